package com.c2c.digital.c2ctravel.planjourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;
import com.c2c.digital.c2ctravel.solutionslist.flexiticket.FlexiTicketListActivity;
import com.c2c.digital.c2ctravel.solutionslist.roverticket.RoverTicketListActivity;
import com.c2c.digital.c2ctravel.solutionslist.seasonticket.SeasonTicketListActivity;
import com.c2c.digital.c2ctravel.solutionslist.tickets.SolutionListActivity;
import com.c2c.digital.c2ctravel.ui.SearchSolutionCompound;

import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Jobs B1, B4, B5, B6: the search forms of the home tab, from the stations picked to their results screens. */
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

    private static FragmentHostActivity host(Class<? extends Fragment> form) {
        return PlanSearch.open(FragmentHostActivity.class, new Intent().putExtra("fragment", form.getName()));
    }

    /**
     * Picks Upminster at both ends through the form's station-finder results (refused with the
     * form's dialog), then Fenchurch Street as destination, and finds.
     */
    private static Intent search(Class<? extends Fragment> form, Function<PlanJourneyViewModel, LiveData<?>> criteria,
                                 int stationsId, int findId, int fromCode, int toCode, String refused) {
        PlanSearch.station(1005); // the station table, loaded on the home tab before any other
        FragmentHostActivity host = host(form);
        Fragment tab = host.getSupportFragmentManager().findFragmentByTag("tab");
        LiveData<?> stored = criteria.apply(new ViewModelProvider(host).get(PlanJourneyViewModel.class));
        assertTrue(AppTestSupport.idleUntil(() -> stored.getValue() != null));
        SearchSolutionCompound stations = host.findViewById(stationsId);
        tab.onActivityResult(fromCode, -1, new Intent().putExtra("keySearchStation", 1005));
        assertTrue(AppTestSupport.idleUntil(() -> stations.getFromText().equals("Upminster")));
        tab.onActivityResult(toCode, -1, new Intent().putExtra("keySearchStation", 1005));
        assertTrue(AppTestSupport.idleUntil(() -> stations.getToText().equals("Upminster")));
        host.findViewById(findId).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(host, refused) != null));
        assertNull(AppTestSupport.nextStarted(host));

        tab.onActivityResult(toCode, -1, new Intent().putExtra("keySearchStation", 1001));
        assertTrue(AppTestSupport.idleUntil(() -> stations.getToText().equals("London Fenchurch Street")));
        host.findViewById(findId).performClick();
        return PlanSearch.next(host);
    }

    @Test
    public void ticketForm() {
        Intent next = search(TicketsFragment.class, PlanJourneyViewModel::getTicketSearchCriteria, R.id.fragment_ticket_searchsolutioncompound,
                R.id.btn_start_solution_list, 20, 30, "from to empty");
        assertEquals(SolutionListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void seasonForm() {
        Intent next = search(PlanSeasonTicketFragment.class, PlanJourneyViewModel::getSeasonTicketSearchCriteria,
                R.id.fragment_planseasonticket_searchsolutioncompound,
                R.id.btn_start_season_list, 2, 3, "Incorrect Information");
        assertEquals(SeasonTicketListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void flexiForm() {
        Intent next = search(PlanFlexiTicketFragment.class, PlanJourneyViewModel::getFlexiSearchCriteria,
                R.id.fragment_planflexiticket_searchsolutioncompound,
                R.id.btn_find_flexi_ticket, 20, 30, "Incorrect Information");
        assertEquals(FlexiTicketListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void roverFormOpensAllLineRovers() {
        FragmentHostActivity host = host(PlanRoverTicketFragment.class);
        host.findViewById(R.id.btn_find_rover_ticket).performClick();
        Intent next = PlanSearch.next(host);
        assertEquals(RoverTicketListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("roverType", 0));
    }
}
