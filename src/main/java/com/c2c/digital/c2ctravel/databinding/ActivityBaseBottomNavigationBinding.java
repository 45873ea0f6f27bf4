/*
 * Binds the bottom-navigation base layout to typed fields: inflate creates the view tree, bind
 * finds the frame container and the BottomNavigationView by id, and the private constructor stores
 * them with the root. Every field is set once and never null, because bind throws instead of
 * returning a partial binding.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityBaseBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout baseBottomNavLayoutContainer;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Shorthand for inflating without a parent, so the root gets no parent layout params and is not
   * attached.
   */
  @NonNull
  public static ActivityBaseBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is done by
    // hand below.
    View root = inflater.inflate(AppResources.layout.activity_base_bottom_navigation, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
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

  private ActivityBaseBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout baseBottomNavLayoutContainer,
      @NonNull BottomNavigationView bottomNavigationView) {
    this.rootView = rootView;
    this.baseBottomNavLayoutContainer = baseBottomNavLayoutContainer;
    this.bottomNavigationView = bottomNavigationView;
  }

  @NonNull
  public static ActivityBaseBottomNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first view that was not
    // found.
    missingId: {
      id = AppResources.id.base_bottom_nav_layout_container;
      FrameLayout baseBottomNavLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseBottomNavLayoutContainer == null) {
        break missingId;
      }

      id = AppResources.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ActivityBaseBottomNavigationBinding((ConstraintLayout) rootView,
          baseBottomNavLayoutContainer, bottomNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
