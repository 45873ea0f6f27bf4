/*
 * Gives typed, non-null references to the views of the singles list layout, including a
 * RecyclerView, two text views, an inner container and a divider. inflate creates the layout and
 * hands its root to bind, which checks each ID in order and builds the binding only when every
 * view is found. The first absent view ends the search and throws an exception naming its
 * resource.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class FragmentSinglesRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget under this ID is accepted without a class check.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectJourneyType;

  @NonNull
  public final ConstraintLayout selectOutboundJourneyLayout;

  @NonNull
  public final TextView solutionOfferPrice;

  private FragmentSinglesRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider4, @NonNull RecyclerView recyclerView,
      @NonNull TextView selectJourneyType,
      @NonNull ConstraintLayout selectOutboundJourneyLayout,
      @NonNull TextView solutionOfferPrice) {
    this.rootView = rootView;
    this.divider4 = divider4;
    this.recyclerView = recyclerView;
    this.selectJourneyType = selectJourneyType;
    this.selectOutboundJourneyLayout = selectOutboundJourneyLayout;
    this.solutionOfferPrice = solutionOfferPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSinglesRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSinglesRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false; a requested attach
    // is done afterwards, which requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_singles_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSinglesRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return to the exception, with id still naming the view
    // that was missing.
    missingId: {
      id = AppResources.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = AppResources.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.id.select_journey_type;
      TextView selectJourneyType = ViewBindings.findChildViewById(rootView, id);
      if (selectJourneyType == null) {
        break missingId;
      }

      id = AppResources.id.select_outbound_journey_layout;
      ConstraintLayout selectOutboundJourneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectOutboundJourneyLayout == null) {
        break missingId;
      }

      id = AppResources.id.solution_offer_price;
      TextView solutionOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (solutionOfferPrice == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the bound root must be a ConstraintLayout or
      // this cast throws.
      return new FragmentSinglesRecyclerViewBinding((ConstraintLayout) rootView, divider4,
          recyclerView, selectJourneyType, selectOutboundJourneyLayout, solutionOfferPrice);
    }
    // Turns the failing ID into its resource name, so the exception identifies the first view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
