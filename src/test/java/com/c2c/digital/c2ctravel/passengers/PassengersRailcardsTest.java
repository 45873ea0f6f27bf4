/*
 * Tests the passenger-count and railcard rules on the single/return passengers screen, the season,
 * flexi and rover passenger screens, and the railcard picker. Each test opens screens through
 * PlanSearch and drives them with clicks. It hands a screen's result back to its caller with
 * receiveResult, using the same intent that opened it. It then checks the saved criteria
 * (repository or view model LiveData, polled until set) and, in places, the request
 * SolutionFactory builds from them. Railcards are picked from the latest AlertDialog list, by a
 * position looked up from its ArrayAdapter.
 */
package com.c2c.digital.c2ctravel.passengers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.FlexiSearchCriteria;
import com.c2c.digital.c2ctravel.data.RoverSearchCriteria;
import com.c2c.digital.c2ctravel.data.SeasonTicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.source.SearchCriteriaRepository;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.SolutionFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.CardPOJO;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;
import com.c2c.digital.c2ctravel.passengers.flexipassengers.FlexiPassengerActivity;
import com.c2c.digital.c2ctravel.passengers.roverpassengers.RoverPassengerActivity;
import com.c2c.digital.c2ctravel.passengers.seasonpassengers.SeasonPassengerActivity;
import com.c2c.digital.c2ctravel.planjourney.PlanFlexiTicketFragment;
import com.c2c.digital.c2ctravel.planjourney.PlanJourneyViewModel;
import com.c2c.digital.c2ctravel.planjourney.PlanRoverTicketFragment;
import com.c2c.digital.c2ctravel.planjourney.PlanSeasonTicketFragment;
import com.c2c.digital.c2ctravel.railcards.SelectionRailcardsActivity;
import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;
import com.c2c.digital.c2ctravel.ui.NumberSelectorCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

/** Passengers and a railcard, with the railcard's passenger limits the screens check. */
@RunWith(AppTestRunner.class)
public class PassengersRailcardsTest {

    /**
     * Runs after every test, passing or failing, so screens opened through PlanSearch in one test
     * are not left for the next.
     */
    @After
    public void tearDown() {
        PlanSearch.closeAll();
    }

    /**
     * Polls until AppTestSupport.dialog finds a dialog under the empty tag, then looks it up
     * again, because idleUntil's result is not kept here.
     */
    private static DialogFragment untaggedDialog(androidx.fragment.app.FragmentActivity a) {
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(a, "") != null);
        return AppTestSupport.dialog(a, "");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void twoTogetherRailcardNeedsTwoAdults() {
        PlanSearch.tickets(1004, 1014, 0);
        PlanSearch.railcards();
        PassengersOptionsActivity passengers = PlanSearch.open(PassengersOptionsActivity.class, null);
        passengers.findViewById(R.id.selectRailcardsBtn).performClick();
        // This intent is kept so that receiveResult can later match the picker's answer to this
        // request.
        Intent pick = PlanSearch.next(passengers);
        assertEquals(SelectionRailcardsActivity.class.getName(), pick.getComponent().getClassName());

        // The railcard screen: Done with no railcard is refused, then Two Together is picked.
        SelectionRailcardsActivity railcards = PlanSearch.open(SelectionRailcardsActivity.class, pick);
        railcards.findViewById(R.id.btnRailcards).performClick();
        // Done with nothing chosen must raise a dialog with this text, not close the picker.
        assertTrue(AppTestSupport.texts(untaggedDialog(railcards).getDialog()).contains("Please enter a railcard"));
        railcards.findViewById(R.id.rbc_railcard_selection).performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        ListView names = list.findViewById(R.id.listview);
        // The position is looked up by name, so the test does not depend on the list's order; the
        // same number is passed as position and id.
        int two = ((android.widget.ArrayAdapter<String>) names.getAdapter()).getPosition("Two Together Railcard");
        names.performItemClick(null, two, two);
        railcards.findViewById(R.id.btnRailcards).performClick();
        // Finishing shows the picker accepted Two Together and set its result.
        assertTrue(railcards.isFinishing());

        // Back on passengers with one adult: two railcard adults are more than travel.
        shadowOf(passengers).receiveResult(pick, shadowOf(railcards).getResultCode(), shadowOf(railcards).getResultIntent());
        passengers.findViewById(R.id.btn_done_passengers).performClick();
        // Still one adult but a railcard for two adults: Done raises a dialog and the screen stays
        // open.
        assertNotNull(untaggedDialog(passengers));
        assertFalse(passengers.isFinishing());

        // One add click makes 2 adults, which meets the railcard, so Done now saves and finishes.
        passengers.findViewById(R.id.adult_selection_compound).findViewById(R.id.number_selector_add_image).performClick();
        passengers.findViewById(R.id.btn_done_passengers).performClick();
        LiveData<TicketSearchCriteria> saved = SearchCriteriaRepository.getInstance(ApplicationProvider.getApplicationContext()).getTicketSearchCriteria();
        // The save reaches the repository's LiveData later, so this polls for both the adult count
        // and the single railcard.
        assertTrue(AppTestSupport.idleUntil(() -> passengers.isFinishing() && saved.getValue().getAdults() == 2
                && saved.getValue().getSelectedRailcards().size() == 1));
        assertEquals("Two Together Railcard", saved.getValue().getSelectedRailcards().get(0).getType());
    }

