/*
 * Wraps one inflated compound_solution_information layout and keeps typed references to its child
 * views, so callers skip repeated id lookups. Both inflate overloads build the view tree and hand
 * it to bind, and bind can also be called on a tree that already exists. bind finds every required
 * child and only then calls the private constructor, so a binding is either complete or never
 * created. If a child is absent, a NullPointerException names its id. The root must be a
 * ConstraintLayout because bind casts it.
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
 * Each view reference is final and set once, so a binding stays tied to the single view tree it
 * was built from.
 */
public final class CompoundSolutionInformationBinding implements ViewBinding {
  /**
   * Kept private, so getRoot is the only way to reach the root of the bound tree.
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
   * Holds the same object as rootView, because bind takes it from the root itself rather than from
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout timeAndOfferLayout;

  @NonNull
  public final ConstraintLayout timeDateCl;

  @NonNull
  public final ImageView warningImg;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null; the views
   * are passed by position, so their order must match the parameter list.
   */
  private CompoundSolutionInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrivalTime, @NonNull ImageView c2cArrow, @NonNull ImageView c2cOperatorImg,
      @NonNull TextView delayedArrival, @NonNull TextView delayedDep, @NonNull TextView departureTime,
      @NonNull TextView durationTravel, @NonNull TextView endDate, @NonNull TextView endDateTv,
      @NonNull TextView noC2cOperator, @NonNull ConstraintLayout operator,
      @NonNull ConstraintLayout seasonDateCl, @NonNull TextView startDate,
      @NonNull TextView startDateTv, @NonNull ConstraintLayout ticketTimeCl,
      @NonNull ConstraintLayout timeAndOfferLayout, @NonNull ConstraintLayout timeDateCl,
      @NonNull ImageView warningImg) {
    this.rootView = rootView;
    this.arrivalTime = arrivalTime;
    this.c2cArrow = c2cArrow;
    this.c2cOperatorImg = c2cOperatorImg;
    this.delayedArrival = delayedArrival;
    this.delayedDep = delayedDep;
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
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static CompoundSolutionInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundSolutionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are computed against it, but attaching is
    // left false so inflate returns the layout's own root rather than the parent; attaching
    // happens separately below.
    View root = inflater.inflate(AppResources.layout.compound_solution_information, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundSolutionInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed; the code
    // after the block runs only on that path, since success returns from inside it.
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

      // The root is cast rather than looked up, because ViewBindings.findChildViewById searches
      // only below rootView. A root that is not a ConstraintLayout throws ClassCastException here,
      // but only once the fifteen earlier lookups have passed.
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

      return new CompoundSolutionInformationBinding((ConstraintLayout) rootView, arrivalTime,
          c2cArrow, c2cOperatorImg, delayedArrival, delayedDep, departureTime, durationTravel,
          endDate, endDateTv, noC2cOperator, operator, seasonDateCl, startDate, startDateTv,
          ticketTimeCl, timeAndOfferLayout, timeDateCl, warningImg);
    }
    // Turns the numeric id into its package:type/entry resource name for the message, so a missing
    // warning_img is reported by name only after every earlier lookup and the root cast have
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view shows up to callers as a NullPointerException, not a
    // dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
