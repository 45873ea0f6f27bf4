package com.c2c.digital.c2ctravel.journeyoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.basket.BasketActivity;
import com.c2c.digital.c2ctravel.data.NrsReservationUnit;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodsActivity;
import com.c2c.digital.c2ctravel.journeyoptions.fareBreakdown.FareBreakDownActivity;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;
import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;
import com.c2c.digital.c2ctravel.solutionslist.tickets.SolutionListActivity;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Journey options (Travelcard, PlusBus, seat preferences, bike spaces) sent with PUT travel; the fare breakdown. */
@RunWith(AppTestRunner.class)
public class JourneyOptionsTest {

    @After
    public void tearDown() {
        PlanSearch.closeAll();
        // The add-ons test logs in from the dialog; the others continue as guests.
        C2CTravel.clearUser();
    }

    /** Opens the add-on screen from a journey option row, picks with the view at the id path and returns its result. */
    private static void pick(JourneyOptionsActivity options, int row, Class<? extends Activity> screen, int done, int... choice) {
        options.findViewById(row).performClick();
        Intent open = PlanSearch.next(options);
        assertEquals(screen.getName(), open.getComponent().getClassName());
        Activity addon = PlanSearch.open(screen, open);
        View v = addon.getWindow().getDecorView();
        for (int id : choice) {
            v = v.findViewById(id);
        }
        View chosen = v;
        AppTestSupport.idleUntil(() -> chosen.getVisibility() == View.VISIBLE);
        chosen.performClick();
        addon.findViewById(done).performClick();
        shadowOf(options).receiveResult(open, shadowOf(addon).getResultCode(), shadowOf(addon).getResultIntent());
    }

    /**
     * Fenchurch Street (London) to Southend Central (a PlusBus town), 37.7 miles on one train: the
     * first train's journey options for two adults (for a return, with the first train back), with
     * the Travelcard, PlusBus, seat and bike rows shown. A week ahead (same weekday and hour), so the travel date is not today.
     */
    private static JourneyOptionsActivity options(int journeyType) {
        JourneyOptionsActivity options = options(1001, 1014, journeyType);
        assertTrue(AppTestSupport.idleUntil(() -> options.findViewById(R.id.ll_London_TC).isShown()
                && options.findViewById(R.id.ll_LocalBT).isShown() && options.findViewById(R.id.ll_seat_preferences_option).isShown()
                && options.findViewById(R.id.ll_bike).isShown()));
        return options;
    }

    /** The first train's journey options between two stations for two adults (a return: with the first train back), a week ahead. */
    private static JourneyOptionsActivity options(int fromId, int toId, int journeyType) {
        PlanSearch.tickets(fromId, toId, journeyType, DateTime.now().plusWeeks(1), 2);
        SolutionListActivity results = PlanSearch.open(SolutionListActivity.class, null);
        PlanSearch.clickRow(PlanSearch.results(results), 0, R.id.solution_list_layout);
        if (journeyType == 1) {
            results = PlanSearch.open(SolutionListActivity.class, PlanSearch.next(results));
            PlanSearch.clickRow(PlanSearch.results(results), 0, R.id.solution_list_layout);
        }
        return PlanSearch.open(JourneyOptionsActivity.class, PlanSearch.next(results));
    }

