/*
 * Drives the basket screen under Robolectric over a two-adult e-ticket travel that PurchaseFlow
 * logs in and creates before each test. Each test clicks the real views, then waits with
 * AppTestSupport.idleUntil for a dialog, a view change or a started screen. It then checks the
 * app's travel in C2CTravel or the Intent the basket started. The tests cover refused and accepted
 * discount codes, the terms check before card payment, ordering at a zero total, emptying the
 * basket, and the restrictions sheet. mController is shared with tearDown, so a test that builds a
 * second basket must store it there.
 */
package com.c2c.digital.c2ctravel.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.common.bottomdialog.dialogs.TicketExplainedBottomDialog;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.bookingconfirmation.BookingConfirmationActivity;
import com.c2c.digital.c2ctravel.paybycard.PayByCardActivity;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/** The basket — review, discount codes, removal and the way on to payment. */
@RunWith(AppTestRunner.class)
public class BasketActivityTest {

    /**
     * Held so tearDown can take the screen through pause, stop and destroy;
     * removingTheJourneyEmptiesTheBasketAndGoesHome replaces it with a second basket, which
     * tearDown then closes instead.
     */
    private ActivityController<BasketActivity> mController;
    private BasketActivity mBasket;

    @Before
    public void setUp() {
        // The travel must exist before the screen is built, so the basket opens over a logged-in
        // user's two-adult e-ticket journey.
        PurchaseFlow.basket(2);
        mController = Robolectric.buildActivity(BasketActivity.class).setup();
        mBasket = mController.get();
        // Tests start only once the payment modes bundle is set, so the pay button's checks do not
        // run before it arrives.
        AppTestSupport.idleUntil(() -> C2CTravel.getPaymentModesBundle() != null);
    }

    /** The basket closes as the app leaves it, so its view model stops observing the app's journey. */
    @After
    public void tearDown() {
        mController.pause().stop().destroy();
    }

    /**
     * Only types the code and presses verify; the answer comes back asynchronously, so callers
     * wait for its dialog or view change.
     */
    private void applyCode(String code) {
        EditText field = mBasket.findViewById(R.id.discount_code_input);
        field.setText(code);
        mBasket.findViewById(R.id.discount_code_verify_btn).performClick();
    }

    /**
     * Priced from the first solution of the app's own travel, so a total read before and after a
     * code shows the discount the basket applied.
     */
    private BigDecimal total() {
        return Utils.getTotalSolutionPrice(C2CTravel.getTravel().getSolutions().get(0));
    }

