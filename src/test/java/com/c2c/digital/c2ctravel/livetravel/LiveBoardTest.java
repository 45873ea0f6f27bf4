/*
 * Opens the live departures board and the journey tracker straight from intents, without the
 * search form, and checks what they build from the server's answers. On the board that means train
 * rows with on-time status, platform labels and pages of arrivals; in the tracker it means stop
 * rows, the station link, and stations the train has passed shown in grey. A tracker for an rid
 * the server has no train for must show the generic error and close once it is cancelled. The last
 * test pins both the StubServer clock and Joda's current time, and tearDown puts both back so
 * later tests see real time.
 */
package com.c2c.digital.c2ctravel.livetravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.livetravel.journeytracker.JourneyTrackerActivity;
import com.c2c.digital.c2ctravel.livetravel.journeytracker.JourneyTrackerGenericView;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** The live departures board, to a second station, and the tracker of a train on it. */
@RunWith(AppTestRunner.class)
public class LiveBoardTest {

    @Before
    public void setUp() {
        AppTestSupport.openSession();
    }

    @After
    public void tearDown() {
        // Returns Joda's current time to the system clock after the fixed instant set in the last
        // test.
        DateTimeUtils.setCurrentMillisSystem();
        // A null clock puts the server back on real time.
        StubServer.setClock(null);
    }

