/*
 * Tests paying a one-adult basket with loyalty points and e-vouchers. open builds the basket to a
 * chosen station, starts the credit screen with both voucher and loyalty extras, and waits for the
 * point balance. Points that cover part of the fare go on to card payment with the points used. A
 * voucher that covers a cheap fare whole completes the order at once.
 */
package com.c2c.digital.c2ctravel.basket.creditpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.basket.PurchaseFlow;
import com.c2c.digital.c2ctravel.bookingconfirmation.BookingConfirmationActivity;
import com.c2c.digital.c2ctravel.paybycard.PayByCardActivity;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Paying with loyalty points and e-vouchers, whole or in part. */
@RunWith(AppTestRunner.class)
public class CreditPaymentActivityTest {

    /**
     * The destination id picks the fare: 1014 leaves a balance to pay after points, 1002 is one a
     * voucher covers in full.
     */
    private CreditPaymentActivity open(int destinationId) {
        PurchaseFlow.basket(1, destinationId);
        Intent intent = new Intent().putExtra("voucher", true).putExtra("loyalty", true);
        CreditPaymentActivity activity = Robolectric.buildActivity(CreditPaymentActivity.class, intent).setup().get();
        TextView balance = activity.findViewById(R.id.fragment_credit_payment_loyalty_points);
        // The balance arrives asynchronously; text starting with "250" shows the account's points
        // have loaded.
        assertTrue(AppTestSupport.idleUntil(() -> balance.getText().toString().startsWith("250")));
        return activity;
    }

    @Test
    public void pointsPayPartAndTheRestGoesToCard() {
        CreditPaymentActivity activity = open(1014);
        EditText points = activity.findViewById(R.id.et_loyalty_points);
        // More points than the 250 held raises a warning dialog.
        points.setText("100000");
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(activity, ErrorManager.WARNING) != null));
        points.setText("150");
        // With 150 points entered, the screen states £10.00 still to pay.
        assertEquals("You have £10.00 left to pay.", ((TextView) activity.findViewById(R.id.tv_voucher_description)).getText().toString());
        // the amount left under its title
        assertTrue(AppTestSupport.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.remaining_to_pay)));
        activity.findViewById(R.id.fragment_credit_payment_button_use_credit).performClick();
        Intent next = AppTestSupport.nextStarted(activity);
        assertEquals(PayByCardActivity.class.getName(), next.getComponent().getClassName());
        // The 150 points go on to card payment as 1.5 in loyaltyused, compared within 0.001
        // because the extra is a float.
        assertEquals(1.5f, next.getFloatExtra("loyaltyused", 0), 0.001f);
    }

    @Test
    public void voucherPaysTheWholeCheapFare() {
        CreditPaymentActivity activity = open(1002);
        RecyclerView vouchers = activity.findViewById(R.id.rv_vouchers_inline);
        // Vouchers load asynchronously, so the list is read only once a row is laid out.
        assertTrue(AppTestSupport.idleUntil(() -> vouchers.getChildCount() > 0));
        ((CheckBox) vouchers.getChildAt(0).findViewById(R.id.voucher_bottom_dialog_checkbox)).performClick();
        activity.findViewById(R.id.fragment_credit_payment_button_use_credit).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(activity) != null));
        Intent next = AppTestSupport.nextStarted(activity);
        assertEquals(BookingConfirmationActivity.class.getName(), next.getComponent().getClassName());
        // Since the voucher covered the fare, the confirmation opens with the order already
        // finalized and no card step.
        assertTrue(next.getBooleanExtra("orderFinalized", false));
    }
}
