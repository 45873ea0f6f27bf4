/*
 * Binds the e-ticket season delivery-method layout, exposing only its ConstraintLayout root:
 * inflate builds activity_deliverymethod_eticket_season and hands the root to bind, which checks
 * and wraps it.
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

public final class ActivityDeliverymethodEticketSeasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static ActivityDeliverymethodEticketSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination that needs no parent;
    // the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverymethodEticketSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_deliverymethod_eticket_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityDeliverymethodEticketSeasonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityDeliverymethodEticketSeasonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Casting null would succeed, so without this check the binding would hold a null root;
      // instead the message names the parameter.
      throw new NullPointerException("rootView");
    }

    return new ActivityDeliverymethodEticketSeasonBinding((ConstraintLayout) rootView);
  }
}
