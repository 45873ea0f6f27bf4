/*
 * Robolectric tests that show LoginDialogFragment on a fresh host and drive its login and guest
 * tabs against the stub server. setUp opens a session, shows the dialog, waits until it is
 * attached and keeps its view. submit fills the fields and taps login, and warning waits for the
 * WARNING alert and returns its text. A success is read from the host's mLoggedIn flag and from
 * the LoginViewModel held by the host.
 */
package com.c2c.digital.c2ctravel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Log in (right and wrong password) and continue as a guest, from the login dialog. */
@RunWith(AppTestRunner.class)
public class LoginDialogFragmentTest {

    private FragmentHostActivity mHost;
    private View mRoot;

    @Before
    public void setUp() {
        AppTestSupport.openSession();
        mHost = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        new LoginDialogFragment().show(mHost.getSupportFragmentManager(), LoginDialogFragment.TAG);
        // show() commits the fragment asynchronously, so the test idles until the fragment manager
        // finds it by TAG before reading its view.
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, LoginDialogFragment.TAG) != null);
        mRoot = AppTestSupport.dialog(mHost, LoginDialogFragment.TAG).getView();
    }

    /**
     * The second value goes into both the password field and the email-confirmation field. One
     * call then serves the login tab (a password) and the guest tab (the address repeated);
     * whichever field a tab does not use is still written.
     */
    private void submit(String email, String second) {
        ((EditText) mRoot.findViewById(R.id.email_address_et)).setText(email);
        ((EditText) mRoot.findViewById(R.id.password_et)).setText(second);
        ((EditText) mRoot.findViewById(R.id.email_confirmation_et)).setText(second);
        mRoot.findViewById(R.id.button_login).performClick();
    }

    /**
     * Returns the alert's strings joined by newlines, for a contains check. The wait's result is
     * not asserted, so assertNotNull is what fails the test when no warning appears.
     */
    private String warning() {
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, ErrorManager.WARNING) != null);
        DialogFragment alert = AppTestSupport.dialog(mHost, ErrorManager.WARNING);
        assertNotNull(alert);
        return String.join("\n", AppTestSupport.texts(alert.getDialog()));
    }

    @Test
    public void rightPasswordLogsTheUserIn() {
        submit("test.user@example.com", "Password1!");
        // mLoggedIn is set only once the login reply has been handled, so it is waited for rather
        // than read at once.
        assertTrue(AppTestSupport.idleUntil(() -> mHost.mLoggedIn));
        User user = new ViewModelProvider(mHost).get(LoginViewModel.class).getActiveUser().getValue();
        assertEquals("test.user@example.com", user.getUserName());
    }

    @Test
    public void wrongPasswordIsRefused() {
        submit("test.user@example.com", "NotMyPassword1!");
        assertTrue(warning().contains(mHost.getString(R.string.error_wrong_credentials)));
        // Read after the warning has appeared, by which point the refused reply has been handled.
        assertFalse(mHost.mLoggedIn);
    }

    @Test
    public void emptyPasswordIsCaughtBeforeAnyCall() {
        submit("test.user@example.com", "");
        // Checked straight after the tap with no idling, which shows the empty password is caught
        // on the click itself.
        assertEquals(View.VISIBLE, mRoot.findViewById(R.id.password_code_error_tv).getVisibility());
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, "") != null);
        assertTrue(AppTestSupport.texts(AppTestSupport.dialog(mHost, "").getDialog())
                .contains(mHost.getString(R.string.alert_message_incorrect_information)));
    }

    @Test
    public void guestWithARegisteredAddressIsAskedToLogIn() {
        ((TabLayout) mRoot.findViewById(R.id.login_tablayout)).getTabAt(1).select();
        submit("test.user@example.com", "test.user@example.com");
        assertTrue(warning().contains(mHost.getString(R.string.alert_account_registered_message)));
        assertFalse(mHost.mLoggedIn);
    }

    @Test
    public void guestWithANewAddressContinues() {
        ((TabLayout) mRoot.findViewById(R.id.login_tablayout)).getTabAt(1).select();
        submit("new.guest@example.com", "new.guest@example.com");
        assertTrue(AppTestSupport.idleUntil(() -> mHost.mLoggedIn));
        User user = new ViewModelProvider(mHost).get(LoginViewModel.class).getActiveUser().getValue();
        assertEquals("new.guest@example.com", user.getUserName());
    }
}