    /**
     * The season, flexi and rover passenger screens hand their choice back to the form.
     * Season: a child with the adults-only 16-25 Railcard is refused; an adult with it is stored and
     * sent as an adult card. Flexi offers only its own railcards. Rover stops at 8 adults. The rover
     * type dialog switches the form to the zone 1-6 rover.
     */
    @Test
    public void seasonFlexiAndRoverPassengersChangeTheirForms() {
        PlanSearch.railcards();
        FragmentHostActivity season = form(PlanSeasonTicketFragment.class);
        LiveData<SeasonTicketSearchCriteria> seasonSaved = new ViewModelProvider(season).get(PlanJourneyViewModel.class).getSeasonTicketSearchCriteria();
        assertTrue(AppTestSupport.idleUntil(() -> seasonSaved.getValue() != null));
        season.findViewById(R.id.select_season_passenger_layout).performClick();
        Intent open = PlanSearch.next(season);
        SeasonPassengerActivity seasonPax = PlanSearch.open(SeasonPassengerActivity.class, open);
        // Child chosen, then 16-25 Railcard picked. The assert checks the season list offers no
        // Senior Railcard.
        seasonPax.findViewById(R.id.season_passenger_child_button).performClick();
        seasonPax.findViewById(R.id.season_railcard_selection).performClick();
        assertFalse(pick("16-25 Railcard").contains("Senior Railcard"));
        seasonPax.findViewById(R.id.season_railcard_done_btn).performClick();
        // The warning appears under the ErrorManager.WARNING tag with the wrong-season-railcard
        // text, and the screen stays open.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(seasonPax, ErrorManager.WARNING) != null));
        assertTrue(AppTestSupport.texts(AppTestSupport.dialog(seasonPax, ErrorManager.WARNING).getDialog())
                .contains(seasonPax.getString(R.string.alert_wrong_season_railcard)));
        assertFalse(seasonPax.isFinishing());
        // The same railcard with an adult passes, so the screen finishes with its result.
        seasonPax.findViewById(R.id.season_passenger_adult_button).performClick();
        seasonPax.findViewById(R.id.season_railcard_done_btn).performClick();
        assertTrue(seasonPax.isFinishing());
        shadowOf(season).receiveResult(open, shadowOf(seasonPax).getResultCode(), shadowOf(seasonPax).getResultIntent());
        assertTrue(AppTestSupport.idleUntil(() -> seasonSaved.getValue().isAdults() && seasonSaved.getValue().getSelectedRailcard().size() == 1
                && "16-25 Railcard".equals(seasonSaved.getValue().getSelectedRailcard().get(0).getType())));
        // The request splits the card into name and type: "16-25 Railcard" and "A", joined here
        // with a space.
        CardPOJO card = SolutionFactory.createSearchSeasonRequest(seasonSaved.getValue()).getRailCards().get(0);
        assertEquals("16-25 Railcard A", card.getCard() + " " + card.getType());

        FragmentHostActivity flexi = form(PlanFlexiTicketFragment.class);
        LiveData<FlexiSearchCriteria> flexiSaved = new ViewModelProvider(flexi).get(PlanJourneyViewModel.class).getFlexiSearchCriteria();
        assertTrue(AppTestSupport.idleUntil(() -> flexiSaved.getValue() != null));
        flexi.findViewById(R.id.flexi_ticket_railcard_value_tv).performClick();
        open = PlanSearch.next(flexi);
        FlexiPassengerActivity flexiPax = PlanSearch.open(FlexiPassengerActivity.class, open);
        flexiPax.findViewById(R.id.season_passenger_adult_button).performClick();
        flexiPax.findViewById(R.id.season_railcard_selection).performClick();
        // The flexi list leaves out HM Forces Railcard; Senior Railcard is the one picked.
        assertFalse(pick("Senior Railcard").contains("HM Forces Railcard"));
        flexiPax.findViewById(R.id.season_railcard_done_btn).performClick();
        shadowOf(flexi).receiveResult(open, shadowOf(flexiPax).getResultCode(), shadowOf(flexiPax).getResultIntent());
        assertTrue(AppTestSupport.idleUntil(() -> flexiSaved.getValue().getSelectedRailcard().size() == 1
                && "Senior Railcard".equals(flexiSaved.getValue().getSelectedRailcard().get(0).getType())));
        assertEquals("Senior Railcard", SolutionFactory.createSearchFlexiRequest(flexiSaved.getValue()).getRailCards().get(0).getCard());

        // Readies PlanSearch for the rover form before it is opened.
        PlanSearch.rover();
        FragmentHostActivity rover = form(PlanRoverTicketFragment.class);
        LiveData<RoverSearchCriteria> roverSaved = new ViewModelProvider(rover).get(PlanJourneyViewModel.class).getRoverTicketSearchCriteria();
        rover.findViewById(R.id.rover_ticket_passengers).performClick();
        open = PlanSearch.next(rover);
        RoverPassengerActivity roverPax = PlanSearch.open(RoverPassengerActivity.class, open);
        NumberSelectorCompound adults = roverPax.findViewById(R.id.adult_selection_compound);
        // The rover screen starts at 1 adult. Seven of the eight add clicks take it to 8; the last
        // is ignored, and the add button stops being clickable.
        assertTrue(AppTestSupport.idleUntil(() -> adults.getTotalValue() == 1));
        for (int i = 0; i < 8; i++) {
            adults.findViewById(R.id.number_selector_add_image).performClick();
        }
        assertEquals(8, adults.getTotalValue());
        assertFalse(adults.findViewById(R.id.number_selector_add_image).isClickable());
        roverPax.findViewById(R.id.btn_done_passengers).performClick();
        // The result reaches the form's view model, and the request built from it carries 8 as its
        // adult count.
        shadowOf(rover).receiveResult(open, shadowOf(roverPax).getResultCode(), shadowOf(roverPax).getResultIntent());
        assertTrue(AppTestSupport.idleUntil(() -> roverSaved.getValue().getAdults() == 8));
        assertEquals(Integer.valueOf(8), SolutionFactory.createSearchRoverRequest(roverSaved.getValue()).getAdult());
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.texts(rover.findViewById(R.id.rover_ticket_passengers)).contains("8 Adults")));

        // The rover type dialog opens under the WARNING tag. Choosing zone 1-6 sets the type label
        // to the non-London text and the view model's checked rover type to 0.
        rover.findViewById(R.id.rover_type_container).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(rover, ErrorManager.WARNING) != null));
        AppTestSupport.dialog(rover, ErrorManager.WARNING).getDialog().findViewById(R.id.zone1_6_radio_btn).performClick();
        assertEquals(rover.getString(R.string.rover_type_non_london),
                ((TextView) rover.findViewById(R.id.rover_ticket_type_tv)).getText().toString());
        assertEquals(0, new ViewModelProvider(rover).get(PlanJourneyViewModel.class).getmCheckedRoverType());
    }

    /**
     * The season and flexi passenger screens, opened before the railcard kinds are held app-wide,
     * list them once they come.
     */
    @Test
    public void passengerScreensListRailcardsNotYetHeld() {
        PlanSearch.railcards();
        // Holds the app-wide railcard list and clears it, so the passenger screens open before any
        // kinds are held; finally puts the list back for other tests.
        List<RailcardNew> held = C2CTravel.getAllRailcards();
        C2CTravel.setAllRailcards(null);
        try {
            SeasonPassengerActivity seasonPax = PlanSearch.open(SeasonPassengerActivity.class, null);
            seasonPax.findViewById(R.id.season_railcard_selection).performClick();
            // pick returns the names the list offered. Containing the picked name shows the list
            // was filled after the screen opened, and the selection field then shows that name.
            assertTrue(pick("16-25 Railcard").contains("16-25 Railcard"));
            assertEquals("16-25 Railcard", ((TextView) seasonPax.findViewById(R.id.season_railcard_selection)).getText().toString());

            FlexiPassengerActivity flexiPax = PlanSearch.open(FlexiPassengerActivity.class, null);
            flexiPax.findViewById(R.id.season_railcard_selection).performClick();
            assertTrue(pick("Senior Railcard").contains("Senior Railcard"));
            assertEquals("Senior Railcard", ((TextView) flexiPax.findViewById(R.id.season_railcard_selection)).getText().toString());
        } finally {
            C2CTravel.setAllRailcards(held);
        }
    }

    private static FragmentHostActivity form(Class<?> fragment) {
        // Hosts the given form by passing its class name in the "fragment" extra to
        // FragmentHostActivity.
        return PlanSearch.open(FragmentHostActivity.class, new Intent().putExtra("fragment", fragment.getName()));
    }

    /** Picks a railcard in the open railcard list; the names it offered. */
    @SuppressWarnings("unchecked")
    private static List<String> pick(String name) {
        // Reads the most recent AlertDialog, so a railcard list must have just been opened. The
        // offered names are read from the same adapter after the click.
        ListView names = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.listview);
        android.widget.ArrayAdapter<String> all = (android.widget.ArrayAdapter<String>) names.getAdapter();
        names.performItemClick(null, all.getPosition(name), all.getPosition(name));
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < all.getCount(); i++) {
            offered.add(all.getItem(i));
        }
        return offered;
    }

    /** At most 8 travel: a ninth passenger is not added, and removing one lets a child be added again. */
    @Test
    public void atMostEightPassengersTravel() {
        // Starts at 1 adult and 0 children with a limit of 8. Seven child clicks reach 1+7=8, so
        // the eighth is ignored. The adult click would make 9, so it is refused and the add button
        // is disabled. Removing the adult gives 0+7, and one more child click makes 8 children.
        PlanSearch.tickets(1004, 1014, 0);
        PassengersOptionsActivity passengers = PlanSearch.open(PassengersOptionsActivity.class, null);
        NumberSelectorCompound adults = passengers.findViewById(R.id.adult_selection_compound);
        NumberSelectorCompound children = passengers.findViewById(R.id.child_selection_compound);
        assertTrue(AppTestSupport.idleUntil(() -> adults.getTotalValue() == 1));
        for (int i = 0; i < 8; i++) {
            children.findViewById(R.id.number_selector_add_image).performClick();
        }
        adults.findViewById(R.id.number_selector_add_image).performClick();
        assertFalse(adults.findViewById(R.id.number_selector_add_image).isClickable());
        adults.findViewById(R.id.number_selector_minus_image).performClick();
        children.findViewById(R.id.number_selector_add_image).performClick();
        assertEquals(0, adults.getTotalValue());
        assertEquals(8, children.getTotalValue());
    }
}
