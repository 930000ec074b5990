/*
 * Shows one row per synergy with its hero count, the text of the highest bonus tier that count
 * reaches, the description, the class icon and a nested horizontal list of the synergy's heroes.
 * Each bonus string is read as a threshold digit at index 1 followed by display text from index 4
 * on. onBindViewHolder tests up to three thresholds against the count and sets the badge through
 * styleTextCount. A row whose count is below the first threshold is dimmed but still shows the
 * first bonus text.
 */
package com.talnenia.redtides.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnenia.redtides.R;
import com.talnenia.redtides.model.Synergy;
import com.talnenia.redtides.utils.ConstantUtils;
import com.talnenia.redtides.utils.HelperUtils;

import java.util.ArrayList;

public class SynergyAdapter extends RecyclerView.Adapter<SynergyAdapter.RecyclerViewHolder> {

    private ArrayList<Synergy> listSynergys = new ArrayList<>();
    /**
     * Replaced on every bind, so it refers only to the nested adapter of the row bound last; each
     * row's RecyclerView keeps its own instance.
     */
    private ImageHeroesAdapter imageHeroesAdapter = null;

    private String TAG = "SynergyAdapter";

    public Context context;


    public SynergyAdapter(Context context, ArrayList<Synergy> listSynergys) {
        this.context = context;
        this.listSynergys = listSynergys;
    }

    @Override
    public SynergyAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_synergy, parent, false);

        return new SynergyAdapter.RecyclerViewHolder(view);

    }

    @Override
    public void onBindViewHolder(SynergyAdapter.RecyclerViewHolder holder, int position) {
        try {
            Synergy synergy = listSynergys.get(position);

            int myCount = synergy.getCount();

            holder.txtCount.setText(String.valueOf(myCount));
            // The tier 1 badge is applied first, so a recycled row that showed a higher tier is
            // reset before the thresholds are tested.
            styleTextCount(holder.txtCount, 1);
            ArrayList<ArrayList<String>> listSkill = synergy.getClasses().getBonus();
            String mySkill = listSkill.get(0).get(ConstantUtils.LANGUAGE);

            // Only the single character at index 1 is parsed, so a threshold is one digit, 0 to 9;
            // a non-digit throws NumberFormatException, and the catch leaves the row partly bound.
            int count = Integer.parseInt(mySkill.substring(1,2));

            // With thresholds 2, 4 and 6, a count of 5 passes 2 and 4, so the row ends on the tier
            // 2 badge with the second bonus text; a count of 1 fails 2, and the row is dimmed.
            if(count <= myCount){
                holder.txtCount.setAlpha(1f);
                holder.txtSkill.setAlpha(1f);
                holder.imgClass.setAlpha(1f);

                int numberBonus = listSkill.size();

                if(numberBonus>1){
                    String mySkill2 = listSkill.get(1).get(ConstantUtils.LANGUAGE);

                    int count2 = Integer.parseInt(mySkill2.substring(1,2));

                    if(count2 <= myCount){
                        styleTextCount(holder.txtCount, 2);

                        mySkill = mySkill2;
                    }

                    // The third threshold is tested whether or not the second one passed, so the
                    // last passing tier in list order wins.
                    if(numberBonus>2){
                        String mySkill3 = listSkill.get(2).get(ConstantUtils.LANGUAGE);

                        int count3 = Integer.parseInt(mySkill3.substring(1,2));

                        if(count3 <= myCount){
                            styleTextCount(holder.txtCount, 3);
                            mySkill = mySkill3;
                        }
                    }
                }

            }else {
                // Both branches set alpha, so a recycled row never keeps another row's dimming.
                holder.txtCount.setAlpha(0.4f);
                holder.txtSkill.setAlpha(0.4f);
                holder.imgClass.setAlpha(0.4f);
            }

            // Drops the first four characters, which hold the threshold digit, and shows the rest
            // of the chosen bonus string.
            holder.txtSkill.setText(mySkill.substring(4));
            holder.txtDescription.setText(synergy.getClasses().getDesciption().get(ConstantUtils.LANGUAGE));


            String image = synergy.getClasses().getIcon();

            if(image!=null){
                Drawable drawble = HelperUtils.getDrawbleString(context, image);
                if(drawble!=null){
                    holder.imgClass.setImageDrawable(drawble);
                }
            }else {
                holder.imgClass.setImageResource(R.drawable.placeholder);
            }

            // Each bind creates and attaches a new hero adapter and applies the horizontal layout
            // again through HelperUtils.
            imageHeroesAdapter = new ImageHeroesAdapter(context, synergy.getListHero());
            HelperUtils.setLinearLayoutRecyclerView(context, holder.rcvHeroes, RecyclerView.HORIZONTAL);

            holder.rcvHeroes.setAdapter(imageHeroesAdapter);
            imageHeroesAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each of tiers 1, 2 and 3 sets its own background and a shadow of radius 4 offset 2 pixels
     * down; any other value leaves the badge unchanged.
     */
    private void styleTextCount(TextView txtCount, int count){
        switch (count){
            case 1:
                txtCount.setBackgroundResource(R.drawable.ic_count_1);
                txtCount.setShadowLayer(4, 0, 2, context.getResources().getColor(R.color.colorShadowViolet));
                break;
            case 2:
                txtCount.setBackgroundResource(R.drawable.ic_count_2);
                txtCount.setShadowLayer(4, 0, 2, context.getResources().getColor(R.color.colorShadowOrange));
                break;
            case 3:
                txtCount.setBackgroundResource(R.drawable.ic_count_3);
                txtCount.setShadowLayer(4, 0, 2, context.getResources().getColor(R.color.colorShadowPink));
                break;
            default:
        }
    }

    public ArrayList<Synergy> getListSynergys() {
        return listSynergys;
    }

    /**
     * Swaps the list without notifying, so callers must refresh.
     */
    public void setListSynergys(ArrayList<Synergy> listSynergys) {
        this.listSynergys = listSynergys;
    }

    public Synergy getItem(int position){
        return listSynergys.get(position);
    }

    @Override
    public int getItemCount() {
        return listSynergys.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder{
        TextView txtDescription, txtCount, txtSkill;
        ImageView imgClass;
        RecyclerView rcvHeroes;

        public RecyclerViewHolder(View view) {
            super(view);
            txtDescription = view.findViewById(R.id.txtDescription);
            txtCount = view.findViewById(R.id.txtCount);
            txtSkill = view.findViewById(R.id.txtSkill);
            imgClass = view.findViewById(R.id.imgClass);
            rcvHeroes = view.findViewById(R.id.rcvHeroes);
        }
    }
}
