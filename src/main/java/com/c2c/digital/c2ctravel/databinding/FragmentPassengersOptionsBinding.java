/*
 * Gives typed access to a ScrollView-rooted layout holding two NumberSelectorCompound views, two
 * ButtonCompound views, a ConstraintLayout, a RecyclerView and two TextViews. The inflate
 * overloads build the view tree and call bind. bind looks up the eight children in a fixed order
 * and passes them with the root to the private constructor. The first failed lookup ends binding
 * with a NullPointerException naming that ID, so callers never receive an object with an unset
 * field.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.NumberSelectorCompound;

public final class FragmentPassengersOptionsBinding implements ViewBinding {
  /**
   * Unlike the other fields it is private; getRoot returns it typed as ScrollView, narrowing the
   * ViewBinding contract.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NumberSelectorCompound adultSelectionCompound;

  @NonNull
  public final ConstraintLayout adultchildContainer;

  @NonNull
  public final ButtonCompound btnDonePassengers;

  @NonNull
  public final NumberSelectorCompound childSelectionCompound;

  @NonNull
  public final RecyclerView rvRailcardSelected;

  @NonNull
  public final ButtonCompound selectRailcardsBtn;

  @NonNull
  public final TextView tvFreeChild;

  @NonNull
  public final TextView tvSelectedRailcards;

  /**
   * Private, so instances come only from bind; it copies the nine references into final fields
   * with no validation of its own.
   */
  private FragmentPassengersOptionsBinding(@NonNull ScrollView rootView,
      @NonNull NumberSelectorCompound adultSelectionCompound,
      @NonNull ConstraintLayout adultchildContainer, @NonNull ButtonCompound btnDonePassengers,
      @NonNull NumberSelectorCompound childSelectionCompound,
      @NonNull RecyclerView rvRailcardSelected, @NonNull ButtonCompound selectRailcardsBtn,
      @NonNull TextView tvFreeChild, @NonNull TextView tvSelectedRailcards) {
    this.rootView = rootView;
    this.adultSelectionCompound = adultSelectionCompound;
    this.adultchildContainer = adultchildContainer;
    this.btnDonePassengers = btnDonePassengers;
    this.childSelectionCompound = childSelectionCompound;
    this.rvRailcardSelected = rvRailcardSelected;
    this.selectRailcardsBtn = selectRailcardsBtn;
    this.tvFreeChild = tvFreeChild;
    this.tvSelectedRailcards = tvSelectedRailcards;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassengersOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent is used for layout params and nothing is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassengersOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; parent, if given, only
    // supplies layout params, and the attach below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(AppResources.layout.fragment_passengers_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing child throws with the root possibly
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPassengersOptionsBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing ID is reported.
    int id;
    // Each null result breaks out of this labeled block, skipping the constructor and leaving id
    // at the failed lookup; e.g. if rv_railcard_selected is missing, the four lookups before it
    // succeeded, the three after it never run, and the message names rv_railcard_selected.
    missingId: {
      id = AppResources.id.adult_selection_compound;
      NumberSelectorCompound adultSelectionCompound = ViewBindings.findChildViewById(rootView, id);
      if (adultSelectionCompound == null) {
        break missingId;
      }

      id = AppResources.id.adultchild_container;
      ConstraintLayout adultchildContainer = ViewBindings.findChildViewById(rootView, id);
      if (adultchildContainer == null) {
        break missingId;
      }

      id = AppResources.id.btn_done_passengers;
      ButtonCompound btnDonePassengers = ViewBindings.findChildViewById(rootView, id);
      if (btnDonePassengers == null) {
        break missingId;
      }

      id = AppResources.id.child_selection_compound;
      NumberSelectorCompound childSelectionCompound = ViewBindings.findChildViewById(rootView, id);
      if (childSelectionCompound == null) {
        break missingId;
      }

      id = AppResources.id.rv_railcard_selected;
      RecyclerView rvRailcardSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvRailcardSelected == null) {
        break missingId;
      }

      id = AppResources.id.selectRailcardsBtn;
      ButtonCompound selectRailcardsBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectRailcardsBtn == null) {
        break missingId;
      }

      id = AppResources.id.tv_free_child;
      TextView tvFreeChild = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeChild == null) {
        break missingId;
      }

      id = AppResources.id.tv_selected_railcards;
      TextView tvSelectedRailcards = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedRailcards == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentPassengersOptionsBinding((ScrollView) rootView, adultSelectionCompound,
          adultchildContainer, btnDonePassengers, childSelectionCompound, rvRailcardSelected,
          selectRailcardsBtn, tvFreeChild, tvSelectedRailcards);
    }
    // Resolves the failing integer ID to its resource name so the exception identifies which
    // required child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
