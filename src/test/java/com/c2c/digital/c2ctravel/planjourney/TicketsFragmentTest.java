package com.c2c.digital.c2ctravel.planjourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.solutionslist.tickets.SolutionListActivity;
import com.c2c.digital.c2ctravel.ui.SearchSolutionCompound;

import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job B1: the single/return search form, from empty stations to the results screen. */
@RunWith(AppTestRunner.class)
public class TicketsFragmentTest {

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    @After
    public void tearDown() {
        PlanSearch.closeAll();
    }

    @Test
    public void stationsPickedThenFindOpensResults() {
        PlanHostActivity host = PlanSearch.open(PlanHostActivity.class, new Intent().putExtra("fragment", TicketsFragment.class.getName()));
        TicketsFragment tab = (TicketsFragment) host.getSupportFragmentManager().findFragmentByTag("tab");
        PlanJourneyViewModel vm = new ViewModelProvider(host).get(PlanJourneyViewModel.class);
        AppTestSupport.idleUntil(() -> vm.getTicketSearchCriteria().getValue() != null);
        SearchSolutionCompound stations = host.findViewById(R.id.fragment_ticket_searchsolutioncompound);
        // The station finder's results (request codes 20 origin, 30 destination): Fenchurch Street twice.
        tab.onActivityResult(20, -1, new Intent().putExtra("keySearchStation", 1001));
        AppTestSupport.idleUntil(() -> stations.getFromText().equals("London Fenchurch Street"));
        tab.onActivityResult(30, -1, new Intent().putExtra("keySearchStation", 1001));
        AppTestSupport.idleUntil(() -> stations.getToText().equals("London Fenchurch Street"));

        // The same station both ends: the form refuses with its "incorrect information" dialog.
        host.findViewById(R.id.btn_start_solution_list).performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(host, "from to empty") != null);
        assertNotNull(AppTestSupport.dialog(host, "from to empty"));
        assertNull(AppTestSupport.nextStarted(host));

        tab.onActivityResult(30, -1, new Intent().putExtra("keySearchStation", 1014));
        AppTestSupport.idleUntil(() -> stations.getToText().equals("Southend Central"));
        assertEquals("SOC", vm.getTicketSearchCriteria().getValue().getDestination().getCrsCode());

        host.findViewById(R.id.btn_start_solution_list).performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(host) != null);
        assertEquals(SolutionListActivity.class.getName(), AppTestSupport.nextStarted(host).getComponent().getClassName());
    }
}
