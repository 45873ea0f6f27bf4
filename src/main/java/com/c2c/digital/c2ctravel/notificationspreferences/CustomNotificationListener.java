/*
 * Routes a tap on a Marketing Cloud push notification to a screen. onReceive reads the
 * NotificationMessage parcelable and picks a target activity from the app-open and login state
 * held in C2CTravel. It then cancels the notification and starts that activity in a new task.
 */
package com.c2c.digital.c2ctravel.notificationspreferences;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

public class CustomNotificationListener extends BroadcastReceiver {

    public CustomNotificationListener() {
    }

    /**
     * The stored PICOTOKEN counts as absent when readKV returns the literal "empty".
     */
    private boolean picoTokenIsNotEmpty() {
        return !C2CTravel.readKV("PICOTOKEN").equals("empty");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without the NotificationMessage parcelable are ignored.
        if (intent != null && intent.getExtras() != null && intent.getExtras().getParcelable("NotificationMessage") != null) {
            Intent intentLauncher;
            NotificationMessage message = intent.getExtras().getParcelable("NotificationMessage");
            // Only an open app with a logged-in user goes to the preferences screen; every other
            // case goes to MainActivity. The two closed-app branches differ only in whether the
            // message is stored in C2CTravel.
            if (C2CTravel.isAppAlreadyOpen()) {
                if (C2CTravel.getUserLiveData().getValue() != null && ((User) C2CTravel.getUserLiveData().getValue()).isUserLogged()) {
                    intentLauncher = new Intent(context, NotificationsPreferencesActivity.class);
                } else {
                    intentLauncher = new Intent(context, MainActivity.class);
                }
            } else {
                if (picoTokenIsNotEmpty()) {
                    intentLauncher = new Intent(context, MainActivity.class);
                    C2CTravel.setNotificationMessage(message);
                } else {
                    intentLauncher = new Intent(context, MainActivity.class);
                }
            }
            NotificationManager.cancelNotificationMessage(context, message);
            // This extra is a boolean flag under the same key, not the parcelable itself.
            intentLauncher.putExtra("NotificationMessage",true);
            // NEW_TASK is required because a receiver context is not an activity. SINGLE_TOP with
            // CLEAR_TOP reuses a running instance of the target.
            intentLauncher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intentLauncher);
            // Collapses the notification shade, sent only below API level S.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            }
        }
    }
}
