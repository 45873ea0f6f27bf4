/*
 * Collects the root and six required views of the AppResources.layout.item_reservation_info
 * layout, five TextViews and one RecyclerView, into a single typed holder. Either inflate overload
 * creates the tree and delegates to bind. bind finds each view by id in declaration order, and on
 * the first failed lookup throws a NullPointerException that names that id's resource. Instances
 * are built only by bind, so every public field is non-null once a caller holds one.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class ItemReservationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bikeReservationInfo;

  @NonNull
  public final TextView bikeReservationInfoValue;

  /**
   * Only the view reference is stored; this class sets neither an adapter nor a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvSeatCoach;

  @NonNull
  public final TextView tvNotReservation;

  @NonNull
  public final TextView tvReservationInfoDuration;

  @NonNull
  public final TextView tvReservationInfoTreat;

  /**
   * Argument order must match the order bind passes the views in. Five arguments share the
   * TextView type, so swapping two of them would still compile but would bind fields to the wrong
   * views.
   */
  private ItemReservationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bikeReservationInfo, @NonNull TextView bikeReservationInfoValue,
      @NonNull RecyclerView rvSeatCoach, @NonNull TextView tvNotReservation,
      @NonNull TextView tvReservationInfoDuration, @NonNull TextView tvReservationInfoTreat) {
    this.rootView = rootView;
    this.bikeReservationInfo = bikeReservationInfo;
    this.bikeReservationInfoValue = bikeReservationInfoValue;
    this.rvSeatCoach = rvSeatCoach;
    this.tvNotReservation = tvNotReservation;
    this.tvReservationInfoDuration = tvReservationInfoDuration;
    this.tvReservationInfoTreat = tvReservationInfoTreat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent; the parent still supplies
    // layout params. A true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(AppResources.layout.item_reservation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationInfoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // The labeled block serves as a shared failure exit. For example, if the first three lookups
    // succeed and tv_not_reservation is missing, id holds that id when the break reaches the
    // throw, and the message names it. The lookups for the last two views are never made.
    missingId: {
      id = AppResources.id.bike_reservation_info;
      TextView bikeReservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (bikeReservationInfo == null) {
        break missingId;
      }

      id = AppResources.id.bike_reservation_info_value;
      TextView bikeReservationInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (bikeReservationInfoValue == null) {
        break missingId;
      }

      id = AppResources.id.rv_seat_coach;
      RecyclerView rvSeatCoach = ViewBindings.findChildViewById(rootView, id);
      if (rvSeatCoach == null) {
        break missingId;
      }

      id = AppResources.id.tv_not_reservation;
      TextView tvNotReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReservation == null) {
        break missingId;
      }

      id = AppResources.id.tv_reservation_info_duration;
      TextView tvReservationInfoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationInfoDuration == null) {
        break missingId;
      }

      id = AppResources.id.tv_reservation_info_treat;
      TextView tvReservationInfoTreat = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationInfoTreat == null) {
        break missingId;
      }

      // This is the only path that returns normally; it casts the root to LinearLayout, and throws
      // ClassCastException if the root has another type.
      return new ItemReservationInfoBinding((LinearLayout) rootView, bikeReservationInfo,
          bikeReservationInfoValue, rvSeatCoach, tvNotReservation, tvReservationInfoDuration,
          tvReservationInfoTreat);
    }
    // The message contains the full resource name, not the raw integer, so the layout file can be
    // matched quickly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
