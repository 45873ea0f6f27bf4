package com.c2c.digital.c2ctravel.solutionslist.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitClient;
import com.c2c.digital.c2ctravel.journeyoptions.JourneyOptionsActivity;
import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;

import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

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

    /**
     * Later then earlier trains: GET solution/1/false, then page 0 from the cache. Every result rebuilds the
     * pager, so the list is looked up again; the page's live-delay repost lands before the next click.
     */
    @Test
    public void laterThenEarlierTrainsPageTheList() {
        PlanSearch.tickets(1001, 1014, 0);
        SolutionListActivity out = PlanSearch.open(SolutionListActivity.class, null);
        RecyclerView list = PlanSearch.results(out);
        List<String> first = AppTestSupport.texts(PlanSearch.row(list, 0));

        PlanSearch.clickRow(list, list.getAdapter().getItemCount() - 1, R.id.later_trains);
        Dispatcher calls = ((OkHttpClient) RetrofitClient.getRetrofitInstance().callFactory()).dispatcher();
        assertTrue(AppTestSupport.idleUntil(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0
                && !AppTestSupport.texts(PlanSearch.row(PlanSearch.results(out), 0)).equals(first)));
        AppTestSupport.idleUntil(() -> true);
        assertNotEquals(first, AppTestSupport.texts(PlanSearch.row(PlanSearch.results(out), 0)));

        PlanSearch.clickRow(PlanSearch.results(out), 0, R.id.earlier_trains_layout);
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.texts(PlanSearch.row(PlanSearch.results(out), 0)).equals(first)));
    }
}
