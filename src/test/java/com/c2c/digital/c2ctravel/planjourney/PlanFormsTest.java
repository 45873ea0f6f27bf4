/*
 * Drives the home tab's four search forms (ticket, season, flexi, rover) under Robolectric, each
 * hosted alone in FragmentHostActivity. The forms' fragment, found by the tag "tab", is sent
 * activity results through onActivityResult in place of the station finder, date picker and
 * passengers screens. The picks then show up in the form's PlanJourneyViewModel criteria and on
 * its views. Find either raises the form's dialog or starts the results screen, which
 * PlanSearch.next reads and PlanSearch.open brings up. Further tests cover the recent and
 * favourite journeys, a recreated rover dialog, and how DatePickerFragment turns its arguments
 * into the picker's first, last and opening day.
 */
package com.c2c.digital.c2ctravel.planjourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.common.fragment.DatePickerFragment;
import com.c2c.digital.c2ctravel.data.CustomerSearch;
import com.c2c.digital.c2ctravel.data.FlexiSearchCriteria;
import com.c2c.digital.c2ctravel.data.LocationId;
import com.c2c.digital.c2ctravel.data.LocationPair;
import com.c2c.digital.c2ctravel.data.SeasonTicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.Segment;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.TravelSearchCriteria;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.SolutionFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.UserFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.SearchRequestPOJO;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;
import com.c2c.digital.c2ctravel.myaccount.MyAccountViewModel;
import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;
import com.c2c.digital.c2ctravel.solutionslist.flexiticket.FlexiTicketListActivity;
import com.c2c.digital.c2ctravel.solutionslist.roverticket.RoverTicketListActivity;
import com.c2c.digital.c2ctravel.solutionslist.seasonticket.SeasonTicketListActivity;
import com.c2c.digital.c2ctravel.solutionslist.tickets.SolutionListActivity;
import com.c2c.digital.c2ctravel.solutionslist.tickets.SolutionListViewModel;
import com.c2c.digital.c2ctravel.ui.RowButtonCompound;
import com.c2c.digital.c2ctravel.ui.SearchSolutionCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The search forms of the home tab, from the stations picked to their results screens;
 * the ticket form's recent and favourite journeys.
 */
@RunWith(AppTestRunner.class)
public class PlanFormsTest {

    /**
     * Runs after every test, a failed one included, so PlanSearch.closeAll is reached even when an
     * assertion stops the test early.
     */
    @After
    public void tearDown() {
        PlanSearch.closeAll();
    }

    /**
     * The form's class name goes in the "fragment" extra; the tests then reach the hosted form
     * through the fragment manager under the tag "tab".
     */
    private static FragmentHostActivity host(Class<? extends Fragment> form) {
        return PlanSearch.open(FragmentHostActivity.class, new Intent().putExtra("fragment", form.getName()));
    }

