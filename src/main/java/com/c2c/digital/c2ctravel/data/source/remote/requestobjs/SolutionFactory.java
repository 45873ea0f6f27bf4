/*
 * Static builders that turn the app's search criteria, chosen solution and offer ids, address,
 * payment, smartcard and journey-option models into request POJOs for the remote layer. Each call
 * creates a new POJO, copies the values the request needs, and leaves out blank or absent values
 * using the null, empty or flag checks in each method. Search requests come from ticket, flexi,
 * rover or season criteria. The selection update, travel options, delivery method and payment
 * request are built by separate methods. The class keeps no state, so the methods can be called in
 * any order.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs;

import android.util.Log;

import com.c2c.digital.c2ctravel.data.AddressDetails;
import com.c2c.digital.c2ctravel.data.FlexiSearchCriteria;
import com.c2c.digital.c2ctravel.data.JourneyOptions;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.PaymentMode;
import com.c2c.digital.c2ctravel.data.Railcard;
import com.c2c.digital.c2ctravel.data.RoverSearchCriteria;
import com.c2c.digital.c2ctravel.data.SeasonTicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.AddOnPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.AddressPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.CardPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryMethodPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryOptionsPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.PaymentModePOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.PaymentPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.SearchRequestPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.TravelOptionsPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UpdateTravelPOJO;
import com.c2c.digital.c2ctravel.data.viaAvoidOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SolutionFactory {

    /**
     * @param criteria
     * @param pdtID    when non-empty, sent as the forward xml id with trip type 4
     * @return a search request built from the criteria
     */
    public static SearchRequestPOJO createSearchRequest(TicketSearchCriteria criteria, final String pdtID) {
        // Builds a single or return ticket search; origin, destination and outward date are
        // dereferenced without checks, so they must be non-null.
        SearchRequestPOJO request = new SearchRequestPOJO();
        request.setAdult(criteria.getAdults());
        request.setChildren(criteria.getChildren());
        request.setOrigin(criteria.getOrigin().getId());
        request.setDestination(criteria.getDestination().getId());
        request.setOutwardDate(criteria.getOutwardDate().toString());
        request.setOutwardOpt(criteria.getOutwardSearchType());

        // A journey type of 0 leaves the return fields unset; any other value dereferences the
        // return date, so it must then be non-null.
        if (criteria.getJourneyType() != 0) {
            request.setReturnDate(criteria.getReturnDate().toString());
            request.setReturnOpt(criteria.getReturnSearchType());
        }

        // A via or avoid option other than NOT_SPECIFIED needs a non-null transit station, because
        // its id is read at once.
        if (criteria.getViaAvoidOption() != viaAvoidOptions.NOT_SPECIFIED) {
            request.setTransitOption(criteria.getViaAvoidOption().toString());
            request.setTransitStation(criteria.getTransitStation().getId());
        }

        // pdtID must be non-null. When it is non-empty the trip is forced to 4, whatever the
        // journey type, though return fields set above stay in place. When it is empty the trip
        // equals the journey type, so journey type 1 gives trip 1.
        if (!pdtID.isEmpty()) {
            request.setTrip(4);
            request.setForwardXmlId(pdtID);
        } else {
            request.setTrip(criteria.getJourneyType());
        }

        // Railcards are expanded to one entry per passenger. For example, a railcard with 2 adults
        // and 1 child gives three entries, A, A and C, all carrying that railcard's type. A count
        // of zero or less adds nothing for that group.
        List<CardPOJO> list = new ArrayList<>();
        List<Railcard> cardlist = criteria.getSelectedRailcards();
        for (Railcard rc : cardlist) {
            if (rc.getNumAdults() > 0) {
                for (int i = 0; i < rc.getNumAdults(); i++) {
                    CardPOJO pojo = new CardPOJO();
                    pojo.setCard(rc.getType());
                    pojo.setType("A");
                    list.add(pojo);
                }
            }
            if (rc.getNumChildren() > 0) {
                for (int i = 0; i < rc.getNumChildren(); i++) {
                    CardPOJO pojo = new CardPOJO();
                    pojo.setCard(rc.getType());
                    pojo.setType("C");
                    list.add(pojo);
                }
            }
        }

        request.setRailCards(list);

        return request;
    }

    /**
     * Passes an empty pdtID, so the trip type follows the criteria's journey type.
     */
    public static SearchRequestPOJO createSearchRequest(TicketSearchCriteria criteria) {
        return createSearchRequest(criteria, "");
    }

    /**
     * @param solutionId The id of the chosen solution
     * @param offerId    The id of the chosen offer
     * @return an updated selected travel offer request
     */
    public static UpdateTravelPOJO createNewSelectedTravel(String solutionId, String offerId, String returnSolutionId, String returnOfferId, int page, int returnPage) {
        // Page and return page are always copied, even when no return selection is sent.
        UpdateTravelPOJO pojo = new UpdateTravelPOJO();
        pojo.setSolutionId(solutionId);
        pojo.setOfferId(offerId);
        pojo.setPage(page);
        pojo.setReturnPage(returnPage);

        // The return solution and offer are sent only when both ids are non-empty, otherwise the
        // update covers the outward leg only. Both must be non-null, because isEmpty is called on
        // them.
        if (!returnOfferId.isEmpty() && !returnSolutionId.isEmpty()) {
            pojo.setReturnSolutionId(returnSolutionId);
            pojo.setReturnOfferId(returnOfferId);
        }

        return pojo;
    }

    public static PaymentPOJO createPaymentRequest(AddressDetails address, List<PaymentMode> payments, String email, String token, String deviceID) {
        PaymentPOJO request = new PaymentPOJO();
        // The billing object is always attached, even when address and email are both null, and
        // then it carries no fields.
        AddressPOJO addressPOJO = new AddressPOJO();
        ArrayList<PaymentModePOJO> poPojos = new ArrayList<>();


        // Add the billing info
        if (address != null) {
            if (address.getAddress() != null) {
                addressPOJO.setAddress(address.getAddress());
            }
            if (address.getPostalCode() != null) {
                addressPOJO.setPostalCode(address.getPostalCode());
            }
            if (address.getTown() != null) {
                addressPOJO.setCity(address.getTown());
            }
            if (address.getCounty() != null) {
                addressPOJO.setCounty(address.getCounty());
            }
        }

        // The email goes into the billing address, not into the top level of the request.
        if (email != null) {
            addressPOJO.setEmail(email);
        }

        // Add in the payment mode info
        for (PaymentMode po : payments) {
            PaymentModePOJO pojo = new PaymentModePOJO();
            if (po == null) {
                continue;
            }
            if (po.getCode() != null) {
                pojo.setCode(po.getCode());
            }
            if (po.getAmount() != null) {
                pojo.setAmount(po.getAmount());
            }
            if (po.getId() != null) {
                pojo.setId(po.getId());
            }
            if (po.getFraudCode() != null) {
                pojo.setFraudCode(po.getFraudCode());
            }
            if (token != null) {
                pojo.setToken(token);
            }

            poPojos.add(pojo);
        }

        // Pack it all up and ship it out!
        request.setBilling(addressPOJO);
        request.setPayment(poPojos);
        // The device id is copied as given, null included.
        request.setDeviceId(deviceID);

        return request;
    }

    /**
     * Address, postal code, town, county and the name fields are copied unconditionally, nulls
     * included.
     */
    public static AddressPOJO createSearchAddressRequest(AddressDetails addressPOJO) {
        AddressPOJO request = new AddressPOJO();

        request.setAddress(addressPOJO.getAddress());
        request.setPostalCode(addressPOJO.getPostalCode());

        if (!addressPOJO.getAddress1().isEmpty()) {
            request.setAddress1(addressPOJO.getAddress1());
        }

        if (!addressPOJO.getAddress2().isEmpty()) {
            request.setAddress2(addressPOJO.getAddress2());
        }

        if (!addressPOJO.getAddress3().isEmpty()) {
            request.setAddress3(addressPOJO.getAddress3());
        }

        request.setCity(addressPOJO.getTown());
        request.setCounty(addressPOJO.getCounty());
        request.setName(addressPOJO.getName());
        request.setSurname(addressPOJO.getSurname());
        request.setTitle(addressPOJO.getTitle());


        return request;

    }

    /**
     * A null criteria returns a bare POJO with no search type, so the request is not marked as
     * flexi.
     */
    public static SearchRequestPOJO createSearchFlexiRequest(FlexiSearchCriteria flexiSearchCriteria) {
        SearchRequestPOJO searchRequestPOJO = new SearchRequestPOJO();

        if (flexiSearchCriteria != null) {
            searchRequestPOJO.setAdult(flexiSearchCriteria.getAdults());
            searchRequestPOJO.setChildren(flexiSearchCriteria.getChildren());
            if (flexiSearchCriteria.getOrigin() != null) {
                searchRequestPOJO.setOrigin(flexiSearchCriteria.getOrigin().getId());
            }
            if (flexiSearchCriteria.getDestination() != null) {
                searchRequestPOJO.setDestination(flexiSearchCriteria.getDestination().getId());
            }
            if (flexiSearchCriteria.getStartDate() != null) {
                searchRequestPOJO.setStartDate(flexiSearchCriteria.getStartDate().toString());
            }

            // The railcard list must be non-null. Each railcard becomes a single adult entry, with
            // no per-passenger expansion as in the ticket search, and entries are appended to the
            // list returned by getRailCards().
            if (!flexiSearchCriteria.getSelectedRailcard().isEmpty() && flexiSearchCriteria.getSelectedRailcard().size() > 0) {
                for (Railcard rc : flexiSearchCriteria.getSelectedRailcard()) {
                    CardPOJO cardPOJO = new CardPOJO();
                    cardPOJO.setCard(rc.getType());
                    cardPOJO.setType("A");
                    searchRequestPOJO.getRailCards().add(cardPOJO);
                }
            }


            // The search type marks this request as flexi, unlike the ticket search, which sets
            // none.
            searchRequestPOJO.setSearchType("flexi");
        }


        return searchRequestPOJO;

    }

    /**
     * Only the adult count and travel date are sent. No null checks are made, and no search type
     * is set.
     */
    public static SearchRequestPOJO createSearchRoverRequest(RoverSearchCriteria roverSearchCriteria) {
        SearchRequestPOJO searchRequestPOJO = new SearchRequestPOJO();

        searchRequestPOJO.setAdult(roverSearchCriteria.getAdults());
        searchRequestPOJO.setStartDate(roverSearchCriteria.getTravelDate().toString());


        return searchRequestPOJO;

    }

    public static SearchRequestPOJO createSearchSeasonRequest(SeasonTicketSearchCriteria seasonTicketSearchCriteria) {
        SearchRequestPOJO searchRequestPOJO = new SearchRequestPOJO();

        if (seasonTicketSearchCriteria != null) {
            // Origin and destination are sent only as a pair; if either is missing, neither is
            // set.
            if (seasonTicketSearchCriteria.getOrigin() != null && seasonTicketSearchCriteria.getDestination() != null) {
                searchRequestPOJO.setOrigin(seasonTicketSearchCriteria.getOrigin().getId());
                searchRequestPOJO.setDestination(seasonTicketSearchCriteria.getDestination().getId());
            }
            // The adult flag wins when both are set. When neither is set, the passenger counts
            // keep the POJO defaults.
            if (seasonTicketSearchCriteria.isAdults()) {
                searchRequestPOJO.setAdult(1);
                searchRequestPOJO.setChildren(0);
            } else if (seasonTicketSearchCriteria.isChildren()) {
                searchRequestPOJO.setAdult(0);
                searchRequestPOJO.setChildren(1);
            }

            // Duration flags add up, so weekly and annual together send "Weekly" and "Annual".
            if (seasonTicketSearchCriteria.isWeekly()) {
                searchRequestPOJO.getDurations().add("Weekly");
            }
            if (seasonTicketSearchCriteria.isMonthly()) {
                searchRequestPOJO.getDurations().add("Monthly");
            }
            if (seasonTicketSearchCriteria.isAnnual()) {
                searchRequestPOJO.getDurations().add("Annual");
            }
            // The custom duration reads the end date, which must then be non-null.
            if (seasonTicketSearchCriteria.isCustom()) {
                searchRequestPOJO.setEndDate(seasonTicketSearchCriteria.getEndDate().toString());
                searchRequestPOJO.getDurations().add("Custom");
            }

            if (!seasonTicketSearchCriteria.getSelectedRailcard().isEmpty() && seasonTicketSearchCriteria.getSelectedRailcard().size() > 0) {
                for (Railcard rc : seasonTicketSearchCriteria.getSelectedRailcard()) {
                    CardPOJO cardPOJO = new CardPOJO();
                    cardPOJO.setCard(rc.getType());
                    // The railcard passenger type follows only the adult flag, so any non-adult
                    // search gets "C", even if the child flag is false.
                    cardPOJO.setType(seasonTicketSearchCriteria.isAdults() ? "A" : "C");
                    searchRequestPOJO.getRailCards().add(cardPOJO);
                }
            }

            // The start date is required in every season search, since it is dereferenced
            // unchecked.
            searchRequestPOJO.setStartDate(seasonTicketSearchCriteria.getStartDate().toString());

            searchRequestPOJO.setSearchType("season");
        }


        return searchRequestPOJO;

    }


    /**
     * @param smartcards
     * @param location
     * @param newSmartcard when true, cards are sent as mid-purchase with an empty id
     * @return
     */
    public static DeliveryMethodPOJO createSmartcardDeliveryMethod(List<Smartcard> smartcards, Location location, boolean newSmartcard) {
        // Every card gets the same station from location, which must be non-null. An empty
        // smartcard list yields a smartcard method with an empty card list.
        DeliveryMethodPOJO deliveryMethodPOJO = new DeliveryMethodPOJO();
        deliveryMethodPOJO.setMethod("smartcard");

        ArrayList<CardPOJO> cardPOJOS = new ArrayList<>();

        for (Smartcard card : smartcards) {
            CardPOJO cardPOJO = new CardPOJO();
            // A new smartcard has no serial yet, so it is flagged mid-purchase with an empty id.
            // Existing cards send their serial number instead.
            if (newSmartcard) {
                cardPOJO.setMidPurchase(true);
                cardPOJO.setId("");
            } else {
                cardPOJO.setId(card.getSerialNumber());
            }

            // getAdultChild must be non-null, because equals is called on it in the next check.
            Log.d("Smartcard", card.getAdultChild());
            // Both the long form and the one-letter code are accepted. Any other value leaves the
            // card type unset.
            if (card.getAdultChild().equals("Adult") || "A".equals(card.getAdultChild())) {
                cardPOJO.setType("A");
            } else if (card.getAdultChild().equals("Child") || "C".equals(card.getAdultChild())) {
                cardPOJO.setType("C");
            }
            cardPOJO.setStation(location.getId());

            cardPOJOS.add(cardPOJO);
        }

        deliveryMethodPOJO.setSmartcards(cardPOJOS);

        return deliveryMethodPOJO;
    }

    public static TravelOptionsPOJO createTravelOptionPojo(JourneyOptions journeyOptions) {
        TravelOptionsPOJO pojo = new TravelOptionsPOJO();
        List<AddOnPOJO> addonList = new ArrayList<>();
        List<AddOnPOJO> addonRetList = new ArrayList<>();

        if (journeyOptions != null) {

            // The travelcard id, when present, is added as an outward add-on.
            if (journeyOptions.getmXmlIdTravelcard() != null) {
                AddOnPOJO addOnPOJO = new AddOnPOJO();
                addOnPOJO.setId(journeyOptions.getmXmlIdTravelcard());
                addonList.add(addOnPOJO);
            }
            if (journeyOptions.getmListXmlIdOutLocalBus() != null) {
                for (String localBus : journeyOptions.getmListXmlIdOutLocalBus()) {
                    // Entries equal to "no" mark a bus leg with no add-on and are skipped. Each
                    // other id becomes its own outward add-on.
                    if (!localBus.equals("no")) {
                        AddOnPOJO addOnPOJO = new AddOnPOJO();
                        addOnPOJO.setId(localBus);
                        addonList.add(addOnPOJO);
                    }
                }

            }

            // An outward bike count above zero sets the count, flags the reservation "yes", and
            // adds an outward add-on whose number is that count. For example, 2 bikes give one
            // add-on with number 2.
            if (journeyOptions.getmNumBikeReservation() > 0) {
                pojo.setNumBikeReservation(journeyOptions.getmNumBikeReservation());
                pojo.setBikeReservation("yes");
                AddOnPOJO addOnPOJO = new AddOnPOJO();
                addOnPOJO.setId(journeyOptions.getmBikeReservation());
                addOnPOJO.setNumber(journeyOptions.getmNumBikeReservation());
                addonList.add(addOnPOJO);
            }

            // Return bikes go to the return add-on list, never the outward one.
            if (journeyOptions.getmNumBikeRetReservation() > 0) {
                pojo.setNumRetBikeReservation(journeyOptions.getmNumBikeRetReservation());
                pojo.setRetBikeReservation("yes");
                AddOnPOJO addOnPOJO = new AddOnPOJO();
                addOnPOJO.setId(journeyOptions.getmBikeRetReservation());
                addOnPOJO.setNumber(journeyOptions.getmNumBikeRetReservation());
                addonRetList.add(addOnPOJO);
            }

            // Outward and return reservations share the single seat field, so with both switches
            // on the same seat value is written twice.
            if (journeyOptions.ismSwitchReservationOut()) {
                pojo.setReservation("yes");
                if (journeyOptions.getmSeat() != null && !journeyOptions.getmSeat().isEmpty()) {
                    pojo.setSeat(journeyOptions.getmSeat());
                }
            }

            if (journeyOptions.ismSwitchReservationRet()) {
                pojo.setRetReservation("yes");
                if (journeyOptions.getmSeat() != null && !journeyOptions.getmSeat().isEmpty()) {
                    pojo.setSeat(journeyOptions.getmSeat());
                }
            }

            // The add-on lists are attached only when journeyOptions is non-null. A null input
            // returns a POJO with no add-on lists set.
            pojo.setAddon(addonList);
            pojo.setRetAddon(addonRetList);
        }


        return pojo;
    }


    /**
     * Delivery options take precedence; travel options are only set when no delivery options are given.
     */
    public static UpdateTravelPOJO createUpdateTravelDeliveryMethodRequest(DeliveryOptionsPOJO deliveryOptionsPOJO, TravelOptionsPOJO optionsPOJO) {
        // When both arguments are null, the request is returned with neither delivery nor options
        // set.
        UpdateTravelPOJO request = new UpdateTravelPOJO();
        if (deliveryOptionsPOJO != null) {
            request.setDelivery(deliveryOptionsPOJO);
        } else if (optionsPOJO != null) {
            request.setOptions(optionsPOJO);
        }

        return request;

    }

    public static UpdateTravelPOJO createUpdateTravelJourneyOptionsRequest() {
        // Returns a bare update request with no fields set.
        UpdateTravelPOJO request = new UpdateTravelPOJO();

        return request;

    }
}
