package com.c2c.digital.c2ctravel.mytickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.basket.PurchaseFlow;
import com.c2c.digital.c2ctravel.data.NrsReservationUnit;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.source.SearchCriteriaRepository;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodsActivity;
import com.c2c.digital.c2ctravel.journeydetails.JourneyDetailActivity;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.c2c.digital.c2ctravel.reservation.ReservationInfoActivity;
import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

/**
 * The seeded user's purchases (stubs/server/data/reference.json: two singles, a
 * season and a flexi): the Tickets tab, a ticket's details and its refund.
 */
@RunWith(AppTestRunner.class)
public class MyTicketsTest {

    private static List<String> texts(android.app.Activity a) {
        return AppTestSupport.texts(a.getWindow().getDecorView());
    }

    /** List, open the Limehouse single, refuse the refund without the terms, then refund it. */
    @Test
    public void listOpenAndRefundASingle() {
        FragmentHostActivity host = FragmentHostActivity.hostLoggedIn(MyTicketsFragment.newInstance());
        RecyclerView list = host.findViewById(R.id.recyclerViewTickets);
        // the two seeded singles (and any bought by other tests), newest first
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() >= 2));
        TicketDetailsActivity details = open(host, "Limehouse");
        // the values come under their titles (the passengers' title with "1 Adult")
        assertTrue(texts(details).toString(), texts(details).containsAll(List.of("Shoeburyness", "Off-Peak Day Single",
                details.getString(R.string.passengers_my_tickets), details.getString(R.string.total_cost_ticket_details))));
        View refund = details.findViewById(R.id.btn_request_refund);
        assertTrue(AppTestSupport.idleUntil(() -> refund.hasOnClickListeners()));
        refund.performClick();
        Intent breakdown = AppTestSupport.nextStarted(details);
        assertEquals(RefundBreakdownActivity.class.getName(), breakdown.getComponent().getClassName());

        RefundBreakdownActivity refundScreen = Robolectric.buildActivity(RefundBreakdownActivity.class, breakdown).setup().get();
        // £12.00 paid by card, less the £10.00 administration fee
        assertTrue(texts(refundScreen).toString(), texts(refundScreen).containsAll(List.of("£12.00", "-£10.00", "£2.00")));
        refundScreen.findViewById(R.id.continueButton).performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(refundScreen, ErrorManager.ERROR) != null);
        DialogFragment terms = AppTestSupport.dialog(refundScreen, ErrorManager.ERROR);
        assertTrue(AppTestSupport.texts(terms.getDialog()).contains(refundScreen.getString(R.string.please_accept_terms_conditions)));
        terms.dismiss();
        AppTestSupport.idleUntil(() -> AppTestSupport.dialog(refundScreen, ErrorManager.ERROR) == null);

        ((CheckBox) refundScreen.findViewById(R.id.termsCheckbox)).setChecked(true);
        refundScreen.findViewById(R.id.continueButton).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(refundScreen, ErrorManager.ERROR) != null));
        assertTrue(AppTestSupport.texts(AppTestSupport.dialog(refundScreen, ErrorManager.ERROR).getDialog())
                .contains("Your request for a refund has been received."));
    }

    /**
     * Paging and date window, on many.tickets@example.com's twelve singles: one left four months
     * ago, outside the window the list asks for, and eleven to come. Ten fill the first page;
     * "earlier bookings" loads the eleventh, "latest bookings" goes back.
     */
    @Test
    public void pagesThroughTheTickets() {
        AccountLogin.logIn("many.tickets@example.com", AccountLogin.PASSWORD);
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        host.host(MyTicketsFragment.newInstance());
        RecyclerView list = host.findViewById(R.id.recyclerViewTickets);
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 10));
        list.scrollToPosition(9);
        assertTrue(AppTestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(9) != null));
        list.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.earlier_bookings_button).performClick();
        // GET user/travel/1
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1));
        View latest = list.getChildAt(0).findViewById(R.id.later_bookings_button);
        assertTrue(latest.isShown());
        latest.performClick();
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 10));
    }

    /**
     * Actions of a ticket bought with a table seat: its reservation (GET travel/{id}/solution/{id}),
     * its one e-ticket PDF (asked for by entitlement, no chooser) and its journey with the stops
     * of the travel.
     */
    @Test
    public void boughtTicketShowsItsSeatPdfAndJourney() {
        AccountLogin.logIn();
        PurchaseFlow.newTravel(1);
        NrsReservationUnit seat = PurchaseFlow.tableSeat().getOffer().getBookingInfo().get(0).getReservation().getNrsReservationUnits().get(0);
        PurchaseFlow.order(PurchaseFlow.eticket());
        // newest first: the ticket just bought comes before the seeded Southend single
        TicketDetailsActivity details = open(FragmentHostActivity.hostLoggedIn(MyTicketsFragment.newInstance()), "Southend Central");
        // bought with none of the add-ons its train offered: no add-on row
        assertEquals(View.GONE, details.findViewById(R.id.addons_text_view).getVisibility());
        // nor a bike space: no bike row
        assertEquals(List.of(View.GONE, View.GONE, View.GONE), List.of(details.findViewById(R.id.bike_reservation_title).getVisibility(),
                details.findViewById(R.id.bike_reservation_text_view).getVisibility(), details.findViewById(R.id.divider15).getVisibility()));
        View seats = details.findViewById(R.id.compound_ticket_seatselection_outward);
        assertTrue(AppTestSupport.idleUntil(seats::hasOnClickListeners));
        seats.performClick();
        Intent open = shadowOf(details).getNextStartedActivity();
        assertTrue(open.getBooleanExtra("ismytickets", false));
        ReservationInfoActivity info = Robolectric.buildActivity(ReservationInfoActivity.class, open).setup().get();
        View place = PlanSearch.row((RecyclerView) PlanSearch.row(info.findViewById(R.id.rv_reservation_info), 0).findViewById(R.id.rv_seat_coach), 0);
        assertEquals(List.of(seat.getWagon(), seat.getSeat()), List.of(((TextView) place.findViewById(R.id.tv_information_coach)).getText().toString(),
                ((TextView) place.findViewById(R.id.tv_information_seat)).getText().toString()));

        details.findViewById(R.id.btnOpenETickets).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(details) != null));
        Intent pdf = shadowOf(details).getNextStartedActivity();
        assertEquals("application/pdf", pdf.getType());

        details.findViewById(R.id.journey_detail_layout).performClick();
        Intent journey = shadowOf(details).getNextStartedActivity();
        assertTrue(journey.getBooleanExtra("isMyTickets", false));
        JourneyDetailActivity stops = Robolectric.buildActivity(JourneyDetailActivity.class, journey).setup().get();
        stops.findViewById(R.id.journeysegmentsingle_stops).performClick();
        // the stops of the bought train (GET solution/{node}/{travel solution}/{travel}/stop/travel)
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.dialog(stops, "pass") != null && AppTestSupport.dialog(stops, "pass").getView() != null
                && AppTestSupport.texts(AppTestSupport.dialog(stops, "pass").getView()).toString().contains("Upminster")));
    }

    /** Season tab: a row that showed the season, reused for the flexi, shows the flexi's expiry label again. */
    @Test
    public void seasonRowReusedForTheFlexiShowsItsExpiry() {
        RecyclerView list = FragmentHostActivity.hostLoggedIn(MySeasonFragment.newInstance()).findViewById(R.id.recyclerViewTickets);
        assertTrue(AppTestSupport.idleUntil(() -> list.getChildCount() >= 2));
        MyTicketsListRVAdapter adapter = (MyTicketsListRVAdapter) list.getAdapter();
        MyTicketsListRVAdapter.MyTicketsListViewHolder row = adapter.createViewHolder(list, 0);
        int season = -1;
        int flexi = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.bindViewHolder(row, i);
            String type = AppTestSupport.texts(row.itemView).get(0);
            season = type.equals("Season") ? i : season;
            flexi = type.equals("Flexi Season") ? i : flexi;
        }
        adapter.bindViewHolder(row, season);
        adapter.bindViewHolder(row, flexi);
        assertTrue(AppTestSupport.texts(row.itemView).toString(), AppTestSupport.texts(row.itemView).contains("Expiry"));
    }

    /** The refund total is shown in pounds to two places, like the amounts above it. */
    @Test
    public void refundTotalIsShownInPounds() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RefundBreakdownActivity.class).putExtra("paymentData",
                "{\"administrativeFee\":10,\"totalPayment\":12.5,\"totalPaymentReversed\":2.5,\"originalPayments\":[],\"reversedPayments\":[]}");
        RefundBreakdownActivity refund = Robolectric.buildActivity(RefundBreakdownActivity.class, intent).setup().get();
        assertEquals("£2.50", ((TextView) refund.findViewById(R.id.totalRefundAmount)).getText().toString());
    }

    /** Opens the row of a tickets tab that shows the station; returns its details once loaded. */
    private static TicketDetailsActivity open(FragmentHostActivity host, String shown) {
        RecyclerView list = host.findViewById(R.id.recyclerViewTickets);
        assertTrue(AppTestSupport.idleUntil(() -> list.getChildCount() > 0));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            list.scrollToPosition(position);
            assertTrue(AppTestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null));
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            if (AppTestSupport.texts(row).contains(shown)) {
                row.findViewById(R.id.ticket_list_item).performClick();
                break;
            }
        }
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(TicketDetailsActivity.class.getName(), next.getComponent().getClassName());
        TicketDetailsActivity details = Robolectric.buildActivity(TicketDetailsActivity.class, next).setup().get();
        assertTrue(AppTestSupport.idleUntil(() -> texts(details).contains(shown)));
        return details;
    }

    /** Season tab (a flexi and a season): the season renews into the basket; a single is bought again from the planner. */
    @Test
    public void renewTheSeasonAndBuyASingleAgain() throws Exception {
        FragmentHostActivity seasons = FragmentHostActivity.hostLoggedIn(MySeasonFragment.newInstance());
        // the flexi is listed with its type, purchase date and expiry day
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.texts(seasons.findViewById(R.id.recyclerViewTickets)).toString().matches(
                ".*Flexi Season, Upminster, London Fenchurch Street, Purchased, Expiry, \\d\\d \\w{3} \\d{4} - \\d\\d:\\d\\d, \\d\\d \\w{3} \\d{4},.*")));
        TicketDetailsActivity season = open(seasons, "Barking");
        View renew = season.findViewById(R.id.btn_buy_again);
        assertTrue(AppTestSupport.idleUntil(renew::isShown));
        renew.performClick();
        // the renewal (GET season/rebook) has no delivery yet: the user picks one next
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.nextStarted(season) != null));
        assertEquals(DeliveryMethodsActivity.class.getName(), shadowOf(season).getNextStartedActivity().getComponent().getClassName());

        TicketDetailsActivity single = open(FragmentHostActivity.hostLoggedIn(MyTicketsFragment.newInstance()), "Shoeburyness");
        // the planner tab (home screen) keeps the saved search criteria loaded while the app runs
        LiveData<TicketSearchCriteria> criteria = SearchCriteriaRepository.getInstance(single.getApplication()).getTicketSearchCriteria();
        criteria.observeForever(c -> { });
        assertTrue(AppTestSupport.idleUntil(() -> criteria.getValue() != null));
        single.findViewById(R.id.btn_buy_again).performClick();
        Intent planner = shadowOf(single).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), planner.getComponent().getClassName());
        assertTrue(planner.getBooleanExtra("rebook_ticket", false));
        // the running home screen gets it in onNewIntent, where it reads its extras
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, single.getPackageManager().getActivityInfo(planner.getComponent(), 0).launchMode);
    }
}
