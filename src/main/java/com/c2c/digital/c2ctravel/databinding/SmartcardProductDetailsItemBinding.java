/*
 * Holds typed references to a card layout's root and fifteen of its child views, each resolved
 * once by id so callers do no further lookups. Both inflate overloads end in bind. The
 * one-argument form passes no parent, and the three-argument form inflates detached and may attach
 * the result afterwards. bind fetches each child in a fixed order and builds the instance through
 * the private constructor only once all of them are found. The first absent id aborts with an
 * exception naming that resource, and because all fields are final a binding never changes after
 * bind returns it.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;

/**
 * Instances come only from bind, so holding one means every view below was found under the same
 * root.
 */
public final class SmartcardProductDetailsItemBinding implements ViewBinding {
  /**
   * The inflated card itself; getRoot hands it out with its concrete CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed as the app's ImageButtonCompound; bind's lookup casts to this type, so a layout view of
   * another class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageButtonCompound productDetailsBuyAgain;

  @NonNull
  public final TextView productDetailsDestinationTv;

  @NonNull
  public final TextView productDetailsExpiryDate;

  @NonNull
  public final TextView productDetailsExpiryDateLabel;

  @NonNull
  public final TextView productDetailsOfferPassenger;

  @NonNull
  public final TextView productDetailsOriginTv;

  @NonNull
  public final TextView productDetailsPassesRemaining;

  @NonNull
  public final LinearLayout productDetailsPassesRemainingContainer;

  @NonNull
  public final TextView productDetailsPassesRemainingLabel;

  @NonNull
  public final TextView productDetailsPrice;

  @NonNull
  public final TextView productDetailsPurchasedDate;

  @NonNull
  public final TextView productDetailsValidFrom;

  @NonNull
  public final TextView productDetailsValidFromLabel;

  /**
   * Arguments are positional and most share the TextView type, so the order here must match the
   * call in bind; swapping two still compiles but wires the wrong views.
   */
  private SmartcardProductDetailsItemBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull Guideline guideline, @NonNull ImageButtonCompound productDetailsBuyAgain,
      @NonNull TextView productDetailsDestinationTv, @NonNull TextView productDetailsExpiryDate,
      @NonNull TextView productDetailsExpiryDateLabel,
      @NonNull TextView productDetailsOfferPassenger, @NonNull TextView productDetailsOriginTv,
      @NonNull TextView productDetailsPassesRemaining,
      @NonNull LinearLayout productDetailsPassesRemainingContainer,
      @NonNull TextView productDetailsPassesRemainingLabel, @NonNull TextView productDetailsPrice,
      @NonNull TextView productDetailsPurchasedDate, @NonNull TextView productDetailsValidFrom,
      @NonNull TextView productDetailsValidFromLabel) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.guideline = guideline;
    this.productDetailsBuyAgain = productDetailsBuyAgain;
    this.productDetailsDestinationTv = productDetailsDestinationTv;
    this.productDetailsExpiryDate = productDetailsExpiryDate;
    this.productDetailsExpiryDateLabel = productDetailsExpiryDateLabel;
    this.productDetailsOfferPassenger = productDetailsOfferPassenger;
    this.productDetailsOriginTv = productDetailsOriginTv;
    this.productDetailsPassesRemaining = productDetailsPassesRemaining;
    this.productDetailsPassesRemainingContainer = productDetailsPassesRemainingContainer;
    this.productDetailsPassesRemainingLabel = productDetailsPassesRemainingLabel;
    this.productDetailsPrice = productDetailsPrice;
    this.productDetailsPurchasedDate = productDetailsPurchasedDate;
    this.productDetailsValidFrom = productDetailsValidFrom;
    this.productDetailsValidFromLabel = productDetailsValidFromLabel;
  }

  /**
   * Narrows the ViewBinding return type to CardView so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no ViewGroup to build LayoutParams from and the
   * card's own layout_ attributes are not applied.
   */
  @NonNull
  public static SmartcardProductDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static SmartcardProductDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so matching LayoutParams are made, but attachToRoot is false so inflate
    // returns the card rather than the parent; attaching by hand below keeps that reference.
    View root = inflater.inflate(AppResources.layout.smartcard_product_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new card whether or not it was attached.
    return bind(root);
  }

  /**
   * Also works on a view of this layout inflated elsewhere; ViewBindings.findChildViewById
   * searches the root's descendants but not the root itself.
   */
  @NonNull
  public static SmartcardProductDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // Every null check breaks out of this block to the error code after it, and the block's only
    // other exit is the return at its end, so reaching the code below always means a lookup
    // failed.
    missingId: {
      // Lookups run in alphabetical order of id name, so with several views absent the message
      // names the alphabetically first, not the first in the layout.
      id = AppResources.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Trace: arrow found, guideline absent; id still holds guideline's id at the break, so the
      // message names guideline.
      id = AppResources.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = AppResources.id.product_details_buy_again;
      ImageButtonCompound productDetailsBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsBuyAgain == null) {
        break missingId;
      }

      id = AppResources.id.product_details_destination_tv;
      TextView productDetailsDestinationTv = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsDestinationTv == null) {
        break missingId;
      }

      id = AppResources.id.product_details_expiry_date;
      TextView productDetailsExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsExpiryDate == null) {
        break missingId;
      }

      id = AppResources.id.product_details_expiry_date_label;
      TextView productDetailsExpiryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsExpiryDateLabel == null) {
        break missingId;
      }

      id = AppResources.id.product_details_offer_passenger;
      TextView productDetailsOfferPassenger = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsOfferPassenger == null) {
        break missingId;
      }

      id = AppResources.id.product_details_origin_tv;
      TextView productDetailsOriginTv = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsOriginTv == null) {
        break missingId;
      }

      id = AppResources.id.product_details_passes_remaining;
      TextView productDetailsPassesRemaining = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPassesRemaining == null) {
        break missingId;
      }

      id = AppResources.id.product_details_passes_remaining_container;
      LinearLayout productDetailsPassesRemainingContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPassesRemainingContainer == null) {
        break missingId;
      }

      id = AppResources.id.product_details_passes_remaining_label;
      TextView productDetailsPassesRemainingLabel = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPassesRemainingLabel == null) {
        break missingId;
      }

      id = AppResources.id.product_details_price;
      TextView productDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPrice == null) {
        break missingId;
      }

      id = AppResources.id.product_details_purchased_date;
      TextView productDetailsPurchasedDate = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPurchasedDate == null) {
        break missingId;
      }

      id = AppResources.id.product_details_valid_from;
      TextView productDetailsValidFrom = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsValidFrom == null) {
        break missingId;
      }

      id = AppResources.id.product_details_valid_from_label;
      TextView productDetailsValidFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsValidFromLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails here with
      // ClassCastException, after every child was found.
      return new SmartcardProductDetailsItemBinding((CardView) rootView, arrow, guideline,
          productDetailsBuyAgain, productDetailsDestinationTv, productDetailsExpiryDate,
          productDetailsExpiryDateLabel, productDetailsOfferPassenger, productDetailsOriginTv,
          productDetailsPassesRemaining, productDetailsPassesRemainingContainer,
          productDetailsPassesRemainingLabel, productDetailsPrice, productDetailsPurchasedDate,
          productDetailsValidFrom, productDetailsValidFromLabel);
    }
    // getResourceName turns the integer id into its package:type/entry name; an id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout mismatch must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
