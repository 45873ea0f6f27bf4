package com.c2c.digital.c2ctravel.solutionslist;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.SearchCriteriaRepository;
import com.c2c.digital.c2ctravel.data.source.SolutionsRepository;
import com.c2c.digital.c2ctravel.data.source.remote.RailcardRepository;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitClient;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.splashscreen.C2CSplashActivity;

import org.joda.time.DateTime;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Test helper for the plan and results tests: searches stored in the app's Room criteria as the plan
 * forms store them, screens opened and closed, and rows of the results lists.
 */
public final class PlanSearch {

    private static final List<ActivityController<?>> sOpen = new ArrayList<>();
    private static boolean sLaunched;

    private PlanSearch() {}

    /** Starts a screen as the app would (created, started, resumed); closeAll ends it. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        launch();
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        sOpen.add(controller);
        return controller.get();
    }

    /** Lets the app's requests under way land, then ends the screens opened in a test. */
    public static void closeAll() {
        Dispatcher calls = ((OkHttpClient) RetrofitClient.getRetrofitInstance().callFactory()).dispatcher();
        AppTestSupport.idleUntil(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        AppTestSupport.idleUntil(() -> true);
        for (int i = sOpen.size() - 1; i >= 0; i--) {
            sOpen.get(i).pause().stop().destroy();
        }
        sOpen.clear();
        sLaunched = false;
    }

    /** Once a test, as at app start: the splash's version check opens the session and clears the expiry flag. */
    private static void launch() {
        if (!sLaunched) {
            sLaunched = true;
            ActivityController<C2CSplashActivity> splash = Robolectric.buildActivity(C2CSplashActivity.class).setup();
            assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(splash.get()) != null));
            org.robolectric.Shadows.shadowOf(splash.get()).getNextStartedActivity();
            splash.pause().stop().destroy();
        }
    }

    /** The next screen the app started (taken off the queue of started screens), waiting for it. */
    public static Intent next(Activity from) {
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(from) != null));
        return org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
    }

    /** A station of the app's Room table, filled from GET location as on the home screen, by id. */
    public static Location station(int id) {
        launch();
        LiveData<ApiResponse<List<Location>>> all = LocationRepository.getInstance(app()).getLocations();
        all.observeForever(r -> { });
        assertTrue(AppTestSupport.idleUntil(() -> all.getValue() != null && !all.getValue().getResponse().isEmpty()));
        AtomicReference<Location> found = new AtomicReference<>();
        LocationRepository.getInstance(app()).getLocationById(id).observeForever(r -> found.set(r.getResponse()));
        assertTrue(AppTestSupport.idleUntil(() -> found.get() != null));
        return found.get();
    }

    /** Edits the stored criteria row and waits until Room gives it back as a new object. */
    private static <T> void store(LiveData<T> live, Consumer<T> edit, Consumer<T> update) {
        live.observeForever(c -> { });
        assertTrue(AppTestSupport.idleUntil(() -> live.getValue() != null));
        T criteria = live.getValue();
        edit.accept(criteria);
        update.accept(criteria);
        assertTrue(AppTestSupport.idleUntil(() -> live.getValue() != criteria));
    }

    /** A one-adult ticket search; journey type 0 single, 1 return, 2 open return. */
    public static void tickets(int fromId, int toId, int journeyType) {
        tickets(fromId, toId, journeyType, DateTime.now());
    }

    /** The same search for trains leaving after a given time. */
    public static void tickets(int fromId, int toId, int journeyType, DateTime after) {
        tickets(fromId, toId, journeyType, after, 1);
    }

    /** The same search for that many adults. */
    public static void tickets(int fromId, int toId, int journeyType, DateTime after, int adults) {
        Location from = station(fromId);
        Location to = station(toId);
        store(criteria().getTicketSearchCriteria(), c -> {
            c.setOrigin(from);
            c.setDestination(to);
            c.setJourneyType(journeyType);
            c.setAdults(adults);
            c.setChildren(0);
            c.setOutwardDate(after);
        }, criteria()::update);
        // As the form does before opening the results: the next search is a new one.
        SolutionsRepository.getInstance(app()).clearSearchResults();
    }

    /** A season search from today, weekly and monthly ticked (or, ticked false, no duration at all). */
    public static void season(int fromId, int toId, boolean ticked) {
        Location from = station(fromId);
        Location to = station(toId);
        store(criteria().getSeasonTicketSearchCriteria(), c -> {
            c.setOrigin(from);
            c.setDestination(to);
            c.setWeekly(ticked);
            c.setMonthly(ticked);
            c.setAnnual(false);
            c.setStartDate(DateTime.now());
        }, criteria()::update);
    }

    /** A one-adult flexi season search from today. */
    public static void flexi(int fromId, int toId) {
        Location from = station(fromId);
        Location to = station(toId);
        store(criteria().getFlexiSearchCriteria(), c -> {
            c.setOrigin(from);
            c.setDestination(to);
            c.setAdults(1);
            c.setStartDate(DateTime.now());
        }, criteria()::update);
    }

    /** A one-adult rover search for today. */
    public static void rover() {
        store(criteria().getRoverSearchCriteria(), c -> {
            c.setAdults(1);
            c.setTravelDate(DateTime.now());
        }, criteria()::update);
    }

    /** The railcard kinds of GET location/rail, loaded as the home screen loads them. */
    public static void railcards() {
        RailcardRepository.getInstance(app()).getRailcards().observeForever(r -> { });
        assertTrue(AppTestSupport.idleUntil(() -> C2CTravel.getAllRailcards() != null && !C2CTravel.getAllRailcards().isEmpty()));
    }

    /** The train list on the shown page of the standard results (the pager keeps the pages it first attached). */
    public static RecyclerView results(FragmentActivity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPager_id);
        assertTrue(AppTestSupport.idleUntil(() -> pager.getAdapter() != null));
        String tag = "android:switcher:" + R.id.viewPager_id + ":" + pager.getCurrentItem();
        FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue(AppTestSupport.idleUntil(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null));
        return fm.findFragmentByTag(tag).getView().findViewById(R.id.recyclerView);
    }

    /** Clicks the view with the given id (0: the row itself) in one row of a list. */
    public static void clickRow(RecyclerView list, int row, int viewId) {
        View item = row(list, row);
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
    }

    /** Waits for a list with rows and returns the laid-out view of one row. */
    public static View row(RecyclerView list, int row) {
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > row));
        list.scrollToPosition(row);
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    private static SearchCriteriaRepository criteria() {
        return SearchCriteriaRepository.getInstance(ApplicationProvider.getApplicationContext());
    }

    private static android.app.Application app() {
        return ApplicationProvider.getApplicationContext();
    }
}
