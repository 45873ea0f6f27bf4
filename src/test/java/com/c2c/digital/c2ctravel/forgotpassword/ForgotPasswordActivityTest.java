/*
 * Drives the forgotten-password screen under Robolectric: each test types an address, taps submit
 * and reads the warning dialog that follows. A registered address gets the sent message and a
 * reset token on the test server, and an unknown one gets the not-found message. A malformed
 * address gets no dialog at all, only the inline error under the field.
 */
package com.c2c.digital.c2ctravel.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The forgotten-password request, which makes the server mail a reset token. */
@RunWith(AppTestRunner.class)
public class ForgotPasswordActivityTest {

    private ForgotPasswordActivity mActivity;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
    }

    /**
     * Returns the warning dialog's texts joined with newlines, or null if no warning dialog has
     * appeared after waiting. The malformed-address test depends on that null.
     */
    private String submit(String email) {
        ((EditText) mActivity.findViewById(R.id.et_email_forgot_password)).setText(email);
        mActivity.findViewById(R.id.btn_forgot_password_submit).performClick();
        // The wait's result is not asserted, so a dialog that never shows falls through to the
        // null return instead of failing here.
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mActivity, ErrorManager.WARNING) != null);
        DialogFragment alert = AppTestSupport.dialog(mActivity, ErrorManager.WARNING);
        return alert == null ? null : String.join("\n", AppTestSupport.texts(alert.getDialog()));
    }

    @Test
    public void registeredAddressGetsTheResetMail() {
        String shown = submit("test.user@example.com");
        assertTrue(shown.contains(mActivity.getString(R.string.forgotten_password_message)));
        assertNotNull(AppTestSupport.server().resetToken("test.user@example.com"));
    }

    @Test
    public void unknownAddressIsNotFound() {
        String shown = submit("nobody.here@example.com");
        assertTrue(shown.contains(mActivity.getString(R.string.account_not_found_message)));
    }

    @Test
    public void malformedAddressIsCaughtBeforeAnyCall() {
        assertNull(submit("not-an-address"));
        assertEquals(View.VISIBLE,
                mActivity.findViewById(R.id.tv_forgot_password_error_valid_email).getVisibility());
    }
}
