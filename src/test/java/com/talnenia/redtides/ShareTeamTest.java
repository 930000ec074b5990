/*
 * Saves one team of the first ten stored heroes, opens Build Team, taps that team to reach its
 * detail and taps share, then advances the main looper 600 ms so the delayed share work runs. With
 * the storage permission granted, the test checks the screenshot file, the media scan, the toast
 * and a chooser wrapping a send intent with a FileProvider URI. Without it, the test checks the
 * permission request and that nothing is written or offered, then answers with a denial and
 * expects the ask-again toast.
 */
package com.talnenia.redtides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenia.redtides.model.Heroes;
import com.talnenia.redtides.model.Team;
import com.talnenia.redtides.utils.PreferenceUtils;
import com.talnenia.redtides.view.activity.BuildTeamActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Share in a team's detail: a screenshot saved under DCIM/RedTides and offered to other apps, or
 * the storage permission asked for first.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTeamTest {
    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * DCIM/RedTides under the redirected public directory; set in the setup after the redirect.
     */
    private File folder;
    private BuildTeamActivity activity;

    @Before
    public void seedOneTeam() {
        // As on a device, the public directories lie inside external storage, the provider's root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Must come after the redirect so the folder resolves inside external storage.
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "RedTides");
        PreferenceUtils.initDataVersion1_0_0(application);
        // The first ten stored heroes, copied into a new list, fill the team's ten slots.
        ArrayList<Heroes> slots = new ArrayList<>(PreferenceUtils.getHeroes(application).subList(0, 10));
        ArrayList<Team> teams = new ArrayList<>();
        teams.add(new Team(1, "Steel", slots));
        PreferenceUtils.saveMyTeams(application, teams);
    }

    @Test
    public void shareSavesTheScreenshotAndOffersIt() {
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openDetail();
        tapShare();

        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        File shot = files[0];
        // The middle of the file name is not fixed by the test; the file must not be empty.
        assertTrue(shot.getName().startsWith("redtides_") && shot.getName().endsWith(".jpg"));
        assertTrue(shot.length() > 0);
        // The saved path was handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(shot.getPath()));
        assertEquals(application.getString(R.string.save_file_screenshot), ShadowToast.getTextOfLatestToast());

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // Built with the same provider authority, so equality with the send extra shows the file
        // is shared through that provider.
        Uri expected = FileProvider.getUriForFile(application, "com.talnenia.redtides.provider", shot);
        assertEquals("com.talnenia.redtides.provider", expected.getAuthority());
        assertEquals(expected, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Share and edit stay visible after the capture.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnShare).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnEdit).getVisibility());
    }

    @Test
    public void withoutPermissionShareAsksAndWritesNothing() {
        openDetail();
        tapShare();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 111 is the code the activity requests with, and the answer below echoes it.
        assertEquals(111, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // The folder may not exist at all; if it does, it must be empty.
        assertFalse(folder.exists() && folder.listFiles().length > 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Another start may have happened, but not a chooser.
        assertFalse(next != null && Intent.ACTION_CHOOSER.equals(next.getAction()));

        // A denial for each requested permission must lead to the ask-again toast.
        activity.onRequestPermissionsResult(111, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(application.getString(R.string.share_team_again), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Rows are laid out only after an idle, so row 0 is read after one; tapping it opens the
     * team's detail.
     */
    private void openDetail() {
        activity = Robolectric.buildActivity(BuildTeamActivity.class).setup().get();
        idle();
        RecyclerView teams = activity.findViewById(R.id.rcvMyTeams);
        teams.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
    }

    private void tapShare() {
        activity.findViewById(R.id.btnShare).performClick();
        // 600 ms of looper time lets the delayed capture and share run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
