/*
 * Screen that switches the content_classes container between a heroes fragment and an effects
 * fragment. Each tab handler shows a loading dialog, gives its own button the green border and the
 * other the plain one, and replaces the current fragment with a new instance. onCreate binds the
 * views and opens the heroes tab by calling its handler.
 */
package com.talnenia.redtides.view.activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnenia.redtides.R;
import com.talnenia.redtides.utils.DialogUtils;
import com.talnenia.redtides.view.fragment.EffectsFragment;
import com.talnenia.redtides.view.fragment.HeroesFragment;

public class ClassesActivity extends BaseActivity {
    @BindView(R.id.btnHeroes)
    Button btnHeroes;
    @BindView(R.id.btnEffects)
    Button btnEffects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classes);
        ButterKnife.bind(this);
        setTitle(getString(R.string.class_species));
        // Calling the handler directly makes the screen start on the heroes tab with its button
        // highlighted.
        onClickHeroes();
    }

    @OnClick(R.id.btnHeroes)
    public void onClickHeroes() {
        DialogUtils.showLoading(this);
        btnHeroes.setBackgroundResource(R.drawable.button_green_border_white);
        btnEffects.setBackgroundResource(R.drawable.button_border_white);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content_classes, HeroesFragment.newInstance());
        transaction.commit();
    }

    @OnClick(R.id.btnEffects)
    public void onClickEffects() {
        DialogUtils.showLoading(this);
        btnEffects.setBackgroundResource(R.drawable.button_green_border_white);
        btnHeroes.setBackgroundResource(R.drawable.button_border_white);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content_classes, EffectsFragment.newInstance());
        // commit schedules the replace to run later on the main thread, not at once.
        transaction.commit();
    }
}