    /**
     * Picks Upminster at both ends through the form's station-finder results (refused with the
     * form's dialog), then Fenchurch Street as destination, and finds; the form's host.
     */
    private static FragmentHostActivity search(Class<? extends Fragment> form, Function<PlanJourneyViewModel, LiveData<?>> criteria,
                                 int stationsId, int findId, int fromCode, int toCode, String refused) {
        PlanSearch.station(1005); // the station table, loaded on the home tab before any other
        FragmentHostActivity host = host(form);
        // Results are delivered straight to this fragment: the request code picks the field, -1 is
        // Activity.RESULT_OK, and keySearchStation carries the station code.
        Fragment tab = host.getSupportFragmentManager().findFragmentByTag("tab");
        LiveData<?> stored = criteria.apply(new ViewModelProvider(host).get(PlanJourneyViewModel.class));
        // Waits until the form's criteria hold a value before any station is delivered, so the
        // picks are read against criteria that exist; idleUntil's answer is asserted, so a form
        // that never loads fails here.
        assertTrue(AppTestSupport.idleUntil(() -> stored.getValue() != null));
        SearchSolutionCompound stations = host.findViewById(stationsId);
        // For example, the ticket form's from code 20 with station 1005 has to turn the from field
        // into "Upminster".
        tab.onActivityResult(fromCode, -1, new Intent().putExtra("keySearchStation", 1005));
        assertTrue(AppTestSupport.idleUntil(() -> stations.getFromText().equals("Upminster")));
        tab.onActivityResult(toCode, -1, new Intent().putExtra("keySearchStation", 1005));
        assertTrue(AppTestSupport.idleUntil(() -> stations.getToText().equals("Upminster")));
        // Both ends are Upminster, so Find must raise the dialog under the tag passed as refused
        // and start no activity.
        host.findViewById(findId).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(host, refused) != null));
        assertNull(AppTestSupport.nextStarted(host));

        // Only the destination changes, to 1001; the second Find then starts the results screen,
        // which callers read with PlanSearch.next.
        tab.onActivityResult(toCode, -1, new Intent().putExtra("keySearchStation", 1001));
        assertTrue(AppTestSupport.idleUntil(() -> stations.getToText().equals("London Fenchurch Street")));
        host.findViewById(findId).performClick();
        return host;
    }

    @Test
    public void ticketForm() {
        // The ticket form takes 20 and 30 as its from and to request codes and refuses the same
        // station at both ends with the "from to empty" dialog.
        FragmentHostActivity host = search(TicketsFragment.class, PlanJourneyViewModel::getTicketSearchCriteria,
                R.id.fragment_ticket_searchsolutioncompound, R.id.btn_start_solution_list, 20, 30, "from to empty");
        assertEquals(SolutionListActivity.class.getName(), PlanSearch.next(host).getComponent().getClassName());

        // The recent journeys keep both searches, newest first; a tap on the older one fills the form with it.
        ViewGroup rows = host.findViewById(R.id.stationsContainer);
        // The recent journeys may be folded away; tapping the card opens them so their rows can be
        // read.
        if (!rows.isShown()) {
            host.findViewById(R.id.recentSearchesCard).performClick();
        }
        // (another test of this class may have searched before: its row comes after these two)
        // (the newest search is saved off the main thread: wait for its row, not for a row count)
        AppTestSupport.idleUntil(() -> rows.getChildCount() >= 2
                && AppTestSupport.texts(rows.getChildAt(0)).contains("London Fenchurch Street"));
        // Row 0 holds the accepted search; row 1 holds the refused Upminster to Upminster one,
        // which shows that a refused Find is still kept.
        assertEquals(Arrays.asList("Upminster", "London Fenchurch Street"), AppTestSupport.texts(rows.getChildAt(0)));
        assertEquals(Arrays.asList("Upminster", "Upminster"), AppTestSupport.texts(rows.getChildAt(1)));
        // Tapping the older row must put Upminster back as the destination in place of Fenchurch
        // Street, which shows the row fills the form.
        rows.getChildAt(1).findViewById(R.id.routeRow).performClick();
        SearchSolutionCompound stations = host.findViewById(R.id.fragment_ticket_searchsolutioncompound);
        assertTrue(AppTestSupport.idleUntil(() -> stations.getToText().equals("Upminster")));
    }

    /**
     * Avoid Basildon on Fenchurch Street - Pitsea, a return day picked, then open return: the search
     * carries the avoided station and the trip, and every train found runs direct to Pitsea on the Tilbury line.
     */
    @Test
    public void ticketFormAvoidsAStationOnAnOpenReturn() {
        // Loads station 1009 (Pitsea) before the form opens.
        PlanSearch.station(1009);
        FragmentHostActivity host = host(TicketsFragment.class);
        Fragment tab = host.getSupportFragmentManager().findFragmentByTag("tab");
        LiveData<TicketSearchCriteria> stored = new ViewModelProvider(host).get(PlanJourneyViewModel.class).getTicketSearchCriteria();
        assertTrue(AppTestSupport.idleUntil(() -> stored.getValue() != null));
        SearchSolutionCompound stations = host.findViewById(R.id.fragment_ticket_searchsolutioncompound);
        // From 1001 (London Fenchurch Street) to 1009 (Pitsea), with 20 and 30 as the from and to
        // codes.
        tab.onActivityResult(20, -1, new Intent().putExtra("keySearchStation", 1001));
        assertTrue(AppTestSupport.idleUntil(() -> stations.getFromText().equals("London Fenchurch Street")));
        tab.onActivityResult(30, -1, new Intent().putExtra("keySearchStation", 1009));
        assertTrue(AppTestSupport.idleUntil(() -> stations.getToText().equals("Pitsea")));
        // The via/avoid row opens the station finder with keyCode 2; that code is then used to
        // hand back the avoided station.
        host.findViewById(R.id.tickets_viaavoid_bc).performClick();
        assertEquals(2, PlanSearch.next(host).getIntExtra("keyCode", 0));
        // Station 1008 with viavoid "uk_avoid" marks it as avoided; the row then shows "Basildon".
        tab.onActivityResult(2, -1, new Intent().putExtra("keySearchStation", 1008).putExtra("viavoid", "uk_avoid"));
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.texts(host.findViewById(R.id.tickets_viaavoid_bc)).contains("Basildon")));

        host.findViewById(R.id.btn_journey_return).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> host.findViewById(R.id.return_date_container).isShown()));
        // Two days ahead, delivered with a 1-based month from getMonthOfYear under the form's
        // return-date request code.
        DateTime day = DateTime.now().plusDays(2);
        tab.onActivityResult(TicketsFragment.DATEPICKER_RETRUN_FRAGMENT, -1, new Intent().putExtra("selectedDate", day.getYear())
                .putExtra("selectedMonth", day.getMonthOfYear()).putExtra("selectedDay", day.getDayOfMonth()));
        // Open return sets journey type 2 but keeps the return day picked before it; both are
        // checked on the stored criteria.
        host.findViewById(R.id.btn_journey_open_return).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> stored.getValue().getJourneyType() == 2
                && stored.getValue().getReturnDate().getDayOfYear() == day.getDayOfYear()));
        // Open return hides the return date and shows its info panel instead.
        assertFalse(host.findViewById(R.id.return_date_container).isShown());
        assertTrue(host.findViewById(R.id.container_open_return_info).isShown());
        // the types not chosen show the white the form gives them, with no theme tint over it
        View back = host.findViewById(R.id.btn_journey_return);
        assertNull(back.getBackgroundTintList());
        assertEquals(Color.WHITE, ((ColorDrawable) back.getBackground()).getColor());

        host.findViewById(R.id.btn_start_solution_list).performClick();
        assertEquals(SolutionListActivity.class.getName(), PlanSearch.next(host).getComponent().getClassName());
        // Rebuilds the request the app sends from the stored criteria: transit station 1008,
        // option "uk_avoid", trip 2 and the picked return day.
        SearchRequestPOJO sent = SolutionFactory.createSearchRequest(stored.getValue());
        assertEquals(Integer.valueOf(1008), sent.getTransitStation());
        assertEquals("uk_avoid", sent.getTransitOption());
        assertEquals(Integer.valueOf(2), sent.getTrip());
        assertEquals(day.getDayOfYear(), DateTime.parse(sent.getReturnDate()).getDayOfYear());

        // Opened with no intent, so the results screen is expected to run the stored search;
        // PlanSearch.row on row 0 waits for the list to fill.
        SolutionListActivity out = PlanSearch.open(SolutionListActivity.class, null);
        PlanSearch.row(PlanSearch.results(out), 0);
        List<Solution> trains = new ViewModelProvider(out).get(SolutionListViewModel.class).getOutwardSearchResults().getValue().getResult();
        assertTrue(trains.size() > 1);
        for (Solution train : trains) {
            // Each train must have one sub-segment on the Tilbury line, which means it runs direct
            // and so does not call at the avoided Basildon, and must offer an OPEN RETURN fare.
            List<Segment> legs = train.getSegments().get(0).getSubSegments();
            assertEquals(1, legs.size());
            assertEquals("c2c via Tilbury", legs.get(0).getTransportMean().getDescription());
            assertTrue(train.getServices().get(0).getOffers().stream().anyMatch(o -> "OPEN RETURN".equals(o.getPeriodicity())));
        }
        // Avoid cleared with the row's end image: the next pick is again a via/avoid one.
        ((RowButtonCompound) host.findViewById(R.id.tickets_viaavoid_bc)).getEndImage().performClick();
        host.findViewById(R.id.tickets_viaavoid_bc).performClick();
        // After the clear, the row opens the finder again with keyCode 2, the via/avoid code.
        assertEquals(2, PlanSearch.next(host).getIntExtra("keyCode", 0));
    }

    @Test
    public void favouriteJourneyIsHandedBackToTheForm() {
        // Loads station 1005 (Upminster) before the account and form are set up.
        PlanSearch.station(1005);
        // A fresh account with one favourite journey, Upminster - Barking, saved as My account saves it (PUT user).
        User user = AccountLogin.registerAndLogIn("fav." + System.nanoTime() + "@example.com");
        // Station ids are strings here: departure "1005" is Upminster and arrival "1004" is
        // Barking.
        CustomerSearch favourite = new CustomerSearch();
        favourite.setTravelSearchCriteria(new TravelSearchCriteria());
        favourite.getTravelSearchCriteria().setDeparture(new LocationId());
        favourite.getTravelSearchCriteria().setArrival(new LocationId());
        favourite.getTravelSearchCriteria().getDeparture().setId("1005");
        favourite.getTravelSearchCriteria().getArrival().setId("1004");
        user.getCustomerSearches().add(favourite);
        // Saves the user through the same view model My account uses; the wait holds until the
        // server's answer carries a result.
        UiLiveData<User> saved = new MyAccountViewModel(ApplicationProvider.getApplicationContext())
                .updateUser(UserFactory.createUserPojoFromUser(user));
        assertTrue(AppTestSupport.idleUntil(() -> saved.getValue() != null && saved.getValue().getResult() != null));

        FragmentHostActivity host = host(TicketsFragment.class);
        View button = host.findViewById(R.id.tickets_favjourneys_bc);
        // The favourites button has to show, and the app-wide favourites list has to hold its
        // first journey with the arrival station resolved, before a tap can hand the journey back.
        assertTrue(AppTestSupport.idleUntil(() -> button.getVisibility() == View.VISIBLE
                && C2CTravel.getFavouriteJourneys() != null && !C2CTravel.getFavouriteJourneys().isEmpty()
                && C2CTravel.getFavouriteJourneys().get(0).location2 != null));
        button.performClick();
        // The intent the button started is kept, because the result is routed back to the host
        // against it.
        Intent open = PlanSearch.next(host);
        FavouriteJourneysActivity favourites = PlanSearch.open(FavouriteJourneysActivity.class, open);
        PlanSearch.clickRow(favourites.findViewById(R.id.favouriteJourneysRecyclerView), 0, 0);
        // Tapping row 0 finishes the favourites screen with a result.
        assertTrue(favourites.isFinishing());
        // Robolectric does not pass a finished activity's result back to the one that started it,
        // so receiveResult does that here with the code and intent the favourites screen set.
        shadowOf(host).receiveResult(open, shadowOf(favourites).getResultCode(), shadowOf(favourites).getResultIntent());
        SearchSolutionCompound stations = host.findViewById(R.id.fragment_ticket_searchsolutioncompound);
        assertTrue(AppTestSupport.idleUntil(() -> stations.getFromText().equals("Upminster") && stations.getToText().equals("Barking")));
    }

    /** A favourite journey whose arrival station has not been found yet is left alone when tapped. */
    @Test
    public void favouriteJourneyMissingAStationIsNotHandedBack() {
        // whole has both stations; half has only location1, so its location2 stays unset.
        LocationPair whole = new LocationPair(), half = new LocationPair();
        whole.location1 = PlanSearch.station(1005);
        whole.location2 = PlanSearch.station(1004);
        half.location1 = PlanSearch.station(1001);
        // Set straight on the app-wide list, so no account or server is involved.
        C2CTravel.setFavouriteJourneys(new ArrayList<>(Arrays.asList(whole, half)));
        FavouriteJourneysActivity favourites = PlanSearch.open(FavouriteJourneysActivity.class, new Intent());
        // Row 1 is the half journey; the screen staying open shows nothing was handed back.
        PlanSearch.clickRow(favourites.findViewById(R.id.favouriteJourneysRecyclerView), 1, 0);
        assertFalse(favourites.isFinishing());
        // Clears the app-wide list so later tests do not read these journeys.
        C2CTravel.setFavouriteJourneys(null);
    }

    @Test
    public void seasonForm() {
        // Periodicity: Annual and Custom (to a day two months on) in place of Weekly and Monthly.
        FragmentHostActivity form = host(PlanSeasonTicketFragment.class);
        LiveData<SeasonTicketSearchCriteria> stored = new ViewModelProvider(form).get(PlanJourneyViewModel.class).getSeasonTicketSearchCriteria();
        assertTrue(AppTestSupport.idleUntil(() -> stored.getValue() != null));
        // Opens the durations list as an AlertDialog, read back through
        // ShadowDialog.getLatestDialog.
        form.findViewById(R.id.select_season_duration).performClick();
        AlertDialog durations = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = durations.getListView();
        // laid out as on screen, where the rows take the ticks the form holds
        items.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST));
        items.layout(0, 0, 1080, items.getMeasuredHeight());
        // Index i is wanted checked when wanted[i] is true. A row is clicked only when its check
        // differs, so rows already right are left alone: if rows 0 and 1 start checked, all four
        // rows are clicked.
        boolean[] wanted = {false, false, true, true};
        for (int i = 0; i < wanted.length; i++) {
            if (items.isItemChecked(i) != wanted[i]) {
                shadowOf(durations).clickOnItem(i);
            }
        }
        // The positive button applies the choice; Custom brings up the end date field waited on
        // next.
        durations.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> form.findViewById(R.id.season_ticket_end_date_layout).isShown()));
        // The end date goes to request code 5 with a 1-based month and must reach the criteria on
        // the same day of the year.
        DateTime end = DateTime.now().plusMonths(2);
        form.getSupportFragmentManager().findFragmentByTag("tab").onActivityResult(5, -1, new Intent().putExtra("selectedDate", end.getYear())
                .putExtra("selectedMonth", end.getMonthOfYear()).putExtra("selectedDay", end.getDayOfMonth()));
        assertTrue(AppTestSupport.idleUntil(() -> stored.getValue().getEndDate().getDayOfYear() == end.getDayOfYear()));
        // The type field joins the chosen labels with ", " in list order.
        assertEquals(form.getString(R.string.season_duration_annual) + ", " + form.getString(R.string.season_duration_custom),
                ((TextView) form.findViewById(R.id.season_ticket_type)).getText().toString());

        // The season form's from and to codes are 2 and 3, and it refuses the same station with
        // "Incorrect Information"; this opens a second host of the form.
        FragmentHostActivity host = search(PlanSeasonTicketFragment.class, PlanJourneyViewModel::getSeasonTicketSearchCriteria,
                R.id.fragment_planseasonticket_searchsolutioncompound,
                R.id.btn_start_season_list, 2, 3, "Incorrect Information");
        Intent next = PlanSearch.next(host);
        assertEquals(SeasonTicketListActivity.class.getName(), next.getComponent().getClassName());
        // The request is rebuilt from the first form's criteria, where Annual and Custom and the
        // end date were set.
        SearchRequestPOJO sent = SolutionFactory.createSearchSeasonRequest(stored.getValue());
        assertEquals(Arrays.asList("Annual", "Custom"), sent.getDurations());
        assertEquals(end.getDayOfYear(), DateTime.parse(sent.getEndDate()).getDayOfYear());

        SeasonTicketListActivity list = PlanSearch.open(SeasonTicketListActivity.class, next);
        RecyclerView rows = list.findViewById(R.id.recycler_view_season_ticket);
        // Fetches row 0 once before the list's item count is read, so the rows are loaded by then.
        PlanSearch.row(rows, 0);
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            shown.add(((TextView) PlanSearch.row(rows, i).findViewById(R.id.tv_season_periodicity)).getText().toString());
        }
        // Compared as a set, so every row shows ANNUAL or CUSTOM and both of them appear, in any
        // order and any number of times.
        assertEquals(new HashSet<>(Arrays.asList("ANNUAL", "CUSTOM")), shown);
    }

    @Test
    public void flexiForm() {
        // The flexi form uses the same from and to codes as the ticket form, 20 and 30, with the
        // season form's refusal tag.
        FragmentHostActivity host = search(PlanFlexiTicketFragment.class, PlanJourneyViewModel::getFlexiSearchCriteria,
                R.id.fragment_planflexiticket_searchsolutioncompound,
                R.id.btn_find_flexi_ticket, 20, 30, "Incorrect Information");
        Intent next = PlanSearch.next(host);
        assertEquals(FlexiTicketListActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The railcard handed back by the flexi passengers screen shows on the form. */
    @Test
    public void flexiFormShowsTheRailcardHandedBack() {
        FragmentHostActivity host = host(PlanFlexiTicketFragment.class);
        LiveData<FlexiSearchCriteria> stored = new ViewModelProvider(host).get(PlanJourneyViewModel.class).getFlexiSearchCriteria();
        assertTrue(AppTestSupport.idleUntil(() -> stored.getValue() != null));
        TextView railcard = host.findViewById(R.id.flexi_ticket_railcard_value_tv);
        assertEquals("No railcard", railcard.getText().toString());
        // Request code 112 hands back a railcard type; the label counts railcards rather than
        // naming the one chosen.
        host.getSupportFragmentManager().findFragmentByTag("tab").onActivityResult(112, -1, new Intent().putExtra("railcardType", "Senior Railcard"));
        assertTrue(AppTestSupport.idleUntil(() -> railcard.getText().toString().equals("1 railcard")));
    }

    @Test
    public void roverFormOpensChosenTypeRovers() {
        FragmentHostActivity host = host(PlanRoverTicketFragment.class);
        // The rover type row opens a dialog under ErrorManager.WARNING; its radio buttons set the
        // type.
        host.findViewById(R.id.rover_type_container).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(host, ErrorManager.WARNING) != null));
        AppTestSupport.dialog(host, ErrorManager.WARNING).getDialog().findViewById(R.id.zone1_6_radio_btn).performClick();
        host.findViewById(R.id.btn_find_rover_ticket).performClick();
        RoverTicketListActivity list = PlanSearch.open(RoverTicketListActivity.class, PlanSearch.next(host));
        RecyclerView rows = list.findViewById(R.id.recycler_view_rover_ticket);
        // The zone 1 to 6 choice must reach the search, checked on the first result row's text.
        assertTrue(AppTestSupport.texts(PlanSearch.row(rows, 0)).contains(list.getString(R.string.rover_type_non_london)));
    }

    /**
     * The rover type dialog open when the screen is recreated: its radio buttons would have no form
     * to report to, so it closes, and the type row opens one whose choice reaches the form.
     */
    @Test
    public void roverTypeDialogClosesWhenItsScreenIsRecreated() {
        // Kept as a controller so the same screen can be recreated and then torn down.
        ActivityController<FragmentHostActivity> screen = Robolectric.buildActivity(FragmentHostActivity.class,
                new Intent().putExtra("fragment", PlanRoverTicketFragment.class.getName())).setup();
        screen.get().findViewById(R.id.rover_type_container).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(screen.get(), ErrorManager.WARNING) != null));
        // Recreation restores the open dialog with the new activity, and the wait that follows
        // requires it to close.
        screen.recreate();
        FragmentHostActivity host = screen.get();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(host, ErrorManager.WARNING) == null));
        host.findViewById(R.id.rover_type_container).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(host, ErrorManager.WARNING) != null));
        AppTestSupport.dialog(host, ErrorManager.WARNING).getDialog().findViewById(R.id.all_line_radio_btn).performClick();
        TextView type = host.findViewById(R.id.rover_ticket_type_tv);
        // The type text is read with no wait, so the radio click has to update the form at once.
        assertEquals(host.getString(R.string.rover_type_all_line), type.getText().toString());
        // This screen was not opened through PlanSearch, so it is ended here.
        screen.pause().stop().destroy();
    }

    /** The dialog of a date picker given date arguments (1-based months, as My Tickets' filter puts them). */
    private static DatePicker datePicker(DateTime min, DateTime max) {
        Bundle args = new Bundle();
        // With no min only the "max" keys are written; each key joins the end with Year, Month or
        // Day. For example, a min of 15 May 2030 gives minYear 2030, minMonth 5 and minDay 15.
        for (String end : min != null ? new String[] {"min", "max"} : new String[] {"max"}) {
            DateTime day = end.equals("min") ? min : max;
            args.putInt(end + "Year", day.getYear());
            args.putInt(end + "Month", day.getMonthOfYear());
            args.putInt(end + "Day", day.getDayOfMonth());
        }
        DatePickerFragment picker = new DatePickerFragment();
        picker.setArguments(args);
        return shown(picker);
    }

    /** The date picker of a picker fragment, shown on a screen of its own. */
    private static DatePicker shown(DatePickerFragment picker) {
        // Each picker gets a host of its own, opened with an empty intent.
        picker.show(PlanSearch.open(FragmentHostActivity.class, new Intent()).getSupportFragmentManager(), "date");
        assertTrue(AppTestSupport.idleUntil(() -> picker.getDialog() != null));
        return ((DatePickerDialog) picker.getDialog()).getDatePicker();
    }

    /** The day a date picker opens on. */
    private static LocalDate openedOn(DatePicker picker) {
        // DatePicker months are 0-based, so May reads 4 and becomes 5 here.
        return new LocalDate(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }

    /** A date picker given a first and a last day offers the days between them. */
    @Test
    public void datePickerKeepsToTheDaysItIsGiven() {
        DateTime min = DateTime.now().minusMonths(3);
        DateTime max = DateTime.now().plusMonths(3);
        DatePicker picker = datePicker(min, max);
        // The first and last days given come back as the picker's min and max dates, compared by
        // day.
        assertEquals(min.toLocalDate(), new LocalDate(picker.getMinDate()));
        assertEquals(max.toLocalDate(), new LocalDate(picker.getMaxDate()));
    }

    /** A date picker given only a last day opens on today. */
    @Test
    public void datePickerGivenOnlyALastDayOpensOnToday() {
        DateTime max = DateTime.now().plusMonths(3);
        DatePicker picker = datePicker(null, max);
        // With no min and no day given, the picker opens on today.
        assertEquals(LocalDate.now(), openedOn(picker));
        assertEquals(max.toLocalDate(), new LocalDate(picker.getMaxDate()));
    }

    /** A date picker given a day (1-based month) opens on that day, with or without a first day. */
    @Test
    public void datePickerGivenADayOpensOnItWithOrWithoutAFirstDay() {
        LocalDate day = new LocalDate(2030, 5, 15);
        // Runs once without a first day and once with 1 January 2030 as the first day; both must
        // open on 15 May 2030.
        for (boolean withFirstDay : new boolean[] {false, true}) {
            Bundle args = new Bundle();
            args.putInt("year", day.getYear());
            args.putInt("month", day.getMonthOfYear());
            args.putInt("day", day.getDayOfMonth());
            if (withFirstDay) {
                args.putInt("minYear", 2030);
                args.putInt("minMonth", 1);
                args.putInt("minDay", 1);
            }
            DatePickerFragment fragment = new DatePickerFragment();
            fragment.setArguments(args);
            assertEquals(day, openedOn(shown(fragment)));
        }
    }

    /** A date picker shown with no arguments and no first day opens on today. */
    @Test
    public void datePickerGivenNothingOpensOnToday() {
        // No arguments at all also opens on today.
        assertEquals(LocalDate.now(), openedOn(shown(new DatePickerFragment())));
    }

    /** A date picker shown with no arguments opens on the day its setSelectedDate gave. */
    @Test
    public void datePickerGivenASelectedDayOpensOnIt() {
        DatePickerFragment fragment = new DatePickerFragment();
        // The arguments are day, month, year with a 1-based month: 15, 5, 2030 opens on 15 May
        // 2030.
        fragment.setSelectedDate(15, 5, 2030);
        assertEquals(new LocalDate(2030, 5, 15), openedOn(shown(fragment)));
    }
}
