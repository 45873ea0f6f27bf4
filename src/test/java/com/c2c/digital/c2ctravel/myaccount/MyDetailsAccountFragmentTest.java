/*
 * Drives the My details screen for a newly registered account. setUp logs it in, waits for the
 * railcards and the user's name, then switches the screen to edit mode. Dialogs are read by the
 * tag they are shown under; the password and username prompts use an empty tag, and helpers fill
 * them and press the positive button. Each test checks what the screen shows and, through
 * UserRepository, what the server stored. The saved-card test logs in a seeded account instead and
 * uses its own host.
 */
package com.c2c.digital.c2ctravel.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.common.fragment.InputPasswordDialogFragment;
import com.c2c.digital.c2ctravel.common.fragment.InputUsernameDialogFragment;
import com.c2c.digital.c2ctravel.data.RemovePaymentResponse;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.RailcardRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.deliverymethods.royalmail.DeliveryMethodInsertAddressActivity;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * My details: shown from the account, edited and saved, and the password changed after
 * the current one is checked (on a fresh account, so the seeded user keeps its password).
 */
@RunWith(AppTestRunner.class)
public class MyDetailsAccountFragmentTest {

    /**
     * The nanoTime suffix gives each run its own address, so registering does not collide with an
     * account made earlier.
     */
    private final String mEmail = "ada." + System.nanoTime() + "@example.com";
    private FragmentHostActivity mHost;
    private View mView;

    @Before
    public void setUp() {
        // a fresh app process: the names kept while the address form is open (cleared when details are saved)
        C2CTravel.tempFirstNameChange = "";
        C2CTravel.tempLastNameChange = "";
        AccountLogin.registerAndLogIn(mEmail);
        // the railcards the app keeps on the device (loaded once the passenger screen has run)
        LiveData<ApiResponse<List<RailcardNew>>> railcards = RailcardRepository.getInstance(
                (Application) ApplicationProvider.getApplicationContext()).getRailcards();
        // The result is not asserted; the wait only gives the railcards time to load before the
        // screen that lists them is built.
        AppTestSupport.idleUntil(() -> !railcards.getValue().getResponse().isEmpty());
        mHost = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        mView = mHost.host(new MyDetailsAccountFragment()).getView();
        TextView name = mView.findViewById(R.id.name_details);
        // The name must be on screen before edit mode is set on the next line.
        assertTrue(AppTestSupport.idleUntil(() -> name.getText().toString().contains("Ada Short")));
        // The ViewModel comes from the host activity's scope, and setting edit mode there is what
        // lets the tests edit the form; the always-true wait lets that change reach the views.
        new ViewModelProvider(mHost).get(MyAccountViewModel.class).setModifyAccountEditMode();
        AppTestSupport.idleUntil(() -> true);
    }

