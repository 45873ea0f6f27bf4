/*
 * Wraps one inflated custom_adapter_personal_discount_codes layout, holding its LinearLayout root
 * and the radioPirates button. Both inflate overloads end in bind, which requires that button and
 * builds the object around the root.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class CustomAdapterPersonalDiscountCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioPirates;

  private CustomAdapterPersonalDiscountCodesBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioPirates) {
    this.rootView = rootView;
    this.radioPirates = radioPirates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAdapterPersonalDiscountCodesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflating with attach set to false.
   */
  @NonNull
  public static CustomAdapterPersonalDiscountCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.custom_adapter_personal_discount_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAdapterPersonalDiscountCodesBinding bind(@NonNull View rootView) {
    // There is only one required child, so a plain null check takes the place of a labeled block:
    // id is fixed before the lookup and is the one reported if it fails.
    int id = AppResources.id.radio_pirates;
    RadioButton radioPirates = ViewBindings.findChildViewById(rootView, id);
    if (radioPirates == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new CustomAdapterPersonalDiscountCodesBinding((LinearLayout) rootView, radioPirates);
  }
}
