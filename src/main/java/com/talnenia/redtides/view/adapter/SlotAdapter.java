/*
 * Binds a fixed list of hero slots to RecyclerView rows inflated from item_slot. An empty slot
 * (null name) shows a numbered label. A filled slot shows its name, colored by price, and its
 * image; when picked, it also shows up to three class icons looked up in the class list that
 * PreferenceUtils loads at construction. The mutators fill, reset, pick or flag slots in place
 * rather than adding or removing entries, so the row count stays the list size, and each mutator
 * ends with notifyDataSetChanged. Delete taps go to OnClickSlot with the row position.
 */
package com.talnenia.redtides.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnenia.redtides.R;
import com.talnenia.redtides.interfaces.OnClickSlot;
import com.talnenia.redtides.model.Classes;
import com.talnenia.redtides.model.Heroes;
import com.talnenia.redtides.utils.ConstantUtils;
import com.talnenia.redtides.utils.HelperUtils;
import com.talnenia.redtides.utils.PreferenceUtils;

import java.util.ArrayList;

public class SlotAdapter extends RecyclerView.Adapter<SlotAdapter.RecyclerViewHolder> {

    /**
     * The constructor and setListHeroes store the given list reference itself, so the mutators
     * below change the caller's slot objects.
     */
    private ArrayList<Heroes> listHeroes = new ArrayList<>();
    /**
     * Class definitions indexed by class id minus one; they are loaded once in the constructor and
     * not reloaded afterwards.
     */
    private ArrayList<Classes> listClasses = new ArrayList<>();


    private String TAG = "SlotAdapter";

    public Context context;
    private OnClickSlot onClickSlot;

    public SlotAdapter(Context context, ArrayList<Heroes> listHeroes, OnClickSlot onClickSlot) {
        this.context = context;
        this.listHeroes = listHeroes;
        this.onClickSlot = onClickSlot;

        listClasses = PreferenceUtils.getClasses(context);
    }


