/*
 * Binds the card payment layout, exposing only its ConstraintLayout root, which inflate loads and
 * bind checks and casts.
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

public final class ActivityPayByCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPayByCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayByCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayByCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching happens through
    // addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_pay_by_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayByCardBinding bind(@NonNull View rootView) {
    // Explicit null check even with the NonNull annotation, giving an immediate
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type fails here with ClassCastException.
    return new ActivityPayByCardBinding((ConstraintLayout) rootView);
  }
}
