/*
 * Holds typed references to the root and fifteen required views of the
 * AppResources.layout.journey_history_details_item layout: one ButtonCompound and fourteen
 * TextViews. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up each view by id in the same order as the fields and builds the holder only when every lookup
 * succeeds. The first missing id ends the lookups and is reported by name in a
 * NullPointerException. The holder keeps only these view references and returns the root it was
 * built from through getRoot.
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

public final class JourneyHistoryDetailsItemBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout to match the cast in bind, so getRoot needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one view here that is not a TextView; bind checks it first, so a missing btn_start_repay
   * is reported before any text view.
   */
  @NonNull
  public final ButtonCompound btnStartRepay;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView tvActualATimeRvJ;

  @NonNull
  public final TextView tvActualDTimeRvJ;

  @NonNull
  public final TextView tvFromStationRvJ;

  @NonNull
  public final TextView tvMinutesDelayedRvJ;

  @NonNull
  public final TextView tvScheduledATimeRvJ;

  @NonNull
  public final TextView tvScheduledDTimeRvJ;

  @NonNull
  public final TextView tvToStationRvJ;

  /**
   * Takes the root plus fifteen views, in the order bind finds them. Fourteen of these arguments
   * share the TextView type, so a reordering mistake would compile but wire fields to the wrong
   * views; keep this order in step with bind.
   */
  private JourneyHistoryDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCompound btnStartRepay, @NonNull TextView textView44,
      @NonNull TextView textView45, @NonNull TextView textView46, @NonNull TextView textView49,
      @NonNull TextView textView50, @NonNull TextView textView51, @NonNull TextView textView52,
      @NonNull TextView tvActualATimeRvJ, @NonNull TextView tvActualDTimeRvJ,
      @NonNull TextView tvFromStationRvJ, @NonNull TextView tvMinutesDelayedRvJ,
      @NonNull TextView tvScheduledATimeRvJ, @NonNull TextView tvScheduledDTimeRvJ,
      @NonNull TextView tvToStationRvJ) {
    this.rootView = rootView;
    this.btnStartRepay = btnStartRepay;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.tvActualATimeRvJ = tvActualATimeRvJ;
    this.tvActualDTimeRvJ = tvActualDTimeRvJ;
    this.tvFromStationRvJ = tvFromStationRvJ;
    this.tvMinutesDelayedRvJ = tvMinutesDelayedRvJ;
    this.tvScheduledATimeRvJ = tvScheduledATimeRvJ;
    this.tvScheduledDTimeRvJ = tvScheduledDTimeRvJ;
    this.tvToStationRvJ = tvToStationRvJ;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyHistoryDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyHistoryDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root instead of the parent, which is what bind
    // casts.
    View root = inflater.inflate(AppResources.layout.journey_history_details_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyHistoryDetailsItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks to the shared throw below, with id still holding the id just
    // tried. For example, if textView49 is absent, the lookups stop there, the ten later views are
    // never looked up, and that id is the one reported, even if later views are missing too.
    missingId: {
      id = AppResources.id.btn_start_repay;
      // The generic lookup infers its result type from this variable, so a view of another class
      // carrying this id fails with ClassCastException here rather than returning null.
      ButtonCompound btnStartRepay = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRepay == null) {
        break missingId;
      }

      id = AppResources.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = AppResources.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = AppResources.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = AppResources.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = AppResources.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = AppResources.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = AppResources.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = AppResources.id.tv_actual_a_time_rv_j;
      TextView tvActualATimeRvJ = ViewBindings.findChildViewById(rootView, id);
      if (tvActualATimeRvJ == null) {
        break missingId;
      }

      id = AppResources.id.tv_actual_d_time_rv_j;
      TextView tvActualDTimeRvJ = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDTimeRvJ == null) {
        break missingId;
      }

      id = AppResources.id.tv_from_station_rv_j;
      TextView tvFromStationRvJ = ViewBindings.findChildViewById(rootView, id);
      if (tvFromStationRvJ == null) {
        break missingId;
      }

      id = AppResources.id.tv_minutes_delayed_rv_j;
      TextView tvMinutesDelayedRvJ = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesDelayedRvJ == null) {
        break missingId;
      }

      id = AppResources.id.tv_scheduled_a_time_rv_j;
      TextView tvScheduledATimeRvJ = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledATimeRvJ == null) {
        break missingId;
      }

      id = AppResources.id.tv_scheduled_d_time_rv_j;
      TextView tvScheduledDTimeRvJ = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledDTimeRvJ == null) {
        break missingId;
      }

      id = AppResources.id.tv_to_station_rv_j;
      TextView tvToStationRvJ = ViewBindings.findChildViewById(rootView, id);
      if (tvToStationRvJ == null) {
        break missingId;
      }

      // The only normal return. The cast throws ClassCastException when the root is not a
      // ConstraintLayout, and the arguments follow the constructor's parameter order exactly.
      return new JourneyHistoryDetailsItemBinding((ConstraintLayout) rootView, btnStartRepay,
          textView44, textView45, textView46, textView49, textView50, textView51, textView52,
          tvActualATimeRvJ, tvActualDTimeRvJ, tvFromStationRvJ, tvMinutesDelayedRvJ,
          tvScheduledATimeRvJ, tvScheduledDTimeRvJ, tvToStationRvJ);
    }
    // Resolves the failing id to its package:type/entry name for the message, and throws
    // Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
