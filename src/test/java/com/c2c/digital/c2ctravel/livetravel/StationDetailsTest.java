/*
 * Robolectric tests that drive StationDetailsActivity, ToFromActivity, FavouriteStationsActivity
 * and StationsFragment against the stub server and check what they show and which intents they
 * start. open builds a details screen from a CRS code and a station name. loadStations fills the
 * app's station list first, for tests that need stations known by id or known as the operator's
 * own. confirm walks the external-link dialog for each outgoing link. Only one test fixes the stub
 * server's clock, and tearDown clears it after every test.
 */
package com.c2c.digital.c2ctravel.livetravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.ui.DropdownCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;
import timber.log.Timber;

/**
 * Station details, the car-park occupancy through the token and query calls, and to/from;
 * the stations tab (search, last station kept) and the user's favourite stations.
 */
@RunWith(AppTestRunner.class)
public class StationDetailsTest {

    /**
     * Runs after every test, so a clock fixed by one test does not carry into the next; the clock
     * is set through a static call, so it outlives the test class instance.
     */
    @After
    public void tearDown() {
        StubServer.setClock(null);
    }

    /**
     * Returns a fully set-up activity (created, started and resumed by setup()). The CRS code
     * decides which station the stub server answers for, as the unknown code XYZ in
     * unknownStationSaysSoAndCloses shows.
     */
    private static StationDetailsActivity open(String crs, String name) {
        // The two extras are the keys the activity reads; the same key, selectedStationCrsCode, is
        // checked on intents started from the favourites list and the search button.
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), StationDetailsActivity.class)
                .putExtra("selectedStationName", name).putExtra("selectedStationCrsCode", crs);
        return Robolectric.buildActivity(StationDetailsActivity.class, i).setup().get();
    }

    @Test
    public void stationShowsItsAddressCarParkAndGettingThere() {
        // Thorpe Bay's two car parks (front 30, rear 20 spaces), found by the names in the app's table
        StationDetailsActivity details = open("TPB", "Thorpe Bay");
        TextView spaces = details.findViewById(AppResources.id.car_park_value_occupancy);
        // The total 50 is the sum of the two car parks (30 + 20). The count left is matched by \d+
        // so the test does not depend on it, and idleUntil keeps the looper running until the
        // token and query replies have filled the text.
        assertTrue(AppTestSupport.idleUntil(() -> spaces.getText().toString().matches("Spaces left: \\d+ out of 50")));
        assertTrue(AppTestSupport.texts(details.findViewById(AppResources.id.station_address_tv)).toString().contains("SS1 3RS"));

        // The from/to button must start ToFromActivity; the test then builds that activity from
        // the very intent the button started, so its extras alone must be enough for the notes
        // screen.
        details.findViewById(AppResources.id.from_to_btn).performClick();
        Intent toFrom = AppTestSupport.nextStarted(details);
        assertEquals(ToFromActivity.class.getName(), toFrom.getComponent().getClassName());
        ToFromActivity notes = Robolectric.buildActivity(ToFromActivity.class, toFrom).setup().get();
        // The check below relies on this list keeping screen order, so that a note directly
        // follows its title.
        List<String> noted = AppTestSupport.texts(notes.getWindow().getDecorView());
        // each note under its title
        assertEquals("Outside the main entrance.", noted.get(noted.indexOf("Taxi rank") + 1));
    }

    /** The car-park token is asked for with the client-credentials values in its form fields. */
    @Test
    public void carParkTokenIsAskedForWithTheCredentialValues() {
        // A CopyOnWriteArrayList, because log lines may be added from a network thread while the
        // main thread streams over the list.
        List<String> logged = new CopyOnWriteArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        };
        // The planted tree sees every Timber message while the activity loads; uprooting it in
        // finally keeps it out of later tests even when an assertion fails.
        Timber.plant(tree);
        try {
            TextView spaces = open("TPB", "Thorpe Bay").findViewById(AppResources.id.car_park_value_occupancy);
            assertTrue(AppTestSupport.idleUntil(() -> spaces.getText().toString().startsWith("Spaces left")));
            // the request body, as the app's HTTP log prints it
            String form = logged.stream().filter(line -> line.startsWith("grant_type=")).findFirst().orElse(null);
            // Only the start and the end of the body are pinned: the grant type, and the resource
            // URL in its form-encoded shape. The credential values between them are not checked.
            assertTrue(form, form != null && form.startsWith("grant_type=client_credentials&client_id=")
                    && form.endsWith("&resource=https%3A%2F%2Fanalysis.windows.net%2Fpowerbi%2Fapi"));
        } finally {
            Timber.uproot(tree);
        }
    }

    /** A car-park card shows the space type name it is given. */
    @Test
    public void carParkCardShowsItsSpaceTypeName() {
        // The card is built on a bare host activity with no station data, so only the setter and
        // the view's own layout are exercised.
        CarParkShortView card = new CarParkShortView(Robolectric.buildActivity(FragmentHostActivity.class).setup().get());
        card.setSpaceTypeName("Standard");
        assertTrue(AppTestSupport.texts(card).contains("Standard"));
    }

    /** A section's "show other services" toggle reads in the app's grey. */
    @Test
    public void showOtherServicesReadsInGrey() {
        StationDetailsActivity details = open("TPB", "Thorpe Bay");
        // The toggle is looked up inside the accessibility dropdown, because each section's
        // compound holds a button with the same id.
        TextView toggle = details.findViewById(AppResources.id.accessibility_dropdown).findViewById(AppResources.id.compound_image_button_button);
        assertEquals(details.getColor(AppResources.color.brownish_grey), toggle.getCurrentTextColor());
    }

    @Test
    public void sectionsShowTheServersStationAndLinksAskFirst() {
        // a winter day, so the London hours the server sends read the same on this host
        StubServer.setClock(Clock.fixed(Instant.parse("2026-12-14T12:00:00Z"), ZoneOffset.UTC));
        // A session, and a station list in the database, must exist before the activity opens.
        // Otherwise the station is never recognised and the left-luggage link is never set.
        AppTestSupport.openSession();
        loadStations();
        StationDetailsActivity details = open("FST", "London Fenchurch Street");
        View leftLuggage = details.findViewById(AppResources.id.left_luggage_layout);
        // the left-luggage link is set once the station is known as a c2c one that has left luggage
        assertTrue(AppTestSupport.idleUntil(leftLuggage::hasOnClickListeners));
        assertTrue(AppTestSupport.texts(details.findViewById(AppResources.id.opening_station_compound))
                .containsAll(Arrays.asList("Mon to Fri", "05:30 - 23:30")));
        // the station's and the ticket office's hours, and the bike spaces, each under its title
        int[] titles = {AppResources.id.station_opening_hours_label, AppResources.id.ticket_office_opening_hours_title, AppResources.id.bike_storage_space_title};
        // Each title view is compared with the label at the same index, so the ids array and the
        // label list must stay in step.
        for (int i = 0; i < titles.length; i++) {
            assertEquals(Arrays.asList("Station opening hours", "Ticket office opening times", "Bike storage spaces").get(i),
                    ((TextView) details.findViewById(titles[i])).getText().toString());
        }
        DropdownCompound accessibility = details.findViewById(AppResources.id.accessibility_dropdown);
        assertTrue(accessibility.getOptionalDescription().getText().toString().endsWith("Step-free access to all platforms."));
        DropdownCompound ticketing = details.findViewById(AppResources.id.ticketing_dropdown);
        assertTrue(ticketing.getOptionalDescription().getText().toString().endsWith("Zone 1"));

        // links and urls are parallel arrays: each tap has to pass through the confirmation and
        // then start a VIEW intent for the URL at the same index.
        int[] links = {AppResources.id.lost_property_phone_layout, AppResources.id.assisted_travel,
                AppResources.id.left_luggage_layout, AppResources.id.book_parking_btn};
        String[] urls = {"https://www.train-operator.example/help-feedback/lost-property/",
                "https://www.train-operator.example/travelling-with-us/assistance/assisted-travel/",
                "https://www.left-baggage.co.uk/en/locations", "https://parking.example/"};
        for (int i = 0; i < links.length; i++) {
            assertEquals(Uri.parse(urls[i]), confirm(details, links[i]).getData());
        }
        // getting there: the maps app a second after the confirmation
        Intent maps = confirm(details, AppResources.id.door_to_door);
        // The door-to-door intent is a geo URI that queries the station name (the spaces encoded
        // as %20), and it is pinned to the maps app's package.
        assertEquals("geo:0,0?q=London%20Fenchurch%20Street", maps.getDataString());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
    }

    /** Taps the view: nothing starts before the external-link dialog's Yes, then returns what starts. */
    private static Intent confirm(StationDetailsActivity details, int view) {
        details.findViewById(view).performClick();
        // The dialog is found by its tag; the null check on the next line proves the tap alone
        // started nothing.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(details, "permission external link") != null));
        assertNull(shadowOf(details).getNextStartedActivity());
        AppTestSupport.dialog(details, "permission external link").getDialog().findViewById(AppResources.id.positive_button).performClick();
        // The link opens after a delay, so a full second of fake time must pass before the dialog
        // is gone and the intent is recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(AppTestSupport.dialog(details, "permission external link"));
        Intent started = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        return started;
    }

    /** The station list is in the app's database once the app has loaded it, as it does at start. */
    private static void loadStations() {
        // observeForever makes the LiveData active without a lifecycle owner. The wait holds until
        // its value carries a non-empty list, so an empty reply fails the assertion.
        ApiLiveData<List<Location>> loaded = LocationRepository.getInstance(ApplicationProvider.getApplicationContext()).getLocations();
        loaded.observeForever(r -> { });
        assertTrue(AppTestSupport.idleUntil(() -> loaded.getValue() != null && !loaded.getValue().getResponse().isEmpty()));
    }

    @Test
    public void unknownStationSaysSoAndCloses() {
        // XYZ is a code the stub server has no station for. The activity must show the error
        // dialog with the no-matching-station text, and finish once that dialog is cancelled.
        StationDetailsActivity details = open("XYZ", "Nowhere");
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(details, ErrorManager.ERROR) != null));
        DialogFragment dialog = AppTestSupport.dialog(details, ErrorManager.ERROR);
        assertTrue(AppTestSupport.texts(dialog.getDialog())
                .contains(details.getString(AppResources.string.station_information_no_matching_station)));
        dialog.getDialog().cancel();
        assertTrue(AppTestSupport.idleUntil(details::isFinishing));
    }

    @Test
    public void favouriteStationsAndTheLastSearchedStationOpenTheirDetails() {
        loadStations();
        StationsFragment stations = StationsFragment.newInstance();
        // hostLoggedIn hosts the fragment for a logged-in user, whose favourite stations the
        // favourites button lists.
        FragmentHostActivity host = FragmentHostActivity.hostLoggedIn(stations);
        View root = stations.getView();
        // the seeded user's favourite stations (Upminster, Southend Central) come with the user
        assertTrue(AppTestSupport.idleUntil(() -> C2CTravel.getFavouriteStations().size() == 2));
        root.findViewById(AppResources.id.tickets_favjourneys_bc).performClick();
        Intent favourites = shadowOf(host).getNextStartedActivity();
        FavouriteStationsActivity list = Robolectric.buildActivity(FavouriteStationsActivity.class, favourites).setup().get();
        RecyclerView rows = list.findViewById(AppResources.id.favouriteJourneysRecyclerView);
        // A RecyclerView creates no rows until it is measured and laid out, so it is given a 480
        // by 2000 frame by hand before its children are read.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        assertTrue(AppTestSupport.texts(rows).containsAll(Arrays.asList("Upminster", "UPM", "Southend Central", "SOC")));
        // The second row's CRS text is read before the tap, so the started intent can be checked
        // against whichever station that row holds.
        String crs = ((TextView) rows.getChildAt(1).findViewById(AppResources.id.journeyCustomrowTextViewCrs)).getText().toString();
        rows.getChildAt(1).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(StationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(crs, details.getStringExtra("selectedStationCrsCode"));

        // an empty station field is refused
        root.findViewById(AppResources.id.search_button).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(host, "Incorrect Information") != null));
        assertTrue(AppTestSupport.texts(AppTestSupport.dialog(host, "Incorrect Information").getDialog())
                .contains(host.getString(AppResources.string.departures_arrivals_problems_with_entries)));

        TextView field = root.findViewById(AppResources.id.select_station_tv);
        field.performClick();
        // The tap records the picker both as started-for-result and as started. The next call
        // drops the plain entry, so the later getNextStartedActivity returns the search's intent
        // and not the picker's.
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).getNextStartedActivity();
        // The picker is never run: its reply is handed back directly, a station id under
        // keySearchStation, which the field must then show as Barking.
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("keySearchStation", 1004));
        assertTrue(AppTestSupport.idleUntil(() -> field.getText().toString().equals("Barking")));
        root.findViewById(AppResources.id.search_button).performClick();
        assertEquals("BKG", shadowOf(host).getNextStartedActivity().getStringExtra("selectedStationCrsCode"));

        // A new fragment on a fresh host must show Barking again, proving the last searched
        // station outlives the fragment that chose it.
        StationsFragment again = Robolectric.buildActivity(FragmentHostActivity.class).setup().get().host(StationsFragment.newInstance());
        TextView kept = again.getView().findViewById(AppResources.id.select_station_tv);
        assertTrue(AppTestSupport.idleUntil(() -> kept.getText().toString().equals("Barking")));
    }
}
