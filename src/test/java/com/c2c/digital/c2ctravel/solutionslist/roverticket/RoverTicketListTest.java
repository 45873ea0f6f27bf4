/*
 * Stores a one-adult rover search for today and opens the rover list with a rover type extra. Only
 * the offer of that type must remain, here one row with the all-line label. Tapping it without
 * logging in must open the LoginDialogFragment. tearDown waits for the app's calls and then closes
 * every screen this test opened.
 */
package com.c2c.digital.c2ctravel.solutionslist.roverticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The rover offers of POST rover/senior, kept to the chosen rover type, then POST travel. */
@RunWith(AppTestRunner.class)
public class RoverTicketListTest {

    @After
    public void tearDown() {
        PlanSearch.closeAll();
    }

    @Test
    public void allLineRoverThenChooseOffersGuestLogin() {
        PlanSearch.rover();
        // The roverType extra decides which offers are kept; with 1 the row must carry the
        // all-line label checked below.
        RoverTicketListActivity activity = PlanSearch.open(RoverTicketListActivity.class, new Intent().putExtra("roverType", 1));
        RecyclerView list = activity.findViewById(R.id.recycler_view_rover_ticket);
        assertTrue(AppTestSupport.texts(PlanSearch.row(list, 0)).contains(activity.getString(R.string.rover_type_all_line)));
        assertEquals(1, list.getAdapter().getItemCount());
        // The click goes to the row's layout id, not the row itself, and the dialog is then
        // awaited because the travel request is asynchronous.
        PlanSearch.clickRow(list, 0, R.id.rover_ticket_layout);
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(activity, LoginDialogFragment.TAG) != null));
    }
}