    @Test
    public void wrongCodeIsRefusedAndRightCodeLowersTheTotalBeforeCardPayment() {
        BigDecimal before = total();
        applyCode("NOSUCHCODE");
        // A refused code shows a dialog tagged ErrorManager.WARNING whose text names the code.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mBasket, ErrorManager.WARNING) != null));
        DialogFragment refused = AppTestSupport.dialog(mBasket, ErrorManager.WARNING);
        assertTrue(AppTestSupport.texts(refused.getDialog()).contains("The discount code NOSUCHCODE is not valid."));
        refused.dismiss();
        // Waits for the refusal to close so the later dialog checks cannot find this one again.
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mBasket, ErrorManager.WARNING) == null);

        // the picker fills the field with the first personal code (SPRING10) followed by its fraud code
        View picker = mBasket.findViewById(R.id.tv_select_discount_code);
        // The picker is only clicked once it is shown, since a click on a hidden view would open
        // nothing.
        assertTrue(AppTestSupport.idleUntil(picker::isShown));
        picker.performClick();
        Dialog codes = ShadowDialog.getLatestDialog();
        // Row 0 of the code list is the first personal code; clicking its radio button is what
        // fills the input field.
        PlanSearch.row(codes.findViewById(R.id.rv_discount_code), 0).findViewById(R.id.radio_pirates).performClick();
        codes.dismiss();
        EditText field = mBasket.findViewById(R.id.discount_code_input);
        // Four digits must follow the code, e.g. "SPRING101234"; a bare "SPRING10" does not match.
        assertTrue(AppTestSupport.idleUntil(() -> field.getText().toString().matches("SPRING10\\d{4}")));
        mBasket.findViewById(R.id.discount_code_verify_btn).performClick();
        // The field turning disabled is the sign that the code was accepted.
        assertTrue(AppTestSupport.idleUntil(() -> !field.isEnabled()));
        // The code takes 10% off: a total of 40.00 before becomes 36.00; compareTo ignores scale,
        // so 36.000 and 36.00 count as equal.
        assertEquals(0, before.multiply(new BigDecimal("0.9")).compareTo(total()));
        // the basket's total under its words
        assertEquals(mBasket.getString(R.string.total_price_to_pay), ((TextView) mBasket.findViewById(R.id.price_to_pay_tv)).getText().toString());

        View pay = mBasket.findViewById(R.id.btn_basket_continue);
        pay.performClick();
        // Without the terms box ticked, pay shows an ErrorManager.ERROR dialog and starts no
        // screen.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mBasket, ErrorManager.ERROR) != null));
        assertNull(AppTestSupport.nextStarted(mBasket));
        ((CheckBox) mBasket.findViewById(R.id.basket_termsandconditions_checkbox)).setChecked(true);
        pay.performClick();
        // With the terms ticked, the same button goes on to card payment.
        assertEquals(PayByCardActivity.class.getName(), AppTestSupport.nextStarted(mBasket).getComponent().getClassName());
    }

    @Test
    public void fullyDiscountedBasketIsOrderedWithoutPayment() {
        // FREEFARE takes the whole price off, which brings up the separate zero-total button.
        applyCode("FREEFARE");
        View free = mBasket.findViewById(R.id.btn_basket_continue_discounted);
        assertTrue(AppTestSupport.idleUntil(() -> free.getVisibility() == View.VISIBLE));
        ((CheckBox) mBasket.findViewById(R.id.basket_termsandconditions_checkbox)).setChecked(true);
        // The empty loop drains every queued started screen, so the check after the click sees
        // only the confirmation.
        while (shadowOf(mBasket).getNextStartedActivity() != null) {
            // screens started earlier in this JVM are queued app-wide; only what this click starts counts
        }
        free.performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(mBasket) != null));
        Intent next = AppTestSupport.nextStarted(mBasket);
        assertEquals(BookingConfirmationActivity.class.getName(), next.getComponent().getClassName());
        // The confirmation must be told the order is already finalized, since no payment screen
        // came between.
        assertTrue(next.getBooleanExtra("orderFinalized", false));
    }

    @Test
    public void removingTheJourneyEmptiesTheBasketAndGoesHome() {
        // the toolbar's up arrow, the basket's way out
        shadowOf(mBasket).clickMenuItem(android.R.id.home);
        // The up arrow removes the journey and then starts the home screen asynchronously.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(mBasket) != null));
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted(mBasket).getComponent().getClassName());
        assertTrue(C2CTravel.getTravel().getSolutions().isEmpty());
        // home clears the basket off the stack; the next journey's fare then makes the next basket
        mController.pause().stop().destroy();
        // The next basket needs a fresh one-adult travel with e-ticket delivery. It is stored in
        // mController, so tearDown destroys this second screen.
        PurchaseFlow.newTravel(1);
        PurchaseFlow.eticket();
        mController = Robolectric.buildActivity(BasketActivity.class).setup();
        View restrictions = mController.get().findViewById(R.id.label_view_restrictions_outward);
        assertTrue(AppTestSupport.idleUntil(restrictions::isShown));
    }

    /** The basket's ticket offers its restrictions; the tap opens the ticket-explained sheet of the offer. */
    @Test
    public void viewRestrictionsExplainsTheTicket() {
        // The first solution's offer supplies the description and first restriction the sheet must
        // show.
        Offer offer = C2CTravel.getTravel().getSolutions().get(0).getOffer();
        View restrictions = mBasket.findViewById(R.id.label_view_restrictions_outward);
        assertTrue(AppTestSupport.idleUntil(restrictions::isShown));
        restrictions.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The tap must open the ticket-explained bottom sheet itself, and it must be showing.
        assertTrue(sheet instanceof TicketExplainedBottomDialog && sheet.isShowing());
        assertEquals("Outward Journey", ((TextView) sheet.findViewById(R.id.restriction_offer_name)).getText().toString());
        String description = ((TextView) sheet.findViewById(R.id.restriction_offer_description)).getText().toString();
        // The description shown starts with the offer's description and also carries its first
        // restriction.
        assertTrue(description.startsWith(offer.getDescription()) && description.contains(offer.getRestrictions().get(0)));
    }
}
