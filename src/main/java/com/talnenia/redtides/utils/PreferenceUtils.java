/*
 * Stores app settings and game data in Android SharedPreferences. Simple values such as the init
 * flag, resource version and language go through getPreference into one private file. The class
 * list, heroes, saved teams and recommended teams each get their own file, which holds a JSON
 * array made with Gson. initDataVersion1_0_0 fills those data files from raw resources and sets
 * the init flag after the three data writes. setLocale applies a language and saves its tag, and
 * syncLanguage reads that tag back and applies it again.
 */
package com.talnenia.redtides.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnenia.redtides.R;
import com.talnenia.redtides.model.Classes;
import com.talnenia.redtides.model.Heroes;
import com.talnenia.redtides.model.Team;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Scanner;

// Helpers that read and write values in the app's shared preferences, along with the
// preference keys and the class list storage.
public class PreferenceUtils {
    /**
     * Name of the file used by the simple getters and setters; the list stores use files named
     * after their own tags instead.
     */
    public static final String PREFERENCE_NAME = "red-tides-android";

    /**
     * Each of CLASS_TAG, CHARACTOR_TAG, MYTEAM_TAG and TEAM_RECOMMAND_TAG is used both as the name
     * of a preferences file and as the only key written inside that file.
     */
    public static final String CLASS_TAG = "CLASS_TAG";
    public static final String CHARACTOR_TAG = "CHARACTOR_TAG";
    public static final String INIT_RESOURCE_TAG = "INIT_RESOURCE_TAG";
    public static final String RESOURCE_VERSION_TAG = "RESOURCE_VERSION_TAG";
    public static final String LANGUAGE_TAG = "LANGUAGE_TAG";
    public static final String MYTEAM_TAG = "MYTEAM_TAG";
    public static final String TEAM_RECOMMAND_TAG = "TEAM_RECOMMAND_TAG";
    /**
     * MODE_PRIVATE limits the file to this app.
     */
    private static SharedPreferences getPreference(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreference(context).getString(key, defaultValue);
    }

    /**
     * commit writes synchronously and returns whether the write succeeded, whereas saveBoolean and
     * saveInt use apply, which returns at once and reports nothing.
     */
    public static boolean saveString(Context context, String key, String value) {
        return getPreference(context).edit().putString(key, value).commit();
    }

    public static void saveBoolean(Context context, String key, boolean value) {

        SharedPreferences.Editor editor = getPreference(context).edit();
        editor.putBoolean(key, value);
        editor.apply();  // Let it run in some other threads.
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {

        // A null context yields the default instead of throwing; getString has no such guard and
        // needs a non-null context.
        if (context == null) {
            return defaultValue;
        }

        return getPreference(context).getBoolean(key, defaultValue);
    }

    public static void saveInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getPreference(context).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getPreference(context).getInt(key, defaultValue);
    }


    public static boolean isInitResource(Context contex) {
        return getBoolean(contex, INIT_RESOURCE_TAG, false);
    }

    public static void setInitResource(Context contex, boolean init) {
        saveBoolean(contex, INIT_RESOURCE_TAG, init);
    }

    public static String getVersionResource(Context contex){
        // With nothing stored yet, the version reads as "1.0.0", the same version
        // initDataVersion1_0_0 writes for the bundled data.
        return getString(contex, RESOURCE_VERSION_TAG, "1.0.0");
    }

    public static void setVersionResource(Context contex, String version){

        // A null version is saved as "", so a later read returns "" rather than the "1.0.0"
        // default, because the key then exists.
        saveString(contex, RESOURCE_VERSION_TAG, version == null ? "" : version);
    }

