/*
 * Opens the classes screen, switches to its Effects tab and taps class and species buttons. Each
 * time it checks that the class panel or species panel opens with the tapped entry's name,
 * description and bonus rows in English. The two panels work apart: a class and a species can be
 * open together, and closing the class panel leaves the species panel shown.
 */
package com.talnenia.redtides;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnenia.redtides.utils.PreferenceUtils;
import com.talnenia.redtides.view.activity.ClassesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Classes screen, Effects tab: a class or species opens its panel with name, description and
 * bonuses.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectsTabTest {
    private Activity activity;

    @Test
    public void classAndSpeciesOpenTheirPanelsAndToggle() {
        // The classes are stored before the activity is built, since the panels read them.
        PreferenceUtils.initDataVersion1_0_0(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(ClassesActivity.class).setup().get();
        idle();
        tap(R.id.btnEffects);

        tap(R.id.btnGiap);
        assertShown(R.id.viewExpandClasses, true);
        assertShown(R.id.imgActiveClassGiap, true);
        assertEquals("Armor", text(R.id.txtNameClasses));
        assertEquals("Heavily plated heroes that soak up damage for the team.", text(R.id.txtDescriptionClasses));
        // One row per bonus, in threshold order 2, 4 and 6.
        assertEquals(Arrays.asList("(2) Armor heroes gain 30 armor.", "(4) Armor heroes gain 60 armor.",
                "(6) All allies gain 60 armor."), rows(R.id.rcvEffectClasses));

        tap(R.id.btnThu);
        assertShown(R.id.viewExpandSpecies, true);
        assertEquals("Beast", text(R.id.txtNameSpecies));
        assertEquals(3, rows(R.id.rcvEffectSpecies).size());
        assertEquals("(2) Allies gain 10% attack damage.", rows(R.id.rcvEffectSpecies).get(0));

        // Another class moves the marker and replaces the class panel's content instead of opening
        // a second panel.
        tap(R.id.btnDanhXa);
        assertShown(R.id.imgActiveClassGiap, false);
        assertShown(R.id.imgActiveClassDanhXa, true);
        assertEquals("Ranger", text(R.id.txtNameClasses));
        assertEquals("(2) Rangers gain 20% attack speed.", rows(R.id.rcvEffectClasses).get(0));

        // Tapping the open class again closes its panel and clears its marker, while the species
        // panel stays open.
        tap(R.id.btnDanhXa);
        assertShown(R.id.viewExpandClasses, false);
        assertShown(R.id.imgActiveClassDanhXa, false);
        assertShown(R.id.viewExpandSpecies, true);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position without a laid-out holder,
     * which would throw a NullPointerException here, so this relies on every row being laid out.
     */
    private List<String> rows(int id) {
        RecyclerView list = activity.findViewById(id);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtSkill)).getText().toString());
        }
        return rows;
    }

    private void assertShown(int id, boolean shown) {
        assertEquals(shown ? View.VISIBLE : View.GONE, activity.findViewById(id).getVisibility());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
