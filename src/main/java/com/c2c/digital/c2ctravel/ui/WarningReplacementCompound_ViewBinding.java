/*
 * Links a WarningReplacementCompound to its chevron image, description text and container layout,
 * and clears those links with a single unbind. Each lookup is confined to the given root, so the
 * shared description id cannot pick up a view outside it.
 */
package com.c2c.digital.c2ctravel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.c2c.digital.c2ctravel.R;

import butterknife.internal.Utils;

public class WarningReplacementCompound_ViewBinding implements Unbinder {
  private WarningReplacementCompound target;

  @UiThread
  public WarningReplacementCompound_ViewBinding(WarningReplacementCompound target, View source) {
    this.target = target;

    // An absent id or wrong view class throws IllegalStateException naming the field.
    target.chevron = Utils.findRequiredViewAsType(source, R.id.chevron, "field 'chevron'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target is copied and then cleared, so unbinding twice throws.
    WarningReplacementCompound target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chevron = null;
    target.description = null;
    target.container = null;
  }
}
