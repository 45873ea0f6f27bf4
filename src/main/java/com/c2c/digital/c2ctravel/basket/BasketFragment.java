/*
 * Shows the booking basket for the travel held in a shared BasketViewModel and sends the user to
 * card payment, credit payment or direct order finalisation. onCreateView finds the views, builds
 * the two pay listeners and wires up discount code entry. It then calls initializeViewModel, which
 * observes the user, the travel and the payment modes; the payment-modes callback in turn observes
 * the user's vouchers to fill the credit section. Fields such as mSolution, mTravel,
 * mDiscountCodeApplied, isVoucher, isLoyalty and loyaltyElegible are written by those observers
 * and read when a pay button is clicked, so the pay route depends on what has arrived by then. A
 * successful discount code replaces the first solution in mTravel and, when the total reaches
 * zero, switches the basket to finalising the order without payment.
 */
package com.c2c.digital.c2ctravel.basket;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.BaseActivity;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.analytics.FacebookEvent;
import com.c2c.digital.c2ctravel.analytics.FacebookEventHelper;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.basket.creditpayment.CreditPaymentActivity;
import com.c2c.digital.c2ctravel.bookingconfirmation.BookingBasketView;
import com.c2c.digital.c2ctravel.bookingconfirmation.BookingConfirmationActivity;
import com.c2c.digital.c2ctravel.common.bottomdialog.dialogs.CodeBottomDialog;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.DiscountCode;
import com.c2c.digital.c2ctravel.data.ElectronicValue;
import com.c2c.digital.c2ctravel.data.LoyaltyBalance;
import com.c2c.digital.c2ctravel.data.PaymentMode;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.kvcomponent.KVComponent;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcomeStatus;
import com.c2c.digital.c2ctravel.paybycard.PayByCardActivity;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * The host activity's intent extras carry the paymentCancelled and midpurchase flags. The view
 * model is scoped to that activity through ViewModelProvider(requireActivity()), so it outlives
 * this fragment's view.
 */
public class BasketFragment extends Fragment {

    /**
     * Obtained in onCreate and used to log booking_summary_pay on the card, credit and
     * finalised-order routes.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    private View mRootView;
    private View mTvSelectCodeDivider;
    private View mAvailableCreditDivider;
    /**
     * Assigned in onCreateView. The discount text watcher attaches it to the verify button while
     * the field holds text and detaches it when the field is empty.
     */
    private View.OnClickListener mVerifyBtnClickListener;
    /**
     * Pay listener for journeys with no "First" group. It picks card payment, credit payment or
     * order finalisation from the credit switch, the terms checkbox and mDiscountCodeApplied.
     */
    private View.OnClickListener mNextActivity;
    /**
     * Pay listener used when the outbound or return offer group is "First". It shows an assistance
     * dialog first and runs the same routing from that dialog's positive button.
     */
    private View.OnClickListener mAlertAccessibility;
    //Views
    private OriginDestinationCompound mOriginDestinationComp;
    /**
     * Renders the travel and owns the discount code field and verify button that this fragment
     * wires up.
     */
    private BookingBasketView mBookingBasketView;
    private CheckBox mTermsAndConditionsCheckbox;
    private ConstraintLayout mRoverAgeConfirmationLayout;
    private CheckBox mRoverAgeConfirmationCheckbox;
    /**
     * When checked, a pay click with terms accepted goes to CreditPaymentActivity instead of card
     * payment or finalisation.
     */
    private Switch mCBPayCredit;
    private ButtonCompound mPayButton;
    private ConstraintLayout mLloyaltyPoints;
    /**
     * Shown in place of mPayButton once the solution total is zero. It always gets the same
     * listener as mPayButton.
     */
    private Button mPayButtonDiscounted;
    private EditText mDiscountCodeEditText;
    private ButtonCompound mVerifyButton;
    private TextView mTvTerms, mTvNRESTerms, mTvTextNewScreenToApply, mTvCreditAccount, mTvNonC2cTravel, mTvLoyaltyNumberPoints, mTvAvailableCredit, mTvAvailableCreditText, mTvAvilableCreditAccount;
    /**
     * The solution picked by getSolution from the latest travel. It stays null until the travel
     * observer has run with a travel that has solutions, and isFirstClass and performDeleteAndExit
     * check for that.
     */
    private Solution mSolution;
    /**
     * Latest travel from the view model. After a successful discount code, its first solution is
     * overwritten with the discounted one.
     */
    private Travel mTravel;
    private ImageButtonCompound mTvSelectCode;
    private ImageView mIvAvailableCredit;
    //fields
    private String companyName = "";
    private BigDecimal amount = new BigDecimal(0);
    /**
     * Set to COMPLETE when the solution total is zero, either on load or after a discount code.
     * With COMPLETE and the credit switch off, a pay click finalises the order instead of opening
     * card payment.
     */
    private DiscountApplied mDiscountCodeApplied = DiscountApplied.NONE;
    private boolean mMidPurchase = false;
    private CardView mBasketCreditContainer;
    private LinearLayout mLlAvailableCreditText;
    /**
     * isLoyalty, loyaltyElegible and isVoucher come from the payment modes. They are passed as
     * extras to CreditPaymentActivity and steer which credit labels are shown.
     */
    private boolean isLoyalty = false;
    private boolean loyaltyElegible = false;
    private boolean isVoucher = false;
    /**
     * The user's own discount codes, offered in CodeBottomDialog from the select-code link.
     */
    private List<DiscountCode> mPersonalDiscountCodes;
    private boolean mHasPersonalCodes = false;
    private BasketViewModel mBasketViewModel;
    /**
     * Loyalty balance of the current user. It stays null until a user response carries a result,
     * and the voucher callback treats null as no balance.
     */
    private LoyaltyBalance mLoyaltyPoints;
    private ConstraintLayout mClNonc2cTravel;
    /**
     * Float sum of the voucher amounts, reset at each voucher emission and compared with zero to
     * choose the credit labels.
     */
    private float totalVouchers;
    /**
     * DecimalFormat uses the default locale's separator, so callers replace commas with dots. For
     * example, 7.5 formats as "7,50" in a comma locale and becomes "7.50".
     */
    private DecimalFormat priceFormat = new DecimalFormat("#0.00");
    /**
     * True when the chosen solution is of type SHOP. Such a solution hides origin and destination
     * and keeps payment locked until the age box is ticked.
     */
    private boolean mRover = false;
    private  FacebookEventHelper mFacebookEventHelper = new FacebookEventHelper();


