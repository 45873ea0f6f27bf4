/*
 * Binds the second account-creation page's layout, exposing only its root: either inflate overload
 * builds it from activity_create_account_second_page and passes it to bind, which checks it for
 * null and casts it to ConstraintLayout.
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

public final class ActivityCreateAccountSecondPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static ActivityCreateAccountSecondPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_create_account_second_page, parent, false);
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

  private ActivityCreateAccountSecondPageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityCreateAccountSecondPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The check comes before the cast because casting null succeeds in Java; without it the
      // binding would hold a null root instead of failing with a message naming rootView.
      throw new NullPointerException("rootView");
    }

    return new ActivityCreateAccountSecondPageBinding((ConstraintLayout) rootView);
  }
}