    public static void saveClasses(Context contex, ArrayList<Classes> classes){
        Gson gson = new Gson();
        String text = gson.toJson(classes);
        SharedPreferences pref = contex.getSharedPreferences(CLASS_TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(CLASS_TAG, text);
        editor.commit();
    }

    /**
     * Stores already serialized JSON exactly as given, with no parsing; initDataVersion1_0_0
     * passes the raw file text here.
     */
    public static void saveClasses(Context contex, String text){
        SharedPreferences pref = contex.getSharedPreferences(CLASS_TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(CLASS_TAG, text);
        editor.commit();
    }

    public static ArrayList<Classes> getClasses(Context contex){
        SharedPreferences pref = contex.getSharedPreferences(CLASS_TAG, Context.MODE_PRIVATE);
        // When nothing is stored the text is "", and Gson returns null for empty input, so this
        // method can return null.
        String text = pref.getString(CLASS_TAG, "");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Classes
        // objects for each array entry.
        Type listType = new TypeToken<ArrayList<Classes>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(text, listType);
    }

    public static void saveHeroes(Context context, ArrayList<Heroes> heroes){
        Gson gson = new Gson();
        String charString = gson.toJson(heroes);
        SharedPreferences pres = context.getSharedPreferences(CHARACTOR_TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pres.edit();
        editor.putString(CHARACTOR_TAG, charString);
        editor.commit();
    }

    /**
     * Same as saveClasses(Context, String): the text is stored unchanged under CHARACTOR_TAG.
     */
    public static void saveHeroes(Context context, String charString){
        SharedPreferences pres = context.getSharedPreferences(CHARACTOR_TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pres.edit();
        editor.putString(CHARACTOR_TAG, charString);
        editor.commit();
    }

    public static ArrayList<Heroes> getHeroes(Context context){
        SharedPreferences pres = context.getSharedPreferences(CHARACTOR_TAG, Context.MODE_PRIVATE);
        // An empty store gives "" here and a null list from fromJson.
        String heroesJson = pres.getString(CHARACTOR_TAG, "");
        Gson gson = new Gson();
        Type collectionType = new TypeToken<ArrayList<Heroes>>(){}.getType();
        return gson.fromJson(heroesJson, collectionType);
    }

    public static void saveMyTeams(Context context, ArrayList<Team> teamsList){
        Gson gson = new Gson();
        String jsonString = gson.toJson(teamsList);
        SharedPreferences pres = context.getSharedPreferences(MYTEAM_TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pres.edit();
        editor.putString(MYTEAM_TAG, jsonString);
        editor.commit();
    }

    public static ArrayList<Team> getMyTeams(Context context){
        SharedPreferences pres = context.getSharedPreferences(MYTEAM_TAG, Context.MODE_PRIVATE);
        // Returns null until the first saveMyTeams call has stored a list.
        String teamsJson = pres.getString(MYTEAM_TAG, "");
        Gson gson = new Gson();
        Type collectionType = new TypeToken<ArrayList<Team>>(){}.getType();
        return gson.fromJson(teamsJson, collectionType);
    }

    public static void saveTeamRecommend(Context context, String jsonArrayTeam){

        SharedPreferences pres = context.getSharedPreferences(TEAM_RECOMMAND_TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pres.edit();
        editor.putString(TEAM_RECOMMAND_TAG, jsonArrayTeam);
        editor.commit();
    }

    public static ArrayList<Team> getTeamRecommend(Context context){
        SharedPreferences pres = context.getSharedPreferences(TEAM_RECOMMAND_TAG, Context.MODE_PRIVATE);
        // The text comes from saveTeamRecommend and is parsed as a list of Team.
        String teamsJson = pres.getString(TEAM_RECOMMAND_TAG, "");
        Gson gson = new Gson();
        Type collectionType = new TypeToken<ArrayList<Team>>(){}.getType();
        return gson.fromJson(teamsJson, collectionType);
    }

    public static void addNewTeam(Context context, Team newTeam){
        // Reads the whole stored list, appends one team and writes the whole list back; duplicates
        // are not checked.
        ArrayList<Team> listTemp = PreferenceUtils.getMyTeams(context);
        // getMyTeams returns null before any team has been saved, so the first team starts a new
        // list.
        if (listTemp == null){
            listTemp = new ArrayList<Team>();
        }

        listTemp.add(newTeam);

        PreferenceUtils.saveMyTeams(context, listTemp);
    }

    public static void setLocale(Activity activity, int languageTag) {
        String langTag = "en";
        // Every tag other than ConstantUtils.VI, including EN and unknown values, falls back to
        // English.
        if (languageTag == ConstantUtils.VI)
            langTag = "vi";
        Locale locale = new Locale(langTag);
        Resources res = activity.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        // Strings looked up from these resources after this call use the chosen locale.
        res.updateConfiguration(conf, dm);
        // The static field gives other code the current language, and saveInt persists the tag so
        // syncLanguage can restore it.
        ConstantUtils.LANGUAGE = languageTag;
        saveInt(activity, LANGUAGE_TAG, languageTag);
    }

    public static void syncLanguage(Activity ctx) {
        // With no saved tag the default gives English.
        int languageTag = getInt(ctx, LANGUAGE_TAG, ConstantUtils.EN);
        setLocale(ctx, languageTag);
    }

    /**
     * Stores the bundled resource version 1.0.0: the class list, the heroes and the recommended
     * teams shipped in res/raw, in the same JSON text as the remote resource nodes.
     */
    public static void initDataVersion1_0_0(Context context) {
        // The version is written first and the init flag last, so the flag follows the three data
        // writes.
        setVersionResource(context, "1.0.0");
        saveClasses(context, readRaw(context, R.raw.class_json));
        saveHeroes(context, readRaw(context, R.raw.hero_json));
        saveTeamRecommend(context, readRaw(context, R.raw.recommend_json));
        // When this is true, isInitResource reports that the bundled data has been stored.
        setInitResource(context, true);
    }

    private static String readRaw(Context context, int id) {
        // The "\\A" delimiter matches only the start of input, so next() returns the whole stream
        // as one token; an empty resource makes next() throw NoSuchElementException.
        Scanner scanner = new Scanner(context.getResources().openRawResource(id), "UTF-8").useDelimiter("\\A");
        String text = scanner.next();
        // Closing the Scanner also closes the raw resource stream it wraps.
        scanner.close();
        return text;
    }
}
