/*
 * Mutable hero record: id, price, a name list, logo and image names, skill texts, class ids, and
 * pick and edit flags. setHeroes copies each field of another hero into this one by assignment, so
 * the two heroes then share the same list objects. resetSlot turns an instance back into an empty
 * slot. DataUtils reads listClasses to filter heroes and to group them by class.
 */
package com.talnenia.redtides.model;

import java.util.ArrayList;

public class Heroes {
    private int id, price;
    private ArrayList<String> name;
    private String logo, image;
    private boolean isPick, isEdit;
    private ArrayList<String> skill;
    /**
     * Class ids; DataUtils searches them with indexOf and maps an id c to position c - 1 of the
     * class list.
     */
    private ArrayList<Integer> listClasses;

    public Heroes() {
    }

    /**
     * isPick and isEdit are not parameters and stay false.
     */
    public Heroes(int id, String logo, String image, ArrayList<String> name, int price, ArrayList<String> skill,
                  ArrayList<Integer> listClasses) {
        setId(id);
        setName(name);
        setPrice(price);
        setSkill(skill);
        setLogo(logo);
        setImage(image);
        setListClasses(listClasses);
    }

    /**
     * Copies all nine fields, including the pick and edit flags; the lists are assigned, not
     * copied, so changing one hero's list changes the other's.
     */
    public void setHeroes(Heroes heroes) {
        setId(heroes.getId());
        setName(heroes.getName());
        setPrice(heroes.getPrice());
        setSkill(heroes.getSkill());
        setLogo(heroes.getLogo());
        setImage(heroes.getImage());
        setListClasses(heroes.getListClasses());
        setPick(heroes.isPick());
        setEdit(heroes.isEdit());
    }

    /**
     * Empty slot: id 0, price 0, null name, skill and class lists, and "img_slot" for both
     * pictures; code that calls getListClasses().indexOf on a reset slot gets a
     * NullPointerException.
     */
    public void resetSlot() {
        setId(0);
        setName(null);
        setPrice(0);
        setSkill(null);
        setLogo("img_slot");
        setImage("img_slot");
        setListClasses(null);
        setPick(false);
        setEdit(false);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<String> getName() {
        return name;
    }

    public void setName(ArrayList<String> name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public ArrayList<String> getSkill() {
        return skill;
    }

    public void setSkill(ArrayList<String> skill) {
        this.skill = skill;
    }

    public ArrayList<Integer> getListClasses() {
        return listClasses;
    }

    public void setListClasses(ArrayList<Integer> listClasses) {
        this.listClasses = listClasses;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isPick() {
        return isPick;
    }

    public void setPick(boolean pick) {
        isPick = pick;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
