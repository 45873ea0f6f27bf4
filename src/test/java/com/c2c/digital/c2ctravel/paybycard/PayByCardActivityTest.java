package com.c2c.digital.c2ctravel.paybycard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.basket.PurchaseFlow;
import com.c2c.digital.c2ctravel.bookingconfirmation.BookingCancelledActivity;
import com.c2c.digital.c2ctravel.common.WebViewActivity;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Jobs G3 and G5: card payment through the payment page, which as billing answers unpaid here, so
 * the page declines; the declined screen offers a retry or the way home.
 */
@RunWith(AppTestRunner.class)
public class PayByCardActivityTest {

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

    /** Job G4: Google Pay is not ready on this host, so choosing it leaves its button hidden. */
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

    @Test
    public void unpaidCardPageEndsOnTheDeclinedScreen() throws Exception {
        PayByCardActivity pay = openPayment();
        pay.findViewById(R.id.btn_pay_by_card_pay).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(pay) != null));
        Intent page = shadowOf(pay).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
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
