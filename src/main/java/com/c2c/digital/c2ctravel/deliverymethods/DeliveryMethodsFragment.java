/*
 * Lets the user choose how the tickets of the active travel solution are delivered: smartcard,
 * pickup at a station, post, or eTicket. Delivery state lives in a DeliveryMethodViewModel scoped
 * to the host activity. Each delivery card opens a child activity, and onActivityResult writes the
 * returned choice back into the view model. Observers on the selected options then redraw the
 * summary card and re-check the Done button. The Done listener checks ticket type, periodicity and
 * selected add-ons, then shows an alert, opens the postal details screen, or sends the update; a
 * successful update moves on with goNext. Some state is shared through static flags in C2CTravel
 * and the static isResume.
 */
package com.c2c.digital.c2ctravel.deliverymethods;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.basket.BasketActivity;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.Card;
import com.c2c.digital.c2ctravel.data.DeliveryType;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.NrsReservationUnit;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Segment;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.SmartcardSeftM;
import com.c2c.digital.c2ctravel.data.SmartcardStatusPico;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.SolutionFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.AddressPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.CardPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryMethodPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryOptionsPOJO;
import com.c2c.digital.c2ctravel.databinding.FragmentDeliverymethodsNewBinding;
import com.c2c.digital.c2ctravel.deliverymethods.pickupstation.DeliveryMethodPickupActivity;
import com.c2c.digital.c2ctravel.deliverymethods.royalmail.DeliveryMethodEticketSeasonActivity;
import com.c2c.digital.c2ctravel.deliverymethods.royalmail.DeliveryMethodRoyalmailActivity;
import com.c2c.digital.c2ctravel.deliverymethods.smartcard.DeliveryMethodSmartcardsActivity;
import com.c2c.digital.c2ctravel.deliverymethods.smartcard.DeliveryMethodSmartcardsFragmentV2;
import com.c2c.digital.c2ctravel.myaccount.OrderSmartcardActivity;
import com.c2c.digital.c2ctravel.myaccount.smartcardoption.ManageViewModelSmartcard;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Fragment that lets the user choose how the tickets are delivered.
 */
public class DeliveryMethodsFragment extends Fragment {

    /**
     * Tag for Timber logging in this fragment.
     */
    public static String TAG = "DeliveryMethodsFragment";

    /**
     * Request codes for startActivityForResult, matched in onActivityResult. The order-smartcard
     * button also uses DELIVERY_ROYAL_MAIL, so its result is read as postal delivery details.
     */
    private static final int DELIVERY_PICKUP = 301;
    private static final int DELIVERY_ROYAL_MAIL = 302;
    private static final int DELIVERY_SMARTCARD = 300;
    private static final int DELIVERY_ETICKET_SEASON = 303;
    private static final int DELIVERY_ETICKET_SEASON_GOLD_CARD = 304;

    /**
     * Taken from ViewModelProvider with the activity as owner, so it outlives this fragment's view
     * and is shared with the activity's other screens.
     */
    private DeliveryMethodViewModel mDeliveryVM;
    /**
     * -1 means no pickup station has been chosen; set from the pickup and season-eTicket results
     * and sent back to the pickup activity as previouslySelectedStation.
     */
    private int mPickupStationID = -1;
    /**
     * Starts true, so the order-smartcard option stays hidden until loadUserSmartcards has seen
     * the user's cards; it becomes true again if any card is ISSUED or REPLACING.
     */
    private boolean mIsActiveSmartcard = true;
    /**
     * Once set it stays true for this fragment, so the rover rule still holds after the global
     * flag has been consumed and reset.
     */
    private boolean mIsRover = false;
    private FirebaseAnalytics mFirebaseAnalytics;
    private View.OnClickListener mDoneBtnClickListener;
    private View.OnClickListener mSelectionListener;
    private ManageViewModelSmartcard mSmartcardViewModel;
    /**
     * Placeholder until initializeViewModel swaps in the view model's active-solution LiveData; it
     * lets getValue() return null instead of failing before then.
     */
    private LiveData<Solution> activeSolution = new MutableLiveData<>();
    private DateTime mSCOrder_departureDateTime;
    /**
     * Chooses title and buttons in showAlertDialog; reset to 1 at each Done click and set to 2 by
     * showAddonsAlert when the PlusBus cannot go on a smartcard.
     */
    private int alertTitleOption = 1; // 1 = add-ons alert; 2 = PlusBus pickup
    /**
     * Number of booking-info entries of the active solution; the order-smartcard option needs
     * exactly one.
     */
    private int mSCOrder_TotalNumOfPassengers = 0;
    /**
     * Set to true by the user observer when the user is logged in; never set back to false here.
     */
    private boolean mSCOrder_userLogged = false;
    /**
     * Result of the Done-button validation; it also seeds showErrorDelivery, which is why the
     * error LiveData starts as true.
     */
    private Boolean isUnderSixteen = true;
    /**
     * Cache of the logged user's smartcards, refilled by loadUserSmartcards; used for nicknames,
     * the ISSUED check and the child's date of birth in the season age rule.
     */
    private List<Smartcard> mSmartacards = new ArrayList<>();
    /**
     * Add-on alert text shared between the Done listener, the async callback in
     * standardFlowForAddons and showAlertOrProceed, which reads it.
     */
    private String message = "";
    /**
     * Parts of the add-on alert text that showAddonsAlert keeps between calls.
     */
    private String smartcardForPlusBusMsg = "";
    private String travelCardMessage = "";
    private String goldCardMessage = "";
    /**
     * Last station or eTicket method built here; its postcode and UK-resident flag pre-fill the
     * pickup activity on the next visit.
     */
    private DeliveryMethodPOJO mDeliveryMethodPOJO;
    private Location mSelectedStation;
    /**
     * Set after returning from either season eTicket activity; while true, the rebook preload in
     * initializeViewModel is skipped.
     */
    private boolean eticketSeasonReturn = false;
    /**
     * Set when the gold-card eTicket activity returned RESULT_OK; the next eTicket click then
     * takes the branch that reads returnedIntent instead of opening that activity again.
     */
    private boolean isEticketSeasonFormPhotocardFragment = false;
    private Intent returnedIntent = null;
    /**
     * Set by the add-on alert builders whenever they tell the user to collect the add-ons at a
     * station.
     */
    private boolean mIsFixStation = false;
    private FragmentDeliverymethodsNewBinding binding;
    /**
     * Computed from the departure date in the active-solution observer; both the post card and the
     * rebook of a "mail" method require it.
     */
    private boolean showCardRoyalMail;
    /**
     * true shows the no-delivery-method error. onCreateView sets it false before observing, and
     * each availability observer that reports true sets it false again.
     */
    private MutableLiveData<Boolean> showErrorDelivery = new MutableLiveData<>(isUnderSixteen);
    /**
     * Static, so it is shared by every instance of this fragment in the process; once true, later
     * instances skip the rebook preload.
     */
    private static boolean isResume;
    /**
     * Reference time for the postal cut-off: start of today for SEASON and SHOP, the current
     * instant otherwise.
     */
    private DateTime currentDt;
    /**
     * Five business days after currentDt.
     */
    private DateTime dtFree;
    /**
     * One business day after currentDt.
     */
    private DateTime dtSpecial;
    /**
     * Set while summing add-on prices and passed to the postal activity as the travelcard and
     * plusbus extras.
     */
    private boolean isTravelCard = false;
    private boolean isPlusbus = false;

    /**
     * Seats of each passenger type not yet covered by a smartcard; controlSmartcard resets them
     * from the solution and each accepted card uses one up.
     */
    private int mAdults = 0;
    private int mChildren = 0;

    /**
     * Checks whether the selected add-ons with an active offer cost more than 1000 pounds,
     * noting on the way if a travelcard or a PlusBus is among them
     */
    private boolean checkConditionsAddOnsOver1000Pounds(Solution solution) {
        // Unlike getAddonTypeWithActiveOffer, any status other than "0" counts as active here,
        // null included.
        List<SolutionService> addons = solution.getAddons();
        // BigDecimal built from the double 1000.0 is exactly 1000.
        BigDecimal limit = new BigDecimal(1000.0);
        BigDecimal total = new BigDecimal(0.0);
        for (SolutionService addon : addons) {
            for (Offer offer : addon.getOffers()) {
                if (!"0".equals(offer.getStatus())) {
                    if ("travelcard".equals(addon.getType())) {
                        isTravelCard = true;
                    }
                    if ("plusbus".equals(addon.getType())) {
                        isPlusbus = true;
                    }
                    // Example: active offers of 600 and 500 give 1100, so the method returns true;
                    // a total of exactly 1000 returns false because the test is strictly greater.
                    total = total.add(offer.getPrice());
                }
            }
        }
        return total.compareTo(limit) > 0;
    }

