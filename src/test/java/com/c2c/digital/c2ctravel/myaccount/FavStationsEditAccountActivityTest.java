/*
 * Robolectric tests for favourites on a freshly registered account: saving a station, saving and
 * then removing a journey, keeping a journey whose removal fails, and naming a journey row when
 * its look-ups finish out of order. setUp registers a new address, so each test starts with no
 * favourites; it then waits for the station list and opens the station editor. pick answers a
 * field's search screen with a station id. savedUser fetches the user from the server, so
 * assertions check what was stored, not only the screen.
 */
package com.c2c.digital.c2ctravel.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.UserFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.FavJourneyINPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UserPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * A favourite station, and a favourite journey, added to the account (on a fresh account);
 * the journey is shown in the Favourites tab, and a tap there removes it. The stations come back
 * from the station search screen as its result, which the test hands over.
 */
@RunWith(AppTestRunner.class)
public class FavStationsEditAccountActivityTest {

    private FavStationsEditAccountActivity mActivity;

    @Before
    public void setUp() {
        // System.nanoTime makes the address new for each run, so registration creates a fresh
        // account with empty favourite lists.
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
        // The search screen is not run; its reply is handed back with the station id, which the
        // field must show as Barking.
        shadowOf(mActivity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("keySearchStation", 1004));
        assertTrue(AppTestSupport.idleUntil(() -> station.getText().toString().equals("Barking")));

        mActivity.findViewById(R.id.favstations_station_savebtn).performClick();
        assertTrue(AppTestSupport.idleUntil(mActivity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(mActivity).getResultCode());
        // The saved id is compared as the string the server keeps, not as the int passed in the
        // result.
        assertEquals("1004", savedUser().getCustomerPlaces().get(0).getLocationId().getId());
    }

    /** The user as the server now holds it. */
    private static User savedUser() {
        // Asks the repository again and waits for a reply with a body. The value therefore
        // reflects the server after the save, not the copy the screen holds.
        ApiLiveData<User> user = UserRepository.getInstance((Application) ApplicationProvider.getApplicationContext()).getUser();
        assertTrue(AppTestSupport.idleUntil(() -> user.getValue() != null && user.getValue().getResponse() != null));
        return user.getValue().getResponse();
    }

    /**
     * Taps a field, takes the search intent it started, and answers it with stationId as though
     * that station were chosen. It does not wait for the field to change; callers wait when they
     * need to.
     */
    private static void pick(Activity activity, int field, int stationId) {
        activity.findViewById(field).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("keySearchStation", stationId));
    }

