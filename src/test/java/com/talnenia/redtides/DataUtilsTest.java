/*
 * Checks four DataUtils helpers on the data that initDataVersion1_0_0 stores: the two-sided hero
 * filter, the next team id, which classes a set of heroes activates, and the names a filter
 * spinner offers. The expected values are hero and class ids, so they follow the bundled data.
 */
package com.talnenia.redtides;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.talnenia.redtides.model.Classes;
import com.talnenia.redtides.model.Heroes;
import com.talnenia.redtides.model.Synergy;
import com.talnenia.redtides.model.Team;
import com.talnenia.redtides.utils.ConstantUtils;
import com.talnenia.redtides.utils.DataUtils;
import com.talnenia.redtides.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The DataUtils rules behind the hero filters, team ids, synergies and the filter spinners, on the
 * bundled data.
 */
@RunWith(RobolectricTestRunner.class)
public class DataUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void seed() {
        PreferenceUtils.initDataVersion1_0_0(context);
    }

    @Test
    public void filterHeroesByClassKeepsHeroesOfBothOrOfTheNonWildcardSide() {
        int all = ConstantUtils.ALL;
        // ALL on both sides keeps all 24 heroes. A single id keeps the heroes that carry it, so 4
        // gives 8, 9 and 10. Two ids keep the heroes carrying both, so adding 10 drops hero 9, and
        // no hero carries both 4 and 12.
        assertEquals(24, DataUtils.filterHeroesByClass(context, all, all).size());
        assertEquals(Arrays.asList(8, 9, 10), ids(DataUtils.filterHeroesByClass(context, all, 4)));
        assertEquals(Arrays.asList(1, 2, 3, 5, 13), ids(DataUtils.filterHeroesByClass(context, 12, all)));
        assertEquals(Arrays.asList(9, 14), ids(DataUtils.filterHeroesByClass(context, 0, 19)));
        assertEquals(Arrays.asList(8, 10), ids(DataUtils.filterHeroesByClass(context, 4, 10)));
        assertEquals(Arrays.asList(), ids(DataUtils.filterHeroesByClass(context, 4, 12)));
    }

    @Test
    public void idTeamSyncIsOneWithoutTeamsElseHighestPlusOne() {
        // With no teams stored the result is 1. With ids 3, 7 and 5 stored it is 8, the highest id
        // plus one, not the last id (5) plus one nor the count plus one.
        assertEquals(1, DataUtils.idTeamSync(context));
        ArrayList<Team> teams = new ArrayList<>();
        for (int id : new int[]{3, 7, 5}) {
            teams.add(new Team(id, "T" + id, new ArrayList<>()));
        }
        PreferenceUtils.saveMyTeams(context, teams);
        assertEquals(8, DataUtils.idTeamSync(context));
    }

    @Test
    public void filterSynergyActiveKeepsClassesFromTheirFirstThreshold() {
        ArrayList<Classes> classes = PreferenceUtils.getClasses(context);
        // Assassin needs 3, Ghost 2, Spider 2, Building 1.
        assertEquals(Arrays.asList(15), classIds(DataUtils.filterSynergyActive(classes, heroes(15, 16))));
        // A third hero brings Assassin to its threshold of 3, so it joins Ghost. The result lists
        // them in class id order, 7 before 15.
        assertEquals(Arrays.asList(7, 15), classIds(DataUtils.filterSynergyActive(classes, heroes(15, 16, 17))));
        // Hero 3 alone activates Building, whose first bonus needs one hero.
        assertEquals(Arrays.asList(23), classIds(DataUtils.filterSynergyActive(classes, heroes(3))));
    }

    @Test
    public void filterTypeTeamByClassListsAllThenNamesOfThatType() {
        // Type 1 selects the species, which follow All in id order from 10 to 23.
        assertEquals(Arrays.asList("All", "Gun", "Cavalry", "Machine", "Aircraft", "Puppet", "Ghost", "Zombie",
                        "Flyer", "Beast", "Raptor", "Spider", "Immortal", "Panda", "Building"),
                DataUtils.filterTypeTeamByClass(context, PreferenceUtils.getClasses(context), 1));
    }

    /**
     * Heroes are found at position id - 1, which relies on the stored list running in id order
     * from 1.
     */
    private ArrayList<Heroes> heroes(int... heroIds) {
        ArrayList<Heroes> all = PreferenceUtils.getHeroes(context);
        ArrayList<Heroes> picked = new ArrayList<>();
        for (int id : heroIds) {
            picked.add(all.get(id - 1));
        }
        return picked;
    }

    private static List<Integer> ids(List<Heroes> heroes) {
        List<Integer> ids = new ArrayList<>();
        for (Heroes hero : heroes) ids.add(hero.getId());
        return ids;
    }

    private static List<Integer> classIds(List<Synergy> synergies) {
        List<Integer> ids = new ArrayList<>();
        for (Synergy synergy : synergies) ids.add(synergy.getClasses().getId());
        return ids;
    }
}
