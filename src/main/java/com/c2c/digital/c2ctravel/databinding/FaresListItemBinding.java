/*
 * Binds the fares list-item layout, giving typed access to two divider views, the root layout and
 * five offer text views. The inflate methods create the view tree and defer to bind, which
 * resolves the children by id in field order and throws on the first one that is absent. The root
 * is exposed twice, through getRoot and the faresItem field, which hold the same ConstraintLayout.
 * Instances are made only by bind through the private constructor, so each field is non-null.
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

public final class FaresListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerBotTickets;

  @NonNull
  public final ConstraintLayout faresItem;

  @NonNull
  public final TextView tvOfferArriveDeparture;

  @NonNull
  public final TextView tvOfferDescription;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvOfferType;

  @NonNull
  public static FaresListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaresListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, while adding the root to it is left
    // to the explicit addView below.
    View root = inflater.inflate(AppResources.layout.fares_list_item, parent, false);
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

  private FaresListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider3,
      @NonNull View dividerBotTickets, @NonNull ConstraintLayout faresItem,
      @NonNull TextView tvOfferArriveDeparture, @NonNull TextView tvOfferDescription,
      @NonNull TextView tvOfferName, @NonNull TextView tvOfferPrice, @NonNull TextView tvOfferType) {
    this.rootView = rootView;
    this.divider3 = divider3;
    this.dividerBotTickets = dividerBotTickets;
    this.faresItem = faresItem;
    this.tvOfferArriveDeparture = tvOfferArriveDeparture;
    this.tvOfferDescription = tvOfferDescription;
    this.tvOfferName = tvOfferName;
    this.tvOfferPrice = tvOfferPrice;
    this.tvOfferType = tvOfferType;
  }

  @NonNull
  public static FaresListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several children are absent the message names the first
    // of them.
    missingId: {
      id = AppResources.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = AppResources.id.dividerBotTickets;
      View dividerBotTickets = ViewBindings.findChildViewById(rootView, id);
      if (dividerBotTickets == null) {
        break missingId;
      }

      // faresItem is the root itself, not a looked-up child, so it needs no null check and leaves
      // id unchanged; a root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout faresItem = (ConstraintLayout) rootView;

      id = AppResources.id.tv_offer_arrive_departure;
      TextView tvOfferArriveDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferArriveDeparture == null) {
        break missingId;
      }

      id = AppResources.id.tv_offer_description;
      TextView tvOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDescription == null) {
        break missingId;
      }

      id = AppResources.id.tv_offer_name;
      TextView tvOfferName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }

      id = AppResources.id.tv_offer_price;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = AppResources.id.tv_offer_type;
      TextView tvOfferType = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferType == null) {
        break missingId;
      }

      return new FaresListItemBinding((ConstraintLayout) rootView, divider3, dividerBotTickets,
          faresItem, tvOfferArriveDeparture, tvOfferDescription, tvOfferName, tvOfferPrice,
          tvOfferType);
    }
    // For example, if tv_offer_price is absent, id still holds that value and the exception names
    // it, while tv_offer_type after it is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
