/*
 * Lets the user put loyalty points and e-vouchers toward the basket total, then either completes
 * the order from credit alone or hands over to card payment. A view model scoped to the host
 * activity supplies the travel, the user's loyalty balance, the voucher list and the
 * selected-voucher total, and each observer writes into shared fields (totalPrice, mTotVoucher,
 * countPointUsed) before calling updateSummaryUI to redraw the summary. onCreateView must bind the
 * views before onActivityCreated attaches the observers, because every observer writes to those
 * views. Pressing pay runs handlePayment, which either calls finalizeOrder or starts the card
 * screen with the credit passed as extras.
 */
package com.c2c.digital.c2ctravel.basket.creditpayment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.analytics.FacebookEvent;
import com.c2c.digital.c2ctravel.analytics.FacebookEventHelper;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.bookingconfirmation.BookingConfirmationActivity;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.AddressDetails;
import com.c2c.digital.c2ctravel.data.ElectronicValue;
import com.c2c.digital.c2ctravel.data.LoyaltyBalance;
import com.c2c.digital.c2ctravel.data.PaymentMode;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.kvcomponent.KVComponent;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.PaymentModePOJO;
import com.c2c.digital.c2ctravel.paybycard.PayByCardActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CreditPaymentFragment extends Fragment {

    /**
     * Sum of every solution's total price plus any return solution's, rebuilt from zero each time
     * the travel emits.
     */
    private float totalPrice = 0;
    /**
     * Loyalty credit in pounds, not points: the typed points divided by 100. It is reset to zero
     * when selected vouchers alone cover the total.
     */
    private float countPointUsed = 0;
    /**
     * Total of the currently selected vouchers, as last emitted by the view model's
     * getTotalVoucher.
     */
    private float mTotVoucher = 0;
    /**
     * Available loyalty points (not pounds), or zero when the balance has no positive price; used
     * to cap input and to decide whether the pay button is hidden.
     */
    private float totalLoyaltyAvailable = 0;
    private float totalVouchersAvailable = 0;
    private boolean isLoyalty = false;
    private boolean isVoucher = false;
    /**
     * Read from the intent with a default of true; updateSummaryUI re-enables the points field
     * only when this is set.
     */
    private boolean loyaltyElegible = false;
    /**
     * This flag and voucherLoaded are set by the two load observers, so checkAndHidePayButton
     * waits for both sources before deciding.
     */
    private boolean loyaltyLoaded = false;
    private boolean voucherLoaded = false;
    /**
     * Set around setText calls made by the fragment so the points TextWatcher returns at once
     * instead of re-validating its own output.
     */
    private boolean isProgrammaticChange = false;

    private CreditPaymentViewModel mViewModel;
    private View mRootView;
    /**
     * Two fixed decimals. Output also goes through replace(",", ".") so locales whose decimal
     * separator is a comma still show a dot.
     */
    private DecimalFormat priceFormat = new DecimalFormat("#0.00");
    private DecimalFormat pointsFormat = new DecimalFormat("#0");
    private FacebookEventHelper mFacebookEventHelper = new FacebookEventHelper();

    private Solution mActiveSolution;
    private User mUser;
    private RecyclerView mRvVouchers;
    private String mUserEmail;
    private TextView mTvVoucherHeaderAmount;
    private TextView mTvTotalPriceTravel;
    private TextView mTvCreditApplied;
    private TextView mTvRemainingToPay;
    private TextView mTvVoucherEmptyState;
    private TextView mTvLoyaltyEmptyState;
    private TextView mTvVoucherDescription;
    private TextView mTvLoyaltyDescription;
    private EditText mEtLoyaltyPoints;
    private TextView mTvLoyaltyCreditPreview;
    private TextView mTvVoucherCreditPreview;
    private LinearLayout mLlInsertPoints;
    private ButtonCompound mBtnContinueWithoutCredit, mBtnPayWithCredit;
    private CardView mCardLoyalty, mCardEVoucher;
    private TextView mTvLoyaltyHeaderInfo;
    private View mHeaderLoyalty;
    private LinearLayout mContentLoyalty;
    private View mHeaderEVoucher;
    private LinearLayout mContentEVoucher;
    private ImageView mIvArrowLoyalty, mIvArrowEVoucher;
    private LinearLayout llCreditVoucher;


    public static CreditPaymentFragment newInstance() {
        return new CreditPaymentFragment();
    }


    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so every fragment of the same activity shares this instance, as
        // does the voucher adapter it is handed to.
        mViewModel = new ViewModelProvider(requireActivity()).get(CreditPaymentViewModel.class);

        mViewModel.getUser();

        mViewModel.getTravel().observe(getViewLifecycleOwner(), new Observer<Travel>() {
            @Override
            public void onChanged(Travel travel) {
                if (travel != null) {
                    mActiveSolution = getSolution(travel);
                    totalPrice = 0;
                    // For example, a solution at 20.00 with a 15.00 return plus a second solution
                    // at 5.00 gives a totalPrice of 40.00.
                    for (Solution solution : travel.getSolutions()) {
                        totalPrice = totalPrice + solution.getTotalPrice().floatValue();
                        if (solution.getReturnSolution() != null)
                            totalPrice = totalPrice + solution.getReturnSolution().getTotalPrice().floatValue();
                    }
                    // Redraws the summary because the price it compares credit against has
                    // changed.
                    updateSummaryUI();
                }
            }
        });

        mViewModel.getUserUiLiveData().observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {

            @Override
            public void renderData(User user) {
                if (user != null) {
                    mUser = user;
                    final LoyaltyBalance loyaltyBalance = mUser.getLoyaltyBalance();
                    mUserEmail = mUser.getUserName();


                    // The branch is picked on the pound value of the balance, but the cap kept is
                    // the point count, because input is validated in points.
                    if (loyaltyBalance != null && loyaltyBalance.getAvailablePrice().floatValue() > 0) {
                        totalLoyaltyAvailable = loyaltyBalance.getAvailablePoints().floatValue();
                        mTvLoyaltyHeaderInfo.setText(pointsFormat.format(loyaltyBalance.getAvailablePoints()) + " / £ " + priceFormat.format(loyaltyBalance.getAvailablePrice()));
                        mEtLoyaltyPoints.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // The balance is captured by the listener so each keystroke is
                                // checked against it.
                                etLoyaltyPointsTextChanged(loyaltyBalance, s);
                            }
                            @Override
                            public void afterTextChanged(Editable s) {}
                        });
                    } else {
                        // With no usable balance the points entry is hidden and the empty state
                        // with its terms link is shown instead.
                        totalLoyaltyAvailable = 0;
                        mTvLoyaltyHeaderInfo.setText("0 / £0");
                        mTvLoyaltyDescription.setVisibility(View.GONE);
                        mLlInsertPoints.setVisibility(View.GONE);
                        setLoyaltyEmptyState();
                    }
                    loyaltyLoaded = true;
                    checkAndHidePayButton();
                }
            }
        });

        mViewModel.getListVoucherUser().observe(getViewLifecycleOwner(), new UiCallback<List<ElectronicValue>>(getActivity()) {
            @Override
            public void renderData(@Nullable List<ElectronicValue> electronicValues) {
                // Voucher amounts are summed only for the header; what actually counts as credit
                // is the selection tracked through the view model.
                if (electronicValues != null && electronicValues.size() > 0) {
                    totalVouchersAvailable = 0;
                    for (ElectronicValue electronicValue : electronicValues) {
                        totalVouchersAvailable += electronicValue.getAmount().getAmount().floatValue();
                    }
                    mTvVoucherHeaderAmount.setText("£" + priceFormat.format(totalVouchersAvailable).replace(",", "."));
                    // totalPrice and countPointUsed are floats and so are copied at this moment;
                    // later changes to them do not reach this adapter.
                    voucherAdapter = new VoucherItemAdapter(getContext(), electronicValues, mViewModel, totalPrice, countPointUsed);
                    mRvVouchers.setAdapter(voucherAdapter);
                } else {
                    totalVouchersAvailable = 0;
                    mTvVoucherHeaderAmount.setText("£0");
                    // The empty case greys out the header amount and hides the list, description
                    // and credit preview.
                    mTvVoucherHeaderAmount.setTextColor(getResources().getColor(AppResources.color.blue_sky));
                    mTvVoucherEmptyState.setVisibility(View.VISIBLE);
                    mTvVoucherDescription.setVisibility(View.GONE);
                    mRvVouchers.setVisibility(View.GONE);
                    mTvVoucherCreditPreview.setVisibility(View.GONE);
                    llCreditVoucher.setVisibility(View.GONE);
                }
                voucherLoaded = true;
                checkAndHidePayButton();
            }
        });

        mViewModel.getTotalVoucher().observe(getViewLifecycleOwner(), new Observer<Float>() {
            @Override
            public void onChanged(Float tot) {
                // Every change in the voucher selection triggers a full summary refresh, which can
                // in turn clear loyalty credit.
                mTotVoucher = tot;
                mTvVoucherCreditPreview.setText("£" + priceFormat.format(mTotVoucher).replace(",", "."));
                updateSummaryUI();
            }
        });
    }

    /**
     * Hides the credit button once both sources report zero available credit. It never shows the
     * button again.
     */
    private void checkAndHidePayButton() {
        if (loyaltyLoaded && voucherLoaded) {
            if (totalLoyaltyAvailable == 0 && totalVouchersAvailable == 0) {
                mBtnPayWithCredit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Checks typed points first against the balance and then against what vouchers leave to pay.
     * For example, with a total of 20.00, 15.00 of vouchers and "2500" typed, 25.00 exceeds the
     * 5.00 left, so a warning shows, the field is rewritten to 500 and the credit becomes 5.00.
     */
    private void etLoyaltyPointsTextChanged(LoyaltyBalance loyaltyBalance, CharSequence s) {
        if (isProgrammaticChange)
            return;

        String input = s.toString();
        // An empty field counts as zero points, so clearing the field removes the loyalty credit.
        float pointsInput = Float.valueOf(input.isEmpty() ? "0" : input);


        // Over the balance, the dialog is shown and the method returns without changing
        // countPointUsed, so the previous credit stays in effect.
        if (pointsInput > totalLoyaltyAvailable) {
            showWarningDialog(getString(AppResources.string.error_loyalty_points));
            return;
        }


        float loyaltyPriceValue = pointsInput / 100;


        // The amount vouchers leave unpaid, clamped at zero so vouchers over the total allow no
        // loyalty credit.
        float remainingPriceToPayByVoucher = totalPrice - mTotVoucher;

        if(remainingPriceToPayByVoucher < 0) remainingPriceToPayByVoucher = 0;


        if (loyaltyPriceValue > remainingPriceToPayByVoucher) {
            showWarningDialog(getString(AppResources.string.error_loyalty_points_remaning_to_pay));
            // The cap is converted back to whole points by rounding, since the field holds points.
            int newPoints = Math.round(remainingPriceToPayByVoucher * 100);
            isProgrammaticChange = true;
            mEtLoyaltyPoints.setText(String.valueOf(newPoints));
            // The cursor moves to the end of the rewritten text so further typing appends.
            mEtLoyaltyPoints.setSelection(mEtLoyaltyPoints.getText().length());
            isProgrammaticChange = false;
            // Recomputed from the rounded points so the credit matches what the field shows.
            loyaltyPriceValue = newPoints / 100f;
        }


        countPointUsed = loyaltyPriceValue;
        mTvLoyaltyCreditPreview.setText("£" + priceFormat.format(countPointUsed).replace(",", "."));
        updateSummaryUI();
    }


    /**
     * Returns the first solution of type SEASON or TICKET, or of type SHOP whose offer code is not
     * "ORDER_C2C_SC" (ignoring case). Otherwise it returns the first solution, or null when the
     * list is empty.
     */
    private Solution getSolution(Travel travel) {
        for (Solution solution : travel.getSolutions()) {
            if (solution.getType().equals(TicketType.SEASON) || solution.getType().equals(TicketType.TICKET) || (solution.getType().equals(TicketType.SHOP) && !solution.getOffer().getCode().equalsIgnoreCase("ORDER_C2C_SC"))) {
                return solution;
            }
        }
        if (travel.getSolutions() != null && travel.getSolutions().size() > 0)
            return travel.getSolutions().get(0);
        else
            return null;
    }

    /**
     * Stays null until a non-empty voucher list arrives, which is why the accordion checks it
     * before refreshing.
     */
    private VoucherItemAdapter voucherAdapter;

    private void handlePayment() {
        // No selection is treated as an empty list, so loyalty credit alone can still cover the
        // price.
        List<ElectronicValue> electronicValueList = mViewModel.getSelectedVoucher().getValue();
        if (electronicValueList == null) electronicValueList = new ArrayList<>();
        // With enough credit the order is finalised here. Otherwise the card screen receives the
        // selected vouchers as JSON and, when positive, the loyalty pounds.
        if (isCreditCoverTotalPrice(electronicValueList, countPointUsed)) {
            mFacebookEventHelper.sendEvent(getActivity(), FacebookEvent.ADD_PAYMENT_DETAILS.toString());
            finalizeOrder(electronicValueList, countPointUsed);
        } else {
            Intent intent = new Intent(getActivity(), PayByCardActivity.class);
            // Always sent, even when nothing is selected, in which case Gson writes an empty JSON
            // array.
            intent.putExtra("creditused", toJson(electronicValueList));
            if (countPointUsed > 0) {
                intent.putExtra("loyaltyused", countPointUsed);
            }

            startActivity(intent);

        }

    }

    private void finalizeOrder(List<ElectronicValue> electronicValueList, float countPointUsed) {
        // Device id read from key-value storage, null when none has been stored.
        String deviceId = KVComponent.getKVComponent(requireActivity().getApplicationContext()).getString("DEVICE_ID", null);
        AddressDetails addressDetail = new AddressDetails();

        List<PaymentMode> paymentModeList = new ArrayList<>();
        BigDecimal currentAmount = BigDecimal.valueOf(0);
        BigDecimal totalPriceBD = BigDecimal.valueOf(totalPrice);
        totalPriceBD = totalPriceBD.subtract(BigDecimal.valueOf(countPointUsed));

        // Protect negative
        if (totalPriceBD.compareTo(BigDecimal.ZERO) < 0) totalPriceBD = BigDecimal.ZERO;

        for (int i = 0; i < electronicValueList.size(); i++) {

            // A voucher that fits keeps amount at zero, so the check at 321 is what gives it its
            // full face value.
            BigDecimal amount = BigDecimal.valueOf(0);
            BigDecimal paymentAmount = electronicValueList.get(i).getAmount().getAmount();
            // Vouchers are spent in list order against the total less loyalty credit. A voucher
            // that would overshoot pays only the remainder, and one with nothing left to pay is
            // skipped. For example, a total of 10.00 with 2.00 of loyalty and two 5.00
            // vouchers gives entries of 5.00 and 3.00.
            if (currentAmount.add(paymentAmount).compareTo(totalPriceBD) == 1) {
                amount = totalPriceBD.subtract(currentAmount);
                // Capping currentAmount at the total makes every later voucher's remainder zero,
                // so the continue skips them.
                currentAmount = totalPriceBD;
                if (amount.compareTo(BigDecimal.ZERO) <= 0) continue;
            } else {
                currentAmount = currentAmount.add(paymentAmount);
            }


            PaymentMode paymentMode = new PaymentMode();

            // A partial amount rounded to zero falls back to the voucher's full amount
            amount = amount.setScale(2, RoundingMode.HALF_EVEN);
            if(amount.compareTo(BigDecimal.valueOf(0)) == 0 ){
                amount = paymentAmount;
            }

            paymentMode.setAmount(amount);
            paymentMode.setFraudCode(electronicValueList.get(i).getId().getFraudCode());
            paymentMode.setId(electronicValueList.get(i).getId().getId());
            // Voucher entries carry code 5 with the voucher's id and fraud code; the loyalty entry
            // below uses code 45 and no id.
            paymentMode.setCode(5);
            paymentModeList.add(paymentMode);
        }
        // The loyalty entry is appended after all voucher entries and only when some loyalty
        // credit is applied.
        if (countPointUsed > 0) {

            PaymentMode paymentModeLoyalty = new PaymentMode();

            paymentModeLoyalty.setCode(45);
            paymentModeLoyalty.setId(null);
            paymentModeLoyalty.setFraudCode(null);

            paymentModeLoyalty.setAmount(Utils.roundUpTo2Decimals(countPointUsed));
            paymentModeList.add(paymentModeLoyalty);
        }
        // Observed with the activity as lifecycle owner; a successful result opens the booking
        // confirmation.
        mViewModel.finalizeOrder(addressDetail, paymentModeList, mUserEmail, deviceId).observe(getActivity(), new UiCallback<Travel>(getActivity()) {
            @Override
            public void renderData(Travel travel) {
                launchBookingConfirmation();
            }
        });
    }

    /**
     * Counts every selected voucher at its full amount, plus loyalty pounds rounded to pence. The
     * result is checked against totalPrice, rounded to pence.
     * Returns true when the credit equals or exceeds that price.
     */
    private boolean isCreditCoverTotalPrice(List<ElectronicValue> electronicValueList, float countLoyaltyPoints) {
        // For example, vouchers of 5.00 and 3.00 with loyalty of 2.00 and a total of 10.00 give
        // exactly 10.00, which counts as covered.
        BigDecimal voucherValue = BigDecimal.valueOf(0);
        if (electronicValueList != null) {
            for (ElectronicValue electronicValue : electronicValueList) {
                voucherValue = voucherValue.add(electronicValue.getAmount().getAmount());
            }
        }

        // Loyalty is rounded with HALF_DOWN while the total below uses HALF_UP, so a tie at the
        // half penny goes down on the credit side and up on the price side.
        BigDecimal creditAmount = BigDecimal.valueOf(countLoyaltyPoints).setScale(2, RoundingMode.HALF_DOWN);
        BigDecimal totalCreditAmount = creditAmount.add(voucherValue);
        int compare = totalCreditAmount.compareTo(BigDecimal.valueOf(totalPrice).setScale(2, RoundingMode.HALF_UP));
        // BigDecimal.compareTo returns -1, 0 or 1, so this is "greater than or equal".
        return compare == 0 || compare == 1;
    }

    private void launchBookingConfirmation() {
        Intent intent = new Intent(getActivity(), BookingConfirmationActivity.class);
        // The flag tells the confirmation screen the order has already been finalised.
        intent.putExtra("orderFinalized", true);
        startActivity(intent);
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(AppResources.layout.fragment_credit_payment, container, false);
        initViewComponents();
        setupAccordionLogic();
        // The card settings come from the host activity's intent. "loyalty" and "voucher" default
        // to false, which hides the cards, and without extras both keep their layout visibility.
        if (getActivity() != null && getActivity().getIntent().getExtras() != null) {
            isLoyalty = getActivity().getIntent().getExtras().getBoolean("loyalty", false);
            isVoucher = getActivity().getIntent().getExtras().getBoolean("voucher", false);
            loyaltyElegible = getActivity().getIntent().getExtras().getBoolean("loyaltyElegible", true);
            if (!isLoyalty) {
                mCardLoyalty.setVisibility(View.GONE);
            } else {
                mCardLoyalty.setVisibility(View.VISIBLE);
                if (!loyaltyElegible) {
                    // A non-eligible user sees the loyalty card but cannot type points;
                    // updateSummaryUI leaves it disabled because loyaltyElegible is false.
                    mEtLoyaltyPoints.setEnabled(false);
                }
            }
            if (!isVoucher) {
                mCardEVoucher.setVisibility(View.GONE);
            } else {
                mCardEVoucher.setVisibility(View.VISIBLE);
            }

        }
        return mRootView;
    }

    private void initViewComponents() {
        mTvTotalPriceTravel = mRootView.findViewById(AppResources.id.fragment_credit_payment_total_amount);
        mTvCreditApplied = mRootView.findViewById(AppResources.id.tv_total_credit_applied);
        mTvRemainingToPay = mRootView.findViewById(AppResources.id.fragment_credit_payment_remaining_price);
        mCardLoyalty = mRootView.findViewById(AppResources.id.card_loyalty);
        mHeaderLoyalty = mRootView.findViewById(AppResources.id.header_loyalty);
        mContentLoyalty = mRootView.findViewById(AppResources.id.content_loyalty);
        mIvArrowLoyalty = mRootView.findViewById(AppResources.id.iv_arrow_loyalty);
        mTvLoyaltyHeaderInfo = mRootView.findViewById(AppResources.id.fragment_credit_payment_loyalty_points);
        mTvLoyaltyEmptyState = mRootView.findViewById(AppResources.id.tv_loyalty_empty_state);
        mTvLoyaltyDescription = mRootView.findViewById(AppResources.id.tv_loyalty_description);
        mLlInsertPoints = mRootView.findViewById(AppResources.id.ll_insert_points);
        mEtLoyaltyPoints = mRootView.findViewById(AppResources.id.et_loyalty_points);
        mTvLoyaltyCreditPreview = mRootView.findViewById(AppResources.id.fragment_credit_payment_total_credit_apply);
        // Needed for the ClickableSpan added by setLoyaltyEmptyState to respond to taps.
        mTvLoyaltyEmptyState.setMovementMethod(LinkMovementMethod.getInstance());
        mCardEVoucher = mRootView.findViewById(AppResources.id.card_evoucher);
        mHeaderEVoucher = mRootView.findViewById(AppResources.id.header_evoucher);
        mContentEVoucher = mRootView.findViewById(AppResources.id.content_evoucher);
        mIvArrowEVoucher = mRootView.findViewById(AppResources.id.iv_arrow_evoucher);
        mTvVoucherHeaderAmount = mRootView.findViewById(AppResources.id.fragment_credit_payment_total_voucher_header);
        mTvVoucherEmptyState = mRootView.findViewById(AppResources.id.tv_voucher_empty_state);
        mTvVoucherDescription = mRootView.findViewById(AppResources.id.tv_voucher_description);
        mRvVouchers = mRootView.findViewById(AppResources.id.rv_vouchers_inline);
        mTvVoucherCreditPreview = mRootView.findViewById(AppResources.id.fragment_credit_payment_voucher_credit_value);
        mRvVouchers.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvVouchers.setNestedScrollingEnabled(false);
        mBtnPayWithCredit = mRootView.findViewById(AppResources.id.fragment_credit_payment_button_use_credit);
        mBtnContinueWithoutCredit = mRootView.findViewById(AppResources.id.fragment_credit_payment_button_continue_without_credit);
        llCreditVoucher = mRootView.findViewById(AppResources.id.ll_credit_voucher);
        // Both previews start at zero until the user applies credit.
        mTvVoucherCreditPreview.setText("£0.00");
        mTvLoyaltyCreditPreview.setText("£0.00");

        mBtnPayWithCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlePayment();
            }
        });

        mBtnContinueWithoutCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continuing without credit opens the card screen with no credit extras.
                Intent intent = new Intent(getActivity(), PayByCardActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Each header toggles its content and turns its arrow 180 degrees when open and back to 0 when
     * closed.
     */
    private void setupAccordionLogic() {
        mHeaderLoyalty.setOnClickListener(v -> {
            boolean isVisible = mContentLoyalty.getVisibility() == View.VISIBLE;
            mContentLoyalty.setVisibility(isVisible ? View.GONE : View.VISIBLE);
            mIvArrowLoyalty.setRotation(isVisible ? 0f : 180f);
        });

        mHeaderEVoucher.setOnClickListener(v -> {
            boolean isVisible = mContentEVoucher.getVisibility() == View.VISIBLE;
            mContentEVoucher.setVisibility(isVisible ? View.GONE : View.VISIBLE);
            mIvArrowEVoucher.setRotation(isVisible ? 0f : 180f);

            // The voucher list is refreshed only on expanding, and only once an adapter exists.
            if (!isVisible && voucherAdapter != null) {
                voucherAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Recomputes the summary from totalPrice, mTotVoucher and countPointUsed. For example, a total
     * of 40.00 with 30.00 of vouchers and 5.00 of loyalty shows 35.00 applied, 5.00 remaining and
     * the "Use credit to pay" label.
     */
    private void updateSummaryUI() {
        boolean isVoucherFullyPaid = mTotVoucher >= totalPrice;
        if (isVoucherFullyPaid) {
            // The condition also holds when no points are used but the field is still enabled, so
            // it is cleared and locked whenever vouchers cover the price.
            if (countPointUsed > 0 || mEtLoyaltyPoints.isEnabled()) {
                countPointUsed = 0;
                // The flag stops the watcher from treating the clear as user input.
                isProgrammaticChange = true;
                mEtLoyaltyPoints.setText("");
                isProgrammaticChange = false;
                mEtLoyaltyPoints.setEnabled(false);
                mTvLoyaltyCreditPreview.setText("£0.00");
            }
        } else {

            if (loyaltyElegible && !mEtLoyaltyPoints.isEnabled()) {
                mEtLoyaltyPoints.setEnabled(true);
            }
        }

        float totalCreditApplied = mTotVoucher + countPointUsed;
        float remaining = totalPrice - totalCreditApplied;
        // Differences below a penny, including negative ones from over-crediting, show as zero and
        // switch the button to "Complete purchase".
        if (remaining < 0.01)
            remaining = 0;
        mTvTotalPriceTravel.setText("£ " + priceFormat.format(totalPrice).replace(",", "."));
        mTvCreditApplied.setText("-£" + priceFormat.format(totalCreditApplied).replace(",", "."));
        mTvRemainingToPay.setText("£" + priceFormat.format(remaining).replace(",", "."));
        // The voucher description repeats the remaining amount in bold, rendered through
        // Html.fromHtml.
        String mTotVoucherS = "£" + priceFormat.format(remaining).replace(",", ".");
        final String mTotVoucherBold = "<b>" + mTotVoucherS + "</b>";
        String dicVoucherText = getString(AppResources.string.voucher_description_text, mTotVoucherBold);
        mTvVoucherDescription.setText(Html.fromHtml(dicVoucherText, Html.FROM_HTML_MODE_LEGACY));
        if (remaining == 0) {
            mBtnPayWithCredit.setText("Complete purchase");
        } else {
            String payWithCredit = "Use credit to pay";
            mBtnPayWithCredit.setText(payWithCredit);
        }

        // Guards calls made before onActivityCreated has created the view model.
        if (mViewModel != null) {
            // Passes the total less loyalty credit to the view model, which is the amount left for
            // vouchers to cover.
            mViewModel.setRPayVoucher(totalPrice - countPointUsed);
        }
    }

    /**
     * Serialises the selected vouchers with a plain Gson instance for the card payment intent.
     */
    public String toJson(List<ElectronicValue> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
    /**
     * Makes the terms-and-conditions substring of the empty-state message a coloured, underlined
     * link. When the message does not contain it, the plain text is still shown.
     */
    private void setLoyaltyEmptyState() {
        String staticMsg = getString(AppResources.string.loyalty_empty_state_message);
        String targetSubstring = getString(AppResources.string.terms_and_conditions);
        SpannableString ss = new SpannableString(staticMsg);
        int index = staticMsg.indexOf(targetSubstring);
        if (index >= 0) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    showExternalLinkAlert(AppResources.string.smartcard_loyalty_terms_conditions);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(AppResources.color.colorPrimary));
                    ds.setUnderlineText(true);
                }
            };
            ss.setSpan(clickableSpan, index, index + targetSubstring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mTvLoyaltyEmptyState.setText(ss);
        mTvLoyaltyEmptyState.setVisibility(View.VISIBLE);
    }

    private void showExternalLinkAlert(int url) {
        // The argument is a string resource id whose text is parsed as the link, and it is opened
        // only if the user confirms.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(url)));
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();

        alertDialogFragment.setTitle(getString(AppResources.string.heads_up))
                .setMessage(getString(AppResources.string.externalLinkMessage))
                .setIcon(AppResources.drawable.ic_external)
                .setPositiveButtonCallback(AppResources.string.yes, (dialog, which) -> startActivity(intent))
                .setNegativeButtonCallback(AppResources.string.button_i_want_to_stay, (dialog, which) -> {
                }).show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);
    }

    /**
     * Shows a warning with a single acknowledge button whose callback does nothing, so tapping it
     * only dismisses the dialog.
     */
    private void showWarningDialog(String message) {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.setTitle(getString(AppResources.string.warning))
                .setMessage(message)
                .setPositiveButtonCallback(AppResources.string.confirm_read_messagge, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        alertDialogFragment.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);
    }

}
