/*
 * A toolbar screen that hosts PreferencesPushNotificationDialogFragment, not this package's
 * NotificationsPreferencesFragment. BaseToolbarFragmentActivity builds the layout from the two
 * overridden hooks below.
 */
package com.c2c.digital.c2ctravel.notificationspreferences;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarFragmentActivity;
import com.c2c.digital.c2ctravel.myaccount.pushnotification.PreferencesPushNotificationDialogFragment;

public class NotificationsPreferencesActivity extends BaseToolbarFragmentActivity {

    @Override
    @Nullable
    protected Fragment getMainContentFragment() {
        // A new fragment instance is returned on every call.
        return new PreferencesPushNotificationDialogFragment();
    }

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.label_toolbar_push_notification_preferences;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
