/*
 * Drives BuildTeamActivity under Robolectric with the bundled data seeded, checking how teams are
 * created, cancelled, viewed and edited in the fragment held in R.id.content_team. open stores the
 * given teams first, so the stored ids decide a new team's id. Every lookup goes through
 * content(), so views are read from whichever fragment is current. Dialogs are answered through
 * their btnOK, and results are read back through PreferenceUtils.getMyTeams.
 */
package com.talnenia.redtides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.talnenia.redtides.Screens.*;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Build Team, CreateTeamFragment: a new team's filters, slots and save, a saved team's detail and
 * its edit.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTeamTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private BuildTeamActivity activity;

    @Before
    public void seed() {
        // Runs before each test so the heroes and classes behind the spinners, the hero list and
        // the synergies are stored.
        PreferenceUtils.initDataVersion1_0_0(context);
    }

    @Test
    public void newTeamFiltersPicksInOrderAndSavesWithItsName() {
        open();
        tap(activity.findViewById(R.id.btnCreateTeam1));
        // The class spinner lists All, then the nine class names in id order. The species spinner
        // below it holds All plus fourteen species.
        assertEquals(Arrays.asList("All", "Armor", "Detonator", "Support", "Ranger", "Astronaut", "Expert",
                "Assassin", "Summoner", "Vanguard"), entries(R.id.spnTeamGreen));
        List<String> species = entries(R.id.spnTeamBlue);
        assertEquals(15, species.size());
        assertEquals(Arrays.asList("All", "Gun", "Cavalry", "Machine"), species.subList(0, 4));

        // Position 1 is Armor, which leaves its four heroes. Position 3 of the species spinner is
        // Machine, and the list then keeps only the three heroes that carry both.
        choose(R.id.spnTeamGreen, 1);
        assertEquals(4, heroes().getAdapter().getItemCount());
        choose(R.id.spnTeamBlue, 3);
        assertEquals(Arrays.asList("Ironhusk", "Rivet Warden", "Bastion Crawler"), names(heroes()));

        // Picks fill the slots in tap order, and the first empty slot after them shows its
        // placeholder, "Slot 3".
        tap(item(heroes(), 1));
        tap(item(heroes(), 2));
        assertEquals(Arrays.asList("Rivet Warden", "Bastion Crawler", "Slot 3"), names(slots()).subList(0, 3));
        assertEquals("2", text(R.id.txtSlot));
        assertEquals(View.VISIBLE, item(heroes(), 2).findViewById(R.id.btnActive).getVisibility());
        assertEquals(View.VISIBLE, synergies().getVisibility());
        // The two picked heroes give three synergy rows, and the first row counts two heroes.
        assertEquals(3, synergies().getAdapter().getItemCount());
        assertEquals("2", ((TextView) item(synergies(), 0).findViewById(R.id.txtCount)).getText().toString());

        // Tapping a picked hero again takes it out. The slots close up, the count drops to 1, its
        // marker goes, and one synergy row goes with it.
        tap(item(heroes(), 2));
        assertEquals(Arrays.asList("Rivet Warden", "Slot 2"), names(slots()).subList(0, 2));
        assertEquals("1", text(R.id.txtSlot));
        assertEquals(View.GONE, item(heroes(), 2).findViewById(R.id.btnActive).getVisibility());
        assertEquals(2, synergies().getAdapter().getItemCount());

        ((EditText) view(R.id.edtName)).setText("Steel");
        confirm(R.id.btnSave, R.string.message_save_team);
        assertEquals(context.getString(R.string.create_team_finish), ShadowToast.getTextOfLatestToast());
        // No team was stored before, so the new team gets id 1. Hero id 2 is Rivet Warden, the
        // only hero still picked.
        Team saved = PreferenceUtils.getMyTeams(context).get(0);
        assertEquals(1, saved.getId());
        assertEquals("Steel", saved.getName());
        assertEquals(Arrays.asList(2), heroIds(saved));
        assertTrue(content() instanceof MyTeamsFragment);
        assertEquals("Steel", ((TextView) item(activity.findViewById(R.id.rcvMyTeams), 0).findViewById(R.id.txtName)).getText().toString());
    }

    @Test
    public void tenSlotsAtMostSlotDeleteFreesOneAndNoNameSavesUnnamed() {
        // With one team stored, creation starts from btnCreateTeam2. No filter is set, so all 24
        // heroes show, and tapping the first ten fills every slot.
        open(team(4, "Old", 1));
        tap(activity.findViewById(R.id.btnCreateTeam2));
        assertEquals(24, heroes().getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            tap(item(heroes(), i));
        }
        assertEquals("10", text(R.id.txtSlot));

        // An eleventh pick is refused with the full_slot toast, and both the count and the hero's
        // marker stay as they were.
        tap(item(heroes(), 10));
        assertEquals(context.getString(R.string.full_slot), ShadowToast.getTextOfLatestToast());
        assertEquals("10", text(R.id.txtSlot));
        assertEquals(View.GONE, item(heroes(), 10).findViewById(R.id.btnActive).getVisibility());

        // Deleting from the slot itself leaves slot 1 empty with its placeholder, and the other
        // slots do not shift left as they do when a hero is unpicked in the list. Hero 1 is freed
        // in the list.
        tap(item(slots(), 0).findViewById(R.id.btnDelete));
        assertEquals("Slot 1", names(slots()).get(0));
        assertEquals("9", text(R.id.txtSlot));
        assertEquals(View.GONE, item(heroes(), 0).findViewById(R.id.btnActive).getVisibility());

        // The nameless team is saved under the team_no_name string, after Old, with id 5 (Old's 4
        // plus one). heroIds skips the empty first slot, giving heroes 2 to 10.
        confirm(R.id.btnSave, R.string.message_save_team);
        Team saved = PreferenceUtils.getMyTeams(context).get(1);
        assertEquals(5, saved.getId());
        assertEquals(context.getString(R.string.team_no_name), saved.getName());
        assertEquals(Arrays.asList(2, 3, 4, 5, 6, 7, 8, 9, 10), heroIds(saved));
    }

    @Test
    public void cancelAsksAndReturnsWithoutSaving() {
        open();
        tap(activity.findViewById(R.id.btnCreateTeam1));
        tap(item(heroes(), 0));
        // After OK, the picked hero is dropped and nothing is stored.
        confirm(R.id.btnCancel, R.string.message_cancel_create_team);
        assertTrue(content() instanceof MyTeamsFragment);
        assertEquals(0, PreferenceUtils.getMyTeams(context).size());
    }

    @Test
    public void detailIsReadOnlyAndEditUpdatesTheTeam() {
        // Opens team 2 (heroes 1, 2, 3 and 24) in its read-only detail: share and edit are shown,
        // filters and save are hidden, the name is locked, four slots are used and three synergies
        // are active.
        openDetail();
        assertEquals(View.VISIBLE, view(R.id.btnShare).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.btnEdit).getVisibility());
        assertEquals(View.GONE, view(R.id.viewFilter).getVisibility());
        assertEquals(View.GONE, view(R.id.viewSave).getVisibility());
        assertFalse(view(R.id.edtName).isEnabled());
        assertEquals("4", text(R.id.txtSlot));
        assertEquals(3, synergies().getAdapter().getItemCount());

        // Edit shows the unfiltered hero list, where position n holds hero n+1. So hero 24 at
        // position 23 is marked and hero 4 at position 3 is not.
        tap(view(R.id.btnEdit));
        assertEquals(View.VISIBLE, view(R.id.viewFilter).getVisibility());
        assertEquals(View.GONE, view(R.id.btnShare).getVisibility());
        assertTrue(view(R.id.edtName).isEnabled());
        assertEquals(View.VISIBLE, item(heroes(), 23).findViewById(R.id.btnActive).getVisibility());
        assertEquals(View.GONE, item(heroes(), 3).findViewById(R.id.btnActive).getVisibility());

        // Unpicks hero 24, then picks hero 5.
        tap(item(heroes(), 23));
        tap(item(heroes(), 4));
        ((EditText) view(R.id.edtName)).setText("Forge");
        confirm(R.id.btnSave, R.string.message_save_team);
        assertEquals(context.getString(R.string.edit_team_finish), ShadowToast.getTextOfLatestToast());
        // Saving an edit replaces the stored team rather than adding one: the count stays at 1, id
        // 2 is kept, and the heroes become 1, 2, 3 and 5.
        assertEquals(1, PreferenceUtils.getMyTeams(context).size());
        Team saved = PreferenceUtils.getMyTeams(context).get(0);
        assertEquals(2, saved.getId());
        assertEquals("Forge", saved.getName());
        assertEquals(Arrays.asList(1, 2, 3, 5), heroIds(saved));
        assertTrue(content() instanceof MyTeamsFragment);
    }

    @Test
    public void cancelOrBackWhileEditingAsksThenShowsTheDetailUnchanged() {
        openDetail();
        // The same steps run for Cancel, then for Back. The second round also shows that editing
        // can start again after a discarded edit.
        for (int button : new int[]{R.id.btnCancel, R.id.btnBack}) {
            tap(view(R.id.btnEdit));
            // Hero 1 is already in the team, so this tap takes it out.
            tap(item(heroes(), 0));
            ((EditText) view(R.id.edtName)).setText("Changed");
            tap(activity.findViewById(button));
            assertDialog(R.string.message_cancel_edit_team);
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOK));
            // After OK on the discard dialog, the same fragment stays in detail mode with the
            // stored name and four slots, and storage still holds the team unchanged.
            assertTrue(content() instanceof CreateTeamFragment);
            assertEquals(View.VISIBLE, view(R.id.btnShare).getVisibility());
            assertEquals("Steel", ((EditText) view(R.id.edtName)).getText().toString());
            assertEquals("4", text(R.id.txtSlot));
            assertEquals(Arrays.asList(1, 2, 3, 24), heroIds(PreferenceUtils.getMyTeams(context).get(0)));
            assertEquals("Steel", PreferenceUtils.getMyTeams(context).get(0).getName());
        }
    }

    private void openDetail() {
        open(team(2, "Steel", 1, 2, 3, 24));
        tap(item(activity.findViewById(R.id.rcvMyTeams), 0));
    }

    /**
     * Taps the button, checks that the dialog it opens shows the given message, then answers OK.
     */
    private void confirm(int button, int message) {
        tap(view(button));
        assertDialog(message);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOK));
    }

    private void assertDialog(int message) {
        assertEquals(context.getString(message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage)).getText().toString());
    }

    /**
     * The looper is idled so the selection's effect on the hero list has run before the list is
     * read.
     */
    private void choose(int spinner, int position) {
        ((Spinner) view(spinner)).setSelection(position);
        idle();
    }

    private List<String> entries(int spinner) {
        SpinnerAdapter adapter = ((Spinner) view(spinner)).getAdapter();
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            entries.add((String) adapter.getItem(i));
        }
        return entries;
    }

    /**
     * Empty slots hold heroes with id 0, so only filled slots are listed, in slot order.
     */
    private static List<Integer> heroIds(Team team) {
        List<Integer> ids = new ArrayList<>();
        for (Heroes hero : team.getListHeroes()) {
            if (hero.getId() != 0) ids.add(hero.getId());
        }
        return ids;
    }


    /**
     * Replaces the stored team list with the given teams, possibly none, before the activity
     * starts, so each test begins from a known list.
     */
    private void open(Team... teams) {
        PreferenceUtils.saveMyTeams(context, new ArrayList<>(Arrays.asList(teams)));
        activity = Robolectric.buildActivity(BuildTeamActivity.class).setup().get();
        idle();
    }

    /**
     * Looked up on each call, because saving, cancelling and opening a detail change which
     * fragment content_team shows.
     */
    private Fragment content() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_team);
    }

    private View view(int id) {
        return content().getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * The hero list is searched inside viewFilter, the panel that detail mode hides.
     */
    private RecyclerView heroes() {
        return view(R.id.viewFilter).findViewById(R.id.rcvHeroes);
    }

    private RecyclerView slots() {
        return (RecyclerView) view(R.id.rcvSlots);
    }

    private RecyclerView synergies() {
        return (RecyclerView) view(R.id.rcvSynergy);
    }

    /**
     * Rows of empty slots read their placeholder, such as "Slot 3".
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) item(list, i).findViewById(R.id.txtName)).getText().toString());
        }
        return names;
    }
}
