package com.c2c.digital.c2ctravel.myaccount;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.common.fragment.InputPasswordDialogFragment;
import com.c2c.digital.c2ctravel.data.RemovePaymentResponse;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job K1: my details: shown from the account, edited and saved, and the password changed after
 * the current one is checked (on a fresh account, so the seeded user keeps its password).
 */
@RunWith(AppTestRunner.class)
public class MyDetailsAccountFragmentTest {

    private final String mEmail = "ada." + System.nanoTime() + "@example.com";
    private FragmentHostActivity mHost;
    private View mView;

    @Before
    public void setUp() {
        AccountLogin.registerAndLogIn(mEmail);
        mHost = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        mView = mHost.host(new MyDetailsAccountFragment()).getView();
        TextView name = mView.findViewById(R.id.name_details);
        assertTrue(AppTestSupport.idleUntil(() -> name.getText().toString().contains("Ada Short")));
        new ViewModelProvider(mHost).get(MyAccountViewModel.class).setModifyAccountEditMode();
        AppTestSupport.idleUntil(() -> true);
    }

    /** Types into the newest password dialog and presses its positive button. */
    private void answer(String password) {
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, "") instanceof InputPasswordDialogFragment);
        InputPasswordDialogFragment input = (InputPasswordDialogFragment) AppTestSupport.dialog(mHost, "");
        input.getInputPwdEditText().setText(password);
        input.getDialog().findViewById(R.id.positive_button).performClick();
    }

    private String shown(String tag) {
        return shown(mHost, tag);
    }

    private static String shown(FragmentHostActivity host, String tag) {
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(host, tag) != null);
        DialogFragment alert = AppTestSupport.dialog(host, tag);
        assertNotNull(tag, alert);
        return String.join("\n", AppTestSupport.texts(alert.getDialog()));
    }

    @Test
    public void editedNameIsSaved() {
        ((EditText) mView.findViewById(R.id.first_name_et)).setText("Adele");
        mView.findViewById(R.id.mydetails_modify_button).performClick();
        assertTrue(shown("Details Updated").contains(mHost.getString(R.string.myaccount_details_updated)));
        TextView name = mView.findViewById(R.id.name_details);
        assertTrue(AppTestSupport.idleUntil(() -> name.getText().toString().contains("Adele Short")));
    }

    @Test
    public void passwordIsChangedAfterTheCurrentOneIsChecked() {
        mView.findViewById(R.id.password_details_et).performClick();
        answer(AccountLogin.PASSWORD);
        answer("weak");
        assertTrue(shown("Password not secure").contains(mHost.getString(R.string.password_error_security_requirement)));

        mView.findViewById(R.id.password_details_et).performClick();
        answer(AccountLogin.PASSWORD);
        answer("Changed123");
        assertTrue(shown("Password Changed").contains(mHost.getString(R.string.myaccount_change_password_ok)));
        AccountLogin.logIn(mEmail, "Changed123");
    }

    /** The one-click card of many.tickets (seeded) is shown, and removing it deletes it on the server. */
    @Test
    public void savedCardIsShownAndRemoved() {
        AccountLogin.logIn("many.tickets@example.com", AccountLogin.PASSWORD);
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        View view = host.host(new MyDetailsAccountFragment()).getView();
        View card = view.findViewById(R.id.credit_card);
        assertTrue(AppTestSupport.idleUntil(() -> card.getVisibility() == View.VISIBLE));

        view.findViewById(R.id.tv_remove_payment).performClick();
        assertTrue(shown(host, "Remove Payment card").contains(host.getString(R.string.myaccount_remove_card_message, "4242")));
        AppTestSupport.dialog(host, "Remove Payment card").getDialog().findViewById(R.id.positive_button).performClick();
        assertTrue(shown(host, "Delete payment card").contains(host.getString(R.string.myaccount_remove_card_message_confirmation)));
        assertTrue(AppTestSupport.idleUntil(() -> card.getVisibility() == View.GONE));
        ApiLiveData<RemovePaymentResponse> saved = UserRepository.getInstance(
                (Application) ApplicationProvider.getApplicationContext()).getPaymentCard();
        assertTrue(AppTestSupport.idleUntil(() -> saved.getValue() != null && saved.getValue().getResponse() != null));
        assertFalse(saved.getValue().getResponse().isActive());
    }
}