    /**
     * Reads the host activity's intent extras. A true paymentCancelled shows a warning dialog, and
     * a true midpurchase sets mMidPurchase. When there is no extras bundle, both are skipped.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle extras = getActivity().getIntent().getExtras();
        // getBoolean with a false default means an absent key shows no dialog.
        if (extras != null && extras.getBoolean("paymentCancelled", false)) {
            AlertDialogFragment messageFragment = new AlertDialogFragment();
            messageFragment.setTitle(getString(AppResources.string.alert_title_payment_cancelled))
                    .setMessage(getString(AppResources.string.alert_message_payment_cancelled))
                    .show(getActivity().getSupportFragmentManager(),
                            ErrorManager.WARNING);
        }

        // The single-argument getBoolean also returns false for an absent key, so mMidPurchase
        // stays false.
        if (extras != null && extras.getBoolean("midpurchase")) {
            mMidPurchase = true;
            Log.d("BasketFragment", "Initiating MID-PURCHASE basket.");
        }
    }


    /**
     * Fetches the analytics instance before any view is built. It sends the ADD_TO_CART event each
     * time the fragment is created, including when it is created again from saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFacebookEventHelper.sendEvent(getActivity(), FacebookEvent.ADD_TO_CART.toString());
    }

    /**
     * The order of steps matters. getFragmentViews must run first because the age listener and the
     * basket view lookups below use what it finds. Both pay listeners are built before they are
     * attached. initializeViewModel comes after every view lookup because its observers write
     * straight into those views.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mRootView = inflater.inflate(AppResources.layout.fragment_basket, container, false);
        // Finds the checkboxes, the basket view and the credit value text that later steps and
        // listeners dereference.
        getFragmentViews();
        setupJourneyViews();
        mPayButton = mRootView.findViewById(AppResources.id.btn_basket_continue);
        mLloyaltyPoints = mRootView.findViewById(AppResources.id.ll_loyalty_points);
        mPayButtonDiscounted = mRootView.findViewById(AppResources.id.btn_basket_continue_discounted);
        mBasketCreditContainer = mRootView.findViewById(AppResources.id.basket_credit_container);
        mTvNonC2cTravel = mRootView.findViewById(AppResources.id.landingtonewscreen_label_non_c2c);
        mTvLoyaltyNumberPoints = mRootView.findViewById(AppResources.id.loyalty_points_number);
        mCBPayCredit = mRootView.findViewById(AppResources.id.pay_with_credit_switch);
        mTvTerms = mRootView.findViewById(AppResources.id.basket_termsconditions);

        // Enabling and disabling also attaches or removes the pay listener, so an unticked box
        // leaves nothing to fire. The pay listeners are read at click time, after they are assigned below.
        mRoverAgeConfirmationCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRoverAgeConfirmationCheckbox.isChecked()) {
                    // isFirstClass decides the listener at click time, so a travel that arrived
                    // after the box was ticked is still taken into account.
                    View.OnClickListener payListener = isFirstClass() ? mAlertAccessibility : mNextActivity;
                    mPayButton.setEnabled(true);
                    mPayButton.setOnClickListener(payListener);
                    mPayButtonDiscounted.setEnabled(true);
                    mPayButtonDiscounted.setOnClickListener(payListener);
                } else {
                    mPayButton.setEnabled(false);
                    mPayButton.setOnClickListener(null);
                    mPayButtonDiscounted.setEnabled(false);
                    mPayButtonDiscounted.setOnClickListener(null);
                }
            }
        });


        // The terms link opens its URL only after the user confirms leaving the app in
        // showExternalLinkAlert.
        mTvTerms.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showExternalLinkAlert(AppResources.string.readmoreBasketURL);
            }

        });

        mTvNRESTerms = mRootView.findViewById(AppResources.id.basket_nres_conditions);
        mTvNRESTerms.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showExternalLinkAlert(AppResources.string.NRESTerms);
            }

        });
        // Routing works in three cases. With the switch off and terms ticked, COMPLETE finalises
        // the order and anything else opens card payment. With the switch on and terms ticked,
        // credit payment opens with the three payment-mode flags. With terms unticked, the terms
        // alert is shown. For example, a zero total after a code, with the switch off and terms
        // ticked, calls confirmPayment and skips the card screen.
        mNextActivity = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!mCBPayCredit.isChecked() && mTermsAndConditionsCheckbox.isChecked()) {
                    if (mDiscountCodeApplied.equals(DiscountApplied.COMPLETE)) {
                        mFacebookEventHelper.sendEvent(getActivity(), FacebookEvent.ADD_PAYMENT_DETAILS.toString());
                        confirmPayment();
                    } else {
                        mFirebaseAnalytics.logEvent("booking_summary_pay", new Bundle());
                        Intent intent = new Intent(getActivity(), PayByCardActivity.class);
                        startActivity(intent);
                    }
                } else if (mCBPayCredit.isChecked() && mTermsAndConditionsCheckbox.isChecked()) {
                    mFirebaseAnalytics.logEvent("booking_summary_pay", new Bundle());
                    Intent intent = new Intent(getActivity(), CreditPaymentActivity.class);
                    intent.putExtra("voucher", isVoucher);
                    intent.putExtra("loyalty", isLoyalty);
                    intent.putExtra("loyaltyElegible", loyaltyElegible);
                    startActivity(intent);
                } else {
                    showTermsAndConditionsAlert();
                }
            }
        };

        mAlertAccessibility = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssistanceDialogFragment assistanceFragment = new AssistanceDialogFragment();
                // The positive button repeats the routing of mNextActivity but logs no
                // booking_summary_pay event on the card and credit routes.
                assistanceFragment.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (!mCBPayCredit.isChecked() && mTermsAndConditionsCheckbox.isChecked()) {
                            if (mDiscountCodeApplied.equals(DiscountApplied.COMPLETE)) {
                                mFacebookEventHelper.sendEvent(getActivity(), FacebookEvent.ADD_PAYMENT_DETAILS.toString());
                                confirmPayment();
                            } else {
                                Intent intent = new Intent(getActivity(), PayByCardActivity.class);
                                startActivity(intent);
                            }
                        } else if (mCBPayCredit.isChecked() && mTermsAndConditionsCheckbox.isChecked()) {
                            Intent intent = new Intent(getActivity(), CreditPaymentActivity.class);
                            intent.putExtra("voucher", isVoucher);
                            intent.putExtra("loyalty", isLoyalty);
                            intent.putExtra("loyaltyElegible", loyaltyElegible);
                            startActivity(intent);
                        } else {
                            showTermsAndConditionsAlert();
                        }

                    }
                });

                // The negative button restarts MainActivity in a new task with the old task
                // cleared, which drops the basket and everything beneath it.
                assistanceFragment.setNegativeButtonCallback(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });

                // Shown through this fragment's own fragment manager, whereas the other alerts use
                // the activity's support fragment manager.
                assistanceFragment.show(getFragmentManager(), "Accessibility m");

            }
        };

        // These are default listeners. The travel observer replaces them once the solution is
        // known, for example with mAlertAccessibility for a "First" group or with null for a SHOP
        // solution whose age box is unticked.
        mPayButton.setOnClickListener(mNextActivity);
        mPayButtonDiscounted.setOnClickListener(mNextActivity);
        mTvSelectCode = mRootView.findViewById(AppResources.id.tv_select_discount_code);
        mTvSelectCodeDivider = mRootView.findViewById(AppResources.id.divider_code_selection);
        mAvailableCreditDivider = mRootView.findViewById(AppResources.id.divider0);
        mLlAvailableCreditText = mRootView.findViewById(AppResources.id.use_credit_container);
        mIvAvailableCredit = mRootView.findViewById(AppResources.id.basket_infoicon1);
        mTvAvailableCreditText = mRootView.findViewById(AppResources.id.landingtonewscreen_label);
        mClNonc2cTravel = mRootView.findViewById(AppResources.id.non_c2c_cl);

        mTvSelectCode.setBold(false);
        mTvSelectCode.setTextStyle(AppResources.style.FaresLabel);
        mTvSelectCode.setRippleBackground(AppResources.drawable.rounded_shape_dark_white, AppResources.color.ripple_dark);
        // The field and the verify button belong to the basket view. The watcher makes typing
        // attach or remove the verify listener.
        mDiscountCodeEditText = mBookingBasketView.getDiscountCodeEditText();
        mDiscountCodeEditText.addTextChangedListener(discountCodeWatcher);
        mVerifyButton = mBookingBasketView.getDiscountCodeVerifyButton();
        // style 7: disabled look, style 4: enabled look
        mVerifyButton.setStyle(7);
        mVerifyBtnClickListener = view -> applyDiscountCode();

        // Hidden until the voucher callback runs, which shows the container on every emission.
        mBasketCreditContainer.setVisibility(View.GONE);

        // Creates the view model and registers its observers. Everything after this point may use
        // mBasketViewModel.
        initializeViewModel();

        // The select-code link and its divider stay hidden unless the user has at least one
        // personal code.
        mTvSelectCode.setVisibility(View.GONE);
        mTvSelectCodeDivider.setVisibility(View.GONE);
        // Resets the app-wide ITSO flag each time the basket view is built.
        C2CTravel.setIsITSOValid(false);
        // This observer is tied to the fragment's lifecycle rather than the view's, unlike the
        // user and travel observers.
        mBasketViewModel.getDiscountCodes().observe(this, new UiCallback<List<DiscountCode>>(getActivity()) {
            @Override
            public void renderData(List<DiscountCode> discountCodes) {
                // A null or empty list leaves the link hidden and mPersonalDiscountCodes
                // unchanged.
                if (discountCodes != null && discountCodes.size() > 0) {
                    mPersonalDiscountCodes = discountCodes;
                    mTvSelectCodeDivider.setVisibility(View.VISIBLE);
                    mTvSelectCode.setVisibility(View.VISIBLE);
                    mTvSelectCode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Dialog dialog = new CodeBottomDialog(getContext(), mPersonalDiscountCodes, (BaseActivity) getActivity());
                            // The selection is cleared before the dialog opens, so closing the
                            // dialog without a pick leaves the field untouched.
                            mBasketViewModel.setmSelectedDiscountCode(null);
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    if (mBasketViewModel.getmSelectedDiscountCode() != null) {

                                        // The full code is the formatted id followed by the fraud
                                        // code. Setting the text fires the watcher, which attaches
                                        // the verify listener, and the style call repeats the
                                        // enabled look.
                                        String fullDiscountCode = mBasketViewModel.getmSelectedDiscountCode().getFormattedId()
                                                .concat(mBasketViewModel.getmSelectedDiscountCode().getFraudCode());
                                        mDiscountCodeEditText.setText(fullDiscountCode);
                                        mVerifyButton.setStyle(4);
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
        return mRootView;
    }

    /**
     * Takes a string resource id whose text is a URL. The intent is built before the dialog, the
     * positive button opens it with ACTION_VIEW, and the negative button only closes the dialog.
     */
    private void showExternalLinkAlert(int url) {


        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(url)));

        AlertDialogFragment alert = new AlertDialogFragment();
        alert.setTitle(getString(AppResources.string.heads_up))
                .setMessage(getString(AppResources.string.externalLinkMessage))
                .setIcon(AppResources.drawable.ic_external)
                .setPositiveButtonCallback(AppResources.string.yes, (dialog, which) -> startActivity(intent))
                .setNegativeButtonCallback(AppResources.string.button_i_want_to_stay, (dialog, which) -> {
                })
                .show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);
    }


    /**
     * Returns true when the outbound offer group or the return offer group equals "First", and
     * false when no solution is chosen yet. For example, a standard outbound with a "First" return
     * gives true and routes pay through the assistance dialog.
     */
    private boolean isFirstClass() {
        return mSolution != null && ((mSolution.getOffer().getGroup() != null && mSolution.getOffer().getGroup().equals("First"))
                || (mSolution.getReturnSolution() != null && mSolution.getReturnSolution().getOffer().getGroup().equals("First")));
    }

    /**
     * Shown by every pay route when the terms checkbox is unticked. The OK button only dismisses
     * the dialog.
     */
    private void showTermsAndConditionsAlert() {
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setTitle(getString(AppResources.string.alert_title_somethings_wrong));
        fragment.setMessage(getString(AppResources.string.please_accept_terms_conditions));

        fragment.setPositiveButtonCallback(AppResources.string.alert_button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        fragment.show(getActivity().getSupportFragmentManager(), ErrorManager.ERROR);
    }

    /**
     * Deletes the current solution by its xml id, with the loading indicator running, and goes to
     * the main screen when the call succeeds. On an error it stops loading and leaves reporting to
     * UiCallback's default handling, staying on the basket. With no solution or view model it goes
     * straight to the main screen.
     */
    public void performDeleteAndExit() {
        if (mSolution != null && mBasketViewModel != null) {
            C2CTravel.startLoading();

            // Observed with the view's lifecycle owner, so the reply is not delivered once the
            // view has been destroyed.
            mBasketViewModel.deleteSolution(mSolution.getXmlId()).observe(getViewLifecycleOwner(), new UiCallback<Void>(getActivity()) {
                @Override
                public void renderData(Void data) {
                    C2CTravel.stopLoading();
                    redirectToMain();
                }

                @Override
                public void renderError(Throwable throwable) {
                    C2CTravel.stopLoading();
                    super.renderError(throwable);
                }
            });
        } else {
            redirectToMain();
        }
    }

    /**
     * Besides the lookups, it hides the assistance link inside the basket view.
     */
    private void getFragmentViews() {
        mOriginDestinationComp = mRootView.findViewById(AppResources.id.basket_origin_destination);
        mTermsAndConditionsCheckbox = mRootView.findViewById(AppResources.id.basket_termsandconditions_checkbox);
        mRoverAgeConfirmationCheckbox = mRootView.findViewById(AppResources.id.age_confirmation_checkbox);
        mRoverAgeConfirmationLayout = mRootView.findViewById(AppResources.id.age_confirmation_cl);
        mBookingBasketView = mRootView.findViewById(AppResources.id.view_basket_booking);
        mTvCreditAccount = mRootView.findViewById(AppResources.id.available_credit_value);
        View assistance = mBookingBasketView.findViewById(AppResources.id.tv_booking_confirmation_request_assistance_link);
        assistance.setVisibility(View.GONE);
    }

    private void setupJourneyViews() {
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses a MainActivity already in the task and finishes the
     * activities above it, this basket's host among them.
     */
    private void redirectToMain() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 0 shows "direct", 1 "one change", and above 1 the count, a space and more_changes, e.g.
     * "3 changes". Negative values leave the text unchanged.
     */
    private void setNumberOfChanges(int numberOfChanges, TextView view) {
        if (numberOfChanges == 0) {
            view.setText(AppResources.string.direct);
        }
        if (numberOfChanges == 1) {
            view.setText(AppResources.string.one_change);
        }
        if (numberOfChanges > 1) {
            view.setText(String.valueOf(numberOfChanges) + " " + getString(AppResources.string.more_changes));
        }
    }

    /**
     * The view model is taken from the activity scope. getUser starts the user load, and its
     * result arrives through getUserUiLiveData. The travel observer then sets up the pay buttons,
     * and the payment-modes observer sets up the credit section.
     */
    private void initializeViewModel() {
        mBasketViewModel = new ViewModelProvider(requireActivity()).get(BasketViewModel.class);
        mBasketViewModel.getUser();
        mBasketViewModel.getUserUiLiveData().observe(getViewLifecycleOwner(), new Observer<UiResponse<User>>() {
            @Override
            public void onChanged(UiResponse<User> response) {

                // A response without a result leaves mLoyaltyPoints as it was, which may be null.
                if (response.getResult() != null) {
                    mLoyaltyPoints = response.getResult().getLoyaltyBalance();
                }
            }
        });
        mBasketViewModel.getTravel().observe(getViewLifecycleOwner(), new Observer<Travel>() {
            @Override
            public void onChanged(Travel travel) {

                // A null travel is ignored, and the views keep their previous state.
                if (travel == null) {
                    return;
                }

                // The travel is rendered before a solution is chosen, so the basket still shows
                // when getSolution finds none.
                mBookingBasketView.setSolution(travel, getActivity().getSupportFragmentManager(), false, true);
                mTravel = travel;
                TicketSearchCriteria searchCriteria = mBasketViewModel.getTicketSearchCriteria().getValue();
                // The transit station row appears only when the current search criteria name a
                // station; otherwise it is hidden.
                if (searchCriteria != null && searchCriteria.getTransitStation() != null) {
                    mBookingBasketView.setTransitStation(searchCriteria.getTransitStation().getName(), searchCriteria.getTransitOption());
                } else {
                    mBookingBasketView.setVisibilityTransitStation(false);
                }

                // If mSolution becomes null, the steps below are skipped, and the pay buttons keep
                // whatever listeners they had.
                mSolution = getSolution(travel);

                if (mSolution == null) {
                    return;
                }

                // A SHOP solution hides origin and destination and shows the age confirmation
                // instead.
                mRover = mSolution.getType().equals(TicketType.SHOP);

                if (mRover) {

                    mOriginDestinationComp.setVisibility(View.GONE);
                    mRoverAgeConfirmationCheckbox.setVisibility(View.VISIBLE);
                    mRoverAgeConfirmationLayout.setVisibility(View.VISIBLE);

                    // A box ticked before this emission keeps a working listener, chosen by the
                    // same "First" test as isFirstClass.
                    if (mRoverAgeConfirmationCheckbox.isChecked()) {
                        if ((mSolution.getOffer().getGroup() != null && mSolution.getOffer().getGroup().equals("First")) || (mSolution.getReturnSolution() != null && mSolution.getReturnSolution().getOffer().getGroup().equals("First"))) {
                            mPayButton.setOnClickListener(mAlertAccessibility);
                            mPayButtonDiscounted.setOnClickListener(mAlertAccessibility);
                        } else {
                            mPayButton.setOnClickListener(mNextActivity);
                            mPayButtonDiscounted.setOnClickListener(mNextActivity);
                        }
                    } else {
                        mPayButton.setOnClickListener(null);
                        mPayButtonDiscounted.setOnClickListener(null);
                    }
                    // The pay buttons stay disabled until the age box is ticked. The checkbox
                    // listener keeps them in step afterwards.
                    mPayButton.setEnabled(mRoverAgeConfirmationCheckbox.isChecked() ? true : false);
                    mPayButtonDiscounted.setEnabled(mRoverAgeConfirmationCheckbox.isChecked());

                } else {

                    // Names come from getOrigin and getDestination, which fall back to an empty
                    // string.
                    mOriginDestinationComp.setOrigin(getOrigin(mSolution));
                    mOriginDestinationComp.setDestination(getDestination(mSolution));

                    if (mSolution.getOffer().getGroup().equals("First") || (mSolution.getReturnSolution() != null && mSolution.getReturnSolution().getOffer().getGroup().equals("First"))) {
                        mPayButton.setOnClickListener(mAlertAccessibility);
                        mPayButtonDiscounted.setOnClickListener(mAlertAccessibility);
                    } else {
                        mPayButton.setOnClickListener(mNextActivity);
                        mPayButtonDiscounted.setOnClickListener(mNextActivity);
                    }

                }

                mOriginDestinationComp.setDoubleArrow(mSolution.getReturnSolution() == null ? false : true);
                // The double arrow is shown for a return or for a SEASON ticket; this call sets
                // the state that remains. For example, a single SEASON solution shows a double
                // arrow.
                mOriginDestinationComp.setDoubleArrow(mSolution.getReturnSolution() != null || mSolution.getType().equals(TicketType.SEASON));

                // A zero total marks the discount COMPLETE and swaps in the discounted pay button,
                // so the order is finalised without card payment.
                if (Utils.getTotalSolutionPrice(mSolution).compareTo(BigDecimal.ZERO) == 0) {
                    mDiscountCodeApplied = DiscountApplied.COMPLETE;
                    mPayButton.setVisibility(View.GONE);
                    mPayButtonDiscounted.setVisibility(View.VISIBLE);
                }

                // Earned loyalty points are recomputed on every travel emission. mTravel is
                // already set by this point, and setEarnedLoyaltyPoints needs it.
                setEarnedLoyaltyPoints();
            }
        });

        // Tied to the fragment's lifecycle. Each emission re-registers the voucher observer below.
        mBasketViewModel.getPaymentModes().observe(this, new UiCallback<List<PaymentMode>>(getActivity()) {
            @Override
            public void renderData(List<PaymentMode> paymentModes) {

                // Code 45 sets isLoyalty, and, if that mode is eligible, also loyaltyElegible and
                // companyName. Code 5 sets isVoucher. These fields are only ever set to true, so
                // they stay set for the fragment's life.
                for (PaymentMode paymentMode : paymentModes) {
                    if (45 == paymentMode.getCode()) {
                        isLoyalty = true;
                        if (paymentMode.isElegible()) {
                            loyaltyElegible = true;
                            companyName = "c2c";
                        }
                    } else if (5 == paymentMode.getCode()) {
                        isVoucher = true;
                    }
                }

                // The voucher observer is registered inside the payment-modes callback and is
                // owned by the fragment's view; the one an earlier emission added is removed
                // first. It reads mLoyaltyPoints as it stands at that moment.
                UiLiveData<List<ElectronicValue>> vouchers = mBasketViewModel.getListVoucherUser();
                vouchers.removeObservers(getViewLifecycleOwner());
                vouchers.observe(getViewLifecycleOwner(), new UiCallback<List<ElectronicValue>>(getActivity()) {
                    @Override
                    public void renderData(List<ElectronicValue> electronicValues) {
                        // total, loyalty and hasVoucher are locals, so each voucher emission
                        // starts from zero.
                        BigDecimal total = new BigDecimal(0);
                        totalVouchers = 0;
                        BigDecimal loyalty = new BigDecimal(0);
                        boolean hasVoucher = false;
                        mBasketCreditContainer.setVisibility(View.VISIBLE);

                        if (electronicValues.size() >= 0) {


                            for (ElectronicValue electronicValue : electronicValues) {

                                // amount keeps only the last voucher's value, while total sums
                                // them exactly. totalVouchers is a float field reset at the start
                                // of each callback and sums them too. Example: vouchers
                                // 5.00 and 2.50 give total 7.50 and totalVouchers 7.5.
                                amount = electronicValue.getAmount().getAmount();
                                total = total.add(amount);
                                hasVoucher = true;
                                totalVouchers += electronicValue.getAmount().getAmount().floatValue();


                            }

                            // Without the loyalty marker, the credit text shows the no-loyalty
                            // message. With it, the text shows the voucher total plus the loyalty
                            // balance.
                            if (!companyName.contains("c2c")) {
                                mTvCreditAccount.setText(getString(AppResources.string.basket_no_loyalty));
                            } else {
                                if (mLoyaltyPoints != null) {
                                    total = total.add(mLoyaltyPoints.getAvailablePrice());
                                }
                                // For example, vouchers of 5.00 and 2.50 plus a balance of 3.00
                                // show "10.50".
                                mTvCreditAccount.setText(getString(AppResources.string.basket_loyalty_amount, priceFormat.format(total).replace(",", ".")));
                            }
                            // A positive balance is added to total and recorded in loyalty. The
                            // next step shows that total when vouchers exist without the marker.
                            // For example, a 5.00 voucher and a 2.00 balance show "7.00".
                            if (mLoyaltyPoints != null && mLoyaltyPoints.getAvailablePrice().floatValue() > 0) {
                                total = total.add(mLoyaltyPoints.getAvailablePrice());
                                loyalty = mLoyaltyPoints.getAvailablePrice();
                            }
                            if (hasVoucher && !companyName.contains("c2c")) {
                                mTvCreditAccount.setText(getString(AppResources.string.basket_loyalty_amount, priceFormat.format(total).replace(",", ".")));
                            }
                        }

                        // loyalty is set again, whether or not the list was read, for the
                        // no-voucher cases below.
                        if (mLoyaltyPoints != null && mLoyaltyPoints.getAvailablePrice().floatValue() > 0) {
                            loyalty = mLoyaltyPoints.getAvailablePrice();
                        }

                        // With no vouchers, the text shows only the balance; for example, a
                        // balance of 4.2 shows "4.20". The credit switch is made visible only in
                        // the branch without the marker.
                        if (!hasVoucher && !companyName.contains("c2c")) {
                            mTvCreditAccount.setVisibility(View.VISIBLE);
                            mBasketCreditContainer.setVisibility(View.VISIBLE);
                            mTvCreditAccount.setText(getString(AppResources.string.basket_loyalty_amount, priceFormat.format(loyalty).replace(",", ".")));
                            mCBPayCredit.setVisibility(View.VISIBLE);
                        }
                        if (!hasVoucher && companyName.contains("c2c")) {
                            mTvCreditAccount.setText(getString(AppResources.string.basket_loyalty_amount, priceFormat.format(loyalty).replace(",", ".")));
                            mBasketCreditContainer.setVisibility(View.VISIBLE);

                        }
                        //Show NON C2C label
                        if (loyaltyElegible && isVoucher) {
                            if (((mLoyaltyPoints != null && mLoyaltyPoints.getAvailablePoints().floatValue() == 0) || (mLoyaltyPoints == null)) && totalVouchers == 0) {
                                mLlAvailableCreditText.setVisibility(View.VISIBLE);
                                mAvailableCreditDivider.setVisibility(View.VISIBLE);
                                mTvAvailableCreditText.setVisibility(View.VISIBLE);
                                mIvAvailableCredit.setVisibility(View.VISIBLE);
                                mClNonc2cTravel.setVisibility(View.GONE);

                            }
                            if (mLoyaltyPoints == null || !(mLoyaltyPoints.getAvailablePoints().floatValue() > 0)) {

                            }

                        } else if (!loyaltyElegible && isVoucher) {
                            // When loyalty is not eligible but vouchers are supported, a non-zero
                            // voucher sum shows the label with that sum; for example, 7.5 shows
                            // "7.50".
                            if (totalVouchers != 0) {
                                mClNonc2cTravel.setVisibility(View.VISIBLE);
                                mTvNonC2cTravel.setText(getString(AppResources.string.no_loyalty_on_no_c2c_travels, priceFormat.format(totalVouchers).replace(",", ".")));
                            }
                            // A zero voucher sum shows both the explanation and the label. The
                            // next check hides the label again when points are zero or missing, so
                            // the label stays only when the balance has points.
                            if (totalVouchers == 0) {
                                mLlAvailableCreditText.setVisibility(View.VISIBLE);
                                mAvailableCreditDivider.setVisibility(View.VISIBLE);
                                mTvAvailableCreditText.setVisibility(View.VISIBLE);
                                mIvAvailableCredit.setVisibility(View.VISIBLE);
                                mClNonc2cTravel.setVisibility(View.VISIBLE);
                                mTvNonC2cTravel.setText(getString(AppResources.string.no_loyalty_on_no_c2c_travels, priceFormat.format(totalVouchers).replace(",", ".")));

                            }
                            if (((mLoyaltyPoints != null && mLoyaltyPoints.getAvailablePoints().floatValue() == 0) || (mLoyaltyPoints == null)) && totalVouchers == 0) {
                                mLlAvailableCreditText.setVisibility(View.VISIBLE);
                                mAvailableCreditDivider.setVisibility(View.VISIBLE);
                                mTvAvailableCreditText.setVisibility(View.VISIBLE);
                                mIvAvailableCredit.setVisibility(View.VISIBLE);
                                mClNonc2cTravel.setVisibility(View.GONE);
                            }
                        }


                    }
                });


            }
        });

    }

    /**
     * Walks the booking info of the chosen offer. At the first entry whose delivery method is
     * SMART_CARD, it sums the loyalty points of every solution in mTravel and of their returns,
     * counting null as zero, then stops. A positive sum is shown; for example, 12 outbound and 8
     * return show "20". Without a SMART_CARD entry, nothing changes, and this method never hides
     * the section again.
     */
    private void setEarnedLoyaltyPoints() {
        BigDecimal result = BigDecimal.ZERO;
        loop:
        for (int i = 0; i < mSolution.getOffer().getBookingInfo().size(); i++) {
            if (mSolution.getOffer().getBookingInfo().get(i).getDeliveryMethod() != null) {
                if (mSolution.getOffer().getBookingInfo().get(i).getDeliveryMethod().equals("SMART_CARD")) {
                    for (Solution solution : mTravel.getSolutions()) {
                        result = result.add(solution.getLoyaltyPoints() != null ? solution.getLoyaltyPoints() : BigDecimal.ZERO);
                        if (solution.getReturnSolution() != null) {
                            result = result.add(solution.getReturnSolution().getLoyaltyPoints() != null ? solution.getReturnSolution().getLoyaltyPoints() : BigDecimal.ZERO);
                        }
                    }
                    // BigDecimal.compareTo returns 1 only when result is greater than zero.
                    if (result.compareTo(BigDecimal.ZERO) == 1) {
                        mLloyaltyPoints.setVisibility(View.VISIBLE);
                        mTvLoyaltyNumberPoints.setText(result.toString());
                    }
                    break loop;
                }
            }
        }
    }

    /**
     * Returns the first solution of type SEASON, TICKET or SHOP. When none of those types is
     * present, it returns the first solution. It returns null when the list is null or empty.
     */
    private Solution getSolution(Travel travel) {

        if (travel.getSolutions() != null && !travel.getSolutions().isEmpty()) {
            for (Solution solution : travel.getSolutions()) {
                if ((solution.getType().equals(TicketType.SEASON) || solution.getType().equals(TicketType.TICKET)) || solution.getType().equals(TicketType.SHOP)) {
                    return solution;
                }
            }
        } else {
            return null;
        }

        return travel.getSolutions().get(0);

    }

    /**
     * Prefers the offer's origin name, then the solution's origin name, and returns an empty
     * string when neither exists.
     */
    private String getOrigin(Solution solution) {
        if (solution.getOffer() != null && solution.getOffer().getOriginOffer() != null
                && solution.getOffer().getOriginOffer().getName() != null) {
            return solution.getOffer().getOriginOffer().getName();
        } else if (solution.getOrigin() != null && solution.getOrigin().getName() != null) {
            return solution.getOrigin().getName();
        } else {
            return "";
        }
    }

    /**
     * Same order as getOrigin, for the destination: the offer's name first, then the solution's,
     * then an empty string.
     */
    private String getDestination(Solution solution) {
        if (solution.getOffer() != null && solution.getOffer().getDestinationOffer() != null
                && solution.getOffer().getDestinationOffer().getName() != null) {
            return solution.getOffer().getDestinationOffer().getName();
        } else if (solution.getDestination() != null && solution.getDestination().getName() != null) {
            return solution.getDestination().getName();
        } else {
            return "";
        }
    }

    /**
     * Sends the chosen solution's xml id and the typed code. On SUCCESS it locks the verify button
     * and field, hides code selection, replaces the first solution in mTravel, re-renders the
     * basket, marks COMPLETE when the total is zero and recomputes the points. On any other status
     * it shows the server message, or a generic one when that is null, then removes the observers.
     */
    private void applyDiscountCode() {
        // The field is fetched again from the basket view, so the text sent is what the user sees
        // now.
        mDiscountCodeEditText = mBookingBasketView.getDiscountCodeEditText();

        mBasketViewModel.applyDiscountCode(mSolution.getXmlId(), mDiscountCodeEditText.getText().toString()).observe(this, new UiCallback<Solution>(getActivity()) {
            @Override
            public void renderData(Solution solution) {
                if (solution.getServiceOutcome().getStatus().equals(ServiceOutcomeStatus.SUCCESS)) {
                    mVerifyButton.setOnClickListener(null);
                    mVerifyButton.setStyle(7);
                    mDiscountCodeEditText.setEnabled(false);
                    mTvSelectCode.setVisibility(View.GONE);
                    mTvSelectCodeDivider.setVisibility(View.GONE);
                    // Only index 0 of the travel is replaced; mSolution keeps the solution chosen
                    // when the travel arrived.
                    mTravel.getSolutions().set(0, solution);
                    mBookingBasketView.setSolution(mTravel, getActivity().getSupportFragmentManager(), false, true);
                    if (Utils.getTotalSolutionPrice(solution).compareTo(BigDecimal.ZERO) == 0) {
                        mDiscountCodeApplied = DiscountApplied.COMPLETE;
                        mPayButton.setVisibility(View.GONE);
                        mPayButtonDiscounted.setVisibility(View.VISIBLE);
                    }
                    setEarnedLoyaltyPoints();
                } else {
                    AlertDialogFragment fragment = new AlertDialogFragment();
                    String errorMessage = solution.getServiceOutcome().getMessage() != null ?
                            solution.getServiceOutcome().getMessage() :
                            getString(AppResources.string.alert_discount_code_discountError);
                    fragment.setTitle(getString(AppResources.string.alert_title_error_generic))
                            .setMessage(errorMessage)
                            .setPositiveButtonCallback(AppResources.string.alert_button_ok, (dialog, which) -> dialog.dismiss())
                            .show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);
                    removeApplyDiscountObserver();
                }
            }
        });
    }

    /**
     * Reads the device id from the key-value store (null when it is absent) and finalises the
     * order with it. On data it logs the pay event and opens the confirmation screen with
     * orderFinalized set.
     */
    private void confirmPayment() {

        String deviceId = KVComponent.getKVComponent(requireActivity().getApplicationContext()).getString("DEVICE_ID", null);

        // Observed with the activity as lifecycle owner, so the result can still be handled while
        // the activity lives, even if this view is gone.
        mBasketViewModel.finalizeOrder(deviceId).observe(getActivity(), new UiCallback<Travel>(getActivity()) {
            @Override
            public void renderData(Travel travel) {
                mFirebaseAnalytics.logEvent("booking_summary_pay", new Bundle());
                Intent intent = new Intent(getActivity(), BookingConfirmationActivity.class);
                intent.putExtra("orderFinalized", true);
                startActivity(intent);
            }
        });
    }

    /**
     * Asks the view model for the apply-discount LiveData with the current id and text, and
     * removes this fragment's observers from it.
     */
    private void removeApplyDiscountObserver() {
        mBasketViewModel.applyDiscountCode(mSolution.getXmlId(), mDiscountCodeEditText.getText().toString())
                .removeObservers(this);
    }

    /**
     * Only onTextChanged acts. It reads the field directly, so an empty field greys out the verify
     * button and removes its listener, and any text restores both.
     */
    private TextWatcher discountCodeWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mDiscountCodeEditText.getText().toString().isEmpty()) {
                mVerifyButton.setStyle(7);
                mVerifyButton.setOnClickListener(null);
            } else {
                mVerifyButton.setStyle(4);
                mVerifyButton.setOnClickListener(mVerifyBtnClickListener);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * How much of the basket total a discount code covers; COMPLETE when the total drops to zero.
     */
    enum DiscountApplied {
        NONE,
        PARTIAL,
        COMPLETE
    }
}