    /**
     * Builds the intent the board reads. The CRS codes double as station names; with a null
     * destination no to-extras are set, which gives the one-station board.
     */
    private static Intent board(String from, String to) {
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), DepartureAndArrivalsListActivity.class);
        i.putExtra("fromStationCrs", from).putExtra("fromStationName", from);
        if (to != null) {
            i.putExtra("toStationCrs", to).putExtra("toStationName", to);
        }
        return i;
    }

    @Test
    public void departuresToASecondStationListTrainsAndOpenTheTracker() {
        DepartureAndArrivalsListActivity list = Robolectric.buildActivity(DepartureAndArrivalsListActivity.class,
                board("FST", "SOC")).setup().get();
        ViewGroup trains = list.findViewById(AppResources.id.container_trainshortviews_departures);
        ViewGroup arrivals = list.findViewById(AppResources.id.container_trainshortviews_arrivals);
        // Both lists fill asynchronously, so the test waits until each has more than one row.
        assertTrue(AppTestSupport.idleUntil(() -> trains.getChildCount() > 1 && arrivals.getChildCount() > 1));
        // trains on time are marked so, with no delay shown
        int onTime = 0;
        // Every row marked ON TIME must hide its delay layout.
        for (int i = 0; i < trains.getChildCount(); i++) {
            TrainShortView train = (TrainShortView) trains.getChildAt(i);
            if ("ON TIME".contentEquals(train.mStatusText.getText())) {
                assertEquals(View.GONE, train.mDelayLayout.getVisibility());
                onTime++;
            }
        }
        // At least one on-time row must exist, so that the loop actually checked one.
        assertTrue(onTime > 0);
        // the platform number comes under its label
        assertEquals(list.getString(AppResources.string.journey_tracker_platform_uncapitalized),
                ((TextView) trains.getChildAt(0).findViewById(AppResources.id.trainshort_platform_label)).getText().toString());
        ((TrainShortView) trains.getChildAt(0)).mLiveTravelCardView.performClick();
        // The first train's tracker intent carries its rid and the board's destination SOC as
        // crsTo.
        Intent tracker = AppTestSupport.nextStarted(list);
        assertEquals(JourneyTrackerActivity.class.getName(), tracker.getComponent().getClassName());
        assertNotNull(tracker.getStringExtra("rid"));
        assertEquals("SOC", tracker.getStringExtra("crsTo"));

        // The tracker is built from the board's own intent, so it loads the same train.
        JourneyTrackerActivity journey = Robolectric.buildActivity(JourneyTrackerActivity.class, tracker).setup().get();
        ViewGroup stops = journey.findViewById(AppResources.id.ll_container_view);
        // More than two stop rows means the calling points have loaded, not just the two ends.
        assertTrue(AppTestSupport.idleUntil(() -> stops.getChildCount() > 2));
        assertEquals(journey.getString(AppResources.string.journey_tracker_platform),
                ((TextView) stops.getChildAt(0).findViewById(AppResources.id.journeytracker_platformlabel_text)).getText().toString());
        // The first stop's info button opens the details of the departure station, FST.
        stops.getChildAt(0).findViewById(AppResources.id.journeytracker_station_infobutton).performClick();
        Intent station = AppTestSupport.nextStarted(journey);
        assertEquals(StationDetailsActivity.class.getName(), station.getComponent().getClassName());
        assertEquals("FST", station.getStringExtra("selectedStationCrsCode"));
    }

    @Test
    public void arrivalsAtOneStationStayThatBoardAfterItsStationIsOpened() {
        DepartureAndArrivalsListActivity list = Robolectric.buildActivity(DepartureAndArrivalsListActivity.class,
                board("FST", null)).setup().get();
        ViewGroup arrivals = list.findViewById(AppResources.id.container_trainshortviews_arrivals);
        // The first page of a one-station board holds exactly 10 arrivals.
        assertTrue(AppTestSupport.idleUntil(() -> arrivals.getChildCount() == 10));
        list.findViewById(AppResources.id.live_travel_arrivals_station_info_cardview).performClick();
        assertEquals("FST", AppTestSupport.nextStarted(list).getStringExtra("selectedStationCrsCode"));
        // the next page of arrivals at the same station
        list.findViewById(AppResources.id.live_travel_arr_later_trains_btn).performClick();
        // Later trains loads the next page at the same station; only its being non-empty is
        // checked.
        assertTrue(AppTestSupport.idleUntil(() -> arrivals.getChildCount() > 0));
    }

    @Test
    public void unknownTrainSaysSoAndClosesTheTracker() {
        // The server answers no train for this rid, and this test checks what the tracker does
        // then.
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), JourneyTrackerActivity.class)
                .putExtra("rid", "000000000000").putExtra("crsFrom", "FST").putExtra("crsTo", "SOC");
        JourneyTrackerActivity journey = Robolectric.buildActivity(JourneyTrackerActivity.class, i).setup().get();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(journey, ErrorManager.ERROR) != null));
        assertTrue(AppTestSupport.texts(AppTestSupport.dialog(journey, ErrorManager.ERROR).getDialog())
                .contains(journey.getString(AppResources.string.alert_message_error_generic)));
        // Cancelling the error dialog, not dismissing it, must finish the tracker.
        AppTestSupport.dialog(journey, ErrorManager.ERROR).getDialog().cancel();
        assertTrue(AppTestSupport.idleUntil(journey::isFinishing));
    }

    @Test
    public void stationsTheTrainHasLeftStayPassedWhileItStandsAtTheNext() {
        // the day before the train runs, so the server gives it no delay
        StubServer.setClock(Clock.fixed(Instant.parse("2030-01-09T12:00:00Z"), ZoneOffset.UTC));
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), JourneyTrackerActivity.class)
                .putExtra("rid", "CBD100020300110").putExtra("crsFrom", "FST").putExtra("crsTo", "SOC");
        // the 10:00 from Fenchurch Street stands at Barking (10:14:00 to 10:14:30), having left
        // Fenchurch Street, Limehouse and West Ham (a winter day, so UTC reads as London time)
        DateTimeUtils.setCurrentMillisFixed(DateTime.parse("2030-01-10T10:14:10Z").getMillis());
        // The tracker is built after Joda's time is fixed, so it judges passed stops at 10:14:10.
        JourneyTrackerActivity journey = Robolectric.buildActivity(JourneyTrackerActivity.class, i).setup().get();
        ViewGroup stops = journey.findViewById(AppResources.id.ll_container_view);
        assertTrue(AppTestSupport.idleUntil(() -> stops.getChildCount() > 3));
        // Rows 0 to 2 must have both lines grey, the train having left those stations.
        for (int k = 0; k < 3; k++) {
            JourneyTrackerGenericView left = (JourneyTrackerGenericView) stops.getChildAt(k);
            assertTrue("row " + k, left.line1IsGrey && left.line2IsGrey);
        }
        JourneyTrackerGenericView barking = (JourneyTrackerGenericView) stops.getChildAt(3);
        assertTrue(barking.line1IsGrey);
        assertFalse(barking.line2IsGrey);
    }
}
