/*
 * Tests of the fare screens reached from the solution list. In each, PlanSearch.tickets prepares
 * the search, PlanSearch.open starts an activity, clickRow clicks a view inside a row, and next
 * returns the Intent that click started. That Intent is then used to open the follow-up screen.
 * tearDown closes whatever PlanSearch opened.
 */
package com.c2c.digital.c2ctravel.viewfares;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;
import com.c2c.digital.c2ctravel.solutionslist.tickets.SolutionListActivity;
import com.c2c.digital.c2ctravel.solutionslist.tickets.SolutionListViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** Every fare of one train of the results, one of them chosen with POST travel. */
@RunWith(AppTestRunner.class)
public class ViewAllFaresTest {

    @After
    public void tearDown() {
        PlanSearch.closeAll();
    }

    @Test
    public void allFaresOfATrainThenChooseOne() {
        PlanSearch.tickets(1004, 1009, 0);
        SolutionListActivity results = PlanSearch.open(SolutionListActivity.class, null);
        RecyclerView trains = PlanSearch.results(results);
        // The click is on the row's view-all-fares container, not the row itself, and the Intent
        // it starts must name ViewAllFaresActivity.
        PlanSearch.clickRow(trains, 0, R.id.view_all_fares_container);
        Intent all = PlanSearch.next(results);
        assertEquals(ViewAllFaresActivity.class.getName(), all.getComponent().getClassName());

        ViewAllFaresActivity fares = PlanSearch.open(ViewAllFaresActivity.class, all);
        RecyclerView list = fares.findViewById(R.id.recyclerViewAllFares);
        // The count is asserted after the click, so it also shows that row 1 existed to be
        // clicked.
        PlanSearch.clickRow(list, 1, 0);
        assertTrue(list.getAdapter().getItemCount() > 1);
        // Barking to Pitsea has no add-ons, so a guest is offered the log-in or guest dialog.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(fares, LoginDialogFragment.TAG) != null));
    }

    /** A London fare's roundel opens the fare-symbol page on its own meaning. */
    @Test
    public void roundelOfALondonFareExplainsItself() {
        PlanSearch.tickets(1001, 1009, 0);
        SolutionListActivity results = PlanSearch.open(SolutionListActivity.class, null);
        PlanSearch.clickRow(PlanSearch.results(results), 0, R.id.tfl_roundel_img);
        Intent info = PlanSearch.next(results);
        // The fare icon travels as the "fareIcon" extra. With this value the page shows only the
        // roundel meaning and hides the other two.
        assertEquals("TTI", info.getStringExtra("fareIcon"));
        TflRoundelInfoActivity page = PlanSearch.open(TflRoundelInfoActivity.class, info);
        assertEquals(View.VISIBLE, page.findViewById(R.id.roundel_meaning).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.travelcard_meaning).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.no_roundel_meaning).getVisibility());
    }

    /** The results posted again (as the search does once the live delays are in) list each fare once. */
    @Test
    public void resultsPostedAgainListEachFareOnce() {
        PlanSearch.tickets(1004, 1009, 0);
        SolutionListActivity results = PlanSearch.open(SolutionListActivity.class, null);
        PlanSearch.clickRow(PlanSearch.results(results), 0, R.id.view_all_fares_container);
        ViewAllFaresActivity fares = PlanSearch.open(ViewAllFaresActivity.class, PlanSearch.next(results));
        RecyclerView list = fares.findViewById(R.id.recyclerViewAllFares);
        // Setting the view model's current value again simulates a repeated post of the same
        // results. An unchanged count means the adapter replaces its list instead of appending to
        // it.
        int shown = list.getAdapter().getItemCount();
        UiLiveData<List<Solution>> sent = new ViewModelProvider(fares).get(SolutionListViewModel.class).getOutwardSearchResults();
        sent.setValue(sent.getValue());
        assertEquals(shown, list.getAdapter().getItemCount());
    }
}
