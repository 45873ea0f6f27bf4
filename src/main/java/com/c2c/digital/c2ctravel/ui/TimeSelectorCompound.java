/*
 * A compound view that exposes the AM and PM containers, time labels and checkboxes of its
 * time-selector layout as public fields, and can dim or restore the PM side. getLayoutId names the
 * layout and initializeBinding binds it and copies each view into a field. disableRetLabel and
 * enableRetLabel work through the binding, so they depend on initializeBinding having run first.
 */
package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.databinding.CompoundTimeSelectorBinding;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;

public class TimeSelectorCompound extends AppCompoundView {

    /**
     * Half opacity marks the PM views as unavailable, and full opacity returns them to normal.
     */
    private static final float DISABLE_VIEW_ALPHA = 0.5f;
    private static final float ENABLE_VIEW_ALPHA = 1.0f;

    public ConstraintLayout containerOutAM;
    public ConstraintLayout containerRetAM;
    public ConstraintLayout containerOutPM;
    public ConstraintLayout containerRetPM;

    public TextView labelTimeOutPM;
    public TextView labelTimeRetPM;
    public TextView labelTimeOutAM;
    public TextView labelTimeRetAM;

    public CheckBox checkBoxAm;
    public CheckBox checkBoxPm;

    private CompoundTimeSelectorBinding binding;

    public TimeSelectorCompound(Context context) {
        super(context);
    }

    public TimeSelectorCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeSelectorCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //  PUBLIC METHODS

    public void disableRetLabel() {
        // Despite the "Ret" name, this acts on the PM side only: both PM labels, the PM checkbox
        // and both PM containers. The AM views are left as they are. Clearing clickable and
        // enabled on the containers stops taps, while the alpha only changes how they look.
        binding.timeDepPm.setAlpha(DISABLE_VIEW_ALPHA);
        binding.tvTimeArrivalPm.setAlpha(DISABLE_VIEW_ALPHA);
        binding.checkBoxPm.setAlpha(DISABLE_VIEW_ALPHA);
        binding.containerOutPm.setClickable(false);
        binding.containerRetPm.setClickable(false);
        binding.containerOutPm.setEnabled(false);
        binding.containerRetPm.setEnabled(false);
        binding.containerOutPm.setAlpha(DISABLE_VIEW_ALPHA);
        binding.containerRetPm.setAlpha(DISABLE_VIEW_ALPHA);
    }

    public void enableRetLabel() {
        // Reverses each step of disableRetLabel on the same views, setting alpha back to 1.0 and
        // making both PM containers clickable and enabled again.
        binding.timeDepPm.setAlpha(ENABLE_VIEW_ALPHA);
        binding.tvTimeArrivalPm.setAlpha(ENABLE_VIEW_ALPHA);
        binding.checkBoxPm.setAlpha(ENABLE_VIEW_ALPHA);
        binding.containerOutPm.setClickable(true);
        binding.containerRetPm.setClickable(true);
        binding.containerOutPm.setEnabled(true);
        binding.containerRetPm.setEnabled(true);
        binding.containerOutPm.setAlpha(ENABLE_VIEW_ALPHA);
        binding.containerRetPm.setAlpha(ENABLE_VIEW_ALPHA);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.compound_time_selector;
    }

    @Override
    protected void initializeBinding() {
        // Binds to views already inflated under this view, and must come before the field copies
        // below, which read from the binding.
        binding = com.c2c.digital.c2ctravel.databinding.CompoundTimeSelectorBinding.bind(this);

        containerOutAM = binding.containerOutAm;
        containerRetAM = binding.containerRetAm;
        containerOutPM = binding.containerOutPm;
        containerRetPM = binding.containerRetPm;

        // The PM labels come from ids named differently from the AM ones (timeDepPm and
        // tvTimeArrivalPm against tvTimeOutAm and tvTimeRetAm).
        labelTimeOutPM = binding.timeDepPm;
        labelTimeRetPM = binding.tvTimeArrivalPm;

        labelTimeOutAM = binding.tvTimeOutAm;
        labelTimeRetAM = binding.tvTimeRetAm;

        checkBoxAm = binding.checkBoxAm;
        checkBoxPm = binding.checkBoxPm;
    }
}
