package com.c2c.digital.c2ctravel.planjourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The ticket form on a first run (a class of its own: no earlier search fills the form). */
@RunWith(AppTestRunner.class)
public class FirstRunTicketFormTest {

    /**
     * Find on the empty ticket form gives the form's dialog and throws nothing on the app's
     * threads; the recent journeys then keep the next, whole search.
     */
    @Test
    public void emptyFormIsRefusedAndKeptOutOfTheRecentJourneys() {
        List<Throwable> thrown = Collections.synchronizedList(new ArrayList<>());
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        PlanSearch.station(1005);
        FragmentHostActivity host = PlanSearch.open(FragmentHostActivity.class,
                new Intent().putExtra("fragment", TicketsFragment.class.getName()));
        LiveData<TicketSearchCriteria> stored = new ViewModelProvider(host).get(PlanJourneyViewModel.class).getTicketSearchCriteria();
        assertTrue(AppTestSupport.idleUntil(() -> stored.getValue() != null));
        assertNull(stored.getValue().getOrigin());
        host.findViewById(R.id.btn_start_solution_list).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(host, "from to empty") != null));
        assertNull(AppTestSupport.nextStarted(host));

        Fragment tab = host.getSupportFragmentManager().findFragmentByTag("tab");
        tab.onActivityResult(20, -1, new Intent().putExtra("keySearchStation", 1004));
        tab.onActivityResult(30, -1, new Intent().putExtra("keySearchStation", 1001));
        assertTrue(AppTestSupport.idleUntil(() -> stored.getValue().getDestination() != null));
        host.findViewById(R.id.btn_start_solution_list).performClick();
        ViewGroup rows = host.findViewById(R.id.stationsContainer);
        if (!rows.isShown()) {
            host.findViewById(R.id.recentSearchesCard).performClick();
        }
        // the recent journeys are saved in turn on one thread: this row comes after the empty Find's turn
        assertTrue(AppTestSupport.idleUntil(() -> rows.getChildCount() == 1));
        assertEquals(Arrays.asList("Barking", "London Fenchurch Street"), AppTestSupport.texts(rows.getChildAt(0)));
        assertEquals(Arrays.asList(), thrown);
        PlanSearch.closeAll();
    }
}
