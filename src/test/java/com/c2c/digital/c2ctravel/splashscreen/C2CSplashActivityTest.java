/*
 * Robolectric tests of the splash screen's version check. Each test sets the installed package's
 * versionName, builds the activity, and waits until the activity either starts the next screen or
 * shows the dialog tagged "versionAlert". launchAs is the shared entry point. versionAlert and
 * press build on it, one to read the dialog's texts and the other to click one of its buttons. The
 * version is answered by the server from AppTestSupport, which one test stops to cover an
 * unreachable server and then restarts on the same port.
 */
package com.c2c.digital.c2ctravel.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.c2c.digital.c2ctravel.AppTestRunner;

import java.util.List;

import stubserver.StubServer;

/**
 * The launcher's version check against stubs/server, which compares the client version the
 * app sends with the versions it supports.
 */
@RunWith(AppTestRunner.class)
public class C2CSplashActivityTest {

    private C2CSplashActivity launchAs(String versionName) {
        // The package info is changed before the activity is built, so the version the splash
        // reads during setup() is the one given here.
        PackageInfo info = shadowOf(ApplicationProvider.getApplicationContext().getPackageManager())
                .getInternalMutablePackageInfo("com.c2c.digital.c2ctravel");
        info.versionName = versionName;
        C2CSplashActivity splash = Robolectric.buildActivity(C2CSplashActivity.class).setup().get();
        // The wait ends on either outcome, so one launcher serves both the home-screen and the
        // dialog tests. Its result is not asserted here; callers check which outcome they expect.
        AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(splash) != null
                || AppTestSupport.dialog(splash, "versionAlert") != null);
        return splash;
    }

    @Test
    public void currentVersionOpensTheHomeScreen() {
        C2CSplashActivity splash = launchAs("13.000.0");
        Intent next = AppTestSupport.nextStarted(splash);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The texts of the version dialog shown for that version; nothing else is started. */
    private List<String> versionAlert(String versionName) {
        C2CSplashActivity splash = launchAs(versionName);
        DialogFragment dialog = AppTestSupport.dialog(splash, "versionAlert");
        assertNotNull(dialog);
        // With the dialog up, no next screen may have been started, so the version check must hold
        // the user on the splash.
        assertNull(AppTestSupport.nextStarted(splash));
        return AppTestSupport.texts(dialog.getDialog());
    }

    /** Presses a button of the version dialog and returns the Intent it starts. */
    private Intent press(String versionName, int button) {
        C2CSplashActivity splash = launchAs(versionName);
        // The lookup is not null-checked, so calling this for a version that opens the home screen
        // directly fails with a NullPointerException.
        AppTestSupport.dialog(splash, "versionAlert").getDialog().findViewById(button).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(splash) != null));
        // Each call launches a fresh splash, so the two presses in the update test run
        // independently.
        return shadowOf(splash).getNextStartedActivity();
    }

    /** 664: Yes opens the Play Store app on the app's page, No goes on to the home screen. */
    @Test
    public void olderVersionOffersTheOptionalUpdate() {
        assertTrue(versionAlert("12.5.0").contains(ApplicationProvider.getApplicationContext()
                .getString(R.string.message_dialog_check_version_disposable)));

        // A resolver for the store intent is registered so that the positive button's intent
        // resolves. filterEquals then compares action, data, package and the like, but not extras.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.c2c.digital.c2ctravel"))
                .setPackage("com.android.vending");
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.android.vending";
        storeApp.activityInfo.name = "StoreActivity";
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addResolveInfoForIntent(store, storeApp);
        assertTrue(store.filterEquals(press("12.5.0", R.id.positive_button)));
        assertEquals(MainActivity.class.getName(), press("12.5.0", R.id.negative_button).getComponent().getClassName());
    }

    /** The screen turned off and on while the 664 dialog shows: still one version dialog. */
    @Test
    public void resumingUnderTheVersionDialogAddsNoSecondOne() {
        // The version is set by hand instead of through launchAs, because the test needs the
        // controller to pause and resume the same activity.
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager())
                .getInternalMutablePackageInfo("com.c2c.digital.c2ctravel").versionName = "12.5.0";
        ActivityController<C2CSplashActivity> controller = Robolectric.buildActivity(C2CSplashActivity.class).setup();
        C2CSplashActivity splash = controller.get();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(splash, "versionAlert") != null));
        controller.pause().resume();
        // This gives any second fragment the resume might add time to appear. Its result is
        // ignored, so when none appears the count below still runs and passes with one.
        AppTestSupport.idleUntil(() -> splash.getSupportFragmentManager().getFragments().size() > 1);
        assertEquals(1, splash.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "versionAlert".equals(f.getTag())).count());
    }

    @Test
    public void unsupportedVersionIsTurnedAway() {
        assertTrue(versionAlert("11.0.0").contains(ApplicationProvider.getApplicationContext()
                .getString(R.string.message_dialog_check_version_not_supported)));
    }

    /** Another error than 664/665: the server cannot read a pre-release version; its own message shows. */
    @Test
    public void unreadableVersionShowsTheServersMessage() {
        // The expected sentence comes from the server's reply, not from the app's resources.
        assertTrue(versionAlert("13.000.0-beta").contains("The app version 13.000.0-beta.89026 could not be read."));
    }

    @Test
    public void unreachableServerOffersRetryThatGoesOnOnceItIsBack() throws Exception {
        StubServer server = AppTestSupport.server();
        int port = server.getPort();
        // With the server stopped, the launch sees an unreachable server. The finally block
        // restarts it on the same port even if the launch throws, so later tests still reach it.
        server.stop();
        C2CSplashActivity splash;
        try {
            splash = launchAs("13.000.0");
        } finally {
            server.start(port);
        }
        DialogFragment dialog = AppTestSupport.dialog(splash, "versionAlert");
        assertNotNull(dialog);
        assertNull(AppTestSupport.nextStarted(splash));
        assertTrue(AppTestSupport.texts(dialog.getDialog()).contains(splash.getString(R.string.alert_message_error_generic)));

        // The server is running again by now, so the negative button continues to the home screen.
        dialog.getDialog().findViewById(R.id.negative_button).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(splash) != null));
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted(splash).getComponent().getClassName());
    }
}
