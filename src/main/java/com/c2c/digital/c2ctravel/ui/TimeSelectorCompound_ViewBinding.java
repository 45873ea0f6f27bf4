/*
 * Binds a TimeSelectorCompound to its AM and PM time rows and their check boxes, and releases them
 * on unbind. The constructor stores four containers, four time labels and two CheckBox views in
 * the target. unbind may run once, after construction.
 */
package com.c2c.digital.c2ctravel.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.c2c.digital.c2ctravel.R;

import butterknife.internal.Utils;

public class TimeSelectorCompound_ViewBinding implements Unbinder {
  private TimeSelectorCompound target;

  @UiThread
  public TimeSelectorCompound_ViewBinding(TimeSelectorCompound target, View source) {
    this.target = target;

    // There are four containers, one for each pair of outward or return with AM or PM. A layout
    // missing any one of them throws IllegalStateException here.
    target.containerOutAM = Utils.findRequiredViewAsType(source, R.id.container_out_am, "field 'containerOutAM'", ConstraintLayout.class);
    target.containerRetAM = Utils.findRequiredViewAsType(source, R.id.container_ret_am, "field 'containerRetAM'", ConstraintLayout.class);
    target.containerOutPM = Utils.findRequiredViewAsType(source, R.id.container_out_pm, "field 'containerOutPM'", ConstraintLayout.class);
    target.containerRetPM = Utils.findRequiredViewAsType(source, R.id.container_ret_pm, "field 'containerRetPM'", ConstraintLayout.class);
    // The label ids are not named in a single pattern: the outward PM label is time_dep_pm and the
    // return PM label is tv_time_arrival_pm. Match these strings exactly when editing the layout.
    target.labelTimeOutPM = Utils.findRequiredViewAsType(source, R.id.time_dep_pm, "field 'labelTimeOutPM'", TextView.class);
    target.labelTimeRetPM = Utils.findRequiredViewAsType(source, R.id.tv_time_arrival_pm, "field 'labelTimeRetPM'", TextView.class);
    target.labelTimeOutAM = Utils.findRequiredViewAsType(source, R.id.tv_time_out_am, "field 'labelTimeOutAM'", TextView.class);
    target.labelTimeRetAM = Utils.findRequiredViewAsType(source, R.id.tv_time_ret_am, "field 'labelTimeRetAM'", TextView.class);
    // Each check box must be an actual CheckBox, or the cast check throws.
    target.checkBoxAm = Utils.findRequiredViewAsType(source, R.id.checkBox_am, "field 'checkBoxAm'", CheckBox.class);
    target.checkBoxPm = Utils.findRequiredViewAsType(source, R.id.checkBox_pm, "field 'checkBoxPm'", CheckBox.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // A null target shows the binding was already released, so the call throws.
    TimeSelectorCompound target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerOutAM = null;
    target.containerRetAM = null;
    target.containerOutPM = null;
    target.containerRetPM = null;
    target.labelTimeOutPM = null;
    target.labelTimeRetPM = null;
    target.labelTimeOutAM = null;
    target.labelTimeRetAM = null;
    target.checkBoxAm = null;
    target.checkBoxPm = null;
  }
}
