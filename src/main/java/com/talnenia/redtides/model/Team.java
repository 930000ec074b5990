package com.talnenia.redtides.model;

import java.util.ArrayList;

/**
 * A team of ten slots. Empty slots are heroes with id 0.
 */
public class Team {
    private int id;
    private String name;
    private ArrayList<Heroes> listHeroes;

    public Team(int id, String name, ArrayList<Heroes> listHeroes) {
        this.id = id;
        this.name = name;
        this.listHeroes = listHeroes;
    }

    /**
     * Copies the fields from another team. The hero list is assigned by reference.
     */
    public void setTeam(Team team) {
        id = team.getId();
        setName(team.getName());
        listHeroes = team.getListHeroes();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Heroes> getListHeroes() {
        return listHeroes;
    }
}
