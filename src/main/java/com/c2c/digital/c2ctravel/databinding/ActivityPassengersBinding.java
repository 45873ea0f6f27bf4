/*
 * Binds the passengers layout: a CoordinatorLayout root holding one FrameLayout container. Inflate
 * loads the layout and passes the root to bind, which finds the container by id and throws if it
 * is absent. A binding therefore always holds both views.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class ActivityPassengersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by id under the root; bind refuses to build a binding without it.
   */
  @NonNull
  public final FrameLayout roverPassengersActivityContainer;

  private ActivityPassengersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout roverPassengersActivityContainer) {
    this.rootView = rootView;
    this.roverPassengersActivityContainer = roverPassengersActivityContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only when attachToParent is true; in that case
   * a null parent fails at addView.
   */
  @NonNull
  public static ActivityPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_passengers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassengersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = AppResources.id.rover_passengers_activity_container;
      FrameLayout roverPassengersActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (roverPassengersActivityContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityPassengersBinding((CoordinatorLayout) rootView,
          roverPassengersActivityContainer);
    }
    // Converts the id to its resource name so the message names the container rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
