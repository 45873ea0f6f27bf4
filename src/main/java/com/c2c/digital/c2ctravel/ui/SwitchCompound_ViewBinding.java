/*
 * Attaches a SwitchCompound's title, description and switch views from its layout, and detaches
 * them on a single unbind call. The lookups stay inside source, so reusing the description id in
 * other layouts does not clash.
 */
package com.c2c.digital.c2ctravel.ui;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.c2c.digital.c2ctravel.R;

import butterknife.internal.Utils;

public class SwitchCompound_ViewBinding implements Unbinder {
  private SwitchCompound target;

  @UiThread
  public SwitchCompound_ViewBinding(SwitchCompound target, View source) {
    this.target = target;

    // Missing or mistyped views throw IllegalStateException naming the field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_push, "field 'mSwitch'", Switch.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // A null target means the links are already cleared, so the call throws.
    SwitchCompound target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDescription = null;
    target.mSwitch = null;
  }
}
