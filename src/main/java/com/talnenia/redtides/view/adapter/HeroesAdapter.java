/*
 * RecyclerView adapter for a selectable hero list. Each row shows the hero's name in a color
 * chosen by its price, its image, up to three class icons and a marker when the hero is picked.
 * Class icons come from the class list loaded once in the constructor, indexed by class id minus
 * one. Row taps reach the OnClickItem callback as the row position. Callers change pick state
 * through setItemPick or setItemPickById, which update the hero and redraw the list.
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
import com.talnenia.redtides.interfaces.OnClickItem;
import com.talnenia.redtides.model.Classes;
import com.talnenia.redtides.model.Heroes;
import com.talnenia.redtides.utils.ConstantUtils;
import com.talnenia.redtides.utils.HelperUtils;
import com.talnenia.redtides.utils.PreferenceUtils;

import java.util.ArrayList;

public class HeroesAdapter extends RecyclerView.Adapter<HeroesAdapter.RecyclerViewHolder> {
    private ArrayList<Heroes> listHeroes = new ArrayList<>();
    private ArrayList<Classes> listClasses = new ArrayList<>();
    private String TAG = "HeroesAdapter";
    public Context context;
    private OnClickItem onClickItem;

    public HeroesAdapter(Context context, ArrayList<Heroes> listHeroes, OnClickItem onClickItem) {
        this.context = context;
        this.listHeroes = listHeroes;
        this.onClickItem = onClickItem;
        // Loaded once here, so class data stored later is not seen by this adapter instance.
        this.listClasses = PreferenceUtils.getClasses(context);
    }

    @Override
    public HeroesAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_heroes, parent, false);
        return new HeroesAdapter.RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HeroesAdapter.RecyclerViewHolder holder, final int position) {
        // An exception while binding, such as a missing language entry or a class id outside
        // listClasses, is printed and the row is left partly filled instead of crashing.
        try {
            Heroes heroes = listHeroes.get(position);
            holder.txtName.setText(heroes.getName().get(ConstantUtils.LANGUAGE));
            // The price value picks the name color; see styleColorName.
            styleColorName(holder.txtName, heroes.getPrice());

            if (heroes.getImage() != null) {
                Drawable drawable = HelperUtils.getDrawbleString(context, heroes.getImage());
                // When the name resolves to no drawable, the view keeps the image it already had.
                if (drawable != null) {
                    holder.imgHeroes.setImageDrawable(drawable);
                }
            } else {
                holder.imgHeroes.setImageResource(R.drawable.placeholder);
            }

            // Each of the three icon slots is set visible or gone on every bind, because views are
            // recycled and may still show the previous row's icons. For example, two classes show
            // slots 1 and 2 and hide slot 3.
            int count = heroes.getListClasses().size();
            if (count > 0) {
                int classId = heroes.getListClasses().get(0);
                holder.imgClass1.setVisibility(View.VISIBLE);
                // Class ids start at 1 while listClasses starts at 0; for example, class id 3
                // reads listClasses.get(2).
                Drawable drawable = HelperUtils.getDrawbleString(context, listClasses.get(classId - 1).getIcon());
                if (drawable != null) {
                    holder.imgClass1.setImageDrawable(drawable);
                }
            } else {
                holder.imgClass1.setVisibility(View.GONE);
            }

            if (count > 1) {
                int classId = heroes.getListClasses().get(1);
                holder.imgClass2.setVisibility(View.VISIBLE);
                Drawable drawable = HelperUtils.getDrawbleString(context, listClasses.get(classId - 1).getIcon());
                if (drawable != null) {
                    holder.imgClass2.setImageDrawable(drawable);
                }
            } else {
                holder.imgClass2.setVisibility(View.GONE);
            }

            if (count > 2) {
                int classId = heroes.getListClasses().get(2);
                holder.imgClass3.setVisibility(View.VISIBLE);
                Drawable drawable = HelperUtils.getDrawbleString(context, listClasses.get(classId - 1).getIcon());
                if (drawable != null) {
                    holder.imgClass3.setImageDrawable(drawable);
                }
            } else {
                holder.imgClass3.setVisibility(View.GONE);
            }

            // A fresh listener is set on each bind and passes the position of this bind to
            // onClickItem.
            holder.viewItem.setOnClickListener(v -> {
                onClickItem.onClick(position);
            });

            // The marker follows isPick only; the edit flag set alongside it in setItemPick has no
            // effect on the row.
            if (heroes.isPick()) {
                holder.btnActive.setVisibility(View.VISIBLE);
            } else {
                holder.btnActive.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the price to a text color: 5 orange, 4 pink, 3 violet, 2 blue, and any other value,
     * including 1, 0 or a negative, white.
     */
    private void styleColorName(TextView view, int type) {
        switch (type) {
            case 5:
                view.setTextColor(context.getResources().getColor(R.color.colorShadowOrangeText));
                break;
            case 4:
                view.setTextColor(context.getResources().getColor(R.color.colorShadowPinkText));
                break;
            case 3:
                view.setTextColor(context.getResources().getColor(R.color.colorShadowVioletText));
                break;
            case 2:
                view.setTextColor(context.getResources().getColor(R.color.colorShadowBlueText));
                break;
            default:
                view.setTextColor(context.getResources().getColor(R.color.colorWhite));
                break;
        }
    }

    public ArrayList<Heroes> getListHeroes() {
        return listHeroes;
    }

    /**
     * Stores the caller's list itself, not a copy, and redraws every row.
     */
    public void setListHeroes(ArrayList<Heroes> listHeroes) {
        this.listHeroes = listHeroes;
        notifyDataSetChanged();
    }

    public Heroes getItem(int index) {
        return listHeroes.get(index);
    }
    
    /**
     * Sets pick and edit to the same value and then redraws the whole list; the index must lie
     * within the list or get throws.
     */
    public void setItemPick(int index, Boolean pick) {
        listHeroes.get(index).setPick(pick);
        listHeroes.get(index).setEdit(pick);
        notifyDataSetChanged();
    }

    /**
     * Linear search by hero id. Only the first matching hero changes, and an unknown id leaves the
     * list untouched without any error.
     */
    public void setItemPickById(int id, Boolean pick) {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            if (getItem(i).getId() == id) {
                setItemPick(i, pick);
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return listHeroes.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        LinearLayout viewItem;
        TextView txtName;
        ImageView imgHeroes, imgClass1, imgClass2, imgClass3;
        ImageButton btnActive;

        public RecyclerViewHolder(View view) {
            super(view);
            viewItem = view.findViewById(R.id.viewItem);
            txtName = view.findViewById(R.id.txtName);
            imgHeroes = view.findViewById(R.id.imgHeroes);
            imgClass1 = view.findViewById(R.id.imgClass1);
            imgClass2 = view.findViewById(R.id.imgClass2);
            imgClass3 = view.findViewById(R.id.imgClass3);
            btnActive = view.findViewById(R.id.btnActive);
        }
    }
}
