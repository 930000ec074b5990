/*
 * Opens the classes screen on its Heroes tab with the bundled data seeded, and checks how class
 * and species buttons combine as filters on the hero list. One class and one species can be chosen
 * at a time, each chosen button gets a marker, and the list panel shows while any filter or
 * see-all is on. The tests also check the rows' name colours and class icons, and that every
 * button's label is the stored class name in the current language on both tabs.
 */
package com.talnenia.redtides;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnenia.redtides.model.Classes;
import com.talnenia.redtides.utils.ConstantUtils;
import com.talnenia.redtides.utils.PreferenceUtils;
import com.talnenia.redtides.view.activity.ClassesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Classes screen, Heroes tab: class and species buttons filter the hero list, see-all lists every
 * hero; every button reads its class or species name in the chosen language, on both tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class HeroesTabTest {
    /** The class and species buttons, in the order of the classes' ids (1 to 23). */
    private static final int[] BUTTONS = {R.id.btnGiap, R.id.btnNgoiNo, R.id.btnHoTro, R.id.btnDanhXa,
            R.id.btnPhiHanhGia, R.id.btnChuyenGia, R.id.btnSatThu, R.id.btnTrieuHoiSu, R.id.btnTienPhong,
            R.id.btnSung, R.id.btnKyBinh, R.id.btnMayMoc, R.id.btnMayBay, R.id.btnConRoi, R.id.btnBongMa,
            R.id.btnXacSong, R.id.btnSinhVatBay, R.id.btnThu, R.id.btnChimSanMoi, R.id.btnNhen,
            R.id.btnBatTu, R.id.btnGauTruc, R.id.btnBuilding};

    private Activity activity;

    @After
    public void resetLanguage() {
        // 0 is the index of English in Classes' name lists. The last test switches the language,
        // and this static value would otherwise carry into later tests.
        ConstantUtils.LANGUAGE = 0;
    }

    @Before
    public void openHeroesTab() {
        PreferenceUtils.initDataVersion1_0_0(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(ClassesActivity.class).setup().get();
        idle();
    }

    @Test
    public void classAndSpeciesNarrowTheListAndClearOneByOne() {
        tap(R.id.btnGiap);
        // Armor alone gives four heroes. Bastion Crawler's row shows three icons (Armor, Machine
        // and Building), and the name colours differ from hero to hero.
        assertEquals(Arrays.asList("Ironhusk", "Rivet Warden", "Bastion Crawler", "Deathless Tusk"), names());
        assertShown(R.id.imgActiveClassGiap, true);
        assertShown(R.id.viewExpandHeroes, true);
        View bastion = heroItem(2);
        assertEquals(color(R.color.colorShadowPinkText), ((TextView) bastion.findViewById(R.id.txtName)).getCurrentTextColor());
        assertEquals(color(R.color.colorWhite), ((TextView) heroItem(0).findViewById(R.id.txtName)).getCurrentTextColor());
        assertEquals(color(R.color.colorShadowBlueText), ((TextView) heroItem(1).findViewById(R.id.txtName)).getCurrentTextColor());
        assertIcon(bastion, R.id.imgClass1, R.drawable.ic_class_giap);
        assertIcon(bastion, R.id.imgClass2, R.drawable.ic_class_may_moc);
        assertIcon(bastion, R.id.imgClass3, R.drawable.ic_class_building);

        // Adding the Machine species keeps only the heroes that carry both, which drops Deathless
        // Tusk.
        tap(R.id.btnMayMoc);
        assertEquals(Arrays.asList("Ironhusk", "Rivet Warden", "Bastion Crawler"), names());
        assertShown(R.id.imgActiveClassMayMoc, true);

        // Tapping Armor again clears it and leaves Machine alone: heroes 1, 2, 3, 5 and 13, the
        // same ids DataUtilsTest expects for id 12 alone.
        tap(R.id.btnGiap);
        assertEquals(Arrays.asList("Ironhusk", "Rivet Warden", "Bastion Crawler", "Blastmaw", "Gearwright"), names());
        assertShown(R.id.imgActiveClassGiap, false);
        assertShown(R.id.viewExpandHeroes, true);

        // With neither filter left, the list panel hides.
        tap(R.id.btnMayMoc);
        assertShown(R.id.imgActiveClassMayMoc, false);
        assertShown(R.id.viewExpandHeroes, false);
    }

    @Test
    public void anotherClassMovesTheMarker() {
        // A second class replaces the first rather than combining with it, so only Ranger's three
        // heroes remain.
        tap(R.id.btnGiap);
        tap(R.id.btnDanhXa);
        assertShown(R.id.imgActiveClassGiap, false);
        assertShown(R.id.imgActiveClassDanhXa, true);
        assertEquals(Arrays.asList("Longshot Varra", "Quill Hunter", "Brass Marksman"), names());
    }

    @Test
    public void seeAllListsEveryHeroAndAClassTapFiltersAgain() {
        // See-all lists all 24 heroes and ticks its checkbox. A second tap empties the list, hides
        // the panel and unticks the box.
        tap(R.id.imgSeeAll);
        assertEquals(24, names().size());
        assertIcon(activity.findViewById(android.R.id.content), R.id.imgSeeAll, R.drawable.ic_active_checkbox);
        assertShown(R.id.viewExpandHeroes, true);

        tap(R.id.imgSeeAll);
        assertEquals(0, names().size());
        assertShown(R.id.viewExpandHeroes, false);
        assertIcon(activity.findViewById(android.R.id.content), R.id.imgSeeAll, R.drawable.ic_no_active_checkbox);

        tap(R.id.imgSeeAll);
        // A class tap after see-all unticks it and filters the list to Astronaut's two heroes.
        tap(R.id.btnPhiHanhGia);
        assertIcon(activity.findViewById(android.R.id.content), R.id.imgSeeAll, R.drawable.ic_no_active_checkbox);
        assertEquals(Arrays.asList("Orbit Diver", "Starhook"), names());
        assertShown(R.id.imgActiveClassPhiHanhGia, true);
    }

    @Test
    public void buttonsReadTheirNamesOnBothTabsInTheChosenLanguage() {
        // English labels are checked on the Heroes tab, then again after switching to Effects, so
        // the buttons on both tabs are covered.
        assertButtonNames(0);
        tap(R.id.btnEffects);
        assertButtonNames(0);

        // What OK on Tiếng Việt in the settings dialog does, then the screen opens again.
        PreferenceUtils.setLocale(activity, 1);
        // The activity is built again so its labels come from the new language, and the Beast
        // button still toggles its marker in Vietnamese.
        activity = Robolectric.buildActivity(ClassesActivity.class).setup().get();
        idle();
        assertButtonNames(1);
        tap(R.id.btnThu);
        assertShown(R.id.imgActiveClassThu, true);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private RecyclerView heroes() {
        return activity.findViewById(R.id.rcvHeroes);
    }

    private View heroItem(int position) {
        // Returns null for a position with no laid-out holder, which would make the callers throw.
        return heroes().findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < heroes().getAdapter().getItemCount(); i++) {
            names.add(((TextView) heroItem(i).findViewById(R.id.txtName)).getText().toString());
        }
        return names;
    }

    /** Each button holds one label, with the name the stored classes give in that language. */
    private void assertButtonNames(int language) {
        List<Classes> classes = PreferenceUtils.getClasses(activity);
        // BUTTONS[i] is paired with the stored class at index i, and the id check makes sure that
        // class has id i+1. Only TextView children are collected, so each button must hold exactly
        // one label.
        for (int i = 0; i < BUTTONS.length; i++) {
            ViewGroup button = activity.findViewById(BUTTONS[i]);
            List<String> labels = new ArrayList<>();
            for (int child = 0; child < button.getChildCount(); child++) {
                if (button.getChildAt(child) instanceof TextView) {
                    labels.add(((TextView) button.getChildAt(child)).getText().toString());
                }
            }
            assertEquals(i + 1, classes.get(i).getId());
            assertEquals(Arrays.asList(classes.get(i).getName().get(language)), labels);
        }
    }

    private void assertShown(int id, boolean shown) {
        assertEquals(shown ? View.VISIBLE : View.GONE, activity.findViewById(id).getVisibility());
    }

    private static void assertIcon(View parent, int id, int drawable) {
        ImageView image = parent.findViewById(id);
        assertEquals(View.VISIBLE, image.getVisibility());
        // getCreatedFromResId gives the resource the drawable was loaded from, so the check tells
        // which icon is shown, not only that one is shown.
        assertEquals(drawable, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    private int color(int id) {
        return activity.getColor(id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
