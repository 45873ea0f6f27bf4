/*
 * Exercises the live departures search form, hosted in a FragmentHostActivity. Stations are chosen
 * by answering the station picker with a faked result, then View trains either starts the board
 * with the stations' CRS codes or, for equal stations, shows an Incorrect Information dialog and
 * starts nothing. A search that reaches the board is kept: a freshly hosted form shows it as a
 * recent search and prefills the origin, even after the form's view is rebuilt. setUp first waits
 * until the app holds the station list, and only then hosts the form.
 */
package com.c2c.digital.c2ctravel.livetravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The search form of live departures, its check of the stations and its recent searches. */
@RunWith(AppTestRunner.class)
public class DepartureAndArrivalsFragmentTest {

    /**
     * Host activity, kept so the picker's result can be delivered to it and its started activities
     * inspected.
     */
    private FragmentHostActivity mHost;
    /**
     * The form under test, hosted fresh in setUp for each test.
     */
    private DepartureAndArrivalsFragment mForm;

    @Before
    public void setUp() {
        // The station list is in the app's database once the app has loaded it, as it does at start.
        List<Location> stations = new ArrayList<>();
        // A null response adds nothing, so the wait below keeps going until a response actually
        // carries stations.
        LocationRepository.getInstance(ApplicationProvider.getApplicationContext()).getLocations()
                .observeForever(r -> stations.addAll(r.getResponse() != null ? r.getResponse() : new ArrayList<>()));
        assertTrue(AppTestSupport.idleUntil(() -> !stations.isEmpty()));
        mHost = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        mForm = mHost.host(DepartureAndArrivalsFragment.newInstance());
    }

    /** Taps the field and answers the station picker with the station of that id. */
    private void pick(int fieldId, int requestCode, int stationId, String name) {
        // The field is captured before the tap so its text can be compared once the result has
        // been handled.
        TextView field = mForm.getView().findViewById(fieldId);
        field.performClick();
        // The tap starts the picker for a result, and this intent lets receiveResult address the
        // answer to that request.
        Intent picker = shadowOf(mHost).getNextStartedActivityForResult().intent;
        // The same start also sits in the plain started-activity queue; taking it off keeps later
        // getNextStartedActivity calls, such as the board's, from returning the picker instead.
        shadowOf(mHost).getNextStartedActivity();
        // RESULT_OK with requestCode and keySearchStation extras is what the form reads back to
        // fill the field by station id.
        shadowOf(mHost).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("requestCode", requestCode).putExtra("keySearchStation", stationId));
        // The wait result is ignored and the assertion follows, so a failure reports the text the
        // field actually shows.
        AppTestSupport.idleUntil(() -> field.getText().toString().equals(name));
        assertEquals(name, field.getText().toString());
    }

    @Test
    public void viewTrainsOpensTheBoardAndKeepsTheSearch() {
        pick(AppResources.id.tvFrom, 51, 1001, "London Fenchurch Street");
        pick(AppResources.id.tvTo, 52, 1014, "Southend Central");
        mForm.getView().findViewById(AppResources.id.btn_start_live_travel_list).performClick();
        Intent board = shadowOf(mHost).getNextStartedActivity();
        assertEquals(DepartureAndArrivalsListActivity.class.getName(), board.getComponent().getClassName());
        // Stations 1001 and 1014 go out to the board as FST and SOC.
        assertEquals("FST", board.getStringExtra("fromStationCrs"));
        assertEquals("SOC", board.getStringExtra("toStationCrs"));

        // A second host with a new fragment instance shows that the search outlived the first
        // form.
        FragmentHostActivity again = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        DepartureAndArrivalsFragment form = again.host(DepartureAndArrivalsFragment.newInstance());
        TextView recent = form.getView().findViewById(AppResources.id.recent_searches_row_1_text);
        assertTrue(AppTestSupport.idleUntil(() -> recent.getText().length() > 0));
        // The recent row joins origin and destination names with " - ".
        assertEquals("London Fenchurch Street - Southend Central", recent.getText().toString());
    }

    @Test
    public void lastSearchComesBackAfterThePickerIsLeftWithoutAStation() {
        pick(AppResources.id.tvFrom, 51, 1001, "London Fenchurch Street");
        pick(AppResources.id.tvTo, 52, 1014, "Southend Central");
        mForm.getView().findViewById(AppResources.id.btn_start_live_travel_list).performClick();
        // The board's start is taken off the queue; only the stored search matters for the rest of
        // this test.
        shadowOf(mHost).getNextStartedActivity();

        FragmentHostActivity again = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        DepartureAndArrivalsFragment form = again.host(DepartureAndArrivalsFragment.newInstance());
        TextView from = form.getView().findViewById(AppResources.id.tvFrom);
        // The new form prefills the origin from the last search before the picker is touched.
        assertTrue(AppTestSupport.idleUntil(() -> from.getText().toString().equals("London Fenchurch Street")));
        // the picker is opened and left without a station
        from.performClick();
        // The picker's start is consumed but no result is ever delivered, as when the user backs
        // out of it.
        shadowOf(again).getNextStartedActivityForResult();
        // the tab's view is built again, as when the user comes back to it
        again.getSupportFragmentManager().beginTransaction().detach(form).commitNow();
        again.getSupportFragmentManager().beginTransaction().attach(form).commitNow();
        TextView rebuilt = form.getView().findViewById(AppResources.id.tvFrom);
        assertTrue(AppTestSupport.idleUntil(() -> rebuilt.getText().toString().equals("London Fenchurch Street")));
    }

    @Test
    public void sameOriginAndDestinationIsRefused() {
        pick(AppResources.id.tvFrom, 51, 1001, "London Fenchurch Street");
        // Both ends are station 1001.
        pick(AppResources.id.tvTo, 52, 1001, "London Fenchurch Street");
        mForm.getView().findViewById(AppResources.id.btn_start_live_travel_list).performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, "Incorrect Information") != null);
        // The wait above does not assert, so the dialog's presence is checked separately before
        // its text.
        assertNotNull(AppTestSupport.dialog(mHost, "Incorrect Information"));
        assertTrue(AppTestSupport.texts(AppTestSupport.dialog(mHost, "Incorrect Information").getDialog())
                .contains(mHost.getString(AppResources.string.departures_arrivals_problems_with_entries)));
        // A refused search must not start the board.
        assertEquals(null, shadowOf(mHost).getNextStartedActivity());
    }
}
