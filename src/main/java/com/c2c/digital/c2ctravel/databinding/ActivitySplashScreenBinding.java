/*
 * Binds the activity_splash_screen layout, whose ConstraintLayout root is also exposed as
 * mainContent. inflate creates the tree and calls bind. bind rejects a null root and stores the
 * same view in both fields, so mainContent and getRoot always return one object.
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

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached, with the parent giving only layout parameters.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(AppResources.layout.activity_splash_screen, parent, false);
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

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContent) {
    this.rootView = rootView;
    this.mainContent = mainContent;
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainContent is the root itself, not a child lookup, so no missing-view error can arise here.
    // A root that is not a ConstraintLayout fails this cast instead.
    ConstraintLayout mainContent = (ConstraintLayout) rootView;

    // Both constructor arguments are the same instance, so any change made through mainContent
    // also affects getRoot.
    return new ActivitySplashScreenBinding((ConstraintLayout) rootView, mainContent);
  }
}
