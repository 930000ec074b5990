/*
 * Pairs one class with the heroes that have it. getCount reads the size of listHero each time it
 * is called, so the result follows changes to that list rather than the count set in the
 * constructor. The constructor needs a non-null list.
 */
package com.talnenia.redtides.model;

import java.util.ArrayList;

public class Synergy {
    private Classes classes;
    private int count;
    private ArrayList<Heroes> listHero;

    public Synergy() {
    }

    public Synergy(Classes classes, ArrayList<Heroes> listHero) {
        setClasses(classes);
        setListHero(listHero);
        setCount(listHero.size());
    }

    /**
     * Returns the current list size, not the stored count field.
     */
    public int getCount() {
        return listHero.size();
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Classes getClasses() {
        return classes;
    }

    public void setClasses(Classes classes) {
        this.classes = classes;
    }

    public ArrayList<Heroes> getListHero() {
        return listHero;
    }

    public void setListHero(ArrayList<Heroes> listHero) {
        this.listHero = listHero;
    }
}
