/*
 * Checks that a seat reserved at a table while buying a travel shows on the reservation info
 * screen opened from the basket. A logged-in user builds a one-leg travel through PurchaseFlow,
 * and the expected coach and seat are read from the travel's own booking info. Tapping the
 * basket's outward seat view should start ReservationInfoActivity, and that intent is then used to
 * build the screen. Its first leg row and first coach row are compared with the reserved unit.
 */
package com.c2c.digital.c2ctravel.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.basket.BasketActivity;
import com.c2c.digital.c2ctravel.basket.PurchaseFlow;
import com.c2c.digital.c2ctravel.data.NrsReservationUnit;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.journeyoptions.SeatReservationActivity;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;
import com.c2c.digital.c2ctravel.solutionslist.PlanSearch;
import com.c2c.digital.c2ctravel.util.Utils;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The seat reserved with a travel, opened from the basket's ticket on the reservation info screen. */
@RunWith(AppTestRunner.class)
public class ReservationInfoTest {

    /**
     * The cast is unchecked, so the id must name a TextView under parent; an id not found there
     * throws NullPointerException.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void seatReservedWithTheTravelIsShownFromTheBasket() {
        // Fenchurch Street to Southend Central, 37.7 miles on one train: the outward seat reserved at a table.
        AccountLogin.logIn();
        PurchaseFlow.newTravel(1);
        PurchaseFlow.tableSeat();
        Solution travel = PurchaseFlow.eticket();
        // Only the first booking info and its first unit are used, so the screen's first leg and
        // first coach row must be the ones that match them.
        NrsReservationUnit seat = travel.getOffer().getBookingInfo().get(0).getReservation().getNrsReservationUnits().get(0);

        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class).setup().get();
        View seats = basket.findViewById(R.id.compound_ticket_seatselection_outward);
        // idleUntil reports whether the condition came true, since the seat view only shows once
        // the basket has loaded.
        assertTrue(AppTestSupport.idleUntil(seats::isShown));
        // Each call removes one queued intent, and the loop stops at null, so the queue is empty
        // before the tap.
        while (shadowOf(basket).getNextStartedActivity() != null) {
            // only the screen this tap starts counts
        }
        seats.performClick();
        Intent open = shadowOf(basket).getNextStartedActivity();
        assertEquals(ReservationInfoActivity.class.getName(), open.getComponent().getClassName());

        // Robolectric records started activities but does not launch them, so the screen is built
        // here from the captured intent.
        ReservationInfoActivity info = Robolectric.buildActivity(ReservationInfoActivity.class, open).setup().get();
        View leg = PlanSearch.row(info.findViewById(R.id.rv_reservation_info), 0);
        assertEquals("London Fenchurch Street To Southend Central", text(leg, R.id.tv_reservation_info_treat));
        // row() measures and lays out the nested coach list itself, so it needs no wait of its
        // own.
        View place = PlanSearch.row((RecyclerView) leg.findViewById(R.id.rv_seat_coach), 0);
        assertEquals(seat.getWagon(), text(place, R.id.tv_information_coach));
        assertEquals(seat.getSeat(), text(place, R.id.tv_information_seat));
        // The options text must equal what Utils.getSeats gives for the table constant, the same
        // choice PurchaseFlow.tableSeat made.
        assertEquals(Utils.getSeats(SeatReservationActivity.TABLE_SEAT), text(place, R.id.tv_information_seat_options));
    }
}