    @Test
    public void journeyIsAddedShownInFavouritesAndRemoved() {
        FavJourneysEditAccountActivity edit = Robolectric.buildActivity(FavJourneysEditAccountActivity.class,
                new Intent().putExtra("addJourney", 1)).setup().get();
        TextView to = edit.findViewById(R.id.tvTo);
        // Both ends set to the same station: saving must be refused with the Incorrect Information
        // dialog, and the destination is then changed to Barking so the next save is accepted.
        pick(edit, R.id.tvFrom, 1001);
        pick(edit, R.id.tvTo, 1001);
        AppTestSupport.idleUntil(() -> to.getText().toString().equals("London Fenchurch Street"));
        edit.findViewById(R.id.favjourneys_station_savebtn).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(edit, "Incorrect Information") != null));
        pick(edit, R.id.tvTo, 1004);
        assertTrue(AppTestSupport.idleUntil(() -> to.getText().toString().equals("Barking")));
        edit.findViewById(R.id.favjourneys_station_savebtn).performClick();
        assertTrue(AppTestSupport.idleUntil(edit::isFinishing));
        assertEquals("1004", savedUser().getCustomerSearches().get(0).getTravelSearchCriteria().getArrival().getId());

        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        FavouritesFragment favourites = host.host(new FavouritesFragment());
        // fvJo1 is the first journey row; it becomes visible only once the saved journey's two
        // station names are found.
        FavJourneysStationsCompound row = favourites.getView().findViewById(R.id.fvJo1);
        assertTrue(AppTestSupport.idleUntil(() -> row.getVisibility() == View.VISIBLE
                && row.getTextView().getText().toString().equals("London Fenchurch Street - Barking")));
        // Tapping the row removes the journey: the row is hidden, and the server's user then has
        // no searches left.
        row.performClick();
        assertTrue(AppTestSupport.idleUntil(() -> row.getVisibility() == View.GONE));
        assertTrue(savedUser().getCustomerSearches().isEmpty());
    }

    /**
     * A favourite journey whose removal the server refuses (the login ended there) stays in the
     * app's user, as it stays on screen and on the server.
     */
    @Test
    public void journeyWhoseRemovalFailsStaysInTheUser() {
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        // The journey is stored through MyAccountViewModel.updateUser, from a POJO built from the
        // current user. It then exists on the server and in getUser_2 before the fragment shows
        // it.
        UserPOJO saved = UserFactory.createUserPojoFromUser(C2CTravel.getUser_2().getValue());
        FavJourneyINPOJO journey = new FavJourneyINPOJO();
        journey.setOrigin("1001");
        journey.setDestination("1004");
        saved.setFavJourneys(Collections.singletonList(journey));
        UiLiveData<User> done = new ViewModelProvider(host).get(MyAccountViewModel.class).updateUser(saved);
        assertTrue(AppTestSupport.idleUntil(() -> done.getValue() != null && done.getValue().getResult() != null));
        FavouritesFragment favourites = host.host(new FavouritesFragment());
        FavJourneysStationsCompound row = favourites.getView().findViewById(R.id.fvJo1);
        assertTrue(AppTestSupport.idleUntil(() -> row.getVisibility() == View.VISIBLE));

        // Logging out ends the server session, so the removal that follows is refused. The wait
        // ends once the logout is no longer LOADING, whatever its outcome.
        ApiLiveData<Void> logout = UserRepository.getInstance((Application) ApplicationProvider.getApplicationContext()).logout();
        assertTrue(AppTestSupport.idleUntil(() -> logout.getValue() != null
                && logout.getValue().getState() != ApiResponse.ServiceOutcomeStatus.LOADING));
        row.performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(host, ErrorManager.ERROR) != null));
        assertEquals(View.VISIBLE, row.getVisibility());
        // After the refusal the app's user must still hold exactly one search, matching the row
        // that stayed visible.
        assertEquals(1, C2CTravel.getUser_2().getValue().getCustomerSearches().size());
    }

    @Test
    public void journeyRowNamesBothStationsWhenTheArrivalIsFoundFirst() throws InterruptedException {
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        FavouritesFragment favourites = host.host(new FavouritesFragment());
        TextView row = new TextView(host);
        // the two station look-ups are held, then the arrival's runs first
        List<Runnable> lookups = new ArrayList<>();
        // The fragment's look-ups run as AsyncTasks. The overriding executor only collects their
        // runnables, and it is reset before any of them runs, so later tasks run normally.
        ShadowPausedAsyncTask.overrideExecutor(lookups::add);
        favourites.retrieveLocationName(1001, 1004, row);
        ShadowPausedAsyncTask.overrideExecutor(null);
        // Counting down runs the second queued look-up first. Each runs on its own thread and is
        // joined before the main looper is idled to deliver its result.
        for (int i = 1; i >= 0; i--) {
            Thread lookup = new Thread(lookups.get(i));
            lookup.start();
            lookup.join();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The row still reads departure then arrival, whichever look-up finished first.
        assertEquals("London Fenchurch Street - Barking", row.getText().toString());
    }

    @Test
    public void saveWithoutAStationIsRefused() {
        // With no station chosen the save is refused with a dialog, and the activity stays open.
        mActivity.findViewById(R.id.favstations_station_savebtn).performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(mActivity, "Incorrect Information") != null);
        assertNotNull(AppTestSupport.dialog(mActivity, "Incorrect Information"));
        assertTrue(!mActivity.isFinishing());
    }
}
