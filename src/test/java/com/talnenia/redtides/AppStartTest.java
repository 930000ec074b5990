/*
 * Launches the splash screen under Robolectric, lets its timed hand-off run, and checks that it
 * starts StartGuideActivity. That screen is then built from the same intent, its visible texts are
 * printed, and the label of its first button is checked.
 */
package com.talnenia.redtides;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnenia.redtides.view.activity.SplashActivity;
import com.talnenia.redtides.view.activity.StartGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app as its launcher does and prints the screen that the splash opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensTheHomeScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the paused main looper's clock 2.2 seconds ahead, running any message posted with
        // a delay up to then. If the splash's hand-off were due later, getNextStartedActivity
        // would return null and next.getComponent() would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartGuideActivity.class.getName(), next.getComponent().getClassName());
        // Built from the captured intent, so the screen gets the same extras the splash put in it.
        StartGuideActivity home = Robolectric.buildActivity(StartGuideActivity.class, next).setup().get();
        System.out.println("Opened " + home.getLocalClassName() + ": " + home.getTitle());
        printTexts(home.findViewById(android.R.id.content));
        assertEquals(home.getString(R.string.build_team), ((TextView) home.findViewById(R.id.txtTitleButton1)).getText().toString());
    }

    /**
     * Walks the view tree depth first. Only visible TextViews, which include buttons and edit
     * fields, are printed. ViewGroups are searched whatever their visibility.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
