package com.c2c.digital.c2ctravel.paybycard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.basket.PurchaseFlow;
import com.c2c.digital.c2ctravel.bookingconfirmation.BookingCancelledActivity;
import com.c2c.digital.c2ctravel.bookingconfirmation.BookingConfirmationActivity;
import com.c2c.digital.c2ctravel.common.WebViewActivity;
import com.c2c.digital.c2ctravel.data.Order;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitFactory;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.google.android.gms.pay.PayClient;
import com.google.android.gms.wallet.PaymentsClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * Card payment through the payment page and Google Pay. As billing both answer
 * unpaid unless a test switches them to paid; the declined screen offers a retry or the way home.
 */
@RunWith(AppTestRunner.class)
public class PayByCardActivityTest {

    @After
    public void unpaid() {
        StubServer.setCardPagePaid(false);
        StubServer.setGooglePayPaid(false);
        PaymentsClient.setTestPaymentToken(null);
        PayClient.setAvailableForTest(false);
    }

    /** The session's order as the server holds it (GET order), through the app's order resource. */
    private static Order serverOrder() {
        ApiLiveData<Travel> order = RetrofitFactory.getInstance().getOrderResource().getOrder();
        order.observeForever(r -> { });
        assertTrue(AppTestSupport.idleUntil(() -> order.getValue() != null
                && order.getValue().getState() != ApiResponse.ServiceOutcomeStatus.LOADING));
        return order.getValue().getResponse().getOrder();
    }

    /** Opens the confirmation the payment led to and waits until it shows the booked journey. */
    private static void confirmed(Intent intent) {
        assertEquals(BookingConfirmationActivity.class.getName(), intent.getComponent().getClassName());
        BookingConfirmationActivity done = Robolectric.buildActivity(BookingConfirmationActivity.class, intent).setup().get();
        View journey = done.findViewById(R.id.basket_origin_destination);
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.texts(journey).contains("London Fenchurch Street")));
        // the payment rows carry their titles (payment type, card)
        assertTrue(AppTestSupport.texts(done.findViewById(R.id.basketview_payment_methods)).contains(done.getString(R.string.payment_type)));
    }

    /** Asserts the server completed the order with the rest paid by that mode. */
    private static void paidBy(String mode) {
        Order order = serverOrder();
        assertEquals("COMPLETED", order.getState());
        assertEquals(mode, order.getPaymentRecords().get(order.getPaymentRecords().size() - 1).getId().getPaymentMode());
    }

    /** What the WebView would do: fetch the page and follow its refresh to the next address. */
    private static String followPage(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            Matcher m = Pattern.compile("url=([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(m.find());
            return m.group(1);
        }
    }

    private static PayByCardActivity openPayment() {
        PurchaseFlow.basket(1);
        PayByCardActivity pay = Robolectric.buildActivity(PayByCardActivity.class).setup().get();
        RadioButton address = pay.findViewById(R.id.rb_pay_by_card_address1);
        View paypal = pay.findViewById(R.id.paybycard_card_paypal);
        assertTrue(AppTestSupport.idleUntil(() -> address.isChecked() && paypal.getVisibility() == View.VISIBLE));
        return pay;
    }

    /**
     * Pays by card to the saved address, chosen again after "other address" opened the empty form:
     * the order is created and the card page opens in the app's web view.
     */
    private static WebViewActivity cardPage() {
        PayByCardActivity pay = openPayment();
        RadioButton other = pay.findViewById(R.id.rb_pay_by_card_address_optional);
        other.performClick();
        View form = pay.findViewById(R.id.paybycard_manualaddress);
        assertEquals(View.VISIBLE, form.getVisibility());
        pay.findViewById(R.id.rb_pay_by_card_address1).performClick();
        assertFalse(other.isChecked());
        assertEquals(View.GONE, form.getVisibility());
        pay.findViewById(R.id.btn_pay_by_card_pay).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(pay) != null));
        Intent page = shadowOf(pay).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
    }

    /** Recreated (as on a rotation), the screen opens one form for another address. */
    @Test
    public void recreatedScreenOpensOneAddressForm() {
        PurchaseFlow.basket(1);
        ActivityController<PayByCardActivity> screen = Robolectric.buildActivity(PayByCardActivity.class).setup();
        PayByCardActivity pay = screen.recreate().get();
        RadioButton address = pay.findViewById(R.id.rb_pay_by_card_address1);
        assertTrue(AppTestSupport.idleUntil(address::isChecked));
        pay.findViewById(R.id.rb_pay_by_card_address_optional).performClick();
        ViewGroup form = pay.findViewById(R.id.paybycard_manualaddress);
        assertEquals(View.VISIBLE, form.getVisibility());
        assertEquals(1, form.getChildCount());
    }

    /** Google Pay is not ready on this host, so choosing it leaves its button hidden. */
    @Test
    public void googlePayNotReadyKeepsItsButtonHidden() {
        PayByCardActivity pay = openPayment();
        View googlePayCard = pay.findViewById(R.id.paybycard_card_google_pay);
        assertEquals(View.VISIBLE, googlePayCard.getVisibility());
        googlePayCard.performClick();
        assertEquals(pay.getString(R.string.googlepay_status_unavailable), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, pay.findViewById(R.id.btn_pay_by_card_googlepay).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.btn_pay_by_card_pay).getVisibility());
    }

    /** With Google Pay ready and paid, its button pays the basket and the order completes. */
    @Test
    public void googlePayPaysTheBasket() {
        PaymentsClient.setTestPaymentToken("gateway-token-1");
        StubServer.setGooglePayPaid(true);
        PayByCardActivity pay = openPayment();
        pay.findViewById(R.id.paybycard_card_google_pay).performClick();
        View button = pay.findViewById(R.id.btn_pay_by_card_googlepay);
        assertEquals(View.VISIBLE, button.getVisibility());
        // the button is a compound view; its inner container takes the clicks
        button.findViewById(R.id.compound_google_pay_container).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(pay) != null));
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("orderFinalized", false));
        confirmed(next);
        paidBy("GOOGLE_PAY");
    }

    /** The card page, switched to paid, accepts the payment and the booking is confirmed. */
    @Test
    public void paidCardPageConfirmsTheBooking() throws Exception {
        StubServer.setCardPagePaid(true);
        WebViewActivity web = cardPage();
        WebView view = web.findViewById(R.id.webview);
        String next = followPage(shadowOf(view).getLastLoadedUrl());
        assertTrue(next.contains("/pico/payment/confirmation"));
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, next);
        confirmed(shadowOf(web).getNextStartedActivity());
        paidBy("NETS_ONLINE");
    }

    @Test
    public void unpaidCardPageEndsOnTheDeclinedScreen() throws Exception {
        WebViewActivity web = cardPage();
        WebView view = web.findViewById(R.id.webview);
        String next = followPage(shadowOf(view).getLastLoadedUrl());
        assertTrue(next.contains("errorCode=DECLINED"));
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, next);
        Intent declined = shadowOf(web).getNextStartedActivity();
        assertEquals(BookingCancelledActivity.class.getName(), declined.getComponent().getClassName());

        BookingCancelledActivity cancelled = Robolectric.buildActivity(BookingCancelledActivity.class, declined).setup().get();
        cancelled.findViewById(R.id.btn_try_another).performClick();
        assertEquals(PayByCardActivity.class.getName(), shadowOf(cancelled).getNextStartedActivity().getComponent().getClassName());
        cancelled.findViewById(R.id.btn_cancel_purchase).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(cancelled).getNextStartedActivity().getComponent().getClassName());
    }
}
