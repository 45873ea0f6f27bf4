/*
 * Stores one flexi search with PlanSearch.flexi and opens the flexi list with no intent, so the
 * screen reads that stored search. The single offer row must show a pound price. Tapping it as a
 * guest must open the LoginDialogFragment. tearDown lets pending requests finish and destroys the
 * opened screens before the next test.
 */
package com.c2c.digital.c2ctravel.solutionslist.flexiticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The flexi season offer of POST season (flexi criteria), chosen with POST travel. */
@RunWith(AppTestRunner.class)
public class FlexiTicketListTest {

    @After
    public void tearDown() {
        PlanSearch.closeAll();
    }

    @Test
    public void flexiOfferThenChooseAsksToLogIn() {
        // The criteria must be written before open, because open passes no search of its own.
        PlanSearch.flexi(1005, 1001);
        FlexiTicketListActivity activity = PlanSearch.open(FlexiTicketListActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recycler_view_flexi_ticket);
        // row() waits until the adapter holds the row, so the item count read after it sees the
        // full answer.
        assertTrue(AppTestSupport.texts(PlanSearch.row(list, 0)).toString().contains("£"));
        assertEquals(1, list.getAdapter().getItemCount());
        PlanSearch.clickRow(list, 0, R.id.flexi_item);
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(activity, LoginDialogFragment.TAG) != null));
    }
}
