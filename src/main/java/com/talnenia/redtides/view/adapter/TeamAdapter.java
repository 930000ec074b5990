/*
 * Lists teams: each row shows the team id, the name and the synergies active among the team's
 * occupied hero slots. The synergies come from DataUtils.filterSynergyActive with the class list
 * that PreferenceUtils loads at construction, and a nested vertical SynergyAdapter shows them. The
 * isRecommend flag, fixed at construction, chooses the row actions: recommended rows offer an add
 * button, while other rows forward delete, row taps and see-more taps to OnClickTeam. removeItem
 * asks for confirmation through DialogUtils before it removes a team, saves the list and notifies
 * the host.
 */
package com.talnenia.redtides.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnenia.redtides.R;
import com.talnenia.redtides.interfaces.OnClickTeam;
import com.talnenia.redtides.model.Classes;
import com.talnenia.redtides.model.Heroes;
import com.talnenia.redtides.model.Synergy;
import com.talnenia.redtides.model.Team;
import com.talnenia.redtides.utils.DataUtils;
import com.talnenia.redtides.utils.DialogUtils;
import com.talnenia.redtides.utils.HelperUtils;
import com.talnenia.redtides.utils.PreferenceUtils;

import java.util.ArrayList;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.RecyclerViewHolder> {

    private ArrayList<Team> listTeam = new ArrayList<>();
    private ArrayList<Classes> listClasses = new ArrayList<>();
    /**
     * Reassigned on each bind that has synergies, so it holds only the nested adapter of the row
     * bound last.
     */
    private SynergyAdapter synergyAdapter;

    /**
     * Set once in the constructor; it decides which buttons and listeners every row gets.
     */
    private boolean isRecommend = false;

    private OnClickTeam onClickTeam;

    private String TAG = "TeamAdapter";

    public Context context;


    public TeamAdapter(Context context, ArrayList<Team> listTeam, boolean isRecommend, OnClickTeam onClickTeam) {
        this.context = context;
        this.listTeam = listTeam;
        this.onClickTeam = onClickTeam;
        this.isRecommend = isRecommend;

        listClasses = PreferenceUtils.getClasses(context);
    }

    @Override
    public TeamAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_team, parent, false);

        return new TeamAdapter.RecyclerViewHolder(view);
    }


    @Override
    public void onBindViewHolder(TeamAdapter.RecyclerViewHolder holder, int position) {
        try {
            Team team = listTeam.get(position);

            holder.txtID.setText(String.valueOf(team.getId()));

            String name = team.getName();

            // A null or empty name shows the no-name text, also in a row that showed another team.
            holder.txtName.setText(R.string.team_no_name);
            if(name!=null){
                if(!TextUtils.isEmpty(name)){
                    holder.txtName.setText(name);
                }
            }

            ArrayList<Heroes> listHeroes = new ArrayList<>();
            for (Heroes item: team.getListHeroes()) {

                // Slots with id 0 are treated as empty and kept out of the synergy calculation.
                if(item.getId()!=0){
                    listHeroes.add(item);
                }
            }

            ArrayList<Synergy> listSynergy = DataUtils.filterSynergyActive(listClasses, listHeroes);

            // A null or empty result shows the no-synergy text and hides the list; otherwise a new
            // SynergyAdapter receives the result of a second filterSynergyActive call with the
            // same inputs.
            if(listSynergy==null
                || listSynergy.size() == 0
            ){
                holder.txtNoSynergy.setVisibility(View.VISIBLE);
                holder.rcvSynergy.setVisibility(View.GONE);
            }else {
                holder.txtNoSynergy.setVisibility(View.GONE);
                holder.rcvSynergy.setVisibility(View.VISIBLE);

                synergyAdapter = new SynergyAdapter(context, DataUtils.filterSynergyActive(listClasses, listHeroes));
                HelperUtils.setLinearLayoutRecyclerView(context, holder.rcvSynergy, RecyclerView.VERTICAL);

                holder.rcvSynergy.setAdapter(synergyAdapter);
                synergyAdapter.notifyDataSetChanged();
            }

            // Each listener captures the bind-time position, so a callback receives the index this
            // row had when it was bound.
            if(isRecommend){
                holder.btnAddTeamRecommend.setVisibility(View.VISIBLE);
                holder.btnDelete.setVisibility(View.GONE);
                holder.btnSeeMore.setVisibility(View.GONE);
                holder.btnAddTeamRecommend.setOnClickListener(view -> {
                    onClickTeam.onAddTeam(position);
                });
            }else {
                holder.btnAddTeamRecommend.setVisibility(View.GONE);
                holder.btnDelete.setOnClickListener(view -> {
                    onClickTeam.onDelete(position);
                });

                // A tap on the row and a tap on see-more both open the team's detail with the same
                // position.
                holder.viewItem.setOnClickListener(view -> {
                    onClickTeam.onViewDetail(position);
                });

                holder.btnSeeMore.setOnClickListener(view -> {
                    onClickTeam.onViewDetail(position);
                });
            }


        } catch (Exception e) {
            // Exceptions are only printed, so the row may be left partly bound.
            e.printStackTrace();
        }
    }

    public ArrayList<Team> getListTeams() {
        return listTeam;
    }

    /**
     * Swaps the list without notifying, so callers must refresh.
     */
    public void setListTeams(ArrayList<Team> listTeams) {
        this.listTeam = listTeams;
    }

    public Team getItem(int position){
        return listTeam.get(position);
    }


    /**
     * Nothing changes until the DialogUtils callback runs. It then removes the team at the
     * captured position, saves the whole remaining list through PreferenceUtils.saveMyTeams,
     * redraws and calls onUpdateContent.
     */
    public void removeItem(int position) {
        new DialogUtils(
                context,
                context.getString(R.string.remove_item),
                context.getString(R.string.message_remove_team),
                () -> {
                    listTeam.remove(position);
                    PreferenceUtils.saveMyTeams(context, listTeam);
                    notifyDataSetChanged();
                    onClickTeam.onUpdateContent();
                }).show();

    }

    @Override
    public int getItemCount() {
        return listTeam.size();
    }


    /**
     * Looks up each item_team view once per holder for reuse across binds.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder{
        LinearLayout viewItem, btnDelete;
        TextView txtID, txtName, txtNoSynergy;
        Button btnSeeMore, btnAddTeamRecommend;
        RecyclerView rcvSynergy;

        public RecyclerViewHolder(View view) {
            super(view);
            viewItem = view.findViewById(R.id.viewItem);
            txtID = view.findViewById(R.id.txtID);
            txtName = view.findViewById(R.id.txtName);
            txtNoSynergy = view.findViewById(R.id.txtNoSynergy);
            btnSeeMore = view.findViewById(R.id.btnSeeMore);
            btnAddTeamRecommend = view.findViewById(R.id.btnAddTeamRecommend);
            btnDelete = view.findViewById(R.id.btnDelete);
            rcvSynergy = view.findViewById(R.id.rcvSynergy);
        }
    }
}
