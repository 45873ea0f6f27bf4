package com.c2c.digital.c2ctravel.livetravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job L2: station details, the car-park occupancy through the token and query calls, and to/from. */
@RunWith(AppTestRunner.class)
public class StationDetailsTest {

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    private static StationDetailsActivity open(String crs, String name) {
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), StationDetailsActivity.class)
                .putExtra("selectedStationName", name).putExtra("selectedStationCrsCode", crs);
        return Robolectric.buildActivity(StationDetailsActivity.class, i).setup().get();
    }

    @Test
    public void stationShowsItsAddressCarParkAndGettingThere() {
        StationDetailsActivity details = open("UPM", "Upminster");
        TextView spaces = details.findViewById(AppResources.id.car_park_value_occupancy);
        assertTrue(AppTestSupport.idleUntil(() -> spaces.getText().toString().startsWith("Spaces left")));
        assertTrue(spaces.getText().toString().matches("Spaces left: \\d+ out of 120"));
        assertTrue(AppTestSupport.texts(details.findViewById(AppResources.id.station_address_tv)).toString().contains("RM"));

        details.findViewById(AppResources.id.from_to_btn).performClick();
        Intent toFrom = AppTestSupport.nextStarted(details);
        assertEquals(ToFromActivity.class.getName(), toFrom.getComponent().getClassName());
        ToFromActivity notes = Robolectric.buildActivity(ToFromActivity.class, toFrom).setup().get();
        assertTrue(AppTestSupport.texts(notes.getWindow().getDecorView()).contains("Outside the main entrance."));
    }

    @Test
    public void unknownStationSaysSoAndCloses() {
        StationDetailsActivity details = open("XYZ", "Nowhere");
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(details, ErrorManager.ERROR) != null));
        DialogFragment dialog = AppTestSupport.dialog(details, ErrorManager.ERROR);
        assertTrue(AppTestSupport.texts(dialog.getDialog())
                .contains(details.getString(AppResources.string.station_information_no_matching_station)));
    }
}
