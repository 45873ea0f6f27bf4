/*
 * Binds the refund breakdown layout, whose root view is also its activityTicketLayout view;
 * inflate loads the layout, and bind builds the binding from that one root.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.c2c.digital.c2ctravel.AppResources;

public final class ActivityRefundBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root to both; changes made through either
   * reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout activityTicketLayout;

  private ActivityRefundBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityTicketLayout) {
    this.rootView = rootView;
    this.activityTicketLayout = activityTicketLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_refund_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBreakdownBinding bind(@NonNull View rootView) {
    // Explicit check despite NonNull, so a null root fails with the message rootView before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Not looked up by id: the root itself serves as this view, and the cast throws
    // ClassCastException if it is not a ConstraintLayout.
    ConstraintLayout activityTicketLayout = (ConstraintLayout) rootView;
    return new ActivityRefundBreakdownBinding((ConstraintLayout) rootView, activityTicketLayout);
  }
}
