/*
 * Shows a custom alert dialog whose fluent setters only store values, which onCreateDialog then
 * applies. onCreateDialog inflates the layout, binds the views, widens the window and calls
 * initViews. initViews fills in the title, message, icon and buttons from the stored fields. A
 * button click runs its callback with the dialog and a DialogInterface button constant, then
 * dismisses the dialog. The setters must therefore run before the dialog is created; only the
 * SpannableString message also updates an already bound view.
 */
package com.c2c.digital.c2ctravel.common.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.util.Objects;

public class AlertDialogFragment extends DialogFragment {

    private String mResourceTitleString;
    private String mResourceMessageString;
    /**
     * Takes priority over mResourceMessageString in initViews when both are set.
     */
    private SpannableString mResourceSpannableMessage;
    /**
     * String resource ids for the button labels; null makes setNegativeButtonText or
     * setPrimaryButtonText use their default label.
     */
    private Integer mResourceButtonNegativeString;
    private Integer mResourceButtonPositiveString;
    private DialogInterface.OnClickListener mNegativeCallback;
    private DialogInterface.OnClickListener mPositiveCallback;
    private TextView alertMessage;
    private TextView alertTitle;
    private ButtonCompound positiveButton;
    private ButtonCompound negativeButton;
    /**
     * Drawable resource id; 0 leaves the icon view as the layout defines it.
     */
    private int mIcon;
    private ImageView icon;
    /**
     * When true, initViews swaps callbacks and labels between the two buttons.
     */
    private boolean invertButtons;

    public AlertDialogFragment setMessage(String message) {
        mResourceMessageString = message;
        return this;
    }

    public AlertDialogFragment setNegativeButtonCallback(DialogInterface.OnClickListener callback) {
        mNegativeCallback = callback;
        return this;
    }

    public AlertDialogFragment setPositiveButtonCallback(DialogInterface.OnClickListener callback) {
        mPositiveCallback = callback;
        return this;
    }

    public AlertDialogFragment setMessage(SpannableString message) {
        mResourceSpannableMessage = message;
        // alertMessage stays null until onCreateDialog binds it, so before then the text is only
        // stored for initViews. LinkMovementMethod lets clickable spans in the text respond to
        // taps.
        if (alertMessage != null) {
            alertMessage.setText(message);
            alertMessage.setMovementMethod(new LinkMovementMethod());
        }
        return this;
    }

    public AlertDialogFragment setNegativeButtonCallback(int buttonNegativeRes, DialogInterface.OnClickListener callback) {
        mResourceButtonNegativeString = buttonNegativeRes;
        mNegativeCallback = callback;
        return this;
    }

    public AlertDialogFragment setPositiveButtonCallback(int buttonPositiveRes, DialogInterface.OnClickListener callback) {
        mResourceButtonPositiveString = buttonPositiveRes;
        mPositiveCallback = callback;
        return this;
    }

    private void initViews() {
        if (mResourceTitleString != null) {
            alertTitle.setText(mResourceTitleString);
        } else {
            alertTitle.setText(AppResources.string.warning);
        } if (mResourceSpannableMessage != null) {
            alertMessage.setText(mResourceSpannableMessage);
            alertMessage.setMovementMethod(new LinkMovementMethod());
        } else if (mResourceMessageString != null) {
            alertMessage.setText(mResourceMessageString);
        }

        // Swapping happens on these local copies, so the stored fields keep what the caller set.
        DialogInterface.OnClickListener negativeCallback = mNegativeCallback;
        DialogInterface.OnClickListener positiveCallback = mPositiveCallback;
        Integer positiveButtonString = mResourceButtonPositiveString;
        Integer negativeButtonString = mResourceButtonNegativeString;

        // With invert on, the caller's positive callback and label go to the negative button and
        // report BUTTON_NEGATIVE. The negative ones go to the positive button and report
        // BUTTON_POSITIVE.
        if (invertButtons) {
            positiveButton.setStyle(4);
            negativeButton.setStyle(3);
            negativeCallback = mPositiveCallback;
            positiveCallback = mNegativeCallback;
            positiveButtonString = mResourceButtonNegativeString;
            negativeButtonString = mResourceButtonPositiveString;
        }

        // Wired even with a null callback, so a click on the primary button still dismisses the
        // dialog.
        setOnPrimaryButtonClickListener(positiveCallback);
        setPrimaryButtonText(positiveButtonString);
        positiveButton.setAlertButtonSize();
        if (mIcon != 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(mIcon);
        }
        // The negative button is shown and wired only when a callback exists, which is why its
        // click listener needs no null check.
        if (negativeCallback != null) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setAlertButtonSize();
            setOnNegativeButtonClickListener(negativeCallback);
            setNegativeButtonText(negativeButtonString);
        }
    }

    private void setNegativeButtonText(Integer negativeButtonString) {
        if (negativeButtonString != null) {
            negativeButton.setText(negativeButtonString);
        } else {
            negativeButton.setText(AppResources.string.negative);
        }
    }

    private void setOnNegativeButtonClickListener(final DialogInterface.OnClickListener callback) {
        // The callback gets the Dialog from getDialog() and BUTTON_NEGATIVE; dismiss() runs after
        // it, so the dialog is still showing while the callback runs.
        negativeButton.setOnClickListener(v -> {
            callback.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
            dismiss();
        });
    }

    private void setOnPrimaryButtonClickListener(final DialogInterface.OnClickListener callback) {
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

    public AlertDialogFragment invertButtons(boolean invert) {
        this.invertButtons = invert;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before setContentView adds content; the window
        // rejects it afterwards.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View rootView = requireActivity().getLayoutInflater().inflate(AppResources.layout.fragment_alert_dialog,null);
        alertTitle = rootView.findViewById(AppResources.id.alert_title);
        alertMessage = rootView.findViewById(AppResources.id.alert_message);
        icon = rootView.findViewById(AppResources.id.alert_icon);

        //Our custom button for alerts
        positiveButton = rootView.findViewById(AppResources.id.positive_button);
        negativeButton = rootView.findViewById(AppResources.id.negative_button);

        dialog.setContentView(rootView);
        // Copies the current window attributes and overrides only the width, so the dialog spans
        // the screen width and keeps its other attributes.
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

    public AlertDialogFragment setIcon(int icon) {
        this.mIcon = icon;
        return this;
    }

    public AlertDialogFragment setTitle(String message) {
        mResourceTitleString = message;
        return this;
    }

    public AlertDialogFragment showDialog(ErrorManager errorManager){
        return this;
    }
}
