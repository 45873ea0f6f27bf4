/*
 * Binds the ticket details layout, whose only exposed view is its ConstraintLayout root. bind does
 * no ID lookup, so it cannot fail on a missing child; it only rejects a null root.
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

public final class ActivityTicketDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root in as both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout activityTicketLayout;

  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityTicketDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityTicketLayout) {
    this.rootView = rootView;
    this.activityTicketLayout = activityTicketLayout;
  }

  @NonNull
  public static ActivityTicketDetailsBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the @NonNull annotation is not enforced at runtime.
    // Casting null succeeds, so without the check a null root would pass through both casts and be
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ConstraintLayout activityTicketLayout = (ConstraintLayout) rootView;

    return new ActivityTicketDetailsBinding((ConstraintLayout) rootView, activityTicketLayout);
  }
}
