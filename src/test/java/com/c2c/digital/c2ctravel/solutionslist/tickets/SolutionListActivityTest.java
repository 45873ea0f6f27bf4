package com.c2c.digital.c2ctravel.solutionslist.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.journeyoptions.JourneyOptionsActivity;
import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job C1: outward and return results of POST solution, then the fare chosen with POST travel. */
@RunWith(AppTestRunner.class)
public class SolutionListActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    @After
    public void tearDown() {
        PlanSearch.closeAll();
    }

    @Test
    public void returnSearchOutThenBackThenChooseFare() {
        PlanSearch.tickets(1001, 1014, 1);
        SolutionListActivity out = PlanSearch.open(SolutionListActivity.class, null);
        RecyclerView outList = PlanSearch.results(out);
        PlanSearch.clickRow(outList, 0, R.id.solution_list_layout);
        assertTrue(outList.getAdapter().getItemCount() > 1);

        Intent inbound = PlanSearch.next(out);
        assertNotNull(inbound);
        assertTrue(inbound.getBooleanExtra("inbound", false));
        SolutionListActivity back = PlanSearch.open(SolutionListActivity.class, inbound);
        PlanSearch.clickRow(PlanSearch.results(back), 0, R.id.solution_list_layout);

        // From Fenchurch Street the chosen travel offers a Travelcard add-on: journey options next.
        assertEquals(JourneyOptionsActivity.class.getName(), PlanSearch.next(back).getComponent().getClassName());
    }
}
