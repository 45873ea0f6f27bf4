package com.c2c.digital.c2ctravel.planjourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.solutionslist.tickets.SolutionListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job B1: the single/return search form, from empty stations to the results screen. */
@RunWith(AppTestRunner.class)
public class TicketsFragmentTest {

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    @Test
    public void stationsPickedThenFindOpensResults() {
        PlanHostActivity host = Robolectric.buildActivity(PlanHostActivity.class,
                new Intent().putExtra("fragment", TicketsFragment.class.getName())).setup().get();
        TicketsFragment tab = (TicketsFragment) host.getSupportFragmentManager().findFragmentByTag("tab");
        PlanJourneyViewModel vm = new ViewModelProvider(host).get(PlanJourneyViewModel.class);
        AppTestSupport.idleUntil(() -> vm.getTicketSearchCriteria().getValue() != null);
        TicketSearchCriteria start = vm.getTicketSearchCriteria().getValue();
        start.setOrigin(null);
        start.setDestination(null);
        vm.update(start);
        AppTestSupport.idleUntil(() -> vm.getTicketSearchCriteria().getValue().getOrigin() == null);

        // No stations: the form refuses with its "incorrect information" dialog.
        host.findViewById(R.id.btn_start_solution_list).performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(host, "from to empty") != null);
        assertNotNull(AppTestSupport.dialog(host, "from to empty"));
        assertNull(AppTestSupport.nextStarted(host));

        // The station finder's results (Fenchurch Street 1001, Southend Central 1014).
        tab.onActivityResult(20, -1, new Intent().putExtra("keySearchStation", 1001));
        AppTestSupport.idleUntil(() -> vm.getTicketSearchCriteria().getValue().getOrigin() != null);
        tab.onActivityResult(30, -1, new Intent().putExtra("keySearchStation", 1014));
        AppTestSupport.idleUntil(() -> vm.getTicketSearchCriteria().getValue().getDestination() != null);
        assertEquals("FST", vm.getTicketSearchCriteria().getValue().getOrigin().getCrsCode());
        assertEquals("SOC", vm.getTicketSearchCriteria().getValue().getDestination().getCrsCode());

        host.findViewById(R.id.btn_start_solution_list).performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(host) != null);
        assertEquals(SolutionListActivity.class.getName(), AppTestSupport.nextStarted(host).getComponent().getClassName());
    }
}
