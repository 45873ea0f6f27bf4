/*
 * Shows an alert dialog whose fluent setters record the title, message, icon, button labels and
 * callbacks. onCreateDialog inflates the layout, binds the views, widens the window and calls
 * initViews to apply those values. initViews can swap the two buttons and apply a violet look
 * through setStyle1. It sends the negative callback either to the negative button or, when that
 * button is to stay hidden, to a secondary text view. A click runs its callback with the dialog
 * and a button constant, then dismisses. The fluent setters only store values, so they must run
 * before the dialog is created.
 */
package com.c2c.digital.c2ctravel.common.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.util.Objects;

public class AlertDialogFragmentNew extends DialogFragment {

    private String mResourceTitleString;
    private String mResourceMessageString;
    private Integer mResourceButtonNegativeString;
    private Integer mResourceButtonPositiveString;
    private DialogInterface.OnClickListener mNegativeCallback;
    private DialogInterface.OnClickListener mPositiveCallback;
    private TextView alertMessage;
    private TextView alertTitle;
    private ButtonCompound positiveButton;
    private ButtonCompound negativeButton;
    /**
     * Receives the negative callback when hideNegativeButton is set; initViews hides it when the
     * regular negative button is used instead.
     */
    private TextView secondaryNegativeButton;
    private ConstraintLayout containerTwoRowButton;
    private ConstraintLayout containerOneRowButton;
    private RelativeLayout mContainer;
    private LinearLayout mContainerParent;
    private int mIcon;
    private ImageView icon;
    private boolean invertButtons;
    private boolean twoRowButton = false;
    /**
     * When true and a negative callback exists, the callback goes to secondaryNegativeButton and
     * negativeButton is left as it is.
     */
    private boolean hideNegativeButton = false;
    /**
     * Read by initViews, which then calls the no-argument setStyle1 to change the views.
     */
    private boolean setStyleOne = false;

    public AlertDialogFragmentNew setNegativeButtonCallback(DialogInterface.OnClickListener callback) {
        mNegativeCallback = callback;
        return this;
    }

    public AlertDialogFragmentNew setPositiveButtonCallback(DialogInterface.OnClickListener callback) {
        mPositiveCallback = callback;
        return this;
    }

    public AlertDialogFragmentNew setStyle1(boolean style1) {
        setStyleOne = style1;
        return this;
    }


    public AlertDialogFragmentNew setNegativeButtonCallback(int buttonNegativeRes, DialogInterface.OnClickListener callback) {
        mResourceButtonNegativeString = buttonNegativeRes;
        mNegativeCallback = callback;
        return this;
    }

    public AlertDialogFragmentNew setPositiveButtonCallback(int buttonPositiveRes, DialogInterface.OnClickListener callback) {
        mResourceButtonPositiveString = buttonPositiveRes;
        mPositiveCallback = callback;
        return this;
    }

    /**
     * Changes views that onCreateDialog binds, so it only works once they exist; initViews calls
     * it at that point. It hides negativeButton, but initViews then runs its negative-button
     * branch. That branch makes the button visible again when a callback exists and
     * hideNegativeButton is false.
     */
    public void setStyle1(){
        alertTitle.setTextColor(getResources().getColor(AppResources.color.colorStatusBlack));
        alertMessage.setTextColor(getResources().getColor(AppResources.color.colorStatusBlack));
        negativeButton.setVisibility(View.GONE);
        positiveButton.setBackgroundPositiveButton(AppResources.drawable.rounded_shape_violet);
        alertTitle.setTextSize(20);
        alertMessage.setTextSize(16);
        positiveButton.setTextSize(14);
        mContainerParent.setBackgroundColor(getResources().getColor(AppResources.color.violet_alert_title));
        mContainer.setBackground(getResources().getDrawable(AppResources.drawable.shape_border_alert_dialog));
    }

    private void initViews() {
        if (mResourceTitleString != null) {
            alertTitle.setText(mResourceTitleString);
        } else {
            alertTitle.setText(AppResources.string.warning);
        }
        // Unlike the title, the message has no fallback text.
        alertMessage.setText(mResourceMessageString);

        DialogInterface.OnClickListener negativeCallback = mNegativeCallback;
        DialogInterface.OnClickListener positiveCallback = mPositiveCallback;
        Integer positiveButtonString = mResourceButtonPositiveString;
        Integer negativeButtonString = mResourceButtonNegativeString;

        // Swaps only these local copies. With invert on, the caller's positive callback and label
        // appear on the negative button as BUTTON_NEGATIVE, and the negative ones move to the
        // positive button as BUTTON_POSITIVE.
        if (invertButtons) {
            positiveButton.setStyle(4);
            negativeButton.setStyle(3);
            negativeCallback = mPositiveCallback;
            positiveCallback = mNegativeCallback;
            positiveButtonString = mResourceButtonNegativeString;
            negativeButtonString = mResourceButtonPositiveString;
        }

        setOnPrimaryButtonClickListener(positiveCallback);
        setPrimaryButtonText(positiveButtonString);

        // Applied after the primary text and listener but before setAlertButtonSize, so the sizing
        // call sees the restyled button.
        if(setStyleOne){
          setStyle1();
        }
        positiveButton.setAlertButtonSize();

        if (mIcon != 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(mIcon);
        }
        // Without a negative callback neither negative control is wired, and their visibility
        // stays as the layout or setStyle1 left it.
        if (negativeCallback != null) {

            if (!hideNegativeButton) {
                secondaryNegativeButton.setVisibility(View.GONE);
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setAlertButtonSize();
                setOnNegativeButtonClickListener(negativeCallback,false);
                setNegativeButtonText(negativeButtonString);
            } else {
                // Only the secondary view receives the click handler here; the regular negative
                // button keeps its current state. hideNegativeButton is already true, so the
                // setter call stores the same value again.
                setOnNegativeButtonClickListener(negativeCallback, true);
                setGoneNegativeButton(hideNegativeButton);
            }
        }
    }

