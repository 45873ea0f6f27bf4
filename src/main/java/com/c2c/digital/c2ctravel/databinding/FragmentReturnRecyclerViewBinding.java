/*
 * Binds the fragment_return_recycler_view layout to a class exposing its ConstraintLayout root and
 * eight child views: a divider, a card, a RecyclerView, four text views and a nested
 * ConstraintLayout. inflate builds the tree, using the parent only for layout params, optionally
 * attaches it, and hands the root to bind. bind looks up the eight ids in a fixed order and
 * constructs the binding only when all are found. The first absent id ends the lookups and is
 * reported by name in a NullPointerException.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class FragmentReturnRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts whatever widget carries this id; only its presence is
   * checked.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final CardView offerTypeCardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView returnOffersName;

  @NonNull
  public final TextView returnOffersPrice;

  @NonNull
  public final TextView selectJourneyType;

  /**
   * A second ConstraintLayout inside the root one; it is looked up by id and is not the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout selectOutboundJourneyLayout;

  @NonNull
  public final TextView solutionOfferPrice;

  private FragmentReturnRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider4, @NonNull CardView offerTypeCardView,
      @NonNull RecyclerView recyclerView, @NonNull TextView returnOffersName,
      @NonNull TextView returnOffersPrice, @NonNull TextView selectJourneyType,
      @NonNull ConstraintLayout selectOutboundJourneyLayout, @NonNull TextView solutionOfferPrice) {
    this.rootView = rootView;
    this.divider4 = divider4;
    this.offerTypeCardView = offerTypeCardView;
    this.recyclerView = recyclerView;
    this.returnOffersName = returnOffersName;
    this.returnOffersPrice = returnOffersPrice;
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
  public static FragmentReturnRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because LayoutInflater would
    // otherwise return parent instead of this layout's root.
    View root = inflater.inflate(AppResources.layout.fragment_return_recycler_view, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if, say, return_offers_price is absent, divider4 through
    // return_offers_name succeed, the fifth lookup returns null, and id is left at
    // return_offers_price for the message below.
    missingId: {
      id = AppResources.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = AppResources.id.offer_type_card_view;
      CardView offerTypeCardView = ViewBindings.findChildViewById(rootView, id);
      if (offerTypeCardView == null) {
        break missingId;
      }

      id = AppResources.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.id.return_offers_name;
      TextView returnOffersName = ViewBindings.findChildViewById(rootView, id);
      if (returnOffersName == null) {
        break missingId;
      }

      id = AppResources.id.return_offers_price;
      TextView returnOffersPrice = ViewBindings.findChildViewById(rootView, id);
      if (returnOffersPrice == null) {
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

      // All eight locals are non-null here; the root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentReturnRecyclerViewBinding((ConstraintLayout) rootView, divider4,
          offerTypeCardView, recyclerView, returnOffersName, returnOffersPrice, selectJourneyType,
          selectOutboundJourneyLayout, solutionOfferPrice);
    }
    // getResourceName turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
