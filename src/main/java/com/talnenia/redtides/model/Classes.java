package com.talnenia.redtides.model;

import java.util.ArrayList;

/**
 * A class (type 0) or a species (type 1). Name, description and each bonus hold one string a
 * language, EN at index 0 and VI at index 1. A bonus reads "(N) text", where N is the number of
 * heroes it needs.
 */
public class Classes {
    private int id, type;
    private ArrayList<String> name, description;
    private ArrayList<ArrayList<String>> bonus;
    private String icon;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public ArrayList<String> getName() {
        return name;
    }

    public ArrayList<String> getDesciption() {
        return description;
    }

    public ArrayList<ArrayList<String>> getBonus() {
        return bonus;
    }

    /**
     * The name of the class's drawable.
     */
    public String getIcon() {
        return icon;
    }
}
