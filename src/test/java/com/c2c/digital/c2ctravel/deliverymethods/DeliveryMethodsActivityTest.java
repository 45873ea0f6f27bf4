/*
 * Drives the delivery-method screen with a signed-in account and a travel prepared by
 * PurchaseFlow. setUp builds the activity and waits until the e-ticket card is visible, because
 * that card appears only after work left pending at creation finishes. One test checks that
 * pressing done with nothing chosen starts nothing, and that choosing e-ticket opens the basket
 * and stores ETICKET on the travel. The other pushes a Royal Mail method into the activity's view
 * model and waits for the address summary.
 */
package com.c2c.digital.c2ctravel.deliverymethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.basket.BasketActivity;
import com.c2c.digital.c2ctravel.basket.PurchaseFlow;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;

import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.AddressPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryMethodPOJO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Choosing how the tickets of a new travel are delivered, then on to the basket. */
@RunWith(AppTestRunner.class)
public class DeliveryMethodsActivityTest {

    /**
     * Rebuilt by setUp before each test, so no selection carries over between tests.
     */
    private DeliveryMethodsActivity mActivity;

    @Before
    public void setUp() {
        AccountLogin.logIn();
        PurchaseFlow.newTravel(2);
        mActivity = Robolectric.buildActivity(DeliveryMethodsActivity.class).setup().get();
        View eticket = mActivity.findViewById(R.id.card_eTicket_delivery);
        // idleUntil yields false if the condition never holds, which fails setup instead of
        // leaving the card's click to hit a hidden view.
        assertTrue(AppTestSupport.idleUntil(() -> eticket.getVisibility() == View.VISIBLE));
    }

    @Test
    public void eticketDeliveryIsSavedOnTheTravelAndOpensTheBasket() {
        View done = mActivity.findViewById(R.id.btn_delivery_done);
        done.performClick();
        // A dimmed done button and no started activity together show that the screen refuses to go
        // on until a method is chosen.
        assertTrue(done.getAlpha() < 1f);
        assertNull(AppTestSupport.nextStarted(mActivity));

        // the card reads its method's word (the count's "x By e-ticket" belongs to the summary)
        assertEquals("E-ticket", ((TextView) mActivity.findViewById(R.id.delivery_eTicket_tv_label)).getText().toString());
        mActivity.findViewById(R.id.card_eTicket_delivery).performClick();
        done.performClick();
        // The basket starts only after queued work runs, so the test waits for any started intent
        // before reading its component.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(mActivity) != null));
        assertEquals(BasketActivity.class.getName(), AppTestSupport.nextStarted(mActivity).getComponent().getClassName());
        // The delivery method is read from the second booking-info entry of the first solution on
        // the shared travel.
        assertEquals("ETICKET", C2CTravel.getTravel().getSolutions().get(0).getOffer().getBookingInfo().get(1).getDeliveryMethod());
    }

    /** A postal address with no county, as the Royal Mail screen returns it, is shown in the summary. */
    @Test
    public void postalAddressWithoutCountyIsShownInTheSummary() {
        // No county is set, so the summary has to be built from street, city and postcode alone.
        AddressPOJO address = new AddressPOJO();
        address.setAddress("1 High Street");
        address.setCity("Southend-on-Sea");
        address.setPostalCode("SS1 1AA");
        DeliveryMethodPOJO mail = new DeliveryMethodPOJO();
        mail.setMethod("mail");
        mail.setCode("RMFCP");
        mail.setAddress(address);
        // A ViewModelProvider on the activity returns the same DeliveryMethodViewModel instance
        // the activity holds, so this call reaches the screen's own state.
        new ViewModelProvider(mActivity).get(DeliveryMethodViewModel.class).setRoyalMailDeliveryMethod(mail, "");

        TextView shown = mActivity.findViewById(R.id.tv_delivery_royal_mail_address);
        // The expected text joins the three fields with ", ", with no empty county slot and no
        // trailing separator.
        assertTrue(AppTestSupport.idleUntil(() -> "1 High Street, Southend-on-Sea, SS1 1AA".contentEquals(shown.getText())));
    }
}
