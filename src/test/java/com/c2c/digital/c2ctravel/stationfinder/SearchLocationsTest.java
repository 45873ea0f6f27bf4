/*
 * Robolectric tests of station search and of the location cache. The first test drives
 * SearchLocationsActivity through PlanSearch with the c2c filter and then picks a row. The other
 * two work on LocationRepository and the Room DAO directly, emptying the stations table on a
 * separate thread. tearDown closes whatever PlanSearch opened, so no activity carries over into
 * the next test.
 */
package com.c2c.digital.c2ctravel.stationfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.local.C2CTravelDatabase;
import com.c2c.digital.c2ctravel.data.source.local.LocationDao;
import com.c2c.digital.c2ctravel.data.viaAvoidOptions;

import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/** The station finder over the stations of GET location, with its c2c-only filter. */
@RunWith(AppTestRunner.class)
public class SearchLocationsTest {

    @After
    public void tearDown() {
        PlanSearch.closeAll();
    }

    @Test
    public void c2cFilterThenPickReturnsTheStation() {
        // requestCode 7 is expected back unchanged in the result Intent, and c2cStations turns on
        // the filter being tested.
        Intent intent = new Intent().putExtra("keyCode", 2).putExtra("c2cStations", true).putExtra("requestCode", 7);
        SearchLocationsActivity activity = PlanSearch.open(SearchLocationsActivity.class, intent);
        RecyclerView list = activity.findViewById(R.id.locationsRecyclerView);
        // Typing only after the first list has loaded makes the filter work on loaded data, not on
        // an empty adapter.
        AppTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        ((EditText) activity.findViewById(R.id.searchEditText)).setText("Southend");
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        SearchLocationsAdapter adapter = (SearchLocationsAdapter) list.getAdapter();
        // Southend Victoria is not a c2c (ITSO) station, so only Central and East stay.
        assertEquals(2, adapter.getItemCount());
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt(0)
        // would be null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // The avoid option is chosen before the pick so the result carries AVOID in "viavoid".
        activity.findViewById(R.id.buttonAvoid).performClick();
        list.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A default of 0 makes a missing extra fail the comparison instead of passing silently.
        assertEquals(adapter.getItemAt(0).getId(), result.getIntExtra("keySearchStation", 0));
        assertTrue(adapter.getItemAt(0).getName().startsWith("Southend"));
        assertEquals(viaAvoidOptions.AVOID, viaAvoidOptions.viaAvoidFromString(result.getStringExtra("viavoid")));
        assertEquals(7, result.getIntExtra("requestCode", 0));
    }

    /** Looked up while the stations table is still empty (first start), a station comes once GET location has filled it. */
    @Test
    public void stationLookedUpOnAnEmptyTableComesOnceTheListIsLoaded() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The delete runs on its own thread and is joined, so the table is empty before any lookup
        // starts.
        Thread clear = new Thread(() -> C2CTravelDatabase.getDatabase(app).locationDao().deleteAll());
        clear.start();
        clear.join();
        LocationRepository locations = LocationRepository.getInstance(app);
        List<Location> found = new ArrayList<>();
        // All four lookups, by id, name, CRS code and NLC, name the same station, so each should
        // resolve to Limehouse only after the list has been loaded.
        locations.getLocationById(1002).observeForever(r -> found.add(r.getResponse()));
        locations.getLocationByName("Limehouse").observeForever(r -> found.add(r.getResponse()));
        locations.getLocationByCrscode("LHS").observeForever(r -> found.add(r.getResponse()));
        locations.getLocationByNlc("7402").observeForever(r -> found.add(r.getResponse()));
        // The wait needs exactly four responses. A null response would then fail in the loop on
        // getName.
        assertTrue(AppTestSupport.idleUntil(() -> found.size() == 4));
        for (Location station : found) {
            assertEquals("Limehouse", station.getName());
        }
    }

    /**
     * A list asked for once is not asked for again: when the stations table is emptied (as each
     * opening of the database does) and the list is asked for anew, only the new request loads it.
     */
    @Test
    public void stationListDeliveredIsNotLoadedAgainWhenTheTableIsEmptied() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        LocationRepository locations = LocationRepository.getInstance(app);
        List<List<Location>> earlier = new ArrayList<>();
        locations.getLocations().observeForever(r -> earlier.add(r.getResponse()));
        // The wait lasts until the latest emission is non-empty, since an earlier emission may
        // hold an empty list. heard then records how many emissions the first observer has had.
        assertTrue(AppTestSupport.idleUntil(() -> !earlier.isEmpty() && !earlier.get(earlier.size() - 1).isEmpty()));
        int heard = earlier.size();

        // the table's own list, watched until the emptying has reached it
        LocationDao dao = C2CTravelDatabase.getDatabase(app).locationDao();
        List<List<Location>> table = new ArrayList<>();
        // The DAO's own LiveData is watched so the test knows when the deletion has reached
        // observers of the table.
        dao.getLocationsList().observeForever(table::add);
        assertTrue(AppTestSupport.idleUntil(() -> !table.isEmpty() && !table.get(0).isEmpty()));
        Thread clear = new Thread(dao::deleteAll);
        clear.start();
        clear.join();
        assertTrue(AppTestSupport.idleUntil(() -> table.get(table.size() - 1).isEmpty()));

        List<List<Location>> again = new ArrayList<>();
        locations.getLocations().observeForever(r -> again.add(r.getResponse()));
        // The new request must first report the empty table and later a filled one, which shows
        // that it triggered the load.
        assertTrue(AppTestSupport.idleUntil(() -> again.size() > 1 && again.get(0).isEmpty()
                && !again.get(again.size() - 1).isEmpty()));
        // The earlier observer got nothing more, so the refilled table was not delivered to the
        // request that had already been answered.
        assertEquals(heard, earlier.size());
    }
}
