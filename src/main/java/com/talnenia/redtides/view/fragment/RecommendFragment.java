/*
 * Lists recommended teams from PreferenceUtils in a vertical RecyclerView and lets the user copy
 * one into their saved teams after confirming a dialog. onCreateView inflates and binds the
 * layout, loads the list and then builds the adapter. Of the adapter callbacks, only onAddTeam
 * does anything here.
 */
package com.talnenia.redtides.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnenia.redtides.R;
import com.talnenia.redtides.interfaces.OnClickTeam;
import com.talnenia.redtides.model.Team;
import com.talnenia.redtides.utils.DialogUtils;
import com.talnenia.redtides.utils.HelperUtils;
import com.talnenia.redtides.utils.PreferenceUtils;
import com.talnenia.redtides.utils.ToastUtils;
import com.talnenia.redtides.view.adapter.TeamAdapter;

import java.util.ArrayList;

public class RecommendFragment extends Fragment {

    @BindView(R.id.rcvRecommend)
    RecyclerView rcvRecommend;

    /**
     * Taken from the hosting activity's view tree, so that activity must contain R.id.btnBack.
     * Tapping it hands off to the activity's back handling.
     */
    LinearLayout btnBack;

    private ArrayList<Team> listRecommendTeams = new ArrayList<>();
    private TeamAdapter teamAdapter;

    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    private void initData() {
        listRecommendTeams = PreferenceUtils.getTeamRecommend(getActivity());

        // An empty list replaces null so that the adapter and onAddTeam index a real list.
        if (listRecommendTeams == null) {
            listRecommendTeams = new ArrayList<>();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_recommend, container, false);
        ButterKnife.bind(this, view);

        initData();
        initView();

        return view;
    }

    private void initView() {
        btnBack = getActivity().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        teamAdapter = new TeamAdapter(getActivity(), listRecommendTeams, true, new OnClickTeam() {
            @Override
            public void onViewDetail(int postion) {

            }

            @Override
            public void onDelete(int position) {

            }

            @Override
            public void onUpdateContent() {

            }

            @Override
            public void onAddTeam(int position) {
                // Nothing is saved when the dialog opens. The confirm callback adds the team at
                // position in listRecommendTeams through PreferenceUtils.addNewTeam, then shows
                // the finished toast, so position must index this same list.
                new DialogUtils(getActivity(), getActivity().getString(R.string.create_team), getActivity().getString(R.string.message_save_team), () -> {
                    PreferenceUtils.addNewTeam(getActivity(), listRecommendTeams.get(position));

                    ToastUtils.showToast(getActivity(), getActivity().getString(R.string.create_team_finish));
                }).show();
            }
        });
        HelperUtils.setLinearLayoutRecyclerView(getActivity(), rcvRecommend, RecyclerView.VERTICAL);
        rcvRecommend.setAdapter(teamAdapter);
    }
}
