/*
 * Binds activity_season_passenger, a ConstraintLayout root that must contain a FrameLayout
 * container. inflate builds the views and calls bind. bind looks up the container and either
 * returns a binding with both views or throws with the missing id's name. The container reference
 * is final, so it always points into the same tree as getRoot.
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

public final class ActivitySeasonPassengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout seasonPassengersActivityContainer;

  @NonNull
  public static ActivitySeasonPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeasonPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. The separate addView call below does that when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_season_passenger, parent, false);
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

  private ActivitySeasonPassengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout seasonPassengersActivityContainer) {
    this.rootView = rootView;
    this.seasonPassengersActivityContainer = seasonPassengersActivityContainer;
  }

  @NonNull
  public static ActivitySeasonPassengerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the error path. id then still holds
    // the resource that failed the lookup.
    missingId: {
      id = AppResources.id.season_passengers_activity_container;
      // The lookup searches below the root, not the root itself, and yields null when no child
      // view carries the id.
      FrameLayout seasonPassengersActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (seasonPassengersActivityContainer == null) {
        break missingId;
      }

      return new ActivitySeasonPassengerBinding((ConstraintLayout) rootView,
          seasonPassengersActivityContainer);
    }
    // The numeric id is resolved to its resource name so the thrown message identifies the absent
    // view, here the season passengers container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
