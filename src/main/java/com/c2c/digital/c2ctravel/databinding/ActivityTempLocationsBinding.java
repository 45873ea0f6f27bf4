/*
 * Wraps the temp locations layout so callers get its ConstraintLayout root and the RecyclerView
 * child as typed fields instead of looking them up. Both inflate overloads produce the view tree
 * and pass it to bind, which finds the child by ID and either returns a binding or throws naming
 * the missing ID.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class ActivityTempLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tempLocationsRecyclerview;

  @NonNull
  public static ActivityTempLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // without adding the view. Attaching is done below, and that step then needs a non-null
    // parent.
    View root = inflater.inflate(AppResources.layout.activity_temp_locations, parent, false);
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

  private ActivityTempLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tempLocationsRecyclerview) {
    this.rootView = rootView;
    this.tempLocationsRecyclerview = tempLocationsRecyclerview;
  }

  @NonNull
  public static ActivityTempLocationsBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the break leaves id holding the unresolved ID for the error message
    // below.
    missingId: {
      id = AppResources.id.temp_locations_recyclerview;
      RecyclerView tempLocationsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tempLocationsRecyclerview == null) {
        break missingId;
      }

      return new ActivityTempLocationsBinding((ConstraintLayout) rootView,
          tempLocationsRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
