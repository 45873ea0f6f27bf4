/*
 * Binds activity_rover_passengers, a CoordinatorLayout root that must hold a FrameLayout
 * container. inflate builds the tree and delegates to bind. bind either returns a binding holding
 * both views, or throws an exception that names the id it could not find. Both fields are final
 * and set once in the private constructor, so a binding never exists without its container.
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

public final class ActivityRoverPassengersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout roverPassengersActivityContainer;

  @NonNull
  public static ActivityRoverPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoverPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters, and attaching happens in the separate
    // step below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.activity_rover_passengers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private ActivityRoverPassengersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout roverPassengersActivityContainer) {
    this.rootView = rootView;
    this.roverPassengersActivityContainer = roverPassengersActivityContainer;
  }

  @NonNull
  public static ActivityRoverPassengersBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the shared error path. At that
    // point id still holds the resource that was not found.
    missingId: {
      id = AppResources.id.rover_passengers_activity_container;
      // findChildViewById looks under the root's children rather than at the root itself, and
      // returns null when nothing matches.
      FrameLayout roverPassengersActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (roverPassengersActivityContainer == null) {
        break missingId;
      }

      return new ActivityRoverPassengersBinding((CoordinatorLayout) rootView,
          roverPassengersActivityContainer);
    }
    // getResourceName turns the numeric id back into its package:type/name form. The message then
    // reads, for example, "Missing required view with ID: " followed by the container's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
