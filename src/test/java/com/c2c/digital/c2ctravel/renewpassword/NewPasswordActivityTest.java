/*
 * Tests the password reset that completes through a link. setUp notes the seeded user's current
 * reset token, requests a forgot-password mail through UserRepository, and waits for the stub
 * server to hold a new token. It then opens NewPasswordActivity with a VIEW intent carrying that
 * token. submit fills both password fields, presses submit and returns the texts of the dialog
 * found under the given tag. A matching pair must clear the server's token, while a mismatch must
 * leave it in place.
 */
package com.c2c.digital.c2ctravel.renewpassword;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.source.UserRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/**
 * The reset link of the mail opens NewPasswordActivity, which sends its token with the new
 * password. The seeded user's password is set to the same value, so other tests still log in.
 */
@RunWith(AppTestRunner.class)
public class NewPasswordActivityTest {

    private static final String EMAIL = "test.user@example.com";
    private NewPasswordActivity mActivity;
    private String mToken;

    @Before
    public void setUp() {
        StubServer server = AppTestSupport.server();
        // The token may already be set, or be null, from an earlier test; it is recorded so the
        // wait can insist on a fresh one.
        String before = server.resetToken(EMAIL);
        UserRepository.getInstance((Application) ApplicationProvider.getApplicationContext())
                .getForgotPassword(EMAIL);
        // Requiring a non-null value different from the earlier one ensures the link carries the
        // token this request created.
        AppTestSupport.idleUntil(() -> server.resetToken(EMAIL) != null
                && !server.resetToken(EMAIL).equals(before));
        mToken = server.resetToken(EMAIL);
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://tickets.rail-operator.example/reset-password?id=&token=" + mToken));
        mActivity = Robolectric.buildActivity(NewPasswordActivity.class, link).setup().get();
    }

    private String submit(String first, String second, String tag) {
        ((EditText) mActivity.findViewById(R.id.newPassword1)).setText(first);
        ((EditText) mActivity.findViewById(R.id.newPassword2)).setText(second);
        mActivity.findViewById(R.id.btn_newpassword_submit).performClick();
        // Dialogs are located by their fragment tag, which each test passes in along with the
        // expected text.
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mActivity, tag) != null);
        DialogFragment alert = AppTestSupport.dialog(mActivity, tag);
        assertNotNull(alert);
        // Joining the texts with newlines lets callers check with contains whether any line holds
        // the expected string.
        return String.join("\n", AppTestSupport.texts(alert.getDialog()));
    }

    @Test
    public void linkTokenSetsTheNewPassword() {
        assertTrue(submit("Password1!", "Password1!", "Password Changed")
                .contains(mActivity.getString(R.string.myaccount_change_password_ok)));
        // A null token afterwards shows the server accepted and used up the link token.
        assertNull(AppTestSupport.server().resetToken(EMAIL));
    }

    @Test
    public void differentRepeatIsRefused() {
        assertTrue(submit("Password1!", "Password2!", "Passwords do not match.")
                .contains(mActivity.getString(R.string.newpassword_donotmatch_error)));
        // The token stays on the server because the mismatch is refused before it is used.
        assertNotNull(AppTestSupport.server().resetToken(EMAIL));
    }
}
