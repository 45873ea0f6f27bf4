/*
 * Gives typed, non-null references to the views of the railcard selection layout: a button, an
 * inner container, an info box, two number selectors, a row button and a text view. inflate
 * creates the layout and passes its root to bind, which looks up each child by ID and builds the
 * binding only when all are present. A missing view stops the lookups at once and raises an
 * exception naming that ID.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.NumberSelectorCompound;
import com.c2c.digital.c2ctravel.ui.PinkInfoBoxCompound;
import com.c2c.digital.c2ctravel.ui.RowButtonCompound;

/**
 * Fields are final and assigned only by the private constructor, which bind calls after all of its
 * null checks pass.
 */
public final class FragmentSelectionRailcardsOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCompound btnRailcards;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final PinkInfoBoxCompound pinkInfoBoxCompound;

  /**
   * The adult and child selectors share the NumberSelectorCompound type but are distinct views
   * under separate IDs.
   */
  @NonNull
  public final NumberSelectorCompound railcardAdultSelectionCompound;

  @NonNull
  public final NumberSelectorCompound railcardChildSelectionCompound;

  @NonNull
  public final RowButtonCompound rbcRailcardSelection;

  @NonNull
  public final TextView tvFreeChild;

  private FragmentSelectionRailcardsOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCompound btnRailcards, @NonNull ConstraintLayout constraintLayout4,
      @NonNull PinkInfoBoxCompound pinkInfoBoxCompound,
      @NonNull NumberSelectorCompound railcardAdultSelectionCompound,
      @NonNull NumberSelectorCompound railcardChildSelectionCompound,
      @NonNull RowButtonCompound rbcRailcardSelection, @NonNull TextView tvFreeChild) {
    this.rootView = rootView;
    this.btnRailcards = btnRailcards;
    this.constraintLayout4 = constraintLayout4;
    this.pinkInfoBoxCompound = pinkInfoBoxCompound;
    this.railcardAdultSelectionCompound = railcardAdultSelectionCompound;
    this.railcardChildSelectionCompound = railcardChildSelectionCompound;
    this.rbcRailcardSelection = rbcRailcardSelection;
    this.tvFreeChild = tvFreeChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionRailcardsOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the root is added to it before
   * bind runs.
   */
  @NonNull
  public static FragmentSelectionRailcardsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's root rather than the parent; attaching
    // is then done by hand.
    View root = inflater.inflate(AppResources.layout.fragment_selection_railcards_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionRailcardsOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block with id set to the ID that failed, which skips the
    // return and reaches the throw below.
    missingId: {
      id = AppResources.id.btnRailcards;
      ButtonCompound btnRailcards = ViewBindings.findChildViewById(rootView, id);
      if (btnRailcards == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = AppResources.id.pink_info_box_compound;
      PinkInfoBoxCompound pinkInfoBoxCompound = ViewBindings.findChildViewById(rootView, id);
      if (pinkInfoBoxCompound == null) {
        break missingId;
      }

      id = AppResources.id.railcard_adult_selection_compound;
      // Each lookup's result is cast to the declared custom view type, so a view of another class
      // under this ID throws ClassCastException here.
      NumberSelectorCompound railcardAdultSelectionCompound = ViewBindings.findChildViewById(rootView, id);
      if (railcardAdultSelectionCompound == null) {
        break missingId;
      }

      id = AppResources.id.railcard_child_selection_compound;
      NumberSelectorCompound railcardChildSelectionCompound = ViewBindings.findChildViewById(rootView, id);
      if (railcardChildSelectionCompound == null) {
        break missingId;
      }

      id = AppResources.id.rbc_railcard_selection;
      RowButtonCompound rbcRailcardSelection = ViewBindings.findChildViewById(rootView, id);
      if (rbcRailcardSelection == null) {
        break missingId;
      }

      id = AppResources.id.tv_free_child;
      TextView tvFreeChild = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeChild == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the layout's root must itself be a ConstraintLayout
      // for this cast to pass.
      return new FragmentSelectionRailcardsOptionBinding((ConstraintLayout) rootView, btnRailcards,
          constraintLayout4, pinkInfoBoxCompound, railcardAdultSelectionCompound,
          railcardChildSelectionCompound, rbcRailcardSelection, tvFreeChild);
    }
    // Converts the failing integer ID into its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
