/*
 * Seeds the bundled data, builds Build Team and switches to the Recommend tab before each test.
 * Recommended rows are reached with a local item helper that scrolls to the row first. The add
 * button goes through a confirm dialog; on OK the team is appended to the stored My Teams list,
 * which starts absent, and the My Teams tab then shows it.
 */
package com.talnenia.redtides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.talnenia.redtides.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnenia.redtides.model.Team;
import com.talnenia.redtides.utils.PreferenceUtils;
import com.talnenia.redtides.view.activity.BuildTeamActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Build Team, Recommend tab: the recommended teams, each with only an add button that copies it
 * into My Teams.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private BuildTeamActivity activity;

    @Before
    public void openRecommendTab() {
        // Stores the bundled classes, heroes and recommended teams; My Teams is never saved here,
        // so it reads as null.
        PreferenceUtils.initDataVersion1_0_0(context);
        activity = Robolectric.buildActivity(BuildTeamActivity.class).setup().get();
        idle();
        // The tab switch happens on tap, and the idle inside tap lets the recommended list fill.
        tap(activity.findViewById(R.id.btnRecommend));
    }

    @Test
    public void listsRecommendedTeamsWithOnlyTheAddButton() {
        // The selected tab wears the green-bordered background, the other the plain border.
        assertEquals(R.drawable.button_green_border_white,
                shadowOf(activity.findViewById(R.id.btnRecommend).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.button_border_white,
                shadowOf(activity.findViewById(R.id.btnMyTeams).getBackground()).getCreatedFromResId());
        // Three recommended teams come from the bundled data.
        assertEquals(3, teams().getAdapter().getItemCount());
        View first = item(teams(), 0);
        assertEquals("1", text(first, R.id.txtID));
        assertEquals("Iron Foundry", text(first, R.id.txtName));
        // A recommended row shows only add; delete and see-more are hidden.
        assertEquals(View.VISIBLE, first.findViewById(R.id.btnAddTeamRecommend).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.btnDelete).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.btnSeeMore).getVisibility());
        View armor = item(first.findViewById(R.id.rcvSynergy), 0);
        assertEquals("4", text(armor, R.id.txtCount));
        assertEquals("Armor heroes gain 60 armor.", text(armor, R.id.txtSkill));
        assertEquals("Wild Charge", text(item(teams(), 2), R.id.txtName));
    }

    @Test
    public void addAsksThenAppendsTheTeamToMyTeams() {
        tap(item(teams(), 1).findViewById(R.id.btnAddTeamRecommend));
        assertEquals(context.getString(R.string.message_save_team),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel));
        // Cancel writes nothing, so the stored list is still absent.
        assertNull(PreferenceUtils.getMyTeams(context));

        tap(item(teams(), 1).findViewById(R.id.btnAddTeamRecommend));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOK));
        // OK stores the second recommended team with all ten of its slots and confirms with a
        // toast.
        assertEquals(context.getString(R.string.create_team_finish), ShadowToast.getTextOfLatestToast());
        List<Team> saved = PreferenceUtils.getMyTeams(context);
        assertEquals(1, saved.size());
        assertEquals("Silent Web", saved.get(0).getName());
        assertEquals(10, saved.get(0).getListHeroes().size());

        // Switching back to My Teams shows the team just added.
        tap(activity.findViewById(R.id.btnMyTeams));
        RecyclerView myTeams = activity.findViewById(R.id.rcvMyTeams);
        assertEquals(1, myTeams.getAdapter().getItemCount());
        assertEquals("Silent Web", text(item(myTeams, 0), R.id.txtName));
    }

    private RecyclerView teams() {
        return activity.findViewById(R.id.rcvRecommend);
    }

    /**
     * Unlike the shared item, this scrolls to the row and idles first, because a RecyclerView
     * binds rows only once they come into view; the third team needs it, and without it the holder
     * lookup would be null.
     */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
