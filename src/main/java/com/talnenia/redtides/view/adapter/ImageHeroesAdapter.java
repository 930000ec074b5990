/*
 * RecyclerView adapter that shows only each hero's image and inflates item_image_hero for every
 * row. Images are resolved by name through HelperUtils, with a placeholder when the hero has no
 * image name. setListHeroes replaces the list and redraws all rows.
 */
package com.talnenia.redtides.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnenia.redtides.R;
import com.talnenia.redtides.model.Heroes;
import com.talnenia.redtides.utils.HelperUtils;

import java.util.ArrayList;

public class ImageHeroesAdapter extends RecyclerView.Adapter<ImageHeroesAdapter.RecyclerViewHolder> {
    private ArrayList<Heroes> listHeroes = new ArrayList<>();
    private String TAG = "ImageHeroesAdapter";
    public Context context;

    /**
     * Keeps the caller's list reference, so the caller's own edits to that list show only after a
     * notify call.
     */
    public ImageHeroesAdapter(Context context, ArrayList<Heroes> listHeroes) {
        this.context = context;
        this.listHeroes = listHeroes;
    }

    @Override
    public ImageHeroesAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_hero, parent, false);
        return new ImageHeroesAdapter.RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImageHeroesAdapter.RecyclerViewHolder holder, final int position) {
        try {
            Heroes heroes = listHeroes.get(position);
            // A null image name shows the placeholder. A name that resolves to no drawable leaves
            // the view's existing image as it is.
            if (heroes.getImage() != null) {
                Drawable drawable = HelperUtils.getDrawbleString(context, heroes.getImage());
                if (drawable != null) {
                    holder.imgHeroes.setImageDrawable(drawable);
                }
            } else {
                holder.imgHeroes.setImageResource(R.drawable.placeholder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<Heroes> getListHeroes() {
        return listHeroes;
    }

    public void setListHeroes(ArrayList<Heroes> listHeroes) {
        this.listHeroes = listHeroes;
        notifyDataSetChanged();
    }

    public Heroes getItem(int index) {
        return listHeroes.get(index);
    }

    @Override
    public int getItemCount() {
        return listHeroes.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHeroes;

        public RecyclerViewHolder(View view) {
            super(view);
            imgHeroes = view.findViewById(R.id.imgHeroes);
        }
    }
}
