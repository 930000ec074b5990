/*
 * Filters the stored heroes by class, builds lists of class names, picks the next team id, and
 * groups heroes into synergies. Heroes and teams come from PreferenceUtils; class lists are passed
 * in. A class id c is read from position c - 1, so the class list must be ordered by id starting
 * at 1. Class names are read at ConstantUtils.LANGUAGE, so that index must exist in every name
 * list.
 */
package com.talnenia.redtides.utils;

import android.content.Context;

import com.talnenia.redtides.R;
import com.talnenia.redtides.model.Classes;
import com.talnenia.redtides.model.Heroes;
import com.talnenia.redtides.model.Synergy;
import com.talnenia.redtides.model.Team;

import java.util.ArrayList;

public class DataUtils {

    /**
     * With both ids ALL, returns the stored list itself. If either id is ALL or ID_TEAM_GREEN (0),
     * a hero matches when it has either class; otherwise it needs both. Example: (1, ALL) keeps
     * every hero of class 1, while (1, 4) keeps only heroes with classes 1 and 4. A null stored
     * list gives a new empty list. Each hero must have a non-null class list.
     */
    public static ArrayList<Heroes> filterHeroesByClass(Context context, int idClass1, int idClass2) {
        ArrayList<Heroes> heroes = PreferenceUtils.getHeroes(context);
        if (heroes != null) {
            if (idClass1 == ConstantUtils.ALL && idClass2 == ConstantUtils.ALL) {
                return heroes;
            }
            ArrayList<Heroes> list = new ArrayList<>();
            for (Heroes h : heroes) {
                // No hero carries class -100, so indexOf(ALL) gives NOT_FOUND and only the real id
                // decides in the either-class branch.
                int class1 = h.getListClasses().indexOf(idClass1);
                int class2 = h.getListClasses().indexOf(idClass2);
                if ((idClass1 == ConstantUtils.ID_TEAM_GREEN
                        || idClass2 == ConstantUtils.ID_TEAM_GREEN
                        || idClass1 == ConstantUtils.ALL
                        || idClass2 == ConstantUtils.ALL)) {
                    // The nested checks form an OR, so each hero is added at most once.
                    if (class2 != ConstantUtils.NOT_FOUND) {
                        list.add(h);
                    } else {
                        if (class1 != ConstantUtils.NOT_FOUND) {
                            list.add(h);
                        }
                    }
                } else {
                    if (class2 != ConstantUtils.NOT_FOUND && class1 != ConstantUtils.NOT_FOUND) {
                        list.add(h);
                    }
                }
            }
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Same filter, and it also sets isPick on matching heroes. With both ids ALL, a stored hero is
     * marked when its id appears anywhere in customHeroes, whether or not that custom hero is
     * picked. In the other branches only custom heroes with isPick true mark a match. Flags are
     * set on the objects PreferenceUtils.getHeroes returned, and none is cleared here.
     * customHeroes must be non-null when both ids are ALL.
     */
    public static ArrayList<Heroes> filterHeroesByClass(Context context, int idClass1, int idClass2, ArrayList<Heroes> customHeroes) {
        ArrayList<Heroes> heroes = PreferenceUtils.getHeroes(context);
        if (heroes != null) {
            if (idClass1 == ConstantUtils.ALL && idClass2 == ConstantUtils.ALL) {
                // Collecting the ids first means each stored hero needs only one indexOf over
                // them.
                ArrayList<Integer> ids = new ArrayList<>();
                for (Heroes h : customHeroes) {
                    ids.add(h.getId());
                }
                int size = heroes.size();
                for (int i = 0; i < size; i++) {
                    int idx = ids.indexOf(heroes.get(i).getId());
                    if (idx != ConstantUtils.NOT_FOUND) {
                        heroes.get(i).setPick(true);
                    }
                }
                return heroes;
            }
            ArrayList<Heroes> list = new ArrayList<>();
            for (Heroes h : heroes) {
                int class1 = h.getListClasses().indexOf(idClass1);
                int class2 = h.getListClasses().indexOf(idClass2);
                if ((idClass1 == ConstantUtils.ID_TEAM_GREEN
                        || idClass2 == ConstantUtils.ID_TEAM_GREEN
                        || idClass1 == ConstantUtils.ALL
                        || idClass2 == ConstantUtils.ALL)) {
                    if (class2 != ConstantUtils.NOT_FOUND) {
                        for (Heroes hCustom : customHeroes) {
                            // Unlike the ALL/ALL branch, only picked custom heroes mark a match
                            // here.
                            if (hCustom.isPick()) {
                                if (h.getId() == hCustom.getId()) {
                                    h.setPick(true);
                                }
                            }
                        }
                        list.add(h);
                    } else {
                        if (class1 != ConstantUtils.NOT_FOUND) {
                            for (Heroes hCustom : customHeroes) {
                                if (hCustom.isPick()) {
                                    if (h.getId() == hCustom.getId()) {
                                        h.setPick(true);
                                    }
                                }
                            }
                            list.add(h);
                        }
                    }
                } else {
                    if (class2 != ConstantUtils.NOT_FOUND && class1 != ConstantUtils.NOT_FOUND) {
                        for (Heroes hCustom : customHeroes) {
                            if (hCustom.isPick()) {
                                if (h.getId() == hCustom.getId()) {
                                    h.setPick(true);
                                }
                            }
                        }
                        list.add(h);
                    }
                }
            }
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Puts the localized "all" label first, then the current-language name of each class whose
     * type equals type, in list order. A null class list gives an empty list with no "all" entry.
     */
    public static ArrayList<String> filterTypeTeamByClass(Context context, ArrayList<Classes> classes, int type) {
        ArrayList<String> list = new ArrayList<>();
        if (classes != null) {
            list.add(context.getString(R.string.all));
            for (Classes cls : classes) {
                if (cls.getType() == type) {
                    list.add(cls.getName().get(ConstantUtils.LANGUAGE));
                }
            }
        }
        return list;
    }

    /**
     * Reverse lookup by current-language name: returns the first matching class's id, or NOT_FOUND
     * when classes is null or no name matches.
     */
    public static int getIdClassByName(ArrayList<Classes> classes, String name) {
        if (classes != null) {
            for (Classes cls : classes) {
                if (cls.getName().get(ConstantUtils.LANGUAGE).equals(name)) {
                    return cls.getId();
                }
            }
        }
        return ConstantUtils.NOT_FOUND;
    }

    /**
     * Returns one more than the largest stored team id, or 1 when there are no teams. Example: ids
     * 2, 7, 3 give 8. Starting from the first team's id rather than 0 keeps all-negative ids
     * right: -5 and -3 give -2.
     */
    public static int idTeamSync(Context context) {
        ArrayList<Team> myTeam = PreferenceUtils.getMyTeams(context);
        if (myTeam == null || myTeam.size() == 0) {
            return 1;
        }
        int count = myTeam.get(0).getId();
        for (Team t : myTeam) {
            if (t.getId() > count) count = t.getId();
        }
        return (count + 1);
    }

    /**
     * Two passes: collect the distinct class ids in first-seen order, then for each id gather
     * every hero that has it into a Synergy. Example: hero A with classes [1, 4] and hero B with
     * [4] give class 1 {A} and class 4 {A, B}. A hero can appear in several synergies. An id
     * outside 1 to classes.size() throws IndexOutOfBoundsException.
     */
    public static ArrayList<Synergy> filterSynergy(ArrayList<Classes> classes, ArrayList<Heroes> heroes) {
        ArrayList<Synergy> synergy = new ArrayList<>();
        ArrayList<Integer> classId = new ArrayList<>();
        for (Heroes h : heroes) {
            for (int cId : h.getListClasses()) {
                // indexOf-based de-duplication keeps first-seen order, so the output follows the
                // heroes' order.
                if (classId.indexOf(cId) == ConstantUtils.NOT_FOUND) {
                    classId.add(cId);
                }
            }
        }
        for (int cId : classId) {
            ArrayList<Heroes> listHeros = new ArrayList<>();
            for (Heroes h : heroes) {
                if (h.getListClasses().indexOf(cId) != ConstantUtils.NOT_FOUND) {
                    listHeros.add(h);
                }
            }
            synergy.add(new Synergy(classes.get((cId - 1)), listHeros));
        }
        return synergy;
    }

    /**
     * Same grouping as filterSynergy, but a synergy is kept only when its hero count reaches the
     * threshold in the class's first bonus text.
     */
    public static ArrayList<Synergy> filterSynergyActive(ArrayList<Classes> classes, ArrayList<Heroes> heroes) {
        ArrayList<Synergy> synergy = new ArrayList<>();
        ArrayList<Integer> classId = new ArrayList<>();
        for (Heroes h : heroes) {
            for (int cId : h.getListClasses()) {
                if (classId.indexOf(cId) == ConstantUtils.NOT_FOUND) {
                    classId.add(cId);
                }
            }
        }
        for (int cId : classId) {
            ArrayList<Heroes> listHeros = new ArrayList<>();
            for (Heroes h : heroes) {
                if (h.getListClasses().indexOf(cId) != ConstantUtils.NOT_FOUND) {
                    listHeros.add(h);
                }
            }
            Synergy s = new Synergy(classes.get((cId - 1)), listHeros);
            // the first bonus text carries the required hero count as its second character
            int level = Integer.parseInt(classes.get((cId - 1))
                    .getBonus().get(0).get(ConstantUtils.LANGUAGE).substring(1, 2));
            // Example: a level of 3 keeps a group of three or more heroes and drops a group of
            // two. A non-digit in that position makes parseInt throw NumberFormatException.
            if (level <= listHeros.size()) {
                synergy.add(s);
            }
        }
        return synergy;
    }
}
