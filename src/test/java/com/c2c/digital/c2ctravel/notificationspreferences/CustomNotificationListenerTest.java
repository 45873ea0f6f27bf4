/*
 * Tests that tapping a marketing notification goes through CustomNotificationListenerLauncher to a
 * screen. With a user logged in and the app flagged as already open, the preferences screen opens
 * and the message is cancelled; with the flag left false, the home screen opens. Each test builds
 * the launcher with the message as an extra, waits until the application shadow records a started
 * activity, and returns that intent. The app-open flag is static, so it is reset after every test.
 */
package com.c2c.digital.c2ctravel.notificationspreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A tapped marketing notification goes through the launcher and the listener to the
 * preferences screen (app open, logged in) or to the home screen.
 */
@RunWith(AppTestRunner.class)
public class CustomNotificationListenerTest {

    /**
     * The launcher is addressed with this context, and its shadow is where the started screen is
     * read back.
     */
    private final Application mApp = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() {
        // The first test sets this flag to true; without the reset, a later test in the same run
        // would see the app as already open.
        C2CTravel.setAppAlreadyOpen(false);
    }

    /** Taps the notification and returns the screen the app opens. */
    private Intent tap(NotificationMessage message) {
        Intent tapped = new Intent(mApp, CustomNotificationListenerLauncher.class).putExtra("NotificationMessage", message);
        Robolectric.buildActivity(CustomNotificationListenerLauncher.class, tapped).setup();
        // Polls with peek rather than get, so the queued intent is still there for the get on the
        // next line.
        AppTestSupport.idleUntil(() -> shadowOf(mApp).peekNextStartedActivity() != null);
        return shadowOf(mApp).getNextStartedActivity();
    }

    @Test
    public void loggedInUserWithTheAppOpenGetsThePreferences() {
        AccountLogin.logIn();
        C2CTravel.setAppAlreadyOpen(true);
        NotificationMessage message = new NotificationMessage("m-1", 41, "Plan ahead: engineering works");
        Intent opened = tap(message);
        assertEquals(NotificationsPreferencesActivity.class.getName(), opened.getComponent().getClassName());
        // The extra is read back as a boolean true, so the preferences screen gets a flag under
        // this key, not the message itself.
        assertTrue(opened.getBooleanExtra("NotificationMessage", false));
        assertTrue(NotificationManager.getCancelledMessages().toString().contains("m-1"));
    }

    @Test
    public void withTheAppClosedTheHomeScreenOpens() {
        // No login and no app-open flag here. Only this stored value is set before the tap, and
        // the tap then routes to MainActivity.
        C2CTravel.writeKV("PICOTOKEN", "empty");
        Intent opened = tap(new NotificationMessage("m-2", 42, "Weekend offer"));
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }
}
