/*
 * RecyclerView adapter that shows one line of text per row from a list of per-language string
 * lists. Each row inflates item_effect_string and fills txtSkill with the inner list's entry at
 * index ConstantUtils.LANGUAGE.
 */
package com.talnenia.redtides.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnenia.redtides.R;
import com.talnenia.redtides.utils.ConstantUtils;

import java.util.ArrayList;

public class EffectStringAdapter extends RecyclerView.Adapter<EffectStringAdapter.RecyclerViewHolder> {
    private ArrayList<ArrayList<String>> listEffect = new ArrayList<>();
    private String TAG = "EffectStringAdapter";
    public Context context;

    /**
     * The list is kept as passed, not copied, so later changes by the caller show up in this
     * adapter.
     */
    public EffectStringAdapter(Context context, ArrayList<ArrayList<String>> listEffect) {
        this.listEffect = listEffect;
        this.context = context;
    }

    @Override
    public EffectStringAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_effect_string, parent, false);
        return new EffectStringAdapter.RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EffectStringAdapter.RecyclerViewHolder holder, final int position) {
        // Each inner list needs an element at ConstantUtils.LANGUAGE; a shorter list throws
        // IndexOutOfBoundsException here, with no catch.
        holder.txtSkill.setText(listEffect.get(position).get(ConstantUtils.LANGUAGE));

    }

    /**
     * Only swaps the reference and makes no notify call, so the caller must refresh the
     * RecyclerView for new rows to show.
     */
    public void setListEffect(ArrayList<ArrayList<String>> listEffect) {
        this.listEffect = listEffect;
    }

    @Override
    public int getItemCount() {
        return listEffect.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView txtSkill;

        public RecyclerViewHolder(View view) {
            super(view);
            txtSkill = view.findViewById(R.id.txtSkill);
        }
    }
}
