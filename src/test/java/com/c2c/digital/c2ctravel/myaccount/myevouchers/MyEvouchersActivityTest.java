package com.c2c.digital.c2ctravel.myaccount.myevouchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The e-voucher list and its filter by month of issue. */
@RunWith(AppTestRunner.class)
public class MyEvouchersActivityTest {

    private void filterByIssueMonth(MyEvouchersActivity activity, int position) {
        shadowOf(activity).clickMenuItem(R.id.menuitem_filter_solutions);
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(activity, "tag") != null);
        DialogFragment filter = AppTestSupport.dialog(activity, "tag");
        // the type filter offers the types of the listed e-vouchers
        assertEquals("ADR", ((Spinner) filter.getDialog().findViewById(R.id.spn_evoucher_type)).getItemAtPosition(1));
        ((Spinner) filter.getDialog().findViewById(R.id.spn_month_issue)).setSelection(position);
        AppTestSupport.idleUntil(() -> true);
        ((AlertDialog) filter.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> true);
    }

    @Test
    public void vouchersAreListedAndFilteredByIssueMonth() {
        AccountLogin.logIn();
        MyEvouchersActivity activity = Robolectric.buildActivity(MyEvouchersActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_list_vouchers);
        assertTrue(AppTestSupport.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1));
        assertEquals("£ 5.00", ((TextView) activity.findViewById(R.id.tv_total_evoucher_value)).getText().toString());
        // the seeded e-voucher came from a delay repay, and the row reads the type that gives
        assertTrue(AppTestSupport.texts(rows).contains("Automatic Delay Repay"));

        // "All", then the months from a year ago up to this one: 13 is this month, 12 the last.
        filterByIssueMonth(activity, 13);
        assertEquals(1, rows.getAdapter().getItemCount());
        filterByIssueMonth(activity, 12);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue(AppTestSupport.texts(AppTestSupport.dialog(activity, ErrorManager.WARNING).getDialog())
                .contains(activity.getString(R.string.not_voucher)));
    }
}