    /**
     * Function to check if the user can use the "Order Smartcard" option and set the visibility accordingly
     */
    private void checkConditionsForSmartcardOrdering() {

        Boolean condition1PassengersList, condition2UserLogged, condition3FiveDays, condition4Schengen;
        // Business days come from Utils.addBusinessDays, so weekends do not count toward the five.
        DateTime dtFiveBusinessDays = Utils.addBusinessDays(DateTime.now(), 5);

        condition1PassengersList = mSCOrder_TotalNumOfPassengers == 1;
        condition2UserLogged = mSCOrder_userLogged;
        // A departure on the cut-off day itself passes because the test is "not before"; a null
        // departure fails.
        condition3FiveDays = (mSCOrder_departureDateTime != null && !mSCOrder_departureDateTime.isBefore(dtFiveBusinessDays));
        condition4Schengen = false;

        Timber.tag("XXX-SC").d("SC-mIsActiveSmartcard= " + mIsActiveSmartcard);
        Timber.tag("XXX-SC").d("SC-Condition passengersList= " + condition1PassengersList);
        Timber.tag("XXX-SC").d("SC-Condition userlogged= " + condition2UserLogged);
        Timber.tag("XXX-SC").d("SC-Condition fivedays= " + condition3FiveDays);

        getActivity().getIntent();
        // The rover flag is consumed here and kept in mIsRover for later checks in the same flow.
        if (C2CTravel.isIsRover() || mIsRover) {
            mIsRover = true;
            condition4Schengen = true;
            C2CTravel.setIsRover(false);
        }

        // Example: logged-in user, one passenger, no ISSUED or REPLACING card, departure seven
        // business days away, not a rover journey, so the order-smartcard layout is shown. Any one
        // failing condition hides it.
        if (!mIsActiveSmartcard && condition1PassengersList && condition2UserLogged && condition3FiveDays && !condition4Schengen) {
            binding.deliveryMethodsOrdersmartcardLayout.setVisibility(View.VISIBLE);
        } else {
            binding.deliveryMethodsOrdersmartcardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Method checking if deliveryMethods selected are Valid and enabling or disabling the Done button
     *
     * @param deliveryOptions
     */
    private void checkIfDoneEnabled(DeliveryOptionsPOJO deliveryOptions) {
        // The age check runs again on the next line only to decide whether the under-16 alert is
        // needed.
        if (!isDeliveryMethodValid(deliveryOptions) || !isEndSeasonUnderSixteenAndThreeMounths(deliveryOptions)) {
            binding.btnDeliveryDone.setEnabled(false);
            binding.btnDeliveryDone.setAlpha(0.5f);
            binding.btnDeliveryDone.setOnClickListener(null);
            if (!isEndSeasonUnderSixteenAndThreeMounths(deliveryOptions)) {
                showAlertSoonSixteen();
            }
        } else if (C2CTravel.isIsITSOValid()) {
            binding.btnDeliveryDone.setEnabled(true);
            binding.btnDeliveryDone.setAlpha(1.0f);
            binding.btnDeliveryDone.setOnClickListener(mDoneBtnClickListener);
        }
        // In the PlusBus eTicket flow Done is disabled even when the selection is valid; the click
        // listener and alpha are left as they are.
        if (mDeliveryVM.isPlusBusETicketFlux()) {
            binding.btnDeliveryDone.setEnabled(false);
        }

        // A season ticket by eTicket also needs a photocard id on the options; null or empty
        // disables Done.
        if (deliveryOptions != null) {
            boolean checkEmail = false;
            for (DeliveryMethodPOJO dm : deliveryOptions.getMethods()) {
                if (dm.getMethod().equals("eticket")) {
                    checkEmail = true;
                }
            }

            if (checkEmail && activeSolution != null && activeSolution.getValue() != null &&
                    activeSolution.getValue().getType().equals(TicketType.SEASON)) {
                if (deliveryOptions.getPhotocardId() == null || deliveryOptions.getPhotocardId().equals("") || deliveryOptions.getPhotocardId().isEmpty()) {
                    binding.btnDeliveryDone.setEnabled(false);
                    binding.btnDeliveryDone.setAlpha(0.5f);
                    binding.btnDeliveryDone.setOnClickListener(null);
                }
            }
        }

    }

    /**
     * Function to create the visualization of the alert generated from the control on the capabilities of the Smartcards (ITSO/MIFARE) based on the stations
     */
    private void checkSmartCardITSO() {

        // Only one case shows the ITSO error: the global flag is already false and the origin is a
        // C2C station that is not ITSO. Every other case clears the error and re-enables Done with
        // the Done listener.
        if (!C2CTravel.isIsITSOValid()) {

            if (activeSolution.getValue() != null && activeSolution.getValue().getOrigin() != null) {
                if (!activeSolution.getValue().getOrigin().isItso() && activeSolution.getValue().getOrigin().isC2c()) {
                    showAlertNoITSOSmartcard(false);
                } else {
                    showAlertNoITSOSmartcard(true);
                }
            } else {
                showAlertNoITSOSmartcard(true);
            }
        } else {
            showAlertNoITSOSmartcard(true);
        }
    }

    /**
     * Function that starts the check on the Smartcard passed as CardPOJO
     * On the basis of the controlled Smartcard, the DeliveryMethod is updated.
     *
     * @param cardPOJO       represents the Smartcard to check
     * @param methodPOJO     represents the delivery method to update
     */
    private void checkSmartcard(CardPOJO cardPOJO, DeliveryMethodPOJO methodPOJO) {

        // Asks the server about the card; the answer arrives later, so cards checked this way are
        // added after controlSmartcard has returned.
        UiLiveData<Card> uiLiveData = mDeliveryVM.checkSmartcard(cardPOJO.getId());

        uiLiveData.observe(getViewLifecycleOwner(), new UiCallback<Card>(getActivity()) {
            @Override
            public void renderData(Card cardCheck) {
                if (cardCheck != null && cardCheck.getSmartcardSeft() != null) {
                    SmartcardSeftM seft = cardCheck.getSmartcardSeft();
                    // Rejected outcomes leave the card out of the method.
                    if (isCheckSmartcardPositive(cardCheck)) {
                        DateTime dob = seft.getCardDetails().getCardHolder().getDateOfBirth();
                        // The holder's date of birth decides which seat pool is charged; a missing
                        // date of birth counts as adult.
                        boolean isAdult = isCardHolderAdult(dob);
                        // Example: 1 adult and 1 child, the first accepted card belongs to a
                        // 10-year-old, so mChildren drops to 0 and a second child card is dropped.
                        // Each acceptance pushes the method to the view model so the summary
                        // updates card by card.
                        if (isAdult && mAdults > 0
                                || !isAdult && mChildren > 0) {
                            methodPOJO.getSmartcards().add(cardPOJO);
                            mDeliveryVM.setSmartcardDeliveryMethod(methodPOJO);
                            if (isAdult) {
                                mAdults -= 1;
                            } else {
                                mChildren -=1;
                            }
                        }
                    }
                }
                // Observers are removed after the first result, so each check is handled once.
                uiLiveData.removeObservers(getViewLifecycleOwner());
            }

            @Override
            public void renderError(Throwable e) {
                super.renderError(e);
                uiLiveData.removeObservers(getViewLifecycleOwner());
            }
        });

    }

    /**
     * Rebuilds a method's card list so that there are no more cards than passengers of each type.
     * The list is cleared first and cards are re-added one by one.
     */
    private void controlSmartcard(DeliveryMethodPOJO methodPOJO) {
        // The copy is needed because the method's own list is cleared and then refilled inside the
        // loop.
        List<CardPOJO> originalSmartcards = new ArrayList<>();
        originalSmartcards.addAll(methodPOJO.getSmartcards());
        methodPOJO.getSmartcards().clear();
        // The counters are reset from the active solution, which must already have a value here.
        mAdults = activeSolution.getValue().getAdults();
        mChildren = activeSolution.getValue().getChildren();
        for (CardPOJO cardPOJO : originalSmartcards) {
            // Cards the user does not own, or that are not ISSUED, go through the server check;
            // the rest are judged locally by their "A" or "C" type.
            if (mSmartacards == null || mSmartacards.isEmpty() || !isSmartcardAccoutActive(cardPOJO)) {
                checkSmartcard(cardPOJO, methodPOJO);
            } else {
                // Example: solution with 1 adult and no children, two local ISSUED "A" cards: the
                // first is kept and mAdults becomes 0, so the second is dropped. A "C" card is
                // dropped at once because mChildren is 0.
                if (("A".equals(cardPOJO.getType()) && mAdults > 0)
                        || ("C".equals(cardPOJO.getType()) && mChildren > 0)) {
                    methodPOJO.getSmartcards().add(cardPOJO);
                    if ("A".equals(cardPOJO.getType())) {
                        mAdults -= 1;
                    } else {
                        mChildren -= 1;
                    }
                }
            }
        }
    }

    /**
     * Wraps one serial number and traveller type into a single-element list, the shape
     * SolutionFactory.createSmartcardDeliveryMethod takes.
     */
    private List<Smartcard> creatDeliverySmartcards(String travellertype, String smartcardNumber) {

        List<Smartcard> deliverySmartcards = new ArrayList<>();
        Smartcard deliverySmartcard = new Smartcard();
        deliverySmartcard.setSerialNumber(smartcardNumber);
        deliverySmartcard.setAdultChild(travellertype);

        deliverySmartcards.add(deliverySmartcard);

        return deliverySmartcards;
    }

    /**
     * Function to add a pickup at the origin station to the selected delivery options
     */
    private void fixStation() {
        // The selected options must already be set, and the solution must have an origin; the
        // pickup is appended to the existing methods.
        DeliveryOptionsPOJO deliveryOptions = mDeliveryVM.getSelectedDeliveryOptions().getValue();
        DeliveryMethodPOJO dmpojo = new DeliveryMethodPOJO();
        dmpojo.setMethod("station");
        Solution currentTravel = activeSolution.getValue();
        dmpojo.setStation(currentTravel.getOrigin().getId());

        deliveryOptions.getMethods().add(dmpojo);
        // Setting the options again notifies their observers, which redraw the summary and
        // re-check Done.
        mDeliveryVM.setSelectedDeliveryOptions(deliveryOptions);
    }

    /**
     * Function searching for the first add-on of the solution with an active offer
     *
     * @param solution is the solution to which add-ons were applied
     * @return String - the type of the add-on found (eg plusbus), or "PlusBus" when none is found or its type is not set
     */
    private String getAddonTypeWithActiveOffer(Solution solution) {
        String addonWithActiveOfferStr = "PlusBus";

        if (solution != null) {

            List<SolutionService> addonsList = solution.getAddons();
            if (addonsList != null) {
                for (SolutionService addonItem : addonsList) {
                    List<Offer> offersList = addonItem.getOffers();
                    if (offersList != null) {
                        for (Offer offerItem : offersList) {
                            String status = offerItem.getStatus();
                            // Only status "1" counts as active here; the first such offer ends the
                            // search even when its add-on has no type.
                            if ("1".equals(status)) {
                                if (addonItem.getType() != null) {
                                    addonWithActiveOfferStr = addonItem.getType();
                                }
                                return addonWithActiveOfferStr;
                            }
                        }
                    }
                }
            }
        }

        return addonWithActiveOfferStr;
    }

    private String getNickname(CardPOJO sc) {
        // Falls back to the card id when no cached smartcard has that serial number.
        String nickname = sc.getId();
        if (mSmartacards != null && !mSmartacards.isEmpty()) {
            for (Smartcard smartcard : mSmartacards) {
                if (sc.getId().equals(smartcard.getSerialNumber())) {
                    nickname = smartcard.getNickname();
                    break;
                }
            }
        }
        return nickname;
    }

    private String getNicknameSelectedSmartcards(List<CardPOJO> smartcardList) {
        String nicknameSmartcard = "";
        for (CardPOJO smartcard : smartcardList) {
            // The separator is added only once the text is non-empty. Example: nicknames "Work"
            // and "Home" give "Work, Home"; an empty list gives "".
            if (!"".equals(nicknameSmartcard)) {
                nicknameSmartcard += ", ";
            }
            String nickname = getNickname(smartcard);
            nicknameSmartcard += nickname;
        }
        return nicknameSmartcard;
    }

    private String getSelectedDeliveryOptionName(DeliveryOptionsPOJO deliveryOptionsPOJO) {
        // Returns the label of the first smartcard, station or post method in list order; an
        // eTicket method is passed over. Example: [eticket, station] gives "Collect from station".
        List<DeliveryMethodPOJO> mMethods = deliveryOptionsPOJO.getMethods();

        for (DeliveryMethodPOJO item : mMethods) {
            if (item.isMethodSmartcard()) {
                return "Smartcard";
            } else if (item.isMethodStation()) {
                return "Collect from station";
            } else if (item.isMethodRoyalMail()) {
                return "Post";
            }
        }

        // This fallback label matches no delivery type in normalizeDeliveryName, so an
        // eTicket-only selection is treated as incompatible with a PlusBus.
        return "selected delivery option";
    }

    private Location getStationForSmartcard() {
        Location location;
        // Prefers an ITSO origin, then an ITSO destination, and otherwise uses a fixed default
        // location.
        if (activeSolution.getValue() != null && activeSolution.getValue().getOrigin() != null &&
                activeSolution.getValue().getOrigin().isItso()) {
            location = activeSolution.getValue().getOrigin();
        } else if (activeSolution.getValue() != null && activeSolution.getValue().getDestination() != null &&
                activeSolution.getValue().getDestination().isItso()) {
            location = activeSolution.getValue().getDestination();
        } else {
            location = new Location(700011786, "London Fenchurch Street", "FST");
        }
        return location;
    }

    private boolean hasSubSegmentBike(Solution s, String nome) {
        boolean hasBikeTrue = false;
        SolutionService ss = null;
        // Only the first add-on named "BIKE RESERVATION" is looked at, and only its first offer.
        for (SolutionService solutionService : s.getAddons()) {
            if (solutionService.getName().equals("BIKE RESERVATION")) {
                ss = solutionService;
                break;
            }
        }
        if (ss != null) {
            Offer offer = ss.getOffers().get(0);
            List<BookingInfo> bookingInfoList = offer.getBookingInfo();
            for (BookingInfo bookingInfo : bookingInfoList) {
                if (bookingInfo.getReservation() != null) {
                    for (NrsReservationUnit reservationUnit : bookingInfo.getReservation().getNrsReservationUnits()) {
                        // The reservation matches when its transport denomination equals the
                        // transport description passed in by isBikeReserved.
                        if (reservationUnit.getTransportDenomination().equals(nome)) {
                            return true;
                        }
                    }
                }
            }
        }
        return hasBikeTrue;
    }

    private void initActiveDeliveryMethods(DeliveryOptionsPOJO deliveryOptions) {
        // Earlier observers are removed first, so repeated calls leave a single observer that
        // works on the latest deliveryOptions.
        mDeliveryVM.passengersList.removeObservers(getViewLifecycleOwner());
        mDeliveryVM.passengersList.observe(getViewLifecycleOwner(), passengersList -> {
            if (deliveryOptions.getMethods().size() > 0) {

                // Find and set the correct values to display

                List<CardPOJO> selectedSmartcards = new ArrayList<>();
                int numSmartcards = 0;
                int selectedStationId = 0;
                AddressPOJO selectedRoyalmailAddress = null;

                int numRoyalmail = 0;
                int numStation = 0;
                int numEticket = 0;

                // Each flag is 1 when its method is present; the smartcard count is the card count
                // of the last smartcard method in the list.
                for (DeliveryMethodPOJO item : deliveryOptions.getMethods()) {
                    if (item.isMethodSmartcard()) {
                        // The view model also gets the selected cards as Smartcard objects with
                        // "Adult"/"Child" labels.
                        numSmartcards = item.getSmartcards().size();
                        selectedSmartcards = item.getSmartcards();
                        updateCurrentlySelectedSmartcards(item);
                    }
                    if (item.isMethodRoyalMail()) {
                        selectedRoyalmailAddress = item.getAddress();
                        numRoyalmail = 1;
                    }
                    if (item.isMethodStation()) {
                        selectedStationId = item.getStation();
                        numStation = 1;
                    }
                    if (item.isMethodETicket()) {
                        numEticket = 1;
                    }
                }

                // Passengers not loaded on a smartcard are counted on the other selected method
                int numRemaining = passengersList.size() - numSmartcards;
                // Only one method takes the remaining passengers, with post first, then station,
                // then eTicket. Example: 3 passengers, 2 cards and post, so the summary reads 2 on
                // smartcard and 1 by post. With 0 remaining, the other method keeps its count of
                // 1.
                if (numRemaining != 0) {
                    if (numRoyalmail == 1) {
                        numRoyalmail = numRemaining;
                    } else if (numStation == 1) {
                        numStation = numRemaining;
                    } else if (numEticket == 1) {
                        numEticket = numRemaining;
                    }
                }

// Hide the summary card when nothing is selected
                if (numRoyalmail == 0 && numSmartcards == 0 && numStation == 0 && numEticket == 0) {
                    binding.deliverySelectionCard.setVisibility(View.GONE); // Hide if all empty
                } else {
                    binding.deliverySelectionCard.setVisibility(View.VISIBLE); // Show otherwise
                }

// Smartcard section
                if (numSmartcards == 0) {
                    binding.tvDeliverySmartcardAdd.setVisibility(View.GONE);
                    binding.tvDeliveryPickupAddSmartcard.setVisibility(View.GONE);
                } else if (numSmartcards > 0) {
                    binding.tvDeliverySmartcardAdd.setVisibility(View.VISIBLE);
                    binding.tvDeliverySmartcardAdd.setText(numSmartcards + "x Load on Smartcard:");
                    // Showing smartcards re-runs the ITSO check, which can show the ITSO error and
                    // change the Done button.
                    checkSmartCardITSO();

                    String selectedSmartcardNames = getNicknameSelectedSmartcards(selectedSmartcards);
                    if (!"".equals(selectedSmartcardNames)) {
                        binding.tvDeliveryPickupAddSmartcard.setVisibility(View.VISIBLE);
                        binding.tvDeliveryPickupAddSmartcard.setText(selectedSmartcardNames);
                    }
                }

// Station section
                if (numStation == 0) {
                    binding.tvDeliveryPickupAdd.setVisibility(View.GONE);
                    binding.tvDeliveryPickupAddStation.setVisibility(View.GONE);
                } else if (numStation > 0) {
                    // Choosing a station, eTicket or post sets the global ITSO flag back to valid,
                    // since those methods do not depend on the card's ITSO support.
                    C2CTravel.setIsITSOValid(true);
                    int finalSelectedPickUpLocationId = selectedStationId;
                    // The station name is looked up asynchronously; in the PlusBus eTicket flow
                    // the result is ignored and the observer stays.
                    mDeliveryVM.getLocationFromId(selectedStationId).observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
                        @Override
                        public void renderData(Location station) {
                            if (!mDeliveryVM.isPlusBusETicketFlux()) {
                                if (station != null) {
                                    binding.tvDeliveryPickupAdd.setVisibility(View.VISIBLE);
                                    mSelectedStation = station;
                                    binding.tvDeliveryPickupAddStation.setVisibility(View.VISIBLE);
                                    binding.tvDeliveryPickupAddStation.setText(mSelectedStation.getName());
                                }
                                mDeliveryVM.getLocationFromId(finalSelectedPickUpLocationId).removeObservers(getViewLifecycleOwner());
                            }
                        }
                    });
                    // The count text is set now, but the line only becomes visible once the
                    // station name has been resolved.
                    binding.tvDeliveryPickupAdd.setText(numStation + getString(AppResources.string.collect_from_station));
                }
                // ETicket section
                if (numEticket == 0) {
                    binding.tvDeliveryEticketAdd.setVisibility(View.GONE);
                } else if (numEticket > 0) {
                    binding.tvDeliveryEticketAdd.setVisibility(View.VISIBLE);
                    binding.tvDeliveryEticketAdd.setText(numEticket + getString(AppResources.string.by_eticket));
                    C2CTravel.setIsITSOValid(true);
                }

                // Royalmail section

                if (numRoyalmail == 0) {
                    binding.tvDeliveryRoyalMailAdd.setVisibility(View.GONE);
                    binding.tvDeliveryRoyalMailAddress.setVisibility(View.GONE);
                } else if (numRoyalmail >= 1) {

                    binding.deliverySelectionCard.setVisibility(View.VISIBLE);
                    binding.tvDeliveryRoyalMailAdd.setVisibility(View.VISIBLE);
                    binding.tvDeliveryRoyalMailAdd.setText(numRoyalmail + getString(AppResources.string.by_post));
                    binding.tvDeliveryRoyalMailAddress.setVisibility(View.VISIBLE);
                    C2CTravel.setIsITSOValid(true);

                    if (selectedRoyalmailAddress != null) {

                        // Each part is trimmed; null or empty parts are left out.
                        String address = selectedRoyalmailAddress.getAddress() != null ? selectedRoyalmailAddress.getAddress().trim() : null;
                        String city = selectedRoyalmailAddress.getCity() != null ? selectedRoyalmailAddress.getCity().trim() : null;
                        String county = selectedRoyalmailAddress.getCounty() != null ? selectedRoyalmailAddress.getCounty().trim() : null;
                        String postcode = selectedRoyalmailAddress.getPostalCode() != null ? selectedRoyalmailAddress.getPostalCode().trim() : null;
                        String addressText = "";

                        if (!(address == null) && !address.isEmpty()) {
                            addressText += address;
                        }
                        if (!(city == null) && !city.isEmpty()) {
                            addressText += ", " + city;
                        }
                        if (!(county == null) && !county.isEmpty()) {
                            addressText += ", " + county;
                        }
                        if (!(postcode == null) && !postcode.isEmpty()) {
                            addressText += ", " + postcode;
                        }

                        // A pipe inside any part becomes a comma separator. Example: address "1
                        // High St|Flat 2", city "Leeds" gives "1 High St, Flat 2, Leeds".
                        addressText = addressText.replace("|", ", ");

                        binding.tvDeliveryRoyalMailAddress.setText(addressText);

                    }

                }

            } else {
                // With no methods selected, the summary card is hidden.
                binding.deliverySelectionCard.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs from onCreateView and again from each onResume, and each run registers these observers
     * against the view lifecycle.
     */
    private void initAvailableDeliveryMethods() {

        // Done stays dimmed until checkIfDoneEnabled or showAlertNoITSOSmartcard sets its state.
        binding.btnDeliveryDone.setAlpha(0.5f);

        mDeliveryVM.isSmartcardAvailable.observe(getViewLifecycleOwner(), isAvailable -> {
            if (isAvailable) {
                // Any available method clears the no-delivery error.
                showErrorDelivery.setValue(false);
                Timber.tag(TAG).d("Smartcard available");
                binding.cardSmartcardDelivery.setVisibility(View.VISIBLE);

                // A smartcard chosen earlier in the app is applied once smartcard delivery is
                // known to be available; setSmartcardPreselected then clears it.
                if (C2CTravel.getDeliverySmartcardPreselected() != null) {
                    setSmartcardPreselected();
                }

                checkConditionsForSmartcardOrdering();
            } else {
                Timber.d(TAG, "Smartcard NOT available");
                binding.cardSmartcardDelivery.setVisibility(View.GONE);
            }
        });

        mDeliveryVM.isPickupStationAvailable.observe(getViewLifecycleOwner(), isAvailable -> {
            if (isAvailable) {
                showErrorDelivery.setValue(false);
                Timber.d(TAG, "Pickup at station available");
                binding.cardStationDelivery.setVisibility(View.VISIBLE);
            } else {
                Timber.d(TAG, "Pickup at station NOT available");
                binding.cardStationDelivery.setVisibility(View.GONE);
            }
        });

        mDeliveryVM.isETicketAvailable.observe(getViewLifecycleOwner(), isAvailable -> {
            if (isAvailable) {
                showErrorDelivery.setValue(false);
                Timber.d(TAG, "ETicket available");
                binding.cardETicketDelivery.setVisibility(View.VISIBLE);

                Solution solution = activeSolution.getValue();
                if(solution != null && isBikeReserved(solution)) {
                    binding.cardETicketDelivery.setVisibility(View.GONE);
                    resumedBikeRemoveEticket(solution);
                }
            } else {
                Timber.d(TAG, "ETicket NOT available");
                binding.cardETicketDelivery.setVisibility(View.GONE);
            }
        });

        mDeliveryVM.isRoyalMailAvailable.observe(getViewLifecycleOwner(), isAvailable -> {
            // The post card needs both the view model's availability and enough time before
            // departure, as computed into showCardRoyalMail.
            if (isAvailable && showCardRoyalMail) {
                showErrorDelivery.setValue(false);
                Timber.d(TAG, "Royal Mail available");
                binding.cardRoyalDelivery.setVisibility(View.VISIBLE);
            } else {
                Timber.d(TAG, "Royal Mail NOT available");
                binding.cardRoyalDelivery.setVisibility(View.GONE);
            }
        });

        // Removing first keeps a single options observer even though this method runs on every
        // resume.
        mDeliveryVM.getSelectedDeliveryOptions().removeObservers(getViewLifecycleOwner());
        mDeliveryVM.getSelectedDeliveryOptions().observe(getViewLifecycleOwner(), deliveryOptions -> {
            if (deliveryOptions != null) {
                // The summary is redrawn before Done is checked, because the redraw can itself
                // change the button through the ITSO check.
                initActiveDeliveryMethods(deliveryOptions);
                checkIfDoneEnabled(deliveryOptions);
            }
        });
    }

    /**
     * Function to initialize the elements of the ViewModel, with relative click calls on the Done button
     */
    private void initializeViewModel() {
        // Uses the activity as owner, so the child activities' results and the rest of the booking
        // flow share this instance.
        mDeliveryVM = new ViewModelProvider(requireActivity()).get(DeliveryMethodViewModel.class);

        mDoneBtnClickListener = v -> {
            // Records the Apptentive event "deliveryOptionsSelected" on every Done click, before
            // any validation.
            Apptentive.engage("deliveryOptionsSelected");
            alertTitleOption = 1;
            DeliveryOptionsPOJO deliveryOptions = mDeliveryVM.getSelectedDeliveryOptionsValue();
            if (deliveryOptions != null) {
                Solution selectedSolution = activeSolution.getValue();
                boolean hasPlusBus = isPlusBusSelected(selectedSolution);
                boolean hasTravelCard = isTravelcardSelected(selectedSolution);
                // selectedSolution is assumed non-null here; Done is only reachable after the
                // solution observer has run.
                boolean isSeason = TicketType.SEASON.equals(selectedSolution.getType());

                if (!TicketType.TICKET.toString().equalsIgnoreCase(selectedSolution.getType().toString())
                        && !"WEEKLY".equalsIgnoreCase(selectedSolution.getOffer().getPeriodicity())) {
                    // Only tickets and weekly offers need the add-on pickup check
                } else if (hasPlusBus || hasTravelCard) {
                    // Example: a ticket with a PlusBus whose offer allows only STATION and MAIL,
                    // while the user picked Smartcard. The normalised names do not match, so the
                    // pickup alert is shown and the click ends.
                    if (!isDeliveryCompatibleWithPlusBus(deliveryOptions, selectedSolution)) {
                        showPlusBusStationPickupAlert(selectedSolution);
                        return;
                    }
                }

                // SEASON + PlusBus with a delivery the PlusBus does not support
                if (hasPlusBus && isSeason && !isDeliveryCompatibleWithPlusBus(deliveryOptions, selectedSolution)) {
                    boolean isMonthly = "MONTHLY".equalsIgnoreCase(selectedSolution.getOffer().getPeriodicity());
                    boolean isAnnual = "ANNUAL".equalsIgnoreCase(selectedSolution.getOffer().getPeriodicity());
                    // The five-day test counts calendar days and needs a start strictly after now
                    // plus five days.
                    boolean plusbusAvailable = isMailAvailableForPlusBus(selectedSolution);
                    boolean isAfterAfiveDays = selectedSolution.getStartDate().isAfter(DateTime.now().plusDays(5));
                    boolean userChosenSmartcard = isUserChosenSmartcard(deliveryOptions);

                    // Only smartcard selections reach the postal details screen; MONTHLY and
                    // ANNUAL use different form flags, and every other case shows the
                    // incompatibility alert.
                    if (isMonthly && isAfterAfiveDays && plusbusAvailable && userChosenSmartcard) {
                        redirectToDeliveryDetails();
                        return;
                    } else if (isAnnual && isAfterAfiveDays && plusbusAvailable && userChosenSmartcard) {
                        redirectToDeliveryDetailsAnnualPlusbus();
                        return;
                    } else {
                        showNonCompatiblePlusBusAlert(selectedSolution, deliveryOptions);
                        return;
                    }
                }

                // MONTHLY season starting after 5 days with PlusBus not on a smartcard goes to the delivery details
                if (selectedSolution.getType().equals(TicketType.SEASON)) {
                    // This block only acts when the PlusBus is not on a smartcard; the
                    // incompatible case has already returned above.
                    if (selectedSolution.getOffer().getPeriodicity().equals("MONTHLY")) {
                        if (selectedSolution.getStartDate().isAfter(DateTime.now().plusDays(5))) {
                            if (isPlusBusSelected(selectedSolution)) {
                                boolean isSmartcardForPlusbus = isSmartcardAvailableForPlusBus(deliveryOptions);
                                if (!isSmartcardForPlusbus) {
                                    redirectToDeliveryDetails();
                                    return;
                                }
                            }
                        }
                    }
                }

                // The field is false only when the selection is valid and the season check
                // fails.
                isUnderSixteen = !isDeliveryMethodValid(deliveryOptions) || isEndSeasonUnderSixteenAndThreeMounths(deliveryOptions);
                // A false value here means the child-season rule failed on an otherwise valid
                // selection.
                if (!isUnderSixteen) {
                    showAlertSoonSixteen();
                } else if (isDeliveryMethodValid(deliveryOptions) && isUnderSixteen) {
                    // With add-ons, the path depends on type and periodicity: tickets and SHOP get
                    // the add-on alert, non-ANNUAL seasons the standard add-on flow, and ANNUAL
                    // seasons the gold-card or standard flow.
                    if (Utils.hasAddonsSelected(selectedSolution)) {
                        if (selectedSolution.getType().equals(TicketType.TICKET)) {
                            message = showAddonsAlert(deliveryOptions, selectedSolution);
                            showAlertOrProceed();
                        } else if (selectedSolution.getType().equals(TicketType.SEASON) && !selectedSolution.getOffer().getPeriodicity().equals("ANNUAL")) {
                            // A CUSTOM season whose first method is smartcard or eTicket and whose
                            // active add-ons cost over 1000 goes to postal delivery instead.
                            if (isDeliveryMethodSmartcardOrEticket(deliveryOptions) && selectedSolution.getType().equals(TicketType.SEASON) && selectedSolution.getOffer().getPeriodicity().equals("CUSTOM") && checkConditionsAddOnsOver1000Pounds(selectedSolution)) {
                                startRoyalMailForAddOnsOver1000Pounds();
                            } else {
                                standardFlowForAddons(deliveryOptions, selectedSolution);
                            }
                        } else if (selectedSolution.getType().equals(TicketType.SEASON) && selectedSolution.getOffer().getPeriodicity().equals("ANNUAL")) {
                            if (Utils.hasAnnualGoldCard(selectedSolution)) {
                                message = showAddonsAlertSeasonAnnual(deliveryOptions, selectedSolution);
                                // For an ANNUAL gold card, an empty post message means the first
                                // method is not post, so a gold-card message is built and the
                                // postal activity opens with it.
                                if ((message == null) || message.isEmpty()) {
                                    goldCardMessage = setGoldCardMessage(deliveryOptions, selectedSolution);
                                    startRoyalMailForAnnualGoldCard(goldCardMessage);
                                } else {
                                    showAlertDialog(message);
                                }
                            } else {
                                if (isDeliveryMethodSmartcardOrEticket(deliveryOptions) && checkConditionsAddOnsOver1000Pounds(selectedSolution)) {
                                    startRoyalMailForAddOnsOver1000Pounds();
                                } else {
                                    standardFlowForAddons(deliveryOptions, selectedSolution);
                                }
                            }
                        } else if (selectedSolution.getType().equals(TicketType.SHOP)) {
                            message = showAddonsAlert(deliveryOptions, selectedSolution);
                            showAlertOrProceed();
                        }

                    } else if (Utils.hasAnnualGoldCard(selectedSolution) && !deliveryOptions.hasRoyalMail()) {
                        startRoyalMailForAnnualGoldCard("");
                    } else {
                        // Done is disabled while the update runs; the renderError handlers of the
                        // update observers enable it again.
                        binding.btnDeliveryDone.setEnabled(false);
                        mDeliveryVM.updateTravelDeliveryMethod();
                    }

                } else {
                    Toast.makeText(getActivity(), "Please select a delivery method", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(getActivity(), "Please select a delivery method", Toast.LENGTH_SHORT).show();
            }
        };

        mDeliveryVM.getUpdatedTravel().observe(getViewLifecycleOwner(), new UiCallback<Solution>(getActivity()) {
            @Override
            public void renderData(Solution updatedTravel) {
                // Reached when the update has succeeded on the server; the checks below can still
                // hold the user on this screen.
                Timber.d("UpdateTravel with new delivery methods successfully executed");

                // PlusBus + MONTHLY season validation
                if (updatedTravel != null && 
                    updatedTravel.getType().equals(TicketType.SEASON) &&
                    "MONTHLY".equalsIgnoreCase(updatedTravel.getOffer().getPeriodicity())) {
                    
                    DeliveryOptionsPOJO deliveryOptions = mDeliveryVM.getSelectedDeliveryOptionsValue();
                    boolean hasPlusBus = isPlusBusSelected(updatedTravel);
                    
                    // If PlusBus is selected and NOT using Smartcard, must have Royal Mail
                    if (hasPlusBus && !isSmartcardAvailableForPlusBus(deliveryOptions)) {
                        boolean hasRoyalMail = isMailAvailableForPlusBus(updatedTravel);
                        
                        if (!hasRoyalMail) {
                            Timber.d("No valid delivery method (Mail) available for PlusBus");
                            Toast.makeText(getActivity(), "No valid delivery method available for PlusBus", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        
                        // Check if Royal Mail details have been filled
                        DeliveryMethodPOJO royalMailDelivery = mDeliveryVM.getSelectedRoyalMailDeliveryMethod();
                        if (royalMailDelivery == null) {
                            Timber.d("Redirecting to Delivery Details for PlusBus with Royal Mail");
                            redirectToDeliveryDetails();
                            return;
                        }
                    }
                }

                Bundle bundle = new Bundle();
                // The "delivery_options_done" event is logged only on a successful update, then
                // the flow moves on and the preselected smartcard is cleared.
                mFirebaseAnalytics.logEvent("delivery_options_done", bundle);
                mDeliveryVM.goNext();
                C2CTravel.setDeliverySmartcardPreselected(null);
            }

            @Override
            public void renderError(Throwable throwable) {
                // A failed update removes the station method added for PlusBus and eTicket, so the
                // next attempt starts without it.
                mDeliveryVM.addStationMethodPlusbusAndEticket(false);
                binding.btnDeliveryDone.setEnabled(true);

                // A 500 response body is parsed as a ServiceOutcome; its message is shown as a
                // warning, or a generic error when it has none. A body that parses to null shows
                // nothing here.
                if (throwable instanceof HttpException && ((HttpException) throwable).code() == 500) {
                    C2CTravel.stopLoading();

                    try {
                        // Reading the error body can throw IOException; it is then logged and the
                        // shared UiCallback handling shows the error.
                        ServiceOutcome so = GsonConverter.getGsonBuilder().fromJson(((HttpException) throwable).response().errorBody().string(), ServiceOutcome.class);
                        if (so != null) {
                            if (so.getMessage() != null) {
                                ErrorManager.getErrorManager(getActivity()).showError(AppResources.string.alert_title_warning_no_caps, so.getMessage());
                            } else {
                                ErrorManager.getErrorManager(getActivity()).showError(AppResources.string.error_title_oops, AppResources.string.alert_message_error_generic);
                            }
                        }
                    } catch (IOException e) {
                        Timber.d(e);
                        super.renderError(throwable);
                    }

                } else {
                    super.renderError(throwable);
                }
            }
        });

        // From here on, activeSolution is the view model's LiveData, and every helper reading
        // getValue() sees the solution the view model holds.
        activeSolution = mDeliveryVM.getActiveTravelSolution();
        activeSolution.observe(getViewLifecycleOwner(), solution -> {
            // A solution whose offer has no delivery types shows the no-delivery error instead of
            // the passenger count.
            if (solution.getOffer().getDeliveryAvailable().size() > 0) {
                mSCOrder_TotalNumOfPassengers = solution.getOffer().getBookingInfo().size();
                binding.tvPassengersNumber.setText(getString(AppResources.string.total_num_passengers, mSCOrder_TotalNumOfPassengers));

                // The date used for smartcard ordering and the postal cut-off is the departure for
                // tickets and the start date for SEASON and SHOP.
                if (solution.getType().equals(TicketType.TICKET)) {
                    mSCOrder_departureDateTime = solution.getDepartureTime();
                } else if (solution.getType().equals(TicketType.SEASON)) {
                    mSCOrder_departureDateTime = solution.getStartDate();
                } else if (solution.getType().equals(TicketType.SHOP)) {
                    mSCOrder_departureDateTime = solution.getStartDate();
                }

                // SEASON and SHOP count from the start of today, tickets from the current instant.
                if (solution.getType().equals(TicketType.SEASON) || solution.getType().equals(TicketType.SHOP)) {
                    currentDt = DateTime.now().withTimeAtStartOfDay();
                    dtFree = Utils.addBusinessDays(currentDt, 5);
                    dtSpecial = Utils.addBusinessDays(currentDt, 1);
                } else {
                    currentDt = DateTime.now();
                    dtFree = Utils.addBusinessDays(currentDt, 5);
                    dtSpecial = Utils.addBusinessDays(currentDt, 1);
                }
                // Royal Mail is offered only when there is time to post before departure
                if (dtFree.isAfter(mSCOrder_departureDateTime) && dtSpecial.isAfter(mSCOrder_departureDateTime)) {
                    showCardRoyalMail = false;
                } else {
                    showCardRoyalMail = true;
                }
            } else {
                showErrorDeliveryMethod();
            }

            // Each change of solution re-checks bike reservations, which can clear an eTicket
            // choice.
            resumedBikeRemoveEticket(solution);
        });

        // The earlier selection is re-applied only on the first creation in the process and not
        // after a return from the season eTicket screens.
        if (!eticketSeasonReturn && !isResume) {
            setDeliverymethodEligibleRebook();
            isResume = true;
        }

        // For a logged-in user the smartcards are loaded, which in turn re-runs the
        // order-smartcard check.
        mDeliveryVM.getUserLogged().observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
            @Override
            public void renderData(User user) {
                if (user != null) {
                    if (user.isUserLogged()) {
                        mSCOrder_userLogged = true;
                        loadUserSmartcards();
                    }
                }
            }
        });

    }

    private boolean isBikeReserved(Solution solution) {

        // Each sub-segment's transport description is matched against the reservations of the same
        // solution's bike add-on.
        for (Segment segment : solution.getSegments()) {
            if (segment.getSubSegments() != null && !segment.getSubSegments().isEmpty()) {
                for (Segment subSegment : segment.getSubSegments()) {
                    if (subSegment.getTransportMean() != null &&
                            hasSubSegmentBike(solution, subSegment.getTransportMean().getDescription())) {
                        return true;
                    }
                }
            }
        }

        // The return leg is checked the same way against its own add-ons.
        Solution returnSolution = solution.getReturnSolution();

        if (returnSolution != null) {
            for (Segment segment : returnSolution.getSegments()) {
                if (segment.getSubSegments() != null && !segment.getSubSegments().isEmpty()) {
                    for (Segment subSegment : segment.getSubSegments()) {
                        if (subSegment.getTransportMean() != null &&
                                hasSubSegmentBike(returnSolution, subSegment.getTransportMean().getDescription())) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    private boolean isC2CRoute(Solution solution) {
        // Both ends must be C2C stations.
        return solution.getOrigin().isC2c() && solution.getDestination().isC2c();
    }

    /**
     * Used to evaluate if the holder of the Smartcard the user is trying to purchase the ticket on is adult
     *
     * @param dob the date of birth from the check response of the Smartcard
     * @return TRUE if adult card or unknown date of birth, FALSE otherwise
     */
    private boolean isCardHolderAdult(DateTime dob) {
        boolean outcome = true;
        if (dob != null) {
            // The age threshold of 16 is passed to the shared helper of the smartcard screen.
            outcome = DeliveryMethodSmartcardsFragmentV2.isAdult(dob, 16);
        }
        return outcome;
    }

    /**
     * Checks the error codes in the card check.
     *
     * @param cardCheck Check card resource returned by the server
     * @return TRUE if the card can be used
     */
    private boolean isCheckSmartcardPositive(Card cardCheck) {
        // Three outcome codes reject the card: one only for SEASON solutions, one only together
        // with the given confirmation message, and one always. Any other error code accepts it.
        if (("483".equals(cardCheck.getServiceOutcome().getErrorCode()) && activeSolution.getValue().getType().equals(TicketType.SEASON))
                || ((cardCheck.getServiceOutcome().getErrorCode().equals("490")) && (cardCheck.getServiceOutcome().getMessage().equals("Please confirm the smartcard before purchasing on it")))
                || "481".equals(cardCheck.getServiceOutcome().getErrorCode())) {
            return false;
        } else {
            return true;
        }
    }

    private boolean isDeliveryCompatibleWithPlusBus(DeliveryOptionsPOJO deliveryOptionsPOJO, Solution solution) {
        // Only the first PlusBus add-on and its first offer decide the result.
        List<SolutionService> plusbusSolutions = Utils.getPlusbusSelected(solution);
        // No PlusBus, or a PlusBus without offers, counts as compatible; an offer with no allowed
        // delivery types counts as incompatible.
        if (plusbusSolutions == null || plusbusSolutions.isEmpty()) {
            return true;
        }

        SolutionService plusBus = plusbusSolutions.get(0);
        if (plusBus.getOffers() == null || plusBus.getOffers().isEmpty()) {
            return true;
        }

        List<DeliveryType> allowedDeliveryMethods = plusBus.getOffers().get(0).getDeliveryAvailable();
        if (allowedDeliveryMethods == null || allowedDeliveryMethods.isEmpty()) {
            return false;
        }

        // Both sides are normalised. Example: a post selection gives "Post", normalised to "POST";
        // DeliveryType.MAIL gives "MAIL", also normalised to "POST", so they match.
        String selectedDeliveryOptionName = normalizeDeliveryName(getSelectedDeliveryOptionName(deliveryOptionsPOJO));
        boolean isCompatible = false;
        for (DeliveryType deliveryType : allowedDeliveryMethods) {
            if (normalizeDeliveryName(deliveryType.name()).equalsIgnoreCase(selectedDeliveryOptionName)) {
                isCompatible = true;
                break;
            }
        }
        return isCompatible;
    }

    /**
     * Only the first method counts, so [station, smartcard] gives false.
     */
    private boolean isDeliveryMethodSmartcardOrEticket(DeliveryOptionsPOJO deliveryOptionsPOJO) {
        // Checks if the first deliveryMethod is Smartcard or Eticket
        return deliveryOptionsPOJO.getMethods().get(0).isMethodSmartcard() || deliveryOptionsPOJO.getMethods().get(0).isMethodETicket();
    }

    /**
     * Method checking if DeliveryMethods selected are Valid
     *
     * @param deliveryOptionsPOJO
     * @return selectedMethodValid
     */
    private boolean isDeliveryMethodValid(DeliveryOptionsPOJO deliveryOptionsPOJO) {
        // Valid means a smartcard-only selection with one card per passenger, or any selection
        // that includes post, station or eTicket.
        boolean selectedMethodValid = false;
        boolean hasStation = false;
        boolean hasRoyalMail = false;
        boolean hasSmartCard = false;
        int smartCardsSize = 0;
        boolean hasETicket = false;
        if (deliveryOptionsPOJO != null) {
            for (DeliveryMethodPOJO deliveryMethodPOJO : deliveryOptionsPOJO.getMethods()) {
                if (deliveryMethodPOJO.isMethodStation()) {
                    hasStation = true;
                }
                if (deliveryMethodPOJO.isMethodRoyalMail()) {
                    hasRoyalMail = true;
                }
                if (deliveryMethodPOJO.isMethodSmartcard()) {
                    hasSmartCard = true;
                    // With several smartcard methods, only the last one's card count is kept.
                    smartCardsSize = deliveryMethodPOJO.getSmartcards().size();
                }
                if (deliveryMethodPOJO.isMethodETicket()) {
                    hasETicket = true;
                }
            }
            // With only Smartcard selected, there must be one Smartcard per passenger
            int numPassengers;
            // Example: 2 passengers and a smartcard-only selection with 1 card is invalid; adding
            // a station makes it valid whatever the card count.
            if (hasSmartCard && !hasRoyalMail && !hasStation && !hasETicket) {
                if (mDeliveryVM.passengersList.getValue() != null) {
                    numPassengers = mDeliveryVM.passengersList.getValue().size();
                    if (smartCardsSize == numPassengers) {
                        selectedMethodValid = true;
                    }
                }
            } else {
                if (hasRoyalMail || hasStation || hasETicket) {
                    selectedMethodValid = true;
                }
            }
        }
        return selectedMethodValid;
    }

    /**
     * Method checking, for a season on a child's Smartcard, that the season does not end more than 3 months after the child's 16th birthday
     *
     * @param deliveryOptionsPOJO
     * @return boolean - FALSE if the season ends too late, TRUE otherwise
     */
    private boolean isEndSeasonUnderSixteenAndThreeMounths(DeliveryOptionsPOJO deliveryOptionsPOJO) {
        boolean isUnderSixteen = true;

        DeliveryMethodPOJO deliveryMethodPOJO = null;

        if (deliveryOptionsPOJO != null) {
            // Only the first smartcard method is checked.
            for (DeliveryMethodPOJO dmp : deliveryOptionsPOJO.getMethods()) {
                if (dmp.isMethodSmartcard()) {
                    deliveryMethodPOJO = dmp;
                    break;
                }
            }
        }

        if (deliveryMethodPOJO != null && deliveryMethodPOJO.isMethodSmartcard()) {
            if (activeSolution != null && activeSolution.getValue() != null) {
                // The rule applies only to SEASON solutions with at least one child.
                if (activeSolution.getValue().getChildren() > 0 && TicketType.SEASON.equals(activeSolution.getValue().getType())) {
                    List<CardPOJO> cardPOJOs = deliveryMethodPOJO.getSmartcards();

                    // The first "C" card is the one checked; with none, the id stays empty.
                    String id = "";
                    for (CardPOJO c : cardPOJOs) {
                        if ("C".equals(c.getType())) {
                            id = c.getId();
                            break;
                        }
                    }

                    // Starts at now, so when no cached card matches, the check passes unless the
                    // season ends more than 16 years and 3 months from now.
                    DateTime birthday = new DateTime();

                    if (mSmartacards != null && !mSmartacards.isEmpty()) {
                        for (Smartcard smartcard : mSmartacards) {
                            // A later card with the same serial number overrides an earlier match;
                            // a matching card with no date of birth makes the check pass.
                            if (id.equals(smartcard.getSerialNumber())) {
                                birthday = smartcard.getDateOfBirth();
                            }
                        }
                    }

                    if (birthday != null) {

                        // The limit is the date 16 years and 3 months after the child's date of
                        // birth.
                        DateTime birthdayPlusOneYear =
                                birthday
                                        .plusYears(16)
                                        .plusMonths(3);

                        // Example: a child who turns 16 two months before the season ends is
                        // within the limit, since it falls one month after the end; a child who
                        // turns 16 four months before the end fails.
                        if (birthdayPlusOneYear.isBefore(activeSolution.getValue().getEndDate())) {
                            isUnderSixteen = false;

                        } else {
                            isUnderSixteen = true;
                        }

                    } else {
                        isUnderSixteen = true;
                    }


                }

            }
        } else {
            isUnderSixteen = true;
        }
        return isUnderSixteen;
    }

    private boolean isMailAvailableForPlusBus(Solution solution) {
        // True only when the first PlusBus add-on's first offer lists MAIL; no PlusBus, no offers
        // or an empty list gives false.
        List<SolutionService> plusbusSolutions = Utils.getPlusbusSelected(solution);
        if (plusbusSolutions == null || plusbusSolutions.isEmpty()) {
            return false;
        }

        SolutionService plusBus = plusbusSolutions.get(0);
        if (plusBus.getOffers() == null || plusBus.getOffers().isEmpty()) {
            return false;
        }

        List<DeliveryType> allowedDeliveryMethods = plusBus.getOffers().get(0).getDeliveryAvailable();
        if (allowedDeliveryMethods == null || allowedDeliveryMethods.isEmpty()) {
            return false;
        }

        boolean isAvailable = false;
        for (DeliveryType deliveryType : allowedDeliveryMethods) {
            if (deliveryType == DeliveryType.MAIL) {
                isAvailable = true;
                break;
            }
        }
        return isAvailable;
    }

    private boolean isPlusBusDeliveryCompatibleWithSmartcard(List<SolutionService> plusbusSolutions) {
        return false;
    }

    private boolean isPlusBusSelected(Solution solution) {
        // Selection is whatever Utils.getPlusbusSelected returns; a null or empty list means no
        // PlusBus.
        List<SolutionService> plusbusSolutions = Utils.getPlusbusSelected(solution);
        return plusbusSolutions != null && !plusbusSolutions.isEmpty();
    }

    private boolean isSmartcardAccoutActive(CardPOJO sc) {
        // Only ISSUED counts here, unlike loadUserSmartcards, which also accepts REPLACING.
        for (Smartcard smartcard : mSmartacards) {
            if (sc.getId().equals(smartcard.getSerialNumber())
                    && smartcard.getStatusPico().equals(SmartcardStatusPico.ISSUED)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Utility function to extend the check about the presence of Plusbus in the Smartcard delivery compatibility
     *
     * @param deliveryOptionsPOJO is the user's delivery method choice
     * @return TRUE if smartcard is a delivery option in deliveryOptionsPOJO
     */
    private boolean isSmartcardAvailableForPlusBus(DeliveryOptionsPOJO deliveryOptionsPOJO) {
        for (DeliveryMethodPOJO deliveryMethodPOJO : deliveryOptionsPOJO.getMethods()) {
            if (deliveryMethodPOJO.isMethodSmartcard()) {
                return true;
            }
        }
        return false;
    }

    private boolean isSmartcardAvailableOnPlusbus(List<SolutionService> solutionServices) {
        // The result reflects the last offer that lists any delivery type. Within an offer,
        // SMARTCARD ends the scan with true and any other type sets false. Example: offers
        // [SMARTCARD, MAIL] and [MAIL] give false; [MAIL, SMARTCARD] alone gives true. An empty
        // add-on list gives true.
        boolean isPlusBusSmartcardAble = true;
        for (SolutionService solutionService : solutionServices) {
            for (Offer offer : solutionService.getOffers()) {
                for (DeliveryType deliveryType : offer.getDeliveryAvailable()) {
                    if (deliveryType.equals(DeliveryType.SMARTCARD)) {
                        isPlusBusSmartcardAble = true;
                        break;
                    }
                    isPlusBusSmartcardAble = false;
                }
            }
        }
        return isPlusBusSmartcardAble;
    }

    private boolean isSmartcardSelected(DeliveryOptionsPOJO deliveryOptionsPOJO) {
        // A null method list counts as no smartcard.
        if (deliveryOptionsPOJO.getMethods() != null) {
            for (DeliveryMethodPOJO deliveryMethodPOJO : deliveryOptionsPOJO.getMethods()) {
                if (deliveryMethodPOJO.isMethodSmartcard()) {
                    return true;
                }
            }
        } else {
            return false;
        }
        return false;
    }

    private boolean isTravelcardSelected(Solution solution) {
        List<SolutionService> travelcardSolutions = Utils.getTravelcardSelected(solution);
        return travelcardSolutions != null && !travelcardSolutions.isEmpty();
    }

    private boolean isUserChosenSmartcard(DeliveryOptionsPOJO deliveryOptionsPOJO) {
        if (deliveryOptionsPOJO != null && deliveryOptionsPOJO.getMethods() != null) {
            for (DeliveryMethodPOJO deliveryMethodPOJO : deliveryOptionsPOJO.getMethods()) {
                // Compares the raw method string, case-insensitive, and handles null options and a
                // null method list.
                if ("smartcard".equalsIgnoreCase(deliveryMethodPOJO.getMethod())) {
                    return true;
                }
            }
        }
        return false;
    }

    // Loads the Smartcards of the logged user
    private void loadUserSmartcards() {

        // The loader is stopped in renderData; the error path is left to UiCallback.
        C2CTravel.startLoading();

        UiLiveData<List<Smartcard>> uiLiveData = mDeliveryVM.getSmartcards(true);
        // Observed with the fragment itself as owner, not the view lifecycle.
        uiLiveData.observe(this, new UiCallback<List<Smartcard>>(getActivity()) {
            @Override
            public void renderData(List<Smartcard> smartcards) {
                C2CTravel.stopLoading();
                // Reset before the scan below, which sets it back to true when an ISSUED or
                // REPLACING card is found.
                mIsActiveSmartcard = false;
                mSmartacards.clear();
                mSmartacards.addAll(smartcards);
                // The summary is redrawn so that card nicknames replace serial numbers.
                if (mDeliveryVM.getSelectedDeliveryOptions().getValue() != null) {
                    initActiveDeliveryMethods(mDeliveryVM.getSelectedDeliveryOptions().getValue());
                }

                //Active smartcard ISSUED or REPLACING
                for (Smartcard smartcard : mSmartacards) {
                    if (smartcard.getStatusPico().equals(SmartcardStatusPico.ISSUED) || smartcard.getStatusPico().equals(SmartcardStatusPico.REPLACING)) {
                        mIsActiveSmartcard = true;
                        break;
                    }
                }

                checkConditionsForSmartcardOrdering();
            }
        });
    }

    private String normalizeDeliveryName(String value) {
        // Maps the UI labels from getSelectedDeliveryOptionName and the DeliveryType names onto
        // shared keys; anything else is just uppercased, and null gives "".
        if (value == null) {
            return "";
        }
        switch (value.toUpperCase()) {
            case "COLLECT FROM STATION":
            case "STATION":
                return "STATION";
            case "POST":
            case "MAIL":
                return "POST";
            case "ETICKET":
                return "ETICKET";
            case "SMARTCARD":
                return "SMARTCARD";
            default:
                return value.toUpperCase();
        }
    }

    private void redirectToDeliveryDetails() {
        // Opens the postal screen with the address form and the full selected options as JSON. It
        // is started without a request code, so onActivityResult gets no result from it.
        Intent intentRoyalMail = new Intent(getActivity(), DeliveryMethodRoyalmailActivity.class);
        intentRoyalMail.putExtra("showAddressForm", true);
        Bundle bundle = new Bundle();
        // The "delivery_options_done" event is logged here because this path ends the Done flow
        // without the update observer.
        mFirebaseAnalytics.logEvent("delivery_options_done", bundle);
        intentRoyalMail.putExtra("is_annual_gold_card", true);
        intentRoyalMail.putExtra("royal_mail_delivery_method_pojo", GsonConverter.getGsonBuilder().toJson(mDeliveryVM.getSelectedDeliveryOptions().getValue()));
        intentRoyalMail.putExtra("goldCardMessage", "");
        startActivity(intentRoyalMail);
        C2CTravel.setDeliverySmartcardPreselected(null);
    }

    private void redirectToDeliveryDetailsAnnualPlusbus() {
        Intent intentRoyalMail = new Intent(getActivity(), DeliveryMethodRoyalmailActivity.class);
        // Same as redirectToDeliveryDetails but asks for the ANNUAL PlusBus variant of the address
        // form.
        intentRoyalMail.putExtra("showAddressFormAnnualPlusbus", true);
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("delivery_options_done", bundle);
        intentRoyalMail.putExtra("is_annual_gold_card", true);
        intentRoyalMail.putExtra("royal_mail_delivery_method_pojo", GsonConverter.getGsonBuilder().toJson(mDeliveryVM.getSelectedDeliveryOptions().getValue()));
        intentRoyalMail.putExtra("goldCardMessage", "");
        startActivity(intentRoyalMail);
        C2CTravel.setDeliverySmartcardPreselected(null);
    }

    private String setGoldCardMessage(DeliveryOptionsPOJO deliveryMethodsSelected, Solution selectedSolution) {

        String message = "";
        // The text depends on the first method only: smartcard and eTicket each have their own
        // texts, and any other first method gives "".
        List<SolutionService> plusbusSolutions = Utils.getPlusbusSelected(selectedSolution);
        List<SolutionService> travelcardSolutions = Utils.getTravelcardSelected(selectedSolution);

        int numAddonsTravelcards = travelcardSolutions.size();
        int numAddonsPlusbus = plusbusSolutions.size();

        boolean isTravelcardSelected = numAddonsTravelcards > 0;
        boolean isPlusBusSelected = numAddonsPlusbus > 0;
        // With no PlusBus, the empty list makes this true, but the PlusBus branches below that
        // read it are then not taken.
        boolean isSmartcardOnAddons = isSmartcardAvailableOnPlusbus(plusbusSolutions);

        if (deliveryMethodsSelected.getMethods().get(0).isMethodSmartcard()) {
            if (isPlusBusSelected && !isTravelcardSelected) {
                if (isSmartcardOnAddons) {
                    // PlusBus only: the wording depends on whether the PlusBus offer allows
                    // smartcard delivery.
                    message = getString(AppResources.string.alert_message_delivery_addons_allsmartcard).concat(" ").concat(getString(AppResources.string.alert_message_delivery_addons_gold_card));
                } else {
                    message = getString(AppResources.string.gold_card_message_only_plusbus_smartcard);
                }
            }
            if (!isPlusBusSelected && isTravelcardSelected) {
                message = getString(AppResources.string.alert_message_delivery_addons_gold_card_travelcard);
            }
            if (isPlusBusSelected && isTravelcardSelected) {
                if (!isSmartcardOnAddons) {
                    message = getString(AppResources.string.gold_card_message_plusbus_travelcard_smartcard);
                } else {
                    message = getString(AppResources.string.alert_message_delivery_addons_allsmartcard).concat(" ").concat(getString(AppResources.string.alert_message_delivery_addons_gold_card_travelcard));
                }
            }
        }

        if (deliveryMethodsSelected.getMethods().get(0).isMethodETicket()) {

            if (isPlusBusSelected && !isTravelcardSelected) {
                message = getString(AppResources.string.alert_message_delivery_addons_gold_card_plusbus_eticket);
            }
            if (!isPlusBusSelected && isTravelcardSelected) {
                message = getString(AppResources.string.alert_message_delivery_addons_gold_card_travelcard_eticket);
            }
            if (isPlusBusSelected && isTravelcardSelected) {
                message = getString(AppResources.string.alert_message_delivery_addons_gold_card_travelcard_plusbus_eticket);
            }
        }

        return message;
    }

    /**
     * Sets the preselected smartcard as the Smartcard delivery method
     */
    private void setSmartcardPreselected() {

        // The preselection is a map with "traveller" ("A" or "C") and "serialNumber" keys.
        String traveller = C2CTravel.getDeliverySmartcardPreselected().get("traveller");
        String smartcardSerialNumber = C2CTravel.getDeliverySmartcardPreselected().get("serialNumber");

        if (smartcardSerialNumber != null && traveller != null && activeSolution.getValue() != null) {
            // Applied only when the solution has a passenger of that type; otherwise it is
            // dropped.
            if ((activeSolution.getValue().getChildren() > 0 && traveller.equalsIgnoreCase("C")) || (activeSolution.getValue().getAdults() > 0 && traveller.equalsIgnoreCase("A"))) {
                DeliveryMethodPOJO deliveryMethodPOJO = SolutionFactory.createSmartcardDeliveryMethod(creatDeliverySmartcards(traveller, smartcardSerialNumber), getStationForSmartcard(), false);
                // controlSmartcard may remove the card or accept it later through the server
                // check, which pushes the method to the view model again.
                controlSmartcard(deliveryMethodPOJO);
                mDeliveryVM.setSmartcardDeliveryMethod(deliveryMethodPOJO);
            }
        }

        // Always cleared, so a preselection is used at most once.
        C2CTravel.setDeliverySmartcardPreselected(null);
    }

    /**
     * Function to initialize the UI elements
     */
    private void setupUI() {
        // One listener serves all four delivery cards and dispatches on the clicked view id.
        mSelectionListener = view -> {

            int id = view.getId();
            if (id == AppResources.id.cardSmartcardDelivery) {
                mFirebaseAnalytics.logEvent("delivery_options_load_on_smartcard", new Bundle());
                Intent intent = new Intent(getActivity(), DeliveryMethodSmartcardsActivity.class);
                // The ITSOError extra is added only when the flag is invalid, so its value is
                // always false.
                if (!C2CTravel.isIsITSOValid()) {
                    intent.putExtra("ITSOError", C2CTravel.isIsITSOValid());
                }
                // The smartcard screen reads this static field, so it must be set before the
                // activity starts.
                DeliveryMethodSmartcardsFragmentV2.mIsActiveSmartcard = mIsActiveSmartcard;
                startActivityForResult(intent, DELIVERY_SMARTCARD);
            } else if (id == AppResources.id.cardStationDelivery) {
                Intent pickupIntent = new Intent(getActivity(), DeliveryMethodPickupActivity.class);

                // Pass the previously entered pickup details
                if (mDeliveryMethodPOJO != null) {
                    if (mDeliveryMethodPOJO.getPostcode() != null && !mDeliveryMethodPOJO.getPostcode().isEmpty()) {
                        pickupIntent.putExtra("precentlyInsertedPostCode", mDeliveryMethodPOJO.getPostcode());
                    }

                    pickupIntent.putExtra("precedentlyInsertedIsUkResident", mDeliveryMethodPOJO.isUkresident());
                }


                mFirebaseAnalytics.logEvent("delivery_options_collect_from_station", new Bundle());
                // -1 is passed when no station has been picked yet.
                pickupIntent.putExtra("previouslySelectedStation", mPickupStationID);
                startActivityForResult(pickupIntent, DELIVERY_PICKUP);
            } else if (id == AppResources.id.cardRoyalDelivery) {
                Intent royalMailIntent = new Intent(getActivity(), DeliveryMethodRoyalmailActivity.class);
                startActivityForResult(royalMailIntent, DELIVERY_ROYAL_MAIL);
            } else if (id == AppResources.id.card_eTicket_delivery) {
                mFirebaseAnalytics.logEvent("delivery_options_use_eticket", new Bundle());

                // The eTicket choice goes into the view model at once; seasons then open a
                // follow-up screen, while other types need nothing more.
                mDeliveryMethodPOJO = new DeliveryMethodPOJO();
                mDeliveryMethodPOJO.setMethod("eticket");
                mDeliveryVM.setETicketDeliveryMethod(mDeliveryMethodPOJO);
                
                // Special handling for SEASON tickets
                TicketType ticketType = activeSolution.getValue().getType();
                if (ticketType.equals(TicketType.SEASON)) {
                    String periodicity = activeSolution.getValue().getOffer().getPeriodicity();
                    // Check for ANNUAL with Gold Card (Photocard)
                    if (periodicity.equals("ANNUAL") && Utils.hasAnnualGoldCard(activeSolution.getValue())) {
                        // The first click opens the gold-card screen; after it has returned
                        // RESULT_OK, later clicks take the else branch instead.
                        if (!isEticketSeasonFormPhotocardFragment) {
                            Intent eticketSeasonIntent = new Intent(getActivity(), DeliveryMethodEticketSeasonActivity.class);
                            eticketSeasonIntent.putExtra("isGoldCard", true);
                            // PlusBus and travelcard flags are sent only when the solution has
                            // add-ons.
                            if (activeSolution.getValue().getAddons() != null) {
                                // Pass plusbus and travelcard info for gold card scenarios
                                List<SolutionService> plusbusSolutions = Utils.getPlusbusSelected(activeSolution.getValue());
                                List<SolutionService> travelcardSolutions = Utils.getTravelcardSelected(activeSolution.getValue());
                                if (plusbusSolutions != null && plusbusSolutions.size() > 0) {
                                    eticketSeasonIntent.putExtra("isPlusBus", true);
                                }
                                if (travelcardSolutions != null && travelcardSolutions.size() > 0) {
                                    eticketSeasonIntent.putExtra("isTravelcard", true);
                                }
                            }
                            startActivityForResult(eticketSeasonIntent, DELIVERY_ETICKET_SEASON_GOLD_CARD);
                        } else {
                            // Back from the gold card flow: the Royal Mail intent is built but not started
                            Intent royalMailIntent = new Intent(getActivity(), DeliveryMethodRoyalmailActivity.class).putExtras(returnedIntent.getExtras());
                        }
                    } else {
                        // Regular SEASON ticket eligible for eTicket but NOT for gold card path
                        Intent intent = new Intent(getActivity(), DeliveryMethodEticketSeasonActivity.class);
                        // The result comes back under DELIVERY_ETICKET_SEASON, which writes
                        // passenger details and the photocard id onto the eTicket method.
                        startActivityForResult(intent, DELIVERY_ETICKET_SEASON);
                    }
                }
            }
        };

        binding.cardSmartcardDelivery.setOnClickListener(mSelectionListener);
        binding.cardStationDelivery.setOnClickListener(mSelectionListener);
        binding.cardRoyalDelivery.setOnClickListener(mSelectionListener);
        binding.cardETicketDelivery.setOnClickListener(mSelectionListener);

        binding.deliveryMethodOrdersmartcardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent midpurchaseOrdersmartcard = new Intent(getActivity(), OrderSmartcardActivity.class);
                midpurchaseOrdersmartcard.putExtra("midpurchase", true);
                // The order-smartcard screen's result is handled as post delivery details.
                startActivityForResult(midpurchaseOrdersmartcard, DELIVERY_ROYAL_MAIL);
            }
        });
    }

    /**
     * Builds the add-on alert for tickets and SHOP. It also sets mIsFixStation and
     * alertTitleOption, and can tell the view model to add a station method. Later blocks
     * overwrite the message of earlier ones.
     */
    private String showAddonsAlert(DeliveryOptionsPOJO deliveryMethodsSelected, Solution selectedSolution) {
        String message = "";
        List<SolutionService> plusbusSolutions = Utils.getPlusbusSelected(selectedSolution);
        List<SolutionService> travelcardSolutions = Utils.getTravelcardSelected(selectedSolution);

        // The passenger count is adults plus children from the solution.
        int numPassengers = selectedSolution.getAdults() + selectedSolution.getChildren();

        boolean isPlusBusSelected = plusbusSolutions.size() > 0;
        boolean isTravelcardSelected = travelcardSolutions.size() > 0;
        boolean isDeliverySmartcardPresent = false;
        boolean isDeliveryRoyalmailPresent = false;
        boolean isDeliveryStationPresent = false;
        boolean isDeliveryETicketPresent = false;
        boolean isSmartcardOnAddons = false;

        // Each method counts for the first type it matches.
        for (DeliveryMethodPOJO deliveryMethodPOJO : deliveryMethodsSelected.getMethods()) {
            if (deliveryMethodPOJO.isMethodSmartcard()) {
                isDeliverySmartcardPresent = true;
            } else if (deliveryMethodPOJO.isMethodRoyalMail()) {
                isDeliveryRoyalmailPresent = true;
            } else if (deliveryMethodPOJO.isMethodStation()) {
                isDeliveryStationPresent = true;
            } else if (deliveryMethodPOJO.isMethodETicket()) {
                isDeliveryETicketPresent = true;
            }
        }

        SolutionService plusbus = null;
        // When several add-ons have type "plusbus", the last one decides.
        for (SolutionService addon : selectedSolution.getAddons()) {
            if (addon.getType().equals("plusbus")) {
                plusbus = addon;
            }
        }

        // PlusBus and travelcard on smartcards with no station or post: the text says whether the
        // PlusBus can share the smartcard, then adds the travelcard text and the origin name.
        if (isPlusBusSelected && isTravelcardSelected && isDeliverySmartcardPresent && !isDeliveryStationPresent && !isDeliveryRoyalmailPresent) {
            if (numPassengers == 1) { // 1 PAX
                if (plusbus != null && plusbus.getOffers() != null && !plusbus.getOffers().isEmpty() && plusbus.getOffers().get(0).getDeliveryAvailable().contains(DeliveryType.SMARTCARD)) {
                    smartcardForPlusBusMsg = getString(AppResources.string.alert_message_delivery_addons_allsmartcard);
                    travelCardMessage = getString(AppResources.string.alert_message_delivery_addons_travelcard);
                } else {
                    smartcardForPlusBusMsg = getString(AppResources.string.alert_message_delivery_addons_all_pickAtStation);
                    travelCardMessage = "";
                }
            } else if (numPassengers > 1) { // N PAX
                if (plusbus != null && plusbus.getOffers() != null && !plusbus.getOffers().isEmpty() && plusbus.getOffers().get(0).getDeliveryAvailable().contains(DeliveryType.SMARTCARD)) {
                    travelCardMessage = getString(AppResources.string.alert_message_delivery_addons_travelcard);
                    smartcardForPlusBusMsg = getString(AppResources.string.alert_message_delivery_addons_allsmartcard);
                } else {
                    smartcardForPlusBusMsg = getString(AppResources.string.alert_message_delivery_addons_all_pickAtStation);
                    travelCardMessage = "";
                }
            }
            // Format: PlusBus text, a newline, travelcard text, a space and the origin station
            // name.
            message = smartcardForPlusBusMsg.concat("\n").concat(travelCardMessage).concat(" ").concat(selectedSolution.getOrigin().getName());
            mIsFixStation = true;
        }

        if (!isPlusBusSelected && isTravelcardSelected && isDeliverySmartcardPresent && !isDeliveryStationPresent && !isDeliveryRoyalmailPresent) {
            if (numPassengers >= 1) {
                travelCardMessage = getString(AppResources.string.alert_message_travelcard);
                message = travelCardMessage.concat(" ").concat(selectedSolution.getOrigin().getName());
            }
            mIsFixStation = true;
        }

        // PlusBus only on smartcards: a PlusBus that cannot go on the card switches the dialog to
        // the PlusBus pickup title, and the message takes the field's current text.
        if (isPlusBusSelected && !isTravelcardSelected && isDeliverySmartcardPresent && !isDeliveryStationPresent && !isDeliveryRoyalmailPresent && numPassengers >= 1) {
            isSmartcardOnAddons = isSmartcardAvailableOnPlusbus(plusbusSolutions);
            if (isSmartcardOnAddons) {
                smartcardForPlusBusMsg = getString(AppResources.string.alert_message_delivery_addons_allsmartcard);
            } else {
                alertTitleOption = 2;
            }
            message = smartcardForPlusBusMsg;
        }

        // Smartcard with post returns early, so the eTicket block below is skipped. Example:
        // travelcard only gives the all-post text; PlusBus only gives the mixed text; both with 2
        // or more passengers give mixed and all-post joined by a newline.
        if (isDeliverySmartcardPresent && isDeliveryRoyalmailPresent && !isDeliveryStationPresent) {

            if (isTravelcardSelected) {
                message = getString(AppResources.string.delivery_method_addon_all_royal_mail);
                mIsFixStation = true;
            }
            if (isPlusBusSelected) {
                message = getString(AppResources.string.alert_message_delivery_addons_mixedsmartcard);
            }
            if (isTravelcardSelected && isPlusBusSelected && numPassengers > 1) {
                message = getString(AppResources.string.alert_message_delivery_addons_mixedsmartcard).concat("\n").concat(getString(AppResources.string.delivery_method_addon_all_royal_mail));
                mIsFixStation = true;
            }
            return message;

        } else if (!isDeliverySmartcardPresent && isDeliveryRoyalmailPresent && !isDeliveryStationPresent) {

            return "";

        } else if (!isDeliverySmartcardPresent && !isDeliveryRoyalmailPresent && isDeliveryStationPresent) {
            return "";

        } else if (isDeliverySmartcardPresent && !isDeliveryRoyalmailPresent && isDeliveryStationPresent) {
            if (numPassengers <= 1) {
                message = "";

            } else {
                if (isTravelcardSelected && isPlusBusSelected) {
                    message = getString(AppResources.string.alert_message_delivery_addons_mixedsmartcard).concat("\n")
                            .concat(getString(AppResources.string.alert_multiple_passengers_travelcard_all_pickup_station_p1)
                                    .concat(" ")
                                    .concat(selectedSolution.getOrigin().getName())
                                    .concat(" ")
                                    .concat(getString(AppResources.string.alert_multiple_passengers_travelcard_all_pickup_station_p2)));
                    mIsFixStation = true;
                } else if (isTravelcardSelected) {
                    message = getString(AppResources.string.alert_multiple_passengers_travelcard_all_pickup_station_p1)
                            .concat(" ")
                            .concat(selectedSolution.getOrigin().getName())
                            .concat(" ")
                            .concat(getString(AppResources.string.alert_multiple_passengers_travelcard_all_pickup_station_p2));
                    mIsFixStation = true;
                } else if (isPlusBusSelected) {
                    message = getString(AppResources.string.alert_message_delivery_addons_mixedsmartcard);
                }
            }
        }

        // With an eTicket and any add-on, this overrides the message and tells the view model to
        // add a station method, so the add-ons are collected at the origin.
        if (isDeliveryETicketPresent && (isTravelcardSelected || isPlusBusSelected)) {

            if (isTravelcardSelected && isPlusBusSelected) {
                message = getString(AppResources.string.alert_message_delivery_eticket_travelcard_plusbus)
                        .concat(" ")
                        .concat(selectedSolution.getOrigin().getName())
                        .concat(" ");
                mIsFixStation = true;
                mDeliveryVM.addStationMethodPlusbusAndEticket(true);

            } else if (isTravelcardSelected && !isPlusBusSelected) {
                message = getString(AppResources.string.alert_message_delivery_eticket_travelcard)
                        .concat(" ")
                        .concat(selectedSolution.getOrigin().getName())
                        .concat(" ");
                mIsFixStation = true;
                mDeliveryVM.addStationMethodPlusbusAndEticket(true);

            } else if (!isTravelcardSelected && isPlusBusSelected) {
                message = getString(AppResources.string.alert_message_delivery_eticket_plusbus)
                        .concat(" ")
                        .concat(selectedSolution.getOrigin().getName())
                        .concat(" ");
                mIsFixStation = true;
                mDeliveryVM.addStationMethodPlusbusAndEticket(true);
            }
        }

        return message;
    }

    private String showAddonsAlertSeason(DeliveryOptionsPOJO deliveryMethodsSelected, Solution selectedSolution) {
        // Uses the origin name as the pickup station.
        return showAddonsAlertSeason(deliveryMethodsSelected, selectedSolution, selectedSolution.getOrigin().getName());
    }

    private String showAddonsAlertSeason(DeliveryOptionsPOJO deliveryMethodsSelected, Solution selectedSolution, String selectedStation) {
        // Season version of the add-on alert, based on the first method only; the station name
        // shown in travelcard texts comes from the caller.
        String message = "";
        List<SolutionService> plusbusSolutions = Utils.getPlusbusSelected(selectedSolution);
        List<SolutionService> travelcardSolutions = Utils.getTravelcardSelected(selectedSolution);

        int numAddonsTravelcards = travelcardSolutions.size();
        int numAddonsPlusbus = plusbusSolutions.size();

        boolean isTravelcardSelected = numAddonsTravelcards > 0;
        boolean isPlusBusSelected = numAddonsPlusbus > 0;
        boolean isSmartcardOnAddons = false;

        if (deliveryMethodsSelected.getMethods().get(0).isMethodSmartcard()) {

            DeliveryMethodPOJO methodSmartcardInfo = deliveryMethodsSelected.getMethods().get(0);
            methodSmartcardInfo.getSmartcards().get(0).getStation();

            // PlusBus only: when the PlusBus offer cannot go on a smartcard, the pickup dialog
            // opens from here and the message stays empty.
            if (isPlusBusSelected && !isTravelcardSelected) {
                isSmartcardOnAddons = isSmartcardAvailableOnPlusbus(plusbusSolutions);
                if (isSmartcardOnAddons) {
                    message = getString(AppResources.string.alert_message_delivery_addons_allsmartcard);
                } else {
                    message = "";
                    showPickUpAlertDialog(getString(AppResources.string.new_alert_title_plusbus_pickup), getString(AppResources.string.new_alert_message_plusbus_pickup));
                }
                mIsFixStation = true;
            }

            if (!isPlusBusSelected && isTravelcardSelected) {
                message = getString(AppResources.string.alert_message_travelcards).concat(" ").concat(selectedStation);
                mIsFixStation = true;
            }

            SolutionService plusbus = null;

            // The last add-on with type "plusbus" is the one checked for smartcard delivery.
            for (SolutionService addon : selectedSolution.getAddons()) {
                if (addon.getType().equals("plusbus")) {
                    plusbus = addon;
                }
            }

            if (isPlusBusSelected && isTravelcardSelected) {
                if (plusbus != null && plusbus.getOffers() != null && !plusbus.getOffers().isEmpty() && plusbus.getOffers().get(0).getDeliveryAvailable().contains(DeliveryType.SMARTCARD)) {
                    message = getString(AppResources.string.alert_message_delivery_addons_allsmartcard).concat(" ").concat(getString(AppResources.string.alert_message_delivery_addons_travelcard));
                } else {
                    message = getString(AppResources.string.alert_message_delivery_addons_all_pickAtStation);
                }

                // The pickup station name is appended in both cases.
                message = message.concat(" ").concat(selectedStation);
                mIsFixStation = true;
            }
        }

        // A station or post first method clears any message built above, so no alert is shown.
        if (deliveryMethodsSelected.getMethods().get(0).isMethodStation()) {
            message = "";
        }

        if (deliveryMethodsSelected.getMethods().get(0).isMethodRoyalMail()) {
            message = "";
        }

        // The eTicket texts name the origin, not selectedStation, and ask the view model to add
        // the station method.
        if (deliveryMethodsSelected.getMethods().get(0).isMethodETicket()) {

            if (isTravelcardSelected && isPlusBusSelected) {
                message = getString(AppResources.string.alert_message_delivery_eticket_travelcard_plusbus)
                        .concat(" ")
                        .concat(selectedSolution.getOrigin().getName())
                        .concat(" ");
                mIsFixStation = true;
                mDeliveryVM.addStationMethodPlusbusAndEticket(true);

            } else if (isTravelcardSelected && !isPlusBusSelected) {
                message = getString(AppResources.string.alert_message_delivery_eticket_travelcard)
                        .concat(" ")
                        .concat(selectedSolution.getOrigin().getName())
                        .concat(" ");
                mIsFixStation = true;
                mDeliveryVM.addStationMethodPlusbusAndEticket(true);
            } else if (!isTravelcardSelected && isPlusBusSelected) {
                message = getString(AppResources.string.alert_message_delivery_eticket_plusbus)
                        .concat(" ")
                        .concat(selectedSolution.getOrigin().getName())
                        .concat(" ");
                mIsFixStation = true;
                mDeliveryVM.addStationMethodPlusbusAndEticket(true);
            }
        }

        return message;
    }

    private String showAddonsAlertSeasonAnnual(DeliveryOptionsPOJO deliveryMethodsSelected, Solution selectedSolution) {
        // Produces text only when the first method is post; otherwise "", which the caller reads
        // as the cue to build a gold-card message.
        String message = "";
        List<SolutionService> plusbusSolutions = Utils.getPlusbusSelected(selectedSolution);
        List<SolutionService> travelcardSolutions = Utils.getTravelcardSelected(selectedSolution);

        int numAddonsTravelcards = travelcardSolutions.size();
        int numAddonsPlusbus = plusbusSolutions.size();

        boolean isTravelcardSelected = numAddonsTravelcards > 0;
        boolean isPlusBusSelected = numAddonsPlusbus > 0;

        if (deliveryMethodsSelected.getMethods().get(0).isMethodRoyalMail()) {

            if (isPlusBusSelected && !isTravelcardSelected) {
                message = getString(AppResources.string.alert_message_gold_card_and_plusbus);
            }
            if (!isPlusBusSelected && isTravelcardSelected) {
                message = getString(AppResources.string.alert_message_gold_card_and_travelcard);
            }
            if (isPlusBusSelected && isTravelcardSelected) {
                message = getString(AppResources.string.alert_message_gold_card_plusbus_travelcard);
            }
        }

        return message;
    }

    /**
     * Function to display AlertDialogs, according to the type of alertTitleOption:
     *     - Main Calls: <br>
     *         alertTtitleOption = 1: add-ons alert with title "Delivery informations"; options: Yes / No
     *         alertTtitleOption = 2: title "Plus Bus pickup"; option: Confirm
     *
     * @param mess message text to display in the AlertDialog
     */
    private void showAlertDialog(String mess) {
        AlertDialogFragment newFragment = new AlertDialogFragment();
        String title = "";
        int optionYes = 0;
        int optionNo = 0;
        int optionConfirm = 0;

        if (alertTitleOption == 1) {
            title = getString(AppResources.string.alert_title_delivery_addons);
            optionYes = AppResources.string.yes;
            optionNo = AppResources.string.no;
        } else if (alertTitleOption == 2) {
            title = getString(AppResources.string.new_alert_title_plusbus_pickup);
            optionConfirm = AppResources.string.confirm;
        }

        newFragment.setTitle(title)
                .setMessage(mess);

        // Only the add-ons dialog has a No button; the PlusBus pickup dialog just confirms.
        if (alertTitleOption == 1) {
            newFragment.setNegativeButtonCallback(optionNo, (dialog, which) -> dialog.dismiss());
        }

        // The positive button always sends the delivery update.
        newFragment.setPositiveButtonCallback(alertTitleOption == 1 ? optionYes : optionConfirm, (dialog, which) -> mDeliveryVM.updateTravelDeliveryMethod());

        newFragment.show(getFragmentManager(), ErrorManager.WARNING);
    }

    /**
     * Function to proceed by displaying the dialog to the user, or updating the delivery method when there is no message
     */
    private void showAlertOrProceed() {

        // Reads the shared message field, so callers must store their text there first.
        if ((message != null) && (!message.isEmpty())) {
            showAlertDialog(message);
        } else {
            mDeliveryVM.updateTravelDeliveryMethod();
        }

    }

    private void showAlertSoonSixteen() {

        AlertDialogFragment newFragment = new AlertDialogFragment();
        newFragment.setTitle(getString(AppResources.string.delivery_methods_alert_title_soon_16));
        newFragment.setMessage(getString(AppResources.string.delivery_methods_alert_message_soon_16));
        // The OK callback does nothing beyond the dialog's own handling; the user has to change
        // the selection.
        newFragment.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        newFragment.show(getActivity().getSupportFragmentManager(), "delivery methods alert soon 16");
    }

    /**
     * Function to create the visualization of the alert generated from the control on the capabilities of the Smartcards (ITSO/MIFARE) based on the stations
     *
     * @param valid trigger or not the control based on the result of the check command execution by the server
     */
    private void showAlertNoITSOSmartcard(boolean valid) {
        // false also clears the global ITSO flag and removes the Done listener; true undoes all of
        // this.
        if (!valid) {
            C2CTravel.setIsITSOValid(false);
            binding.labelErrorItsoSmartcard.setVisibility(View.VISIBLE);
            binding.btnDeliveryDone.setEnabled(false);
            binding.btnDeliveryDone.setOnClickListener(null);
            binding.btnDeliveryDone.setClickable(false);
        } else {
            // Passing true enables Done and attaches the listener whatever the selection checks
            // said, so the order of calls against checkIfDoneEnabled decides the final button
            // state.
            C2CTravel.setIsITSOValid(true);
            binding.labelErrorItsoSmartcard.setVisibility(View.GONE);
            binding.btnDeliveryDone.setEnabled(true);
            binding.btnDeliveryDone.setOnClickListener(mDoneBtnClickListener);
            binding.btnDeliveryDone.setClickable(true);
        }
    }

    /**
     * Function to create the visualization of the alert generated from the control on the capabilities of the Smartcards (ITSO/MIFARE) based on the stations
     */
    private void showAlertNoITSOSmartcard() {
        // Shows the ITSO label and disables Done, leaving the global flag and the click listener
        // as they are.
        binding.labelErrorItsoSmartcard.setVisibility(View.VISIBLE);
        binding.btnDeliveryDone.setEnabled(false);
    }

    private void showErrorDeliveryMethod() {
        // Hides the passenger count and Done; the showErrorDelivery observer shows them again when
        // it turns false.
        binding.tvErrorNoDeliveryMethods.setVisibility(View.VISIBLE);
        binding.tvPassengersNumber.setVisibility(View.GONE);
        binding.btnDeliveryDone.setVisibility(View.GONE);
    }

    private void showNonCompatiblePlusBusAlert(Solution solution, DeliveryOptionsPOJO deliveryOptionsPOJO) {
        boolean isC2CRoute = isC2CRoute(solution);
        String deliveryOptionName = getSelectedDeliveryOptionName(deliveryOptionsPOJO);

        String messageToShow;

        // A C2C route suggests removing the PlusBus to keep smartcard loading; other routes name
        // the chosen option.
        if (isC2CRoute) {
            messageToShow = "Your PlusBus ticket(s) cannot be delivered by " + deliveryOptionName + ". Please choose from the suggested options to have your season ticket and PlusBus delivered together. If you would like your season ticket loaded to your Smartcard, remove the PlusBus selection to continue. You can purchase your PlusBus ticket separately from any Railco ticket office.";
        } else {
            messageToShow = "Your PlusBus ticket(s) cannot be delivered by " + deliveryOptionName + ". Please choose from the suggested options to have your season ticket and PlusBus delivered together. If you would like your season ticket to be received by " + deliveryOptionName + ", remove the PlusBus selection to continue. You can purchase your PlusBus ticket separately from any Railco ticket office.";
        }

        AlertDialogFragment newFragment = new AlertDialogFragment();
        newFragment.setTitle("Please note ...");
        newFragment.setMessage(messageToShow);
        // Confirming leaves this screen through the activity's back handling.
        newFragment.setPositiveButtonCallback(AppResources.string.confirm, (dialog, which) -> {
            getActivity().onBackPressed();
            dialog.dismiss();
        });
        newFragment.show(getFragmentManager(), "non_compatible_plusbus_alert");

    }

    /**
     * PlusBus pickup alert; confirming updates the travel delivery method
     */
    private void showPickUpAlertDialog(String mess, String description) {
        AlertDialogFragment newFragment = new AlertDialogFragment();
        // The first parameter is the title and the second the message; confirming sends the
        // delivery update.
        String title = mess;

        newFragment.setTitle(title)
                .setMessage(description)
                .setPositiveButtonCallback(AppResources.string.confirm, (dialog, which) -> mDeliveryVM.updateTravelDeliveryMethod())
                .show(getFragmentManager(), ErrorManager.WARNING);
    }

    private void showPlusBusStationPickupAlert(Solution selectedSolution) {
        AlertDialogFragment newFragment = new AlertDialogFragment();
        newFragment.setTitle("How to collect your add-ons");

        // The first add-on with an active offer supplies the name, reformatted and placed into the
        // string template.
        String addonName = getAddonTypeWithActiveOffer(selectedSolution);
        addonName = Utils.reformatName(addonName);
        String messageTemplate = getString(AppResources.string.plusbus_station_pickup_alert_message);
        String message = String.format(messageTemplate, addonName);

        newFragment.setMessage(message);

        // Confirming first asks the view model to add the station method for the add-ons, then
        // sends the update.
        newFragment.setPositiveButtonCallback(AppResources.string.confirm, (dialog, which) -> {
            mDeliveryVM.addStationMethodPlusbusAndEticket(true);
            mDeliveryVM.updateTravelDeliveryMethod();
        });
        newFragment.show(getFragmentManager(), "plusbus_station_alert");
    }

    private void standardFlowForAddons(DeliveryOptionsPOJO deliveryOptionsPOJO, Solution solution) {
        List<DeliveryMethodPOJO> deliveryMethodPOJOs = deliveryOptionsPOJO.getMethods();
        // When the first method is a smartcard, the first card's station is looked up so the alert
        // can name it; otherwise the origin name is used.
        if (deliveryMethodPOJOs != null && !deliveryMethodPOJOs.isEmpty() && deliveryMethodPOJOs.get(0).isMethodSmartcard()) {
            DeliveryMethodPOJO methodSmartcardInfo = deliveryMethodPOJOs.get(0);
            if (methodSmartcardInfo.getSmartcards().get(0) != null) {

                CardPOJO smartcardPOJO = methodSmartcardInfo.getSmartcards().get(0);

                int location = smartcardPOJO.getStation();
                // The lookup is asynchronous, so the alert or the update happens later in the
                // callback, not when Done is clicked.
                UiLiveData<Location> uiLiveData = mDeliveryVM.getLocationFromId(location);
                uiLiveData.observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
                    @Override
                    public void renderData(Location locationT) {
                        if (locationT!=null) {
                            String selectedStation = locationT.getName(); // Use real station name
                            message = showAddonsAlertSeason(deliveryOptionsPOJO, solution, selectedStation);
                        }else {
                            message = showAddonsAlertSeason(deliveryOptionsPOJO, solution);
                        }
                        showAlertOrProceed();
                        // Both callbacks remove the observer, so the lookup is handled once.
                        uiLiveData.removeObservers(getViewLifecycleOwner());
                    }

                    @Override
                    public void renderError(Throwable throwable) {
                        Timber.d(throwable);
                        // A failed lookup falls back to the origin name.
                        message = showAddonsAlertSeason(deliveryOptionsPOJO, solution);
                        showAlertOrProceed();
                        uiLiveData.removeObservers(getViewLifecycleOwner());
                    }


                });

            }else {
                message = showAddonsAlertSeason(deliveryOptionsPOJO, solution);
                showAlertOrProceed();
            }

        }else {
            message = showAddonsAlertSeason(deliveryOptionsPOJO, solution);
            showAlertOrProceed();
        }
    }

    /**
     * Opens the postal screen for CUSTOM seasons whose active add-ons cost over 1000. The
     * travelcard and plusbus flags set by checkConditionsAddOnsOver1000Pounds go with it.
     */
    private void startRoyalMailForAddOnsOver1000Pounds() {

        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("delivery_options_done", bundle);
        Intent intent = new Intent(getActivity(), DeliveryMethodRoyalmailActivity.class);
        intent.putExtra("travelcard", isTravelCard);
        intent.putExtra("plusbus", isPlusbus);
        intent.putExtra("is_customseason_1000poundsfix", true);
        intent.putExtra("royal_mail_delivery_method_pojo", GsonConverter.getGsonBuilder().toJson(mDeliveryVM.getSelectedDeliveryOptions().getValue()));
        startActivity(intent);
        C2CTravel.setDeliverySmartcardPreselected(null);


    }

    /**
     * Opens the postal screen for an ANNUAL gold card with the selected options as JSON and the
     * message to show there; it is not started for a result.
     */
    private void startRoyalMailForAnnualGoldCard(String goldCarsMessage) {

        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("delivery_options_done", bundle);
        Intent intent = new Intent(getActivity(), DeliveryMethodRoyalmailActivity.class);
        intent.putExtra("is_annual_gold_card", true);
        intent.putExtra("royal_mail_delivery_method_pojo", GsonConverter.getGsonBuilder().toJson(mDeliveryVM.getSelectedDeliveryOptions().getValue()));
        intent.putExtra("goldCardMessage", goldCarsMessage);
        startActivity(intent);
        C2CTravel.setDeliverySmartcardPreselected(null);

    }

    /**
     * Same extras and behaviour as startRoyalMailForAnnualGoldCard.
     */
    private void startRoyalMailForAnnualGoldCardAddons(String goldCarsMessage) {

        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("delivery_options_done", bundle);
        Intent intent = new Intent(getActivity(), DeliveryMethodRoyalmailActivity.class);
        intent.putExtra("is_annual_gold_card", true);
        intent.putExtra("royal_mail_delivery_method_pojo", GsonConverter.getGsonBuilder().toJson(mDeliveryVM.getSelectedDeliveryOptions().getValue()));
        intent.putExtra("goldCardMessage", goldCarsMessage);
        startActivity(intent);
        C2CTravel.setDeliverySmartcardPreselected(null);
    }

    private void updateCurrentlySelectedSmartcards(DeliveryMethodPOJO deliveryMethod) {
        ArrayList<Smartcard> selectedSmartcards = new ArrayList<>();
        Smartcard smartcard;
        for (CardPOJO cardPOJO : deliveryMethod.getSmartcards()) {
            smartcard = new Smartcard();
            smartcard.setSerialNumber(cardPOJO.getId());
            // "A" and "C" become "Adult" and "Child"; any other type is kept as it is.
            smartcard.setAdultChild((cardPOJO.getType().equals("A")) ? "Adult" : (cardPOJO.getType().equals("C")) ? "Child" : cardPOJO.getType());
            selectedSmartcards.add(smartcard);
        }
        mDeliveryVM.setCurrentlySelectedSmartcards(selectedSmartcards);
    }

    public DeliveryMethodPOJO fromJson(String jsonDeliveryMehotd) {

        DeliveryMethodPOJO deliveryMethodPOJO = null;

        // Gson returns null for a null string, so a missing extra gives a null method.
        deliveryMethodPOJO = GsonConverter.getGsonBuilder().fromJson(jsonDeliveryMehotd, new TypeToken<DeliveryMethodPOJO>() {
        }.getType());

        return deliveryMethodPOJO;
    }

    public boolean isBikeReservedInAddons(Solution solution) {


        // A bike add-on counts only when its first offer has status "1"; the outward add-ons are
        // checked before the return ones.
        if (solution.getAddons() != null && !solution.getAddons().isEmpty()) {
            for (SolutionService solutionService : solution.getAddons()) {

                if (solutionService.getName().equals("BIKE RESERVATION")) {
                    if (solutionService.getOffers().get(0).getStatus().equals("1")) {
                        return true;
                    }
                }
            }
        }

        if (solution.getReturnSolution() != null && !solution.getReturnSolution().getAddons().isEmpty() && solution.getReturnSolution().getAddons() != null) {
            for (SolutionService solutionService : solution.getReturnSolution().getAddons()) {

                if (solutionService.getName().equals("BIKE RESERVATION")) {
                    if (solutionService.getOffers().get(0).getStatus().equals("1")) {
                        return true;
                    }
                }
            }
        }


        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results without data are ignored. Only the gold-card branch checks resultCode, so the
        // other branches also run for cancelled results that carry data.
        if (data != null) {
            if (requestCode == DELIVERY_PICKUP) {
                // Information collected in the pickup activity is used to set the pickup location with its traveller details

                String title = data.getStringExtra("pickupTitle");
                String firstName = data.getStringExtra("pickupFirstName");
                String surname = data.getStringExtra("pickupLastName");
                mPickupStationID = data.getIntExtra("pickupStationID", -1);
                String photocardId = data.getStringExtra("pickupPhotoCardId");
                String postCode = data.getStringExtra("postCode");
                boolean isUkResident = data.getBooleanExtra("isUkResident",false);


                mDeliveryMethodPOJO = new DeliveryMethodPOJO();
                mDeliveryMethodPOJO.setMethod("station");
                if (title != null) {
                    mDeliveryMethodPOJO.setTitle(title);
                }
                if (firstName != null) {
                    mDeliveryMethodPOJO.setName(firstName);
                }
                if (surname != null) {
                    mDeliveryMethodPOJO.setSurname(surname);
                }
                // The station is set only when the activity returned one; otherwise the method has
                // no station.
                if (mPickupStationID != -1) {
                    mDeliveryMethodPOJO.setStation(mPickupStationID);
                }

                if (postCode != null) {
                    mDeliveryMethodPOJO.setPostcode(postCode);
                }

                mDeliveryMethodPOJO.setUkresident(isUkResident);

                // Station delivery does not depend on smartcard ITSO support, so the flag is
                // marked valid.
                C2CTravel.setIsITSOValid(true);
                mDeliveryVM.setTodDeliveryMethod(mDeliveryMethodPOJO, photocardId);


            } else if (requestCode == DELIVERY_ROYAL_MAIL) {
                // Information collected in the Royal Mail activity is used to set the delivery address

                String deliveryMethodPOJO = data.getStringExtra("royal_mail_delivery_method_pojo");
                String photocardId = data.getStringExtra("royal_mail_delivery_method_photocardid");

                // The JSON is the postal method built by the postal screen; the photocard id goes
                // with it to the view model.
                DeliveryMethodPOJO postTravelDetails = fromJson(deliveryMethodPOJO);

                C2CTravel.setIsITSOValid(true);
                mDeliveryVM.setRoyalMailDeliveryMethod(postTravelDetails, photocardId);

            } else if (requestCode == DELIVERY_SMARTCARD) {
                // Smartcard

                String smartcardsDeliveryMethod = data.getStringExtra("smartcards_delivery_method");

                // Only a true result clears the ITSO error; false leaves the current state.
                boolean correctManagementItso = data.getBooleanExtra("ITSOValid", false);

                if (correctManagementItso) {
                    showAlertNoITSOSmartcard(true);
                }

                DeliveryMethodPOJO smartcardsDeliveryMethodPOJO = fromJson(smartcardsDeliveryMethod);
                mDeliveryVM.setSmartcardDeliveryMethod(smartcardsDeliveryMethodPOJO);

            } else if (requestCode == DELIVERY_ETICKET_SEASON) {

                String title = data.getStringExtra("pickupTitle");
                String firstName = data.getStringExtra("pickupFirstName");
                String surname = data.getStringExtra("pickupLastName");
                mPickupStationID = data.getIntExtra("pickupStationID", -1);
                String photocardId = data.getStringExtra("pickupPhotoCardId");

                C2CTravel.setIsITSOValid(true);

                // The eTicket click stored the eTicket method before opening this screen, so the
                // selected options are expected to be set.
                DeliveryOptionsPOJO deliveryOptionsPOJO = mDeliveryVM.getSelectedDeliveryOptions().getValue();

                DeliveryMethodPOJO eticketDelivery;

                // The first method is reused when it is already eTicket; otherwise a new eTicket
                // method takes its place at index 0.
                if (deliveryOptionsPOJO.getMethods().get(0).getMethod().equals("eticket")) {
                    eticketDelivery = deliveryOptionsPOJO.getMethods().get(0);

                } else {
                    eticketDelivery = new DeliveryMethodPOJO();
                    eticketDelivery.setMethod("eticket");
                }

                if (title != null) {
                    eticketDelivery.setTitle(title);
                }
                if (firstName != null) {
                    eticketDelivery.setName(firstName);
                }
                if (surname != null) {
                    eticketDelivery.setSurname(surname);
                }

                if (photocardId != null) {
                    deliveryOptionsPOJO.setPhotocardId(photocardId);
                }

                deliveryOptionsPOJO.getMethods().set(0, eticketDelivery);
                // Setting the options again triggers the summary redraw and the Done check.
                mDeliveryVM.setSelectedDeliveryOptions(deliveryOptionsPOJO);

                // Stops the rebook preload from overwriting this choice if the view is rebuilt.
                eticketSeasonReturn = true;

            } else if (requestCode == DELIVERY_ETICKET_SEASON_GOLD_CARD) {

                // Only RESULT_OK counts; the returned data is kept for the next eTicket click.
                if (resultCode == Activity.RESULT_OK) {
                    isEticketSeasonFormPhotocardFragment = true;
                    returnedIntent = data;
                    eticketSeasonReturn = true;
                    C2CTravel.setIsITSOValid(true);

                }
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics is set up before the view exists, since the click listeners log events.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDeliverymethodsNewBinding.inflate(inflater, container, false);
        // setupUI only wires click listeners. initializeViewModel must run before
        // initAvailableDeliveryMethods, which needs mDeliveryVM and the Done listener.
        setupUI();
        initializeViewModel();
        binding.tvErrorNoDeliveryMethods.setVisibility(View.GONE);
        // Clears the true value inherited from isUnderSixteen before the observer below is
        // attached.
        showErrorDelivery.setValue(false);
        initAvailableDeliveryMethods();
        showErrorDelivery.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showErrorDeliveryMethod();
            } else {
                binding.tvErrorNoDeliveryMethods.setVisibility(View.GONE);
                binding.tvPassengersNumber.setVisibility(View.VISIBLE);
                binding.btnDeliveryDone.setVisibility(View.VISIBLE);
            }
        });

        // A successful update opens the basket; a failure removes the station method added for
        // add-ons and re-enables Done.
        mDeliveryVM.getGoToBasketLiveData().observe(getViewLifecycleOwner(), new UiCallback<Void>(getActivity()) {
            @Override
            public void renderData(Void data) {
                Intent intent = new Intent(getActivity(), BasketActivity.class);
                startActivity(intent);
            }

            @Override
            public void renderError(Throwable throwable) {
                super.renderError(throwable);
                mDeliveryVM.addStationMethodPlusbusAndEticket(false);
                binding.btnDeliveryDone.setEnabled(true);
            }

        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        showErrorDelivery.removeObservers(getViewLifecycleOwner());
        // The binding is dropped with the view, so nothing may touch binding after this point.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies availability and selection observers, so the screen reflects changes made in
        // the child activities.
        initAvailableDeliveryMethods();
    }

    public void resumedBikeRemoveEticket(Solution solution) {
        // When a bike is reserved on either leg, an eTicket selection is replaced by empty
        // options, the summary is hidden and Done is disabled.
        DeliveryOptionsPOJO deliveryOptionsPOJO = mDeliveryVM.getSelectedDeliveryOptions().getValue();

        boolean hasEticket = false;

        if(deliveryOptionsPOJO!=null) {
            for (DeliveryMethodPOJO dm : deliveryOptionsPOJO.getMethods()) {
                if (dm.getMethod().equals("eticket")) {
                    hasEticket = true;
                }
            }
        }


        // Bikes are detected through matching sub-segments or through an active bike add-on.
        if (isBikeReserved(solution) || isBikeReservedInAddons(solution)) {

            if (hasEticket) {
                mDeliveryVM.setSelectedDeliveryOptions(new DeliveryOptionsPOJO());
                binding.deliverySelectionCard.setVisibility(View.GONE);
                binding.btnDeliveryDone.setEnabled(false);
                binding.btnDeliveryDone.setAlpha(0.5f);
                binding.btnDeliveryDone.setOnClickListener(null);
            }

        }

    }

    public void setDeliverymethodEligibleRebook() {
        // A previous selection is cleared, then each of its methods is applied again once the view
        // model reports that method as available.
        DeliveryOptionsPOJO dp = mDeliveryVM.getSelectedDeliveryOptions().getValue();

        if (dp != null && !dp.getMethods().isEmpty() && (dp.getMethods().size() > 0)) {
            mDeliveryVM.setSelectedDeliveryOptions(null);
            List<DeliveryMethodPOJO> methods = dp.getMethods();
            for (DeliveryMethodPOJO deliveryMethodPOJO : methods) {
                String methodPOJO = deliveryMethodPOJO.getMethod();
                // Each availability observer runs once and then removes itself; method names other
                // than the four listed are dropped.
                switch (methodPOJO) {
                    case "smartcard":
                        mDeliveryVM.isSmartcardAvailable.observe(getViewLifecycleOwner(), isAvailable -> {
                            if (isAvailable) {
                                controlSmartcard(deliveryMethodPOJO);
                                mDeliveryVM.setSmartcardDeliveryMethod(deliveryMethodPOJO);
                            }
                            mDeliveryVM.isSmartcardAvailable.removeObservers(getViewLifecycleOwner());
                        });
                        break;
                    case "station":
                        mDeliveryVM.isPickupStationAvailable.observe(getViewLifecycleOwner(), isAvailable -> {
                            if (isAvailable) {
                                mDeliveryVM.setTodDeliveryMethod(deliveryMethodPOJO, dp.getPhotocardId());
                            }
                            mDeliveryVM.isPickupStationAvailable.removeObservers(getViewLifecycleOwner());
                        });
                        break;
                    case "eticket":
                        mDeliveryVM.isETicketAvailable.observe(getViewLifecycleOwner(), isAvailable -> {
                            if (isAvailable) {
                                mDeliveryVM.setETicketDeliveryMethod(deliveryMethodPOJO);
                            }
                            mDeliveryVM.isETicketAvailable.removeObservers(getViewLifecycleOwner());
                        });
                        break;
                    case "mail":
                        mDeliveryVM.isRoyalMailAvailable.observe(getViewLifecycleOwner(), isAvailable -> {
                            // A "mail" method also needs enough time before departure, as set in
                            // showCardRoyalMail.
                            if (isAvailable && showCardRoyalMail) {
                                mDeliveryVM.setRoyalMailDeliveryMethod(deliveryMethodPOJO, dp.getPhotocardId());
                            }
                            mDeliveryVM.isRoyalMailAvailable.removeObservers(getViewLifecycleOwner());
                        });
                        break;
                }
            }
        }
    }

}
