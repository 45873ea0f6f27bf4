/*
 * Shows the options for one chosen journey: the price, ticket type, origin and destination, the
 * outward and return basket views, and which option rows to offer (seat reservation, bike, local
 * bus, travelcard). It watches the active solution in an activity-scoped view model and redraws
 * the screen on each new solution. Choices made with the switches and in the launched
 * sub-activities go into one JourneyOptions object that the view model holds and gets back.
 * Continue hands that object to updateTravel. When the global rebook flag is set, addons kept in
 * C2CTravel static storage are matched against the new solution's addons so the same local bus and
 * travelcard choices start out selected.
 */
package com.c2c.digital.c2ctravel.journeyoptions;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.basket.BasketJourneyView;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.JourneyOptions;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JourneyOptionFragment extends Fragment {

  private JourneyOptionViewModel mJourneyOptionViewModel;
  private CardView mTravelOptionCard;
  private ConstraintLayout mTravelOptionsLayout;
  private ConstraintLayout mLocalLayout;
  private ConstraintLayout mBikeLayout;
  private ConstraintLayout mLondonLayout;
  private ConstraintLayout mOutwardJourneyLayout;
  private ConstraintLayout mReturnJourneyLayout;
  private ButtonCompound mBtnContinue;
  private BasketJourneyView mBasketJourneyOutward;
  private BasketJourneyView mBasketJourneyInbound;
  private TextView mOutwardAvailableTextView;
  private TextView mReturnAvailableTextView;
  private TextView mSelectedOfferPriceTextView;
  private Switch mSwitchReservationOutward;
  private Switch mSwitchReservationReturn;
  private View mRootView;
  private OriginDestinationCompound mOriginDestinationCompound;
  private List<SolutionService> mLocalBusOutAddons;
  private List<SolutionService> mLocalBusRetAddons;
  private List<SolutionService> mTravelCardOutAddons;
  private List<SolutionService> mTravelCardRetAddons;
  private List<SolutionService> mPlusBusList;
  private List<SolutionService> mPlusBusReturnList;
  private ConstraintLayout mValidForOutwardLayout;
  private ConstraintLayout mSeatPreferencesLayout;
  private List<String> mRebookOutLocalBusList;
  private List<String> mRebookRetLocalBusList;
  /**
   * Working copy of the user's option choices, read from the view model in initViewModelObserver
   * and onActivityResult. The switch listeners, the seat reservation logic and the rebook methods
   * all change it. It is written back with setOptionsPOJOLiveData or sent on through updateTravel.
   */
  private JourneyOptions mTravelOptionsPOJOFinal;
  private TextView mValidFor;
  private TextView mTvTicketType;
  private List<SolutionService> mTravelCardList;
  private List<SolutionService> mTravelCardReturnList;
  private ConstraintLayout mSeatReservationLayout;
  private AlertDialogFragment mAlertDialog;
  private boolean mUpdatePrice;
  /**
   * These four values are compared with the offer's reservation string to choose between forcing a
   * seat reservation and only offering one.
   */
  private static final String OUTWARD ="OUTWARD";
  private static final String RETURN ="RETURN";
  private static final String NO = "NO";
  private static final String YES = "YES";
  private FirebaseAnalytics mFirebaseAnalytics;

  /**
   * Request codes passed to startActivityForResult by the open methods below, and matched again in
   * onActivityResult to tell which sub-activity returned.
   */
  private static final int LONDON_TRAVELCARD = 1;
  private static final int LOCALBUS_TRAVEL = 2;
  private static final int BIKE_RESERVATION = 3;
  private static final int SEAT_RESERVATION = 4;

  /**
   * mUpdatePrice starts true, and is set true again for each new view, so only the first non-null
   * solution for a view fills in the price and ticket type. The observer sets it to false
   * afterwards, so later emissions leave that text alone.
   */
  public JourneyOptionFragment(){
    // One dialog instance is shared by the bike and seat click handlers, which only change its
    // title, message and callback before showing it.
    mAlertDialog = new AlertDialogFragment();
    mUpdatePrice = true;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The order matters: the views are found and their listeners attached first, the price flag is
    // reset for this new view, and only then is the observer registered, because the observer
    // writes into these views.
    mRootView = inflater.inflate(AppResources.layout.fragment_journey_option,container, false);

    initializeViewComponents();
    getFragmentView();
    mUpdatePrice = true;
    initViewModelObserver();
    return mRootView;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Kept for the Continue click handler, which logs an event through it.
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A result with no data changes nothing, but the last line still writes the current working
    // object back to the view model.
    if(data != null){
      mTravelOptionsPOJOFinal = mJourneyOptionViewModel.getOptionsPOJOLiveData();

      // Each case copies one sub-activity's result extras into the working object. A missing bike
      // count falls back to 0, and a missing list extra leaves the earlier list as it was.
      switch (requestCode){
        case LONDON_TRAVELCARD:
          mTravelOptionsPOJOFinal.setmXmlIdTravelcard(data.getStringExtra("idxml travelcard"));
          break;
        case LOCALBUS_TRAVEL:
            if(data.hasExtra("outward list plusbus")) {
              mTravelOptionsPOJOFinal.setmListXmlIdOutLocalBus(data.getStringArrayListExtra("outward list plusbus"));
            }
            break;
        case BIKE_RESERVATION:
            mTravelOptionsPOJOFinal.setmNumBikeReservation(data.getIntExtra("number_bike_out", 0));
            mTravelOptionsPOJOFinal.setmBikeReservation(data.getStringExtra("xmlid_bike_out"));
            mTravelOptionsPOJOFinal.setmNumBikeRetReservation(data.getIntExtra("number_bike_ret", 0));
            mTravelOptionsPOJOFinal.setmBikeRetReservation(data.getStringExtra("xmlid_bike_ret"));
          break;
        case SEAT_RESERVATION:
          if(data.hasExtra("list seat")) {
            mTravelOptionsPOJOFinal.setmSeat(data.getStringArrayListExtra("list seat"));
          }
          break;
        default:
          break;
      }
    }
    // Runs for every request code, including unknown ones, so the view model always ends up
    // holding the same object as this fragment.
    mJourneyOptionViewModel.setOptionsPOJOLiveData(mTravelOptionsPOJOFinal);
  }

  private void getFragmentView(){
    mBasketJourneyOutward = mRootView.findViewById(AppResources.id.journey_option_outwardviewJO);
    mBasketJourneyInbound = mRootView.findViewById(AppResources.id.basketjourney_inboundviewJO);
  }

  //Method to initialize all views of layout
  private void initializeViewComponents() {
    // The whole layout stays hidden until the observer has drawn the first non-null solution, so
    // the half-filled screen is never shown.
    mRootView.setVisibility(View.GONE);
    //Initialize travel card button
    mLondonLayout = mRootView.findViewById(AppResources.id.ll_London_TC);

    //Initialize local bus button
    mLocalLayout = mRootView.findViewById(AppResources.id.ll_LocalBT);

    //Initialize bike layout
    mBikeLayout = mRootView.findViewById(AppResources.id.ll_bike);

    //Initialize continue button
    mBtnContinue = mRootView.findViewById(AppResources.id.button_continue_journey_option);

    //Initialize available text view
    mOutwardAvailableTextView = mRootView.findViewById(AppResources.id.tv_outward_available);
    mReturnAvailableTextView = mRootView.findViewById(AppResources.id.tv_return_available);

    //Initialise switch buttons
    mSwitchReservationOutward = mRootView.findViewById(AppResources.id.switch_seat_reservation_outward);

    mOriginDestinationCompound = mRootView.findViewById(AppResources.id.compound_origin_dest_journey_option);
    // Both switch listeners write straight into mTravelOptionsPOJOFinal. That field is assigned
    // only in initViewModelObserver, so neither switch may change state before that call.
    mSwitchReservationOutward.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
          mTravelOptionsPOJOFinal.setmSwitchReservationOut(true);
        }else{
          mTravelOptionsPOJOFinal.setmSwitchReservationOut(false);
        }
      }
    });
    mSwitchReservationReturn =  mRootView.findViewById(AppResources.id.switch_seat_reservation_return);
    mSwitchReservationReturn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
          mTravelOptionsPOJOFinal.setmSwitchReservationRet(true);
        }else{
          mTravelOptionsPOJOFinal.setmSwitchReservationRet(false);
        }
      }
    });

    //Initialise Journey layout
    mOutwardJourneyLayout = mRootView.findViewById(AppResources.id.ll_outward_available);

    mReturnJourneyLayout = mRootView.findViewById(AppResources.id.ll_return_available);

    //Initialize selected offer price
    mSelectedOfferPriceTextView = mRootView.findViewById(AppResources.id.tv_select_offers_price);
    mTvTicketType = mRootView.findViewById(AppResources.id.tv_select_offers);

    mTravelOptionsLayout = mRootView.findViewById(AppResources.id.ll_travel_option);

    //Initialize Travel option card
    mTravelOptionCard = mRootView.findViewById(AppResources.id.journey_option_travel_options_card);
    //Initialize seat reservation layout
     mSeatReservationLayout = mRootView.findViewById(AppResources.id.ll_seat_reservation);

     //Initialize seat reservation preference
    mSeatPreferencesLayout = mRootView.findViewById(AppResources.id.ll_seat_preferences_option);

    //Valid for out/ret layout
    mValidForOutwardLayout = mRootView.findViewById(AppResources.id.ll_valid_for_out_ret);

    mValidFor = mRootView.findViewById(AppResources.id.tv_valid_for);

    //Continue button
    mBtnContinue.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mFirebaseAnalytics.logEvent("journey_option_continue",new Bundle());
        Apptentive.engage("journeyOptionsContinue");
        mJourneyOptionViewModel.updateTravel(mTravelOptionsPOJOFinal);
      }
    });

    //Local travel button
    mLocalLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
       openLocalBusActivity();
      }
    });

    //Travel card button
    mLondonLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
         openTravelCardActivity();
      }
    });
  }

  private void initViewModelObserver() {


    // Scoped to the activity, so this fragment gets the same view model instance and the same
    // options object as the activity's other screens, and both outlive a rebuilt view.
    mJourneyOptionViewModel = new ViewModelProvider(requireActivity())
        .get(JourneyOptionViewModel.class);

    mTravelOptionsPOJOFinal = mJourneyOptionViewModel.getOptionsPOJOLiveData();

    // Restores the switches from the stored options. setChecked fires the listeners above only
    // when the state actually changes, and those listeners write the same value back into the
    // object just read.
    if (mTravelOptionsPOJOFinal.ismSwitchReservationOut()) {
      mSwitchReservationOutward.setChecked(true);
    } else {
      mSwitchReservationOutward.setChecked(false);
    }

    if (mTravelOptionsPOJOFinal.ismSwitchReservationRet()) {
      mSwitchReservationReturn.setChecked(true);
    } else {
      mSwitchReservationReturn.setChecked(false);
    }

    showActiveSolutionData();
  }

  private void openBikeSpaceActivity(){
    // The current switch states and the bike choices made so far are sent in. The activity's
    // result comes back through the BIKE_RESERVATION case of onActivityResult.
    Intent bikeSpaceIntent = new Intent(getActivity(), BikeSpaceActivity.class);
    bikeSpaceIntent.putExtra("switchOutward", mSwitchReservationOutward.isChecked());
    bikeSpaceIntent.putExtra("switchReturn", mSwitchReservationReturn.isChecked());
    bikeSpaceIntent.putExtra("xml_bike_out", mTravelOptionsPOJOFinal.getmBikeReservation());
    bikeSpaceIntent.putExtra("xml_bike_ret", mTravelOptionsPOJOFinal.getmBikeRetReservation());
    bikeSpaceIntent.putExtra("num_pass_bike_out", mTravelOptionsPOJOFinal.getmNumBikeReservation());
    bikeSpaceIntent.putExtra("num_pass_bike_ret", mTravelOptionsPOJOFinal.getmNumBikeRetReservation());
    startActivityForResult(bikeSpaceIntent,BIKE_RESERVATION);
  }

  private void openLocalBusActivity() {
    Intent localIntent = new Intent(getActivity(), LocalBusActivity.class);
    // The casts require the stored lists to be ArrayList instances or null. Any other List type
    // would throw ClassCastException here.
    localIntent.putStringArrayListExtra("list out", (ArrayList<String>) mTravelOptionsPOJOFinal.getmListXmlIdOutLocalBus());
    localIntent.putStringArrayListExtra("list ret", (ArrayList<String>) mTravelOptionsPOJOFinal.getmListXmlIdRetLocalBus());
    startActivityForResult(localIntent, LOCALBUS_TRAVEL);
  }

  private void openSeatReservationActivity(){
    Intent seatReservationIntent = new Intent(getActivity(), SeatReservationActivity.class);
    seatReservationIntent.putStringArrayListExtra("list seat selected",(ArrayList<String>) mTravelOptionsPOJOFinal.getmSeat());
    startActivityForResult(seatReservationIntent,SEAT_RESERVATION);
  }

  private void openTravelCardActivity(){
    Intent travelCard = new Intent(getActivity(), TravelCardActivity.class);
    // The extra key sent here ("xml id travelcard") is not the key read back in onActivityResult
    // ("idxml travelcard").
    travelCard.putExtra("xml id travelcard", mTravelOptionsPOJOFinal.getmXmlIdTravelcard());
    startActivityForResult(travelCard, LONDON_TRAVELCARD);
  }

  private void setTicketType(Solution outSolution) {

    // Adults and children are counted together. For example, 2 adults and 1 child on a weekly
    // season ticket give "3 x Weekly Season Ticket".
    int numTickets = outSolution.getAdults() + outSolution.getChildren();
    if (outSolution.getType().equals(TicketType.SEASON)) {
      mOriginDestinationCompound.setDoubleArrow(true);
      // Switching on a String throws NullPointerException when it is null, so a season offer must
      // carry a periodicity. Values without a case fall back to the offer's own name.
      final String periodicity = outSolution.getOffer().getPeriodicity();
      String str = "";
      switch (periodicity) {

         case "WEEKLY":
          str = "Weekly Season Ticket";
          break;
        case "ANNUAL":
          str = "Annual Season Ticket";
          break;
        case "MONTHLY":
          str = "Monthly Season Ticket";
          break;
        case "CUSTOM":
          str = "Custom Season Ticket";
          break;
        default:
          str = outSolution.getOffer().getName();
          break;
      }
      mTvTicketType.setText(String.valueOf(numTickets) +" x "+ str);
    } else {
      // Both halves of this test come down to a direction other than 'O', so every non-open ticket
      // is first labelled Single. The next test then overwrites that label with Return when a
      // return solution exists. For example, one adult with a return leg goes from "1 x Single
      // Ticket" to "1 x Return Ticket" with a double arrow.
      if(outSolution.getReturnSolution() == null && outSolution.getDirection() != 'O'
      || outSolution.getReturnSolution() != null && outSolution.getDirection() != 'O') {
        mTvTicketType.setText(String.valueOf(numTickets) + " x Single "+ (numTickets > 1 ? "Tickets" : "Ticket"));
        mOriginDestinationCompound.setDoubleArrow(false);
      }
      if(outSolution.getReturnSolution() != null && outSolution.getDirection() != 'O'){
        mTvTicketType.setText(String.valueOf(numTickets) + " x Return "+ (numTickets > 1 ? "Tickets" : "Ticket"));
        mOriginDestinationCompound.setDoubleArrow(true);
      }
      // The open-return direction 'O' always wins, whether or not there is a return solution.
      if(outSolution.getDirection() == 'O'){
        mTvTicketType.setText(String.valueOf(numTickets)+" x Open Return "+ (numTickets > 1 ? "Tickets" : "Ticket"));
        mOriginDestinationCompound.setDoubleArrow(true);
      }
    }
  }

  private void showActiveSolutionData() {


    // Bound to the view lifecycle, so updates stop when the view is destroyed. onDestroyView also
    // removes the observer explicitly. Values are delivered only once the view lifecycle has
    // started, never from inside onCreateView.
    mJourneyOptionViewModel.getActiveTravelSolution().observe(getViewLifecycleOwner(),
     new Observer<Solution>() {
        @Override
        public void onChanged(final Solution outSolution) {
          if (outSolution != null) {

            final Solution returnSolution = outSolution.getReturnSolution();

            setOrig(getOrigin(outSolution));
            setDest(getDestination(outSolution));

            // Only the first emission after the view is created sets the price and ticket type.
            // With a return leg the two totals are added, so 12.50 outward and 10.00 return show
            // the currency string followed by 22.50.
            if(mUpdatePrice) {
              if(returnSolution != null) {
                mSelectedOfferPriceTextView.setText(getString(AppResources.string.currency)
                    .concat(outSolution.getTotalPrice().add(returnSolution.getTotalPrice()).toString()));

                setTicketType(outSolution);
              }

              if(returnSolution == null){
                mSelectedOfferPriceTextView.setText(getString(AppResources.string.currency)
                    .concat(String.valueOf(outSolution.getTotalPrice())));

                setTicketType(outSolution);
              }
            }

            //Set outward details
            mBasketJourneyOutward.setSolution(outSolution);
            mBasketJourneyOutward.setTitleOutward();

            //Set transitstation and option journey
            TicketSearchCriteria transitSearchCriteria = new TicketSearchCriteria();
            // The object built on the line above is discarded at once. The LiveData value may be
            // null, which the next test handles.
            transitSearchCriteria = mJourneyOptionViewModel.getTicketSearchCriteria().getValue();



            // The same transit station and option are shown on both legs. Without criteria or a
            // transit station, the transit rows are hidden on both basket views.
            if(transitSearchCriteria != null && transitSearchCriteria.getTransitStation() != null) {
              mBasketJourneyOutward.setTransitStation(transitSearchCriteria.getTransitStation().getName(), transitSearchCriteria.getTransitOption());
              if(returnSolution != null) {
                mBasketJourneyInbound.setTransitStation(transitSearchCriteria.getTransitStation().getName(), transitSearchCriteria.getTransitOption());
              }
            } else {
              mBasketJourneyOutward.setVisibilityTransitStation(false);
              mBasketJourneyInbound.setVisibilityTransitStation(false);
            }

            //Set retun details
            if (returnSolution != null) {
              mBasketJourneyInbound.setVisibility(View.VISIBLE);
              mBasketJourneyInbound.setSolution(returnSolution);
              mBasketJourneyInbound.setTitleInbound();
            } else {
              mBasketJourneyInbound.setVisibility(View.GONE);
            }

            if (returnSolution == null) {

              mReturnJourneyLayout.setVisibility(View.GONE);
            }

            // The bike row becomes visible as soon as a "BIKE RESERVATION" addon is found. A
            // non-bike addon seen before any bike addon hides it, and a later bike addon shows it
            // again. An empty addon list leaves the row as it was.
            List<SolutionService> AddonsBikeList = new ArrayList<>();
            for(SolutionService addons : outSolution.getAddons()) {
              if (addons.getName().equals("BIKE RESERVATION")) {
                mBikeLayout.setVisibility(View.VISIBLE);

                AddonsBikeList.add(addons);

              }else if (AddonsBikeList.isEmpty()) {
                mBikeLayout.setVisibility(View.GONE);
              }
            }

            // The return leg uses the same rule, but a non-bike addon hides the row only when
            // neither leg has produced a bike addon so far.
            if(returnSolution != null){
              List<SolutionService> AddonsBikeListReturn = new ArrayList<>();
              if(!returnSolution.getAddons().isEmpty()){
                for(SolutionService addonsRet : returnSolution.getAddons()){
                  if(addonsRet.getName().equals("BIKE RESERVATION")){
                    mBikeLayout.setVisibility(View.VISIBLE);

                    AddonsBikeListReturn.add(addonsRet);
                  }else if (AddonsBikeList.isEmpty() && AddonsBikeListReturn.isEmpty()) {
                    mBikeLayout.setVisibility(View.GONE);
                  }
                }
              }
            }

            // The seat reservation blocks run in a fixed order, and later blocks overwrite the
            // label text set by earlier ones. In each case the switch is hidden and forced on or
            // off while the working object is updated to match. No code path in this observer
            // makes a hidden switch visible again.
            if(outSolution.isSeatReservationRequired()) {
              mOutwardAvailableTextView.setText(getString(AppResources.string.outward_journey_required));
              mSwitchReservationOutward.setVisibility(View.GONE);
              mSwitchReservationOutward.setChecked(true);
              mTravelOptionsPOJOFinal.setmSwitchReservationOut(true);
            }

            if(returnSolution != null) {
              if (returnSolution.isSeatReservationRequired()) {
                mReturnAvailableTextView.setText(getString(AppResources.string.return_journey_required));
                mSwitchReservationReturn.setVisibility(View.GONE);
                mSwitchReservationReturn.setChecked(true);
                mTravelOptionsPOJOFinal.setmSwitchReservationRet(true);
              }
            }

            // An available but optional reservation is still treated as required when the offer's
            // reservation value is YES. The outward offer is read without a null check, so it must
            // be present whenever a reservation is available and not required.
            if(!outSolution.isSeatReservationRequired() && outSolution.isSeatReservationAvailable() && outSolution.getOffer().getReservation().equals(YES)){
              mOutwardAvailableTextView.setText(getString(AppResources.string.outward_journey_required));
              mSwitchReservationOutward.setVisibility(View.GONE);
              mSwitchReservationOutward.setChecked(true);
              mTravelOptionsPOJOFinal.setmSwitchReservationOut(true);
            }

            if(returnSolution != null){
              if(!returnSolution.isSeatReservationRequired() && returnSolution.isSeatReservationAvailable() && returnSolution.getOffer() != null && returnSolution.getOffer().getReservation().equals(YES)){

                mReturnAvailableTextView.setText(getString(AppResources.string.return_journey_required));
                mSwitchReservationReturn.setVisibility(View.GONE);
                mSwitchReservationReturn.setChecked(true);
                mTravelOptionsPOJOFinal.setmSwitchReservationRet(true);
              }
            }

            // For the outward leg, NO and RETURN both mean the reservation is optional. The label
            // says available and the switch stays visible for the user to toggle. For the return
            // leg below, the matching values are NO and OUTWARD.
            if(!outSolution.isSeatReservationRequired() && outSolution.isSeatReservationAvailable() && (outSolution.getOffer().getReservation().equals(NO) || outSolution.getOffer().getReservation().equals(RETURN))){

              mOutwardAvailableTextView.setText(getString(AppResources.string.outward_journey_available));
            }

            if(returnSolution != null){
              if(!returnSolution.isSeatReservationRequired() && returnSolution.isSeatReservationAvailable() && returnSolution.getOffer() != null &&(returnSolution.getOffer().getReservation().equals(NO) || returnSolution.getOffer().getReservation().equals(OUTWARD))){

                mReturnAvailableTextView.setText(getString(AppResources.string.return_journey_available));
              }
            }

            // With no reservation possible outward, the switch is hidden and forced off. For a
            // single journey this also hides the return, valid-for, seat preference and bike rows.
            // For a return, those rows are hidden only when the return leg cannot take a
            // reservation either.
            if (!outSolution.isSeatReservationRequired() && !outSolution.isSeatReservationAvailable()) {

              mOutwardAvailableTextView.setText(getString(AppResources.string.outward_journey_unavailable));
              mSwitchReservationOutward.setVisibility(View.GONE);
              mSwitchReservationOutward.setChecked(false);
              mTravelOptionsPOJOFinal.setmSwitchReservationOut(false);

              if (returnSolution != null) {
                if (!returnSolution.isSeatReservationRequired() && !returnSolution.isSeatReservationAvailable()) {
                  mReturnAvailableTextView.setText(getString(AppResources.string.return_journey_unavailable));
                  mSwitchReservationReturn.setVisibility(View.GONE);
                  mSwitchReservationReturn.setChecked(false);
                  mValidFor.setText("Valid for Outward ");
                  mTravelOptionsPOJOFinal.setmSwitchReservationRet(false);
                  mValidForOutwardLayout.setVisibility(View.GONE);
                  mSeatPreferencesLayout.setVisibility(View.GONE);
                  mBikeLayout.setVisibility(View.GONE);
                }
              } else {
                mReturnJourneyLayout.setVisibility(View.GONE);
                mValidForOutwardLayout.setVisibility(View.GONE);
                mSeatPreferencesLayout.setVisibility(View.GONE);
                mBikeLayout.setVisibility(View.GONE);
              }
            }

            if (returnSolution != null) {
              if (!returnSolution.isSeatReservationRequired() && !returnSolution.isSeatReservationAvailable()) {
                mReturnAvailableTextView.setText(getString(AppResources.string.return_journey_unavailable));
                mSwitchReservationReturn.setVisibility(View.GONE);
                mSwitchReservationReturn.setChecked(false);
                mValidFor.setVisibility(View.GONE);
                mTravelOptionsPOJOFinal.setmSwitchReservationRet(false);
              }
            } else {
              mValidFor.setVisibility(View.GONE);
            }

            // When neither leg can take a reservation, the valid-for, seat preference and bike
            // rows are hidden. This repeats the check above so that it holds for any return
            // solution.
            if (returnSolution != null) {
              if (!outSolution.isSeatReservationRequired() && !outSolution.isSeatReservationAvailable() && !returnSolution.isSeatReservationRequired() && !returnSolution.isSeatReservationAvailable()) {
                mValidForOutwardLayout.setVisibility(View.GONE);
                mSeatPreferencesLayout.setVisibility(View.GONE);
                mBikeLayout.setVisibility(View.GONE);
              }
            }

            // Each emission sets a new listener that captures the latest outward solution. A tap
            // first needs at least one switch on, then a bike addon on a leg whose switch is on,
            // and only then opens the bike space screen.
            mBikeLayout.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (!mSwitchReservationOutward.isChecked() && !mSwitchReservationReturn.isChecked()) {
                  mAlertDialog.setMessage(getString(AppResources.string.check_switch_off));
                  mAlertDialog.setTitle(getString(AppResources.string.title_check_switch_off));
                  mAlertDialog.setNegativeButtonCallback(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                  });
                  mAlertDialog.show(getActivity().getSupportFragmentManager(), "Please check ");

                } else if (!isBikeAvailableForSelectedJourney(outSolution)) {
                  showDialogBikeNotAvailable();

                } else {
                  openBikeSpaceActivity();
                }
              }
            });

            mSeatPreferencesLayout.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // A seat reservation that is required opens the seat screen even with both
                // switches off. Otherwise at least one switch must be on.
                if (!mSwitchReservationOutward.isChecked() && !mSwitchReservationReturn.isChecked() && !outSolution.isSeatReservationRequired()) {
                  mAlertDialog.setMessage(getString(AppResources.string.check_switch_off));
                  mAlertDialog.setTitle(getString(AppResources.string.title_check_switch_off));
                  mAlertDialog.setNegativeButtonCallback(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                  });
                  mAlertDialog.show(getActivity().getSupportFragmentManager(), "seat reservation");

                } else {
                  openSeatReservationActivity();
                }

              }
            });


            // Addons are sorted by type into plusbus and travelcard lists for each leg. An addon
            // can fall into neither list. These lists are rebuilt on every emission and must exist
            // before the rebook methods below read them.
            mPlusBusList = new ArrayList<>();
            mTravelCardList = new ArrayList<>();
            if (outSolution.getAddons() != null && !outSolution.getAddons().isEmpty()) {
              for (SolutionService outAddons : outSolution.getAddons()) {
                if (outAddons.getType().equals("plusbus")) {
                  mPlusBusList.add(outAddons);
                }
                if (outAddons.getType().equals("travelcard")) {
                  mTravelCardList.add(outAddons);
                }
              }
            }

            mPlusBusReturnList = new ArrayList<>();
            mTravelCardReturnList = new ArrayList<>();
            if (returnSolution != null) {
              if (returnSolution.getAddons() != null && !returnSolution.getAddons().isEmpty()) {
                for (SolutionService retAddons : returnSolution.getAddons()) {
                  if (retAddons.getType().equals("plusbus")) {
                    mPlusBusReturnList.add(retAddons);
                  }
                  if (retAddons.getType().equals("travelcard")) {
                    mTravelCardReturnList.add(retAddons);
                  }
                }
              }
            }

            // The global rebook flag is cleared after use, so the stored choices are applied only
            // once even if the solution is emitted again.
            if (C2CTravel.isIsRebook()) {
              rebookLocalBusAddons();
              rebookTravelCardAddons();
              C2CTravel.setIsRebook(false);
            }

            // With no outward plusbus addon, the local bus row is hidden. The whole travel-options
            // section is hidden too, although the else branch below can show it again.
            if (mPlusBusList == null || mPlusBusList.size() == 0) {
              mLocalLayout.setVisibility(View.GONE);
              mTravelOptionsLayout.setVisibility(View.GONE);
              mTravelOptionCard.setVisibility(View.GONE);
            }

            if (mTravelCardList == null || mTravelCardList.size() == 0) {

              mLondonLayout.setVisibility(View.GONE);
            }

            // Both lists were just created, so this test always takes its else branch and shows
            // the travel-options section. The check after it hides the section again when neither
            // option row is visible, so that check must stay below this one. For example, no
            // plusbus and one travelcard leaves the local row hidden, London visible and the
            // section shown.
            if ((mTravelCardList == null && mTravelCardList.size() > 0) || mPlusBusList == null && mPlusBusList.size() > 0) {

              mTravelOptionsLayout.setVisibility(View.GONE);
              mTravelOptionCard.setVisibility(View.GONE);
            } else {

              mTravelOptionsLayout.setVisibility(View.VISIBLE);
              mTravelOptionCard.setVisibility(View.VISIBLE);
            }



            // From now on, later emissions for this view leave the price and ticket type text
            // alone.
            mUpdatePrice = false;

            if (mLocalLayout.getVisibility() == View.GONE && mLondonLayout.getVisibility() == View.GONE) {
              mTravelOptionsLayout.setVisibility(View.GONE);
              mTravelOptionCard.setVisibility(View.GONE);
            }
            mRootView.setVisibility(View.VISIBLE);

          }

          }
        });
  }

  private boolean isBikeAvailableForSelectedJourney(Solution solution) {
    // True when a leg whose switch is on has a bike addon. For example, outward off, return on,
    // and a return leg with a bike addon gives true. The return leg counts only when it exists.
    final boolean outBikeAvailable = mSwitchReservationOutward.isChecked() && isBikeAddonAvailableInSolution(solution);
    final boolean returnBikeAvailable = mSwitchReservationReturn.isChecked()
        && solution.getReturnSolution() != null && isBikeAddonAvailableInSolution(solution.getReturnSolution());

    return outBikeAvailable || returnBikeAvailable;
  }

  private boolean isBikeAddonAvailableInSolution(Solution solution) {
    // Matches on the addon name, not its type, and returns on the first match. The addon list must
    // be non-null.
    for (SolutionService addon : solution.getAddons()) {
      if (addon.getName().equals("BIKE RESERVATION")) {
        return true;
      }
    }
    return false;
  }

  private void showDialogBikeNotAvailable(){
    // A new dialog is made on each call, unlike the shared dialog the click handlers use, and it
    // gets no button callback.
    AlertDialogFragment newArrivals = new AlertDialogFragment();
    newArrivals.setMessage(getString(AppResources.string.alert_no_bike_available));
    newArrivals.setTitle(getString(AppResources.string.alert_title_no_bike_available));
    newArrivals.show(getActivity().getSupportFragmentManager(), "no bike space available");
  }

  public void setOrig(String str) {

    mOriginDestinationCompound.setOrigin(str);
  }

  public void setDest(String str) {

    mOriginDestinationCompound.setDestination(str);
  }

  private String getDestination(Solution outSolution) {
    // Prefers the offer's destination name and falls back to the solution's destination. When
    // neither is there it returns an empty string, so the view always gets a non-null value.
    // getOrigin below follows the same order.
    if (outSolution.getOffer() != null && outSolution.getOffer().getDestinationOffer() != null && outSolution.getOffer().getDestinationOffer().getName() != null) {
      return outSolution.getOffer().getDestinationOffer().getName();
    }
    if (outSolution.getDestination() != null && outSolution.getDestination().getName() != null) {
      return outSolution.getDestination().getName();
    }

    return "";
  }

  private String getOrigin(Solution outSolution) {
    if (outSolution.getOffer() != null && outSolution.getOffer().getOriginOffer() != null && outSolution.getOffer().getOriginOffer().getName() != null) {
      return outSolution.getOffer().getOriginOffer().getName();
    }
    if (outSolution.getOrigin() != null && outSolution.getOrigin().getName() != null) {
      return outSolution.getOrigin().getName();
    }

    return "";
  }

  /**
   * Builds lists that run parallel to the new plusbus lists. Each position holds "no", or the
   * first offer's xmlId when a stored addon matches that plusbus. For example, new plusbus [A, B]
   * with stored [B'] matching B gives ["no", B.xmlId].
   */
  private void rebookLocalBusAddons(){
    mLocalBusOutAddons = C2CTravel.getmOutLocalBusAddons();
    mLocalBusRetAddons = C2CTravel.getmRetLocalBusAddons();

    if (mLocalBusOutAddons != null && !mLocalBusOutAddons.isEmpty()) {
      mRebookOutLocalBusList = new ArrayList<>();
      for (SolutionService mPlusBusItem : mPlusBusList) {
        mRebookOutLocalBusList.add("no");
        for (SolutionService localBusOutItem : mLocalBusOutAddons) {

          if (comparePlusBus(mPlusBusItem, localBusOutItem)) {
            // Swaps the "no" placeholder added for this item for the matched id. The break stops
            // at the first matching stored addon.
            mRebookOutLocalBusList.remove(mRebookOutLocalBusList.size() - 1);
            mRebookOutLocalBusList.add(mPlusBusItem.getOffers().get(0).getXmlId());
            break;
          }
        }
      }

    } else {

      // With nothing stored for a leg, the list holds exactly two "no" entries, whatever the
      // number of plusbus addons.
      mRebookOutLocalBusList = new ArrayList<>();
      mRebookOutLocalBusList.add("no");
      mRebookOutLocalBusList.add("no");
    }

      mTravelOptionsPOJOFinal.setmListXmlIdOutLocalBus(mRebookOutLocalBusList);

      if (mLocalBusRetAddons != null && !mLocalBusRetAddons.isEmpty()) {
      mRebookRetLocalBusList = new ArrayList<>();
      for (SolutionService mPlusBusRetItem : mPlusBusReturnList) {
        mRebookRetLocalBusList.add("no");
        for (SolutionService localBusRetItem : mLocalBusRetAddons) {

          if (comparePlusBus(mPlusBusRetItem, localBusRetItem)) {
            mRebookRetLocalBusList.remove(mRebookRetLocalBusList.size() - 1);
            mRebookRetLocalBusList.add(mPlusBusRetItem.getOffers().get(0).getXmlId());
            break;
          }
        }
      }

    } else {

      mRebookRetLocalBusList = new ArrayList<>();
      mRebookRetLocalBusList.add("no");
      mRebookRetLocalBusList.add("no");
    }
    // Empties the static storage so the stored choices are used only once. The built lists are
    // then saved in the working object and sent to the view model.
    C2CTravel.setmOutLocalBusAddons(new ArrayList<SolutionService>());
    C2CTravel.setmRetLocalBusAddons(new ArrayList<SolutionService>());

    mTravelOptionsPOJOFinal.setmListXmlIdRetLocalBus(mRebookRetLocalBusList);
    mJourneyOptionViewModel.setOptionsPOJOLiveData(mTravelOptionsPOJOFinal);
  }

  /**
   * finalXmlTravelcardId ends as the id from the last comparison that matched, with return
   * comparisons made after the outward ones. It is null when nothing matched or nothing was
   * compared, and is stored as the travelcard choice either way.
   */
  private void rebookTravelCardAddons(){
    mTravelCardOutAddons = C2CTravel.getmOutTravelCardAddons();
    mTravelCardRetAddons = C2CTravel.getmRetTravelCardAddons();
    String finalXmlTravelcardId = null;
    // Each travelcard is compared only with the first rebooked addon
    if (mTravelCardOutAddons != null && !mTravelCardOutAddons.isEmpty()) {
      for (SolutionService travelCardItem : mTravelCardList) {
        Iterator<SolutionService> travelAddons = mTravelCardOutAddons.iterator();
        if (travelAddons.hasNext()) {
          String matchedXmlId = compareTravelCard(travelCardItem, travelAddons.next());
          if (matchedXmlId != null) {
            finalXmlTravelcardId = matchedXmlId;
          }
        }

      }
    }

    if (mTravelCardRetAddons != null && !mTravelCardRetAddons.isEmpty()) {
      for (SolutionService travelCardRetItem : mTravelCardReturnList) {

        Iterator<SolutionService> travelAddons = mTravelCardRetAddons.iterator();
        if (travelAddons.hasNext()) {

          String matchedXmlId = compareTravelCard(travelCardRetItem, travelAddons.next());
          if (matchedXmlId != null) {
            finalXmlTravelcardId = matchedXmlId;
          }
        }
      }
    }

    // The stored travelcard addons are cleared in the same way, so they are applied only once.
    C2CTravel.setmOutTravelCardAddons(new ArrayList<SolutionService>());
    C2CTravel.setmRetTravelCardAddons(new ArrayList<SolutionService>());

    mTravelOptionsPOJOFinal.setmXmlIdTravelcard(finalXmlTravelcardId);
    mJourneyOptionViewModel.setOptionsPOJOLiveData(mTravelOptionsPOJOFinal);
  }

  private boolean comparePlusBus(SolutionService mPlusBusItem, SolutionService myPlusBusLocalBus) {
      // A match needs both the description and the location CRS code to be equal. Both addons must
      // have a non-null description and location, or a NullPointerException is thrown.
      String myDestination = myPlusBusLocalBus.getDescription();
      String passDestination = mPlusBusItem.getDescription();
      String myPlace = myPlusBusLocalBus.getLocation().getCrsCode();
      String passPlace = mPlusBusItem.getLocation().getCrsCode();
    return myDestination.equals(passDestination) && passPlace.equals(myPlace);
  }

  private String compareTravelCard(SolutionService travelCardItem, SolutionService myTravelCard) {
      String myTravelCardPlace = myTravelCard.getName();
      String passTravelCardPlace = travelCardItem.getName();
      // The names must match first. The first pair of offers with equal names then decides the
      // result, and the id returned comes from the new solution's offer, not from the stored one.
      if (passTravelCardPlace.equals(myTravelCardPlace)) {
        for (Offer myXml : travelCardItem.getOffers()) {
          for (Offer passXml : myTravelCard.getOffers()) {
            if (myXml.getName().equals(passXml.getName())) {

              return myXml.getXmlId();
            }
          }
        }
      }
      return null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Removes the solution observer along with the view. The next onCreateView registers a fresh
    // one against the new view lifecycle.
    mJourneyOptionViewModel.getActiveTravelSolution().removeObservers(getViewLifecycleOwner());
  }

}
