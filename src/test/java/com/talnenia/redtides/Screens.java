package com.talnenia.redtides;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnenia.redtides.model.Heroes;
import com.talnenia.redtides.model.Team;
import com.talnenia.redtides.utils.PreferenceUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * What the team screens' tests share: a saved team made of stored heroes, and taps that let the
 * main looper run.
 */
final class Screens {
    private Screens() {
    }

    /** A team of the given stored heroes (picked, as the app saves them), filled up to ten slots. */
    static Team team(int id, String name, int... heroIds) {
        ArrayList<Heroes> all = PreferenceUtils.getHeroes(RuntimeEnvironment.getApplication());
        ArrayList<Heroes> slots = new ArrayList<>();
        for (int heroId : heroIds) {
            Heroes hero = all.get(heroId - 1);
            hero.setPick(true);
            slots.add(hero);
        }
        while (slots.size() < 10) {
            Heroes empty = new Heroes();
            empty.setImage("img_slot");
            slots.add(empty);
        }
        return new Team(id, name, slots);
    }

    static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
