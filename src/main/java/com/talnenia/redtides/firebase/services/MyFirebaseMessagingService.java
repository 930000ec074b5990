package com.talnenia.redtides.firebase.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.talnenia.redtides.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * title and message are overwritten by every message that carries a notification part;
     * data-only messages leave them as they were.
     */
    private String TAG = "FBMessagingService", title, message;
    private NotificationChannel mChannel;
    private NotificationManager notifManager;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Only messages with a notification payload reach the display code; a data-only message
        // shows nothing.
        if (remoteMessage.getNotification() != null) {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            message = notification.getBody();
            title = notification.getTitle();
            Log.d(TAG, "message: " + message);
            // messages about this version are not shown; one without a body is shown with its title
            if (message == null || !message.contains("1.0.1")) {
                displayCustomNotificationForOrders(title, message);
            }
        }
    }

    private void displayCustomNotificationForOrders(String title, String message) {
        if (notifManager == null) {
            notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

        String packageName = getPackageName();
        PendingIntent pendingIntent;
        Intent intent;
        NotificationCompat.Builder builder;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            int importance = NotificationManager.IMPORTANCE_HIGH;

            // The channel is built only for the first message this service instance shows, so its
            // name and description come from that message's title and body, and later messages
            // reuse it.
            if (mChannel == null) {
                mChannel = new NotificationChannel("0", title, importance);
                mChannel.setDescription(message);
                mChannel.enableVibration(true);
                notifManager.createNotificationChannel(mChannel);
            }
            builder = new NotificationCompat.Builder(this, "0");


            // setFlags replaces the CLEAR_TOP flag added above with CLEAR_TOP plus SINGLE_TOP.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_ONE_SHOT lets this PendingIntent be sent only once; both branches use request
            // code 1251.
            pendingIntent = PendingIntent.getActivity(this, 1251, intent, PendingIntent.FLAG_ONE_SHOT);

            builder.setContentTitle(title)
                    .setSmallIcon(R.drawable.ic_launcher)   // required
                    .setContentText(message)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setContentIntent(pendingIntent)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            Notification notification = builder.build();
            // Fixed id 0, so each new notification replaces the one still shown.
            notifManager.notify(0, notification);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            pendingIntent = PendingIntent.getActivity(this, 1251, intent, PendingIntent.FLAG_ONE_SHOT);

            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // The builder takes no channel id because notification channels exist only from
            // Android O on.
            builder = new NotificationCompat.Builder(this)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true) // clear notification after click
                    .setColor(ContextCompat.getColor(getBaseContext(), R.color.colorBlack))
                    .setSound(notificationSound)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .setBigContentTitle(title)
                            .bigText(message));

            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Fixed id 1251, so on older releases a later message replaces the earlier
            // notification.
            mNotificationManager.notify(1251, builder.build());
        }
    }
}
