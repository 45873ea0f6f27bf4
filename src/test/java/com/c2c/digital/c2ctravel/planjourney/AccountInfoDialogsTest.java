/*
 * Drives dialog fragments on a bare FragmentHostActivity under Robolectric, waiting on the main
 * looper through AppTestSupport.idleUntil and finding each dialog by its fragment tag. The consent
 * tests show CookieDialogFragment and wait for it to close, once on a steady host and once across
 * an activity recreation. The explore test registers a handler for the railcards page, then goes
 * from the login dialog's drawer to the explore dialog, through the external-link confirmation, to
 * the VIEW intent that gets started.
 */
package com.c2c.digital.c2ctravel.planjourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.FragmentHostActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.consent.ConsentInformation;
import app.consent.UserMessagingPlatform;

/**
 * The first-run consent dialog, and the explore-ticket-types screen reached from
 * the help drawer (here the login dialog's, as MainActivity's lies behind the signature check).
 */
@RunWith(AppTestRunner.class)
public class AccountInfoDialogsTest {

    /**
     * A fresh host built in setUp before each test; the recreation test builds its own through a
     * controller, which recreate needs.
     */
    private FragmentHostActivity mHost;

    @Before
    public void setUp() {
        mHost = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
    }

    @Test
    public void consentDialogAsksTheConsentPlatformAndCloses() {
        new CookieDialogFragment().show(mHost.getSupportFragmentManager(), "cookie dialog");
        // Waits for the dialog to be added first, so the next wait, for it to be gone, cannot pass
        // before it was ever shown.
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, "cookie dialog") != null);
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, "cookie dialog") == null));
        // The status is read back as an int, so the enum's ordinal is the value compared.
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED.ordinal(),
                UserMessagingPlatform.getConsentInformation(mHost).getConsentStatus());
    }

    /** The screen is recreated while the consent platform's answer is on its way: the restored dialog closes. */
    @Test
    public void consentDialogClosesWhenItsScreenIsRecreatedMidRequest() {
        ActivityController<FragmentHostActivity> screen = Robolectric.buildActivity(FragmentHostActivity.class).setup();
        new CookieDialogFragment().show(screen.get().getSupportFragmentManager(), "cookie dialog");
        // Runs the pending show transaction so the dialog is in the fragment manager, and saved
        // with it, before recreate.
        screen.get().getSupportFragmentManager().executePendingTransactions();
        screen.recreate();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(screen.get(), "cookie dialog") == null));
    }

    @Test
    public void exploreTicketTypesOpensTheRailcardsPage() {
        String page = "https://www.train-operator.example/tickets-and-fares/railcards/";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        // Registers an activity for this exact VIEW intent, so the package manager reports a
        // handler for the railcards page.
        shadowOf(mHost.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);

        new LoginDialogFragment().show(mHost.getSupportFragmentManager(), LoginDialogFragment.TAG);
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, LoginDialogFragment.TAG) != null);
        View drawer = AppTestSupport.dialog(mHost, LoginDialogFragment.TAG).getView().findViewById(R.id.container_menu);
        drawer.findViewWithTag("1").performClick();
        // The explore dialog is looked up under an empty tag; the wait checks that what is found
        // is an ExploreTicketTypesDialogFragment.
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, "") instanceof ExploreTicketTypesDialogFragment);
        DialogFragment explore = AppTestSupport.dialog(mHost, "");
        assertEquals(8, ((android.view.ViewGroup) explore.getView().findViewById(R.id.container)).getChildCount());

        explore.getView().findViewWithTag("6").performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, "permission external link") != null);
        // Tapping the row tagged 6 only raises the confirmation; no activity starts until its
        // positive button is pressed.
        assertNull(AppTestSupport.nextStarted(mHost));
        AppTestSupport.dialog(mHost, "permission external link").getDialog().findViewById(R.id.positive_button).performClick();
        Intent opened = AppTestSupport.nextStarted(mHost);
        assertEquals(Uri.parse(page), opened.getData());
    }
}
