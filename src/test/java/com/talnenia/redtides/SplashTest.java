/*
 * Launches the splash and checks what it leaves on screen and in preferences. The tests set the
 * system property firebase.database.file to a JSON file holding a develop node with a resource
 * version and the three JSON parts; the property is cleared after each test, so later launches see
 * no database. Stored data is compared by parsing the expected JSON into the model lists and
 * serializing both sides again with Gson, so formatting in the raw files does not matter. A last
 * test answers the permission request and times the move to the home screen.
 */
package com.talnenia.redtides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.talnenia.redtides.model.Classes;
import com.talnenia.redtides.model.Heroes;
import com.talnenia.redtides.model.Team;
import com.talnenia.redtides.utils.PreferenceUtils;
import com.talnenia.redtides.view.activity.SplashActivity;
import com.talnenia.redtides.view.activity.StartGuideActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The splash screen: first-run seeding, the resource update from the database, the permission
 * request and the way on to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @After
    public void clearDatabase() {
        // Without clearing, the next test's launch would still read this test's file.
        System.clearProperty("firebase.database.file");
    }

    @Test
    public void firstLaunchWithoutDatabaseStoresTheBundledData() {
        SplashActivity splash = launch();

        // App 1.0.1 and the bundled resource 1.0.0.
        assertEquals("App: 1.0.1", text(splash, R.id.txtVersionApp));
        assertEquals("Resource: 1.0.0", text(splash, R.id.txtVersionResource));
        // The bundled class list holds 23 entries.
        assertEquals(23, PreferenceUtils.getClasses(ctx).size());
        assertStored(raw(R.raw.class_json), raw(R.raw.hero_json), raw(R.raw.recommend_json));
    }

    @Test
    public void newerDatabaseResourceReplacesTheStoredDataAndStays() throws Exception {
        // Smaller than the bundled parts, 2 classes, 3 heroes and 1 team, so a replacement shows
        // in the counts.
        String classes = head(raw(R.raw.class_json), 2);
        String heroes = head(raw(R.raw.hero_json), 3);
        String teams = head(raw(R.raw.recommend_json), 1);
        // 2.0.0 is newer than the stored 1.0.0.
        database("2.0.0", classes, heroes, teams);

        SplashActivity splash = launch();
        assertEquals("Resource: 2.0.0", text(splash, R.id.txtVersionResource));
        assertEquals(2, PreferenceUtils.getClasses(ctx).size());
        assertStored(classes, heroes, teams);

        // The next launches, with the database and without it, keep the update: no reseeding.
        assertEquals("Resource: 2.0.0", text(launch(), R.id.txtVersionResource));
        // A launch without the database still keeps the 2.0.0 data.
        System.clearProperty("firebase.database.file");
        assertEquals("Resource: 2.0.0", text(launch(), R.id.txtVersionResource));
        assertStored(classes, heroes, teams);
    }

    @Test
    public void databaseAtTheStoredVersionKeepsTheBundledData() throws Exception {
        // One-element arrays for all three parts; the version equals the stored 1.0.0, so nothing
        // may be replaced.
        String other = head(raw(R.raw.class_json), 1);
        database("1.0.0", other, other, other);
        assertEquals("Resource: 1.0.0", text(launch(), R.id.txtVersionResource));
        assertStored(raw(R.raw.class_json), raw(R.raw.hero_json), raw(R.raw.recommend_json));
    }

    @Test
    public void databaseNodeMissingAPartKeepsTheStoredData() throws Exception {
        // The class part is written as JSON null; despite the newer version, the stored 1.0.0 data
        // must stay.
        database("2.0.0", null, head(raw(R.raw.hero_json), 3), head(raw(R.raw.recommend_json), 1));
        assertEquals("Resource: 1.0.0", text(launch(), R.id.txtVersionResource));
        assertStored(raw(R.raw.class_json), raw(R.raw.hero_json), raw(R.raw.recommend_json));
    }

    @Test
    public void permissionAnswerOpensTheHomeScreenAfterTheSplashDelay() {
        // Either answer leads to the home screen.
        for (int answer : new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
            // Five seconds pass with no answer and no home opens: the delay starts only on the
            // answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertFalse(opensHome(splash));

            splash.onRequestPermissionsResult(111,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    new int[]{answer, answer});
            // 2199 ms after the answer nothing opens; one more millisecond reaches 2200 ms and the
            // home opens.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2199));
            assertFalse(opensHome(splash));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertTrue(opensHome(splash));
            // Back from the home screen leaves the app, not a splash that goes nowhere.
            assertTrue(splash.isFinishing());
        }
    }

    /**
     * Idling lets the posted work finish before the views and stored data are read.
     */
    private static SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** Whether the splash has started the home screen since last asked (the permission dialog aside). */
    private static boolean opensHome(SplashActivity splash) {
        // Each call consumes one started intent, so this drains them; starts without a component
        // or naming another class, such as the permission dialog, are skipped.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(StartGuideActivity.class.getName())) {
                return true;
            }
        }
        return false;
    }

    private static String text(SplashActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertStored(String classes, String heroes, String teams) {
        Gson gson = new Gson();
        // The cast picks toJson(Object), since the generic result of fromJson would also match
        // toJson(JsonElement).
        assertEquals(gson.toJson((Object) gson.fromJson(classes, new TypeToken<ArrayList<Classes>>() {}.getType())),
                gson.toJson(PreferenceUtils.getClasses(ctx)));
        assertEquals(gson.toJson((Object) gson.fromJson(heroes, new TypeToken<ArrayList<Heroes>>() {}.getType())),
                gson.toJson(PreferenceUtils.getHeroes(ctx)));
        assertEquals(gson.toJson((Object) gson.fromJson(teams, new TypeToken<ArrayList<Team>>() {}.getType())),
                gson.toJson(PreferenceUtils.getTeamRecommend(ctx)));
    }

    /** Writes the database file: a develop node with the given resource. */
    private static void database(String version, String classes, String heroes, String teams) throws Exception {
        // A null part is written as JSON null by addProperty.
        JsonObject develop = new JsonObject();
        develop.addProperty("version_resource", version);
        develop.addProperty("class_json", classes);
        develop.addProperty("hero_json", heroes);
        develop.addProperty("recommend_json", teams);
        JsonObject db = new JsonObject();
        db.add("develop", develop);
        // The temporary file is removed when the JVM exits.
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), db.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", file.getPath());
    }

    private String raw(int id) {
        // The \A delimiter makes the whole stream one token, so next returns the full file.
        return new Scanner(ctx.getResources().openRawResource(id), "UTF-8").useDelimiter("\\A").next();
    }

    /**
     * Returns the first count elements as a JSON array string, for example two classes for count
     * 2; a count above the array size throws.
     */
    private static String head(String jsonArray, int count) {
        JsonArray all = JsonParser.parseString(jsonArray).getAsJsonArray(), part = new JsonArray();
        for (int i = 0; i < count; i++) {
            part.add(all.get(i));
        }
        return part.toString();
    }
}
