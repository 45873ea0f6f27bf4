/*
 * Shows a full-width alert-style dialog that asks for a username, with a title, an optional
 * message and icon, and one or two buttons. The chained setters only record texts, label ids, the
 * icon and the callbacks. onCreateDialog later inflates the layout, finds the views, widens the
 * window to the screen width and calls initViews, which applies what was recorded. Setter calls
 * therefore matter only if made before the dialog is created. Each button calls its callback, if
 * there is one, then dismisses the dialog. Callers reach the typed username through
 * getInputUsernameEditText.
 */
package com.c2c.digital.c2ctravel.common.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.util.Objects;

public class InputUsernameDialogFragment extends DialogFragment {
    private TextView alertTitle;
    private TextView alertMessage;
    private ImageView icon;

    private ButtonCompound positiveButton;
    private ButtonCompound negativeButton;
    private View alertLayout;

    /**
     * Label resource ids for the two buttons. When null, initViews uses the default negative and
     * OK strings.
     */
    private Integer mResourceButtonNegativeString;
    private Integer mResourceButtonPositiveString;
    /**
     * A null positive callback still leaves a working button that only closes the dialog. A null
     * negative callback leaves the negative button unconfigured.
     */
    private DialogInterface.OnClickListener mPositiveCallback;
    private DialogInterface.OnClickListener mNegativeCallback;
    /**
     * Raw text rather than resource ids, despite the names. A null title shows the warning string,
     * and a null message keeps the text from the layout.
     */
    private String mResourceTitleString;
    private String mResourceMessageString;
    /**
     * Drawable resource id. The icon view is made visible only when this is non-zero.
     */
    private int mIcon;

    private AppCompatEditText mInputUsernameEditText;

    public InputUsernameDialogFragment setNegativeButtonCallback(int resourceString, final DialogInterface.OnClickListener callback) {
        mResourceButtonNegativeString = resourceString;
        mNegativeCallback = callback;
        return this;
    }

    public InputUsernameDialogFragment setNegativeButtonCallback(final DialogInterface.OnClickListener callback) {
        mNegativeCallback = callback;
        return this;
    }

    /**
     * Replaces both the label id and the callback. The one-argument overload changes only the
     * callback.
     */
    public InputUsernameDialogFragment setPositiveButtonCallback(int resourceString, final DialogInterface.OnClickListener callback) {
        mResourceButtonPositiveString = resourceString;
        mPositiveCallback = callback;
        return this;
    }

    public InputUsernameDialogFragment setPositiveButtonCallback(final DialogInterface.OnClickListener callback) {
        mPositiveCallback = callback;
        return this;
    }

    /**
     * Called at the end of onCreateDialog. Moving it before the findViewById calls would
     * dereference null view fields.
     */
    private void initViews() {

        if (mResourceTitleString != null) {
            alertTitle.setText(mResourceTitleString);
        } else {
            alertTitle.setText(AppResources.string.warning);
        }

        if (mResourceMessageString != null) {
            alertMessage.setText(mResourceMessageString);
        }

        setOnPrimaryButtonClickListener(mPositiveCallback);
        positiveButton.setAlertButtonSize();

        if (mIcon != 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(mIcon);
        }

        // Both the visibility and the click handler depend on the callback, so setting only a
        // label id through the two-argument overload is not enough to show the button.
        if (mNegativeCallback != null) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setAlertButtonSize();
            setOnNegativeButtonClickListener(mNegativeCallback);
        }
    }

    private void setOnNegativeButtonClickListener(final DialogInterface.OnClickListener callback) {
        if (mResourceButtonNegativeString != null) {
            negativeButton.setText(mResourceButtonNegativeString.intValue());
        } else {
            negativeButton.setText(AppResources.string.negative);
        }
        // initViews only gets here with a non-null callback. The callback fires before dismiss, so
        // the dialog and its input are still reachable from inside it.
        negativeButton.setOnClickListener(v -> {
            callback.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
            dismiss();
        });
    }

    private void setOnPrimaryButtonClickListener(final DialogInterface.OnClickListener callback) {
        if (mResourceButtonPositiveString != null) {
            positiveButton.setText(mResourceButtonPositiveString.intValue());
        } else {
            positiveButton.setText(AppResources.string.alert_button_ok);
        }

        // The null check is needed because the positive button is wired even without a callback.
        positiveButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(getDialog(), Dialog.BUTTON_POSITIVE);
            }
            dismiss();
        });
    }

    public InputUsernameDialogFragment showDialog(ErrorManager errorManager) {
        return this;
    }

    /**
     * Searches alertLayout again on every call and caches the result. Before onCreateDialog,
     * alertLayout is null and this throws NullPointerException, so call it from a button callback
     * or after the dialog is shown.
     */
    public AppCompatEditText getInputUsernameEditText() {
        mInputUsernameEditText = alertLayout.findViewById(AppResources.id.customdialog_enterusername_et);
        return mInputUsernameEditText;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(1);
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        alertLayout = inflater.inflate(AppResources.layout.fragment_inputusername_alert_dialog, null);
        alertTitle = alertLayout.findViewById(AppResources.id.alert_title);
        alertMessage = alertLayout.findViewById(AppResources.id.alert_message);
        icon = alertLayout.findViewById(AppResources.id.alert_icon);
        positiveButton = alertLayout.findViewById(AppResources.id.positive_button);
        negativeButton = alertLayout.findViewById(AppResources.id.negative_button);
        mInputUsernameEditText = alertLayout.findViewById(AppResources.id.dialog_enterpassword_et);

        dialog.setContentView(alertLayout);
        // Gets the layout params that will allow you to resize the layout
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copies the existing attributes so that only the width is overridden.
        params.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());

        // Stretches the dialog to the full width
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        // The rounded shape drawable becomes the window background, replacing the theme's default.
        dialog.getWindow().setBackgroundDrawableResource(AppResources.drawable.dialog_rounded_shape);

        initViews();
        return dialog;
    }


    public void onDismissDialogFragment() {
        dismiss();
    }

    public InputUsernameDialogFragment setIcon(int icon) {
        mIcon = icon;
        return this;
    }

    public InputUsernameDialogFragment setMessage(String message) {
        mResourceMessageString = message;
        return this;
    }

    public InputUsernameDialogFragment setTitle(String resString) {
        mResourceTitleString = resString;
        return this;
    }
}
