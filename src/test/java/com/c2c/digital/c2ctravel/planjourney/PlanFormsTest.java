package com.c2c.digital.c2ctravel.planjourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.solutionslist.seasonticket.SeasonTicketListActivity;
import com.c2c.digital.c2ctravel.solutionslist.tickets.SolutionListActivity;
import com.c2c.digital.c2ctravel.ui.SearchSolutionCompound;

import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Jobs B1, B4: the ticket and season search forms, from the stations picked to their results screens. */
@RunWith(AppTestRunner.class)
public class PlanFormsTest {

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
        assertEquals(SolutionListActivity.class.getName(), PlanSearch.next(host).getComponent().getClassName());
    }

    @Test
    public void seasonStationsPickedThenFindOpensSeasonResults() {
        PlanHostActivity host = PlanSearch.open(PlanHostActivity.class, new Intent().putExtra("fragment", PlanSeasonTicketFragment.class.getName()));
        Fragment tab = host.getSupportFragmentManager().findFragmentByTag("tab");
        SearchSolutionCompound stations = host.findViewById(R.id.fragment_planseasonticket_searchsolutioncompound);
        PlanJourneyViewModel vm = new ViewModelProvider(host).get(PlanJourneyViewModel.class);
        AppTestSupport.idleUntil(() -> vm.getSeasonTicketSearchCriteria().getValue() != null);
        // Request codes 2 origin, 3 destination: Upminster both ends is refused.
        tab.onActivityResult(2, -1, new Intent().putExtra("keySearchStation", 1005));
        AppTestSupport.idleUntil(() -> stations.getFromText().equals("Upminster"));
        tab.onActivityResult(3, -1, new Intent().putExtra("keySearchStation", 1005));
        AppTestSupport.idleUntil(() -> stations.getToText().equals("Upminster"));
        host.findViewById(R.id.btn_start_season_list).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(host, "Incorrect Information") != null));
        assertNull(AppTestSupport.nextStarted(host));

        tab.onActivityResult(3, -1, new Intent().putExtra("keySearchStation", 1001));
        AppTestSupport.idleUntil(() -> stations.getToText().equals("London Fenchurch Street"));
        host.findViewById(R.id.btn_start_season_list).performClick();
        assertEquals(SeasonTicketListActivity.class.getName(), PlanSearch.next(host).getComponent().getClassName());
        assertEquals("FST", vm.getSeasonTicketSearchCriteria().getValue().getDestination().getCrsCode());
    }
}
