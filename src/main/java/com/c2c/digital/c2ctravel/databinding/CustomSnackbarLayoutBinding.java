/*
 * Wraps one inflated custom_snackbar_layout, holding its ConstraintLayout root and the textView4
 * text view. Both inflate overloads create the view and end in bind, which requires textView4 and
 * builds the object around the root.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class CustomSnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView4;

  private CustomSnackbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it;
   * otherwise a given parent only supplies layout params.
   */
  @NonNull
  public static CustomSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.custom_snackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarLayoutBinding bind(@NonNull View rootView) {
    // Only one child is required, so a direct null check replaces the labeled block. The lookup
    // searches below the root, not the root itself.
    int id = AppResources.id.textView4;
    TextView textView4 = ViewBindings.findChildViewById(rootView, id);
    if (textView4 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when textView4 exists; the cast throws ClassCastException if the layout root is
    // not a ConstraintLayout.
    return new CustomSnackbarLayoutBinding((ConstraintLayout) rootView, textView4);
  }
}
