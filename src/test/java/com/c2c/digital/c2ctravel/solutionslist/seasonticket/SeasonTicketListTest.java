package com.c2c.digital.c2ctravel.solutionslist.seasonticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Season offers of POST season by periodicity, then one chosen with POST travel; none with no duration ticked. */
@RunWith(AppTestRunner.class)
public class SeasonTicketListTest {

    @After
    public void tearDown() {
        PlanSearch.closeAll();
    }

    @Test
    public void weeklyAndMonthlyOffersThenChooseNeedsLogin() {
        PlanSearch.season(1004, 1014, true);
        SeasonTicketListActivity activity = PlanSearch.open(SeasonTicketListActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recycler_view_season_ticket);
        assertTrue(AppTestSupport.texts(PlanSearch.row(list, 0)).contains("WEEKLY"));
        assertTrue(AppTestSupport.texts(PlanSearch.row(list, 3)).contains("MONTHLY"));
        assertEquals(4, list.getAdapter().getItemCount());
        PlanSearch.clickRow(list, 3, R.id.cl_season_list);

        // A guest may not buy a season ticket: the log-in dialog opens mid-purchase.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(activity, LoginDialogFragment.TAG) != null));
        assertNotNull(AppTestSupport.dialog(activity, LoginDialogFragment.TAG));

        // no duration ticked: no offer, and the screen says so
        PlanSearch.season(1004, 1014, false);
        SeasonTicketListActivity none = PlanSearch.open(SeasonTicketListActivity.class, null);
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(none, ErrorManager.WARNING) != null));
        assertTrue(AppTestSupport.texts(AppTestSupport.dialog(none, ErrorManager.WARNING).getDialog())
                .contains(none.getString(R.string.alert_season_isavailable_new)));
    }

    /** With no duration ticked the server sends one solution without services: one warning opens, not two. */
    @Test
    public void noDurationOpensOneWarning() {
        PlanSearch.season(1004, 1014, false);
        SeasonTicketListActivity none = PlanSearch.open(SeasonTicketListActivity.class, null);
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(none, ErrorManager.WARNING) != null));
        AppTestSupport.idleUntil(() -> true);
        assertEquals(1, none.getSupportFragmentManager().getFragments().stream()
                .filter(f -> ErrorManager.WARNING.equals(f.getTag())).count());
    }
}
