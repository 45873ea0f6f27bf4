/*
 * Binds the compound_solution_information_other_fares layout in the same way as the binding above:
 * inflate builds the tree, bind looks up every required child and only then constructs the object.
 * It has two extra required children, delayed_exp_arrival and delayed_exp_dep, which are checked
 * between delayed_dep and departure_time. Any child that is not found stops binding with a
 * NullPointerException that names its id. The root is cast to ConstraintLayout and exposed twice,
 * once through getRoot and once as timeAndOfferLayout.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

/**
 * All view references are final and assigned once, so an instance always describes the single tree
 * passed to bind.
 */
public final class CompoundSolutionInformationOtherFaresBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot or through the timeAndOfferLayout field, which
   * holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final ImageView c2cArrow;

  @NonNull
  public final ImageView c2cOperatorImg;

  @NonNull
  public final TextView delayedArrival;

  @NonNull
  public final TextView delayedDep;

  @NonNull
  public final TextView delayedExpArrival;

  @NonNull
  public final TextView delayedExpDep;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView durationTravel;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final TextView noC2cOperator;

  @NonNull
  public final ConstraintLayout operator;

  @NonNull
  public final ConstraintLayout seasonDateCl;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final ConstraintLayout ticketTimeCl;

  /**
   * Not a separate child: bind assigns the cast root here, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout timeAndOfferLayout;

  @NonNull
  public final ConstraintLayout timeDateCl;

  @NonNull
  public final ImageView warningImg;

  /**
   * Twenty views arrive by position after the root; swapping two parameters of the same type would
   * still compile yet bind the wrong view, so keep this order in step with the call in bind.
   */
  private CompoundSolutionInformationOtherFaresBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrivalTime, @NonNull ImageView c2cArrow, @NonNull ImageView c2cOperatorImg,
      @NonNull TextView delayedArrival, @NonNull TextView delayedDep,
      @NonNull TextView delayedExpArrival, @NonNull TextView delayedExpDep,
      @NonNull TextView departureTime, @NonNull TextView durationTravel, @NonNull TextView endDate,
      @NonNull TextView endDateTv, @NonNull TextView noC2cOperator,
      @NonNull ConstraintLayout operator, @NonNull ConstraintLayout seasonDateCl,
      @NonNull TextView startDate, @NonNull TextView startDateTv,
      @NonNull ConstraintLayout ticketTimeCl, @NonNull ConstraintLayout timeAndOfferLayout,
      @NonNull ConstraintLayout timeDateCl, @NonNull ImageView warningImg) {
    this.rootView = rootView;
    this.arrivalTime = arrivalTime;
    this.c2cArrow = c2cArrow;
    this.c2cOperatorImg = c2cOperatorImg;
    this.delayedArrival = delayedArrival;
    this.delayedDep = delayedDep;
    this.delayedExpArrival = delayedExpArrival;
    this.delayedExpDep = delayedExpDep;
    this.departureTime = departureTime;
    this.durationTravel = durationTravel;
    this.endDate = endDate;
    this.endDateTv = endDateTv;
    this.noC2cOperator = noC2cOperator;
    this.operator = operator;
    this.seasonDateCl = seasonDateCl;
    this.startDate = startDate;
    this.startDateTv = startDateTv;
    this.ticketTimeCl = ticketTimeCl;
    this.timeAndOfferLayout = timeAndOfferLayout;
    this.timeDateCl = timeDateCl;
    this.warningImg = warningImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static CompoundSolutionInformationOtherFaresBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundSolutionInformationOtherFaresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching stays false so the returned view is this
    // layout's root; attaching is done by hand below when requested.
    View root = inflater.inflate(AppResources.layout.compound_solution_information_other_fares, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundSolutionInformationOtherFaresBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Breaking out of this labelled block leaves id set to the first id that was not found; the
    // success path returns inside it, so the code after the block only handles failure.
    missingId: {
      id = AppResources.id.arrival_time;
      TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = AppResources.id.c2c_arrow;
      ImageView c2cArrow = ViewBindings.findChildViewById(rootView, id);
      if (c2cArrow == null) {
        break missingId;
      }

      id = AppResources.id.c2c_operator_img;
      ImageView c2cOperatorImg = ViewBindings.findChildViewById(rootView, id);
      if (c2cOperatorImg == null) {
        break missingId;
      }

      id = AppResources.id.delayed_arrival;
      TextView delayedArrival = ViewBindings.findChildViewById(rootView, id);
      if (delayedArrival == null) {
        break missingId;
      }

      id = AppResources.id.delayed_dep;
      TextView delayedDep = ViewBindings.findChildViewById(rootView, id);
      if (delayedDep == null) {
        break missingId;
      }

      // The first of the two children that the binding above does not require; a layout without it
      // fails here even if every earlier lookup passed.
      id = AppResources.id.delayed_exp_arrival;
      TextView delayedExpArrival = ViewBindings.findChildViewById(rootView, id);
      if (delayedExpArrival == null) {
        break missingId;
      }

      id = AppResources.id.delayed_exp_dep;
      TextView delayedExpDep = ViewBindings.findChildViewById(rootView, id);
      if (delayedExpDep == null) {
        break missingId;
      }

      id = AppResources.id.departure_time;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = AppResources.id.duration_travel;
      TextView durationTravel = ViewBindings.findChildViewById(rootView, id);
      if (durationTravel == null) {
        break missingId;
      }

      id = AppResources.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = AppResources.id.end_date_tv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = AppResources.id.no_c2c_operator;
      TextView noC2cOperator = ViewBindings.findChildViewById(rootView, id);
      if (noC2cOperator == null) {
        break missingId;
      }

      id = AppResources.id.operator;
      ConstraintLayout operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      id = AppResources.id.season_date_cl;
      ConstraintLayout seasonDateCl = ViewBindings.findChildViewById(rootView, id);
      if (seasonDateCl == null) {
        break missingId;
      }

      id = AppResources.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = AppResources.id.start_date_tv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = AppResources.id.ticket_time_cl;
      ConstraintLayout ticketTimeCl = ViewBindings.findChildViewById(rootView, id);
      if (ticketTimeCl == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since findChildViewById searches only below the
      // root. A root that is not a ConstraintLayout throws ClassCastException here, after the
      // seventeen earlier lookups have succeeded.
      ConstraintLayout timeAndOfferLayout = (ConstraintLayout) rootView;

      id = AppResources.id.time_date_cl;
      ConstraintLayout timeDateCl = ViewBindings.findChildViewById(rootView, id);
      if (timeDateCl == null) {
        break missingId;
      }

      id = AppResources.id.warning_img;
      ImageView warningImg = ViewBindings.findChildViewById(rootView, id);
      if (warningImg == null) {
        break missingId;
      }

      return new CompoundSolutionInformationOtherFaresBinding((ConstraintLayout) rootView,
          arrivalTime, c2cArrow, c2cOperatorImg, delayedArrival, delayedDep, delayedExpArrival,
          delayedExpDep, departureTime, durationTravel, endDate, endDateTv, noC2cOperator,
          operator, seasonDateCl, startDate, startDateTv, ticketTimeCl, timeAndOfferLayout,
          timeDateCl, warningImg);
    }
    // The numeric id becomes its package:type/entry resource name, so the message names the layout
    // id the code expected; for example, a missing delayed_exp_dep is reported only when the six
    // lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views reach callers as a NullPointerException rather than a dedicated exception
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
