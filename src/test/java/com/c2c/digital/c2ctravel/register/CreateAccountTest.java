/*
 * Drives the two account-creation activities through Robolectric, one step at a time. firstPage
 * fills and submits the first form and returns whatever intent it started. secondPage launches the
 * second page from that intent and runs the postcode look-up through SearchAddressActivity. It
 * hands the chosen address back as an activity result, ticks the terms and presses create. The
 * tests cover a new address that ends in a logged-in user and a confirmation dialog, the buttons
 * of that dialog, a single dialog only, an already-registered address, and a mismatched repeat
 * password.
 */
package com.c2c.digital.c2ctravel.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodsActivity;
import com.c2c.digital.c2ctravel.myaccount.OrderSmartcardActivity;
import com.c2c.digital.c2ctravel.myaccount.RegisterLCISmartcardActivity;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.c2c.digital.c2ctravel.searchaddress.SearchAddressActivity;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Create an account over its two pages, with the postcode look-up on the second. */
@RunWith(AppTestRunner.class)
public class CreateAccountTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Fills the first page and returns the intent of the page it opens (null when refused). */
    private Intent firstPage(String email, String repeat, Activity[] shown) {
        // The one-element array acts as an out parameter, so callers still get the first activity
        // when the method returns null and can inspect its warning dialog.
        Activity first = Robolectric.buildActivity(CreateAccountFirstPageActivity.class).setup().get();
        shown[0] = first;
        type(first, R.id.et_create_account_email_address, email);
        type(first, R.id.et_create_account_password_code, "Secret123");
        type(first, R.id.et_create_account_repeat_password, repeat);
        type(first, R.id.et_create_account_first_name, "Nora");
        type(first, R.id.et_create_account_last_name, "Rider");
        type(first, R.id.et_create_account_1_set_date_of_birth, "15/01/1990");
        first.findViewById(R.id.btn_create_account_next_activity_second_page).performClick();
        // An always-true condition ends the wait at its first check, so this call serves only for
        // whatever idling idleUntil does before checking.
        AppTestSupport.idleUntil(() -> true);
        // A null result means the first page started nothing, which is how a refused form shows up
        // to callers.
        return AppTestSupport.nextStarted(first);
    }

    /** The second page with a looked-up address, after Create account is pressed. */
    private CreateAccountSecondPageActivity secondPage(Intent next) {
        CreateAccountSecondPageActivity second =
                Robolectric.buildActivity(CreateAccountSecondPageActivity.class, next).setup().get();
        type(second, R.id.et_create_account_2_postcode, "SS1 1AA");
        second.findViewById(R.id.btn_create_account_2_find_address).performClick();
        // The search intent is also the request intent that receiveResult must be given further
        // down to match the pending result.
        Intent search = shadowOf(second).getNextStartedActivity();
        assertEquals(SearchAddressActivity.class.getName(), search.getComponent().getClassName());

        SearchAddressActivity lookUp = Robolectric.buildActivity(SearchAddressActivity.class, search).setup().get();
        RecyclerView list = lookUp.findViewById(R.id.recyclerView_search_address);
        // Waiting for more than one row keeps the click from landing on the list before results
        // load; the first row is then chosen.
        AppTestSupport.idleUntil(() -> list.getChildCount() > 1);
        list.getChildAt(0).performClick();
        // Delivers the look-up's result code and data back to the second page as if
        // SearchAddressActivity had finished.
        shadowOf(second).receiveResult(search, shadowOf(lookUp).getResultCode(), shadowOf(lookUp).getResultIntent());
        // Only the first two characters are compared, so the rest of the first address line may
        // vary with the look-up data.
        assertEquals("1 ", ((EditText) second.findViewById(R.id.et_create_account_2_address_line1)).getText().toString().substring(0, 2));
        assertEquals("Southend-on-Sea", ((EditText) second.findViewById(R.id.et_create_account_2_town_city)).getText().toString());
        assertEquals(second.getString(R.string.create_account_2_town_city),
                String.valueOf(((EditText) second.findViewById(R.id.et_create_account_2_town_city)).getHint()));

        ((CheckBox) second.findViewById(R.id.chekbox_create_account_2_accept_privacy_and_conditions)).setChecked(true);
        // Pressing create starts the registration; callers wait for its outcome because this
        // returns before the request completes.
        second.findViewById(R.id.btn_create_account_2_create_account).performClick();
        return second;
    }

    @Test
    public void newAddressCreatesTheAccountAndLogsIn() {
        // System.nanoTime makes the address differ on each run, because an address the stub server
        // already holds is refused, as registeredAddressIsTurnedAway shows.
        String email = "nora." + System.nanoTime() + "@example.com";
        Activity[] first = new Activity[1];
        Intent next = firstPage(email, "Secret123", first);
        assertEquals(CreateAccountSecondPageActivity.class.getName(), next.getComponent().getClassName());
        // The first page passes the entered address to the second page under the emailAddress
        // extra.
        assertEquals(email, next.getStringExtra("emailAddress"));

        CreateAccountSecondPageActivity second = secondPage(next);
        assertTrue(AppTestSupport.idleUntil(() -> second.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ConfirmCreateAccountDialogFragment)));
        // The view model comes from the second page's own scope, so it is the instance that ran
        // the registration and now holds the active user.
        CreateAccountViewModel model = new androidx.lifecycle.ViewModelProvider(second).get(CreateAccountViewModel.class);
        assertTrue(AppTestSupport.idleUntil(() -> model.getActiveUser().getValue() != null
                && email.equals(model.getActiveUser().getValue().getUserName())));

        // the follow-ons of the confirmation: buy a ticket, order a smartcard, register a card
        View confirm = second.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfirmCreateAccountDialogFragment).findFirst().get().getView();
        // The ticket button leads home with registered_ticket set to true.
        Intent home = follow(second, confirm, R.id.btn_start_tickets_fragment);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("registered_ticket", false));
        assertEquals(OrderSmartcardActivity.class.getName(), follow(second, confirm, R.id.btn_start_order_smartcard).getComponent().getClassName());
        assertEquals(RegisterLCISmartcardActivity.class.getName(), follow(second, confirm, R.id.btn_register_smartcard).getComponent().getClassName());

        // mid-purchase (the argument the second page gives it then), its one button goes on to delivery
        ConfirmCreateAccountDialogFragment midPurchase = new ConfirmCreateAccountDialogFragment();
        // With isMidPurchase true the same ticket button leads to DeliveryMethodsActivity instead
        // of MainActivity.
        Bundle arguments = new Bundle();
        arguments.putBoolean("isMidPurchase", true);
        midPurchase.setArguments(arguments);
        midPurchase.show(second.getSupportFragmentManager(), "mid");
        // show only queues the fragment transaction, so the view is null until the manager has run
        // it.
        AppTestSupport.idleUntil(() -> midPurchase.getView() != null);
        assertEquals(DeliveryMethodsActivity.class.getName(),
                follow(second, midPurchase.getView(), R.id.btn_start_tickets_fragment).getComponent().getClassName());
    }

    /** Terms ticked and no preferred address: one confirmation, not one from each check. */
    @Test
    public void oneConfirmationAfterRegistering() {
        CreateAccountSecondPageActivity second = secondPage(firstPage("nora." + System.nanoTime() + "@example.com", "Secret123", new Activity[1]));
        assertTrue(AppTestSupport.idleUntil(() -> second.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ConfirmCreateAccountDialogFragment)));
        // The extra idle gives a second dialog a chance to appear before the count is taken, so a
        // duplicate would be caught.
        AppTestSupport.idleUntil(() -> true);
        assertEquals(1, second.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfirmCreateAccountDialogFragment).count());
    }

    /** Taps a button of the confirmation and returns the Intent it starts. */
    private static Intent follow(Activity activity, View page, int button) {
        // Empty-bodied loop: each call removes one queued intent, so after it the only intent left
        // is the one the click starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drain what was started before
        }
        page.findViewById(button).performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(activity) != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void registeredAddressIsTurnedAway() {
        // Uses the seeded account address, so the server turns the registration away.
        Intent next = firstPage("test.user@example.com", "Secret123", new Activity[1]);
        CreateAccountSecondPageActivity second = secondPage(next);
        // The error dialog is found by the ErrorManager.ERROR tag; its shown texts must include
        // the already-exists message.
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(second, ErrorManager.ERROR) != null);
        DialogFragment alert = AppTestSupport.dialog(second, ErrorManager.ERROR);
        assertTrue(AppTestSupport.texts(alert.getDialog())
                .contains(second.getString(R.string.alert_message_create_account_already_exists)));
    }

    @Test
    public void differentRepeatPasswordStaysOnTheFirstPage() {
        Activity[] first = new Activity[1];
        // A mismatched repeat makes firstPage return null, while first[0] still holds the page for
        // the warning check.
        assertNull(firstPage("nora.two@example.com", "Secret124", first));
        DialogFragment alert = AppTestSupport.dialog((androidx.fragment.app.FragmentActivity) first[0], ErrorManager.WARNING);
        assertNotNull(alert);
        assertTrue(AppTestSupport.texts(alert.getDialog())
                .contains(first[0].getString(R.string.create_account_error_password_do_not_match)));
    }
}
