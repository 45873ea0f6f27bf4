/*
 * Walks from the first result row of a Fenchurch Street to Southend Central ticket search to the
 * journey detail screen. It checks what the screen loads: the departure station, the permitted
 * route in both directions, the calling-points dialog and the facilities of the departure station.
 * A second test opens the same screen as a confirmation, with the solution serialized into its
 * extras instead of reached through the list. Searches opened through PlanSearch are closed after
 * each test.
 */
package com.c2c.digital.c2ctravel.journeydetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.SolutionsRepository;
import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;
import com.c2c.digital.c2ctravel.solutionslist.tickets.SolutionListActivity;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Journey details of a result row, its permitted route, calling points (GET .../stop) and station facilities. */
@RunWith(AppTestRunner.class)
public class JourneyDetailTest {

    @After
    public void tearDown() {
        PlanSearch.closeAll();
    }

    @Test
    public void detailsStopsAndFacilitiesOfAResult() {
        // Station 1001 is the origin that later reads London Fenchurch Street; journey type 0
        // opens no list for a way back.
        PlanSearch.tickets(1001, 1014, 0);
        SolutionListActivity results = PlanSearch.open(SolutionListActivity.class, null);
        RecyclerView list = PlanSearch.results(results);
        // The click goes to the row's journey_detail_layout child, and the next started intent
        // must be the detail screen.
        PlanSearch.clickRow(list, 0, R.id.journey_detail_layout);
        Intent details = PlanSearch.next(results);
        assertEquals(JourneyDetailActivity.class.getName(), details.getComponent().getClassName());

        JourneyDetailActivity activity = PlanSearch.open(JourneyDetailActivity.class, details);
        TextView from = activity.findViewById(R.id.journeysegmentsingle_depstation);
        assertEquals("London Fenchurch Street", from.getText().toString());
        // Permitted route (GET kb/permitted-station, both ways): the 14 stations of the Basildon line to Southend Central.
        for (int id : new int[]{R.id.ticket_restriction_route_from, R.id.ticket_restriction_route_to}) {
            TextView route = activity.findViewById(id);
            // The route text fills in after the screen opens, so the test waits until it splits on
            // ", " into 14 names. Basildon must then be among them and Grays must not.
            assertTrue(AppTestSupport.idleUntil(() -> route.getText().toString().split(", ").length == 14));
            assertTrue(route.getText().toString().contains("Basildon"));
            assertFalse(route.getText().toString().contains("Grays"));
        }
        activity.findViewById(R.id.journeysegmentsingle_stops).performClick();
        // The dialog tagged "pass" can exist before its view is built, so the wait checks all
        // three: the dialog, its view, and Upminster in its texts.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(activity, "pass") != null
                && AppTestSupport.dialog(activity, "pass").getView() != null
                && AppTestSupport.texts(AppTestSupport.dialog(activity, "pass").getView()).toString().contains("Upminster")));
        DialogFragment stops = AppTestSupport.dialog(activity, "pass");
        // The calling points must not include the departure station itself.
        assertTrue(!AppTestSupport.texts(stops.getView()).toString().contains("Fenchurch"));

        // Tapping the departure station's name starts the station facilities screen, which must
        // list a waiting room.
        from.performClick();
        Intent facilities = PlanSearch.next(activity);
        StationFacilitiesActivity station = PlanSearch.open(StationFacilitiesActivity.class, facilities);
        assertTrue(AppTestSupport.texts(station.findViewById(android.R.id.content)).contains(station.getString(R.string.waiting_room)));
    }

    @Test
    public void confirmationDetailsShowTheSolutionPassedToThem() {
        PlanSearch.tickets(1001, 1014, 0);
        SolutionListActivity results = PlanSearch.open(SolutionListActivity.class, null);
        PlanSearch.row(PlanSearch.results(results), 0);
        // PlanSearch.row runs first, so the list is shown before the first outward solution is
        // read from the repository and handed over below.
        Solution solution = SolutionsRepository.getInstance(results.getApplication()).getOutwardSolutions().getValue().getResponse().get(0);
        // a confirmation not of the active solution: the screen has only the solution it is passed
        Intent details = new Intent(results, JourneyDetailActivity.class)
                .putExtra("outwardInbound", "outward")
                .putExtra("journeyXmlId", solution.getXmlId())
                .putExtra("isConfirmation", true)
                .putExtra("mSolution", GsonConverter.getGsonBuilder().toJson(solution));

        // With isConfirmation set, the header and the segment must show the origin of the solution
        // carried as GSON JSON in mSolution.
        JourneyDetailActivity activity = PlanSearch.open(JourneyDetailActivity.class, details);
        OriginDestinationCompound header = activity.findViewById(R.id.compound_origin_dest_journey_detail);
        assertEquals("London Fenchurch Street", header.getOrigin());
        TextView from = activity.findViewById(R.id.journeysegmentsingle_depstation);
        assertEquals("London Fenchurch Street", from.getText().toString());
    }
}
