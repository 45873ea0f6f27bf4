/*
 * Shows a dialog with two radio options and records the picked one as 0 or 1 in the
 * activity-scoped PlanJourneyViewModel. Callers configure it through the chained setters before it
 * is shown. onCreateDialog then fetches the view model, inflates and binds the layout, and calls
 * initViews once to apply the label, listeners and current selection. A click on either option
 * bolds it, unchecks the other, stores its value, calls the radio callback and closes the dialog.
 * Setters called after the dialog is created have no effect, because the fields are read only at
 * creation.
 */
package com.c2c.digital.c2ctravel.planjourney;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.AppResources;

import java.util.Objects;

public class RoverTypeDialog extends DialogFragment {

    /**
     * Receives the current dialog when the dismiss button is clicked; if it is null, the button
     * gets no click listener.
     */
    private DialogInterface.OnDismissListener mDismissCallback;

    /**
     * Both radio click handlers call this without a null check, and onCreate closes the dialog
     * when it is null.
     */
    private DialogInterface.OnClickListener mRadioButtonCallback;


    private RadioButton radioButtonZone16;
    private RadioButton radioButtonAllLine;
    private Button dismissButton;

    private PlanJourneyViewModel roverVM;

    /**
     * Overwritten with 0 or 1 by each radio click just before that value is stored in the view
     * model.
     */
    private int mCheckedViewId = 0;
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    private Activity mContext;

    /**
     * String resource id for the dismiss button's label; null keeps the label from the layout.
     */
    private Integer mResourceButtonDismissString;

    public RoverTypeDialog() {
    }

    /**
     * Each setter returns this so calls can be chained before the dialog is shown.
     */
    public RoverTypeDialog setDismissButtonCallback(final DialogInterface.OnDismissListener dismissCallback){
        this.mDismissCallback = dismissCallback;
        return this;
    }

    public RoverTypeDialog setRadioButtonCallback(final DialogInterface.OnClickListener radioButtonCallback){
        this.mRadioButtonCallback = radioButtonCallback;
        return this;
    }

    /**
     * Same as the one-argument overload, but also replaces the dismiss button's label.
     */
    public RoverTypeDialog setDismissButtonCallback(final int resourceButtonString, final DialogInterface.OnDismissListener dismissCallback){
        mResourceButtonDismissString = resourceButtonString;
        this.mDismissCallback = dismissCallback;
        return this;
    }

    /**
     * The checkedViewId argument only seeds mCheckedViewId; the initial selection shown comes from
     * the view model instead.
     */
    public RoverTypeDialog setRadioButtonCallback(final int checkedViewId, final DialogInterface.OnClickListener radioButtonCallback){
        mCheckedViewId = checkedViewId;
        this.mRadioButtonCallback = radioButtonCallback;
        return this;
    }

    public RoverTypeDialog(final Context context) {
        // Throws ClassCastException if the context is not an Activity.
        mContext = (Activity) context;
    }

    /**
     * Needs the view fields and roverVM, so it must run after onCreateDialog has bound them.
     */
    private void initViews() {
        if(mResourceButtonDismissString != null){
            dismissButton.setText(mResourceButtonDismissString);
        }
        if(mDismissCallback != null){
            setOnDismissButtonClickListener(mDismissCallback);
        }
        setDefaultCheckedRoverType();
        setRadioButtonClickListener(mRadioButtonCallback);


    }

    /**
     * A stored value of 0 selects the first option; any other value, such as 1, selects the
     * second. Both the checked state and the typeface are set, so bold always marks the selected
     * option.
     */
    private void setDefaultCheckedRoverType() {
        if (roverVM.getmCheckedRoverType() == 0) {
            radioButtonZone16.setChecked(true);
            radioButtonZone16.setTypeface(null, Typeface.BOLD);
            radioButtonAllLine.setTypeface(null, Typeface.NORMAL);
            radioButtonAllLine.setChecked(false);
        } else {
            radioButtonZone16.setChecked(false);
            radioButtonZone16.setTypeface(null, Typeface.NORMAL);
            radioButtonAllLine.setTypeface(null, Typeface.BOLD);
            radioButtonAllLine.setChecked(true);
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void setOnDismissButtonClickListener(DialogInterface.OnDismissListener onDismissButtonClickListener) {
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the dialog as the DialogInterface; the button itself never calls dismiss,
                // so closing is left to the listener.
                onDismissButtonClickListener.onDismiss(getDialog());
            }
        });
    }

    private void setRadioButtonClickListener(final DialogInterface.OnClickListener onRadioButtonClickListener) {
        radioButtonZone16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentTocall = new Intent(mContext, PlanRoverTicketFragment.class);
                intentTocall.putExtra("roverTypeDialog", mCheckedViewId);
                // The first option is stored as 0, which setDefaultCheckedRoverType maps back to
                // this button when the dialog reopens.
                mCheckedViewId = 0;

                radioButtonZone16.setTypeface(null, Typeface.BOLD);
                radioButtonAllLine.setTypeface(null, Typeface.NORMAL);
                radioButtonAllLine.setChecked(false);

                roverVM.setmCheckedRoverType(mCheckedViewId);
                // Both options report BUTTON_POSITIVE, so the choice is available only from the
                // view model value stored just above.
                onRadioButtonClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
                dismiss();
            }
        });
        radioButtonAllLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentTocall = new Intent(mContext, PlanRoverTicketFragment.class);
                intentTocall.putExtra("roverTypeDialog", mCheckedViewId);
                // The second option is stored as 1; any nonzero value makes
                // setDefaultCheckedRoverType select this button.
                mCheckedViewId = 1;


                radioButtonAllLine.setTypeface(null, Typeface.BOLD);
                radioButtonZone16.setTypeface(null, Typeface.NORMAL);
                radioButtonZone16.setChecked(false);

                roverVM.setmCheckedRoverType(mCheckedViewId);

                onRadioButtonClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system recreates a shown dialog with the no-argument constructor, without the
        // caller's context and callbacks, so its buttons could not reach the form: it closes, and
        // the form's rover type row opens a new one.
        if (mRadioButtonCallback == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Scoped to the host activity, so the stored choice outlives this dialog and is seen by
        // other users of the same view model in that activity.
        roverVM = ViewModelProviders.of(getActivity()).get(PlanJourneyViewModel.class);

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Android requires requestFeature before any content is set, so this must stay ahead of
        // setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Get the layout inflater
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View view = inflater.inflate(AppResources.layout.fragment_radio_button_dialog, null);

        radioButtonZone16 = view.findViewById(AppResources.id.zone1_6_radio_btn);
        radioButtonAllLine = view.findViewById(AppResources.id.all_line_radio_btn);
        dismissButton = view.findViewById(AppResources.id.rover_dialog_dismiss_btn);

        dialog.setContentView(view);
        // The window's current attributes are copied first, so only the width changes, to full
        // width.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(AppResources.drawable.dialog_rounded_shape);
        // Runs last, once the views are found and roverVM is set.
        initViews();

        return dialog;
    }

}