    @Override
    public SlotAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_slot, parent, false);

        return new SlotAdapter.RecyclerViewHolder(view);
    }


    @Override
    public void onBindViewHolder(SlotAdapter.RecyclerViewHolder holder, int position) {
        try {
            Heroes heroes = listHeroes.get(position);

            // A null name marks an empty slot: its label is the slot string plus the 1-based
            // position, so position 0 shows the slot text followed by 1, in the neutral white
            // color.
            if(heroes.getName()==null){
                holder.txtName.setText(context.getString(R.string.slot) + " " + (position+1));
                holder.txtName.setTextColor(context.getResources().getColor(R.color.colorShadowWhiteText));
            }else {
                holder.txtName.setText(heroes.getName().get(ConstantUtils.LANGUAGE));

                // The name entry is chosen by ConstantUtils.LANGUAGE, and the text color is chosen
                // by the hero's price tier.
                styleColorName(holder.txtName, heroes.getPrice());
            }

            // Only a null image name sets the placeholder; a non-null name whose drawable resolves
            // to null leaves the view's current image, which in a recycled row may belong to the
            // slot it showed before.
            if(heroes.getImage()!=null){
                Drawable drawble = HelperUtils.getDrawbleString(context, heroes.getImage());
                if(drawble!=null){
                    holder.imgHeroes.setImageDrawable(drawble);
                }
            }else {
                holder.imgHeroes.setImageResource(R.drawable.placeholder);
            }

            // Class icons and the delete button appear only for picked slots; unpicked rows hide
            // all four, so a recycled row never keeps them.
            if(heroes.isPick()){
                if(heroes.getListClasses()!=null){
                    int sizeClasses = heroes.getListClasses().size();

                    if(sizeClasses>0){
                        // Class ids are 1-based, so id 2 reads listClasses.get(1); an id outside
                        // 1..listClasses.size() throws, and the catch below skips the rest of this
                        // row's binding.
                        int value1 = heroes.getListClasses().get(0);
                        holder.imgClass1.setVisibility(View.VISIBLE);
                        Drawable drawble = HelperUtils.getDrawbleString(context, listClasses.get(value1-1).getIcon());
                        if(drawble!=null){
                            holder.imgClass1.setImageDrawable(drawble);
                        }
                    }else {
                        holder.imgClass1.setVisibility(View.GONE);
                    }

                    // Each icon view is shown only when the hero has that many classes; for
                    // example, two classes show icons 1 and 2 and hide icon 3.
                    if(sizeClasses>1){
                        int value2 = heroes.getListClasses().get(1);
                        holder.imgClass2.setVisibility(View.VISIBLE);
                        Drawable drawble = HelperUtils.getDrawbleString(context, listClasses.get(value2-1).getIcon());
                        if(drawble!=null){
                            holder.imgClass2.setImageDrawable(drawble);
                        }
                    }else {
                        holder.imgClass2.setVisibility(View.GONE);
                    }

                    if(sizeClasses>2){
                        int value3 = heroes.getListClasses().get(2);
                        holder.imgClass3.setVisibility(View.VISIBLE);
                        Drawable drawble = HelperUtils.getDrawbleString(context, listClasses.get(value3-1).getIcon());
                        if(drawble!=null){
                            holder.imgClass3.setImageDrawable(drawble);
                        }
                    }else {
                        holder.imgClass3.setVisibility(View.GONE);
                    }
                }else {
                    holder.imgClass1.setVisibility(View.GONE);
                    holder.imgClass2.setVisibility(View.GONE);
                    holder.imgClass3.setVisibility(View.GONE);
                }

                // The listener passes the bind-time position to onDelete; the visibility set here
                // is then overridden by the edit flag, so the button shows only when the slot is
                // picked and in edit mode.
                holder.btnDelete.setVisibility(View.VISIBLE);
                holder.btnDelete.setOnClickListener(view -> {
                    onClickSlot.onDelete(position);
                });

                if(heroes.isEdit()){
                    holder.btnDelete.setVisibility(View.VISIBLE);
                }else {
                    holder.btnDelete.setVisibility(View.GONE);
                }
            }else {
                holder.btnDelete.setVisibility(View.GONE);
                holder.imgClass1.setVisibility(View.GONE);
                holder.imgClass2.setVisibility(View.GONE);
                holder.imgClass3.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Exceptions are only printed: views set before the failure keep their new values, and
            // the remaining views keep the recycled row's previous state.
            e.printStackTrace();
        }
    }

    /**
     * Maps the price tier to a name color: 2 blue, 3 violet, 4 pink, 5 orange; any other price,
     * such as 0 or 1, falls to white.
     */
    private void styleColorName(TextView txtName, int price){
        switch (price){
            case 2:
                txtName.setTextColor(context.getResources().getColor(R.color.colorShadowBlueText));
                break;
            case 3:
                txtName.setTextColor(context.getResources().getColor(R.color.colorShadowVioletText));
                break;
            case 4:
                txtName.setTextColor(context.getResources().getColor(R.color.colorShadowPinkText));
                break;
            case 5:
                txtName.setTextColor(context.getResources().getColor(R.color.colorShadowOrangeText));
                break;
            default:
                txtName.setTextColor(context.getResources().getColor(R.color.colorShadowWhiteText));
                break;
        }
    }

    public ArrayList<Heroes> getListHeroes() {
        return listHeroes;
    }

    /**
     * Swaps the list without notifying, so the caller must refresh the view.
     */
    public void setListHeroes(ArrayList<Heroes> listHeroes) {
        this.listHeroes = listHeroes;
    }

    public Heroes getItem(int position){
        return listHeroes.get(position);
    }

    /**
     * Sets the pick flag and redraws every row, because the flag decides whether class icons and
     * the delete button are shown.
     */
    public void setItemPick(int position, Boolean isPick){
        listHeroes.get(position).setPick(isPick);
        notifyDataSetChanged();
    }

    /**
     * Fills the first slot with a null name through setHeroes and flags it editable; when every
     * slot already has a name the loop ends without change, and the hero is not placed.
     */
    public void addItem(Heroes data){

        for (int i = 0; i < getItemCount(); i++) {
            if(listHeroes.get(i).getName()==null){
                listHeroes.get(i).setHeroes(data);
                listHeroes.get(i).setEdit(true);
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Resets the first slot whose id matches the given hero's id with ==; with no match nothing
     * changes and no refresh happens.
     */
    public void removeItem(Heroes data) {

        for (int i = 0; i < getItemCount(); i++) {
            if(listHeroes.get(i).getId() == data.getId()){
                listHeroes.get(i).resetSlot();
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Only slots with a nonzero id, treated here as occupied, receive the edit flag; one refresh
     * follows the loop.
     */
    public void setStatusEdit(Boolean isEdit){
        for (int i = 0; i < getItemCount(); i++) {
            if(listHeroes.get(i).getId() != 0){
                listHeroes.get(i).setEdit(isEdit);
            }
        }
        notifyDataSetChanged();
    }

    //Clear the slot at the given position
    public void removeItem(int position) {
        listHeroes.get(position).resetSlot();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listHeroes.size();
    }


    /**
     * Looks up each item_slot view once per holder, so binding reuses the stored references.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder{
        LinearLayout viewItem;
        TextView txtName;
        ImageView imgHeroes;
        ImageButton btnDelete;
        ImageView imgClass1, imgClass2, imgClass3;

        public RecyclerViewHolder(View view) {
            super(view);
            viewItem = view.findViewById(R.id.viewItem);
            txtName = view.findViewById(R.id.txtName);
            imgHeroes = view.findViewById(R.id.imgHeroes);
            btnDelete = view.findViewById(R.id.btnDelete);
            imgClass1 = view.findViewById(R.id.imgClass1);
            imgClass2 = view.findViewById(R.id.imgClass2);
            imgClass3 = view.findViewById(R.id.imgClass3);
        }
    }
}
