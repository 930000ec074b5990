package com.talnenia.redtides.utils;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnenia.redtides.model.Classes;

import java.lang.reflect.Type;
import java.util.ArrayList;

// Helpers that read and write values in the app's shared preferences, along with the
// preference keys and the class list storage.
public class PreferenceUtils {
    public static final String PREFERENCE_NAME = "red-tides-android";

    public static final String CLASS_TAG = "CLASS_TAG";
    public static final String CHARACTOR_TAG = "CHARACTOR_TAG";
    public static final String INIT_RESOURCE_TAG = "INIT_RESOURCE_TAG";
    public static final String RESOURCE_VERSION_TAG = "RESOURCE_VERSION_TAG";
    public static final String LANGUAGE_TAG = "LANGUAGE_TAG";
    public static final String MYTEAM_TAG = "MYTEAM_TAG";
    public static final String TEAM_RECOMMAND_TAG = "TEAM_RECOMMAND_TAG";
    private static SharedPreferences getPreference(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreference(context).getString(key, defaultValue);
    }

    /**
     * Writes synchronously and returns whether the write to disk succeeded. The boolean and int
     * setters only queue the write.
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

        // A null context yields the default here. The other helpers dereference it.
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
        return getString(contex, RESOURCE_VERSION_TAG, "1.0.0");
    }

    public static void setVersionResource(Context contex, String version){

        // Null is stored as "". After that, getVersionResource returns "", not "1.0.0", because
        // the default applies only while the key is absent.
        saveString(contex, RESOURCE_VERSION_TAG, version == null ? "" : version);
    }

    public static void saveClasses(Context contex, ArrayList<Classes> classes){
        Gson gson = new Gson();
        String text = gson.toJson(classes);
        // The class list lives in its own file, named CLASS_TAG, and not in PREFERENCE_NAME.
        SharedPreferences pref = contex.getSharedPreferences(CLASS_TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(CLASS_TAG, text);
        editor.commit();
    }

    /**
     * Stores the text as given, without checking it. getClasses will throw if this is not a JSON
     * array of Classes.
     */
    public static void saveClasses(Context contex, String text){
        SharedPreferences pref = contex.getSharedPreferences(CLASS_TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(CLASS_TAG, text);
        editor.commit();
    }

    /**
     * Reads the separate CLASS_TAG file. Gson returns null for the empty default, so callers get
     * null until a list has been saved.
     */
    public static ArrayList<Classes> getClasses(Context contex){
        SharedPreferences pref = contex.getSharedPreferences(CLASS_TAG, Context.MODE_PRIVATE);
        String text = pref.getString(CLASS_TAG, "");
        // The anonymous TypeToken subclass keeps the element type. Without it, Gson would build
        // generic maps instead of Classes objects.
        Type listType = new TypeToken<ArrayList<Classes>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(text, listType);
    }

}
