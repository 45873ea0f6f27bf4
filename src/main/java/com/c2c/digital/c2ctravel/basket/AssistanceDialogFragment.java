/*
 * Shows a full-width dialog without a title, holding an HTML accessibility message and two
 * buttons. Callers set the positive and negative listeners through the chained setters before the
 * dialog is created. onCreateDialog inflates the views, and initViews copies the listener fields
 * onto the buttons only at that point, so a setter called afterwards does not reach an existing
 * dialog. Each button calls its listener, if one is set, with the dialog and the matching BUTTON_
 * constant, and then dismisses.
 */
package com.c2c.digital.c2ctravel.basket;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.Utils;

import java.util.Objects;

public class AssistanceDialogFragment extends DialogFragment {

    private DialogInterface.OnClickListener mPositiveCallback, mNegativeCallback;

    private TextView mAssistanceMessageTv;
    private ButtonCompound mButtonPositive, mButtonNegative;

    private boolean isFirstOpen = false;

    /**
     * Must run after onCreateDialog has found the buttons; before that, the button fields are
     * null.
     */
    private void initViews() {
        setOnPrimaryButtonClickListener(mPositiveCallback);
        setOnNegativeButtonClickListener(mNegativeCallback);
    }

    private void setOnNegativeButtonClickListener(final DialogInterface.OnClickListener onClickListener) {
        mButtonNegative.setOnClickListener(v -> {
            // A null listener is allowed; the button then only dismisses.
            if (onClickListener != null) {
                onClickListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
            }
            dismiss();
        });
    }

    private void setOnPrimaryButtonClickListener(final DialogInterface.OnClickListener onClickListener) {
        mButtonPositive.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
            }
            dismiss();
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to be called before content is added, which is why it comes before
        // setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // With a null root, the layout's own root layout params are not applied; the width is
        // forced on the window below instead.
        View dialogView = inflater.inflate(R.layout.fragment_assistance_dialog, /* root */ null);
        mAssistanceMessageTv = dialogView.findViewById(R.id.assistance_dialog_message_tv);
        mButtonPositive = dialogView.findViewById(R.id.positive_button);
        mButtonNegative = dialogView.findViewById(R.id.negative_button);
        Utils.setTextViewHTML(getActivity(), mAssistanceMessageTv, getString(R.string.alert_first_class_accessibility));
        dialog.setContentView(dialogView);

        // make the dialog span the full width
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copies the current window attributes, so only the width changes and the other attributes
        // keep their values when set back.
        params.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_shape);

        // Runs after the buttons are assigned above, as initViews needs them.
        initViews();
        return dialog;
    }

    /* setters */

    public AssistanceDialogFragment setNegativeButtonCallback(DialogInterface.OnClickListener onNegativeClickListener) {
        this.mNegativeCallback = onNegativeClickListener;
        return this;
    }

    public AssistanceDialogFragment setPositiveButtonCallback(DialogInterface.OnClickListener onPositiveClickListener) {
        this.mPositiveCallback = onPositiveClickListener;
        return this;
    }
}
