/*
 * Shows the full details of one purchased ticket and offers the actions that fit it: refund,
 * rebook or renew, seat and journey views, e-ticket QR codes, PDF download, a wallet pass and
 * saving the route as a search. onCreate binds the activity-scoped view models and registers the
 * solution-detail and PDF observers. onCreateView binds the views. Each onResume reads the ticket
 * list JSON and position from the intent extras, or from the values stored statically by an
 * earlier visit, and asks the view model for that solution. The detail observer's renderData then
 * fills every section from mSolution. It relies on the views already being bound and on
 * userTickets, position and travelSolutionId having been set by getSolutionTicket.
 */
package com.c2c.digital.c2ctravel.mytickets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.BaseActivity;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.bookingconfirmation.AlertETicketDisplayFragment;
import com.c2c.digital.c2ctravel.common.bottomdialog.dialogs.PDFBottomDialog;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.BookingReference;
import com.c2c.digital.c2ctravel.data.CustomerSearch;
import com.c2c.digital.c2ctravel.data.LocationId;
import com.c2c.digital.c2ctravel.data.NrsReservationUnit;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.PaymentRecord;
import com.c2c.digital.c2ctravel.data.RefundM;
import com.c2c.digital.c2ctravel.data.Segment;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionDetails;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.data.TravelSearchCriteria;
import com.c2c.digital.c2ctravel.data.TravelSolutionId;
import com.c2c.digital.c2ctravel.data.TravelSolutionInformations;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.UserFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UserPOJO;
import com.c2c.digital.c2ctravel.data.typeconverters.Barcode;
import com.c2c.digital.c2ctravel.journeydetails.JourneyDetailActivity;
import com.c2c.digital.c2ctravel.myaccount.MyAccountViewModel;
import com.c2c.digital.c2ctravel.reservation.ReservationInfoActivity;
import com.c2c.digital.c2ctravel.solutionslist.roverticket.RoverTicketInfoDialogFragment;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;
import com.c2c.digital.c2ctravel.ui.RefundCardCompound;
import com.c2c.digital.c2ctravel.ui.TicketCompound;
import com.c2c.digital.c2ctravel.util.Utils;
import com.google.android.gms.pay.Pay;
import com.google.android.gms.pay.PayClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * The host activity's intent supplies the ticket list and position. Both view models are scoped to
 * that activity, so their LiveData outlive this fragment's view.
 */
