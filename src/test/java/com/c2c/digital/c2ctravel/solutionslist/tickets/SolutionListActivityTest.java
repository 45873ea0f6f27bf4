package com.c2c.digital.c2ctravel.solutionslist.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.journeyoptions.JourneyOptionsActivity;
import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job C1: outward and return results of POST solution, then the fare chosen with POST travel. */
@RunWith(AppTestRunner.class)
public class SolutionListActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    private static RecyclerView page(SolutionListActivity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPager_id);
        assertTrue(AppTestSupport.idleUntil(() -> pager.getAdapter() != null));
        // The pager keeps the page fragments it first attached (by its switcher tag).
        String tag = "android:switcher:" + R.id.viewPager_id + ":" + pager.getCurrentItem();
        assertTrue(AppTestSupport.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null));
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void returnSearchOutThenBackThenChooseFare() {
        PlanSearch.tickets(1001, 1014, 1);
        SolutionListActivity out = Robolectric.buildActivity(SolutionListActivity.class).setup().get();
        RecyclerView outList = page(out);
        PlanSearch.clickRow(outList, 0, R.id.solution_list_layout);
        assertTrue(outList.getAdapter().getItemCount() > 1);

        Intent inbound = AppTestSupport.nextStarted(out);
        assertNotNull(inbound);
        assertTrue(inbound.getBooleanExtra("inbound", false));
        SolutionListActivity back = Robolectric.buildActivity(SolutionListActivity.class, inbound).setup().get();
        PlanSearch.clickRow(page(back), 0, R.id.solution_list_layout);

        // From Fenchurch Street the chosen travel offers a Travelcard add-on: journey options next.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(back) != null));
        assertEquals(JourneyOptionsActivity.class.getName(), AppTestSupport.nextStarted(back).getComponent().getClassName());
    }
}
