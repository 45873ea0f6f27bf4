/*
 * Runs the checkout step that collects a billing address and a payment method, then places the
 * order. onCreateView inflates and wires the views, and reads voucher, loyalty and
 * smartcard-replacement extras from the host intent. onActivityCreated then registers observers on
 * the activity-scoped PayByCardViewModel and attaches the manual-address child fragment. Address
 * radio buttons set mAddressFinal, and payment radio buttons replace mPaymentModeFinal; on pay,
 * checkLoyaltyVaucherPayment appends voucher and wallet entries to that list. Card, quick-pay and
 * PayPal payments create the order and open a web view, while a Google Pay token arrives through
 * onActivityResult and finalizes the order.
 */
package com.c2c.digital.c2ctravel.paybycard;

import strings.StringChecks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.analytics.FacebookEvent;
import com.c2c.digital.c2ctravel.analytics.FacebookEventHelper;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.bookingconfirmation.BookingConfirmationActivity;
import com.c2c.digital.c2ctravel.common.WebViewActivity;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.AddressDetails;
import com.c2c.digital.c2ctravel.data.CustomerAddress;
import com.c2c.digital.c2ctravel.data.ElectronicValue;
import com.c2c.digital.c2ctravel.data.PaymentMode;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.kvcomponent.KVComponent;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.PaymentModePOJO;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitClient;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodViewModel;
import com.c2c.digital.c2ctravel.deliverymethods.royalmail.DeliveryMethodInsertAddressActivity;
import com.c2c.digital.c2ctravel.deliverymethods.royalmail.DeliveryMethodInsertAddressFragment;
import com.c2c.digital.c2ctravel.myaccount.OrderSmartcardViewModel;
import com.c2c.digital.c2ctravel.paybycard.gpay.PaymentsUtil;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.GooglePayButtonCompoud;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PayByCardFragment extends Fragment {
    /**
     * Public constant; handlePaymentSuccess compares the tokenization type against the same
     * literal rather than against this field.
     */
    public static final String PAYMENT_GATEWAY = "PAYMENT_GATEWAY";


    //google pay constant values
    /* Example payment token returned by the Google Pay API. */
    public static final String EXAMPLE_TOKEN = "examplePaymentMethodToken";
    // Request code used to track a request for payment data activity.
    public static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 991;

    /**
     * Request code for the manual address activity started by launchInsertAddress;
     * onActivityResult matches it to read the entered address.
     */
    public static final int PAY_BY_CARD = 160;
    private View mRootView;
    private TextView mTvChooseAddress;
    private TextView mUseDifferentaddress;
    private RadioButton mrbAddress1;
    private RadioButton mrbAddress2;
    private RadioButton mrbAddress3;
    private RadioButton mrbAddressOptional;
    private RadioButton mrbAddressOptional2;
    /**
     * Saved addresses of a logged-in user, filled in order from the first three entries of the
     * user's address list; a slot with no matching entry stays null.
     */
    private AddressDetails mCbAddress1;
    private AddressDetails mCbAddress2;
    private AddressDetails mCbAddress3;
    /**
     * Address typed by the user or supplied by the view model; it is shown in the optional slot,
     * or in slot 1 when there is no saved address list.
     */
    private AddressDetails mAddressOptional;
    /**
     * Address sent with createOrder and finalizeOrder; both pay paths require it to be non-null
     * before the order request is made.
     */
    private AddressDetails mAddressFinal;
    private RadioButton mQuickPay;
    private RadioButton mNoQuickPay;
    private RadioButton mPaypalPay;
    private TextView mReamainingPay;
    private ButtonCompound mbtnPay;
    private MaterialCardView mPayCard1;
    private MaterialCardView mPayCard2;
    private MaterialCardView mGooglePayCard;
    private MaterialCardView mPayPalCard;
    private ConstraintLayout mGooglePaySection;
    private TextView mTvArrow;
    private PayByCardViewModel mPayByCardViewModel;
    /**
     * Payment modes matched by name from the view model's list. mPmQuickPay and mPmNoQuickPay
     * start as empty PaymentMode objects until that list arrives; the PayPal and Google Pay fields
     * stay null while their name is absent.
     */
    private PaymentMode mPmQuickPay;
    private PaymentMode mPmNoQuickPay;
    private PaymentMode mPmPayPal;
    private PaymentMode mPmGooglePay;
    /**
     * Payment entries sent with the order; each payment radio button replaces it with a
     * one-element list, and checkLoyaltyVaucherPayment appends voucher and wallet entries to it.
     */
    private List<PaymentMode> mPaymentModeFinal;
    private OrderSmartcardViewModel mOrderSmartcardViewModel;
    private FirebaseAnalytics mFirebaseAnalytics;
    private FacebookEventHelper mFacebookEventHelper = new FacebookEventHelper();
    private TextView mtvPaymentModeError;
    private DeliveryMethodViewModel mDmViewModel;
    private ConstraintLayout mContainerCardOtherPayment;
    private TextView mTvErrorEnterAddress;
    private TextView mtvChooseAddressError;
    /**
     * Loyalty credit from the intent extras; null when the intent has no extras, otherwise the
     * stored float, or 0 when the key is missing, as Bundle.getFloat defaults.
     */
    private Float mLoyaltyUsedFloat;
    private List<ElectronicValue> mVoucherUsed;
    /**
     * Sum of voucher amounts plus loyalty credit, recomputed both when the travel arrives and at
     * payment time.
     */
    private float totalCredit;
    private TextView mTotalPrice;
    private TextView mQuickPayDescription;
    private Solution mSolution;
    private boolean mIsUserLogged;
    private User mUser;
    private android.view.View.OnClickListener mPayListener;
    /**
     * Formats remaining amounts with two decimals, so 14.5f is shown as "14.50".
     */
    private DecimalFormat f = new DecimalFormat("#0.00");
    private LinearLayout mLlEnterAddressManually;
    /**
     * Set once the view model supplies an optional address for a user with saved addresses; the
     * optional slot then holds that address, and mrbAddressOptional2 takes over manual entry.
     */
    private boolean mFullFive = false;
    FragmentContainerView mDeliveryMethodManualContainer;
    DeliveryMethodInsertAddressFragment mDeliveryMethodInsertAddressFragment;
    /**
     * Read from the "replaceSC" extra; when true, a finalized Google Pay order leads to the
     * smartcard-replacement dialog instead of the booking confirmation.
     */
    private boolean mReplaceSmartcardFlux = false;
    /**
     * Self reference handed to the manual-address fragment as its calling fragment; it is assigned
     * in onCreateView.
     */
    private Fragment _thisFragment;

    //google pay components
    private GooglePayButtonCompoud mbtnGooglePay;
    private PaymentsClient paymentsClient;
    private RadioButton mGooglePay;
    /**
     * Amount charged through Google Pay, in currency units; it starts at the solution total and is
     * reduced by credits when vouchers were passed in.
     */
    private BigDecimal mRemainingPriceGooglePay;
    /**
     * Result of the Google Pay readiness check; null until the asynchronous check succeeds, or
     * when the request JSON could not be built.
     */
    private Boolean gPayAvailable;

    /**
     * Validates the address choice and adds credit payments to mPaymentModeFinal, looking the
     * radio buttons up again from the root view. An alert appears when no address row is visible,
     * or when one is visible but nothing is checked. Neither alert ends the method, so the credit
     * entries below are still appended. Example: vouchers of 5.00 and 3.50 with loyalty 2.00 add
     * two entries with code 5 and one entry with code 45 for 2.00, and set totalCredit to 10.50.
     */
    private void checkLoyaltyVaucherPayment() {
        mrbAddress3 = mRootView.findViewById(R.id.rb_pay_by_card_address3);
        mrbAddress1 = mRootView.findViewById(R.id.rb_pay_by_card_address1);
        mrbAddress2 = mRootView.findViewById(R.id.rb_pay_by_card_address2);
        mrbAddressOptional = mRootView.findViewById(R.id.rb_pay_by_card_address_optional);
        mrbAddressOptional2 = mRootView.findViewById(R.id.rb_pay_by_card_address_optional2);
        if (mrbAddress1.getVisibility() != View.VISIBLE && mrbAddressOptional.getVisibility() != View.VISIBLE) {
            mTvErrorEnterAddress.setVisibility(View.VISIBLE);
            showMissingInformationAlert();
        }
        if ((mrbAddress1.getVisibility() == View.VISIBLE || mrbAddressOptional.getVisibility() == View.VISIBLE) && !mrbAddress1.isChecked() && !mrbAddress2.isChecked() && !mrbAddress3.isChecked() && !mrbAddressOptional.isChecked() && !mrbAddressOptional2.isChecked()) {
            mtvChooseAddressError.setVisibility(View.VISIBLE);
            showMissingInformationAlert();
        }

        // Loyalty credit is non-null only when the intent extras were read; wallet and voucher
        // entries are added only inside this block.
        if (mLoyaltyUsedFloat != null) {
            float walletAmount = 0;
            float voucherAmount = 0;
            if (mLoyaltyUsedFloat > 0) {
                walletAmount = mLoyaltyUsedFloat;
            }
            // The wallet entry and totalCredit are set only when a voucher list exists, even if
            // the loyalty credit is positive.
            if (mVoucherUsed != null) {
                for (ElectronicValue oneVoucher : mVoucherUsed) {
                    PaymentModePOJO mVoucherUsedPaymentMode = new PaymentMode();
                    mVoucherUsedPaymentMode.setAmount(oneVoucher.getAmount().getAmount());
                    mVoucherUsedPaymentMode.setFraudCode(oneVoucher.getId().getFraudCode());
                    mVoucherUsedPaymentMode.setId(oneVoucher.getId().getId());
                    mVoucherUsedPaymentMode.setCode(5);
                    voucherAmount = voucherAmount + oneVoucher.getAmount().getAmount().floatValue();
                    // Appends to the list that the checked payment radio button or the pay
                    // listener created, so mPaymentModeFinal must already be non-null here.
                    mPaymentModeFinal.add((PaymentMode) mVoucherUsedPaymentMode);
                }

                if (walletAmount > 0) {
                    PaymentModePOJO mAccountAmountPaymentMode = new PaymentMode();
                    mAccountAmountPaymentMode.setCode(45);
                    mAccountAmountPaymentMode.setId(null);
                    mAccountAmountPaymentMode.setFraudCode(null);
                    // Sends the loyalty amount rounded by Utils.roundUpTo2Decimals, while
                    // totalCredit below uses the raw float.
                    mAccountAmountPaymentMode.setAmount(Utils.roundUpTo2Decimals(mLoyaltyUsedFloat));
                    mPaymentModeFinal.add((PaymentMode) mAccountAmountPaymentMode);
                }
                totalCredit = voucherAmount + mLoyaltyUsedFloat;
            }
        }
    }

    /**
     * Completes a Google Pay order with the token from handlePaymentSuccess. The device id stored
     * under "DEVICE_ID" is read (null if absent) and passed to the view model with the address and
     * the payment list. On success the normal flow opens the booking confirmation with
     * "orderFinalized". The smartcard-replacement flow instead asks for the smartcard data and
     * shows the non-cancelable replacement dialog with the "lost" operation.
     */
    private void finalizeOrder(String googleToken) {
        String deviceID = KVComponent.getKVComponent(requireActivity().getApplicationContext()).getString("DEVICE_ID", null);

        // Observed with the activity as lifecycle owner, so delivery follows the activity's
        // lifecycle rather than this fragment's.
        mPayByCardViewModel.finalizeOrder(mAddressFinal, mPaymentModeFinal, googleToken, deviceID).observe(getActivity(), new UiCallback<Travel>(getActivity()) {
            @Override
            public void renderData(Travel finalizedTravel) {
                if (!mReplaceSmartcardFlux) {
                    Intent intent = new Intent(getActivity(), BookingConfirmationActivity.class);
                    intent.putExtra("orderFinalized", true);
                    startActivity(intent);
                } else {
                    // getSmartCard is called with true before the dialog opens; its result is not
                    // observed here.
                    mOrderSmartcardViewModel.getSmartCard(true);
                    String operationReplace = "lost";
                    setAlertReplaceSmartcardConfirm(operationReplace);

                }
            }
        });
    }

    /**
     * Copies the manual form into mAddressOptional and mAddressFinal when the form is on screen. A
     * failed form validation only shows an alert; callers go on and rely on their own null and
     * validation checks. When the container is hidden nothing changes, so an address chosen by
     * radio button stays in effect.
     */
    private void getManualAddressData() {
        //When user enter manually the address
        if (mDeliveryMethodManualContainer.getVisibility() == View.VISIBLE) {
            if (mDeliveryMethodInsertAddressFragment.externalFormValidation()) {
                HashMap<String, String> addressData = mDeliveryMethodInsertAddressFragment.getAddressData();
                Log.d("ReceivedAddress", addressData.toString());
                // Boolean.parseBoolean turns a missing or non-"true" defaultAddress value into
                // false.
                setDataFromInternalAddressFragment(addressData.get("postalCode"),
                        addressData.get("address1"),
                        addressData.get("address2"),
                        addressData.get("address3"),
                        addressData.get("county"),
                        addressData.get("town"),
                        Boolean.parseBoolean(addressData.get("defaultAddress")));
            } else {
                showMissingInformationAlert();
            }
        }
    }

    /**
     * Picks the solution used for pricing: the first whose type is SEASON or TICKET, otherwise the
     * first in the list. The travel must hold at least one solution, since get(0) on an empty list
     * throws.
     */
    private Solution getSolution(Travel travel) {
        for (Solution solution : travel.getSolutions()) {
            if (solution.getType().equals(TicketType.SEASON) || solution.getType().equals(TicketType.TICKET)) {
                return solution;
            }
        }
        return travel.getSolutions().get(0);
    }


    /**
     * INVISIBLE rather than GONE, so the quick-pay card keeps its space in the layout.
     */
    private void hideCard2() {
        mPayCard2.setVisibility(View.INVISIBLE);
    }

    /**
     * Applies the default payment choice once the payment modes are known. The logged-in flag
     * comes from the cached user, or from a user observer when none is cached yet. Guests lose the
     * quick-pay option and its card. Checking mNoQuickPay fires its listener, which sets
     * mPaymentModeFinal to the no-quick-pay mode; selectCard1 then highlights the matching card
     * and shows the regular pay button.
     */
    private void initSelectedPaymentModes() {

        if (mUser != null) {
            mIsUserLogged = mUser.isUserLogged();
        } else {
            mPayByCardViewModel.getUser().observe(this, new UiCallback<User>(getActivity()) {//trigger user
                @Override
                public void renderData(User user) {
                    mUser = user;
                    mIsUserLogged = mUser.isUserLogged();
                }
            });
        }
        // Quick pay is hidden only when a user object is already known; while mUser is still null,
        // the quick-pay views stay as laid out.
        if (mUser != null && !mUser.isUserLogged()) {

            mQuickPay.setVisibility(View.GONE);
            mQuickPayDescription.setVisibility(View.GONE);
            hideCard2();
        }

        mNoQuickPay.setChecked(true);
        mNoQuickPay.performClick();
        selectCard1();
    }


    private void initializeGooglePayUi() {
        // Initialize the Google Pay API
        mbtnGooglePay = mRootView.findViewById(R.id.btn_pay_by_card_googlepay);
        // The client must exist before possiblyShowGooglePayButton, which uses it for the
        // readiness check.
        paymentsClient = PaymentsUtil.createPaymentsClient(getActivity());
        possiblyShowGooglePayButton();

        // requestPayment takes the clicked View, so the method reference fits
        // View.OnClickListener.
        mbtnGooglePay.setOnClickListener(this::requestPayment);
    }

    /**
     * Looks up and wires every view the fragment uses, and is called from onCreateView before any
     * observer exists. The four payment cards get a soft blue stroke colour and no padding; a
     * select method later sets width 3 on the chosen card. Address radio buttons record
     * mAddressFinal and toggle the manual form, and payment radio buttons each replace
     * mPaymentModeFinal with their mode. initializeGooglePayUi runs here, so the readiness check
     * starts as soon as the view is built.
     */
    private void initializeViewComponents() {
        mtvPaymentModeError = mRootView.findViewById(R.id.tv_payment_mode_error);
        mtvChooseAddressError = mRootView.findViewById(R.id.tv_choose_address_error);
        mTvErrorEnterAddress = mRootView.findViewById(R.id.tv_error_enter_address);
        mGooglePaySection = mRootView.findViewById(R.id.google_pay_section);
        mContainerCardOtherPayment = mRootView.findViewById(R.id.container_card_other_payment);
        mPayCard1 = mRootView.findViewById(R.id.paybycard_card1);
        mPayCard2 = mRootView.findViewById(R.id.paybycard_card2);
        mGooglePayCard = mRootView.findViewById(R.id.paybycard_card_google_pay);
        mPayPalCard = mRootView.findViewById(R.id.paybycard_card_paypal);
        mPayCard1.setStrokeColor(ContextCompat.getColor(getContext(), R.color.softBlue));
        mPayCard2.setStrokeColor(ContextCompat.getColor(getContext(), R.color.softBlue));
        mGooglePayCard.setStrokeColor(ContextCompat.getColor(getContext(), R.color.softBlue));
        mPayPalCard.setStrokeColor(ContextCompat.getColor(getContext(), R.color.softBlue));
        mPayCard1.setContentPadding(0, 0, 0, 0);
        mPayCard2.setContentPadding(0, 0, 0, 0);
        mGooglePayCard.setContentPadding(0, 0, 0, 0);
        mPayPalCard.setContentPadding(0, 0, 0, 0);
        // Tapping a card checks its radio button through the select methods, which also uncheck
        // the other three, so only one payment choice is checked at a time.
        mPayCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCard1();
            }
        });
        mPayCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCard2();
            }
        });
        mGooglePayCard.setOnClickListener(view -> selectCardGpay());
        mPayPalCard.setOnClickListener(view -> selectPayPalCard());
        mrbAddress1 = mRootView.findViewById(R.id.rb_pay_by_card_address1);
        // The address listeners use mDeliveryMethodInsertAddressFragment, which
        // setupManualAddressFragment assigns later, in onActivityCreated.
        mrbAddress1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                // Only the checked transition acts; the previous address stays in mAddressFinal
                // until another button is checked.
                if (checked) {
                    // Slot 1 shows the optional address when the user has no saved address list,
                    // so a null first saved address falls back to mAddressOptional.
                    if (mCbAddress1 == null) {
                        mAddressFinal = mAddressOptional;
                    } else {
                        mAddressFinal = mCbAddress1;
                    }
                    mtvChooseAddressError.setVisibility(View.GONE);
                    // Choosing a saved address turns off pay-by-card mode in the form fragment and
                    // hides the manual form, so getManualAddressData skips it.
                    mDeliveryMethodInsertAddressFragment.setPayByCardMode(false);
                    mDeliveryMethodManualContainer.setVisibility(View.GONE);
                }
            }
        });
        mrbAddress2 = mRootView.findViewById(R.id.rb_pay_by_card_address2);
        mrbAddress2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                if (checked) {
                    mAddressFinal = mCbAddress2;
                    mtvChooseAddressError.setVisibility(View.GONE);
                    mDeliveryMethodInsertAddressFragment.setPayByCardMode(false);
                    mDeliveryMethodManualContainer.setVisibility(View.GONE);
                }
            }
        });
        mrbAddress3 = mRootView.findViewById(R.id.rb_pay_by_card_address3);
        mrbAddress3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                if (checked) {
                    mAddressFinal = mCbAddress3;
                    mtvChooseAddressError.setVisibility(View.GONE);
                    mDeliveryMethodInsertAddressFragment.setPayByCardMode(false);
                    mDeliveryMethodManualContainer.setVisibility(View.GONE);
                }
            }
        });

        mrbAddressOptional = mRootView.findViewById(R.id.rb_pay_by_card_address_optional);
        mrbAddressOptional.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                if (checked) {
                    // Without mFullFive this slot is the manual-entry option and opens the form in
                    // pay-by-card mode. With mFullFive it already shows the view model's address,
                    // set in the user observer, so only the form is hidden and mAddressFinal is
                    // left unchanged.
                    if (!mFullFive) {
                        mAddressFinal = mAddressOptional;
                        mtvChooseAddressError.setVisibility(View.GONE);
                        mDeliveryMethodInsertAddressFragment.setPayByCardMode(true);
                        mDeliveryMethodManualContainer.setVisibility(View.VISIBLE);
                    } else {
                        mDeliveryMethodInsertAddressFragment.setPayByCardMode(false);
                        mDeliveryMethodManualContainer.setVisibility(View.GONE);
                    }
                }
            }
        });
        mLlEnterAddressManually = mRootView.findViewById(R.id.ll_enter_address_manually_choose);
        mReamainingPay = mRootView.findViewById(R.id.tv_pay_by_card_remaining_to_pay);
        mTotalPrice = mRootView.findViewById(R.id.paybycard_price);
        mUseDifferentaddress = mRootView.findViewById(R.id.tv_use_different_address);
        mbtnPay = mRootView.findViewById(R.id.btn_pay_by_card_pay);
        mTvChooseAddress = mRootView.findViewById(R.id.tv_pay_by_card_choose_address);
        mTvArrow = mRootView.findViewById(R.id.tv_pay_by_card_arrow);
        initializeGooglePayUi();

        mUseDifferentaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mLlEnterAddressManually.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchInsertAddress();
            }
        });

        mNoQuickPay = mRootView.findViewById(R.id.rb_pay_by_card_continue_without_qp);
        mNoQuickPay.setTextSize(15);

        mQuickPay = mRootView.findViewById(R.id.rb_pay_by_card_quick_pay);
        mQuickPay.setTextSize(15);

        mGooglePay = mRootView.findViewById(R.id.rb_pay_by_card_gpay);
        mGooglePay.setTextSize(15);

        mPaypalPay = mRootView.findViewById(R.id.rb_pay_by_card_paypal);
        mPaypalPay.setTextSize(15);

        // Placeholder until the payment-modes observer assigns the matched mode.
        mPmQuickPay = new PaymentMode();
        // Each payment listener discards the current list, including voucher and wallet entries
        // added by an earlier pay attempt, and starts a new one-element list.
        mQuickPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                if (checked) {
                    mPaymentModeFinal = new ArrayList<>();
                    mPaymentModeFinal.add(mPmQuickPay);
                    mtvPaymentModeError.setVisibility(View.GONE);
                }
            }
        });
        mNoQuickPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                if (checked) {
                    mPaymentModeFinal = new ArrayList<>();
                    mPaymentModeFinal.add(mPmNoQuickPay);
                    mtvPaymentModeError.setVisibility(View.GONE);
                }
            }
        });

        mGooglePay.setOnCheckedChangeListener((buttonView, checked) -> {
            if (checked) {
                mPaymentModeFinal = new ArrayList<>();
                mPaymentModeFinal.add(mPmGooglePay);
                mtvPaymentModeError.setVisibility(View.GONE);
            }
        });

        mPaypalPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                if (checked) {
                    mPaymentModeFinal = new ArrayList<>();
                    mPaymentModeFinal.add(mPmPayPal);
                    mtvPaymentModeError.setVisibility(View.GONE);
                }
            }
        });

        mQuickPayDescription = mRootView.findViewById(R.id.quick_pay_description);
    }

    /**
     * Connects the fragment to its view models and registers the observers that drive the screen.
     * PayByCardViewModel is scoped to the activity, so its travel, payment modes, user and
     * optional address are shared with the host; OrderSmartcardViewModel is scoped to this
     * fragment. The travel observer sets the displayed and Google Pay amounts, the payment-modes
     * observer fills the PaymentMode fields and preselects card 1, and the user observer fills the
     * address slots. The pay button listener is created and attached here too.
     */
    private void initializeViewModel() {
        mPayByCardViewModel = ViewModelProviders.of(getActivity()).get(PayByCardViewModel.class);
        mOrderSmartcardViewModel = new ViewModelProvider(this).get(OrderSmartcardViewModel.class);
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed while
        // the activity-scoped data survives.
        mPayByCardViewModel.getTravel().observe(getViewLifecycleOwner(), new Observer<Travel>() {
            @Override
            public void onChanged(Travel travel) {
                if (travel != null) {
                    mSolution = getSolution(travel);
                    // Shows the full solution price first; the voucher block below overwrites it
                    // when credits apply.
                    mReamainingPay.setText(getString(R.string.currency).concat(Utils.getTotalSolutionPrice(mSolution).toString()));
                    mRemainingPriceGooglePay = Utils.getTotalSolutionPrice(mSolution);

                    mTotalPrice.setText(getString(R.string.currency).concat(Utils.getTotalSolutionPrice(mSolution).toString()));
                    // mVoucherUsed is assigned only inside the extras block of onCreateView, which
                    // also sets mLoyaltyUsedFloat, so the unboxing below has a value whenever this
                    // branch runs.
                    if (mVoucherUsed !=null) {
                        float totalVucher = 0;
                        for (int i = 0; i < mVoucherUsed.size(); i++) {
                            totalVucher = totalVucher + mVoucherUsed.get(i).getAmount().getAmount().floatValue();
                        }
                        totalCredit = (totalVucher + mLoyaltyUsedFloat);
                        // Credit that covers the whole price shows zero to pay. Otherwise, with a
                        // price of 25.00, vouchers of 5.00 and 3.50 and loyalty 2.00, totalCredit
                        // is 10.50, the labels show "14.50", and mRemainingPriceGooglePay becomes
                        // 25.00 minus 10.50, that is 14.50.
                        if(totalCredit>= Utils.getTotalSolutionPrice(mSolution).floatValue()) {
                            mReamainingPay.setText(getString(R.string.currency).concat("0.0"));
                            mTotalPrice.setText(getString(R.string.currency).concat("0.0"));
                        }else  {
                            float remaining = (Utils.getTotalSolutionPrice(mSolution).floatValue() - totalCredit);
                            // The credit is rounded HALF_UP to two decimals before subtracting, so
                            // the BigDecimal amount keeps two decimals instead of the float's full
                            // expansion.
                            mRemainingPriceGooglePay = Utils.getTotalSolutionPrice(mSolution).subtract(BigDecimal.valueOf(totalCredit).setScale(2, RoundingMode.HALF_UP));
                            mReamainingPay.setText(getString(R.string.currency).concat(String.valueOf(f.format(remaining))));
                            mTotalPrice.setText(getString(R.string.currency).concat(String.valueOf(f.format(remaining))));
                        }
                    }
                }
            }
        });

        mPayByCardViewModel.getPaymentModes().observe(this, new UiCallback<List<PaymentMode>>(getActivity()) {
            @Override
            public void renderData(List<PaymentMode> paymentModes) {
                // Reset on every emission, so a mode missing from the new list does not keep a
                // match from an earlier one.
                mPmQuickPay = new PaymentMode();
                mPmNoQuickPay = new PaymentMode();
                for (PaymentMode paymentMode : paymentModes) {
                    // Names are matched exactly; an entry whose name matches none of the four
                    // leaves every field untouched.
                    if (paymentMode.getName().equals("NETS_ONE_CLICK")) {
                        mPmQuickPay = paymentMode;
                    }
                    if (paymentMode.getName().equals("NETS_ONLINE")) {
                        mPmNoQuickPay = paymentMode;
                    }
                    if (paymentMode.getName().equals("GOOGLE_PAY")) {
                        mPmGooglePay = paymentMode;
                        // Google Pay and PayPal cards are shown only when their mode is offered,
                        // and both share the section made visible here.
                        mGooglePayCard.setVisibility(View.VISIBLE);
                        mGooglePaySection.setVisibility(View.VISIBLE);
                    }
                    if (paymentMode.getName().equals("NETS_PAYPAL")) {
                        mPmPayPal = paymentMode;
                        mPayPalCard.setVisibility(View.VISIBLE);
                        mGooglePaySection.setVisibility(View.VISIBLE);
                    }
                }
                // Runs after the matching, so the default no-quick-pay choice uses the freshly
                // matched mode.
                initSelectedPaymentModes();
            }
        });

        // Handles the regular pay button. A missing payment choice shows an alert but does not
        // stop the click. Guests get a fresh list holding PayPal when it is checked, and otherwise
        // the no-quick-pay mode, so quick pay is never sent for them. The manual address and
        // credit entries are then collected. The order is placed only when an address and a
        // payment list exist and any visible manual form validates.
        mPayListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mNoQuickPay.isChecked() && !mQuickPay.isChecked() && !mPaypalPay.isChecked()) {
                    mtvPaymentModeError.setVisibility(View.VISIBLE);
                    showMissingInformationAlert();
                }

                if (!mIsUserLogged) {
                    mPaymentModeFinal = new ArrayList<PaymentMode>();
                    if (mPaypalPay.isChecked()) {
                        mPaymentModeFinal.add(mPmPayPal);

                    } else {
                        mPaymentModeFinal.add(mPmNoQuickPay);
                    }

                }
                getManualAddressData();
                checkLoyaltyVaucherPayment();


                // Checked after getManualAddressData and checkLoyaltyVaucherPayment, whose alerts
                // do not block; a null address here skips the order without further feedback.
                if ((mAddressFinal != null) && (mPaymentModeFinal != null)) {

                    if (mDeliveryMethodManualContainer.getVisibility() == View.VISIBLE) {
                        // Validation runs a second time here because getManualAddressData only
                        // showed an alert on failure.
                        if (mDeliveryMethodInsertAddressFragment.externalFormValidation()) {
                            launchPayment(null);
                        }
                    } else {
                        launchPayment(null);
                    }
                }
            }
        };
        mbtnPay.setOnClickListener(mPayListener);
        // Fills the address choices from the user. A logged-in user's first three saved addresses
        // go into slots 1 to 3, each checked when marked default; later entries are skipped. An
        // optional address from the view model then appears in the optional slot, with
        // mrbAddressOptional2 for further manual entry, or in slot 1 when the user has no address
        // list. With neither, the manual form opens directly. Guests get the optional address in
        // slot 1 when one exists, and otherwise the manual form.
        mPayByCardViewModel.getUser().observe(this, new UiCallback<User>(getActivity()) {
            @Override
            public void renderData(User user) {
                mUser = user;
                if (user != null && user.isUserLogged()) {

                    List<CustomerAddress> addresses = user.getIndividual().getAddresses();
                    if (addresses != null) {
                        int addressCount = 0;
                        for (CustomerAddress address : addresses) {
                            AddressDetails theAddress = address.getAddress();
                            addressCount++;
                            // createArray is called on each saved address before
                            // updateAddressPreferecesLayout reads its composed label.
                            theAddress.createArray();
                            if (addressCount == 1) {
                                mCbAddress1 = new AddressDetails();
                                // The new AddressDetails is replaced at once, so the slot holds
                                // the same object as the user's address list.
                                mCbAddress1 = theAddress;
                                updateAddressPreferecesLayout(mrbAddress1, mCbAddress1);
                                if (addresses.get(0).getAddress() != null) {
                                    // Checking a default address fires the slot listener, which
                                    // sets mAddressFinal and hides the manual form.
                                    mrbAddress1.setChecked(addresses.get(0).isDefaultAddress());
                                }
                            }
                            if (addressCount == 2) {
                                mCbAddress2 = new AddressDetails();
                                mCbAddress2 = theAddress;
                                updateAddressPreferecesLayout(mrbAddress2, mCbAddress2);
                                if (addresses.get(1).getAddress() != null) {
                                    mrbAddress2.setChecked(addresses.get(1).isDefaultAddress());
                                }
                            }
                            if (addressCount == 3) {
                                mCbAddress3 = new AddressDetails();
                                mCbAddress3 = theAddress;
                                updateAddressPreferecesLayout(mrbAddress3, mCbAddress3);
                                if (addresses.get(2).getAddress() != null) {
                                    mrbAddress3.setChecked(addresses.get(2).isDefaultAddress());
                                }
                            }
                        }
                        if (mPayByCardViewModel.getAddressOptional() != null) {
                            mAddressOptional = mPayByCardViewModel.getAddressOptional();
                            mrbAddressOptional.setVisibility(View.VISIBLE);
                            // On the first emission mFullFive is still false, so this check runs
                            // the optional listener, which sets mAddressFinal and shows the manual
                            // form; the lines below hide the form again and set mFullFive,
                            // changing how later taps on this slot behave.
                            mrbAddressOptional.setChecked(true);
                            // Removes any click listener from the optional button; its checked
                            // listener stays in place.
                            mrbAddressOptional.setOnClickListener(null);
                            mDeliveryMethodManualContainer.setVisibility(View.GONE);
                            updateAddressPreferecesLayout(mrbAddressOptional, mAddressOptional);
                            mAddressFinal = mAddressOptional;
                            mrbAddressOptional2 = mRootView.findViewById(R.id.rb_pay_by_card_address_optional2);

                            mrbAddressOptional2.setVisibility(View.VISIBLE);
                            mFullFive = true;
                            mrbAddressOptional2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                                    if (checked) {
                                        mAddressFinal = mAddressOptional;
                                        mtvChooseAddressError.setVisibility(View.GONE);
                                        mDeliveryMethodInsertAddressFragment.setPayByCardMode(true);
                                        mDeliveryMethodManualContainer.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                    } else if (mPayByCardViewModel.getAddressOptional() != null) {
                        mAddressOptional = mPayByCardViewModel.getAddressOptional();
                        mrbAddress1.setVisibility(View.VISIBLE);
                        // Slot 1 displays the optional address here. The check already ran the
                        // listener that opens the manual form, and performClick on an already
                        // checked radio button does not uncheck it.
                        mrbAddressOptional.setChecked(true);
                        updateAddressPreferecesLayout(mrbAddress1, mAddressOptional);
                        mAddressFinal = mAddressOptional;
                        mrbAddressOptional.performClick();
                    } else {
                        mrbAddressOptional.setChecked(false);
                        mrbAddressOptional.setVisibility(View.GONE);
                        mUseDifferentaddress.setVisibility(View.VISIBLE);

                        // Clearing the listener and then setting one that opens the manual form
                        // lets performClick open the form at once; the link itself is then hidden
                        // again.
                        mUseDifferentaddress.setOnClickListener(null);
                        mUseDifferentaddress.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDeliveryMethodInsertAddressFragment.setPayByCardMode(true);
                                mDeliveryMethodManualContainer.setVisibility(View.VISIBLE);
                            }
                        });
                        mUseDifferentaddress.performClick();
                        mUseDifferentaddress.setVisibility(View.GONE);
                    }
                } else {
                    // Guests with an optional address see it checked in slot 1; while mCbAddress1
                    // is null, the slot-1 listener resolves to mAddressOptional.
                    if (mPayByCardViewModel.getAddressOptional() != null) {
                        mAddressOptional = mPayByCardViewModel.getAddressOptional();
                        mrbAddress1.setVisibility(View.VISIBLE);
                        mrbAddress1.setChecked(true);
                        mrbAddressOptional.setVisibility(View.VISIBLE);
                        mrbAddressOptional.setChecked(false);
                        updateAddressPreferecesLayout(mrbAddress1, mAddressOptional);
                        mDeliveryMethodManualContainer.setVisibility(View.GONE);
                        mAddressFinal = mAddressOptional;
                    } else {
                        mrbAddressOptional.setChecked(false);
                        mrbAddressOptional.setVisibility(View.GONE);
                        mUseDifferentaddress.setVisibility(View.VISIBLE);
                        mUseDifferentaddress.setOnClickListener(null);
                        mUseDifferentaddress.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDeliveryMethodInsertAddressFragment.setPayByCardMode(true);
                                mDeliveryMethodManualContainer.setVisibility(View.VISIBLE);
                            }
                        });
                        mUseDifferentaddress.performClick();
                        mUseDifferentaddress.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    //To call the manualInput address activity
    private void launchInsertAddress() {
        Intent insertManually = new Intent(getActivity(), DeliveryMethodInsertAddressActivity.class);
        // The entered address comes back through onActivityResult under PAY_BY_CARD with
        // ADDRESS_INSERTION_OK.
        startActivityForResult(insertManually, PAY_BY_CARD);
    }

    /**
     * Creates the order for the regular pay button, where googleToken is null. The device id is
     * read as in finalizeOrder. A non-null travel result logs the checkout event to Firebase and
     * Facebook, then opens WebViewActivity with the payment-validation address under "netsUrl". A
     * null result does nothing.
     */
    private void launchPayment(String googleToken) {
        String deviceID = KVComponent.getKVComponent(requireActivity().getApplicationContext()).getString("DEVICE_ID", null);
        mPayByCardViewModel.createOrder(mAddressFinal, mPaymentModeFinal, googleToken, deviceID).observe(this, new UiCallback<Travel>(getActivity()) {
            @Override
            public void renderData(Travel travel) {
                if (travel != null) {
                    // The address is the server base returned by RetrofitClient.server, with a
                    // fixed validation path appended.
                    String url = RetrofitClient.server("https://tickets.rail-operator.example").concat("/pico/validatePayment.do");
                    mFirebaseAnalytics.logEvent("pay_by_card_continue_to_checkout", new Bundle());
                    mFacebookEventHelper.sendEvent(getActivity(), FacebookEvent.ADD_PAYMENT_DETAILS.toString());
                    Intent openWebView = new Intent(getActivity(), WebViewActivity.class);
                    openWebView.putExtra("netsUrl", url);
                    startActivity(openWebView);
                }
            }
        });
    }

    /**
     * Asks Google Pay asynchronously whether it can be used and stores the answer in
     * gPayAvailable. A null request JSON returns at once and leaves the flag null. The listener is
     * bound to the activity, so the Tasks API drops it when the activity stops. A failed task only
     * logs and keeps the flag null, which selectCardGpay treats as unavailable.
     */
    private void possiblyShowGooglePayButton() {
        final JSONObject isReadyToPayJson = PaymentsUtil.getIsReadyToPayRequest();
        if (isReadyToPayJson == null) {
            return;
        }
        final IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString());
        Task<Boolean> task = paymentsClient.isReadyToPay(request);
        task.addOnCompleteListener(
                getActivity(),
                task1 -> {
                    if (task1.isSuccessful()) {
                        // remember whether Google Pay can be offered
                        gPayAvailable = task1.getResult();
                    } else {
                        Log.w("isReadyToPay failed", task1.getException());
                    }
                });
    }

    /**
     * Each select method gives its card a stroke of width 3, sets the others to 0, checks its own
     * radio button and unchecks the rest, then redraws all four cards. This one marks the
     * no-quick-pay choice and keeps the regular pay button in place of the Google Pay button.
     */
    private void selectCard1() {
        mPayCard1.setContentPadding(0, 0, 0, 0);
        mPayCard1.setStrokeWidth(3);
        mPayCard2.setStrokeWidth(0);
        mPayPalCard.setStrokeWidth(0);
        mGooglePayCard.setStrokeWidth(0);

        // Checking mNoQuickPay rebuilds mPaymentModeFinal; unchecking the others changes nothing,
        // because their listeners act only on a check.
        mNoQuickPay.setChecked(true);
        mQuickPay.setChecked(false);
        mGooglePay.setChecked(false);
        mPaypalPay.setChecked(false);

        mPayCard2.invalidate();
        mGooglePayCard.invalidate();
        mPayCard1.invalidate();
        mPayPalCard.invalidate();

        mbtnGooglePay.setVisibility(View.GONE);
        mbtnPay.setVisibility(View.VISIBLE);
    }

    /**
     * Same steps as selectCard1 for the quick-pay card; checking mQuickPay sets mPaymentModeFinal
     * to the quick-pay mode.
     */
    private void selectCard2() {
        mPayCard2.setContentPadding(0, 0, 0, 0);
        mPayCard2.setStrokeWidth(3);
        mPayCard1.setStrokeWidth(0);
        mPayPalCard.setStrokeWidth(0);
        mGooglePayCard.setStrokeWidth(0);

        mQuickPay.setChecked(true);
        mNoQuickPay.setChecked(false);
        mGooglePay.setChecked(false);
        mPaypalPay.setChecked(false);

        mPayCard1.invalidate();
        mGooglePayCard.invalidate();
        mPayCard2.invalidate();
        mPayPalCard.invalidate();

        mbtnGooglePay.setVisibility(View.GONE);
        mbtnPay.setVisibility(View.VISIBLE);
    }

    /**
     * Selects Google Pay and hides the regular pay button. The Google Pay button appears only if
     * the readiness check returned true; otherwise a toast reports it unavailable, including while
     * the check is still pending.
     */
    private void selectCardGpay() {
        mGooglePayCard.setContentPadding(0, 0, 0, 0);
        mGooglePayCard.setStrokeWidth(3);
        mPayCard2.setStrokeWidth(0);
        mPayCard1.setStrokeWidth(0);
        mPayPalCard.setStrokeWidth(0);
        mGooglePay.setChecked(true);
        mQuickPay.setChecked(false);
        mNoQuickPay.setChecked(false);
        mPaypalPay.setChecked(false);


        mPayCard2.invalidate();
        mPayCard1.invalidate();
        mGooglePayCard.invalidate();
        mPayPalCard.invalidate();

        mbtnPay.setVisibility(View.GONE);
        setGooglePayAvailable(gPayAvailable);

    }

    /**
     * Selects PayPal; checking mPaypalPay sets mPaymentModeFinal to the PayPal mode, and the
     * regular pay button stays in use.
     */
    private void selectPayPalCard() {
        mPayPalCard.setContentPadding(0, 0, 0, 0);
        mPayPalCard.setStrokeWidth(3);
        mPayCard2.setStrokeWidth(0);
        mPayCard1.setStrokeWidth(0);
        mGooglePayCard.setStrokeWidth(0);

        mNoQuickPay.setChecked(false);
        mQuickPay.setChecked(false);
        mGooglePay.setChecked(false);

        mPaypalPay.setChecked(true);
        mPayCard2.invalidate();
        mGooglePayCard.invalidate();
        mPayCard1.invalidate();
        mPayPalCard.invalidate();

        mbtnGooglePay.setVisibility(View.GONE);
        mbtnPay.setVisibility(View.VISIBLE);
    }

    /**
     * Non-cancelable, so the user leaves only through the positive button, which reopens
     * MainActivity with the replacement operation.
     */
    private void setAlertReplaceSmartcardConfirm(String operationReplace) {
        AlertDialogFragment debugDialogFragment = new AlertDialogFragment();

        debugDialogFragment.setTitle(getString(R.string.dialog_title_confermation_damage_smartcard));

        debugDialogFragment.setMessage(getString(R.string.dialog_message_confermation_damage_smartcard));

        debugDialogFragment.setPositiveButtonCallback(R.string.dialog_button_confermation_replace_smartcard, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startConfirmationReplaceSmartcard(operationReplace);
            }
        });

        debugDialogFragment.setCancelable(false);
        debugDialogFragment.show(getActivity().getSupportFragmentManager(), "confirmation replace smartcard");
    }

    private void setGooglePayAvailable(Boolean available) {
        // A null flag counts as unavailable, the same as false.
        if (available != null && available) {
            mbtnGooglePay.setVisibility(View.VISIBLE);
        } else {
            // Unable to pay using Google Pay.
            Toast.makeText(getContext(), R.string.googlepay_status_unavailable, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The insert-address fragment is added into this fragment's container through the child
     * manager, or reused if already restored there, and stays hidden until an address option
     * opens it.
     */
    private void setupManualAddressFragment() {
        mDeliveryMethodManualContainer = mRootView.findViewById(R.id.paybycard_manualaddress);
        // Looks for a fragment restored into the container after recreation, so a second copy is
        // not added.
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.paybycard_manualaddress);
        if (existing instanceof DeliveryMethodInsertAddressFragment) {
            mDeliveryMethodInsertAddressFragment = (DeliveryMethodInsertAddressFragment) existing;
            mDeliveryMethodInsertAddressFragment.setCallingFragment(_thisFragment);
        } else {
            mDeliveryMethodInsertAddressFragment = new DeliveryMethodInsertAddressFragment();
            mDeliveryMethodInsertAddressFragment.setCallingFragment(_thisFragment);
            getChildFragmentManager().beginTransaction()
                .add(R.id.paybycard_manualaddress, mDeliveryMethodInsertAddressFragment)
                .commit();
        }
        // Stays hidden until an address option or the user observer opens it.
        mDeliveryMethodManualContainer.setVisibility(View.GONE);
    }

    /**
     * The only button closes the whole host activity, not just the dialog.
     */
    private void showDialogErrorGooglePay() {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.setTitle(getContext().getString(R.string.alert_title_error_generic));
        alertDialogFragment.setMessage(getContext().getString(R.string.alert_message_error_generic_gpay));
        alertDialogFragment.setPositiveButtonCallback(R.string.button_cancel, (dialog, which) -> ((Activity) getContext()).finish());
        alertDialogFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), ErrorManager.ERROR);
    }

    /**
     * The positive callback is empty; the dialog is shown on the activity's fragment manager with
     * an empty tag.
     */
    private void showMissingInformationAlert() {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.setTitle(getString(R.string.alert_title_incorrect_information));
        alertDialogFragment.setMessage(getString(R.string.alert_message_incorrect_information));
        alertDialogFragment.setIcon(R.drawable.ic_validation);
        alertDialogFragment.setPositiveButtonCallback((dialog, which) -> {
        });
        alertDialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    private void startConfirmationReplaceSmartcard(String operation) {
        Intent startOrdersSmartcardActivity = new Intent(getActivity(), MainActivity.class);
        startOrdersSmartcardActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startOrdersSmartcardActivity.putExtra("confirmation_replace", operation);
        startActivity(startOrdersSmartcardActivity);
    }

    /**
     * Parses the "creditused" extra into vouchers; the TypeToken subclass keeps the generic
     * List<ElectronicValue> type that Gson needs to build the elements.
     */
    public List<ElectronicValue> fromJson(String json) {
        Type listType = new TypeToken<List<ElectronicValue>>() {
        }.getType();
        return GsonConverter.getGsonBuilder().fromJson(json, listType);
    }

    /**
     * Only logs the status code; onActivityResult shows the error dialog separately.
     */
    protected void handleError(int statusCode) {
        Log.e("loadPaymentData failed", String.format("Error code: %d", statusCode));
    }

    /**
     * Reads the payment token from Google Pay's result JSON at paymentMethodData.tokenizationData
     * and passes it to finalizeOrder. A null JSON string returns without finalizing. When the
     * example gateway and token are returned, a warning dialog is shown, but the order is still
     * finalized with that token. Missing keys raise JSONException, which is rethrown as an
     * unchecked exception.
     */
    protected void handlePaymentSuccess(PaymentData paymentData) {
        final String paymentInformation = paymentData.toJson();

        if (paymentInformation == null) {
            return;
        }
        JSONObject paymentMethodData;

        try {
            paymentMethodData = new JSONObject(paymentInformation).getJSONObject("paymentMethodData");
            // With the example gateway the token only consists of "examplePaymentMethodToken".

            JSONObject tokenizationData = paymentMethodData.getJSONObject("tokenizationData");
            final String tokenizationType = tokenizationData.getString("type");
            final String token = tokenizationData.getString("token");

            if ("PAYMENT_GATEWAY".equals(tokenizationType) && "examplePaymentMethodToken".equals(token)) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                alertDialog.setTitle(R.string.warning);

                alertDialog.setMessage(getString(R.string.gateway_replace_name_example));

                alertDialog.setPositiveButton(R.string.button_ok, null);
                alertDialog.create().show();
            }

            Log.d("Google Pay token: ", "received");
            finalizeOrder(token);

        } catch (JSONException e) {
            throw new RuntimeException("The selected garment cannot be parsed from the list of elements");
        }


    }

    /**
     * The view model is wired before the manual-address fragment is set up. Observers registered
     * here receive values only once the fragment is started, and by then the container and form
     * fields are assigned.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initializeViewModel();
        setupManualAddressFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //When the activity insert address manually is finished.
        if ((requestCode == PAY_BY_CARD) && (resultCode == DeliveryMethodInsertAddressFragment.ADDRESS_INSERTION_OK)) {
            super.onActivityResult(requestCode, resultCode, data);
            if (data != null) {
                // Builds a fresh address from the returned extras. Example: town "Town", county
                // "County", address1 "1 Main St", address2 "Flat 2" and an empty address3 give
                // locality "Town| County" and address "1 Main St| Flat 2". An empty address2 drops
                // address3 as well.
                mAddressOptional = new AddressDetails();
                mTvErrorEnterAddress.setVisibility(View.GONE);
                if (mAddressOptional.getPostalCode() == null
                        && StringChecks.isNotEmpty(data.getStringExtra("postalcode"))) {
                    // The postal code is upper-cased and set only when the extra is non-empty.
                    mAddressOptional.setPostalCode(data.getStringExtra("postalcode").toUpperCase());
                }
                mAddressOptional.setLocality(data.getStringExtra("town") + "| " + data.getStringExtra("county"));

                if (StringChecks.isEmpty(data.getStringExtra("address2"))) {
                    mAddressOptional.setAddress(data.getStringExtra("address1"));
                } else if (StringChecks.isEmpty(data.getStringExtra("address3"))) {
                    mAddressOptional.setAddress(data.getStringExtra("address1") + "| " + data.getStringExtra("address2"));
                } else {
                    mAddressOptional.setAddress(data.getStringExtra("address1") + "| " + data.getStringExtra("address2") + "| " + data.getStringExtra("address3"));
                }


            }
            // Checking the optional button runs its listener, which makes this address
            // mAddressFinal when mFullFive is false.
            if (mAddressOptional != null) {
                updateAddressPreferecesLayout(mrbAddressOptional, mAddressOptional);
                mrbAddressOptional.setChecked(true);
            }

        } else if (requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE) {
            // Handle the selected payment method using the appropriate callback.
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // handlePaymentSuccess finalizes the order with the returned token; missing
                    // PaymentData shows the error dialog instead.
                    PaymentData paymentData = PaymentData.getFromIntent(data);
                    if (paymentData != null) {
                        handlePaymentSuccess(paymentData);
                    } else {
                        showDialogErrorGooglePay();
                    }
                    break;
                // Cancelling just returns to the screen; the button is re-enabled below.
                case Activity.RESULT_CANCELED:
                    // The user cancelled without selecting a payment method.
                    break;
                case AutoResolveHelper.RESULT_ERROR:
                    // The status is read from the result intent, logged, and reported with the
                    // error dialog.
                    Status status = AutoResolveHelper.getStatusFromIntent(data);
                    handleError(status.getStatusCode());
                    showDialogErrorGooglePay();
                    break;
            }
            // Re-enables the Pay with Google button.
            mbtnGooglePay.setClickable(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics instance that launchPayment uses to log the checkout event.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView = inflater.inflate(R.layout.fragment_pay_by_card, container, false);
        // Set before initializeViewComponents runs and before setupManualAddressFragment reads it.
        _thisFragment = this;
        initializeViewComponents();
        // Extras are read after the views are wired; getFloat and getBoolean return 0 and false
        // for missing keys, and fromJson receives whatever "creditused" holds.
        if (getActivity().getIntent().getExtras() != null) {
            String getVaucher = getActivity().getIntent().getExtras().getString("creditused");
            mLoyaltyUsedFloat = getActivity().getIntent().getExtras().getFloat("loyaltyused");
            mVoucherUsed = fromJson(getVaucher);
            mReplaceSmartcardFlux = getActivity().getIntent().getExtras().getBoolean("replaceSC");
        }

        return mRootView;
    }

    /**
     * Once called it opens the google pay loaddata widget.
     * */
    public void requestPayment(View view) {

        // Disables the button to prevent multiple clicks.
        mbtnGooglePay.setClickable(false);

        // Same address and credit collection as the regular pay button; onActivityResult
        // re-enables the Google Pay button after the payment sheet returns.
        getManualAddressData();
        checkLoyaltyVaucherPayment();


        // Google Pay receives the price in minor units: the amount times 100, truncated by
        // longValue, so 14.50 becomes 1450. A null or zero remaining amount falls back to the full
        // solution price.
        BigDecimal multiplier = new BigDecimal(100);
        JSONObject paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest((mRemainingPriceGooglePay != null && (mRemainingPriceGooglePay.compareTo(BigDecimal.ZERO) != 0))
                ? ((mRemainingPriceGooglePay.multiply(multiplier).longValue()))
                : (Utils.getTotalSolutionPrice(mSolution).multiply(multiplier).longValue()));
        // A null request from PaymentsUtil ends the method.
        if (paymentDataRequestJson == null) {
            return;
        }

        // The sheet opens only when an address and a payment list exist and, if the manual form is
        // visible, only after it validates; AutoResolveHelper delivers the result to
        // onActivityResult under LOAD_PAYMENT_DATA_REQUEST_CODE.
        if ((mAddressFinal != null) && (mPaymentModeFinal != null)) {

            if (mDeliveryMethodManualContainer.getVisibility() == View.VISIBLE) {

                if (mDeliveryMethodInsertAddressFragment.externalFormValidation()) {

                    PaymentDataRequest request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString());
                    if (request != null) {
                        AutoResolveHelper.resolveTask(
                                paymentsClient.loadPaymentData(request),
                                getActivity(),
                                LOAD_PAYMENT_DATA_REQUEST_CODE);
                    }

                }
            } else {

                PaymentDataRequest request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString());
                if (request != null) {
                    AutoResolveHelper.resolveTask(
                            paymentsClient.loadPaymentData(request),
                            getActivity(),
                            LOAD_PAYMENT_DATA_REQUEST_CODE);
                }

            }
        }
    }

    /**
     * Sets the same clickable flag that requestPayment clears and onActivityResult restores.
     */
    protected void setBtGooglePayClickable(boolean clickable) {
        mbtnGooglePay.setClickable(clickable);
    }

    /**
     * Called by getManualAddressData with the values from the manual form. The address lines are
     * joined with "| ", and an empty ad2 drops ad3 as well; town and county form the locality, and
     * the postal code is upper-cased. With mFullFive the address goes into the second optional
     * slot, because the first holds the view model's address; otherwise it goes into the first.
     * Checking the slot runs its listener, and mAddressFinal ends up as this address either way.
     */
    public void setDataFromInternalAddressFragment(String pc,
                                                   String ad1,
                                                   String ad2,
                                                   String ad3,
                                                   String cou,
                                                   String tow,
                                                   boolean deAd) {
        mAddressOptional = new AddressDetails();
        mTvErrorEnterAddress.setVisibility(View.GONE);
        if (mAddressOptional.getPostalCode() == null) {
            mAddressOptional.setPostalCode(pc.toUpperCase());
        }
        mAddressOptional.setLocality(tow + "| " + cou);
        if (ad2.isEmpty()) {
            mAddressOptional.setAddress(ad1);
        } else if (ad3.isEmpty()) {
            mAddressOptional.setAddress(ad1 + "| " + ad2);
        } else {
            mAddressOptional.setAddress(ad1 + "| " + ad2 + "| " + ad3);
        }
        if (mAddressOptional != null) {
            if (mFullFive) {
                updateAddressPreferecesLayout(mrbAddressOptional2, mAddressOptional);
                mrbAddressOptional2.setChecked(true);
            } else {
                updateAddressPreferecesLayout(mrbAddressOptional, mAddressOptional);
                mrbAddressOptional.setChecked(true);
            }
            mAddressFinal = mAddressOptional;
        }
    }

    /**
     * Shows an address in a radio button's label, using its composed value, and makes the button
     * visible; the heading switches to the selected-address text and the arrow is hidden.
     */
    public void updateAddressPreferecesLayout(RadioButton myAddressRB, AddressDetails address) {
        mTvArrow.setVisibility(View.GONE);
        mTvChooseAddress.setText(getString(R.string.text_pay_by_card_selected_the_address));
        mTvChooseAddress.setVisibility(View.VISIBLE);
        myAddressRB.setVisibility(View.VISIBLE);
        myAddressRB.setText(address.getCompsoseValue());
    }
}
