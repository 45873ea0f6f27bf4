/*
 * Holds typed references to a ConstraintLayout root and twenty-five views inside it. These are one
 * nested ConstraintLayout and twelve pairs of TextViews, each value view beside a matching label
 * view. The two inflate overloads both end in bind, which fetches every child by id in a fixed
 * order and calls the private constructor only once all are present. The first absent id stops
 * bind with an exception naming that resource, so a binding is never built with a missing view,
 * and every final field stays fixed for the binding's life.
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

/**
 * Instances come only from bind; the class keeps no state besides the view references.
 */
public final class SmartcardProductItemBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot with its concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant ConstraintLayout distinct from the root; because child lookup skips the root
   * itself, its id has to sit on a view inside the root.
   */
  @NonNull
  public final ConstraintLayout clHeadItemSmartcardProduct;

  /**
   * Each value field below is paired with a Label field, and bind looks up the value view before
   * its label.
   */
  @NonNull
  public final TextView tvSmartcardProductsDateJourney;

  @NonNull
  public final TextView tvSmartcardProductsDateJourneyLabel;

  @NonNull
  public final TextView tvSmartcardProductsEndDate;

  @NonNull
  public final TextView tvSmartcardProductsEndDateLabel;

  @NonNull
  public final TextView tvSmartcardProductsFromStation;

  @NonNull
  public final TextView tvSmartcardProductsFromStationLabel;

  @NonNull
  public final TextView tvSmartcardProductsNumberPasses;

  @NonNull
  public final TextView tvSmartcardProductsNumberPassesLabel;

  @NonNull
  public final TextView tvSmartcardProductsPassengerType;

  @NonNull
  public final TextView tvSmartcardProductsPassengerTypeLabel;

  @NonNull
  public final TextView tvSmartcardProductsPrice;

  @NonNull
  public final TextView tvSmartcardProductsPriceLabel;

  @NonNull
  public final TextView tvSmartcardProductsStartDate;

  @NonNull
  public final TextView tvSmartcardProductsStartDateLabel;

  @NonNull
  public final TextView tvSmartcardProductsTicketExpired;

  @NonNull
  public final TextView tvSmartcardProductsTicketExpiredLabel;

  @NonNull
  public final TextView tvSmartcardProductsTicketStatus;

  @NonNull
  public final TextView tvSmartcardProductsTicketStatusLabel;

  @NonNull
  public final TextView tvSmartcardProductsTicketType;

  @NonNull
  public final TextView tvSmartcardProductsTicketTypeLabel;

  @NonNull
  public final TextView tvSmartcardProductsTimePurchase;

  @NonNull
  public final TextView tvSmartcardProductsTimePurchaseLabel;

  @NonNull
  public final TextView tvSmartcardProductsToStation;

  @NonNull
  public final TextView tvSmartcardProductsToStationLabel;

  /**
   * Twenty-six positional parameters, twenty-four of them TextViews, so their order must match the
   * argument list in bind exactly; a swap still compiles but puts text in the wrong view.
   */
  private SmartcardProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeadItemSmartcardProduct,
      @NonNull TextView tvSmartcardProductsDateJourney,
      @NonNull TextView tvSmartcardProductsDateJourneyLabel,
      @NonNull TextView tvSmartcardProductsEndDate, @NonNull TextView tvSmartcardProductsEndDateLabel,
      @NonNull TextView tvSmartcardProductsFromStation,
      @NonNull TextView tvSmartcardProductsFromStationLabel,
      @NonNull TextView tvSmartcardProductsNumberPasses,
      @NonNull TextView tvSmartcardProductsNumberPassesLabel,
      @NonNull TextView tvSmartcardProductsPassengerType,
      @NonNull TextView tvSmartcardProductsPassengerTypeLabel,
      @NonNull TextView tvSmartcardProductsPrice, @NonNull TextView tvSmartcardProductsPriceLabel,
      @NonNull TextView tvSmartcardProductsStartDate,
      @NonNull TextView tvSmartcardProductsStartDateLabel,
      @NonNull TextView tvSmartcardProductsTicketExpired,
      @NonNull TextView tvSmartcardProductsTicketExpiredLabel,
      @NonNull TextView tvSmartcardProductsTicketStatus,
      @NonNull TextView tvSmartcardProductsTicketStatusLabel,
      @NonNull TextView tvSmartcardProductsTicketType,
      @NonNull TextView tvSmartcardProductsTicketTypeLabel,
      @NonNull TextView tvSmartcardProductsTimePurchase,
      @NonNull TextView tvSmartcardProductsTimePurchaseLabel,
      @NonNull TextView tvSmartcardProductsToStation,
      @NonNull TextView tvSmartcardProductsToStationLabel) {
    this.rootView = rootView;
    this.clHeadItemSmartcardProduct = clHeadItemSmartcardProduct;
    this.tvSmartcardProductsDateJourney = tvSmartcardProductsDateJourney;
    this.tvSmartcardProductsDateJourneyLabel = tvSmartcardProductsDateJourneyLabel;
    this.tvSmartcardProductsEndDate = tvSmartcardProductsEndDate;
    this.tvSmartcardProductsEndDateLabel = tvSmartcardProductsEndDateLabel;
    this.tvSmartcardProductsFromStation = tvSmartcardProductsFromStation;
    this.tvSmartcardProductsFromStationLabel = tvSmartcardProductsFromStationLabel;
    this.tvSmartcardProductsNumberPasses = tvSmartcardProductsNumberPasses;
    this.tvSmartcardProductsNumberPassesLabel = tvSmartcardProductsNumberPassesLabel;
    this.tvSmartcardProductsPassengerType = tvSmartcardProductsPassengerType;
    this.tvSmartcardProductsPassengerTypeLabel = tvSmartcardProductsPassengerTypeLabel;
    this.tvSmartcardProductsPrice = tvSmartcardProductsPrice;
    this.tvSmartcardProductsPriceLabel = tvSmartcardProductsPriceLabel;
    this.tvSmartcardProductsStartDate = tvSmartcardProductsStartDate;
    this.tvSmartcardProductsStartDateLabel = tvSmartcardProductsStartDateLabel;
    this.tvSmartcardProductsTicketExpired = tvSmartcardProductsTicketExpired;
    this.tvSmartcardProductsTicketExpiredLabel = tvSmartcardProductsTicketExpiredLabel;
    this.tvSmartcardProductsTicketStatus = tvSmartcardProductsTicketStatus;
    this.tvSmartcardProductsTicketStatusLabel = tvSmartcardProductsTicketStatusLabel;
    this.tvSmartcardProductsTicketType = tvSmartcardProductsTicketType;
    this.tvSmartcardProductsTicketTypeLabel = tvSmartcardProductsTicketTypeLabel;
    this.tvSmartcardProductsTimePurchase = tvSmartcardProductsTimePurchase;
    this.tvSmartcardProductsTimePurchaseLabel = tvSmartcardProductsTimePurchaseLabel;
    this.tvSmartcardProductsToStation = tvSmartcardProductsToStation;
    this.tvSmartcardProductsToStationLabel = tvSmartcardProductsToStationLabel;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no LayoutParams are built from a parent and the root's layout_
   * attributes from the XML are not applied.
   */
  @NonNull
  public static SmartcardProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static SmartcardProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build LayoutParams of the parent's type, while attachToRoot
    // false makes inflate return the new root instead of the parent, which bind needs.
    View root = inflater.inflate(AppResources.layout.smartcard_product_item, parent, false);
    if (attachToParent) {
      // Attaching here after inflating gives the same tree as attachToRoot true but keeps the
      // reference to the inflated root.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so the child lookups see the same tree
    // either way.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view of this layout; ViewBindings.findChildViewById searches the
   * descendants of rootView, not rootView itself, and returns null when no descendant has the id.
   */
  @NonNull
  public static SmartcardProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // A break from any null check jumps past this block to the error code; the return at the
    // block's end is its only other exit, so the code after the block runs only on a failed
    // lookup.
    missingId: {
      // Ids are checked in alphabetical order of their names, so when several views are absent the
      // error names the alphabetically first of them, whatever their order in the layout.
      id = AppResources.id.cl_head_item_smartcard_product;
      ConstraintLayout clHeadItemSmartcardProduct = ViewBindings.findChildViewById(rootView, id);
      if (clHeadItemSmartcardProduct == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_date_journey;
      TextView tvSmartcardProductsDateJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsDateJourney == null) {
        break missingId;
      }

      // Labels follow their values: if both tv_smartcard_products_date_journey and its label are
      // absent, id holds the value view's id at the break and the message names that one.
      id = AppResources.id.tv_smartcard_products_date_journey_label;
      TextView tvSmartcardProductsDateJourneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsDateJourneyLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_end_date;
      TextView tvSmartcardProductsEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsEndDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_end_date_label;
      TextView tvSmartcardProductsEndDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsEndDateLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_from_station;
      TextView tvSmartcardProductsFromStation = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsFromStation == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_from_station_label;
      TextView tvSmartcardProductsFromStationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsFromStationLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_number_passes;
      TextView tvSmartcardProductsNumberPasses = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsNumberPasses == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_number_passes_label;
      TextView tvSmartcardProductsNumberPassesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsNumberPassesLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_passenger_type;
      TextView tvSmartcardProductsPassengerType = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsPassengerType == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_passenger_type_label;
      TextView tvSmartcardProductsPassengerTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsPassengerTypeLabel == null) {
        break missingId;
      }

      // Trace: with the price view absent, the eleven lookups before it pass, id is set to
      // tv_smartcard_products_price, and the break leaves it there for the message.
      id = AppResources.id.tv_smartcard_products_price;
      TextView tvSmartcardProductsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsPrice == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_price_label;
      TextView tvSmartcardProductsPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsPriceLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_start_date;
      TextView tvSmartcardProductsStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsStartDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_start_date_label;
      TextView tvSmartcardProductsStartDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsStartDateLabel == null) {
        break missingId;
      }

      // ticket_expired sorts before ticket_status and ticket_type, so it is checked first among
      // the three ticket pairs and named first when all three are absent.
      id = AppResources.id.tv_smartcard_products_ticket_expired;
      TextView tvSmartcardProductsTicketExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsTicketExpired == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_ticket_expired_label;
      TextView tvSmartcardProductsTicketExpiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsTicketExpiredLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_ticket_status;
      TextView tvSmartcardProductsTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsTicketStatus == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_ticket_status_label;
      TextView tvSmartcardProductsTicketStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsTicketStatusLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_ticket_type;
      TextView tvSmartcardProductsTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsTicketType == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_ticket_type_label;
      TextView tvSmartcardProductsTicketTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsTicketTypeLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_time_purchase;
      TextView tvSmartcardProductsTimePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsTimePurchase == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_time_purchase_label;
      TextView tvSmartcardProductsTimePurchaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsTimePurchaseLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_products_to_station;
      TextView tvSmartcardProductsToStation = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsToStation == null) {
        break missingId;
      }

      // Last lookup; once it succeeds id is no longer read, because the block returns the finished
      // binding below.
      id = AppResources.id.tv_smartcard_products_to_station_label;
      TextView tvSmartcardProductsToStationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductsToStationLabel == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; a different root class fails
      // here with ClassCastException even though all twenty-five children were found.
      return new SmartcardProductItemBinding((ConstraintLayout) rootView,
          clHeadItemSmartcardProduct, tvSmartcardProductsDateJourney,
          tvSmartcardProductsDateJourneyLabel, tvSmartcardProductsEndDate,
          tvSmartcardProductsEndDateLabel, tvSmartcardProductsFromStation,
          tvSmartcardProductsFromStationLabel, tvSmartcardProductsNumberPasses,
          tvSmartcardProductsNumberPassesLabel, tvSmartcardProductsPassengerType,
          tvSmartcardProductsPassengerTypeLabel, tvSmartcardProductsPrice,
          tvSmartcardProductsPriceLabel, tvSmartcardProductsStartDate,
          tvSmartcardProductsStartDateLabel, tvSmartcardProductsTicketExpired,
          tvSmartcardProductsTicketExpiredLabel, tvSmartcardProductsTicketStatus,
          tvSmartcardProductsTicketStatusLabel, tvSmartcardProductsTicketType,
          tvSmartcardProductsTicketTypeLabel, tvSmartcardProductsTimePurchase,
          tvSmartcardProductsTimePurchaseLabel, tvSmartcardProductsToStation,
          tvSmartcardProductsToStationLabel);
    }
    // getResourceName maps the stored integer back to its package:type/entry name for the message;
    // an id these resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view failure surfaces as NullPointerException, so code that wants to recover
    // from a layout mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