    /** Continue as a guest (PUT travel, then the log-in dialog); the travel the server now holds. */
    private static Solution proceed(JourneyOptionsActivity options) {
        options.findViewById(R.id.button_continue_journey_option).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(options, LoginDialogFragment.TAG) != null));
        return new ViewModelProvider(options).get(JourneyOptionViewModel.class).getActiveTravelSolution().getValue();
    }

    @Test
    public void offPeakTravelcardAndPlusBusAddedToTheTravel() {
        JourneyOptionsActivity options = options(0);
        pick(options, R.id.ll_London_TC, TravelCardActivity.class, R.id.btnDoneTC, R.id.rbtn_offpeak_zones_1_6);
        pick(options, R.id.ll_LocalBT, LocalBusActivity.class, R.id.btnDoneLB, R.id.rbtn_outward_radiobtn);

        // A guest continues to the log-in dialog; the travel now carries both add-ons.
        Solution travel = proceed(options);
        BigDecimal addons = new BigDecimal("14.84").add(new BigDecimal("7.20"));
        assertEquals(0, travel.getOffer().getPrice().add(addons).compareTo(travel.getTotalPrice()));

        // The fare breakdown of the travel now held for the basket.
        FareBreakDownActivity breakdown = PlanSearch.open(FareBreakDownActivity.class, null);
        assertEquals("Single", ((TextView) breakdown.findViewById(R.id.tv_ticket_search)).getText().toString());
        assertEquals(travel.getDepartureTime().toString("EEEE dd MMM yy", Locale.ENGLISH),
                ((TextView) breakdown.findViewById(R.id.tv_outward_date)).getText().toString());
        assertEquals("£ " + travel.getOffer().getPrice(), ((TextView) breakdown.findViewById(R.id.tv_total_price)).getText().toString());

        // Logged in from the dialog, an e-ticket; the add-ons are collected at the station and the travel reaches the
        // basket, every passenger with the e-ticket.
        View login = AppTestSupport.dialog(options, LoginDialogFragment.TAG).getView();
        ((EditText) login.findViewById(R.id.email_address_et)).setText(AccountLogin.EMAIL);
        ((EditText) login.findViewById(R.id.password_et)).setText(AccountLogin.PASSWORD);
        login.findViewById(R.id.button_login).performClick();
        DeliveryMethodsActivity delivery = PlanSearch.open(DeliveryMethodsActivity.class, PlanSearch.next(options));
        View eticket = delivery.findViewById(R.id.card_eTicket_delivery);
        assertTrue(AppTestSupport.idleUntil(() -> eticket.getVisibility() == View.VISIBLE));
        eticket.performClick();
        delivery.findViewById(R.id.btn_delivery_done).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(delivery, "plusbus_station_alert") != null));
        assertEquals(View.GONE, AppTestSupport.dialog(delivery, "plusbus_station_alert").getDialog().findViewById(R.id.negative_button).getVisibility());
        AppTestSupport.dialog(delivery, "plusbus_station_alert").getDialog().findViewById(R.id.positive_button).performClick();
        assertEquals(BasketActivity.class.getName(), PlanSearch.next(delivery).getComponent().getClassName());
        Solution basket = C2CTravel.getTravel().getSolutions().get(0);
        assertEquals("ETICKET", basket.getOffer().getBookingInfo().get(1).getDeliveryMethod());
        assertEquals(0, travel.getTotalPrice().compareTo(basket.getTotalPrice()));
    }

    /** The PlusBus ticked on the Local bus screen comes back once in the outward list of add-ons. */
    @Test
    public void plusBusChosenComesBackOnce() {
        JourneyOptionsActivity options = options(0);
        pick(options, R.id.ll_LocalBT, LocalBusActivity.class, R.id.btnDoneLB, R.id.rbtn_outward_radiobtn);

        List<String> chosen = new ViewModelProvider(options).get(JourneyOptionViewModel.class).getOptionsPOJOLiveData().getmListXmlIdOutLocalBus();
        assertEquals(1, chosen.stream().filter(id -> !id.equals("no")).count());
    }

    /**
     * Basildon - Southend Central and back (PlusBus towns at both ends): the PlusBus ticked for the way back is
     * ticked again when the Local bus screen is opened again, and is still chosen after its Done.
     */
    @Test
    public void returnPlusBusIsKeptWhenTheScreenIsOpenedAgain() {
        JourneyOptionsActivity options = options(1008, 1014, 1);
        assertTrue(AppTestSupport.idleUntil(() -> options.findViewById(R.id.ll_LocalBT).isShown()));
        pick(options, R.id.ll_LocalBT, LocalBusActivity.class, R.id.btnDoneLB, R.id.rbtn_return_radiobtn1);
        // opened again: Done once the way back's date is shown
        pick(options, R.id.ll_LocalBT, LocalBusActivity.class, R.id.btnDoneLB, R.id.tvPostage4LB);

        List<String> chosen = new ViewModelProvider(options).get(JourneyOptionViewModel.class).getOptionsPOJOLiveData().getmListXmlIdOutLocalBus();
        assertEquals(1, chosen.stream().filter(id -> !id.equals("no")).count());
    }

    /** A table seat chosen on the seat screen is reserved with the outward seat (PUT travel). */
    @Test
    public void seatPreferenceIsReservedWithTheTravel() {
        JourneyOptionsActivity options = options(0);
        options.findViewById(R.id.switch_seat_reservation_outward).performClick();
        pick(options, R.id.ll_seat_preferences_option, SeatReservationActivity.class, R.id.btndoneSRP, R.id.switch_table_seat);

        NrsReservationUnit seat = proceed(options).getOffer().getBookingInfo().get(0).getReservation().getNrsReservationUnits().get(0);
        assertEquals(Collections.singletonList(SeatReservationActivity.TABLE_SEAT), seat.getNrsAccomodations());
    }

    /** Bike spaces need a reservation switched on; one bike chosen for the way back is booked on that leg. */
    @Test
    public void bikeSpaceIsBookedWithTheTravel() {
        JourneyOptionsActivity options = options(1);
        options.findViewById(R.id.ll_bike).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(options, "Please check ") != null));
        assertNull(shadowOf(options).peekNextStartedActivity());

        options.findViewById(R.id.switch_seat_reservation_return).performClick();
        pick(options, R.id.ll_bike, BikeSpaceActivity.class, R.id.btn_done_passengers1, R.id.return_bike_res_compound, R.id.number_selector_add_image);
        Solution travel = proceed(options);
        List<SolutionService> addons = travel.getReturnSolution().getAddons();
        Offer bike = addons.get(addons.size() - 1).getOffers().get(0);
        assertEquals("BIKE RESERVATION", bike.getName());
        assertEquals("1", bike.getStatus());
        assertEquals(1, bike.getBookingInfo().size());
        Offer outBike = travel.getAddons().get(travel.getAddons().size() - 1).getOffers().get(0);
        assertEquals("0", outBike.getStatus());
    }

    /** The Travelcard screen opened again shows the earlier choice, and its price with the currency as the total. */
    @Test
    public void earlierTravelcardIsShownWithItsPriceAsTheTotal() {
        JourneyOptionsActivity options = options(0);
        pick(options, R.id.ll_London_TC, TravelCardActivity.class, R.id.btnDoneTC, R.id.rbtn_offpeak_zones_1_6);

        options.findViewById(R.id.ll_London_TC).performClick();
        TravelCardActivity again = PlanSearch.open(TravelCardActivity.class, PlanSearch.next(options));
        RadioButton offPeak = again.findViewById(R.id.rbtn_offpeak_zones_1_6);
        assertTrue(AppTestSupport.idleUntil(offPeak::isChecked));
        assertEquals(offPeak.getText().toString().replace("Off-Peak ", ""),
                ((TextView) again.findViewById(R.id.tvTravelCardTotalPrice)).getText().toString());
    }
}
