/*
 * Inflates the booking basket layout into itself and fills it from a Travel: the outward journey
 * and offer, an optional return, add-on prices, delivery, payment records, references and e-ticket
 * QR launchers. The constructors call init, which binds every child view once and sets the click
 * listeners that do not depend on booking data. Callers then call setSolution, which chooses the
 * solution shown, stores the FragmentManager the dialogs need and runs setOffersPrices,
 * setAddonsBus, setSeasonData and setEarnedLoyaltyPoints against the shared fields mSolution and
 * services. setmActivityContext should come before setSolution, because the delivery-method
 * adapter receives mActivityContext when setSolution builds it, and setTransitStation reads
 * mSolution, so it needs setSolution first.
 */
package com.c2c.digital.c2ctravel.bookingconfirmation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.basket.BasketJourneyView;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Order;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.journeydetails.JourneyDetailActivity;
import com.c2c.digital.c2ctravel.journeydetails.JourneyDetailStopsActivity;
import com.c2c.digital.c2ctravel.journeyoptions.fareBreakdown.FareBreakDownActivity;
import com.c2c.digital.c2ctravel.reservation.ReservationInfoActivity;
import com.c2c.digital.c2ctravel.solutionslist.roverticket.RoverTicketInfoDialogFragment;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;
import com.c2c.digital.c2ctravel.ui.TicketCompound;
import com.c2c.digital.c2ctravel.util.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Most fields are view references bound once in init; the rest are booking state written by
 * setSolution and the helpers it calls.
 */
public class BookingBasketView extends LinearLayout {
    private TextView mTotalPaidTitle, mTvPriceToPay, mTotalPaid, mTvPhotoid;
    private ConstraintLayout mLLTotalReturnOffer, mLLDeliveryMethodPrice;
    private TextView mNumbersAdults, mNumbersChildren;
    private EditText mDiscountCodeET;
    private ButtonCompound mDiscountCodeVerifyBtn;
    private ConstraintLayout mDiscountCodeLayout, mFlexiTicketCountLayout;
    private TextView mTVAddDiscountCode;
    private TicketCompound mConfirmationJourneyViewOutward;
    private BasketJourneyView mConfirmationJourneyViewReturn;
    private LinearLayout mLlBookingReference, mLlCollectReferenceNumber, mLlCreditCardUsed;
    private CardView mLlPhotoid, mLlFlexiPasses;
    /**
     * Prices of the first four bus add-ons, written by setAddonsBus in the same order as the bus
     * rows; each stays zero when there are fewer services.
     */
    private BigDecimal mMoneyBus1 = new BigDecimal(0);
    private BigDecimal mMoneyBus2 = new BigDecimal(0);
    private BigDecimal mMoneyBus3 = new BigDecimal(0);
    private BigDecimal mMoneyBus4 = new BigDecimal(0);

    /**
     * Set in setSolution to the price of a travelcard offer whose status is not "0"; when several
     * qualify, the last one in the list is kept.
     */
    private BigDecimal mMoneyTravelcard1 = new BigDecimal(0);
    private TextView mPointsEarnedTextView;
    private TextView mTypeRailcard;
    private LinearLayout mLlPaymentsType, mBikeReservation;
    private LinearLayout mLoyaltyPointsEarnedLl;
    private TextView mTvPaymentTypeUsed, mTvCreditCard;

    private LinearLayout mLlLoyaltyPointsUsed;
    private TextView mTvFlexiPasses;
    private TextView mTvPointLoyaltyValue;
    /**
     * Chosen in setSolution as the first SEASON, TICKET or SHOP solution. Much of the code after
     * the selection reads it without a null check.
     */
    private Solution mSolution;
    /**
     * Handed to BookingConfirmationPassengerDMAdapter when setSolution builds it; set only through
     * setmActivityContext.
     */
    private Context mActivityContext;
    private TextView mTvTotalOffer, mTvDeliveryMethodPrice, mTvDeliveryMethodOffer, mTvTotalOfferMoney, mtotal, mTvTotalReturnOffer, mTvTotalReturnOfferMoney, mAddonsPlusBus1, mMoneyPlusBus1, mTvFlexyTicketCount, mAddonsPlusBus2, mMoneyPlusBus2, mAddonsPlusBus3, mMoneyPlusBus3, mAddonsPlusBus4, mMoneyPlusBus4, mAddonsTravelcard, mMoneyTravelcard, mAvoidViaType, mAvoidViaStation;
    private LinearLayout mLlLondonZones;
    private ConstraintLayout mLlLocalBus1, mLlLocalBus2, mLlLocalBus3, mLlLocalBus4;

    private LinearLayout mllAvoidVia;
    private LinearLayout mLlEvoucherUsed;
    private LinearLayout mLlFareBreakDown;
    private View mViewDividerFareBreakDown;
    private TextView mTvEvoucherValue, mTvBookingReference, mTvCollectionReferenceNumber;
    private View mRootView, mDividerSelectCode;
    private CardView mclPassengerRailcard;
    private CardView mCVReferences;
    private CardView mCVPaymentMethods;
    private TextView mConfirmationCode, mPass;
    private AlertDialogFragment alertDialog = new AlertDialogFragment();
    private ImageButtonCompound mImageButtonFareBreakDown;
    private ImageButtonCompound mSelectCode;
    private ImageButtonCompound mRequestAssistedTravelImageButton;
    private LinearLayout mRequestAssistedTravel;
    private RecyclerView mRVDeliveryMethods;
    private BookingConfirmationPassengerDMAdapter adapter;
    private CardView mBookingSummaryAssistedTravelInfo;
    /**
     * Context from the constructor. init casts it to FragmentActivity, so this view must be
     * created with an activity context or construction throws ClassCastException.
     */
    private Context mMyContext;
    /**
     * Set to true in setSolution's confirmation branch when any outward booking info has delivery
     * method ETICKET; nothing sets it back to false.
     */
    private boolean isETicket = false;
    private Boolean isVisibleTS;
    private RecyclerView mRVRailPass;
    private TextView mBookingSummaryAssistedTravelTv;
    /**
     * Plus bus add-ons whose first offer status is not "0", outward ones first and then return
     * ones; setAddonsBus turns them into the four bus rows.
     */
    private List<SolutionService> services = new ArrayList<>();
    /**
     * Null until setSolution stores it, yet the assisted-travel dialogs in init and the QR and
     * rover dialogs use it to show fragments.
     */
    private FragmentManager mSupportFragmentManger;
    /**
     * Same as isETicket but for the return solution's booking info.
     */
    private boolean isReturnETicket = false;


