// Stand-in for com.salesforce.marketingcloud.notifications.NotificationManager (Salesforce
// Marketing Cloud push; no registry serves it here). Cancelling a message removes its system
// notification and keeps the message in a list for anyone (tests, a run) to read; nothing is sent.
package com.salesforce.marketingcloud.notifications;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Marketing Cloud notification manager.
 */
public final class NotificationManager {

    /**
     * Tag under which the messages' system notifications are posted.
     */
    public static final String NOTIFICATION_TAG = "com.marketingcloud.salesforce.notifications.TAG";

    private static final List<NotificationMessage> sCancelledMessages = Collections.synchronizedList(new ArrayList<>());

    private NotificationManager() {
    }

    /**
     * Removes the system notification that shows the message, and keeps the message.
     */
    public static void cancelNotificationMessage(Context context, NotificationMessage message) {
        if (message == null) {
            return;
        }
        android.app.NotificationManager manager =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_TAG, message.notificationId());
        }
        sCancelledMessages.add(message);
    }

    /**
     * The messages cancelled so far, oldest first (stand-in reader).
     */
    public static List<NotificationMessage> getCancelledMessages() {
        synchronized (sCancelledMessages) {
            return new ArrayList<>(sCancelledMessages);
        }
    }
}
