package com.c2c.digital.c2ctravel.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job K2: a favourite station added to the account (on a fresh account). The station comes back
 * from the station search screen (job B2) as its result, which the test hands over.
 */
@RunWith(AppTestRunner.class)
public class FavStationsEditAccountActivityTest {

    private FavStationsEditAccountActivity mActivity;

    @Before
    public void setUp() {
        AccountLogin.registerAndLogIn("fav." + System.nanoTime() + "@example.com");
        // the station list the app keeps on the device (loaded at start by the planner)
        ApiLiveData<List<Location>> stations = LocationRepository.getInstance(
                (Application) ApplicationProvider.getApplicationContext()).getLocations();
        AppTestSupport.idleUntil(() -> stations.getValue() != null && !stations.getValue().getResponse().isEmpty());
        mActivity = Robolectric.buildActivity(FavStationsEditAccountActivity.class, new Intent()).setup().get();
    }

    @Test
    public void chosenStationIsSavedAsAFavourite() {
        TextView station = mActivity.findViewById(R.id.favstationsedit_station_station);
        station.performClick();
        Intent search = shadowOf(mActivity).getNextStartedActivity();
        shadowOf(mActivity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("keySearchStation", 1004));
        assertTrue(AppTestSupport.idleUntil(() -> station.getText().toString().equals("Barking")));

        mActivity.findViewById(R.id.favstations_station_savebtn).performClick();
        assertTrue(AppTestSupport.idleUntil(mActivity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(mActivity).getResultCode());
        ApiLiveData<User> user = UserRepository.getInstance((Application) ApplicationProvider.getApplicationContext()).getUser();
        assertTrue(AppTestSupport.idleUntil(() -> user.getValue() != null && user.getValue().getResponse() != null));
        assertEquals("1004", user.getValue().getResponse().getCustomerPlaces().get(0).getLocationId().getId());
    }

    @Test
    public void saveWithoutAStationIsRefused() {
        mActivity.findViewById(R.id.favstations_station_savebtn).performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mActivity, "Incorrect Information") != null);
        assertNotNull(AppTestSupport.dialog(mActivity, "Incorrect Information"));
        assertTrue(!mActivity.isFinishing());
    }
}
