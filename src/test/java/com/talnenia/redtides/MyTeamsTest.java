/*
 * Saves the given teams to preferences and builds Build Team, whose My Teams list shows them,
 * after the bundled data has been seeded. Teams are made with Screens.team from stored heroes, and
 * rows are read through Screens.item and text, which need the rows laid out by an idle. The
 * fragment in the team content container shows which screen is up: the list, or the create
 * fragment for a new team or a saved one. Each test changes storage or the screen by taps and then
 * checks both the stored list and the views.
 */
package com.talnenia.redtides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.talnenia.redtides.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenia.redtides.model.Heroes;
import com.talnenia.redtides.model.Team;
import com.talnenia.redtides.utils.PreferenceUtils;
import com.talnenia.redtides.view.activity.BuildTeamActivity;
import com.talnenia.redtides.view.fragment.CreateTeamFragment;
import com.talnenia.redtides.view.fragment.MyTeamsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Build Team, My Teams tab: the saved teams with their active synergies, the create buttons,
 * delete and opening a team.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTeamsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt by every open call; all helpers read views from the latest one.
     */
    private BuildTeamActivity activity;

    @Before
    public void seed() {
        // Stores the bundled classes and heroes, which team looks heroes up in by id.
        PreferenceUtils.initDataVersion1_0_0(context);
    }

    @Test
    public void eachTeamShowsIdNameAndActiveSynergies() {
        // Steel picks heroes 1, 2, 3 and 24; Lonely picks only hero 4.
        open(team(3, "Steel", 1, 2, 3, 24), team(7, "Lonely", 4));

        View steel = item(teams(), 0);
        assertEquals("3", text(steel, R.id.txtID));
        assertEquals("Steel", text(steel, R.id.txtName));
        assertEquals(View.GONE, steel.findViewById(R.id.txtNoSynergy).getVisibility());
        // The synergies are a nested RecyclerView inside the team row, read the same way as the
        // outer rows.
        RecyclerView synergies = steel.findViewById(R.id.rcvSynergy);
        assertEquals(3, synergies.getAdapter().getItemCount());
        View armor = item(synergies, 0);
        assertEquals("4", text(armor, R.id.txtCount));
        assertEquals("Armor heroes gain 60 armor.", text(armor, R.id.txtSkill));
        assertEquals(R.drawable.ic_class_giap, shadowOf(((ImageView) armor.findViewById(R.id.imgClass)).getDrawable()).getCreatedFromResId());
        assertEquals(4, ((RecyclerView) armor.findViewById(R.id.rcvHeroes)).getAdapter().getItemCount());
        assertEquals("Machines gain 20% damage reduction.", text(item(synergies, 1), R.id.txtSkill));
        assertEquals("Buildings cannot be moved or stunned.", text(item(synergies, 2), R.id.txtSkill));

        View lonely = item(teams(), 1);
        assertEquals("7", text(lonely, R.id.txtID));
        // A single hero makes no synergy active: the message shows and the nested list is hidden.
        assertEquals(View.VISIBLE, lonely.findViewById(R.id.txtNoSynergy).getVisibility());
        assertEquals(View.GONE, lonely.findViewById(R.id.rcvSynergy).getVisibility());
        // Two saved teams hide both create buttons; one saved team leaves only the second, and
        // none shows both, as the later tests check.
        assertShown(R.id.btnCreateTeam1, false);
        assertShown(R.id.btnCreateTeam2, false);
    }

    @Test
    public void createButtonsFollowTheTeamCountAndOpenANewTeam() {
        // No teams given: an empty list is saved.
        open();
        assertShown(R.id.btnCreateTeam1, true);
        assertShown(R.id.btnCreateTeam2, true);
        tap(activity.findViewById(R.id.btnCreateTeam1));
        assertNewTeam("1");

        open(team(4, "Only", 1));
        assertShown(R.id.btnCreateTeam1, false);
        assertShown(R.id.btnCreateTeam2, true);
        tap(activity.findViewById(R.id.btnCreateTeam2));
        // With team 4 saved, the second button opens a new team numbered 5, one past the saved id.
        assertNewTeam("5");
    }

    @Test
    public void deleteAsksThenRemovesFromStorageAndList() {
        open(team(1, "First", 1), team(2, "Second", 2));

        tap(item(teams(), 0).findViewById(R.id.btnDelete));
        // Delete asks first, with the remove-team message in the dialog.
        assertEquals(activity.getString(R.string.message_remove_team),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel));
        // Cancel leaves both the stored list and the shown list at two teams.
        assertEquals(2, PreferenceUtils.getMyTeams(context).size());
        assertEquals(2, teams().getAdapter().getItemCount());

        tap(item(teams(), 0).findViewById(R.id.btnDelete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOK));
        assertEquals(1, PreferenceUtils.getMyTeams(context).size());
        // Deleting row 0 drops team 1, leaving team 2 first in storage and in the list.
        assertEquals(2, PreferenceUtils.getMyTeams(context).get(0).getId());
        assertEquals(1, teams().getAdapter().getItemCount());
        assertEquals("2", text(item(teams(), 0), R.id.txtID));
        assertShown(R.id.btnCreateTeam1, false);
        assertShown(R.id.btnCreateTeam2, true);

        tap(item(teams(), 0).findViewById(R.id.btnDelete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOK));
        // After the last delete the stored list is read as empty rather than absent, and both
        // create buttons come back.
        assertEquals(0, PreferenceUtils.getMyTeams(context).size());
        assertShown(R.id.btnCreateTeam1, true);
        assertShown(R.id.btnCreateTeam2, true);
    }

    @Test
    public void tappingATeamOrItsSeeMoreOpensItsDetail() {
        open(team(1, "First", 1), team(2, "Second", 2));

        // Tapping anywhere on a row opens that team's detail.
        tap(item(teams(), 1));
        assertDetail("2", "Second");

        // Back from the detail restores the list fragment.
        tap(activity.findViewById(R.id.btnBack));
        assertTrue(content() instanceof MyTeamsFragment);
        tap(item(teams(), 0).findViewById(R.id.btnSeeMore));
        assertDetail("1", "First");
    }

    /**
     * A new team opens the create fragment with its id shown, no share button and the hero filter
     * visible.
     */
    private void assertNewTeam(String id) {
        assertTrue(content() instanceof CreateTeamFragment);
        assertEquals(id, text(content().getView(), R.id.txtID));
        assertEquals(View.GONE, content().getView().findViewById(R.id.btnShare).getVisibility());
        assertEquals(View.VISIBLE, content().getView().findViewById(R.id.viewFilter).getVisibility());
    }

    /**
     * A saved team opens the same fragment with its name in the editable field and share visible.
     */
    private void assertDetail(String id, String name) {
        assertTrue(content() instanceof CreateTeamFragment);
        View detail = content().getView();
        assertEquals(id, text(detail, R.id.txtID));
        assertEquals(name, ((EditText) detail.findViewById(R.id.edtName)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnShare).getVisibility());
    }


    /**
     * The teams are saved before the activity is built, as setup reads the list; the idle then
     * lets the rows lay out.
     */
    private void open(Team... teams) {
        PreferenceUtils.saveMyTeams(context, new ArrayList<>(Arrays.asList(teams)));
        activity = Robolectric.buildActivity(BuildTeamActivity.class).setup().get();
        idle();
    }

    /**
     * The content_team container holds whichever fragment the screen currently shows.
     */
    private Fragment content() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_team);
    }

    private RecyclerView teams() {
        return activity.findViewById(R.id.rcvMyTeams);
    }



    /**
     * Shown means VISIBLE and hidden means GONE, so an INVISIBLE view fails either way.
     */
    private void assertShown(int id, boolean shown) {
        assertEquals(shown ? View.VISIBLE : View.GONE, activity.findViewById(id).getVisibility());
    }
}
