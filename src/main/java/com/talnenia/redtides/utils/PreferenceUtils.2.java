package com.talnenia.redtides.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnenia.redtides.model.Heroes;
import com.talnenia.redtides.model.Team;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;

public class PreferenceUtils {

    public static void saveHeroes(Context context, ArrayList<Heroes> heroes){
        Gson gson = new Gson();
        String charString = gson.toJson(heroes);
        SharedPreferences pres = context.getSharedPreferences("CHARACTOR_TAG", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pres.edit();
        editor.putString("CHARACTOR_TAG", charString);
        editor.commit();
    }

    /**
     * The string is stored as is, so it must be a JSON array of Heroes for getHeroes to read it
     * back.
     */
    public static void saveHeroes(Context context, String charString){
        SharedPreferences pres = context.getSharedPreferences("CHARACTOR_TAG", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pres.edit();
        editor.putString("CHARACTOR_TAG", charString);
        editor.commit();
    }

    public static ArrayList<Heroes> getHeroes(Context context){
        SharedPreferences pres = context.getSharedPreferences("CHARACTOR_TAG", Context.MODE_PRIVATE);
        // Gson returns null for this empty default, so callers get null, not an empty list, when
        // nothing has been saved.
        String heroesJson = pres.getString("CHARACTOR_TAG", "");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type; without it Gson would build
        // maps instead of Heroes objects.
        Type collectionType = new TypeToken<ArrayList<Heroes>>(){}.getType();
        ArrayList<Heroes> heroes = gson.fromJson(heroesJson, collectionType);
        return heroes;
    }

    public static void saveMyTeams(Context context, ArrayList<Team> teamsList){
        Gson gson = new Gson();
        String jsonString = gson.toJson(teamsList);
        SharedPreferences pres = context.getSharedPreferences("MYTEAM_TAG", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pres.edit();
        editor.putString("MYTEAM_TAG", jsonString);
        editor.commit();
    }

    public static ArrayList<Team> getMyTeams(Context context){
        SharedPreferences pres = context.getSharedPreferences("MYTEAM_TAG", Context.MODE_PRIVATE);
        String teamsJson = pres.getString("MYTEAM_TAG", "");
        Gson gson = new Gson();
        Type collectionType = new TypeToken<ArrayList<Team>>(){}.getType();
        ArrayList<Team> teams = gson.fromJson(teamsJson, collectionType);
        return teams;
    }

    /**
     * The string must be a JSON array of Team objects, or getTeamRecommend cannot parse it.
     */
    public static void saveTeamRecommend(Context context, String jsonArrayTeam){

        SharedPreferences pres = context.getSharedPreferences("TEAM_RECOMMAND_TAG", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pres.edit();
        editor.putString("TEAM_RECOMMAND_TAG", jsonArrayTeam);
        editor.commit();
    }

    public static ArrayList<Team> getTeamRecommend(Context context){
        SharedPreferences pres = context.getSharedPreferences("TEAM_RECOMMAND_TAG", Context.MODE_PRIVATE);
        String teamsJson = pres.getString("TEAM_RECOMMAND_TAG", "");
        Gson gson = new Gson();
        Type collectionType = new TypeToken<ArrayList<Team>>(){}.getType();
        ArrayList<Team> teams = gson.fromJson(teamsJson, collectionType);
        return teams;
    }

    /**
     * Reads, appends and rewrites the whole list, creating it on first use when no teams are
     * stored yet.
     */
    public static void addNewTeam(Context context, Team newTeam){
        ArrayList<Team> listTemp = PreferenceUtils.getMyTeams(context);
        if (listTemp == null){
            listTemp = new ArrayList<Team>();
        }

        listTemp.add(newTeam);

        PreferenceUtils.saveMyTeams(context, listTemp);
    }

    /**
     * Only 1 selects Vietnamese; 0 and every other value fall back to English.
     */
    public static void setLocale(Activity activity, int languageTag) {
        String langTag = "en";
        if (languageTag == 1)
            langTag = "vi";
        Locale locale = new Locale(langTag);
        Resources res = activity.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        res.updateConfiguration(conf, dm);
        ConstantUtils.LANGUAGE = languageTag;
        // The numeric tag is persisted, not the language code, so syncLanguage can replay it.
        saveInt(activity, "LANGUAGE_TAG", languageTag);
    }

    public static void syncLanguage(Activity ctx) {
        // With no saved tag the default 0 gives English.
        int languageTag = getInt(ctx, "LANGUAGE_TAG", 0);
        setLocale(ctx, languageTag);
    }
}
