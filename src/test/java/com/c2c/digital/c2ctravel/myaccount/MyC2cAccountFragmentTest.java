/*
 * Checks the My c2c tab for the seeded user. It logs in, hosts the tab in a bare activity and
 * waits for the e-voucher total, the loyalty value and the punctuality text to arrive. It then
 * checks that the no-smartcard prompt is hidden and that each breakdown row starts its own
 * activity.
 */
package com.c2c.digital.c2ctravel.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.myaccount.myevouchers.MyEvouchersActivity;
import com.c2c.digital.c2ctravel.myaccount.myloyaltypoints.MyLoyaltyPointsActivity;
import com.c2c.digital.c2ctravel.ui.RowButtonCompound;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The My c2c overview: e-voucher total, loyalty value, punctuality, and its links. */
@RunWith(AppTestRunner.class)
public class MyC2cAccountFragmentTest {

    @Test
    public void overviewShowsTheBalancesAndOpensTheirScreens() {
        AccountLogin.logIn();
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        // host returns the fragment once attached, so its view can be searched straight away; the
        // texts below are filled in later, when the account data arrives.
        MyC2cAccountFragment tab = host.host(MyC2cAccountFragment.newInstance());
        TextView vouchers = tab.getView().findViewById(R.id.tv_total_evoucher);
        TextView loyalty = tab.getView().findViewById(R.id.tv_loyalty_price);
        TextView performance = tab.getView().findViewById(R.id.my_performance_text_view_1);
        String notEnough = host.getString(R.string.my_performance_not_enough_data);
        // The three texts are checked together inside idleUntil, and its result is asserted, so
        // the test fails if they never settle on these values at the same time.
        assertTrue(AppTestSupport.idleUntil(() -> vouchers.getText().toString().equals("£5.00")
                && loyalty.getText().toString().equals("£2.50")
                && performance.getText().toString().equals(notEnough)));
        // the seeded user holds smartcards: no order/register call to action
        assertEquals(android.view.View.GONE, tab.getView().findViewById(R.id.container_no_smartcard).getVisibility());

        // the breakdown rows read their words
        assertEquals(host.getString(R.string.my_evouchers_breakdown),
                ((RowButtonCompound) tab.getView().findViewById(R.id.tv_evoucher_breakdown)).getText());
        assertEquals(host.getString(R.string.my_loyalty_points_breakdown),
                ((RowButtonCompound) tab.getView().findViewById(R.id.tv_loyalty_point_breakdown)).getText());
        // getNextStartedActivity takes the oldest intent off Robolectric's queue of started
        // activities, so each click is checked right after it and before the next click adds its
        // own.
        tab.getView().findViewById(R.id.tv_evoucher_breakdown).performClick();
        assertEquals(MyEvouchersActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        tab.getView().findViewById(R.id.tv_loyalty_point_breakdown).performClick();
        assertEquals(MyLoyaltyPointsActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
