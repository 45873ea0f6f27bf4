/*
 * Shows the post-purchase confirmation screen. The fragment loads the order through
 * BookingConfirmationViewModel and fills the basket view and the origin/destination header. It
 * then picks the follow-up buttons (e-ticket PDF and Google Wallet, smartcard loading, new search,
 * favourites, buy again) from the delivery methods in the first solution's booking info.
 * onCreateView finds the views and binds the activity-scoped view models, and onViewCreated starts
 * callValidation. The order callback then drives rendering, analytics, the loyalty update and the
 * smartcard refresh. The user callback and the order callback both touch the favourite buttons, so
 * either may arrive first. The order-based analytics are sent once per fragment instance, guarded
 * by a flag that survives recreation.
 */
package com.c2c.digital.c2ctravel.bookingconfirmation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.BaseActivity;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.analytics.AppsFlyerAnalytics;
import com.c2c.digital.c2ctravel.analytics.FacebookEvent;
import com.c2c.digital.c2ctravel.analytics.FacebookEventHelper;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.Exceptions.FirebaseGenericException;
import com.c2c.digital.c2ctravel.common.bottomdialog.dialogs.PDFBottomDialog;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragmentNew;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.CustomerSearch;
import com.c2c.digital.c2ctravel.data.LocationId;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.TravelSearchCriteria;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcomeStatus;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.UserFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UserPOJO;
import com.c2c.digital.c2ctravel.myaccount.MyAccountViewModel;
import com.c2c.digital.c2ctravel.myaccount.smartcardoption.ManageViewModelSmartcard;
import com.c2c.digital.c2ctravel.mytickets.GoogleWalletActivityLauncher;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.c2c.digital.c2ctravel.register.CreateAccountFirstPageActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;
import com.google.android.gms.pay.Pay;
import com.google.android.gms.pay.PayClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class BookingConfirmationFragment extends Fragment {

    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with any other fragment of
     * the same activity. It serves the order, user, PDF, Google pass and smartcard calls.
     */
    private BookingConfirmationViewModel mConfirmationViewModel;
    private ImageView mImgAddGoogleWallet;
    private ButtonCompound mETicketPDFButton, mLoadOntoSmartcardButton,
            mSearchNewJourney, mBtnAddToFavouritesFull, mBtnBuyAgain,
            mBtnAddToFavourites, mBtnCreateAccountBookingConfirmation;
    private LinearLayout mLlBuyAgainFavourites;
    private View mRootView;
    private FacebookEventHelper mFacebookEventHelper = new FacebookEventHelper();
    private FirebaseAnalytics mFirebaseAnalytics;
    private BookingBasketView mBookingBasketView;
    private OriginDestinationCompound mOriginDestinationComp;
    /**
     * Filled in onAttach and again in onCreate. It is read by getResourceString and by the
     * cancelled-booking intent, so both work only while the fragment is attached.
     */
    private Context context;
    /**
     * Null until the first order delivery in callValidation. Click listeners and
     * configureBottomButtons check it before use.
     */
    private Travel mTravel;
    /**
     * Holds the "orderFinalized" intent extra only for the call to callValidation in
     * onViewCreated; it is true before and after that call.
     */
    private boolean mOrderAlreadyFinalized;
    private ManageViewModelSmartcard mManageViewModelSmartcard;
    /**
     * Null until the user LiveData delivers. configureBottomButtons treats null as "show
     * favourites", and updateLoyaltyPoint skips its update while it is null.
     */
    private User mUser;
    private MyAccountViewModel mMyAccountViewModel;
    /**
     * These three flags are only ever set to true, in the order callback. configureBottomButtons
     * checks them in the order e-ticket, smartcard, TOD, so a mixed order shows the e-ticket
     * buttons.
     */
    private boolean isSmartCard;
    private boolean isETicket;
    private boolean isTod;
    private PayClient walletClient;
    /**
     * Set once the booking-confirmation analytics have been sent, and kept across recreation.
     */
    private boolean eventAlreadySend = false;

    /**
     * The default is overwritten in onViewCreated before callValidation reads it.
     */
    public BookingConfirmationFragment() {
        mOrderAlreadyFinalized = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the analytics guard so recreation does not count the purchase a second time.
        if (savedInstanceState != null) {
            eventAlreadySend = savedInstanceState.getBoolean("eventAlreadySend", false);
        }
        // getContext returns the context passed to onAttach, which has already run, so
        // initGoogleWallet below finds a non-null context.
        context = getContext();

        initGoogleWallet();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // These two events sit outside the eventAlreadySend guard and fire on every onCreate,
        // including recreation after a configuration change.
        mFacebookEventHelper.sendEvent(getActivity(), FacebookEvent.PURCHASED.toString());
        Apptentive.engage("paymentSelected");

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_booking_confirmation, container, false);


        // Views must be found before initializeViewModel, because the user callback it registers
        // changes the favourite and create-account buttons. The listeners set in getFragmentView
        // read the view models only on click, so binding the models afterwards is fine.
        getFragmentView();
        initializeViewModel();
        C2CTravel.setPaymentModesBundle(null);

        // The observer's owner is the activity, not the view lifecycle. PDF responses requested
        // from the e-ticket button reach openPDF for as long as the activity lives.
        mConfirmationViewModel.getmPdfEticket().observe(BookingConfirmationFragment.this.getActivity(),
                new UiCallback<ResponseBody>(BookingConfirmationFragment.this.getActivity()) {
                    @Override
                    public void renderData(ResponseBody pdf) {
                        openPDF(pdf);
                    }
                });

        // The basket is put in confirmation mode: no discount code entry, assisted travel shown,
        // and confirmation title and "total price paid" labels.
        mBookingBasketView.setmActivityContext(getActivity());
        mBookingBasketView.setDiscountCodeVisibility(View.GONE);
        mBookingBasketView.setAssistedTravelVisibility(View.VISIBLE);

        mBookingBasketView.setBookingConfirmationTitle();
        mBookingBasketView.setBookingConfirmationTotalPricePaidTV();

        return mRootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate under the same key.
        outState.putBoolean("eventAlreadySend", eventAlreadySend);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets app-wide loaded-ticket and used-smartcard counts once this screen's view goes
        // away.
        C2CTravel.setLoadedTickets(0);
        C2CTravel.setUsedSmartcards(0);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing extras bundle or a missing "orderFinalized" key both yield false before
        // callValidation is invoked.
        Intent intentThatCalledThisActivity = requireActivity().getIntent();
        mOrderAlreadyFinalized = false;
        if (intentThatCalledThisActivity.getExtras() != null) {
            mOrderAlreadyFinalized = intentThatCalledThisActivity.getExtras().getBoolean("orderFinalized", false);
        }
        callValidation(mOrderAlreadyFinalized);
        mOrderAlreadyFinalized = true;
    }

    /**
     * Builds the AppsFlyer purchase map for one delivery method. Destinations come from the
     * solution, payment methods from mTravel's order, revenue from outbound plus return, quantity
     * from the first solution's passengers, and ticket type from the offer list. Absent names fall
     * back to "", so every call puts at least the two destination keys and the map is never empty.
     */
    private HashMap<String, Object> buildAppsFlyerParameters(Solution solution, List<Offer> offers) {
        HashMap<String, Object> afParameters = new HashMap<>();
        String offersNameSend = "";
        if (solution.getOrigin() != null && solution.getOrigin().getName() != null) {
            afParameters.put("af_destination_a", solution.getOrigin().getName());
        } else {
            afParameters.put("af_destination_a", "");
        }
        if (solution.getDestination() != null && solution.getDestination().getName() != null) {
            afParameters.put("af_destination_b", solution.getDestination().getName());
        } else {
            afParameters.put("af_destination_b", "");
        }
        if (context == null) {
            context = getContext();
        }
        String paymentMethods = "";
        String stringResourcePaymentMode = "";

        // Payment labels are joined with "; " and no trailing separator. Records [NETS_PAYPAL,
        // GOOGLE_PAY] give "<paypal label>; <google pay label>". An unmapped mode contributes ""
        // but still gets its separator, so [OTHER, GOOGLE_PAY] gives "; <google pay label>".
        if (mTravel.getOrder() != null) {
            for (int i = 0; i < mTravel.getOrder().getPaymentRecords().size(); i++) {

                String paymentMode = mTravel.getOrder().getPaymentRecords().get(i).getId().getPaymentMode();
                switch (paymentMode) {
                    case "NETS_ONLINE":
                    case "NETS_ONE_CLICK":
                        stringResourcePaymentMode = getResourceString(R.string.credit_card);
                        break;
                    // These three PayPal events fire each time this method runs.
                    // getValueDeliveryMethodsUsed calls it once per delivery method present, so a
                    // PayPal order with both smartcard and e-ticket lines logs them twice.
                    case "NETS_PAYPAL":
                        stringResourcePaymentMode = getResourceString(R.string.label_paypal);
                        Apptentive.engage("purchasedWithPaypal");
                        mFirebaseAnalytics.logEvent("purchased_with_paypal", new Bundle());
                        new AppsFlyerAnalytics().logEvent(getContext(), "af_purchase_paypal", null);
                        break;
                    case "GOOGLE_PAY":
                        stringResourcePaymentMode = getResourceString(R.string.google_pay);

                        break;
                    case "APPLE_PAY":
                        stringResourcePaymentMode = getResourceString(R.string.apple_pay);

                        break;
                    case "ELECTRONIC_VALUE":
                        stringResourcePaymentMode = getResourceString(R.string.evoucher);

                        break;
                    case "LOYALTY_POINTS":
                        stringResourcePaymentMode = getResourceString(R.string.loyalty_point);

                        break;
                    default:
                        stringResourcePaymentMode = "";
                        break;
                }
                if (i != mTravel.getOrder().getPaymentRecords().size() - 1) {
                    paymentMethods = paymentMethods.concat(stringResourcePaymentMode.concat("; "));
                } else {
                    paymentMethods = paymentMethods.concat(stringResourcePaymentMode);
                }
            }
        }
        afParameters.put("af_purchase_method", paymentMethods);

        // Return fares are added to the outbound total. For example, 12.50 outbound and 10.00
        // return give af_revenue 22.50.
        BigDecimal totalPrice = solution.getTotalPrice();
        if (solution.getReturnSolution() != null) {
            totalPrice = totalPrice.add(solution.getReturnSolution().getTotalPrice());
        }
        afParameters.put("af_revenue", totalPrice);
        if (mTravel.getOrder() != null) {
            afParameters.put("af_receipt_id", mTravel.getOrder().getOrderId());
        }
        afParameters.put("af_currency", "GBP");
        // The count covers the first solution only, such as 2 adults and 1 child giving 3.
        afParameters.put("af_quantity", mTravel.getSolutions().get(0).getAdults() + mTravel.getSolutions().get(0).getChildren());
        // The loop condition tolerates a null list and yields an empty ticket type. The names
        // ["A", "B"] give "A; B".
        for (int i = 0; offers != null && i < offers.size(); i++) {
            if (i != offers.size() - 1) {
                offersNameSend = offersNameSend.concat(offers.get(i).getName().concat("; "));
            } else {
                offersNameSend = offersNameSend.concat(offers.get(i).getName());
            }
        }
        afParameters.put("af_ticket_type", offersNameSend);
        return afParameters;
    }

    /**
     * The lighter map used for the mid-purchase smartcard order event. Keys are added only for
     * parts that are present, names are not null-checked, and a null solution gives an empty map.
     */
    private HashMap<String, Object> buildAppsFlyerParameters(Solution solution) {
        HashMap<String, Object> afParameters = new HashMap<>();

        if (solution != null) {
            if (solution.getOrigin() != null) {
                afParameters.put("af_destination_a", solution.getOrigin().getName());
            }
            if (solution.getDestination() != null) {
                afParameters.put("af_destination_b", solution.getDestination().getName());
            }
            if (solution.getOffer() != null) {
                afParameters.put("af_ticket_type", solution.getOffer().getName());
            }
        }

        return afParameters;
    }

    /**
     * Observes the order with the activity as owner. Every delivery re-renders the screen, while
     * the analytics block below runs only the first time. Most decisions look only at the first
     * solution.
     */
    private void callValidation(boolean orderAlreadyFinalized) {
        mConfirmationViewModel.launchGetOrder(orderAlreadyFinalized).observe(getActivity(), new UiCallback<Travel>(getActivity()) {
            @Override
            public void renderData(Travel travel) {
                if (travel != null) {
                    mTravel = travel;
                    // Runs before the buttons are configured, so the used-smartcard count is ready
                    // for the "search new journey" check.
                    countUsedSmartcards();
                    // Shop purchases have no journey, so the header is hidden rather than filled
                    // with empty names.
                    if (!TicketType.SHOP.equals(travel.getSolutions().get(0).getType())) {
                        mOriginDestinationComp.setOrigin(getOrigin(travel.getSolutions().get(0)));
                        mOriginDestinationComp.setDestination(getDestination(travel.getSolutions().get(0)));
                        mOriginDestinationComp.setDoubleArrow(travel.getSolutions().get(0).getReturnSolution() != null);
                    } else {
                        mOriginDestinationComp.setVisibility(View.GONE);
                    }

                    // These app-wide flags match the ticket type, and a season ticket is split
                    // into flexi and standard by its offer.
                    if (TicketType.TICKET.equals(travel.getSolutions().get(0).getType())) {
                        C2CTravel.setForceMyTickets(true);
                    }
                    if (TicketType.SEASON.equals(travel.getSolutions().get(0).getType())) {
                        if (travel.getSolutions().get(0).getOffer().isFlexi()) {
                            C2CTravel.setForceMyFlexi(true);
                        } else {
                            C2CTravel.setForceMySeasons(true);
                        }
                    }
                    // If the basket cannot render this order, the search flow is cleared and
                    // MainActivity starts as a fresh task with the back stack cleared. The rest of
                    // this callback still runs after the catch.
                    try {
                        mBookingBasketView
                                .setSolution(travel, getParentFragmentManager(), true, false);
                    } catch (Exception exception) {
                        Timber.d(new FirebaseGenericException(exception.getMessage(), "ACTIVITY_PROBLEM"));
                        C2CTravel.clearOldSearchFlow();
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_TASK);
                            BookingConfirmationFragment.this.startActivity(intent);
                        }
                    }
                    // Guards the Firebase event and the AppsFlyer events fired while building it.
                    // The order LiveData can deliver again, for example after a configuration
                    // change, and without this flag every delivery would report the purchase
                    // again. The guard is kept in the saved instance state across recreation.
                    if (!eventAlreadySend) {
                        sendFirebaseEventBookingConfirmation();
                        eventAlreadySend = true;
                    }
                    // An order whose service outcome is FAIL sends the user to
                    // BookingCancelledActivity, flagged as a technical failure.
                    if (travel.getServiceOutcome() != null) {
                        if (travel.getServiceOutcome().getStatus().equals(ServiceOutcomeStatus.FAIL)) {
                            Intent intent = new Intent(context, BookingCancelledActivity.class);
                            intent.putExtra("technical", true);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }

                    // Only ETICKET entries are kept, because the PDF button needs their
                    // entitlement ids. SMART_CARD and TOD only set flags, and other methods such
                    // as CCST leave no trace here.
                    ArrayList<BookingInfo> offerBookingInfo = new ArrayList<>();
                    boolean isMultipleBookingInfo = false;
                    isMultipleBookingInfo = (travel.getSolutions().get(0).getOffer() != null &&
                            travel.getSolutions().get(0).getOffer().getBookingInfo() != null);
                    if (isMultipleBookingInfo) {
                        for (BookingInfo bookingInfo : travel.getSolutions().get(0).getOffer().getBookingInfo()) {
                            switch (bookingInfo.getDeliveryMethod()) {
                                case "SMART_CARD":
                                    isSmartCard = true;
                                    break;
                                case "ETICKET":
                                    isETicket = true;
                                    offerBookingInfo.add(bookingInfo);
                                    break;
                                case "TOD":
                                    isTod = true;
                                    break;
                            }
                        }
                    }
                    // Takes effect only if the user callback has already delivered; otherwise
                    // mUser is null and the balance is not updated from this order.
                    updateLoyaltyPoint(travel);
                    configureBottomButtons(offerBookingInfo);
                    // With no criteria stored, the transit station row keeps its layout default;
                    // with criteria but no station, it is hidden explicitly.
                    TicketSearchCriteria ticketSearchCriteria = mConfirmationViewModel.getTicketSearchCriteria().getValue();
                    if (ticketSearchCriteria != null) {
                        if (ticketSearchCriteria.getTransitStation() != null) {
                            mBookingBasketView.setTransitStation(
                                    ticketSearchCriteria.getTransitStation().getName(),
                                    ticketSearchCriteria.getTransitOption()
                            );
                        } else {
                            mBookingBasketView.setVisibilityTransitStation(false);
                        }
                    }
                    updateSmartcardsIfOrderMidPurchase(travel);
                }
            }
        });
    }

    /**
     * Each button is hidden first, so repeated order deliveries start from a known state before
     * one branch turns its buttons on.
     */
    private void configureBottomButtons(ArrayList<BookingInfo> offerBookingInfo) {
        mImgAddGoogleWallet.setVisibility(View.GONE);
        mETicketPDFButton.setVisibility(View.GONE);
        mLoadOntoSmartcardButton.setVisibility(View.GONE);
        mSearchNewJourney.setVisibility(View.GONE);
        mBtnAddToFavouritesFull.setVisibility(View.GONE);
        mLlBuyAgainFavourites.setVisibility(View.GONE);
        // The user callback hides both favourite buttons for a guest or seven saved searches;
        // they stay hidden whichever of the two callbacks comes first.
        int favouritesVisibility = mUser == null || (mUser.isUserLogged()
                && mUser.getCustomerSearches().size() < 7) ? View.VISIBLE : View.GONE;
        mBtnAddToFavourites.setVisibility(favouritesVisibility);
        // Branch priority: shop orders first, then e-ticket, smartcard, TOD, and anything else
        // gets only "search new journey".
        if (mTravel != null && mTravel.getSolutions() != null && !mTravel.getSolutions().isEmpty()
                && TicketType.SHOP.equals(mTravel.getSolutions().get(0).getType())) {
            mSearchNewJourney.setVisibility(View.VISIBLE);
            mBtnAddToFavourites.setVisibility(View.GONE);
        } else if (isETicket) {
            mImgAddGoogleWallet.setVisibility(View.VISIBLE);
            mETicketPDFButton.setVisibility(View.VISIBLE);
            mLlBuyAgainFavourites.setVisibility(View.VISIBLE);
            mETicketPDFButton.setOnClickListener(view -> {
                // Several e-ticket entitlements open a picker dialog. A single one requests its
                // PDF by entitlement id, and that response arrives through the getmPdfEticket
                // observer and goes to openPDF.
                if (offerBookingInfo.size() > 1) {
                    new PDFBottomDialog(requireActivity(), offerBookingInfo, (BaseActivity) getActivity(), getActivity()).show();
                } else {
                    mConfirmationViewModel.getBarcodePdf(String.valueOf(offerBookingInfo.get(0).getEntitlementId()));
                }

            });
        } else if (isSmartCard) {
            mLoadOntoSmartcardButton.setVisibility(View.VISIBLE);
            mLlBuyAgainFavourites.setVisibility(View.VISIBLE);
            mLoadOntoSmartcardButton.setOnClickListener(view -> showLoadSmartcardDialog());
        } else if (isTod) {
            // For TOD the full-width favourites button replaces the small one and buy-again is
            // hidden, while the shared visibility still honours the guest and seven-search rules.
            mSearchNewJourney.setVisibility(View.VISIBLE);
            mLlBuyAgainFavourites.setVisibility(View.VISIBLE);
            mBtnAddToFavourites.setVisibility(View.GONE);
            mBtnAddToFavouritesFull.setVisibility(favouritesVisibility);
            mBtnAddToFavouritesFull.setImgVisibility(true);
            mBtnBuyAgain.setVisibility(View.GONE);
        } else {
            mSearchNewJourney.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts SMART_CARD entries in the first solution's offer only. Three booking infos with two
     * SMART_CARD give 2, which the "search new journey" check compares with the loaded-ticket
     * count.
     */
    private void countUsedSmartcards() {
        if (mTravel != null && mTravel.getSolutions() != null) {
            List<Solution> solutions = mTravel.getSolutions();
            int usedSmartcard = 0;
            for (BookingInfo bookingInfo : solutions.get(0).getOffer().getBookingInfo()) {
                if (bookingInfo.getDeliveryMethod().equals("SMART_CARD"))
                    usedSmartcard++;
            }
            mManageViewModelSmartcard.setUsedSmartcards(usedSmartcard);
        }
    }

    /**
     * Maps each delivery method to a list with one entry per booking info found with that method,
     * across outbound, return and status "2" add-on offers. Each entry is the first solution's
     * main offer. Two outbound ETICKET lines and one return ETICKET line give "ETICKET" -> [offer,
     * offer, offer], which buildAppsFlyerParameters joins as "A; A; A".
     */
    private HashMap<String, List<Offer>> createMapDeliveryMethods() {
        HashMap<String, List<Offer>> offersOfDeliveryMethodex = new HashMap<>();
        if (mTravel.getSolutions().get(0).getOffer() != null &&
                mTravel.getSolutions().get(0).getOffer().getBookingInfo() != null) {
            for (BookingInfo bookingInfo : mTravel.getSolutions().get(0).getOffer().getBookingInfo()) {
                if (bookingInfo.getDeliveryMethod() != null) {
                    String key = bookingInfo.getDeliveryMethod();
                    if (mTravel.getSolutions().get(0).getOffer() != null) {
                        Offer offer = mTravel.getSolutions().get(0).getOffer();

                        if (offersOfDeliveryMethodex.containsKey(key)) {
                            List <Offer> offers = offersOfDeliveryMethodex.get(key);
                            offers.add(offer);
                            offersOfDeliveryMethodex.put(key, offers);
                        } else {
                            List <Offer> offers = new ArrayList<>();
                            offers.add(offer);
                            offersOfDeliveryMethodex.put(key, offers);
                        }
                    }
                }

            }
        }
        // Return booking infos count towards the same keys as outbound ones.
        if (mTravel.getSolutions().get(0).getReturnSolution() != null &&
                mTravel.getSolutions().get(0).getReturnSolution().getOffer().getBookingInfo() != null) {
            for (BookingInfo bookingInfo : mTravel.getSolutions().get(0).getReturnSolution().getOffer().getBookingInfo()) {
                if (bookingInfo.getDeliveryMethod() != null) {
                    String key = bookingInfo.getDeliveryMethod();
                    if (mTravel.getSolutions().get(0).getOffer() != null) {
                        Offer offer = mTravel.getSolutions().get(0).getOffer();

                        if (offersOfDeliveryMethodex.containsKey(key)) {
                            List <Offer> offers = offersOfDeliveryMethodex.get(key);
                            offers.add(offer);
                            offersOfDeliveryMethodex.put(key, offers);
                        } else {
                            List <Offer> offers = new ArrayList<>();
                            offers.add(offer);
                            offersOfDeliveryMethodex.put(key, offers);
                        }
                    }
                }

            }
        }

        // Outbound and return add-ons are pooled, and missing lists on either side are skipped.
        List <SolutionService> addons = new ArrayList<>();
        if (mTravel.getSolutions().get(0).getAddons() != null) {
            addons.addAll(mTravel.getSolutions().get(0).getAddons());
        }
        if (mTravel.getSolutions().get(0).getReturnSolution() != null &&
                mTravel.getSolutions().get(0).getReturnSolution().getAddons() != null) {
            addons.addAll(mTravel.getSolutions().get(0).getReturnSolution().getAddons());
        }
        for (SolutionService addon : addons) {

            for (Offer offer : addon.getOffers()) {
                // Only add-on offers whose status string is "2" contribute.
                if (offer.getStatus().equals("2")) {

                    for (BookingInfo bookingInfo : offer.getBookingInfo()) {
                        if (bookingInfo.getDeliveryMethod() != null) {
                            String key = bookingInfo.getDeliveryMethod();
                        if (mTravel.getSolutions().get(0).getOffer() != null) {
                            Offer solutionOffer = mTravel.getSolutions().get(0).getOffer();
                            if (offersOfDeliveryMethodex.containsKey(key)) {
                                List <Offer> offers = offersOfDeliveryMethodex.get(key);
                                offers.add(solutionOffer);
                                offersOfDeliveryMethodex.put(key, offers);
                            } else {
                                List <Offer> offers = new ArrayList<>();
                                offers.add(solutionOffer);
                                offersOfDeliveryMethodex.put(key, offers);
                            }
                        }
                    }
                    }
                }
            }
        }

        return offersOfDeliveryMethodex;

    }

    /**
     * Prefers the offer's destination name, then the solution's destination name, and falls back
     * to "" so the header never receives null. getOrigin below follows the same order.
     */
    private String getDestination(Solution solution) {
        return (solution.getOffer() != null && solution.getOffer().getDestinationOffer() != null &&
                solution.getOffer().getDestinationOffer().getName() != null) ?
                solution.getOffer().getDestinationOffer().getName() : (solution.getDestination() != null
                && solution.getDestination().getName() != null)
                ? solution.getDestination().getName() : "";
    }

    /**
     * Binds every view used by this fragment and attaches the click listeners that do not depend
     * on the user. It must run after mRootView is inflated.
     */
    private void getFragmentView() {
        mBookingBasketView = mRootView.findViewById(R.id.view_basket_booking_confirmation);
        mOriginDestinationComp = mRootView.findViewById(R.id.basket_origin_destination);
        mImgAddGoogleWallet = mRootView.findViewById(R.id.img_add_google_wallet);
        mETicketPDFButton = mRootView.findViewById(R.id.btnOpenETickets);
        mLoadOntoSmartcardButton = mRootView.findViewById(R.id.btnLoadOntoSmartcard);
        mSearchNewJourney = mRootView.findViewById(R.id.btnSearchNewJourney);
        mBtnAddToFavouritesFull = mRootView.findViewById(R.id.btnAddToFavouritesFull);
        mLlBuyAgainFavourites = mRootView.findViewById(R.id.ll_buy_again_favourites);
        mBtnBuyAgain = mRootView.findViewById(R.id.btnBuyAgain);
        mBtnAddToFavourites = mRootView.findViewById(R.id.btnAddToFavourites);
        mBtnCreateAccountBookingConfirmation = mRootView.findViewById(R.id.btn_createaccount_booking_confirm);

        // Needs an order id on the first solution. The response body is read as the Google Wallet
        // JWT and passed to GoogleWalletActivityLauncher under "jwt". A failure to read the body
        // is rethrown unchecked. Each click adds a new observer on the view lifecycle.
        mImgAddGoogleWallet.setOnClickListener(view -> {
            if (mTravel != null && mTravel.getSolutions() != null &&
                    mTravel.getSolutions().get(0) != null && mTravel.getSolutions().get(0).getOrderId() != null) {
                mConfirmationViewModel.getGooglePass(mTravel.getTravelid(),
                        mTravel.getSolutions().get(0).getOrderId(), null)
                        .observe(getViewLifecycleOwner(), new UiCallback<ResponseBody>(getActivity()) {
                            @Override
                            public void renderData(ResponseBody pdf) {
                                if (pdf != null) {
                                    try {
                                        String jwtStr = pdf.string();
                                        Intent intent = new Intent(
                                                getContext(), GoogleWalletActivityLauncher.class);
                                        intent.putExtra("jwt", jwtStr);
                                        startActivity(intent);
                                    } catch (IOException e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                            }

                            @Override
                            public void renderError(Throwable throwable) {
                                super.renderError(throwable);
                            }
                        });
            }
        });
        mSearchNewJourney.setOnClickListener(view -> {
            // A warning is shown when the number of tickets loaded differs from the number of
            // smartcard entitlements, outside mid-purchase. For example, 2 smartcard entitlements
            // with 1 loaded raises the dialog. "Continue" takes the same route to a fresh
            // MainActivity as the else branch, and in this branch the mid-purchase flag is already
            // false.
            if (mManageViewModelSmartcard.getLoadedTickets() != mManageViewModelSmartcard.getUsedSmartcards() && !C2CTravel.isMidPurchase()) {
                AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                alertDialogFragment.setMessage(getString(R.string.alert_smartcard_in_app_loading))
                        .setTitle(getString(R.string.alert_title_warning_no_caps));
                alertDialogFragment.setPositiveButtonCallback(R.string.alert_button_continue, (dialog, id) -> {
                    C2CTravel.clearOldSearchFlow();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    BookingConfirmationFragment.this.startActivity(intent);
                });
                alertDialogFragment.setNegativeButtonCallback(R.string.alert_button_stay, (dialog, id) -> {
                    //nothing
                });
                alertDialogFragment.show(requireActivity().getSupportFragmentManager(), "Update Station");
            } else {
                // Leaving for a new search clears the stored search flow and the mid-purchase
                // flag, then restarts MainActivity as a new task with the back stack cleared.
                C2CTravel.clearOldSearchFlow();
                C2CTravel.setMidPurchase(false);
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                BookingConfirmationFragment.this.startActivity(intent);
            }
        });
        // "Buy again" starts a new search from scratch with the same reset as "search new journey"
        // and no smartcard check.
        mBtnBuyAgain.setOnClickListener(view -> {
            C2CTravel.clearOldSearchFlow();
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            BookingConfirmationFragment.this.startActivity(intent);
        });

    }

    private String getOrigin(Solution solution) {
        return (solution.getOffer() != null && solution.getOffer().getOriginOffer() != null && solution.getOffer().getOriginOffer().getName() != null) ?
                solution.getOffer().getOriginOffer().getName() : (solution.getOrigin() != null
                && solution.getOrigin().getName() != null)
                ? solution.getOrigin().getName()
                : "";
    }

    /**
     * Returns "" when the fragment has no context or resources, so analytics labels come out empty
     * instead of throwing.
     */
    private String getResourceString(@StringRes int id) {
        if (context != null) {
            if (context.getResources() != null) {
                return context.getResources().getString(id);
            }
        }
        return "";
    }

    /**
     * Builds the Firebase "delivery_method_used" value and logs one AppsFlyer purchase event per
     * delivery method present. The returned string is comma-separated in the fixed order
     * smartcard, tod, mail, eTicket, so SMART_CARD plus ETICKET gives "smartcard, eTicket". Unlike
     * callValidation, this scans every solution's booking info.
     */
    private String getValueDeliveryMethodsUsed() {
        boolean isTod = false;
        boolean isCcst = false;
        boolean isSmartCard = false;
        boolean isETicket = false;

        for (Solution solution : mTravel.getSolutions()) {
            for (BookingInfo bookingInfo : solution.getOffer().getBookingInfo()) {
                if ("SMART_CARD".equals(bookingInfo.getDeliveryMethod())) {
                    isSmartCard = true;
                }
                if ("TOD".equals(bookingInfo.getDeliveryMethod())) {
                    isTod = true;
                }
                if ("CCST".equals(bookingInfo.getDeliveryMethod())) {
                    isCcst = true;
                }
                if ("ETICKET".equals(bookingInfo.getDeliveryMethod())) {
                    isETicket = true;
                }
            }
        }
        String value = "";
        HashMap<String, List<Offer>> offersOfDeliveryMethodex = createMapDeliveryMethods();
        AppsFlyerAnalytics appsFlyerAnalytics = new AppsFlyerAnalytics();
        // Stores the travel app-wide for AppsFlyer events raised later during in-app loading.
        C2CTravel.setInAppLoadingTravelAppFlyer(mTravel);
        if (isSmartCard) {
            value += "smartcard";
            HashMap<String, Object> afParameters;
            afParameters = buildAppsFlyerParameters(mTravel.getSolutions().get(0),
                    offersOfDeliveryMethodex.get("SMART_CARD"));
            if (afParameters != null && !afParameters.isEmpty()) {
                appsFlyerAnalytics.logEvent(getContext(), "af_purchase_smartcard", afParameters);
            }
        }
        if (isTod) {
            // Each later method is prefixed with ", " only once something is already in value.
            value += (!"".equals(value)) ? ", tod" : "tod";
            HashMap<String, Object> afParameters;
            afParameters = buildAppsFlyerParameters(mTravel.getSolutions().get(0),
                    offersOfDeliveryMethodex.get("TOD"));
            if (afParameters != null && !afParameters.isEmpty()) {
                appsFlyerAnalytics.logEvent(getContext(), "af_purchase_TOD", afParameters);
            }
        }
        if (isCcst) {
            value += (!"".equals(value)) ? ", mail" : "mail";
            HashMap<String, Object> afParameters;
            afParameters = buildAppsFlyerParameters(mTravel.getSolutions().get(0),
                    offersOfDeliveryMethodex.get("CCST"));
            if (afParameters != null && !afParameters.isEmpty()) {
                appsFlyerAnalytics.logEvent(getContext(), "af_purchase_royalmail", afParameters);
            }
        }
        if (isETicket) {
            value += (!"".equals(value)) ? ", eTicket" : "eTicket";
            HashMap<String, Object> afParameters;
            afParameters = buildAppsFlyerParameters(mTravel.getSolutions().get(0),
                    offersOfDeliveryMethodex.get("ETICKET"));
            if (afParameters != null && !afParameters.isEmpty()) {
                appsFlyerAnalytics.logEvent(getContext(), "af_purchase_eticket", afParameters);
            }
        }
        // In mid-purchase, each solution with offer code "ORDER_C2C_SC" logs its own
        // smartcard-order event, using the lighter parameter map.
        if (C2CTravel.isMidPurchase()) {
            for (Solution solution : mTravel.getSolutions()) {
                if (solution.getOffer().getCode().equals("ORDER_C2C_SC")) {
                    HashMap<String, Object> afParameters;
                    afParameters = buildAppsFlyerParameters(solution);
                    appsFlyerAnalytics.logEvent(getContext(), "af_ordersmartcard_midpurchase", afParameters);
                }
            }
        }

        return value;
    }

    /**
     * Creates the Pay client and queries API availability. Success is ignored and failures are
     * only logged.
     */
    private void initGoogleWallet() {
        Context context = getContext();
        if (context != null) {
            int requestCode = 3;
            walletClient = Pay.getClient(context);
            walletClient.getPayApiAvailabilityStatus(requestCode).addOnSuccessListener(status -> {
            }).addOnFailureListener(Timber::d);
        }
    }

    /**
     * All three view models are activity-scoped. The user observer uses the fragment as owner and
     * sets the favourite and create-account buttons independently of the order callback.
     */
    private void initializeViewModel() {
        mManageViewModelSmartcard = new ViewModelProvider(requireActivity()).get(ManageViewModelSmartcard.class);
        mConfirmationViewModel = new ViewModelProvider(requireActivity()).get(BookingConfirmationViewModel.class);
        mMyAccountViewModel = new ViewModelProvider(requireActivity()).get(MyAccountViewModel.class);
        mConfirmationViewModel.getUser().observe(this, new UiCallback<User>(getActivity()) {
            @Override
            public void renderData(User user) {
                if (user != null) {
                    mUser = user;
                    if (user.isUserLogged()) {
                        mBtnCreateAccountBookingConfirmation.setVisibility(View.GONE);
                        // At 7 or more saved searches both favourite buttons are hidden, which
                        // matches the limit used in configureBottomButtons.
                        if (mUser.getCustomerSearches().size() >= 7) {
                            mBtnAddToFavourites.setVisibility(View.GONE);
                            mBtnAddToFavouritesFull.setVisibility(View.GONE);
                        }
                        View.OnClickListener listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The favourite holds only departure and arrival ids from the
                                // first solution's origin and destination. It is added to the
                                // cached user before the save so the whole user can be sent.
                                CustomerSearch customerSearch = new CustomerSearch();
                                customerSearch.setTravelSearchCriteria(new TravelSearchCriteria());
                                customerSearch.getTravelSearchCriteria().setDeparture(new LocationId());
                                customerSearch.getTravelSearchCriteria().setArrival(new LocationId());
                                customerSearch.getTravelSearchCriteria().getDeparture().setId(
                                        String.valueOf(mTravel.getSolutions().get(0).getOrigin().getId()));
                                customerSearch.getTravelSearchCriteria().getArrival().setId(
                                        String.valueOf(mTravel.getSolutions().get(0).getDestination().getId()));

                                mUser.getCustomerSearches().add(customerSearch);

                                UserPOJO userPOJO = UserFactory.createUserPojoFromUser(mUser);
                                UiLiveData<User> userLiveData = mMyAccountViewModel.updateUser(userPOJO);
                                userLiveData.observe(getViewLifecycleOwner(),
                                        new UiCallback<User>(BookingConfirmationFragment.this.getActivity()) {
                                            @Override
                                            public void renderData(User data) {
                                                // On success, both buttons are hidden so the same
                                                // journey cannot be added twice. The observer is
                                                // removed so this one-shot result is not handled
                                                // again.
                                                mUser = data;
                                                mBtnAddToFavourites.setVisibility(View.GONE);
                                                mBtnAddToFavouritesFull.setVisibility(View.GONE);
                                                userLiveData.removeObservers(getViewLifecycleOwner());
                                            }

                                            @Override
                                            public void renderError(Throwable throwable) {
                                                super.renderError(throwable);
                                                // On failure, the search added before the save is
                                                // taken back out, so the cached list matches what
                                                // the server holds.
                                                mUser.getCustomerSearches().remove(customerSearch);
                                                userLiveData.removeObservers(getViewLifecycleOwner());
                                            }
                                        }
                                );
                            }
                        };
                        // Set listener to both "Add to my favourites" ButtonCompound
                        mBtnAddToFavourites.setOnClickListener(listener);
                        mBtnAddToFavouritesFull.setOnClickListener(listener);
                    } else {
                        // Guests cannot save favourites; instead the create-account screen is
                        // offered with the guest user name and an after-purchase marker.
                        mBtnAddToFavourites.setVisibility(View.GONE);
                        mBtnAddToFavouritesFull.setVisibility(View.GONE);
                        mBtnCreateAccountBookingConfirmation.setVisibility(View.VISIBLE);
                        mBtnCreateAccountBookingConfirmation.setOnClickListener((View v) -> {
                            Intent intent = new Intent(BookingConfirmationFragment.this.getContext(), CreateAccountFirstPageActivity.class);
                            intent.putExtra("userNameGuest", user.getUserName());
                            intent.putExtra("isAfterPurchase", true);
                            BookingConfirmationFragment.this.startActivity(intent);
                        });
                    }

                }
            }
        });
    }

    /**
     * Writes the PDF body to a temp file in the app cache and opens it through the FileProvider
     * authority with a read grant, so an external viewer can read it. The minute of day is only a
     * name prefix; createTempFile adds its own unique part. An I/O failure is printed and no
     * viewer opens.
     */
    private void openPDF(ResponseBody pdf) {
        File outputFile;
        try {
            outputFile = File.createTempFile("temp" + DateTime.now().getMinuteOfDay(), ".pdf",
                    requireActivity().getApplicationContext().getCacheDir());
            try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                fos.write(pdf.bytes());
                fos.flush();
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri outputFileUri = FileProvider.getUriForFile(
                    requireActivity().getApplicationContext(),
                    "com.c2c.digital.c2ctravel.provider",
                    outputFile);
            intent.setDataAndType(outputFileUri, "application/pdf");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            requireActivity().startActivity(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * getValueDeliveryMethodsUsed also fires the AppsFlyer purchase events, which is why the
     * eventAlreadySend guard in callValidation covers them as well.
     */
    private void sendFirebaseEventBookingConfirmation() {
        Bundle bundle = new Bundle();
        bundle.putString("delivery_method_used", getValueDeliveryMethodsUsed());
        mFirebaseAnalytics.logEvent("insert_credit_card_booking_confirm_NTS", bundle);
    }

    /**
     * Confirming opens InAppLoadingActivity marked as coming from the confirmation screen;
     * cancelling just closes the dialog.
     */
    private void showLoadSmartcardDialog() {
        final AlertDialogFragmentNew adfn = new AlertDialogFragmentNew();
        adfn.setTitle(getString(R.string.alert_title_please_note)).setMessage(getString(R.string.smartcard_loading_dialog_message));
        adfn.setPositiveButtonCallback(R.string.confirm, (DialogInterface dialog, int id) -> {
            Intent intent = new Intent(getActivity(), InAppLoadingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("isConfirmation", true);
            startActivity(intent);
        });
        adfn.setNegativeButtonCallback(R.string.cancel, ((dialog, which) -> {
            //Do nothing
        }));
        adfn.show(requireActivity().getSupportFragmentManager(), "loadSmartcardDialog");
    }

    /**
     * Copies the balance computed for this order into the cached user and hands that user to the
     * view model for update.
     */
    private void updateLoyaltyPoint(Travel travel) {
        if (mUser != null) {
            mUser.setLoyaltyBalance(travel.getComputedLoyaltyBalance());
            mConfirmationViewModel.updateUser(mUser);
        }
    }

    /**
     * Does not read the mid-purchase flag. For SEASON, TICKET and SHOP solutions, a SMART_CARD
     * booking with no smartcard id requests the user's smartcards. The break limits this to one
     * request per solution, so two such solutions make two requests.
     */
    private void updateSmartcardsIfOrderMidPurchase(Travel travel) {
        for (Solution solution: travel.getSolutions()) {
            if (!solution.getType().equals(TicketType.SEASON) &&
                    !solution.getType().equals(TicketType.TICKET) &&
                    !solution.getType().equals(TicketType.SHOP)) {
                continue;
            }
            for (BookingInfo bookingInfo: solution.getOffer().getBookingInfo()) {
                if (bookingInfo.getDeliveryMethod() != null &&
                        bookingInfo.getDeliveryMethod().equals("SMART_CARD")) {
                    if (bookingInfo.getSmartcardId() == null || bookingInfo.getSmartcardId().isEmpty()) {
                        mConfirmationViewModel.getSmartCard(true);
                        break;
                    }
                }
            }
        }
    }

}
