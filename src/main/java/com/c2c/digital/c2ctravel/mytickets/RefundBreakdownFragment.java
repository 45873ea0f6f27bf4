/*
 * Shows a ticket's refund breakdown: what was originally paid, what will be reversed, the admin
 * fee and the total refund. It also lets the user choose between refunding to the original payment
 * method or to e-vouchers before submitting. The first refund data arrives as JSON in the hosting
 * activity's intent and is parsed in onCreate; onCreateView binds the views, wires listeners and
 * renders the data through populateField. Switching the radio buttons asks the shared
 * MyTicketsViewModel for a newly prepared refund, which replaces paymentData and re-renders both
 * payment lists. Continue submits the refund only when the terms checkbox is ticked, and the
 * result dialogs leave the screen through back navigation.
 */
package com.c2c.digital.c2ctravel.mytickets;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.PaymentRecord;
import com.c2c.digital.c2ctravel.data.RefundM;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcomeStatus;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.LabelValueView;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class RefundBreakdownFragment extends Fragment {

    private View mRoot;
    private Context context;
    private TextView mTextViewTermsAndConditions;
    private ButtonCompound cancelButton;
    private TextView messageRequest, messageOnlyLoyalty;
    private View.OnClickListener mAccessToTermAndConditionsClickListner;
    private OriginDestinationCompound mOriginDestinationCompound;
    private MyTicketsViewModel myTicketsViewModel;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private ButtonCompound continueButton;
    private TextView adminFeeAmount, totalRefundAmount;
    private LinearLayout containerLayoutOriginal, containerLayoutReverse;
    private String origin, destination;
    /**
     * Starts as the intent JSON parsed in onCreate and is then replaced by each prepare-refund
     * result; populateField reads it without a null check.
     */
    private RefundM paymentData;
    private CheckBox termsCheckbox;
    private RadioGroup refundMethodGroup;
    private RadioButton originalPaymentRadio;
    private RadioButton evouchersRadio;
    private TextView titleSelectRefundMethod;

    /**
     * Wraps fullMessage and makes the first occurrence of the fixed phrase clickable, opening a
     * web page through an ACTION_VIEW intent. If the phrase is absent, indexOf returns -1 and the
     * text comes back with no span. In the loyalty notice built by populateField the phrase ends
     * just before the final period, so the span covers exactly those words.
     */
    private SpannableString createRefundSpannableMessage(String fullMessage) {
        SpannableString spannableString = new SpannableString(fullMessage);

        // Cari teks spesifik
        String linkText = "Loyalty Points Terms and Conditions";
        int startIndex = fullMessage.indexOf(linkText);
        // This is computed even when the phrase is missing, but it is only used after the -1 check
        // below.
        int endIndex = startIndex + linkText.length();

        if (startIndex != -1) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://delayrepaycompensation.com"));
                    getContext().startActivity(intent);
                }

                // Keeps the default link styling from super, then removes the underline and
                // applies the primary colour, so the phrase reads as a link without the standard
                // underline.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);

                    int color = getContext().getResources().getColor(R.color.colorPrimary);
                    ds.setColor(color);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }
    /**
     * The framework recreates fragments through a public no-argument constructor, so inputs come
     * from the activity's intent rather than from this constructor.
     */
    public RefundBreakdownFragment() {
        // Required empty public constructor
    }

    /**
     * Rounds half-up to two decimals and then formats with at least one integer digit. So 12.345
     * becomes "12.35", 3 becomes "3.00" and 0.5 becomes "0.50". A null amount gives "0.00" instead
     * of throwing, and callers add the pound sign themselves.
     */
    private String formatAmount(BigDecimal amount) {
        if (amount == null) return "0.00"; // Optional handling untuk null

        // 1. Bulatkan ke 2 desimal
        BigDecimal rounded = amount.setScale(2, RoundingMode.HALF_UP);

        // 2. Format agar selalu tampil 2 angka di belakang koma
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(rounded);
    }


    /**
     * Maps a payment-mode code to a row label: both card modes share the literal "Card", and the
     * rest come from string resources. Any unlisted code falls through to an empty label, and
     * resource labels are also empty when no context was cached.
     */
    private String getMethodName(String paymentMode) {
        String displayPaymentMethodType = "";
        switch (paymentMode) {
            case "LOYALTY_POINTS":
                displayPaymentMethodType = getResourceString(R.string.loyalty_point);
                break;
            case "GOOGLE_PAY":
                displayPaymentMethodType = getResourceString(R.string.google_pay);
                break;
            case "NETS_PAYPAL":
                displayPaymentMethodType = getResourceString(R.string.label_paypal);
                break;

            case "APPLE_PAY":
                displayPaymentMethodType = getResourceString(R.string.apple_pay);
                break;
            case "NETS_ONLINE":
                displayPaymentMethodType = "Card";
                break;
            case "NETS_ONE_CLICK":
                displayPaymentMethodType = "Card";
                break;

            case "ELECTRONIC_VALUE":
                displayPaymentMethodType = getResourceString(R.string.evoucher);
                break;

        }
        return displayPaymentMethodType;
    }

    /**
     * Observes the view model's prepared refund for the chosen method with the view lifecycle
     * owner, so the observer is dropped when the view is destroyed. Each call registers another
     * observer.
     */
    private void getPrepareRefund(boolean isEvoucher) {
        myTicketsViewModel.getPrepareRefund(isEvoucher).observe(getViewLifecycleOwner(), new UiCallback<RefundM>(getActivity()) {

            @Override
            public void renderData(RefundM data) {
                paymentData = data;
                // Clearing must happen before populateField because that method only appends rows;
                // without it, every method switch would stack new rows under the old ones.
                containerLayoutOriginal.removeAllViews();
                containerLayoutReverse.removeAllViews();
                populateField();
            }

            @Override
            public void renderError(Throwable ex) {
                // Stops the app-wide loading indicator before showing the error dialog; the
                // dialog's OK button navigates back.
                C2CTravel.stopLoading();
                showAlertError("There has been an error", "Sorry, we are unable to complete your refund request at this time. Please try again later. If the problem continues, please contact our Customer Relations Team.");
            }
        });
    }

    /**
     * Reads from the context cached in onCreate and returns an empty string when there is none,
     * instead of failing the way getString does on a detached fragment.
     */
    private String getResourceString(@StringRes int id) {
        String string = "";
        if (context != null && context.getResources() != null) {
            string = context.getResources().getString(id);
        }
        return string;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // onCreate runs after the fragment is attached, so getContext returns the host here; the
        // value is cached for getResourceString.
        context = getContext();
        // Inputs are read from the hosting activity's intent, not from fragment arguments, so the
        // activity must be launched with the origin, destination and paymentData extras.
        origin =  requireActivity().getIntent().getStringExtra("origin");
        destination =  requireActivity().getIntent().getStringExtra("destination");
        String paymentDataJson = requireActivity().getIntent().getStringExtra("paymentData");

        // Gson returns null for a null JSON string, and populateField dereferences paymentData
        // directly, so the paymentData extra must be present and valid.
        paymentData = new Gson().fromJson(paymentDataJson, RefundM.class);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRoot = inflater.inflate(R.layout.fragment_refund_breakdown, container, false);

        // Order matters: listeners use the view model, origin and destination need the bound
        // views, and populateField needs both the views and paymentData, so it runs last.
        initViewModel();
        initViewComponents();
        initOriginDestination();
        setupListeners();

        populateField();

        return mRoot;
    }

    private void initViewModel() {
        // Scoping the view model to the activity shares one instance, and its refund state, with
        // other fragments of the same activity.
        myTicketsViewModel = ViewModelProviders.of(requireActivity()).get(MyTicketsViewModel.class);
    }

    private void initViewComponents() {

        mOriginDestinationCompound = mRoot.findViewById(R.id.ticket_details_origin_destination_comp);
        mTextViewTermsAndConditions = mRoot.findViewById(R.id.tv_terms_and_conditions);
        adminFeeAmount = mRoot.findViewById(R.id.adminFeeAmount);
        totalRefundAmount = mRoot.findViewById(R.id.totalRefundAmount);
        containerLayoutOriginal = mRoot.findViewById(R.id.container_original_payment_method);
        containerLayoutReverse = mRoot.findViewById(R.id.container_reverse_payment_method);

        refundMethodGroup = mRoot.findViewById(R.id.refundMethodGroup);
        originalPaymentRadio = mRoot.findViewById(R.id.originalPaymentRadio);
        evouchersRadio = mRoot.findViewById(R.id.evouchersRadio);
        termsCheckbox = mRoot.findViewById(R.id.termsCheckbox);
        continueButton = mRoot.findViewById(R.id.continueButton);
        cancelButton = mRoot.findViewById(R.id.cancelButton);
        messageRequest = mRoot.findViewById(R.id.message_request);
        messageOnlyLoyalty = mRoot.findViewById(R.id.message_only_loyalty);
        titleSelectRefundMethod = mRoot.findViewById(R.id.title_select_refund_method);

    }

    private void initOriginDestination() {
        mOriginDestinationCompound.setOrigin(origin);
        mOriginDestinationCompound.setDestination(destination);
        mOriginDestinationCompound.setDoubleArrow(true);
    }


    /**
     * Shown when Continue is tapped without ticking the checkbox; OK only dismisses it, so the
     * user stays on this screen.
     */
    private void showTermsAndConditionsAlert() {
        AlertDialogFragment termsAndConditionsAlertFragment = new AlertDialogFragment();
        termsAndConditionsAlertFragment.setTitle(getString(R.string.alert_title_somethings_wrong));
        termsAndConditionsAlertFragment.setMessage(getString(R.string.please_accept_terms_conditions));
        termsAndConditionsAlertFragment.setPositiveButtonCallback(R.string.alert_button_ok, (dialog, which) -> {
            dialog.dismiss();
        });
        termsAndConditionsAlertFragment.show(getActivity().getSupportFragmentManager(), ErrorManager.ERROR);

    }


    /**
     * Renders paymentData into the views and can be called again after a new prepare-refund
     * result. It only appends rows and only hides views, so callers must clear the containers
     * first, and anything hidden here is never shown again by this method.
     */
    private void populateField() {

        if (!paymentData.isEvoucherAllowed()) {
            refundMethodGroup.setVisibility(View.GONE);
        }

        // The fee is shown with a leading minus because it is deducted; for example, a fee of 1.5
        // gives "-£1.50".
        totalRefundAmount.setText("£" + formatAmount(paymentData.getTotalPaymentReversed()));
        adminFeeAmount.setText("-£" + formatAmount(paymentData.getAdministrativeFee()));

        // Either side counts as loyalty only when it holds exactly one record whose mode is
        // LOYALTY_POINTS.
        boolean originalLoyalty = false;
        boolean reversedLoyalty = false;

// Tentukan apakah original payments adalah loyalty
        if (paymentData.getOriginalPayments().size() == 1 &&
                "LOYALTY_POINTS".equals(paymentData.getOriginalPayments().get(0).getId().getPaymentMode())) {
            originalLoyalty = true;
        }

// Tentukan apakah reversed payments adalah loyalty
        if (paymentData.getReversedPayments().size() == 1) {
            // For reversed records the mode comes from the id, or from the parent record when the
            // id is null, matching how the row label is resolved below.
            if (paymentData.getReversedPayments().get(0).getId() != null
                    && "LOYALTY_POINTS".equals(paymentData.getReversedPayments().get(0).getId().getPaymentMode())) {
                reversedLoyalty = true;
            } else if (paymentData.getReversedPayments().get(0).getParentRecord() != null
                    && "LOYALTY_POINTS".equals(paymentData.getReversedPayments().get(0).getParentRecord().getPaymentMode())) {
                reversedLoyalty = true;
            }
        }

// ==== FORMAT ORIGINAL PAYMENTS ====

        for (PaymentRecord payment : paymentData.getOriginalPayments()) {
            LabelValueView labelValueView = new LabelValueView(requireActivity());

            if (originalLoyalty) {
                labelValueView.setLabel("Loyalty value (points)");

                // Points are pounds times 100, truncated by intValue. For example, 12.345 gives
                // 1234.5 and then 1234 points, while the value shows "£12.35".
                int point = payment.getAmount().getAmount().multiply(BigDecimal.valueOf(100)).intValue();
                labelValueView.setValue("£" + formatAmount(payment.getAmount().getAmount()) + " (" + point + ")");

            } else {
                labelValueView.setLabel(getMethodName(payment.getId().getPaymentMode()));
                labelValueView.setValue("£" + formatAmount(payment.getAmount().getAmount()));
            }

            containerLayoutOriginal.addView(labelValueView);
        }

// ==== FORMAT REVERSED PAYMENTS ====
        for (PaymentRecord paymentRecord : paymentData.getReversedPayments()) {
            // The mode for the label falls back to the parent record when the id is null, the same
            // rule used for loyalty detection above.
            LabelValueView labelValueView = new LabelValueView(requireActivity());

            // Ambil nama metode dari id atau parentRecord
            String mode =
                    paymentRecord.getId() != null
                            ? paymentRecord.getId().getPaymentMode()
                            : paymentRecord.getParentRecord().getPaymentMode();

            // The flag covers every row, but it can only be true when there is exactly one
            // reversed record.
            if (reversedLoyalty) {
                labelValueView.setLabel("Loyalty value (points)");

                int point = paymentRecord.getAmount().getAmount().multiply(BigDecimal.valueOf(100)).intValue();
                labelValueView.setValue("£" + formatAmount(paymentRecord.getAmount().getAmount()) + " (" + point + ")");

            } else {
                labelValueView.setLabel(getMethodName(mode));
                labelValueView.setValue("£" + formatAmount(paymentRecord.getAmount().getAmount()));
            }

            containerLayoutReverse.addView(labelValueView);
        }

// ==== KONDISI JIKA ADA LOYALTY ====
        if (originalLoyalty || reversedLoyalty) {

            // With loyalty on either side, the method choice, request message and title are hidden
            // and the loyalty-only notice is shown, so the user cannot switch to e-vouchers.
            refundMethodGroup.setVisibility(View.GONE);
            messageRequest.setVisibility(View.GONE);
            titleSelectRefundMethod.setVisibility(View.GONE);
            messageOnlyLoyalty.setVisibility(View.VISIBLE);

            String fullText = "Please note that you will be refunded as per your original payment method, see Loyalty Points Terms and Conditions.";

            SpannableString spannableString = createRefundSpannableMessage(fullText);

            messageOnlyLoyalty.setText(spannableString);
            // ClickableSpan clicks are only delivered when the TextView has a LinkMovementMethod;
            // without it the phrase is coloured but does nothing when tapped.
            messageOnlyLoyalty.setMovementMethod(new LinkMovementMethod());

        }


    }


    private void setupListeners() {

        // Asks for confirmation before leaving the app. Yes opens the terms URL from a string
        // resource in a browser, and the stay button just lets the dialog close.
        mTextViewTermsAndConditions.setOnClickListener(view -> {
            AlertDialogFragment afd = new AlertDialogFragment();
            afd.setTitle(getString(R.string.heads_up))
                    .setMessage(getString(R.string.externalLinkMessage))
                    .setIcon(R.drawable.ic_external)
                    .setPositiveButtonCallback(R.string.yes, (dialog, which) -> {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.term_and_conditions_URL)));
                        startActivity(browserIntent);

                    })
                    .setNegativeButtonCallback(R.string.button_i_want_to_stay, (dialog, which) -> {
                        /* do nothing and close the alert dialog here when user choose stay*/
                    });
            afd.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);
        });


        // Each tap that passes the checkbox gate registers a new observer on the LiveData from
        // getTravelRefund. Null data is ignored, FAIL shows the error dialog and any other status
        // shows the success dialog.
        continueButton.setOnClickListener(view -> {
            if (!termsCheckbox.isChecked()) {
                showTermsAndConditionsAlert();
            } else {
                myTicketsViewModel.getTravelRefund().observe(getViewLifecycleOwner(), new UiCallback<ServiceOutcome>(getActivity()) {
                    @Override
                    public void renderData(ServiceOutcome data) {
                        if (data != null) {
                            if (data.getStatus() == ServiceOutcomeStatus.FAIL) {
                                showAlertError("There has been an error", "Sorry, we are unable to complete your refund request at this time. Please try again later. If the problem continues, please contact our Customer Relations Team.");
                            } else {
                                showAlert("Your request for a refund has been received.", "You will be notified by email if your refund is approved. If your request is approved, a refund will be processed within 5/10 working days.");
                            }
                        }
                    }

                    @Override
                    public void renderError(Throwable throwable) {
                        C2CTravel.stopLoading();
                        showAlertError("There has been an error", "Sorry, we are unable to complete your refund request at this time. Please try again later. If the problem continues, please contact our Customer Relations Team.");
                    }
                });
            }
        });


        // Cancel delegates to the activity's back handling, the same exit path the result dialogs
        // use.
        cancelButton.setOnClickListener(view ->
                requireActivity().onBackPressed()
        );

        // In the RadioGroup, checking one button unchecks the other, so both listeners fire.
        // Acting only when b is true means each switch sends exactly one prepare-refund request.
        originalPaymentRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    getPrepareRefund(false);
                }

            }
        });
        evouchersRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                if (b) {
                    getPrepareRefund(true);
                }

            }
        });


    }


    /**
     * Confirmation dialog whose OK button triggers back navigation, leaving the refund screen
     * after a successful submission.
     */
    private void showAlert(String title, String msg) {
        AlertDialogFragment confirmationDialogFragment = new AlertDialogFragment();
        confirmationDialogFragment.setTitle(title);
        confirmationDialogFragment.setMessage(msg);
        confirmationDialogFragment.setPositiveButtonCallback(R.string.alert_button_ok, (dialog, which) -> requireActivity().onBackPressed());
        confirmationDialogFragment.show(getActivity().getSupportFragmentManager(), ErrorManager.ERROR);
    }

    /**
     * Makes the team phrase in msg clickable, opening the contact page in a browser. Every caller
     * here passes the same message, which contains the phrase, so the span range is valid.
     */
    private void showAlertError(String title, String msg) {
        AlertDialogFragment afd = new AlertDialogFragment();
        afd.setTitle(title);
        String phoneNumberTertiary = "Customer Relations Team";
        int start = msg.indexOf(phoneNumberTertiary);
        SpannableString ss = new SpannableString(msg);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rail-operator.example/help-feedback/contact-us/"));
                requireContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The colour is resolved through ContextCompat against the current context; the
                // underline is removed so the phrase matches the loyalty link styling.
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, start, start + phoneNumberTertiary.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        afd.setMessage(ss);
        afd.setPositiveButtonCallback(R.string.alert_button_ok, (dialog, which) -> requireActivity().onBackPressed());
        // The tag differs from the one used by the other dialogs, so this error dialog can be
        // found separately in the fragment manager.
        afd.show(getActivity().getSupportFragmentManager(), "ErrorDialog");
    }


}
