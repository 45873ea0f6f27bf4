package com.c2c.digital.c2ctravel.solutionslist;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.SearchCriteriaRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;

import java.util.concurrent.atomic.AtomicReference;

/** Test helper: stores a ticket search in the app's Room criteria, as the plan form (B1) does. */
public final class PlanSearch {

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> sOpen = new java.util.ArrayList<>();

    private PlanSearch() {}

    /** Starts a screen as the app would (created, started, resumed); closeAll ends it. */
    public static <T extends android.app.Activity> T open(Class<T> screen, android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(screen, intent).setup();
        sOpen.add(c);
        return c.get();
    }

    /** Ends the screens opened in a test, so their observers do not outlive it. */
    public static void closeAll() {
        // The app's requests still under way (live delays of a search) land before the next test.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitClient
                .getRetrofitInstance().callFactory()).dispatcher();
        AppTestSupport.idleUntil(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        AppTestSupport.idleUntil(() -> true);
        for (int i = sOpen.size() - 1; i >= 0; i--) {
            sOpen.get(i).pause().stop().destroy();
        }
        sOpen.clear();
    }

    /** A station of the app's Room table (filled from GET location), by id. */
    public static Location station(int id) {
        // As on the home screen, the station table is filled (GET location) before any look-up.
        LiveData<ApiResponse<java.util.List<Location>>> all = LocationRepository.getInstance(app()).getLocations();
        all.observeForever(r -> { });
        assertTrue(AppTestSupport.idleUntil(() -> all.getValue() != null && !all.getValue().getResponse().isEmpty()));
        AtomicReference<Location> found = new AtomicReference<>();
        LiveData<ApiResponse<Location>> call = LocationRepository.getInstance(app()).getLocationById(id);
        call.observeForever(r -> {
            if (r.getState() == ApiResponse.ServiceOutcomeStatus.SUCCESS && r.getResponse() != null) {
                found.set(r.getResponse());
            }
        });
        assertTrue(AppTestSupport.idleUntil(() -> found.get() != null));
        return found.get();
    }

    /** Stores from, to and journey type (0 single, 1 return, 2 open return) for one adult. */
    public static void tickets(int fromId, int toId, int journeyType) {
        Location from = station(fromId);
        Location to = station(toId);
        LiveData<TicketSearchCriteria> live = SearchCriteriaRepository.getInstance(app()).getTicketSearchCriteria();
        live.observeForever(c -> { });
        assertTrue(AppTestSupport.idleUntil(() -> live.getValue() != null));
        TicketSearchCriteria c = live.getValue();
        // The stored row comes back as a new object once Room has written it.
        c.setOrigin(from);
        c.setDestination(to);
        c.setJourneyType(journeyType);
        c.setAdults(1);
        c.setChildren(0);
        SearchCriteriaRepository.getInstance(app()).update(c);
        assertTrue(AppTestSupport.idleUntil(() -> live.getValue() != c && live.getValue().getDestination() != null
                && live.getValue().getDestination().getId() == toId && live.getValue().getJourneyType() == journeyType));
        // As the form does before opening the results: the next search is a new one.
        com.c2c.digital.c2ctravel.data.source.SolutionsRepository.getInstance(app()).clearSearchResults();
    }

    /** Stores a season search, weekly and monthly, for one adult from today. */
    public static void season(int fromId, int toId) {
        Location from = station(fromId);
        Location to = station(toId);
        LiveData<com.c2c.digital.c2ctravel.data.SeasonTicketSearchCriteria> live =
                SearchCriteriaRepository.getInstance(app()).getSeasonTicketSearchCriteria();
        live.observeForever(c -> { });
        assertTrue(AppTestSupport.idleUntil(() -> live.getValue() != null));
        com.c2c.digital.c2ctravel.data.SeasonTicketSearchCriteria c = live.getValue();
        c.setOrigin(from);
        c.setDestination(to);
        c.setWeekly(true);
        c.setMonthly(true);
        c.setAnnual(false);
        c.setStartDate(org.joda.time.DateTime.now());
        SearchCriteriaRepository.getInstance(app()).update(c);
        assertTrue(AppTestSupport.idleUntil(() -> live.getValue() != c && live.getValue().getDestination() != null
                && live.getValue().getDestination().getId() == toId && live.getValue().isMonthly()));
    }

    /** Stores a flexi season search for one adult from today. */
    public static void flexi(int fromId, int toId) {
        Location from = station(fromId);
        Location to = station(toId);
        LiveData<com.c2c.digital.c2ctravel.data.FlexiSearchCriteria> live =
                SearchCriteriaRepository.getInstance(app()).getFlexiSearchCriteria();
        live.observeForever(c -> { });
        assertTrue(AppTestSupport.idleUntil(() -> live.getValue() != null));
        com.c2c.digital.c2ctravel.data.FlexiSearchCriteria c = live.getValue();
        c.setOrigin(from);
        c.setDestination(to);
        c.setAdults(1);
        c.setStartDate(org.joda.time.DateTime.now());
        SearchCriteriaRepository.getInstance(app()).update(c);
        assertTrue(AppTestSupport.idleUntil(() -> live.getValue() != c && live.getValue().getDestination() != null
                && live.getValue().getDestination().getId() == toId));
    }

    /** Stores a rover search for one adult, today. */
    public static void rover() {
        LiveData<com.c2c.digital.c2ctravel.data.RoverSearchCriteria> live =
                SearchCriteriaRepository.getInstance(app()).getRoverSearchCriteria();
        live.observeForever(c -> { });
        assertTrue(AppTestSupport.idleUntil(() -> live.getValue() != null));
        com.c2c.digital.c2ctravel.data.RoverSearchCriteria c = live.getValue();
        c.setAdults(1);
        c.setTravelDate(org.joda.time.DateTime.now());
        SearchCriteriaRepository.getInstance(app()).update(c);
        assertTrue(AppTestSupport.idleUntil(() -> live.getValue() != c && live.getValue().getTravelDate() != null));
    }

    /** The railcard kinds of GET location/rail, loaded as the home screen loads them. */
    public static void railcards() {
        com.c2c.digital.c2ctravel.data.source.remote.RailcardRepository.getInstance(app()).getRailcards().observeForever(r -> { });
        assertTrue(AppTestSupport.idleUntil(() -> com.c2c.digital.c2ctravel.C2CTravel.getAllRailcards() != null
                && !com.c2c.digital.c2ctravel.C2CTravel.getAllRailcards().isEmpty()));
    }

    /** The train list on the shown page of the standard results (the pager keeps the pages it first attached). */
    public static RecyclerView results(androidx.fragment.app.FragmentActivity activity) {
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(com.c2c.digital.c2ctravel.R.id.viewPager_id);
        assertTrue(AppTestSupport.idleUntil(() -> pager.getAdapter() != null));
        String tag = "android:switcher:" + com.c2c.digital.c2ctravel.R.id.viewPager_id + ":" + pager.getCurrentItem();
        androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue(AppTestSupport.idleUntil(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null));
        return fm.findFragmentByTag(tag).getView().findViewById(com.c2c.digital.c2ctravel.R.id.recyclerView);
    }

    /** Clicks the view with the given id (0: the row itself) in one row of a list. */
    public static void clickRow(RecyclerView list, int row, int viewId) {
        android.view.View item = row(list, row);
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
    }

    /** Waits for a list with rows and returns the laid-out view of one row. */
    public static android.view.View row(RecyclerView list, int row) {
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > row));
        list.scrollToPosition(row);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }
}
