/*
 * Drives the home screen the way a user reaches it: each test grants the storage permission,
 * launches the splash, advances the main looper past the splash delay and builds the home activity
 * from the intent the splash started. Taps go through a helper that idles the looper afterwards,
 * and the language dialog is driven through the latest shown dialog. The chosen language is kept
 * both in the shared preferences and in the static ConstantUtils.LANGUAGE, so the static is reset
 * after every test to keep the next one in English.
 */
package com.talnenia.redtides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.TextView;

import com.talnenia.redtides.utils.ConstantUtils;
import com.talnenia.redtides.utils.DialogUtils;
import com.talnenia.redtides.utils.PreferenceUtils;
import com.talnenia.redtides.view.activity.BuildTeamActivity;
import com.talnenia.redtides.view.activity.ClassesActivity;
import com.talnenia.redtides.view.activity.FeedbackActivity;
import com.talnenia.redtides.view.activity.SplashActivity;
import com.talnenia.redtides.view.activity.StartGuideActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

/**
 * The home screen: its tiles, the language settings and the way back from an inner screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** Each localized home label and the string it shows. */
    private static final int[][] LABELS = {
            {R.id.txtSubTitle, R.string.sub_app_name},
            {R.id.txtTitleButton1, R.string.build_team}, {R.id.txtSubTitleButton1, R.string.sub_build_team},
            {R.id.txtTitleButton2, R.string.class_species}, {R.id.txtSubTitleButton2, R.string.sub_class_species},
            {R.id.txtTitleButton3, R.string.guides_tips}, {R.id.txtSubTitleButton3, R.string.sub_guides_tips},
            {R.id.txtTitleButton4, R.string.send_teams_tips}, {R.id.txtSubTitleButton4, R.string.sub_send_teams_tips},
            {R.id.txtTitleButton5, R.string.feed_back}, {R.id.txtSubTitleButton5, R.string.sub_feed_back},
            {R.id.txtNoteButton3, R.string.available_soon}, {R.id.txtNoteButton4, R.string.available_soon},
    };
    /**
     * The application context, shared by the preference reads and by the per-language string
     * lookups.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * The language static outlives a test in the same process, so it is set back to 0, the English
     * value the other tests expect, or one test's choice would relabel the next.
     */
    @After
    public void resetLanguage() {
        ConstantUtils.LANGUAGE = 0;
    }

    @Test
    public void tilesOpenTheirScreensOrSayComingSoon() {
        StartGuideActivity home = home();
        // Tiles that open a screen, each paired with the activity class its intent must name; the
        // loop casts each pair back to an id and a class.
        Object[][] tiles = {{R.id.viewButton1, BuildTeamActivity.class},
                {R.id.viewButton2, ClassesActivity.class}, {R.id.viewButton5, FeedbackActivity.class}};
        for (Object[] tile : tiles) {
            click(home, (int) tile[0]);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), next.getComponent().getClassName());
            // Every opening tap also shows the app's loading dialog, found here as the latest
            // dialog.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading instanceof DialogUtils && loading.isShowing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the dialog closes
        }
        for (int tile : new int[]{R.id.viewButton3, R.id.viewButton4}) {
            // Cleared for each tile so the checked text belongs to this tap and not to the
            // previous one.
            ShadowToast.reset();
            click(home, tile);
            assertEquals(home.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast());
            // A null next intent shows that the coming-soon tiles start nothing.
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void vietnameseChosenInSettingsRelabelsHomeAndStays() {
        StartGuideActivity home = home();
        chooseLanguage(home, R.id.btnVietnam, R.id.btnOK);

        // Vietnamese is stored as 1 under the preference key and mirrored in the static; English
        // stays 0, as the cancel test checks.
        assertEquals(1, PreferenceUtils.getInt(ctx, "LANGUAGE_TAG", 0));
        assertEquals(1, ConstantUtils.LANGUAGE);
        assertLabels(home, "vi");

        // Next launch, as from a new process: English until the app applies the stored choice.
        ConstantUtils.LANGUAGE = 0;
        // Puts the resources back in English, so Vietnamese labels on the next home can only come
        // from the app applying the stored choice.
        setResourcesLocale(Locale.ENGLISH);
        StartGuideActivity next = home();
        assertLabels(next, "vi");
        // The inner Classes screen, built from the home's own intent, must also show its title in
        // Vietnamese, so the choice reaches beyond the home.
        click(next, R.id.viewButton2);
        ClassesActivity classes = Robolectric.buildActivity(ClassesActivity.class, shadowOf(next).getNextStartedActivity()).setup().get();
        assertEquals(localized("vi", R.string.class_species), ((TextView) classes.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void cancelOrOkOnTheSameLanguageChangesNothing() {
        StartGuideActivity home = home();
        // Cancel after picking Vietnamese, then OK on English, which is already current: neither
        // may store a language or relabel the home.
        chooseLanguage(home, R.id.btnVietnam, R.id.btnCancel);
        chooseLanguage(home, R.id.btnEnglish, R.id.btnOK);

        assertEquals(0, PreferenceUtils.getInt(ctx, "LANGUAGE_TAG", 0));
        assertEquals(0, ConstantUtils.LANGUAGE);
        assertLabels(home, "en");
    }

    @Test
    public void backButtonFinishesTheInnerScreen() {
        // Built without an intent, since the back button needs nothing from one.
        ClassesActivity classes = Robolectric.buildActivity(ClassesActivity.class).setup().get();
        click(classes, R.id.btnBack);
        assertTrue(classes.isFinishing());
    }

    /** Launches the app as its launcher does and opens the home screen the splash starts. */
    private StartGuideActivity home() {
        // Granted first so the splash does not wait for a permission answer; the 2200 ms idle then
        // covers the splash's delay before it starts the home screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));
        // The home is built from the intent the splash started, so it gets the same extras as in
        // the app.
        return Robolectric.buildActivity(StartGuideActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /**
     * Opens settings from the home, taps a language and then the given confirm or cancel button in
     * that dialog, and requires the dialog to have closed either way.
     */
    private static void chooseLanguage(StartGuideActivity home, int language, int button) {
        click(home, R.id.btnSettings);
        Dialog settings = ShadowDialog.getLatestDialog();
        settings.findViewById(language).performClick();
        settings.findViewById(button).performClick();
        assertFalse(settings.isShowing());
    }

    /** Taps a view and lets the main thread run what the tap posts (ButterKnife's tap guard re-arms there). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertLabels(Activity home, String language) {
        // Each LABELS entry is checked against its string as read in the given language.
        for (int[] label : LABELS) {
            assertEquals(localized(language, label[1]), ((TextView) home.findViewById(label[0])).getText().toString());
        }
    }

    private String localized(String language, int id) {
        // Works on a copy of the configuration, so setting the locale leaves the app's resources
        // untouched; the string is read through a context created for that locale.
        Configuration config = new Configuration(ctx.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        return ctx.createConfigurationContext(config).getString(id);
    }

    @SuppressWarnings("deprecation")
    private void setResourcesLocale(Locale locale) {
        // Changes the app's own resource configuration in place through the deprecated locale
        // field, as a fresh process would start in the device language.
        Configuration config = ctx.getResources().getConfiguration();
        config.locale = locale;
        ctx.getResources().updateConfiguration(config, ctx.getResources().getDisplayMetrics());
    }
}