public class TicketDetailsFragment extends Fragment {
    private View mRoot;
    private TicketCompound ticketCompound;
    private OriginDestinationCompound mOriginDestinationCompound;
    private TextView mOrderId, mTotalCost, mTypePay, mTypePayTitle, mTicketStatusTitle, mTicketStatusText, passengersNumber, mEarnedLoyaltyPointLabel, mEarnedLoyaltyPoint, mRailcardsUsed, mRailcardsUsedTitle, mRoverTicketNumTitle, mRoverTicketNumTv,mTitleCollectNumber, mCollectNumber;
    private TextView mBookingDate, mPhotocardUsed, mPhotocardUsedTitle, mAddonsTitle, mAddonsText, mAddonsInfo, mAddonsInfoText, mSeasonLength, mSeasonLengthTitle, mNumberSmartcard, mNumberSmartcardTitle, mBikeReservation, mBikeReservationTitle, fulfilmentMethod;
    private View mDividerRailcardsUsed, mDividerLoyalty, mDividerPhotcard, mDividerAddons, mDividerSeasonLength, mDividerSmartcard, mDividerBikeReservation, mRoverDivider, mDividerCollectNumber;
    private TextView fulfilmentMethodLayout;
    /**
     * Per-method counts of booking infos, filled by initFulfillmentMethod and read only there to
     * build the delivery text.
     */
    private int countFullfilmentOptionStation = 0, countFullfilmentOptionRoyalMail = 0, countFullfilmentOptionSmartCard = 0, countFullfilmentOptionETicket =0;
    private RefundCardCompound refundCard;
    private ButtonCompound btnRequestRefund, mRebookButton, mETicketPDFButton, mJourneySave;
    private Solution mSolution;
    private TicketType mTicketType;
    private User mUser;
    private MyTicketsViewModel myTicketsViewModel;
    private MyAccountViewModel mMyAccountViewModel;
    private TravelSolutionId travelSolutionId;
    private FragmentActivity mTicketDetailsActivity;
    /**
     * position indexes userTickets. mTotPass is adults plus children, set by initFields and
     * printed in addon lines. subSegmentsCount is the threshold getTransportId compares against.
     */
    private int position, mTotPass, subSegmentsCount = 0;
    /**
     * savedDeliveryMethods holds the joined delivery-method labels that initFulfillmentMethod
     * builds and shows.
     */
    private String stringUserTickets, savedDeliveryMethods = new String();
    /**
     * isRover is true when the solution type is SHOP. isETicket and isReturnETicket become true
     * when any outward or return booking info uses the ETICKET delivery method.
     */
    private boolean isRover, isSeason = false, isETicket = false, isReturnETicket = false;
    private UiLiveData<List<Barcode>> mBarcodes = new UiLiveData<>();
    /**
     * Delivery-method codes compared against BookingInfo.getDeliveryMethod() in the e-ticket,
     * smartcard and fulfilment code.
     */
    public static final String SMARTCARD = "SMART_CARD";
    public static final String PICK_UP_STATION = "TOD";
    public static final String ROYAL_MAIL = "CCST";
    public static final String ETICKET = "ETICKET";
    /**
     * The only ticket status for which isSolutionFinalized returns true, and so the only one that
     * shows the e-ticket, PDF and wallet controls.
     */
    public static final String STATUS_ACTIVE = "Active";
    private List<TravelSolutionInformations> userTickets;
    /**
     * Empty until an active e-ticket solution arrives; the PDF button reads it to decide between
     * the picker dialog and a direct download.
     */
    private ArrayList<BookingInfo> eTicketOrders = new ArrayList<>();
    private ImageButton imgGoogleWallet;
    private PayClient walletClient;
    /**
     * Set by the PDF tap and read and cleared by the next onResume.
     */
    private boolean isPdfDialog = false;
    /**
     * Captured in onAttach and refreshed in onCreate and setPayments; getResourceString falls back
     * to an empty string when it is null.
     */
    private Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so that getResourceString can resolve strings through this context.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity must be captured first, because initViewModel and getSolutionDetail use it
        // as view-model owner and lifecycle owner.
        mTicketDetailsActivity = getActivity();
        context = getContext();
        // Order matters: the view models must exist before getSolutionDetail observes them and
        // before onCreateView reads the user from them.
        initGoogleWallet();
        initViewModel();
        // Only registers the detail observer. The request that feeds it is made in onResume
        // through getSolutionTicket.
        getSolutionDetail();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRoot = layoutInflater.inflate(R.layout.fragment_ticket_details, container, false);
        // Views are bound here, before any detail emission can be rendered into them.
        initializeViewComponents();
        return mRoot;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isPdfDialog is set when the PDF button is tapped, which usually hands the screen to a
        // bottom sheet or an external PDF viewer. On the resume that follows, the ticket list is
        // not parsed again and the solution is not requested again; the flag is then cleared so
        // later resumes reload normally. The detail observer added in onCreate renders each reload.
        if (!isPdfDialog) {
            getSolutionTicket();
        }
        isPdfDialog = false;
    }

    /**
     * Binds every view, wires the rebook button and sets up the save-journey button. It reads the
     * user from myTicketsViewModel, so it must run after initViewModel.
     */
    public void initializeViewComponents() {
        mNumberSmartcard = mRoot.findViewById(R.id.smartcard_number_text_view);
        mNumberSmartcardTitle = mRoot.findViewById(R.id.smartcard_number_title);
        mDividerSmartcard = mRoot.findViewById(R.id.divider9);

        mRebookButton = mRoot.findViewById(R.id.btn_buy_again);
        mETicketPDFButton = mRoot.findViewById(R.id.btnOpenETickets);
        // mAddonsInfo binds the same id as mAddonsTitle, and mAddonsInfoText the same id as
        // mAddonsText. Hiding or showing one therefore affects the other.
        mAddonsInfo = mRoot.findViewById(R.id.addons_title);
        mAddonsInfoText = mRoot.findViewById(R.id.addons_text_view);
        imgGoogleWallet = mRoot.findViewById(R.id.img_add_google_wallet);

        mOrderId = mRoot.findViewById(R.id.order_booking_id_text_view);
        mTotalCost = mRoot.findViewById(R.id.total_cost_text_view);
        mTypePay = mRoot.findViewById(R.id.payment_type_text_view);
        mTypePayTitle = mRoot.findViewById(R.id.payment_type_title);
        mTicketStatusTitle = mRoot.findViewById(R.id.ticketdetails_ticketstatustitle);
        mTicketStatusText = mRoot.findViewById(R.id.ticketdetails_ticketstatustext);

        mRailcardsUsed = mRoot.findViewById(R.id.railcards_used_text_view);
        mRailcardsUsedTitle = mRoot.findViewById(R.id.railcards_used_title);
        mDividerRailcardsUsed = mRoot.findViewById(R.id.divider4);

        mRoverTicketNumTitle = mRoot.findViewById(R.id.rover_ticket_number_title);
        mRoverTicketNumTv = mRoot.findViewById(R.id.rover_ticket_number_tv);
        mRoverDivider = mRoot.findViewById(R.id.rover_divider);
        passengersNumber = mRoot.findViewById(R.id.passengers_text_view);
        mEarnedLoyaltyPoint = mRoot.findViewById(R.id.loyalty_earned_text_view);
        mEarnedLoyaltyPointLabel = mRoot.findViewById(R.id.loyalty_earned_title);
        mDividerLoyalty = mRoot.findViewById(R.id.divider8);

        mBookingDate = mRoot.findViewById(R.id.booking_text_view);
        mPhotocardUsed = mRoot.findViewById(R.id.photocard_used_text_view);
        mPhotocardUsedTitle = mRoot.findViewById(R.id.photocard_used_title);
        mDividerPhotcard = mRoot.findViewById(R.id.divider10);
        mAddonsTitle = mRoot.findViewById(R.id.addons_title);
        mAddonsText = mRoot.findViewById(R.id.addons_text_view);
        mDividerAddons = mRoot.findViewById(R.id.divider7);

        mSeasonLength = mRoot.findViewById(R.id.season_length_text_view);
        mSeasonLengthTitle = mRoot.findViewById(R.id.season_length_title);
        mDividerSeasonLength = mRoot.findViewById(R.id.divider13);
        mBikeReservation = mRoot.findViewById(R.id.bike_reservation_text_view);
        mBikeReservationTitle = mRoot.findViewById(R.id.bike_reservation_title);
        mDividerBikeReservation = mRoot.findViewById(R.id.divider15);
        fulfilmentMethod = mRoot.findViewById(R.id.delivery_method_text_view);
        // Bound to the delivery-method title; the value itself goes into fulfilmentMethod.
        fulfilmentMethodLayout = mRoot.findViewById(R.id.delivery_method_title);


        mDividerCollectNumber = mRoot.findViewById(R.id.divider5b);
        mTitleCollectNumber = mRoot.findViewById(R.id.collect_reference_number_title);
        mCollectNumber = mRoot.findViewById(R.id.collect_reference_number__text_view);

        mOriginDestinationCompound = mRoot.findViewById(R.id.ticket_details_origin_destination_comp);

        ticketCompound = mRoot.findViewById(R.id.fragment_ticket_ticketcompound);

        refundCard = mRoot.findViewById(R.id.refund_card_compound);
        btnRequestRefund = mRoot.findViewById(R.id.btn_request_refund);
        mJourneySave = mRoot.findViewById(R.id.btn_add_to_favourites);

        // Dispatches on the ticket type at tap time, so it does nothing until mSolution has
        // arrived.
        mRebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkTicketTypeForRebook();
            }
        });


            // This user is also handed to the daily-ticket rebook in checkTicketTypeForRebook.
            mUser = myTicketsViewModel.getUser();
            // When the user already holds exactly seven saved searches, the save button is hidden.
            if (mUser.getCustomerSearches().size() == 7) {
                mJourneySave.setVisibility(View.GONE);
            }

            mJourneySave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the account view model's latest user when tapped, not when the view is
                    // created. That user must already be loaded, because getResult() is called on
                    // the value.
                    UiResponse<User> userUiResponse = mMyAccountViewModel.getUser().getValue();
                    User mUser = userUiResponse.getResult();
                    CustomerSearch customerSearch = new CustomerSearch();



                    // The saved search carries only the departure and arrival ids taken from
                    // mSolution, so a tap needs the solution detail to have arrived.
                    customerSearch.setTravelSearchCriteria(new TravelSearchCriteria());
                    customerSearch.getTravelSearchCriteria().setDeparture(new LocationId());
                    customerSearch.getTravelSearchCriteria().setArrival(new LocationId());
                    customerSearch.getTravelSearchCriteria().getDeparture().setId(String.valueOf(mSolution.getOrigin().getId()));
                    customerSearch.getTravelSearchCriteria().getArrival().setId(String.valueOf(mSolution.getDestination().getId()));


                    // The search is added to the local user before the update call, so the request
                    // sent carries it; renderError takes it back out.
                    mUser.getCustomerSearches().add(customerSearch);

                    // The update request is built from the whole user, including all existing
                    // searches plus the new one.
                    UserPOJO userPOJO = UserFactory.createUserPojoFromUser(mUser);
                    UiLiveData<User> userUpdate = mMyAccountViewModel.updateUser(userPOJO);


                    // On success the activity finishes with RESULT_OK and the extra "result" set
                    // to 1, so the caller can tell a search was saved. Each outcome removes the
                    // observer, so one tap causes one result.
                    userUpdate.observe(requireActivity(), new UiCallback<User>(getActivity()) {
                        @Override
                        public void renderData(User data) {
                            Intent intent = new Intent();
                            intent.putExtra("result", 1);
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                            userUpdate.removeObservers(requireActivity());
                        }

                        @Override
                        public void renderError(Throwable throwable) {
                            super.renderError(throwable);
                            // Undoes the optimistic add, so the local list matches what the server
                            // accepted.
                            mUser.getCustomerSearches().remove(customerSearch);
                            userUpdate.removeObservers(requireActivity());
                        }
                    });
                }
            });
    }

    /**
     * Registers the observer that renders a solution. Each non-null emission sets mSolution and
     * redraws every section: payments, route, refund card, ticket compound, fields, passengers,
     * delivery, rebook or renew, e-ticket, PDF and wallet buttons.
     */
    private void getSolutionDetail() {
        myTicketsViewModel.getmSolutionDetail().observe(mTicketDetailsActivity, new UiCallback<SolutionDetails>(mTicketDetailsActivity) {
            @Override
            public void renderData(SolutionDetails data) {
                if (data != null) {
                    mSolution = data.getSolutionM();
                    // SHOP solutions are treated as rover tickets: the route header and rebook
                    // button are hidden and rover rows are shown.
                    isRover = mSolution.getType().equals(TicketType.SHOP);

                    // Must follow the assignment of mSolution, because setPayments reads its
                    // discount flag.
                    setPayments(data.getPaymentRecord());

                    if (!isRover) {
                        initOriginDestination();
                    } else {
                        mOriginDestinationCompound.setVisibility(View.GONE);
                    }

                    // Prepare-refund data is fetched for every emission. The observer removes
                    // itself on either outcome, so it handles exactly one result per request.
                    UiLiveData<RefundM> prepareRefund = myTicketsViewModel.getPrepareRefund(false);
                    prepareRefund.observe(getViewLifecycleOwner(), new UiCallback<RefundM>(getActivity()) {
                        @Override
                        public void renderData(RefundM data) {
                            prepareRefund.removeObserver(this);

                            // The card is set before the button is wired, so the refund-status
                            // branch of initRefund can still override the button's text and state.
                            initRefund(mSolution, data);

                            // With refunds allowed but post-sale not allowed, the button keeps its
                            // current visibility and gets no listener here.
                            if (mSolution.isRefundAllowed()) {
                                if (data.isPostsaleAllowed()) {
                                    btnRequestRefund.setOnClickListener(view -> {
                                        // The prepared refund is passed as JSON in "paymentData",
                                        // together with the origin and destination names, to the
                                        // breakdown screen.
                                        String json = new Gson().toJson(data);
                                        Intent intent = new Intent(mTicketDetailsActivity, RefundBreakdownActivity.class);
                                        intent.putExtra("origin", mSolution.getOrigin().getName());
                                        intent.putExtra("paymentData", json);
                                        intent.putExtra("destination", mSolution.getDestination().getName());
                                        startActivity(intent);
                                    });
                                }
                            } else {
                                btnRequestRefund.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void renderError(Throwable e) {
                            prepareRefund.removeObserver(this);
                            C2CTravel.resetLoading();
                            // On failure the refund button is hidden, and initRefund with null
                            // data ends in the not-available card text.
                            btnRequestRefund.setVisibility(View.GONE);

                            initRefund(mSolution, null);
                        }
                    });

                    // These run after the refund request is sent but do not wait for it; they only
                    // need mSolution and, for dates, userTickets.
                    initOutward();
                    initFields();
                    initPassengers();
                    initFulfillmentMethod();

                    // Season tickets reuse the rebook button as Renew. It is visible only when
                    // renewAllowed is TRUE; null counts as not allowed.
                    if (mSolution.getType().equals(TicketType.SEASON)) {
                        mRebookButton.setText(R.string.renew);
                        if (mSolution.getRenewAllowed() != null && mSolution.getRenewAllowed()) {
                            mRebookButton.setVisibility(View.VISIBLE);
                        } else {
                            mRebookButton.setVisibility(View.GONE);
                        }
                    } else if (isRover) {
                        mRebookButton.setVisibility(View.GONE);
                    }

                    // One ETICKET booking info is enough to mark the outward leg as an e-ticket;
                    // the loop stops at the first match.
                    if (mSolution.getOffer() != null && mSolution.getOffer().getBookingInfo() != null) {
                        for (BookingInfo bI : mSolution.getOffer().getBookingInfo()) {
                            if (bI.getDeliveryMethod().equals(ETICKET)) {
                                isETicket = true;
                                break;
                            }
                        }
                    }
                    if (mSolution.getReturnSolution() != null && mSolution.getReturnSolution().getOffer() != null && mSolution.getReturnSolution().getOffer().getBookingInfo() != null) {
                        for (BookingInfo bI : mSolution.getReturnSolution().getOffer().getBookingInfo()) {
                            if (bI.getDeliveryMethod().equals(ETICKET)) {
                                isReturnETicket = true;
                                break;
                            }
                        }
                    }

                    // Open return means a TICKET whose direction is the char 'O'. isSeason here is
                    // a local copy used by the QR listeners, separate from the field of the same
                    // name.
                    boolean isOpenReturn = (mSolution.getDirection() == 'O' && mSolution.getType().equals(TicketType.TICKET));
                    boolean isSeason = mSolution.getType().equals(TicketType.SEASON);

                    View.OnClickListener outwardEticketListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The outward QR dialog gets the whole solution with the inward flag
                            // off.
                            AlertETicketDisplayFragment alertQrCode = new AlertETicketDisplayFragment(mSolution);
                            alertQrCode.setisInward(false);
                            alertQrCode.setisSeason(isSeason);
                            if (isOpenReturn) {
                                alertQrCode.setisOpenReturn(true);
                            }
                            alertQrCode.show(getFragmentManager(), "outward qrCodes");
                        }
                    };
                    View.OnClickListener inwardEticketListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A normal return opens the return solution's QR codes. An open return
                            // has no separate return offer, so it opens the outward solution with
                            // the inward flag on.
                            if (!isOpenReturn) {
                                AlertETicketDisplayFragment alertQrCode = new AlertETicketDisplayFragment(mSolution.getReturnSolution());
                                alertQrCode.setisInward(true);
                                alertQrCode.setisSeason(isSeason);
                                if (isOpenReturn) {
                                    alertQrCode.setisOpenReturn(true);
                                }
                                alertQrCode.show(getParentFragmentManager(), "inward qrCodes");
                            }else {
                                AlertETicketDisplayFragment alertQrCode = new AlertETicketDisplayFragment(mSolution);
                                alertQrCode.setisInward(true);
                                alertQrCode.setisSeason(isSeason);
                                alertQrCode.show(getParentFragmentManager(), "inward qrCodes");
                            }
                        }
                    };

                    // QR buttons appear only for e-tickets whose status is exactly "Active".
                    if (isETicket && isSolutionFinalized()) {
                        ticketCompound.setOutwardETicketVisibility(View.VISIBLE);
                        ticketCompound.setOutwardETicketSelectionClickListener(outwardEticketListener);
                    }
                    // && binds tighter than ||, so this reads as (a return solution with an offer)
                    // or an open return.
                    if (mSolution.getReturnSolution() != null && mSolution.getReturnSolution().getOffer() != null || isOpenReturn){
                        if (isReturnETicket && isSolutionFinalized()) {
                            ticketCompound.setInwardETicketVisibility(View.VISIBLE);
                            ticketCompound.setInwardETicketSelectionClickListener(inwardEticketListener);
                        }
                    }
                    // For an open return the inward QR button follows the outward e-ticket flag,
                    // since the inward view uses the outward solution.
                    if (isOpenReturn){
                        if (isETicket && isSolutionFinalized()) {
                            ticketCompound.setInwardETicketVisibility(View.VISIBLE);
                            ticketCompound.setInwardETicketSelectionClickListener(inwardEticketListener);
                        }
                    }

                    if (isETicket && isSolutionFinalized()) {
                        mETicketPDFButton.setVisibility(View.VISIBLE);
                        imgGoogleWallet.setVisibility(View.VISIBLE);
                        // The cast requires getBookingInfo to return an ArrayList. All outward
                        // booking infos become the PDF choices, not only the ETICKET ones.
                        eTicketOrders = (ArrayList<BookingInfo>) mSolution.getOffer().getBookingInfo();
                    }

                    // Several orders open a bottom sheet to pick one. A single order requests its
                    // PDF by entitlement id, and the response reaches the PDF observer set in
                    // initViewModel, which opens it.
                    mETicketPDFButton.setOnClickListener(view -> {
                        if (eTicketOrders.size() > 1) {
                            Dialog pdfBottomDialog = new PDFBottomDialog(getContext(), eTicketOrders, (BaseActivity) mTicketDetailsActivity, mTicketDetailsActivity);
                            // Marks that the screen is about to be covered, so the following
                            // onResume does not reload the ticket.
                            isPdfDialog = true;
                            pdfBottomDialog.show();
                        } else {
                            myTicketsViewModel.getBarcodePdf(String.valueOf(eTicketOrders.get(0).getEntitlementId()));
                            isPdfDialog = true;
                        }
                    });

                    // Each tap requests a pass for this travel id and order id and adds a fresh
                    // observer tied to the view lifecycle.
                    imgGoogleWallet.setOnClickListener(view -> {
                        myTicketsViewModel
                                .getGooglePass(
                                        travelSolutionId.getTravelId(),
                                        mSolution.getOrderId(),
                                        null
                                )
                                .observe(getViewLifecycleOwner(), new UiCallback<ResponseBody>(getActivity()) {
                                    @Override
                                    public void renderData(ResponseBody data) {
                                        if (data != null) {
                                            try {
                                                // The body can be read once; its text is handed
                                                // whole as the "jwt" extra to the launcher activity.
                                                String passData = data.string();

                                                Intent googleWalletIntent = new Intent(getContext(), GoogleWalletActivityLauncher.class);
                                                googleWalletIntent.putExtra("jwt", passData);
                                                startActivity(googleWalletIntent);
                                            } catch (IOException e) {
                                                // A failed read is rethrown unchecked, so it is not
                                                // shown as a UI error.
                                                throw new RuntimeException(e);
                                            }
                                        }
                                    }

                                    @Override
                                    public void renderError(Throwable e) {
                                        super.renderError(e);
                                    }
                                });
                    });
                }
            }

            @Override
            public void renderError(Throwable e) {
                // When loading the detail fails, the error is shown and the activity finishes once
                // that error dialog is dismissed.
                super.renderError(e, dialogInterface -> mTicketDetailsActivity.finish());
            }
        });
    }

    /**
     * Chooses the refund card text, and for a refund in progress replaces the card with a disabled
     * status button. data is null when prepare-refund failed.
     */
    private void initRefund(Solution mSolution, RefundM data) {

        // Check for admin fees and display message
        boolean adminFeeShown = false;
        if (data != null) {
            // compareTo is used instead of equals so values such as 0 and 0.00 count as equal. For
            // example, a fee of 1.00 with 0.00 reversed shows the admin-fee message, while a fee
            // of 1.00 with 5.00 reversed does not.
            if (data.getAdministrativeFee().compareTo(BigDecimal.ZERO) != 0 && data.getTotalPaymentReversed().compareTo(BigDecimal.ZERO) == 0) {
                refundCard.setData("Request a refund", getResourceString(R.string.refund_admin_fee), "https://www.trainco.example/help-feedback/request-a-refund-online/", R.drawable.icon_refund, null, null);
                adminFeeShown = true;
            }
        }

        // Rules: a refund status with refunds not allowed shows that status on a disabled
        // secondary button. Unless the admin-fee message was set, the final branch sets the card
        // again: "available" only when refunds are allowed, no status is set, prepare-refund data
        // exists and post-sale is allowed; "not available" in every other case.
        if (!mSolution.isRefundAllowed() && mSolution.getRefundStatus() == null) {
            // Refund not allowed and no status gives the not-available text; the final branch
            // below sets it again unless the admin fee was shown.
            refundNotAvailable();
        }

        if (!mSolution.isRefundAllowed() && mSolution.getRefundStatus() != null && !mSolution.getRefundStatus().isEmpty()) {
            // The card is hidden but still receives text from the final branch; only the status
            // button is visible.
            refundCard.setVisibility(View.GONE);

            btnRequestRefund.setVisibility(View.VISIBLE);
            btnRequestRefund.setText(mSolution.getRefundStatus());
            btnRequestRefund.setEnableSecondary(false);
        }

        if (adminFeeShown) {
            return;
        }
        // Example: refunds allowed, no status, data present and post-sale allowed gives the
        // available text. The same case with post-sale not allowed gives not available.
        if (mSolution.isRefundAllowed() && mSolution.getRefundStatus() == null && data != null) {
            if (data.isPostsaleAllowed()) {
                refundAvailable();
            }
            else {
                refundNotAvailable();
            }
        } else {
            refundNotAvailable();
        }
    }

    private void initOutward() {
        // The ticket compound renders the outward leg from the solution; the false argument is
        // passed through unchanged.
        ticketCompound.setSolution(mSolution, false);
        if (mSolution.getType().equals("season"))
            setDate1(mBookingDate, userTickets.get(position).getPurchaseDate());
    }

    /**
     * Fills the order, cost, photocard, loyalty, addon, seat, bike, journey-link, smartcard,
     * booking-date, season, status, plus-bus, travelcard, rover and railcard rows from mSolution.
     * Each row is hidden when it has no data.
     */
    private void initFields() {
        int Adults = mSolution.getAdults();
        int Children = mSolution.getChildren();
        // Used as the quantity in the plus-bus and travelcard lines below.
        mTotPass = mSolution.getAdults() + mSolution.getChildren();

        mOrderId.setText(mSolution.getOrderId().toString());

        // A return trip shows outward plus return price. For example, 12.50 and 7.25 give
        // "£19.75".
        if(mSolution.getReturnSolution() !=null){
            BigDecimal returnSolutionPrice = mSolution.getTotalPrice().add(mSolution.getReturnSolution().getTotalPrice());
            // setScale(2) without a rounding mode throws ArithmeticException if a price has
            // non-zero digits past the second decimal place, so prices must carry at most two
            // decimals.
            mTotalCost.setText("\u00A3" + returnSolutionPrice.setScale(2).toString());
        } else {
            mTotalCost.setText("\u00A3" + mSolution.getTotalPrice().setScale(2).toString());
        }

        // The photocard row is shown only for SEASON tickets with an offer whose first booking
        // info has a non-empty photocard id.
        if (mSolution.getType().name().equals("SEASON") && mSolution.getOffer() != null && mSolution.getOffer().getBookingInfo().get(0).getPhotoCardId() != null && !mSolution.getOffer().getBookingInfo().get(0).getPhotoCardId().isEmpty()) {
            mPhotocardUsed.setText(mSolution.getOffer().getBookingInfo().get(0).getPhotoCardId());
        } else {
            mPhotocardUsedTitle.setVisibility(View.GONE);
            mPhotocardUsed.setVisibility(View.GONE);
            mDividerPhotcard.setVisibility(View.GONE);
        }

        // Null or zero loyalty points hide the row; compareTo treats 0 and 0.00 alike.
        if (mSolution.getLoyaltyPoints() != null && mSolution.getLoyaltyPoints().compareTo(BigDecimal.ZERO) != 0) {
            mEarnedLoyaltyPoint.setText(String.valueOf(mSolution.getLoyaltyPoints()));
        } else {
            mEarnedLoyaltyPoint.setVisibility(View.GONE);
            mEarnedLoyaltyPointLabel.setVisibility(View.GONE);
            mDividerLoyalty.setVisibility(View.GONE);
        }

        // Addon descriptions are joined with no separator, in list order.
        String addons = new String();
        if (mSolution.getAddons() != null && mSolution.getAddons().size() != 0) {

            for (SolutionService service : mSolution.getAddons()) {
                addons += service.getDescription();
            }
            mAddonsText.setText(addons);

        } else {
            mAddonsText.setVisibility(View.GONE);
            mAddonsTitle.setVisibility(View.GONE);
            mDividerAddons.setVisibility(View.GONE);
        }

        // The outward seat button appears when any outward booking info has a reservation. Inward
        // seats and bike rows are handled only inside this branch.
        if(checkSeatReservation(mSolution)){
            ticketCompound.setOutwardSeatSelectionVisibility(View.VISIBLE);
            View.OnClickListener seatClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mTicketDetailsActivity, ReservationInfoActivity.class);
                    // The same travel and solution ids are sent for both legs; the "reservation"
                    // boolean picks the leg.
                    intent.putExtra("travelid", travelSolutionId.getTravelId());
                    intent.putExtra("solutionid", travelSolutionId.getTravelSolutionId());
                    intent.putExtra("ismytickets", true);
                    intent.putExtra("reservation", true); // Outward Seat Reservation
                    startActivity(intent);
                }
            };
            ticketCompound.setOutwardSeatSelectionClickListener(seatClickListener);

            if (checkSeatReservationReturn(mSolution)) {
                ticketCompound.setInwardSeatSelectionVisibility(View.VISIBLE);
                View.OnClickListener inwardSeatClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mTicketDetailsActivity, ReservationInfoActivity.class);
                        intent.putExtra("travelid", travelSolutionId.getTravelId());
                        intent.putExtra("solutionid", travelSolutionId.getTravelSolutionId());
                        intent.putExtra("ismytickets", true);
                        intent.putExtra("reservation", false); // Inward Seat Reservation
                        startActivity(intent);
                    }
                };
                ticketCompound.setInwardSeatSelectionListener(inwardSeatClickListener);
                // The return and outward bike calls write the same row, and the outward call runs
                // last, so its result is the one left when both find matches.
                initBikeReservation(mSolution.getReturnSolution(), getResources().getString(R.string.return_));
            }

            initBikeReservation(mSolution, getResourceString(R.string.outward));
        }
        if (mSolution.getType().equals(TicketType.SEASON)) {
            ticketCompound.setOutwardChangesForSeason();
            // For season tickets the restrictions link opens journey detail with the outward
            // solution serialized as JSON.
            ticketCompound.setSeasonRestrictionsClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(getContext(), JourneyDetailActivity.class);
                    intent.putExtra("outwardInbound", "outward");
                    intent.putExtra("journeyXmlId", mSolution.getXmlId());
                    intent.putExtra("isMyTickets", true);
                    String solutionJson = GsonConverter.getGsonBuilder().toJson(mSolution);
                    intent.putExtra("mSolution", solutionJson);
                    getContext().startActivity(intent);
                }
            });
        }
        // Rover tickets open the rover info dialog; plain TICKETs get outward and inward change
        // links.
        if (mSolution.getType().equals(TicketType.SHOP)) {
            ticketCompound.setRoverRestrictionsClickListener(view -> {
                RoverTicketInfoDialogFragment roverTicketInfoDialogFragment = new RoverTicketInfoDialogFragment();
                roverTicketInfoDialogFragment.show(mTicketDetailsActivity.getSupportFragmentManager(), "pass");
            });
        } else if (mSolution.getType().equals(TicketType.TICKET)) {
            ticketCompound.setOutwardChangesClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mTicketDetailsActivity, JourneyDetailActivity.class);
                    intent.putExtra("outwardInbound", "outward");
                    intent.putExtra("journeyXmlId", mSolution.getXmlId());
                    intent.putExtra("isMyTickets", true);
                    String solutionJson = GsonConverter.getGsonBuilder().toJson(mSolution);
                    intent.putExtra("mSolution", solutionJson);
                    startActivity(intent);
                }
            });
            // The inward link sends the return solution as JSON but keeps the outward xml id.
            ticketCompound.setOInwardChangesClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), JourneyDetailActivity.class);
                    intent.putExtra("outwardInbound", "inbound");
                    intent.putExtra("journeyXmlId", mSolution.getXmlId());
                    intent.putExtra("isMyTickets", true);
                    String returnSolutionJson = GsonConverter.getGsonBuilder().toJson(mSolution.getReturnSolution());
                    intent.putExtra("mSolution", returnSolutionJson);
                    startActivity(intent);
                }
            });}

        // Only SMARTCARD booking infos count. Those with an id add "id, "; those without one
        // contribute a delivery address and postcode.
        List<String> smartcardsIDs = new ArrayList<>();
        String deliveryAddress = "";
        if (mSolution.getOffer() != null) {
            for (BookingInfo bI : mSolution.getOffer().getBookingInfo()) {
                if (bI.getDeliveryMethod().equals(SMARTCARD)) {
                    if (bI.getSmartcardId() != null && !bI.getSmartcardId().isEmpty()) {
                        smartcardsIDs.add(bI.getSmartcardId().concat(", "));
                        continue;
                    }
                    if (bI.getDeliveryAddress() != null && !bI.getDeliveryAddress().isEmpty()) {
                        // A later address replaces an earlier one, and each postcode is appended
                        // upper-cased on a new line.
                        deliveryAddress = bI.getDeliveryAddress();
                    }
                    if (bI.getDeliveryPostCode() != null && !bI.getDeliveryPostCode().isEmpty()) {
                        deliveryAddress += ("\n" + bI.getDeliveryPostCode().toUpperCase());
                    }
                }
            }
        }
        if (!smartcardsIDs.isEmpty()) {
            String listSmartcardsIdsWithCommas = "";
            for(int i=0;i<smartcardsIDs.size();i++){
                listSmartcardsIdsWithCommas = listSmartcardsIdsWithCommas + smartcardsIDs.get(i);
            }
            // Drops the trailing ", " (two chars). For example, ids A1 and B2 give "A1, B2, " and
            // then "A1, B2".
            listSmartcardsIdsWithCommas = listSmartcardsIdsWithCommas.substring(0, listSmartcardsIdsWithCommas.length() - 2);
            mNumberSmartcard.setText(listSmartcardsIdsWithCommas);
        } else if (!deliveryAddress.isEmpty()) {
            deliveryAddress = deliveryAddress.replace("|", " ");

            mNumberSmartcardTitle.setText(R.string.ticket_on_new_smartcard);

            mNumberSmartcard.setText(getString(R.string.smartcard_onceapproved) + "\n" + deliveryAddress + "\n" + getString(R.string.smartcard_onceapproved_2));
        } else {
            mNumberSmartcard.setVisibility(View.GONE);
            mNumberSmartcardTitle.setVisibility(View.GONE);
            mDividerSmartcard.setVisibility(View.GONE);
        }

        if (userTickets != null) {
            // The purchase date comes from the ticket list entry at position, not from the
            // solution detail.
            DateTime purchaseDate = userTickets.get(position).getPurchaseDate();
            mBookingDate.setText(setDateWithLocale(purchaseDate));
        }
        if (mSolution.getType().name().equals("SEASON")) {
            // A season solution without an offer shows a zero cost, no railcards and the
            // changed-or-refunded status.
            if (mSolution.getOffer() == null) {
                   ticketCompound.setVisibility(View.VISIBLE);
                   mSeasonLength.setVisibility(View.GONE);
                   mSeasonLengthTitle.setVisibility(View.GONE);
                   mDividerSeasonLength.setVisibility(View.GONE);
                   mPhotocardUsed.setVisibility(View.GONE);
                   mPhotocardUsedTitle.setVisibility(View.GONE);
                   mTotalCost.setText("£ 0.00");
                   mRailcardsUsed.setText(getString(R.string.none));
                   setTicketStatus();
            } else {
                if (mSolution.getOffer().getPeriodicity() != null) {
                    // Unknown periodicity codes return null, which TextView shows as empty text.
                    mSeasonLength.setText(checkSeasonsPeriodicity(mSolution));
                } else {
                    mDividerSeasonLength.setVisibility(View.GONE);
                }
            }
        } else {
            mSeasonLength.setVisibility(View.GONE);
            mSeasonLengthTitle.setVisibility(View.GONE);
            mDividerSeasonLength.setVisibility(View.GONE);
        }

        // The status string must match "Changed or Refunded" exactly. Otherwise a refund status
        // with refunds not allowed is shown as the in-progress status.
        if ("Changed or Refunded".equals(mSolution.getTicketStatus())) {
            setTicketStatus();
        } else if (!mSolution.isRefundAllowed() && mSolution.getRefundStatus() != null && !mSolution.getRefundStatus().isEmpty()) {
            setTicketStatusInProgress(mSolution.getRefundStatus());
        }

        String outWPlusBus = "";
        // Any plus-bus offer whose status is not "0" produces one line "N x PlusBus" with N =
        // mTotPass; for example 2 adults and 1 child give "3 x …".
        for (int i = 0; i < mSolution.getAddons().size(); i++) {
            SolutionService s = mSolution.getAddons().get(i);

            if (s.getType().equals("plusbus")) {
                List<Offer> offers = s.getOffers();
                for (int j = 0; j < offers.size(); j++) {
                    Offer offer = offers.get(j);

                    if (!offers.get(j).getStatus().equals("0")) {
                        outWPlusBus = mTotPass + " x " + getResources().getString(R.string.PlusBus) + "\n";
                        mAddonsInfoText.setText(outWPlusBus);
                        mAddonsInfo.setVisibility(View.VISIBLE);

                    }
                }
            }
        }

            // Both plus-bus strings start as "" and are only ever given non-null text, so the
            // concatenating branch is the one taken. With no outward plus bus the text is the
            // inward line alone.
            String inWPlusBus = "";

            if (mSolution.getReturnSolution() != null && mSolution.getReturnSolution().getAddons() != null) {
                for (int i2 = 0; i2 < mSolution.getReturnSolution().getAddons().size(); i2++) {
                    SolutionService inWs = mSolution.getReturnSolution().getAddons().get(i2);
                    if (inWs.getType().equals("plusbus")) {
                        List<Offer> inWoffers = inWs.getOffers();
                        for (int i3 = 0; i3 < inWoffers.size(); i3++) {
                            Offer inWofferReturn = inWoffers.get(i3);
                            if (!inWoffers.get(i3).getStatus().equals("0")) {
                                inWPlusBus = "" + mTotPass + " x " + getResources().getString(R.string.PlusBus) + "\n";
                                if (outWPlusBus == null || inWPlusBus == null) {
                                    mAddonsInfoText.setText(inWPlusBus);
                                    mAddonsInfo.setVisibility(View.VISIBLE);
                                } else {
                                    mAddonsInfoText.setText(outWPlusBus + inWPlusBus);
                                    mAddonsInfo.setVisibility(View.VISIBLE);
                                }
                                // Without outward addons the text row was hidden above.
                                mAddonsInfoText.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                }

            }

            // Travelcard lines are built the same way and appended after the plus-bus lines. For
            // example, 2 passengers with all three give "2 x PlusBus\n2 x PlusBus\n2 x
            // Travelcard\n".
            String travelcard = "";

            for (int i1 = 0; i1 < mSolution.getAddons().size(); i1++) {
                SolutionService ts = mSolution.getAddons().get(i1);
                if (ts.getType().equals("travelcard")) {
                    List<Offer> toffers = ts.getOffers();
                    for (int z = 0; z < toffers.size(); z++) {
                        Offer toffer = toffers.get(z);
                        if (!toffers.get(z).getStatus().equals("0")) {
                            travelcard = mTotPass + " x " + getResources().getString(R.string.Travelcard) + "\n";
                            if (outWPlusBus == null || inWPlusBus == null || travelcard == null) {
                                if (outWPlusBus == null && inWPlusBus != null && travelcard != null) {
                                    mAddonsInfoText.setText(inWPlusBus + travelcard);
                                    mAddonsInfo.setVisibility(View.VISIBLE);
                                } else if (outWPlusBus != null && inWPlusBus == null && travelcard != null) {
                                    mAddonsInfoText.setText(outWPlusBus + travelcard);
                                    mAddonsInfo.setVisibility(View.VISIBLE);
                                } else if (outWPlusBus == null && inWPlusBus == null && travelcard != null) {
                                    mAddonsInfoText.setText(travelcard);
                                    mAddonsInfo.setVisibility(View.VISIBLE);
                                }

                            } else {
                                mAddonsInfoText.setText(outWPlusBus + inWPlusBus + travelcard);
                                mAddonsInfo.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (outWPlusBus.equals(null) && inWPlusBus.equals(null) && travelcard.equals(null)) {
                                mAddonsInfo.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

        // Rover tickets show the rover count and status rows instead of railcards.
        if (isRover) {
            setRoverDetails();
            mRailcardsUsed.setVisibility(View.GONE);
            mRailcardsUsedTitle.setVisibility(View.GONE);
            mDividerRailcardsUsed.setVisibility(View.GONE);
        }

        // One entry per booking info, which may be null; nulls are skipped when counting.
        List<String> cardList = new ArrayList<>();
        if (mSolution.getOffer() != null) {
            for (int i = 0; i < mSolution.getOffer().getBookingInfo().size(); i++) {
                // Add each booking information object's card to the list
                if (mSolution.getOffer().getBookingInfo() != null) {
                    cardList.add(mSolution.getOffer().getBookingInfo().get(i).getCard());
                }
            }
        }

        if (!cardList.isEmpty()) {
            // Create a Map to store the unique strings and their count
            Map<String, Integer> uniqueStringsCount = new HashMap<>();

            // Iterate through each string in the list
            for (String value : cardList) {
                if (value != null) {
                    // If the string already exists in the map, increase the count
                    if (uniqueStringsCount.containsKey(value)) {
                        int count = uniqueStringsCount.get(value);
                        uniqueStringsCount.put(value, count + 1);
                    } else {
                        // If it's a new string, set the count to 1
                        uniqueStringsCount.put(value, 1);
                    }
                }

                // Build the result
                StringBuilder resultString = new StringBuilder();

                // Iterate through the map and append each string count to the StringBuilder
                for (Map.Entry<String, Integer> entry : uniqueStringsCount.entrySet()) {
                    // Example: cards X, X, Y give "2 x X" and "1 x Y" lines, in the HashMap's
                    // iteration order, which is unspecified.
                    resultString.append(entry.getValue()).append(" x ").append(entry.getKey()).append("\n");
                }

                // Set the text of the TextView to the resultString
                mRailcardsUsed.setText(resultString.toString());

                // When every card so far is null the map is empty, so the none text is shown.
                if(resultString.toString().isEmpty())
                    mRailcardsUsed.setText(R.string.none_text);
            }
        } else {
            // No offer or no booking infos gives the none text.
            mRailcardsUsed.setText(R.string.none_text);
        }
    }

    /**
     * Shows how many bike reservations match the transport of each sub-segment of the solution.
     */
    private void initBikeReservation(Solution solution, String outWin) {

        // Null when no segment passes the sub-segment threshold, and then the bike rows keep their
        // current visibility.
        List<Segment> segments = getTransportId(solution);
        if (segments != null) {
            for (int i = 0; i < segments.size(); i++) {

                // A sub-segment is matched by its transport mean description against each
                // reservation unit's transport denomination.
                String transportIdText = segments.get(i).getTransportMean().getDescription();

                List<SolutionService> services = solution.getAddons();
                // The counter restarts for every sub-segment, so the text left on screen is the
                // count from the last sub-segment that matched, unless a later pass hides the row.
                int bikesCounter = 0;
                for (int z = 0; z < services.size(); z++) {

                    SolutionService service = services.get(z);

                    // Addons are matched by comparing the service name with the localized
                    // bike_reservation string. Only the first offer's bookings are counted. Any
                    // other addon hides the row only while nothing has been counted.
                    if (service.getName().equals(getString(R.string.bike_reservation))) {
                        mBikeReservation.setVisibility(View.VISIBLE);

                        // Assumes the bike service has at least one offer; get(0) throws on an
                        // empty list.
                        List<BookingInfo> bookings = (service.getOffers().get(0).getBookingInfo());

                        for (int k = 0; k < bookings.size(); k++) {
                            if (bookings.get(k).getReservation() != null) {

                                List<NrsReservationUnit> nrsReservationUnitList = (bookings.get(k).getReservation().getNrsReservationUnits());

                                for (int zz = 0; zz < nrsReservationUnitList.size(); zz++) {
                                    Log.d("transportIdRes", nrsReservationUnitList.get(zz).getTransportDenomination());

                                    if (nrsReservationUnitList.get(zz).getTransportDenomination().equals(transportIdText)) {
                                        bikesCounter++;
                                        Log.d("bici", String.valueOf(bikesCounter));

                                        mBikeReservation.setVisibility(View.VISIBLE);
                                        mBikeReservationTitle.setVisibility(View.VISIBLE);
                                        mDividerBikeReservation.setVisibility(View.VISIBLE);
                                        // For example, two matching units on the outward leg give
                                        // "2 <foreach> <outward label>".
                                        mBikeReservation.setText(bikesCounter + " " + getString(R.string.foreach) + " " + outWin);
                                    }
                                }
                            }
                        }
                    } else if (bikesCounter == 0) {
                        mBikeReservation.setVisibility(View.GONE);
                        mBikeReservationTitle.setVisibility(View.GONE);
                        mDividerBikeReservation.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Returns the sub-segments of the first segment that has more than subSegmentsCount of them.
     */
    private List<Segment> getTransportId(Solution solution) {
        List<Segment> segments = solution.getSegments();
        for (int i = 0; i < segments.size(); i++) {
            List<Segment> subSegments = segments.get(i).getSubSegments();
            // With subSegmentsCount at 0 this picks the first segment that has any sub-segment.
            // For example, segments with 0, 2 and 3 sub-segments return the one with 2.
            if (subSegmentsCount < subSegments.size()) {
                return subSegments;
            }
        }
        return null;
    }

    /**
     * True when any outward booking info carries a reservation; a null offer gives false.
     */
    private boolean checkSeatReservation(Solution myTicket) {
        if (myTicket.getOffer() != null) {
            for (BookingInfo bI : myTicket.getOffer().getBookingInfo()) {
                if (bI.getReservation() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same check on the return solution's booking infos; a missing return solution or return offer
     * gives false.
     */
    private boolean checkSeatReservationReturn(Solution myTicket) {
        if (myTicket.getReturnSolution() != null && myTicket.getReturnSolution().getOffer() != null) {
            for (BookingInfo returnBI : myTicket.getReturnSolution().getOffer().getBookingInfo()) {
                if (returnBI.getReservation() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initOriginDestination() {
        mOriginDestinationCompound.setOrigin(mSolution.getOrigin().getName());
        mOriginDestinationCompound.setDestination(mSolution.getDestination().getName());
        // Only a TICKET without a return solution gets a single arrow. Seasons, rovers and return
        // trips get a double arrow.
        if (TicketType.TICKET.equals(mSolution.getType()) && mSolution.getReturnSolution() == null) {
            mOriginDestinationCompound.setDoubleArrow(false);
        } else {
            mOriginDestinationCompound.setDoubleArrow(true);
        }
    }

    /**
     * Maps the four upper-case periodicity codes to display words, for example "MONTHLY" to
     * "Monthly"; any other code returns null.
     */
    private String checkSeasonsPeriodicity(Solution solution) {
        String Periodicity = new String();
        if (solution.getOffer().getPeriodicity().equals("WEEKLY")) {
            Periodicity = "Weekly";
        } else if (solution.getOffer().getPeriodicity().equals("MONTHLY")) {
            Periodicity = "Monthly";
        } else if (solution.getOffer().getPeriodicity().equals("ANNUAL")) {
            Periodicity = "Annual";
        } else if (solution.getOffer().getPeriodicity().equals("CUSTOM")) {
            Periodicity = "Custom";
        } else {
            return null;
        }
        return Periodicity;
    }

    /**
     * Writes hours and the leftover minutes, each only when non-zero. For example, 95 minutes
     * gives "1 h 35 min ", 60 gives "1 h " and 20 gives "20 min ".
     */
    private void initDurationTravel(TextView textView, Duration duration) {
        String hours = Long.toString(duration.getStandardHours());
        String durationText = "";
        if (!hours.equals("0")) {
            durationText = durationText.concat(hours + " h ");
        }
        // Leftover minutes are total minutes minus whole hours times 60; for 95 minutes that is 95
        // − 60 = 35.
        String minutes = Long.toString(duration.toStandardMinutes().getMinutes() - duration.getStandardHours() * 60L);
        textView.setText(!minutes.equals("0") ? durationText.concat(minutes + " min ") : durationText);
    }

    private String setDateWithLocale(DateTime dateTime) {
        // Two-digit day, English short month, year, the literal "at" and 24-hour time. The English
        // locale keeps month names fixed whatever the device language.
        DateTimeFormatter d = DateTimeFormat.forPattern("dd MMM yyyy 'at' HH:mm").withLocale(Locale.ENGLISH);
        return d.print(dateTime);
    }

    private String setSeasonDate(DateTime dateTime) {
        // Short English weekday, day without padding, short month and year.
        DateTimeFormatter d = DateTimeFormat.forPattern("EEE, d MMM yyyy").withLocale(Locale.ENGLISH);
        return d.print(dateTime);
    }

    private void setDate1(TextView textView, DateTime dateTime) {
        // The printed time is one hour earlier than the value passed in.
        DateTime setDate = dateTime.minusHours(1);
        DateTimeFormatter fmt = DateTimeFormat.forPattern("d MMMM YYYY 'at' HH:mm");
        textView.setText(fmt.print(setDate));
    }

    /**
     * Lists the payment methods used, in record order. A discounted solution is prefixed with
     * "Discount Code". It reads mSolution, so it must run after mSolution is set.
     */
    private void setPayments(List<PaymentRecord> payments) {
        if (context == null){
            context = getContext();
        }
        boolean anyPaymentRecord = false; // flag to track if any payment records are present
        String paymentRecordStr = "";
        String paymentStr = "";
        if (payments != null) {
            anyPaymentRecord = false;
            for (PaymentRecord record : payments) {
                // A switch on a String throws NullPointerException when the value is null, so
                // every record needs a payment mode.
                String paymentMethod = record.getId().getPaymentMode();

                switch (paymentMethod) {
                    case "NETS_ONLINE", "NETS_ONE_CLICK" -> paymentStr = getResourceString(R.string.payment_cards_no_caps);

                    case "LOYALTY_POINTS" -> paymentStr = getResourceString(R.string.loyalty_point);

                    case "ELECTRONIC_VALUE" -> paymentStr = getResourceString(R.string.evoucher);

                    case "APPLE_PAY" -> paymentStr = getResourceString(R.string.apple_pay);

                    case "GOOGLE_PAY" -> paymentStr = getResourceString(R.string.google_pay);

                    case "NETS_PAYPAL" -> paymentStr = getResourceString(R.string.label_paypal);

                    // Unknown modes map to "" and are skipped below, so they add neither a label
                    // nor a separator.
                    default -> paymentStr = "";
                }

                // Labels are joined with ", " in record order, with no leading separator before
                // the first. Records without a label are skipped.
                if (paymentStr.isEmpty()) {
                    continue;
                }
                if (!paymentRecordStr.isEmpty()) {
                    paymentRecordStr = paymentRecordStr.concat(", ");
                }
                paymentRecordStr = paymentRecordStr.concat(paymentStr);
                anyPaymentRecord = true;
            }
            mTypePay.setText(paymentRecordStr);
        }
        // Example: NETS_ONLINE then LOYALTY_POINTS with a discount shows "Discount Code, <cards>,
        // <loyalty>". A discount with no recognised record shows "Discount Code" alone.
        if (anyPaymentRecord) {
            // At least one payment record is present
            if (mSolution.isDiscounted() != null && mSolution.isDiscounted()) {
                mTypePay.setText("Discount Code".concat(", ").concat(paymentRecordStr));
            }
        } else {
            if (mSolution.isDiscounted() != null && mSolution.isDiscounted()) {
                mTypePay.setText("Discount Code");
            }
        }
    }

    /**
     * Shows the first booking reference whose transaction reference is present. With none, the
     * three rows keep whatever visibility they already have.
     */
    private void setCollectionReferenceNumber() {
        if(mSolution.getBookingReference() != null && !mSolution.getBookingReference().isEmpty()) {
            for (BookingReference s : mSolution.getBookingReference()) {
                if (s.getCtrId() != null && s.getCtrId().getTransactionReference() != null) {
                    mDividerCollectNumber.setVisibility(View.VISIBLE);
                    mTitleCollectNumber.setVisibility(View.VISIBLE);
                    mCollectNumber.setVisibility(View.VISIBLE);
                    mCollectNumber.setText(s.getCtrId().getTransactionReference());
                    break;  // Exit the loop once the non-null Transaction Reference is found
                }
            }
        }
    }

    /**
     * Shows the fixed changed-or-refunded status text.
     */
    private void setTicketStatus() {
        mTicketStatusTitle.setVisibility(View.VISIBLE);
        mTicketStatusText.setVisibility(View.VISIBLE);
        mTicketStatusText.setText("Changed or refunded");
    }

    /**
     * Shows rover rows. Codes RNL and RAL pick their own title; other codes keep the layout title.
     * The number shown is the adult count, and the status is the solution's own text.
     */
    private void setRoverDetails() {
        mRoverTicketNumTitle.setVisibility(View.VISIBLE);
        mRoverTicketNumTv.setVisibility(View.VISIBLE);
        mRoverDivider.setVisibility(View.VISIBLE);
        // Assumes a rover solution always has an offer with a code; getOffer() is not null-checked
        // here.
        if (mSolution.getOffer().getCode().equals("RNL")) {
            mRoverTicketNumTitle.setText(R.string.RNL_rover_ticket_number);
        } else if (mSolution.getOffer().getCode().equals("RAL")) {
            mRoverTicketNumTitle.setText(R.string.RAL_rover_ticket_number);
        }
        mRoverTicketNumTv.setText(String.valueOf(mSolution.getAdults()));

        mTicketStatusTitle.setVisibility(View.VISIBLE);
        mTicketStatusText.setVisibility(View.VISIBLE);
        mTicketStatusText.setText(mSolution.getTicketStatus());
    }

    /**
     * Shows the given refund status as the ticket status.
     */
    private void setTicketStatusInProgress(String status) {
        mTicketStatusTitle.setVisibility(View.VISIBLE);
        mTicketStatusText.setVisibility(View.VISIBLE);
        mTicketStatusText.setText(status);
    }

    private void dateFormatter(TextView textView, DateTime dateTime) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern("E MMM d");
        textView.setText(fmt.print(dateTime));
    }

    private void datesubscriptionFormatter(TextView textView, DateTime dateTime) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern("dd MMMM YYYY");
        textView.setText(fmt.print(dateTime));
    }

    private void hourFormatter(TextView textView, DateTime dateTime) {
        // 24-hour hours combined with an AM/PM marker, as given by the pattern.
        DateTimeFormatter fmt = DateTimeFormat.forPattern("HH:mm a");
        textView.setText(fmt.print(dateTime));
    }

    /**
     * Rebooks a TICKET or renews a SEASON; other types do nothing. The preselected delivery
     * smartcard is cleared first, so the new purchase starts without one.
     */
    private void checkTicketTypeForRebook() {
        if (mSolution != null) {
            C2CTravel.setDeliverySmartcardPreselected(null);
            mTicketType = mSolution.getType();
            if (mTicketType != null) {
                if (mTicketType.equals(TicketType.TICKET)) {
                    // Hands the solution, host activity, user and view model to the shared rebook
                    // helper.
                    Utils.rebookDailyTicket(mSolution, mTicketDetailsActivity, mUser, myTicketsViewModel);

                } else if (mTicketType.equals(TicketType.SEASON)) {
                    renewSeasonTicket();
                }
            }
        }
    }

    private void renewSeasonTicket() {
        // The go-next observer is registered inside this callback before goNext() is called, so
        // the emission that goNext() causes is already being observed when it arrives; that
        // emission is what starts the season renewal with the rebooked solution. The rebook
        // observer removes itself after its outcome, so each tap renews once.
        UiLiveData<Solution> rebookSeason = myTicketsViewModel.getRebookSeason();
        // The rebook observer's owner is the fragment, not its view, while the go-next observer
        // below uses the view lifecycle.
        rebookSeason.observe(this, new UiCallback<Solution>(mTicketDetailsActivity) {
            @Override
            public void renderData(Solution data) {
                rebookSeason.removeObserver(this);
                myTicketsViewModel.getGoNextLiveData().observe(getViewLifecycleOwner(), new UiCallback<Void>(mTicketDetailsActivity) {
                    @Override
                    public void renderData(Void aVoid) {
                        myTicketsViewModel.getGoNextLiveData().removeObserver(this);
                        Utils.renewSeason(data, mTicketDetailsActivity, true);
                    }
                });
                myTicketsViewModel.goNext();
            }

            @Override
            public void renderError(Throwable e) {
                super.renderError(e);
                rebookSeason.removeObserver(this);
            }
        });
    }

    /**
     * Builds a plural-aware passenger text. For example, 2 adults and 1 child give "<2 adults>, <1
     * child>". A rover adds " - Over 65 years old", and zero of both leaves only that suffix or an
     * empty text.
     */
    private void initPassengers() {
        int numChildren = mSolution.getChildren();
        int numAdults = mSolution.getAdults();
        String passengersText = new String();
        if (numAdults > 0) {
            passengersText = getResources().getQuantityString(R.plurals.number_of_adults, numAdults, numAdults);
        }
        if (numAdults > 0 && numChildren > 0) {
            passengersText += ", ";
        }
        if (numChildren > 0) {
            passengersText += getResources().getQuantityString(R.plurals.number_of_children, numChildren, numChildren);
        }
        if (isRover) {
            passengersText += " - Over 65 years old";
        }
        passengersNumber.setText(passengersText);
    }

    /**
     * Lists delivery methods in a fixed order: Royal Mail, smartcard, station, then e-ticket,
     * joined with ", ". For example, ETICKET and CCST booking infos give "<Royal Mail>,
     * <e-ticket>".
     */
    private void initFulfillmentMethod() {
        savedDeliveryMethods = "";
        if(mSolution.getOffer() != null) {
            // Get the list of booking information
            List<BookingInfo> deliveryInfo = mSolution.getOffer().getBookingInfo();

            // Count how many booking information objects use each delivery method
            for (int i = 0; i < deliveryInfo.size(); i++) {
                String deliveryMethod = deliveryInfo.get(i).getDeliveryMethod();
                // Unknown methods match no case and are not counted. A null method throws, as with
                // any switch on a String.
                switch (deliveryMethod) {
                    case ETICKET -> countFullfilmentOptionETicket++;
                    case ROYAL_MAIL -> countFullfilmentOptionRoyalMail++;
                    case SMARTCARD -> countFullfilmentOptionSmartCard++;
                    case PICK_UP_STATION -> countFullfilmentOptionStation++;
                }
            }

            // Get the corresponding string resources for non-ETICKET methods with count > 0
            if (countFullfilmentOptionRoyalMail > 0) {
                savedDeliveryMethods = getResources().getString(R.string.fulfillment_method_RoyalMail);
            }
            if (countFullfilmentOptionSmartCard > 0) {
                if(countFullfilmentOptionRoyalMail>0){
                    savedDeliveryMethods = savedDeliveryMethods + ", " + getResources().getString(R.string.fulfillment_method_SmartCard);
                }
                else{
                    savedDeliveryMethods = savedDeliveryMethods + getResources().getString(R.string.fulfillment_method_SmartCard);
                }
            }
            if (countFullfilmentOptionStation > 0) {
                if(countFullfilmentOptionRoyalMail>0 || countFullfilmentOptionSmartCard >0){
                    savedDeliveryMethods = savedDeliveryMethods + ", " + getResources().getString(R.string.fulfillment_method_Station);
                }
                else{
                    savedDeliveryMethods = savedDeliveryMethods + getResources().getString(R.string.fulfillment_method_Station);
                }
            }

            // The collection reference is set here, between the physical methods and the e-ticket,
            // and only when an offer exists.
            setCollectionReferenceNumber();

            // Append the e-ticket method if any booking uses it
            if (countFullfilmentOptionETicket > 0) {
                if(countFullfilmentOptionRoyalMail>0 || countFullfilmentOptionSmartCard >0 || countFullfilmentOptionStation > 0){
                    savedDeliveryMethods = savedDeliveryMethods + ", " + getResources().getString(R.string.fulfillment_method_eticket);
                }
                else{
                    savedDeliveryMethods = savedDeliveryMethods + getResources().getString(R.string.fulfillment_method_eticket);
                }
            }

            // Set the fulfillment method text view with the concatenated string
            fulfilmentMethod.setText(savedDeliveryMethods);
        }
    }

    /**
     * Creates the Pay client and queries API availability for request type 3. Success is ignored
     * and failure is only logged, so the wallet button is not gated on the result.
     */
    private void initGoogleWallet() {
        Context context = getContext();
        // Runs from onCreate, after onAttach, so the context is normally present; without one no
        // client is created.
        if (context != null) {
            walletClient = Pay.getClient(context);
            walletClient.getPayApiAvailabilityStatus(3)
                    .addOnSuccessListener(status -> {})
                    .addOnFailureListener(Timber::d);
        }
    }

    private void initViewModel() {
        // Scoped to the activity, so the solution, refund and PDF LiveData are shared with
        // whatever else that activity hosts.
        myTicketsViewModel = ViewModelProviders.of(mTicketDetailsActivity).get(MyTicketsViewModel.class);
        mMyAccountViewModel = new ViewModelProvider(requireActivity()).get(MyAccountViewModel.class);

        // Observed with the activity as owner. Any non-null PDF body, whether from the
        // single-order tap or elsewhere through this LiveData, is opened.
        myTicketsViewModel.getmPdfEticket().observe(mTicketDetailsActivity, new UiCallback<ResponseBody>(mTicketDetailsActivity) {
            @Override
            public void renderData(ResponseBody data) {
                if (data != null) {
                    openPDF(data);
                }
            }
        });


    }

    /**
     * Null-safe because the constant is the receiver; only the exact text "Active" counts.
     */
    private boolean isSolutionFinalized() {
        if (STATUS_ACTIVE.equals(mSolution.getTicketStatus())) {
            return true;
        }
        return false;
    }

    /**
     * Reads the position and ticket list from the intent when it has extras, stores both
     * statically, and then always reads them back from the static store. A visit without extras
     * therefore reuses the last stored values.
     */
    private void getSolutionTicket() {
        final Intent intent = mTicketDetailsActivity.getIntent();
        if (intent.getExtras() != null) {
            // A missing "position" extra gives -1, which is then stored and used as the index.
            position = intent.getIntExtra("position", -1);
            C2CTravel.setPositionTickets(position);
        }
        position = C2CTravel.getPositionTickets();

        if (intent.getExtras() != null) {
            stringUserTickets = intent.getExtras().getString("gsonUserTickets");
            C2CTravel.setStringUserTickets(stringUserTickets);
        }
        userTickets = fromJson(C2CTravel.getStringUserTickets());
        // The id at the stored position selects which solution to load; with a null id no request
        // is made.
        travelSolutionId = userTickets.get(C2CTravel.getPositionTickets()).getId();


        if (travelSolutionId != null) {
            // The result arrives through the detail observer registered in onCreate.
            myTicketsViewModel.getTicketSolutionSolutions(travelSolutionId.getTravelId(), travelSolutionId.getTravelSolutionId());
        }
    }

    /**
     * The TypeToken keeps the generic list type at runtime, which Gson needs to build
     * TravelSolutionInformations elements rather than maps.
     */
    public List<TravelSolutionInformations> fromJson(String json) {
        return GsonConverter.getGsonBuilder()
                .fromJson(json, new TypeToken<List<TravelSolutionInformations>>() {
                }.getType());
    }

    /**
     * Writes the PDF body to a cache temp file and opens it in an external viewer through a
     * content URI. An IOException is only printed, and nothing is opened.
     */
    private void openPDF(ResponseBody data) {
        try {
            //creating temp file
            File tempFile = File.createTempFile("temp"+DateTime.now().getMinuteOfDay(),".pdf", mTicketDetailsActivity.getApplicationContext().getCacheDir());

            //opening file, closed also when the read or the write throws
            try (FileOutputStream fos = new FileOutputStream(tempFile)) {
                //writing to the file
                fos.write(data.bytes());
                // The whole body is read into memory by bytes() before writing; the
                // try-with-resources closes the stream on every path.
                fos.flush();
            }

            //creating uri for file provider
            Uri uri = FileProvider.getUriForFile(mTicketDetailsActivity.getApplicationContext(), "com.c2c.digital.c2ctravel.provider", tempFile);

            //start implicit intent to view pdf
            Intent intent = new Intent();
            // The authority string must match the FileProvider declared for the app, or
            // getUriForFile throws IllegalArgumentException.
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // Without this grant the viewer app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mTicketDetailsActivity.startActivity(intent);
        }catch (IOException e){
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * Fixed text for the refund-available case, with a link label and no URL.
     */
    private void refundAvailable() {
        refundCard.setData("Request a refund for a disrupted journey", "If you are requesting a refund as a result of disruption, please use this link:", "Request a refund online.", R.drawable.icon_refund, null, null);
    }

    /**
     * Fixed text for every case where refunds are not available.
     */
    private void refundNotAvailable() {
        refundCard.setData("Request a refund", "You may be able to request a refund for this ticket, including for a disrupted journey, by contacting us: Find out more.", null, R.drawable.icon_refund, null, null);
    }

    /**
     * Returns "" when no context is held, so text set while detached comes out empty instead of
     * throwing.
     */
    private String getResourceString(@StringRes int resId) {
        String text = "";
        Context context = this.context;
        if (context != null && context.getResources() != null) {
            text = context.getResources().getString(resId);
        }
        return text;
    }
}
