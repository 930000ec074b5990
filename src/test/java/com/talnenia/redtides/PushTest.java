/*
 * Feeds messages straight into the app's messaging service and reads what it posted through
 * Robolectric's notification manager shadow. Messages are built from a bundle as the messaging
 * client delivers them. The tests check that a shown message keeps its title and text and leads to
 * the store listing, and that a message naming the current app version, or one without a
 * notification part, posts nothing.
 */
package com.talnenia.redtides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.talnenia.redtides.firebase.services.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Push messages: which ones the messaging service shows, and where a shown one leads.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets a freshly created service.
     */
    private final MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    private final ShadowNotificationManager notifications = shadowOf((NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));

    /**
     * A message with a notification part, as the messaging client receives it.
     */
    private static RemoteMessage notification(String title, String body) {
        // RemoteMessage reads its notification part from these bundle keys; an empty bundle has
        // none.
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", title);
        data.putString("gcm.n.body", body);
        return new RemoteMessage(data);
    }

    @Test
    public void messageIsShownAndOpensTheStoreListing() {
        service.onMessageReceived(notification("New heroes", "Resource 1.1.0 brings two new heroes"));

        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("New heroes", shadowOf(shown).getContentTitle().toString());
        assertEquals("Resource 1.1.0 brings two new heroes", shadowOf(shown).getContentText().toString());
        // The saved intent behind the content intent is where a tap leads: a view action on the
        // store listing of this package.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("market://details?id=com.talnenia.redtides", open.getDataString());
    }

    @Test
    public void messageWithoutBodyIsShownWithItsTitle() {
        // A null body still posts the notification, keeping its title.
        service.onMessageReceived(notification("New heroes", null));

        assertEquals("New heroes", shadowOf(notifications.getAllNotifications().get(0)).getContentTitle().toString());
    }

    @Test
    public void messageAboutThisVersionOrWithoutNotificationIsNotShown() {
        // The app is version 1.0.1, as the splash shows, so this message is held back; the empty
        // bundle has no notification part at all.
        service.onMessageReceived(notification("Update", "Version 1.0.1 is out"));
        service.onMessageReceived(new RemoteMessage(new Bundle()));

        assertTrue(notifications.getAllNotifications().isEmpty());
    }
}