    private void setNegativeButtonText(Integer negativeButtonString) {
        if (negativeButtonString != null) {
            negativeButton.setText(negativeButtonString);
        } else {
            negativeButton.setText(AppResources.string.negative);
        }
    }

    private void setOnNegativeButtonClickListener(final DialogInterface.OnClickListener callback, boolean useSecondaryNegativeButton) {

        // Both branches run the callback with BUTTON_NEGATIVE and then dismiss; they differ only
        // in which view listens.
        if (useSecondaryNegativeButton) {
            secondaryNegativeButton.setOnClickListener(v -> {
                callback.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
                dismiss();
            });
        } else {
            negativeButton.setOnClickListener(v -> {
                callback.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
                dismiss();
            });
        }

    }

    private void setOnPrimaryButtonClickListener(final DialogInterface.OnClickListener callback) {
        // Wired even when callback is null, so a click on the primary button still dismisses the
        // dialog.
        positiveButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
            }
            dismiss();
        });
    }

    private void setPrimaryButtonText(Integer positiveButtonString) {
        if (positiveButtonString != null) {
            positiveButton.setText(positiveButtonString);
        } else {
            positiveButton.setText(AppResources.string.alert_button_ok);
        }
    }

    /**
     * Converts dp to pixels with the system display density and truncates toward zero; for
     * example, 10 dp at density 2.75 gives 27.5, returned as 27.
     */
    public int dpToPx(int dp){
        getResources();
        return((int)(dp * Resources.getSystem().getDisplayMetrics().density));
    }

    public AlertDialogFragmentNew invertButtons(boolean invert) {
        this.invertButtons = invert;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must come before setContentView below, because the window rejects feature requests once
        // content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View rootView = requireActivity().getLayoutInflater().inflate(AppResources.layout.fragment_alert_dialog_new ,null);
        alertTitle = rootView.findViewById(AppResources.id.alert_title);
        alertMessage = rootView.findViewById(AppResources.id.alert_message);
        icon = rootView.findViewById(AppResources.id.alert_icon);

        //Our custom button for alerts
        positiveButton = rootView.findViewById(AppResources.id.positive_button);
        negativeButton = rootView.findViewById(AppResources.id.negative_button);
        secondaryNegativeButton = rootView.findViewById(AppResources.id.label_go_back);

        mContainer = rootView.findViewById(AppResources.id.container);
        mContainerParent =  rootView.findViewById(AppResources.id.parent_container);

        dialog.setContentView(rootView);
        // Copies the window's attributes and overrides only the width, so the dialog fills the
        // screen width.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Objects.requireNonNull(dialog.getWindow());
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow()
                .setBackgroundDrawableResource(AppResources.drawable.dialog_rounded_shape);

        // Runs last because it uses every view bound above.
        initViews();
        return dialog;
    }

    /**
     * Lets the caller dismiss the dialog.
     */
    public void onDismissDialogFragment(){
        dismiss();
    }

    /**
     * Has to be set before the dialog is created; initViews reads it only when a negative callback
     * exists.
     */
    public AlertDialogFragmentNew setGoneNegativeButton(boolean hideNegativeButton) {
        this.hideNegativeButton = hideNegativeButton;
        return this;
    }

    /**
     * Drawable resource id; 0, the default, leaves the icon view untouched.
     */
    public AlertDialogFragmentNew setIcon(int icon) {
        this.mIcon = icon;
        return this;
    }

    public AlertDialogFragmentNew setMessage(String message) {
        mResourceMessageString = message;
        return this;
    }

    public AlertDialogFragmentNew setTitle(String message) {
        mResourceTitleString = message;
        return this;
    }

    public AlertDialogFragmentNew showDialog(ErrorManager errorManager){
        return this;
    }

    public AlertDialogFragmentNew twoRowButtons(boolean twoRowButton) {
        this.twoRowButton = twoRowButton;
        return this;
    }
}
