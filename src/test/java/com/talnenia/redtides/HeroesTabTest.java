package com.talnenia.redtides;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnenia.redtides.utils.PreferenceUtils;
import com.talnenia.redtides.view.activity.ClassesActivity;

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
 * hero.
 */
@RunWith(RobolectricTestRunner.class)
public class HeroesTabTest {
    private Activity activity;

    @Before
    public void openHeroesTab() {
        PreferenceUtils.initDataVersion1_0_0(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(ClassesActivity.class).setup().get();
        idle();
    }

    @Test
    public void classAndSpeciesNarrowTheListAndClearOneByOne() {
        tap(R.id.btnGiap);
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

        tap(R.id.btnMayMoc);
        assertEquals(Arrays.asList("Ironhusk", "Rivet Warden", "Bastion Crawler"), names());
        assertShown(R.id.imgActiveClassMayMoc, true);

        tap(R.id.btnGiap);
        assertEquals(Arrays.asList("Ironhusk", "Rivet Warden", "Bastion Crawler", "Blastmaw", "Gearwright"), names());
        assertShown(R.id.imgActiveClassGiap, false);
        assertShown(R.id.viewExpandHeroes, true);

        tap(R.id.btnMayMoc);
        assertShown(R.id.imgActiveClassMayMoc, false);
        assertShown(R.id.viewExpandHeroes, false);
    }

    @Test
    public void anotherClassMovesTheMarker() {
        tap(R.id.btnGiap);
        tap(R.id.btnDanhXa);
        assertShown(R.id.imgActiveClassGiap, false);
        assertShown(R.id.imgActiveClassDanhXa, true);
        assertEquals(Arrays.asList("Longshot Varra", "Quill Hunter", "Brass Marksman"), names());
    }

    @Test
    public void seeAllListsEveryHeroAndAClassTapFiltersAgain() {
        tap(R.id.imgSeeAll);
        assertEquals(24, names().size());
        assertIcon(activity.findViewById(android.R.id.content), R.id.imgSeeAll, R.drawable.ic_active_checkbox);
        assertShown(R.id.viewExpandHeroes, true);

        tap(R.id.imgSeeAll);
        assertEquals(0, names().size());
        assertShown(R.id.viewExpandHeroes, false);
        assertIcon(activity.findViewById(android.R.id.content), R.id.imgSeeAll, R.drawable.ic_no_active_checkbox);

        tap(R.id.imgSeeAll);
        tap(R.id.btnPhiHanhGia);
        assertIcon(activity.findViewById(android.R.id.content), R.id.imgSeeAll, R.drawable.ic_no_active_checkbox);
        assertEquals(Arrays.asList("Orbit Diver", "Starhook"), names());
        assertShown(R.id.imgActiveClassPhiHanhGia, true);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private RecyclerView heroes() {
        return activity.findViewById(R.id.rcvHeroes);
    }

    private View heroItem(int position) {
        return heroes().findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < heroes().getAdapter().getItemCount(); i++) {
            names.add(((TextView) heroItem(i).findViewById(R.id.txtName)).getText().toString());
        }
        return names;
    }

    private void assertShown(int id, boolean shown) {
        assertEquals(shown ? View.VISIBLE : View.GONE, activity.findViewById(id).getVisibility());
    }

    private static void assertIcon(View parent, int id, int drawable) {
        ImageView image = parent.findViewById(id);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(drawable, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    private int color(int id) {
        return activity.getColor(id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
