package com.c2c.digital.c2ctravel.livetravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job L1: the search form of live departures, its check of the stations and its recent searches. */
@RunWith(AppTestRunner.class)
public class DepartureAndArrivalsFragmentTest {

    private LiveHostActivity mHost;
    private DepartureAndArrivalsFragment mForm;

    @Before
    public void setUp() {
        AppTestSupport.server();
        mHost = Robolectric.buildActivity(LiveHostActivity.class).setup().get();
        mForm = mHost.host(DepartureAndArrivalsFragment.newInstance());
    }

    /** Taps the field and answers the station picker with the station of that id. */
    private void pick(int fieldId, int requestCode, int stationId) {
        TextView field = mForm.getView().findViewById(fieldId);
        field.performClick();
        Intent picker = shadowOf(mHost).getNextStartedActivityForResult().intent;
        shadowOf(mHost).getNextStartedActivity();
        shadowOf(mHost).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("requestCode", requestCode).putExtra("keySearchStation", stationId));
        AppTestSupport.idleUntil(() -> field.getText().length() > 0);
    }

    @Test
    public void viewTrainsOpensTheBoardAndKeepsTheSearch() {
        pick(AppResources.id.tvFrom, 51, 1001);
        pick(AppResources.id.tvTo, 52, 1014);
        mForm.getView().findViewById(AppResources.id.btn_start_live_travel_list).performClick();
        Intent board = shadowOf(mHost).getNextStartedActivity();
        assertEquals(DepartureAndArrivalsListActivity.class.getName(), board.getComponent().getClassName());
        assertEquals("FST", board.getStringExtra("fromStationCrs"));
        assertEquals("SOC", board.getStringExtra("toStationCrs"));

        LiveHostActivity again = Robolectric.buildActivity(LiveHostActivity.class).setup().get();
        DepartureAndArrivalsFragment form = again.host(DepartureAndArrivalsFragment.newInstance());
        TextView recent = form.getView().findViewById(AppResources.id.recent_searches_row_1_text);
        assertTrue(AppTestSupport.idleUntil(() -> recent.getText().length() > 0));
        assertEquals("London Fenchurch Street - Southend Central", recent.getText().toString());
    }

    @Test
    public void sameOriginAndDestinationIsRefused() {
        pick(AppResources.id.tvFrom, 51, 1001);
        pick(AppResources.id.tvTo, 52, 1001);
        mForm.getView().findViewById(AppResources.id.btn_start_live_travel_list).performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mHost, "Incorrect Information") != null);
        assertNotNull(AppTestSupport.dialog(mHost, "Incorrect Information"));
        assertTrue(AppTestSupport.texts(AppTestSupport.dialog(mHost, "Incorrect Information").getDialog())
                .contains(mHost.getString(AppResources.string.departures_arrivals_problems_with_entries)));
        assertEquals(null, shadowOf(mHost).getNextStartedActivity());
    }
}
