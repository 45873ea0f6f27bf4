/*
 * Binds the fragment_rover_passengers_options layout to a class exposing its ScrollView root, a
 * NumberSelectorCompound, a ButtonCompound and a ConstraintLayout container. inflate creates the
 * tree and passes its root to bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first one not found, so every field of a returned binding is
 * non-null.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.NumberSelectorCompound;

public final class FragmentRoverPassengersOptionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NumberSelectorCompound adultSelectionCompound;

  @NonNull
  public final ButtonCompound btnDonePassengers;

  @NonNull
  public final ConstraintLayout passengerContainer;

  private FragmentRoverPassengersOptionsBinding(@NonNull ScrollView rootView,
      @NonNull NumberSelectorCompound adultSelectionCompound,
      @NonNull ButtonCompound btnDonePassengers, @NonNull ConstraintLayout passengerContainer) {
    this.rootView = rootView;
    this.adultSelectionCompound = adultSelectionCompound;
    this.btnDonePassengers = btnDonePassengers;
    this.passengerContainer = passengerContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoverPassengersOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoverPassengersOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_rover_passengers_options, parent, false);
    // Attaching happens here rather than in the inflate call, so that call still returns the
    // layout's root; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoverPassengersOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup is generic, so the found view is cast to the declared local type; a view with
      // this id but of another class fails with ClassCastException.
      id = AppResources.id.adult_selection_compound;
      NumberSelectorCompound adultSelectionCompound = ViewBindings.findChildViewById(rootView, id);
      if (adultSelectionCompound == null) {
        break missingId;
      }

      id = AppResources.id.btn_done_passengers;
      ButtonCompound btnDonePassengers = ViewBindings.findChildViewById(rootView, id);
      if (btnDonePassengers == null) {
        break missingId;
      }

      id = AppResources.id.passenger_container;
      ConstraintLayout passengerContainer = ViewBindings.findChildViewById(rootView, id);
      if (passengerContainer == null) {
        break missingId;
      }

      // Constructed only after all three lookups passed; rootView itself must be a ScrollView for
      // this cast.
      return new FragmentRoverPassengersOptionsBinding((ScrollView) rootView,
          adultSelectionCompound, btnDonePassengers, passengerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