    /**
     * All three constructors keep the context in mMyContext before init, because init reads
     * mMyContext for strings, layout managers and the FragmentActivity cast.
     */
    public BookingBasketView(Context context) {
        super(context);
        mMyContext = context;
        init();
    }

    public BookingBasketView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mMyContext = context;
        init();
    }

    public BookingBasketView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMyContext = context;
        init();
    }

    /**
     * Maps the offer code to a rover label. Example: "RAL" gives "All Coastline route"; any other
     * code gives an empty string, so the shop row reads just "3 x ". A null offer code throws,
     * because equals is called on it.
     */
    private String checkRoverType(Solution sl) {

        String roverType = "";

        if (sl.getOffer().getCode().equals("RNL")) {
            roverType = "Coastline Route excl. Zones 1-6";
        } else if (sl.getOffer().getCode().equals("RAL")) {
            roverType = "All Coastline route";
        }
        return roverType;
    }

    /**
     * Turns the offer periodicity into a season label, with "Season Ticket" for any value not
     * listed. Example: "MONTHLY" gives "Monthly Season Ticket". A null periodicity throws.
     */
    private String checkSeasonsPeriodicity(Solution sl) {
        String seasonType = new String();

        if (sl.getOffer().getPeriodicity().equals("WEEKLY")) {
            seasonType = "Weekly Season Ticket";
        } else if (sl.getOffer().getPeriodicity().equals("MONTHLY")) {
            seasonType = "Monthly Season Ticket";
        } else if (sl.getOffer().getPeriodicity().equals("ANNUAL")) {
            seasonType = "Annual Season Ticket";
        } else if (sl.getOffer().getPeriodicity().equals("CUSTOM")) {
            seasonType = "Custom Season Ticket";
        } else seasonType = "Season Ticket";
        return seasonType;
    }

    /**
     * Returns the delivery charge from the first booking info whose delivery amount is present and
     * not "0", and as a side effect shows the delivery row with its label and price. The amount
     * must be a whole-number string, since it is parsed with Integer.parseInt; "5" becomes 5 and
     * is shown as the currency string followed by "5.00". With no match the row keeps its current
     * visibility and the result is zero.
     */
    private BigDecimal getRoyalMailPrice(Solution sl) {
        BigDecimal royalMailPrice = new BigDecimal(0);
        for (BookingInfo bookingInfo : sl.getOffer().getBookingInfo()) {
            if (bookingInfo.getDeliveryAmount() != null && !bookingInfo.getDeliveryAmount().equals("0")) {
                royalMailPrice = new BigDecimal(Integer.parseInt(bookingInfo.getDeliveryAmount()));
                mLLDeliveryMethodPrice.setVisibility(VISIBLE);
                mTvDeliveryMethodOffer.setText("1 x " + mMyContext.getString(R.string.tv_royalmail_specialdelivery));
                mTvDeliveryMethodPrice.setText(mMyContext.getString(R.string.currency).concat(royalMailPrice.setScale(2).toString()));
                break;
            }
        }

        return royalMailPrice;
    }

    /**
     * Passenger count for shop (rover) labels. Example: 2 adults and 1 child give 3.
     */
    private int getTotalPax(Solution sl) {
        int adults = sl.getAdults() ;
        int children = sl.getChildren();
        return adults + children;
    }

    /**
     * Binds all child views and sets the listeners that do not depend on booking data. Passing
     * this as the root makes View.inflate attach the layout under this LinearLayout, so
     * findViewById on mRootView finds the children.
     */
    private void init() {
        mRootView = View.inflate(getContext(), R.layout.booking_basket_view, this);
        mTotalPaidTitle = mRootView.findViewById(R.id.tv_booking_confirmation_title);
        mTvPriceToPay = mRootView.findViewById(R.id.price_to_pay_tv);

        mTotalPaid = mRootView.findViewById(R.id.tv_booking_confirmation_tot_total_paid_money);
        mLlPhotoid = mRootView.findViewById(R.id.cv_season_photoid);
        mTvPhotoid = mRootView.findViewById(R.id.tv_season_photoid_value);
        mLlBookingReference = mRootView.findViewById(R.id.ll_booking_reference);
        mLoyaltyPointsEarnedLl = mRootView.findViewById(R.id.ll_loyalty_earned);
        mConfirmationJourneyViewOutward = mRootView.findViewById(R.id.view_confirmation_outward_journey);
        mTvPaymentTypeUsed = mRootView.findViewById(R.id.payments_used_type);
        mLlPaymentsType = mRootView.findViewById(R.id.ll_payments_used);

        mConfirmationJourneyViewReturn = mRootView.findViewById(R.id.view_confirmation_return_journey);
        mLlFlexiPasses = mRootView.findViewById(R.id.cv_flexi_passes);
        mTvFlexiPasses = mRootView.findViewById(R.id.tv_flexi_passes_value);
        mDiscountCodeET = mRootView.findViewById(R.id.discount_code_input);
        mDiscountCodeVerifyBtn = mRootView.findViewById(R.id.discount_code_verify_btn);
        mDiscountCodeLayout = mRootView.findViewById(R.id.basketview_containerino_1);
        mTVAddDiscountCode = mRootView.findViewById(R.id.add_discount_code_label);
        mTvPointLoyaltyValue = mRootView.findViewById(R.id.loyalty_value);
        mLlLoyaltyPointsUsed = mRootView.findViewById(R.id.ll_loyalty_used);
        mTvEvoucherValue = mRootView.findViewById(R.id.tv_evoucher_value);
        mLlEvoucherUsed = mRootView.findViewById(R.id.ll_evoucher_used);
        mTvCreditCard = mRootView.findViewById(R.id.credit_card_number);
        mBikeReservation = mRootView.findViewById(R.id.ll_booking_confirmation_bike_reservation);
        mLlFareBreakDown = mRootView.findViewById(R.id.ll_farebreakdown);
        mImageButtonFareBreakDown = mRootView.findViewById(R.id.tv_ll_farebreakdown);
        mViewDividerFareBreakDown = mRootView.findViewById(R.id.dividerFarebreakdown);
        mLlLondonZones = mRootView.findViewById(R.id.ll_booking_confirmation_tot_london_zones);
        mAddonsTravelcard = mRootView.findViewById(R.id.tv_booking_confirmation_tot_london_zones);
        mMoneyTravelcard = mRootView.findViewById(R.id.tv_booking_confirmation_tot_lz_money);
        mLlLocalBus1 = mRootView.findViewById(R.id.ll_booking_confirmation_tot_bus_1);
        mLlLocalBus2 = mRootView.findViewById(R.id.ll_booking_confirmation_tot_bus_2);
        mLlLocalBus3 = mRootView.findViewById(R.id.ll_booking_confirmation_tot_bus_3);
        mLlLocalBus4 = mRootView.findViewById(R.id.ll_booking_confirmation_tot_bus_4);
        mAddonsPlusBus1 = mRootView.findViewById(R.id.tv_booking_confirmation_tot_bus_1);
        mAddonsPlusBus2 = mRootView.findViewById(R.id.tv_booking_confirmation_tot_bus_2);
        mAddonsPlusBus3 = mRootView.findViewById(R.id.tv_booking_confirmation_tot_bus_3);
        mAddonsPlusBus4 = mRootView.findViewById(R.id.tv_booking_confirmation_tot_bus_4);
        mMoneyPlusBus1 = mRootView.findViewById(R.id.tv_booking_confirmation_tot_bus_money_1);
        mMoneyPlusBus2 = mRootView.findViewById(R.id.tv_booking_confirmation_tot_bus_money_2);
        mMoneyPlusBus3 = mRootView.findViewById(R.id.tv_booking_confirmation_tot_bus_money_3);
        mMoneyPlusBus4 = mRootView.findViewById(R.id.tv_booking_confirmation_tot_bus_money_4);
        mLlCreditCardUsed = mRootView.findViewById(R.id.ll_number_credit_card);
        // The card row stays hidden until setSolution finds a card payment record with a non-empty
        // masked PAN.
        mLlCreditCardUsed.setVisibility(GONE);
        mDividerSelectCode = mRootView.findViewById(R.id.divider_code_selection);
        mSelectCode = mRootView.findViewById(R.id.tv_select_discount_code);
        mFlexiTicketCountLayout = mRootView.findViewById(R.id.layout_flexi_ticket_count);
        mTvFlexyTicketCount = mRootView.findViewById(R.id.tv_flexy_ticket_value);
        mPointsEarnedTextView = mRootView.findViewById(R.id.tv_loyalty_earned_type);

        mRVDeliveryMethods = mRootView.findViewById(R.id.rv_passengers_delivery_methods_booking);
        // Nested scrolling is disabled and fixed size is off so that the list lays out all its
        // rows inside the enclosing scroll instead of scrolling on its own.
        mRVDeliveryMethods.setHasFixedSize(false);
        mRVDeliveryMethods.setNestedScrollingEnabled(false);
        LinearLayoutManager dmLayoutManager = new LinearLayoutManager(mMyContext);
        mRVDeliveryMethods.setLayoutManager(dmLayoutManager);
        mBookingSummaryAssistedTravelInfo = mRootView.findViewById(R.id.booking_summary_assisted_travel_info_rounded);
        mBookingSummaryAssistedTravelTv = mRootView.findViewById(R.id.booking_summary_assisted_travel_info);
        // Needs mMyContext to be a FragmentActivity because of this cast.
        Utils.setTextViewHTML((FragmentActivity) mMyContext, mBookingSummaryAssistedTravelTv, mMyContext.getString(R.string.assisted_travel_tv));
        // Shown by default; setSolution hides it again when isConfirmation is true.
        mBookingSummaryAssistedTravelInfo.setVisibility(VISIBLE);
        mRVRailPass = mRootView.findViewById(R.id.rv_confirmation_railcard_passenger);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mMyContext);
         mRVRailPass.setHasFixedSize(false);
        mRVRailPass.setNestedScrollingEnabled(false);
        mRVRailPass.setLayoutManager(layoutManager);

        mllAvoidVia = mRootView.findViewById(R.id.ll_basketjourney_viaavoid);
        mAvoidViaType = mRootView.findViewById(R.id.tv_basketjourney_viaavoid_label);
        mAvoidViaStation = mRootView.findViewById(R.id.tv_basketjourney_viaavoidstation);
        mLlCollectReferenceNumber = mRootView.findViewById(R.id.ll_collection_reference_number);
        mTvBookingReference = mRootView.findViewById(R.id.tv_confirmation_booking_reference);
        mTvCollectionReferenceNumber = mRootView.findViewById(R.id.tv_confirmation_collection_reference_number);
        mTvTotalOffer = mRootView.findViewById(R.id.tv_booking_confirmation_tot_total_offer);
        mTvTotalOfferMoney = mRootView.findViewById(R.id.tv_booking_confirmation_tot_total_offer_money);

        mLLTotalReturnOffer = mRootView.findViewById(R.id.ll_return_offer_price);
        mTvTotalReturnOffer = mRootView.findViewById(R.id.tv_booking_confirmation_tot_total_return_offer);
        mTvTotalReturnOfferMoney = mRootView.findViewById(R.id.tv_booking_confirmation_tot_total_return_offer_price);
        mLLDeliveryMethodPrice = mRootView.findViewById(R.id.ll_delivery_method_price);
        mTvDeliveryMethodOffer = mRootView.findViewById(R.id.tv_booking_confirmation_delivery_method_offer);
        mTvDeliveryMethodPrice = mRootView.findViewById(R.id.tv_booking_confirmation_delivery_method_price);

        mCVReferences = mRootView.findViewById(R.id.basetview_references);
        mCVPaymentMethods = mRootView.findViewById(R.id.basketview_payment_methods);
        mRequestAssistedTravel = mRootView.findViewById(R.id.travel_assistance);

        // The link button gets a bold text style plus an explicit bold typeface and the primary
        // colour.
        mRequestAssistedTravelImageButton = mRootView.findViewById(R.id.tv_booking_confirmation_request_assistance_link);
        mRequestAssistedTravelImageButton.setText(mMyContext.getString(R.string.book_passenger_assist));
        mRequestAssistedTravelImageButton.setTextStyle(R.style.TextBold);
        mRequestAssistedTravelImageButton.setStyle(Typeface.BOLD);
        mRequestAssistedTravelImageButton.setTextColor(R.color.colorPrimary);

        mImageButtonFareBreakDown.setBold(false);
        mImageButtonFareBreakDown.setTextStyle(R.style.FaresLabel);
        mImageButtonFareBreakDown.setRippleBackground(R.drawable.rounded_shape_dark_white, R.color.ripple_dark);

        mSelectCode.setBold(false);
        mSelectCode.setTextStyle(R.style.FaresLabel);
        mSelectCode.setRippleBackground(R.drawable.rounded_shape_dark_white, R.color.ripple_dark);

        // Asks for confirmation in a dialog before opening the external assistance page in a
        // browser via ACTION_VIEW. The dialog is shown with mSupportFragmentManger, which is only
        // set once setSolution has run.
        mRequestAssistedTravelImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialogFragment adf = new AlertDialogFragment();
                adf.setMessage(mMyContext.getString(R.string.externalLinkMessage));
                adf.setTitle(mMyContext.getString(R.string.heads_up));
                adf.setIcon(R.drawable.ic_external);
                adf.setPositiveButtonCallback(R.string.yes, (dialog, which) -> {
                    Intent callIntent = new Intent(Intent.ACTION_VIEW);
                    callIntent.setData(Uri.parse("https://www.train-operator.example/help-feedback/travel-assistance/#travel-assistance"));
                    mMyContext.startActivity(callIntent);

                });
                adf.setNegativeButtonCallback(R.string.button_i_want_to_stay, (dialog, which) -> {
                    dialog.dismiss();
                });
                adf.show(mSupportFragmentManger, "permission external link");
            }
        });

        // The whole assistance row opens the same confirmation dialog as the link button above.
        mRequestAssistedTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialogFragment adf = new AlertDialogFragment();
                adf.setMessage(mMyContext.getString(R.string.externalLinkMessage));
                adf.setTitle(mMyContext.getString(R.string.heads_up));
                adf.setIcon(R.drawable.ic_external);
                adf.setPositiveButtonCallback(R.string.yes, (dialog, which) -> {
                    Intent callIntent = new Intent(Intent.ACTION_VIEW);
                    callIntent.setData(Uri.parse("https://www.train-operator.example/help-feedback/travel-assistance/#travel-assistance"));
                    mMyContext.startActivity(callIntent);
                });
                adf.setNegativeButtonCallback(R.string.button_i_want_to_stay, (dialog, which) -> {
                    dialog.dismiss();
                });

                adf.show(mSupportFragmentManger, "permission external link");
            }
        });


        // Both seat listeners open ReservationInfoActivity; the boolean extra "reservation" is
        // true for outward and false for inward, so that screen can tell which leg to show.
        mConfirmationJourneyViewOutward.setOutwardSeatSelectionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent changeSeatsIntent = new Intent(mMyContext, ReservationInfoActivity.class);
                changeSeatsIntent.putExtra("reservation", true);
                mMyContext.startActivity(changeSeatsIntent);
            }
        });

        mConfirmationJourneyViewOutward.setInwardSeatSelectionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent changeSeatsIntent = new Intent(mMyContext, ReservationInfoActivity.class);
                changeSeatsIntent.putExtra("reservation", false);
                mMyContext.startActivity(changeSeatsIntent);
            }
        });
        mclPassengerRailcard = mRootView.findViewById(R.id.cl_passenger_railcard);

        // Opens the fare breakdown screen. setSeasonData hides this row for flexi offers, so it
        // cannot be tapped for them.
        mLlFareBreakDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent fareBreakDownIntent = new Intent(mMyContext, FareBreakDownActivity.class);
                mMyContext.startActivity(fareBreakDownIntent);
            }
        });
    }


    /**
     * Fills up to four bus rows from services by position; entries after the fourth are ignored.
     * Each label is the outward offer pax count, " x ", the first offer name lower-cased and
     * passed through Utils.capitalizeFirstLetter, then the CRS code in brackets with no space,
     * e.g. "(ABC)". Only the first offer of each service is used, and each service's location must
     * be non-null.
     */
    private void setAddonsBus() {
        for (int i = 0; i < services.size(); i++) {
            String crs = services.get(i).getLocation().getCrsCode();
            String stopcrs = "";
            // A null CRS code leaves the suffix empty, so the label ends at the name.
            if (crs != null) {
                stopcrs = "(" + crs + ")";
            }
            if (i == 0) {
                mLlLocalBus1.setVisibility(VISIBLE);
                mAddonsPlusBus1.setText(mSolution.getOffer().getPax() + " x " + Utils.capitalizeFirstLetter(services.get(i).getOffers().get(0).getName().toLowerCase()) + stopcrs);
                mMoneyPlusBus1.setText(mMyContext.getString(R.string.currency).concat(services.get(i).getOffers().get(0).getPrice().toString()));
                mMoneyBus1 = services.get(i).getOffers().get(0).getPrice();
            } else if (i == 1) {
                mLlLocalBus2.setVisibility(VISIBLE);
                mAddonsPlusBus2.setText(mSolution.getOffer().getPax() + " x " + Utils.capitalizeFirstLetter(services.get(i).getOffers().get(0).getName().toLowerCase()) + stopcrs);
                mMoneyPlusBus2.setText(mMyContext.getString(R.string.currency).concat(services.get(i).getOffers().get(0).getPrice().toString()));
                mMoneyBus2 = services.get(i).getOffers().get(0).getPrice();
            } else if (i == 2) {
                mLlLocalBus3.setVisibility(VISIBLE);
                mAddonsPlusBus3.setText(mSolution.getOffer().getPax() + " x " + Utils.capitalizeFirstLetter(services.get(i).getOffers().get(0).getName().toLowerCase()) + stopcrs);
                mMoneyPlusBus3.setText(mMyContext.getString(R.string.currency).concat(services.get(i).getOffers().get(0).getPrice().toString()));
                mMoneyBus3 = services.get(i).getOffers().get(0).getPrice();
            } else if (i == 3) {
                mLlLocalBus4.setVisibility(VISIBLE);
                mAddonsPlusBus4.setText(mSolution.getOffer().getPax() + " x " + Utils.capitalizeFirstLetter(services.get(i).getOffers().get(0).getName().toLowerCase()) + stopcrs);
                mMoneyPlusBus4.setText(mMyContext.getString(R.string.currency).concat(services.get(i).getOffers().get(0).getPrice().toString()));
                mMoneyBus4 = services.get(i).getOffers().get(0).getPrice();
            }
        }
    }

    /**
     * Shows earned points only if the first solution has more than zero points; it then sums the
     * points of every solution and its return solution, counting null as zero. Example: outward
     * 10, its return 5, another solution null gives 15. compareTo returning 1 means strictly
     * greater than zero. setSolution calls this once per payment record, so it does not run when
     * the order has no records, and repeated runs write the same total.
     */
    private void setEarnedLoyaltyPoints(Travel travel) {
        if (travel.getSolutions().get(0).getLoyaltyPoints() != null) {
            BigDecimal loyalty = travel.getSolutions().get(0).getLoyaltyPoints();
            BigDecimal countedpoints = BigDecimal.ZERO;
            if (loyalty.compareTo(countedpoints) == 1) {
                BigDecimal totalLoyaltyPoints = BigDecimal.ZERO;
                for (Solution sl : travel.getSolutions()) {
                      totalLoyaltyPoints = totalLoyaltyPoints.add(sl.getLoyaltyPoints()!=null?sl.getLoyaltyPoints():BigDecimal.ZERO);
                    if (sl.getReturnSolution() != null) {
                         totalLoyaltyPoints = totalLoyaltyPoints.add(sl.getReturnSolution().getLoyaltyPoints()!=null?sl.getReturnSolution().getLoyaltyPoints():BigDecimal.ZERO);
                    }
                }
                if (totalLoyaltyPoints.compareTo(BigDecimal.ZERO) == 1) {
                    mLoyaltyPointsEarnedLl.setVisibility(VISIBLE);
                    mPointsEarnedTextView.setText(totalLoyaltyPoints.toString());
                }
            }
        }
    }

    /**
     * Writes the outbound offer row, the optional return row, the bus add-on rows and the grand
     * total. setScale(2) without a rounding mode requires prices with at most two decimal places;
     * 12.5 shows as "12.50", while 12.505 would throw ArithmeticException.
     */
    private void setOffersPrices(Solution solution) {
        Solution returnSolution = solution.getReturnSolution();
        BigDecimal outboundOffer = solution.getOffer().getPrice();
        BigDecimal returnOffer = new BigDecimal(0);
        // Called for its side effect of showing the delivery row with the delivery price.
        BigDecimal royalMailOffer = getRoyalMailPrice(solution);
        if (returnSolution != null && returnSolution.getOffer() != null) {
            returnOffer = returnSolution.getOffer().getPrice();
            // The return row appears only for a non-zero return price. A zero-priced return (a code
            // that takes the whole fare off) hides the row.
            if (returnOffer.compareTo(BigDecimal.ZERO) != 0) {
                mLLTotalReturnOffer.setVisibility(VISIBLE);
                mTvTotalReturnOfferMoney.setText(mMyContext.getString(R.string.currency).concat(returnOffer.setScale(2).toString()));
                mTvTotalReturnOffer.setText(returnSolution.getOffer().getPax() + " x " + returnSolution.getOffer().getName() + " ticket");
            } else {
                mLLTotalReturnOffer.setVisibility(GONE);
            }
        }
        mTvTotalOfferMoney.setText(mMyContext.getString(R.string.currency).concat(outboundOffer.setScale(2).toString()));
        // Non-flexi season offers are labelled by periodicity; all other types use the offer name
        // plus " ticket".
        if (solution.getType().equals(TicketType.SEASON) && !solution.getOffer().isFlexi()) {
            mTvTotalOffer.setText(solution.getOffer().getPax() + " x " + checkSeasonsPeriodicity(solution));
        } else {
            mTvTotalOffer.setText(solution.getOffer().getPax() + " x " + solution.getOffer().getName() + " ticket");
        }

        // SHOP runs after the label above and overwrites it, counting adults plus children instead
        // of the offer pax.
        if (solution.getType().equals(TicketType.SHOP)) {
            mTvTotalOffer.setText(this.getTotalPax(solution) + " x " + checkRoverType(solution));
        }
        // Depends on setSolution having filled services before this method is called.
        setAddonsBus();
         // The total comes from Utils.getTotalSolutionPrice and not from the prices summed in this
         // method.
         BigDecimal totalPaid = Utils.getTotalSolutionPrice(solution);
        Log.d("total paid", "totalPaid" + totalPaid.toString());
        mTotalPaid.setText(mMyContext.getString(R.string.currency).concat(totalPaid.setScale(2).toString()));

    }

    /**
     * For SEASON and FLEXI solutions, shows the first non-empty photo card id; each earlier
     * booking info without one hides the row, and a later match shows it again before the loop
     * stops. An empty booking info list leaves the row as it was. For flexi offers it shows the
     * pass count and hides the fare breakdown row and its divider.
     */
    private void setSeasonData(Solution solution) {
        if (solution.getType().equals(TicketType.SEASON) || solution.getType().equals(TicketType.FLEXI)) {
            for (BookingInfo bookingInfo : solution.getOffer().getBookingInfo()) {
                if (bookingInfo.getPhotoCardId() != null && !bookingInfo.getPhotoCardId().isEmpty()) {
                    mLlPhotoid.setVisibility(VISIBLE);
                    mTvPhotoid.setText(bookingInfo.getPhotoCardId());
                    break;
                } else mLlPhotoid.setVisibility(GONE);
            }
            Offer offer = solution.getOffer();
            if (offer.isFlexi()) {
                mFlexiTicketCountLayout.setVisibility(VISIBLE);
                mLlFareBreakDown.setVisibility(GONE);
                mViewDividerFareBreakDown.setVisibility(GONE);
                mLlFlexiPasses.setVisibility(VISIBLE);
                mTvFlexiPasses.setText(Integer.toString(offer.getTotalTickets()));
            } else {
                mFlexiTicketCountLayout.setVisibility(GONE);
            }
        } else {
            mLlPhotoid.setVisibility(GONE);
        }
    }

    /**
     * Both getters return the view itself so that callers can read the entered code and attach the
     * verify action.
     */
    public EditText getDiscountCodeEditText() {
        return this.mDiscountCodeET;
    }

    public ButtonCompound getDiscountCodeVerifyButton() {
        return this.mDiscountCodeVerifyBtn;
    }

    public Context getmActivityContext() {
        return mActivityContext;
    }



    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it to the
     * assistance request row.
     */
    public void setAssistedTravelVisibility(int visibility) {
        mRequestAssistedTravel.setVisibility(visibility);
    }

    public void setBookingConfirmationTitle() {
        mTotalPaidTitle.setText(R.string.total_paid);
        mTotalPaidTitle.setVisibility(VISIBLE);
    }

    public void setBookingConfirmationTotalPricePaidTV() {
        mTvPriceToPay.setText(R.string.total_price_paid);

    }

    /**
     * The input and its label always follow the argument, but the divider and the select-code
     * button change only when hiding; passing VISIBLE leaves them as they were.
     */
    public void setDiscountCodeVisibility(int discountCodeVisibility) {
        mDiscountCodeLayout.setVisibility(discountCodeVisibility);
        mTVAddDiscountCode.setVisibility(discountCodeVisibility);
        if (discountCodeVisibility == GONE) {
            mDividerSelectCode.setVisibility(discountCodeVisibility);
            mSelectCode.setVisibility(discountCodeVisibility);
        }
    }


    /**
     * Main entry point: chooses the solution and fills every section. A null travel returns at
     * once with nothing changed. On the first call the travel must contain a SEASON, TICKET or
     * SHOP solution, because the code after the order block reads mSolution without a null check;
     * on later calls a travel with none keeps the earlier mSolution. The flags isConfirmation and
     * isReturnSolution are passed on to the journey views, the adapter and the detail intents.
     */
    public void setSolution(Travel travel, FragmentManager fragmentManager, boolean isConfirmation, boolean isReturnSolution) {

        if (travel == null) return;
        // FLEXI and any other types are skipped here; only the first matching solution is kept.
        for (Solution sl : travel.getSolutions()) {
            if (sl.getType().equals(TicketType.SEASON) || sl.getType().equals(TicketType.TICKET) || sl.getType().equals(TicketType.SHOP)) {
                mSolution = sl;
                break;
            }
        }
        Order order = travel.getOrder();
        // Stored before any dialog can be shown, since the listeners from init and those set below
        // read this field.
        mSupportFragmentManger = fragmentManager;
        if (mSolution != null) {
            // A discounted solution hides the payment card here; the order block below shows it
            // again and hides it once more only if no payment label was collected.
            if (mSolution.isDiscounted() != null && mSolution.isDiscounted())
                mCVPaymentMethods.setVisibility(GONE);
            mConfirmationJourneyViewOutward.setDontShowYear(true);
            mConfirmationJourneyViewOutward.setSolution(mSolution,isReturnSolution);
            // Uses the transaction reference of the last booking reference entry; the list must be
            // non-null, and an empty list hides the row.
            if (!mSolution.getBookingReference().isEmpty()) {
                mLlCollectReferenceNumber.setVisibility(VISIBLE);
                mTvCollectionReferenceNumber.setText(mSolution.getBookingReference()
                        .get(mSolution.getBookingReference().size() - 1).getCtrId().getTransactionReference());
            } else {
                mLlCollectReferenceNumber.setVisibility(GONE);
            }

            // Sorts the outward add-ons: plus bus services whose first offer status is not "0" go
            // into services, and each travelcard offer whose status is not "0" writes the London
            // zones row, so with several such offers the last one wins. services is cleared only
            // inside this branch, so when the outward solution has no add-ons, entries from an
            // earlier call remain.
            if (mSolution.getAddons() != null && mSolution.getAddons().size() > 0) {
                services.clear();
                for (SolutionService service : mSolution.getAddons()) {
                    if (service.getName().equals("BIKE RESERVATION")) {
                        service.getOffers().get(0).getStatus().equals("0");
                    } else if (service.getType().equals("plusbus")) {
                        boolean status = service.getOffers().get(0).getStatus().equals("0");
                        if (!status)
                            services.add(service);
                    } else if (service.getType().equals("travelcard")) {
                        boolean status;

                        for (Offer of : service.getOffers()) {
                            status = of.getStatus().equals("0");
                            if (!status) {
                                mLlLondonZones.setVisibility(VISIBLE);
                                mAddonsTravelcard.setText(mSolution.getOffer().getPax() + " x " + Utils.capitalizeFirstLetter(of.getName()));
                                mMoneyTravelcard.setText(mMyContext.getString(R.string.currency) + of.getPrice().toString());
                                mMoneyTravelcard1 = of.getPrice();

                            }
                        }
                    }
                }
            }
            // The return view is filled and titled as inbound but set to GONE in both branches;
            // only its plus bus add-ons affect what is shown. They are appended after the outward
            // ones, so with one outward and two return services the outward one takes bus row 1
            // and the return ones rows 2 and 3.
            Solution returnSolution = mSolution.getReturnSolution();
            if (returnSolution != null) {
                mConfirmationJourneyViewReturn.setVisibility(GONE);
                mConfirmationJourneyViewReturn.setSolution(returnSolution);
                mConfirmationJourneyViewReturn.setTitleInbound();
                if (returnSolution.getAddons() != null && returnSolution.getAddons().size() > 0) {
                    for (SolutionService service : returnSolution.getAddons()) {
                        if (service.getName().equals("BIKE RESERVATION")) {
                            service.getOffers().get(0).getStatus().equals("0");
                        } else if (service.getType().equals("plusbus")) {
                            boolean status = service.getOffers().get(0).getStatus().equals("0");
                            if (!status) {
                                services.add(service);
                            }
                        }
                    }
                }
            } else {
                mConfirmationJourneyViewReturn.setVisibility(GONE);
            }
            // On confirmation, the passenger railcard card lists the outward booking info entries
            // and is shown only when that list is non-empty.
            if(isConfirmation) {
                List<BookingInfo> bookingInfoRailPasses = mSolution.getOffer().getBookingInfo();
                if (bookingInfoRailPasses != null && !bookingInfoRailPasses.isEmpty()) {

                    BookingConfirmationPRAdapter bookingConfirmationPRAdapter =
                            new BookingConfirmationPRAdapter(bookingInfoRailPasses, mMyContext);
                    mRVRailPass.setAdapter(bookingConfirmationPRAdapter);
                    mclPassengerRailcard.setVisibility(VISIBLE);
                    Intent intent = new Intent(getContext(), JourneyDetailStopsActivity.class).putExtra("isConfirmation", true);
                }
            }
            // Runs after services is complete, because setOffersPrices calls setAddonsBus.
            // setSeasonData runs after it, so its flexi changes to the fare breakdown row are not
            // undone.
            setOffersPrices(mSolution);
            setSeasonData(mSolution);
        }

        // Builds the payment section from every payment record, collecting one label per
        // recognised payment mode in record order.
        if (order != null) {
            List<String> paymentList = new ArrayList<>();
            mCVPaymentMethods.setVisibility(VISIBLE);
            mLlPaymentsType.setVisibility(VISIBLE);
            boolean evoucherVisibility = false;
            BigDecimal evoucherValue = new BigDecimal(0);
            for (int i = 0; i < order.getPaymentRecords().size(); i++) {

                // Loyalty points are shown as the paid amount times 100 with scale 0; an amount of
                // 2.50 shows 250. setScale(0) without a rounding mode throws ArithmeticException
                // if a fraction is left, as with 2.505.
                if (order.getPaymentRecords().get(i).getId().getPaymentMode().equals("LOYALTY_POINTS")) {
                    mLlLoyaltyPointsUsed.setVisibility(VISIBLE);
                    BigDecimal loyaltvPointsUses = order.getPaymentRecords().get(i).getAmount()
                            .getAmount().multiply(BigDecimal.valueOf(100)).setScale(0);
                    mTvPointLoyaltyValue.setText(String.valueOf(loyaltvPointsUses));
                    paymentList.add(getResources().getString(R.string.loyalty_points_label_title));
                }
                // E-voucher amounts from all records are summed; 5.00 and 3.50 give 8.50.
                if (order.getPaymentRecords().get(i).getId().getPaymentMode().equals("ELECTRONIC_VALUE")) {
                    mLlEvoucherUsed.setVisibility(VISIBLE);
                    evoucherValue =
                            evoucherValue.add(order.getPaymentRecords().get(i).getAmount().getAmount());
                    evoucherVisibility = true;
                    paymentList.add(getResources().getString(R.string.evoucher));
                }

                if (order.getPaymentRecords().get(i).getId().getPaymentMode().equals(16)
                        || order.getPaymentRecords().get(i).getId().getPaymentMode().equals("NETS_ONE_CLICK")
                        || order.getPaymentRecords().get(i).getId().getPaymentMode().equals("NETS_ONLINE")) {

                    // The masked card number is shown only when present; the card label is added
                    // either way.
                    if (order.getPaymentRecords().get(i).getMaskedPan() != null && !order.getPaymentRecords().get(i).getMaskedPan().isEmpty()) {
                        mLlCreditCardUsed.setVisibility(VISIBLE);
                        mTvCreditCard.setText(order.getPaymentRecords().get(i).getMaskedPan());
                    }
                    paymentList.add(getResources().getString(R.string.credit_or_debit_card));
                }

                if (order.getPaymentRecords().get(i).getId().getPaymentMode().equals("GOOGLE_PAY")) {
                    paymentList.add(getResources().getString(R.string.google_pay));
                }

                if (order.getPaymentRecords().get(i).getId().getPaymentMode().equals("NETS_PAYPAL")) {
                    paymentList.add(getResources().getString(R.string.label_paypal));
                }

                // Runs inside the loop, so the earned points are computed once for each payment
                // record.
                setEarnedLoyaltyPoints(travel);
            }

            // Two collected labels A and B become "A, B"; no records give an empty string.
            String paymentsTypeUsed = String.join(", ", paymentList);
            mTvPaymentTypeUsed.setText(paymentsTypeUsed);


            // The e-voucher total is written with its own literal prefix rather than
            // R.string.currency.
            if (evoucherVisibility) {
                mTvEvoucherValue.setText("\u00a3 " + evoucherValue);
            }

            // Reads mSolution without a null check, so it relies on a solution having been chosen.
            if (mSolution.isDiscounted() != null && mSolution.isDiscounted() && paymentsTypeUsed.isEmpty()) {
                mCVPaymentMethods.setVisibility(GONE);
            }


        }

        // The booking reference is the order id's int value, shown as decimal text.
        if (order != null) {

            mCVReferences.setVisibility(VISIBLE);
            mLlBookingReference.setVisibility(VISIBLE);
            mTvBookingReference.setText(String.valueOf(order.getOrderId().intValue()));
        }

        // Both seat-selection checks read index 0 of the booking info list, so that list must be
        // non-empty whenever these lines run.
        if (mSolution.getOffer().getBookingInfo().get(0).getReservation() != null) {
            mConfirmationJourneyViewOutward.setOutwardSeatSelectionVisibility(VISIBLE);
        }

        if (mSolution.getReturnSolution() != null && mSolution.getReturnSolution().getOffer() != null && (mSolution.getReturnSolution().getOffer().getBookingInfo().get(0).getReservation() != null)) {
            mConfirmationJourneyViewOutward.setInwardSeatSelectionVisibility(VISIBLE);
        }

        // On confirmation, decides which QR buttons appear and what each one opens, then hides the
        // assistance info card.
        if (isConfirmation) {
            boolean isseason = false;
            boolean isOpenReturn = false;
            List<BookingInfo> bookingInfo = mSolution.getOffer().getBookingInfo();

            // One ETICKET entry in the outward booking info is enough to count the outward leg as
            // an e-ticket; return booking info is checked the same way.
            for (BookingInfo bookingInfo2 : bookingInfo) {
                if (bookingInfo2.getDeliveryMethod().equals("ETICKET")) {
                    isETicket = true;
                    break;
                }
            }
            if (mSolution.getReturnSolution() != null && mSolution.getReturnSolution().getOffer() != null &&
                    mSolution.getReturnSolution().getOffer().getBookingInfo() != null) {
                for (BookingInfo bookingInfo3 : mSolution.getReturnSolution().getOffer().getBookingInfo()) {
                    if (bookingInfo3.getDeliveryMethod().equals("ETICKET")) {
                        isReturnETicket = true;
                        break;
                    }
                }
            }
            if (mSolution.getType().equals(TicketType.SEASON)) {
                isseason = true;
            }

            // A TICKET solution with direction 'O' is treated as an open return: its inward QR
            // button opens the outward solution with the open-return flag set.
            if (mSolution.getDirection() == 'O' && (mSolution.getType().equals(TicketType.TICKET))) {
                isOpenReturn = true;
            }
            // Copied into final locals so that the anonymous listeners below can capture them.
            boolean finalIsseason = isseason;
            boolean finalIsOpenReturn = isOpenReturn;

            View.OnClickListener outwardQr = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertETicketDisplayFragment aed = new AlertETicketDisplayFragment(mSolution);
                    aed.setisInward(false);
                    aed.setisSeason(finalIsseason);
                    if (finalIsOpenReturn)
                        aed.setisOpenReturn(true);
                    aed.show(fragmentManager, "outward qrCodes");
                }
            };

            // For an open return, the inward QR opens mSolution itself marked inward and
            // open-return; otherwise it opens the return solution. Both listeners read mSolution
            // when clicked, not when created.
            View.OnClickListener inwardQr = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!finalIsOpenReturn) {
                        AlertETicketDisplayFragment aed = new AlertETicketDisplayFragment(mSolution.getReturnSolution());
                        aed.setisInward(true);
                        aed.setisSeason(finalIsseason);
                        aed.show(fragmentManager, "inward qrCodes");
                    } else {
                        AlertETicketDisplayFragment ed = new AlertETicketDisplayFragment(mSolution);
                        ed.setisOpenReturn(true);
                        ed.setisInward(true);
                        ed.setisSeason(finalIsseason);
                        ed.show(fragmentManager, "inward qrCodes");
                    }
                }
            };

            if (isETicket) {
                mConfirmationJourneyViewOutward.setOutwardETicketVisibility(VISIBLE);
                mConfirmationJourneyViewOutward.setOutwardETicketSelectionClickListener(outwardQr);
            }

            // The inward QR button appears when a return solution with an offer exists and its
            // booking info has an e-ticket, or when an open return's outward leg is an e-ticket.
            if ((mSolution.getReturnSolution() != null && mSolution.getReturnSolution().getOffer() != null) || isOpenReturn) {

                if (isReturnETicket) {
                    mConfirmationJourneyViewOutward.setInwardETicketVisibility(VISIBLE);
                    mConfirmationJourneyViewOutward.setInwardETicketSelectionClickListener(inwardQr);
                }
                if (isOpenReturn && isETicket) {
                    mConfirmationJourneyViewOutward.setInwardETicketVisibility(VISIBLE);
                    mConfirmationJourneyViewOutward.setInwardETicketSelectionClickListener(inwardQr);
                }
            }

            mBookingSummaryAssistedTravelInfo.setVisibility(GONE);
        }
        // A new adapter is built on every call with the mActivityContext set at that moment, so
        // setmActivityContext must be called first for the adapter to receive it.
        adapter = new BookingConfirmationPassengerDMAdapter(mSolution.getOffer(), mMyContext,
                mSupportFragmentManger, mActivityContext,isConfirmation);
        mRVDeliveryMethods.setAdapter(adapter);

        // SHOP solutions get the rover restrictions dialog in place of the outward changes screen.
        if (mSolution.getType().equals(TicketType.SHOP)) {
            mConfirmationJourneyViewOutward.setRoverRestrictionsClickListener(view -> new RoverTicketInfoDialogFragment().show(mSupportFragmentManger, "pass"));
        } else {
            // Opens the journey details for the outward leg and passes the whole solution as JSON
            // built with GsonConverter, so the details screen works on a copy of mSolution.
            mConfirmationJourneyViewOutward.setOutwardChangesClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent bookingdetailsIntent = new Intent(getContext(), JourneyDetailActivity.class);
                    bookingdetailsIntent.putExtra("outwardInbound", "outward");
                    bookingdetailsIntent.putExtra("journeyXmlId", mSolution.getXmlId());
                    bookingdetailsIntent.putExtra("isActiveSolution", true);
                    bookingdetailsIntent.putExtra("isConfirmation", isConfirmation);
                    bookingdetailsIntent.putExtra("mSolution", GsonConverter.getGsonBuilder().toJson(mSolution));
                    getContext().startActivity(bookingdetailsIntent);
                }
            });
        }
        // The inbound listener is set for every type; it sends the same serialized mSolution and
        // differs only in the "outwardInbound" extra, "inbound".
        mConfirmationJourneyViewOutward.setOInwardChangesClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent bookingdetailsIntent = new Intent(getContext(), JourneyDetailActivity.class);
                bookingdetailsIntent.putExtra("outwardInbound", "inbound");
                bookingdetailsIntent.putExtra("journeyXmlId", mSolution.getXmlId());
                bookingdetailsIntent.putExtra("isActiveSolution", true);
                bookingdetailsIntent.putExtra("isConfirmation", isConfirmation);
                bookingdetailsIntent.putExtra("mSolution", GsonConverter.getGsonBuilder().toJson(mSolution));
                getContext().startActivity(bookingdetailsIntent);
            }
        });
    }

    /**
     * Forwards the stations to the return view only when the chosen solution has a return; it
     * reads mSolution, so setSolution must have chosen one first.
     */
    public void setTransitStation(String transitStartStation, String transitEndStation) {
        if (mSolution.getReturnSolution() != null)
            mConfirmationJourneyViewReturn.setTransitStation(transitStartStation, transitEndStation);
    }

    /**
     * Passed to the return view with no check of the current solution.
     */
    public void setVisibilityTransitStation(boolean isVisible) {
        mConfirmationJourneyViewReturn.setVisibilityTransitStation(isVisible);
    }

    /**
     * Call this before setSolution, which hands the value to the delivery-method adapter.
     */
    public void setmActivityContext(Context mActivityContext) {
        this.mActivityContext = mActivityContext;
    }
}
