package com.c2c.digital.c2ctravel.basket;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.JourneyOptions;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.SolutionsRepository;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.SolutionFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryMethodPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryOptionsPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.journeyoptions.SeatReservationActivity;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The steps before a basket, through the app's own classes: log in the seeded user, search
 * Fenchurch Street to Southend Central, choose the first train's best offer and create the travel
 * (as the solution list does), and deliver it by e-ticket (as the delivery screen does).
 */
public final class PurchaseFlow {

    private PurchaseFlow() {}

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Loads the station list into the app's database, as the app does when it starts. */
    public static void stations() {
        AtomicReference<Boolean> loaded = new AtomicReference<>(false);
        LocationRepository.getInstance(app()).getLocations().observeForever(r -> loaded.set(!r.getResponse().isEmpty()));
        assertTrue(AppTestSupport.idleUntil(loaded::get));
    }

    /** Searches to Southend Central, chooses the first train and creates its travel. */
    public static Solution newTravel(int adults) {
        return newTravel(adults, 1014);
    }

    /** Searches to the station of that id, chooses the first train and creates its travel. */
    public static Solution newTravel(int adults, int destinationId) {
        SolutionsRepository repo = SolutionsRepository.getInstance(app());
        C2CTravel.setIsNewSearch(true);
        DateTime out = DateTime.now().plusDays(2).withTime(10, 0, 0, 0);
        TicketSearchCriteria criteria = new TicketSearchCriteria(adults, 0, new Location(1001, "London Fenchurch Street", "FST"),
                new Location(destinationId, null, null), out, out.plusHours(4),
                TicketSearchCriteria.SEARCH_TYPE_DEPARTURE_AFTER, TicketSearchCriteria.SEARCH_TYPE_DEPARTURE_AFTER,
                TicketSearchCriteria.JOURNEY_SINGLE, new ArrayList<>());
        List<Solution> found = await(repo.searchOutwardSolutions(criteria));
        repo.setSelectedOutwardSolution(found.get(0));
        repo.setSelectedOutwardOfferAndPage(found.get(0).getBestOffer());
        return active(await(repo.createTravel()));
    }

    /** Sets e-ticket delivery on the travel (PUT travel), which caches the basket travel. */
    public static Solution eticket() {
        DeliveryMethodPOJO method = new DeliveryMethodPOJO();
        method.setMethod("eticket");
        DeliveryOptionsPOJO options = new DeliveryOptionsPOJO();
        options.getMethods().add(method);
        return active(await(SolutionsRepository.getInstance(app()).updateTravel(options, null)));
    }

    /** Waits until the solution is the active one, set once its live delay is known (after the server's answer). */
    private static Solution active(Solution solution) {
        assertTrue(AppTestSupport.idleUntil(() -> C2CTravel.getActiveSolution().getValue() != null
                && solution.getXmlId().equals(C2CTravel.getActiveSolution().getValue().getXmlId())));
        return solution;
    }

    /** Reserves a table seat on the outward train of the travel (PUT travel), as the seat screen does. */
    public static Solution tableSeat() {
        JourneyOptions options = new JourneyOptions();
        options.setmSwitchReservationOut(true);
        options.setmSeat(Collections.singletonList(SeatReservationActivity.TABLE_SEAT));
        return await(SolutionsRepository.getInstance(app()).updateTravel(null, options));
    }

    /** Delivers every passenger's ticket onto the account's smartcard of that number (PUT travel), as the smartcard screen's result does. */
    public static Solution smartcard(String serial) {
        Smartcard card = new Smartcard();
        card.setSerialNumber(serial);
        card.setAdultChild("Adult");
        DeliveryOptionsPOJO options = new DeliveryOptionsPOJO();
        options.getMethods().add(SolutionFactory.createSmartcardDeliveryMethod(List.of(card), new Location(1014, null, null), false));
        return await(SolutionsRepository.getInstance(app()).updateTravel(options, null));
    }

    /** Logs in and makes a basket of one e-ticket travel to Southend Central for the given adults. */
    public static Solution basket(int adults) {
        return basket(adults, 1014);
    }

    /** Logs in and makes a basket of one e-ticket travel to the station of that id. */
    public static Solution basket(int adults, int destinationId) {
        AccountLogin.logIn();
        newTravel(adults, destinationId);
        return eticket();
    }

    /**
     * Makes a basket, takes its whole price off with the FREEFARE code and completes the order as
     * the basket does for a zero total (POST order/purchase).
     */
    public static void freeOrder(int adults) {
        order(basket(adults));
    }

    /** Takes the basket's whole price off with the FREEFARE code and completes the order (POST order/purchase). */
    public static void order(Solution solution) {
        BasketViewModel basket = new BasketViewModel(app());
        awaitUi(basket.applyDiscountCode(solution.getXmlId(), "FREEFARE"));
        awaitUi(basket.finalizeOrder(null));
    }

    private static <T> T awaitUi(UiLiveData<T> data) {
        AtomicReference<UiResponse<T>> out = new AtomicReference<>();
        data.observeForever(r -> {
            if (!Boolean.TRUE.equals(r.getLoading())) {
                out.set(r);
            }
        });
        assertTrue(AppTestSupport.idleUntil(() -> out.get() != null));
        if (out.get().getException() != null) {
            throw new AssertionError("request failed", out.get().getException());
        }
        return out.get().getResult();
    }

    private static <T> T await(LiveData<ApiResponse<T>> data) {
        AtomicReference<ApiResponse<T>> out = new AtomicReference<>();
        data.observeForever(r -> {
            if (r.getState() != ApiResponse.ServiceOutcomeStatus.LOADING) {
                out.set(r);
            }
        });
        assertTrue(AppTestSupport.idleUntil(() -> out.get() != null));
        if (out.get().getState() != ApiResponse.ServiceOutcomeStatus.SUCCESS) {
            throw new AssertionError("request failed", out.get().getThrowable());
        }
        return out.get().getResponse();
    }
}
