/*
 * Shows the user's saved teams in a vertical list and swaps the team container to
 * CreateTeamFragment, either to view a tapped team or to build a new one. onCreateView inflates
 * the layout, binds the annotated fields, loads the saved list from PreferenceUtils and sets the
 * create buttons' visibility from its size. It then builds the adapter, whose callbacks drive
 * detail view, removal and visibility refresh. initData must run after ButterKnife.bind because
 * reloadContent uses the bound buttons.
 */
package com.talnenia.redtides.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnenia.redtides.R;
import com.talnenia.redtides.interfaces.OnClickTeam;
import com.talnenia.redtides.model.Team;
import com.talnenia.redtides.utils.DataUtils;
import com.talnenia.redtides.utils.HelperUtils;
import com.talnenia.redtides.utils.PreferenceUtils;
import com.talnenia.redtides.view.adapter.TeamAdapter;

import java.util.ArrayList;

public class MyTeamsFragment extends Fragment {

    @BindView(R.id.btnCreateTeam1)
    LinearLayout btnCreateTeam1;
    @BindView(R.id.btnCreateTeam2)
    LinearLayout btnCreateTeam2;
    @BindView(R.id.rcvMyTeams)
    RecyclerView rcvMyTeams;

    /**
     * Looked up in the hosting activity, not in this fragment's layout. The activity must contain
     * R.id.btnBack, or setOnClickListener in initView throws.
     */
    LinearLayout btnBack;

    private TeamAdapter teamAdapter;
    private ArrayList<Team> listMyTeams = new ArrayList<>();

    public static MyTeamsFragment newInstance() {
        return new MyTeamsFragment();
    }

    private void initData() {
        listMyTeams = PreferenceUtils.getMyTeams(getActivity());

        // A null result becomes an empty list so the adapter never receives null. reloadContent is
        // skipped in that case, leaving both create buttons at their layout visibility.
        if (listMyTeams == null) {
            listMyTeams = new ArrayList<>();
        } else {
            reloadContent(listMyTeams.size());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_my_team, container, false);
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

        teamAdapter = new TeamAdapter(getActivity(), listMyTeams, false, new OnClickTeam() {
            @Override
            public void onViewDetail(int postion) {
                // The adapter item at the tapped position supplies the team id, and the position
                // itself is passed along as an argument.
                openViewTeam(true, teamAdapter.getItem(postion).getId(), postion);
            }

            @Override
            public void onDelete(int position) {
                teamAdapter.removeItem(position);
            }

            @Override
            public void onUpdateContent() {
                reloadContent(teamAdapter.getItemCount());
            }

            @Override
            public void onAddTeam(int position) {

            }
        });
        HelperUtils.setLinearLayoutRecyclerView(getActivity(), rcvMyTeams, RecyclerView.VERTICAL);
        rcvMyTeams.setAdapter(teamAdapter);
    }

    /**
     * Shows one create button per empty slot out of two. Size 0 shows both, size 1 hides
     * btnCreateTeam1 and keeps btnCreateTeam2, and size 2 or more hides both. Negative sizes are
     * handled like 0.
     */
    private void reloadContent(int size) {
        if (size <= 0) {
            btnCreateTeam2.setVisibility(View.VISIBLE);
            btnCreateTeam1.setVisibility(View.VISIBLE);
        } else if (size == 1) {
            btnCreateTeam2.setVisibility(View.VISIBLE);
            btnCreateTeam1.setVisibility(View.GONE);
        } else {
            btnCreateTeam2.setVisibility(View.GONE);
            btnCreateTeam1.setVisibility(View.GONE);
        }
    }

    /**
     * replace swaps whatever fragment sits in R.id.content_team, and the commit does not add the
     * transaction to the back stack.
     */
    private void openViewTeam(Boolean isView, int idTeam, int positon) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDetail", isView);
        bundle.putInt("idTeam", idTeam);
        bundle.putInt("position", positon);

        Fragment fragment = CreateTeamFragment.newInstance();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_team, fragment);
        transaction.commit();
    }

    @OnClick(R.id.btnCreateTeam1)
    public void onClickBuildTeam1() {
        // Both create buttons open CreateTeamFragment in non-detail mode with a team id from
        // DataUtils.idTeamSync and position 0. They differ only in when reloadContent shows them.
        openViewTeam(false, DataUtils.idTeamSync(getActivity()), 0);
    }

    @OnClick(R.id.btnCreateTeam2)
    public void onClickBuildTeam2() {
        openViewTeam(false, DataUtils.idTeamSync(getActivity()), 0);
    }
}
