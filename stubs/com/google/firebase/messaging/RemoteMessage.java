// Stand-in for the Firebase Cloud Messaging client (see FirebaseMessagingService): a push message,
// with a notification part or without one.
package com.google.firebase.messaging;

public class RemoteMessage {
    private final Notification notification;

    /**
     * A message with no notification part.
     */
    public RemoteMessage() {
        notification = null;
    }

    public RemoteMessage(String title, String body) {
        notification = new Notification(title, body);
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title, body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
