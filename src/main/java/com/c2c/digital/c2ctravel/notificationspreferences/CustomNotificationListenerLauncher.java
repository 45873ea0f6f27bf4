/*
 * A UI-less activity that forwards the NotificationMessage parcelable from its launching intent to
 * CustomNotificationListener as an explicit broadcast, then finishes at once.
 */
package com.c2c.digital.c2ctravel.notificationspreferences;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.marketingcloud.notifications.NotificationMessage;

public class CustomNotificationListenerLauncher extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationMessage message = (NotificationMessage)getIntent().getExtras().getParcelable("NotificationMessage");
        Intent intent = new Intent(this, CustomNotificationListener.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("NotificationMessage",message);
        intent.putExtras(bundle);
        // finish() runs right after the send, so this activity never stays on screen.
        this.sendBroadcast(intent);
        this.finish();
    }
}
