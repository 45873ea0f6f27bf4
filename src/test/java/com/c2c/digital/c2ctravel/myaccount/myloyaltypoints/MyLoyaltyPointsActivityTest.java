/*
 * Logs in the seeded user, opens the loyalty statement and waits for one earned row and a total
 * showing 250 points; that row must show the points and their value in pounds. Switching to
 * redeemed empties the list and raises a warning dialog saying there are no transactions.
 */
package com.c2c.digital.c2ctravel.myaccount.myloyaltypoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The loyalty statement of the last 12 months, earned and redeemed. */
@RunWith(AppTestRunner.class)
public class MyLoyaltyPointsActivityTest {

    @Test
    public void statementShowsTheEarnedPointsAndNoRedemptions() {
        AccountLogin.logIn();
        MyLoyaltyPointsActivity activity = Robolectric.buildActivity(MyLoyaltyPointsActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_transaction_loyalty);
        TextView total = activity.findViewById(R.id.tv_total_points);
        // The row count and the total are checked in one wait, so neither is read before the other
        // has loaded.
        assertTrue(AppTestSupport.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1
                && total.getText().toString().contains("250")));
        // the row gives the points and what they are worth
        assertTrue(AppTestSupport.texts(rows).containsAll(java.util.List.of("250 points  = ", "£2.50")));

        activity.findViewById(R.id.button_redeemed).performClick();
        // This is checked straight after the click, with no wait, so the list must empty at once;
        // only the warning dialog is waited for.
        assertEquals(0, rows.getAdapter().getItemCount());
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(activity, ErrorManager.WARNING) != null);
        assertNotNull(AppTestSupport.dialog(activity, ErrorManager.WARNING));
        assertTrue(AppTestSupport.texts(AppTestSupport.dialog(activity, ErrorManager.WARNING).getDialog())
                .contains(activity.getString(R.string.error_no_transaction)));
    }
}