    /** Types into the newest password dialog and presses its positive button. */
    private void answer(String password) {
        // Waits until the dialog under the empty tag is a password prompt; when answer is called
        // twice in a row, the second call thus waits for the prompt that the first answer leads
        // to.
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, "") instanceof InputPasswordDialogFragment);
        InputPasswordDialogFragment input = (InputPasswordDialogFragment) AppTestSupport.dialog(mHost, "");
        input.getInputPwdEditText().setText(password);
        input.getDialog().findViewById(R.id.positive_button).performClick();
    }

    private String shown(String tag) {
        return shown(mHost, tag);
    }

    /**
     * Used both by the tests on mHost and by the saved-card test, which builds its own host. It
     * joins every text of the dialog with newlines so that callers can match any part with
     * contains; assertNotNull names the tag when the dialog never appears.
     */
    private static String shown(FragmentHostActivity host, String tag) {
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(host, tag) != null);
        DialogFragment alert = AppTestSupport.dialog(host, tag);
        assertNotNull(tag, alert);
        return String.join("\n", AppTestSupport.texts(alert.getDialog()));
    }

    @Test
    public void editedNameIsSaved() {
        ((EditText) mView.findViewById(R.id.first_name_et)).setText("Adele");
        // Only the first name was changed, so the saved full name should pair the new first name
        // with the old last name.
        mView.findViewById(R.id.mydetails_modify_button).performClick();
        assertTrue(shown("Details Updated").contains(mHost.getString(R.string.myaccount_details_updated)));
        TextView name = mView.findViewById(R.id.name_details);
        assertTrue(AppTestSupport.idleUntil(() -> name.getText().toString().contains("Adele Short")));
    }

    @Test
    public void passwordIsChangedAfterTheCurrentOneIsChecked() {
        // The first answer gives the current password for checking and the second gives the new
        // one; "weak" fails the password rules and shows the security error, so the whole flow is
        // run again with a password that passes.
        mView.findViewById(R.id.password_details_et).performClick();
        answer(AccountLogin.PASSWORD);
        answer("weak");
        assertTrue(shown("Password not secure").contains(mHost.getString(R.string.password_error_security_requirement)));

        mView.findViewById(R.id.password_details_et).performClick();
        answer(AccountLogin.PASSWORD);
        answer("Changed123");
        assertTrue(shown("Password Changed").contains(mHost.getString(R.string.myaccount_change_password_ok)));
        // Logging in with the new password shows that the server took the change, not just the
        // screen.
        AccountLogin.logIn(mEmail, "Changed123");
    }

    /** The e-mail asked after the current password, as the username dialog takes it. */
    private void changeEmailTo(String email) {
        mView.findViewById(R.id.email_details_et).performClick();
        answer(AccountLogin.PASSWORD);
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, "") instanceof InputUsernameDialogFragment);
        InputUsernameDialogFragment input = (InputUsernameDialogFragment) AppTestSupport.dialog(mHost, "");
        assertEquals(View.GONE, input.getDialog().findViewById(R.id.negative_button).getVisibility());
        input.getInputUsernameEditText().setText(email);
        input.getDialog().findViewById(R.id.positive_button).performClick();
    }

    /** The user as the server now holds it. */
    private static User savedUser() {
        ApiLiveData<User> user = UserRepository.getInstance((Application) ApplicationProvider.getApplicationContext()).getUser();
        assertTrue(AppTestSupport.idleUntil(() -> user.getValue() != null && user.getValue().getResponse() != null));
        return user.getValue().getResponse();
    }

    @Test
    public void emailIsChangedAndTheUserLogsInAgainWithIt() {
        // A string with no at sign is refused with the "Email not valid" dialog.
        changeEmailTo("adele.at.example.com");
        assertTrue(shown("Email not valid").contains("Entered email is not valid"));
        // an address another account holds is refused: an error, and the user keeps the name
        changeEmailTo("test.user@example.com");
        // The server's refusal shows the generic error under ErrorManager.ERROR. Pressing its
        // button closes it, and the next checks confirm that no success dialog appeared and that
        // the stored name is still the registered address.
        assertTrue(shown(ErrorManager.ERROR).contains(mHost.getString(R.string.alert_message_error_generic)));
        AppTestSupport.dialog(mHost, ErrorManager.ERROR).getDialog().findViewById(R.id.positive_button).performClick();
        assertNull(AppTestSupport.dialog(mHost, "Username Changed"));
        assertEquals(mEmail, savedUser().getUserName());

        String changed = "adele." + System.nanoTime() + "@example.com";
        changeEmailTo(changed);
        assertTrue(shown("Username Changed").contains(mHost.getString(R.string.myaccount_change_username_ok)));
        // Kept so the wait below can tell, by reference, that the re-login stored a different User
        // object rather than the same one.
        User before = C2CTravel.getUserLiveData().getValue();
        AppTestSupport.dialog(mHost, "Username Changed").getDialog().findViewById(R.id.positive_button).performClick();
        // the re-login under the new name stores a fresh user
        assertTrue(AppTestSupport.idleUntil(() -> C2CTravel.getUserLiveData().getValue() != before
                && changed.equals(C2CTravel.getUserLiveData().getValue().getUserName())));
        assertEquals(changed, savedUser().getUserName());
        // Logging in with the new name and the unchanged password shows that the server now knows
        // the account by that name.
        AccountLogin.logIn(changed, AccountLogin.PASSWORD);
    }

    /** Opens the address form from My details, fills it and hands its result back. */
    private void addAddress(String line, String town, String postcode) {
        // The click only starts the form; Robolectric records the intent, and the form is then
        // built from that same intent so it receives whatever the screen put in it.
        mView.findViewById(R.id.edit_address_storing_info_ll).performClick();
        Intent open = shadowOf(mHost).getNextStartedActivity();
        assertEquals(DeliveryMethodInsertAddressActivity.class.getName(), open.getComponent().getClassName());
        DeliveryMethodInsertAddressActivity form = Robolectric.buildActivity(DeliveryMethodInsertAddressActivity.class, open).setup().get();
        ((EditText) form.findViewById(R.id.et_address_line1)).setText(line);
        ((EditText) form.findViewById(R.id.et_town_city)).setText(town);
        ((EditText) form.findViewById(R.id.et_postcode)).setText(postcode);
        form.findViewById(R.id.done_find_address).performClick();
        // The form must finish with a result before the result is read; receiveResult then hands
        // that code and intent to the host as if the form had returned to it.
        assertTrue(form.isFinishing());
        shadowOf(mHost).receiveResult(open, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void addressesAndRailcardAreSaved() {
        addAddress("2 Station Road", "Leigh-on-Sea", "SS9 1AA");
        addAddress("5 High Street", "Upminster", "rm14 2aa");
        mView.findViewById(R.id.railcard_details_et).performClick();
        ListView railcards = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // Waits for more than three railcards to be listed, then walks the list to find the
        // position of "Senior Railcard" and clicks that row.
        assertTrue(AppTestSupport.idleUntil(() -> railcards.getAdapter().getCount() > 3));
        int senior = 0;
        while (!"Senior Railcard".equals(railcards.getAdapter().getItem(senior))) {
            senior++;
        }
        railcards.performItemClick(null, senior, senior);
        ((android.widget.Spinner) mView.findViewById(R.id.delivery_details_spinner)).setSelection(3);
        mView.findViewById(R.id.mydetails_modify_button).performClick();
        assertTrue(shown("Details Updated").contains(mHost.getString(R.string.myaccount_details_updated)));
        // the name kept while the address form was open is let go once saved: the whole name shows
        TextView name = mView.findViewById(R.id.name_details);
        assertTrue(name.getText().toString(), AppTestSupport.idleUntil(() -> name.getText().toString().equals("Ms Ada Short")));
        // an address with no county reads its lines, town and postcode
        assertEquals("2 Station Road,Leigh-on-Sea,SS9 1AA", ((TextView) mView.findViewById(R.id.address1_details)).getText().toString());

        User saved = savedUser();
        // Both addresses are stored in the order they were added; the second, at index 1, has the
        // postcode typed in lower case saved in upper case.
        assertEquals(2, saved.getIndividual().getAddresses().size());
        assertEquals("5 High Street", saved.getIndividual().getAddresses().get(1).getAddress().getAddress());
        assertEquals("RM14 2AA", saved.getIndividual().getAddresses().get(1).getAddress().getPostalCode());
        assertTrue(saved.getCustomerAttributes().stream().anyMatch(a -> "RAILCARD".equals(a.getName())
                && "Senior Railcard".equals(a.getValue())));
        // the chosen delivery preference is kept and shown
        assertTrue(saved.getCustomerAttributes().stream().anyMatch(a -> "DELIVERY".equals(a.getName()) && "mail".equals(a.getValue())));
        assertEquals("Royal Mail", ((TextView) mView.findViewById(R.id.preferred_delivery_details)).getText().toString());
        assertEquals(mHost.getString(R.string.preferred_delivery), ((TextView) mView.findViewById(R.id.preferred_delivery_tv)).getText().toString());
    }

    /** The railcards the picker lists, once they have loaded. */
    private static List<Object> pickedRailcards(View view) {
        // Opens the picker, waits until more than three railcards are listed, copies every item
        // the adapter holds, then dismisses the picker.
        view.findViewById(R.id.railcard_details_et).performClick();
        ListView railcards = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        assertTrue(AppTestSupport.idleUntil(() -> railcards.getAdapter().getCount() > 3));
        List<Object> names = new java.util.ArrayList<>();
        for (int i = 0; i < railcards.getAdapter().getCount(); i++) {
            names.add(railcards.getAdapter().getItem(i));
        }
        ShadowDialog.getLatestDialog().dismiss();
        return names;
    }

    /** The screen made again (as on return from the back stack) lists each railcard once. */
    @Test
    public void railcardsAreListedOnceWhenTheScreenIsMadeAgain() {
        List<Object> first = pickedRailcards(mView);
        // The fragment is found under the tag "hosted". Each commitNow runs its step at once;
        // detaching destroys the fragment's view and attaching builds a new one, which is why the
        // second list is read from details.getView(). Equal lists mean that no railcard was added
        // twice when the view was made again.
        MyDetailsAccountFragment details = (MyDetailsAccountFragment) mHost.getSupportFragmentManager().findFragmentByTag("hosted");
        mHost.getSupportFragmentManager().beginTransaction().detach(details).commitNow();
        mHost.getSupportFragmentManager().beginTransaction().attach(details).commitNow();
        AppTestSupport.idleUntil(() -> true);
        assertEquals(first, pickedRailcards(details.getView()));
    }

    /** The one-click card of many.tickets (seeded) is shown, and removing it deletes it on the server. */
    @Test
    public void savedCardIsShownAndRemoved() {
        // Replaces the session made in setUp with a seeded account that holds a saved card, on a
        // second host, so dialogs here are read from host and not from mHost.
        AccountLogin.logIn("many.tickets@example.com", AccountLogin.PASSWORD);
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        View view = host.host(new MyDetailsAccountFragment()).getView();
        View card = view.findViewById(R.id.credit_card);
        assertTrue(AppTestSupport.idleUntil(() -> card.getVisibility() == View.VISIBLE));

        view.findViewById(R.id.tv_remove_payment).performClick();
        // The first dialog names the card by its last four digits, 4242, through the format
        // string; confirming it leads to a second dialog that reports the deletion.
        assertTrue(shown(host, "Remove Payment card").contains(host.getString(R.string.myaccount_remove_card_message, "4242")));
        AppTestSupport.dialog(host, "Remove Payment card").getDialog().findViewById(R.id.positive_button).performClick();
        assertTrue(shown(host, "Delete payment card").contains(host.getString(R.string.myaccount_remove_card_message_confirmation)));
        assertTrue(AppTestSupport.idleUntil(() -> card.getVisibility() == View.GONE));
        // The repository's payment-card response must arrive and report the card as inactive, so
        // the removal is checked on the server side as well as on screen.
        ApiLiveData<RemovePaymentResponse> saved = UserRepository.getInstance(
                (Application) ApplicationProvider.getApplicationContext()).getPaymentCard();
        assertTrue(AppTestSupport.idleUntil(() -> saved.getValue() != null && saved.getValue().getResponse() != null));
        assertFalse(saved.getValue().getResponse().isActive());
    }
}
