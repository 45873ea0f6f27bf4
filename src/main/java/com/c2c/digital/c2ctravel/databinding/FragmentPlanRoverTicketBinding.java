/*
 * Wraps the rover-ticket planning layout in one object that holds typed, non-null references to
 * its child views. The inflate methods build the view tree from the layout resource, attach it to
 * a parent if asked, and pass the root to bind. bind looks up every required child by ID and
 * either builds the binding or throws. The constructor is private, so these static methods are the
 * only way to get an instance. The root view must be a ConstraintLayout, because bind casts it to
 * that type.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

/**
 * Holds view references only and no other state. Every field is final and is set once in the
 * constructor, and the views themselves stay in the view hierarchy that bind was given.
 */
public final class FragmentPlanRoverTicketBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout. It is reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCompound btnFindRoverTicket;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView outwardCardViewContainer;

  @NonNull
  public final ImageButton passengersChevron;

  @NonNull
  public final ConstraintLayout roverTicketInfo;

  @NonNull
  public final TextView roverTicketInfoAge;

  @NonNull
  public final TextView roverTicketInfoMsg;

  @NonNull
  public final TextView roverTicketPassengers;

  @NonNull
  public final TextView roverTicketTravelDateLabel;

  @NonNull
  public final ConstraintLayout roverTicketTravelDateLayout;

  @NonNull
  public final TextView roverTicketTravelDateTv;

  @NonNull
  public final TextView roverTicketTypeLabel;

  @NonNull
  public final ConstraintLayout roverTicketTypeLayout;

  @NonNull
  public final TextView roverTicketTypeTv;

  @NonNull
  public final ImageButton roverTypeChevron;

  @NonNull
  public final ConstraintLayout roverTypeContainer;

  @NonNull
  public final ImageButton seasonEndDateChevron;

  @NonNull
  public final ImageButton seasonStartDateChevron;

  @NonNull
  public final ConstraintLayout seasonTicketBodyLayout;

  /**
   * Not the same view as seasonTicketendDateTv. The two come from different IDs,
   * season_ticket_end_date and season_ticketend_date_tv, and both must exist in the layout.
   */
  @NonNull
  public final TextView seasonTicketEndDate;

  @NonNull
  public final ConstraintLayout seasonTicketEndDateLayout;

  @NonNull
  public final ConstraintLayout seasonTicketPassengerRailcardLayout;

  @NonNull
  public final TextView seasonTicketPassengerRailcardTv;

  @NonNull
  public final TextView seasonTicketendDateTv;

  @NonNull
  public final ConstraintLayout selectRoverPassengerLayout;

  /**
   * The separators are typed as plain View, since bind only checks that they are present.
   */
  @NonNull
  public final View separatorDuration;

  @NonNull
  public final View separatorEndDate;

  @NonNull
  public final View separatorStartDate;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null
   * when it runs.
   */
  private FragmentPlanRoverTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCompound btnFindRoverTicket, @NonNull ImageView imageView,
      @NonNull CardView outwardCardViewContainer, @NonNull ImageButton passengersChevron,
      @NonNull ConstraintLayout roverTicketInfo, @NonNull TextView roverTicketInfoAge,
      @NonNull TextView roverTicketInfoMsg, @NonNull TextView roverTicketPassengers,
      @NonNull TextView roverTicketTravelDateLabel,
      @NonNull ConstraintLayout roverTicketTravelDateLayout,
      @NonNull TextView roverTicketTravelDateTv, @NonNull TextView roverTicketTypeLabel,
      @NonNull ConstraintLayout roverTicketTypeLayout, @NonNull TextView roverTicketTypeTv,
      @NonNull ImageButton roverTypeChevron, @NonNull ConstraintLayout roverTypeContainer,
      @NonNull ImageButton seasonEndDateChevron, @NonNull ImageButton seasonStartDateChevron,
      @NonNull ConstraintLayout seasonTicketBodyLayout, @NonNull TextView seasonTicketEndDate,
      @NonNull ConstraintLayout seasonTicketEndDateLayout,
      @NonNull ConstraintLayout seasonTicketPassengerRailcardLayout,
      @NonNull TextView seasonTicketPassengerRailcardTv, @NonNull TextView seasonTicketendDateTv,
      @NonNull ConstraintLayout selectRoverPassengerLayout, @NonNull View separatorDuration,
      @NonNull View separatorEndDate, @NonNull View separatorStartDate) {
    this.rootView = rootView;
    this.btnFindRoverTicket = btnFindRoverTicket;
    this.imageView = imageView;
    this.outwardCardViewContainer = outwardCardViewContainer;
    this.passengersChevron = passengersChevron;
    this.roverTicketInfo = roverTicketInfo;
    this.roverTicketInfoAge = roverTicketInfoAge;
    this.roverTicketInfoMsg = roverTicketInfoMsg;
    this.roverTicketPassengers = roverTicketPassengers;
    this.roverTicketTravelDateLabel = roverTicketTravelDateLabel;
    this.roverTicketTravelDateLayout = roverTicketTravelDateLayout;
    this.roverTicketTravelDateTv = roverTicketTravelDateTv;
    this.roverTicketTypeLabel = roverTicketTypeLabel;
    this.roverTicketTypeLayout = roverTicketTypeLayout;
    this.roverTicketTypeTv = roverTicketTypeTv;
    this.roverTypeChevron = roverTypeChevron;
    this.roverTypeContainer = roverTypeContainer;
    this.seasonEndDateChevron = seasonEndDateChevron;
    this.seasonStartDateChevron = seasonStartDateChevron;
    this.seasonTicketBodyLayout = seasonTicketBodyLayout;
    this.seasonTicketEndDate = seasonTicketEndDate;
    this.seasonTicketEndDateLayout = seasonTicketEndDateLayout;
    this.seasonTicketPassengerRailcardLayout = seasonTicketPassengerRailcardLayout;
    this.seasonTicketPassengerRailcardTv = seasonTicketPassengerRailcardTv;
    this.seasonTicketendDateTv = seasonTicketendDateTv;
    this.selectRoverPassengerLayout = selectRoverPassengerLayout;
    this.separatorDuration = separatorDuration;
    this.separatorEndDate = separatorEndDate;
    this.separatorStartDate = separatorStartDate;
  }

  /**
   * Returns the root layout, not one of its children. After inflate with attachToParent false,
   * this is the view the caller must add to a hierarchy itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container. The caller has to attach the result itself.
   */
  @NonNull
  public static FragmentPlanRoverTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With a null parent and
   * attachToParent true, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentPlanRoverTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. With true, LayoutInflater returns the parent
    // rather than the inflated root, and bind would then search the wrong view. Passing the parent
    // still lets it generate layout parameters for the root.
    View root = inflater.inflate(AppResources.layout.fragment_plan_rover_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the lookups run against the final tree. A failed lookup
    // therefore throws even when the view was already added to the parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout. A root that is not a ConstraintLayout passes every lookup but
   * throws ClassCastException at the final construction. ViewBindings.findChildViewById searches
   * the descendants of rootView and returns null when no view has the ID.
   */
  @NonNull
  public static FragmentPlanRoverTicketBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block, and the block otherwise ends only by
    // returning. So control reaches the code after it only on failure, and id still holds the ID
    // that failed.
    missingId: {
      id = AppResources.id.btn_find_rover_ticket;
      // The generic lookup is checked against the declared type at this assignment. A view that
      // has the right ID but the wrong class throws ClassCastException here instead of breaking
      // out as missing.
      ButtonCompound btnFindRoverTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnFindRoverTicket == null) {
        break missingId;
      }

      id = AppResources.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.id.outward_card_view_container;
      CardView outwardCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (outwardCardViewContainer == null) {
        break missingId;
      }

      id = AppResources.id.passengers_chevron;
      ImageButton passengersChevron = ViewBindings.findChildViewById(rootView, id);
      if (passengersChevron == null) {
        break missingId;
      }

      // Each lookup stores its ID in id before searching, which keeps the error message in step
      // with whichever check fails. Moving a search above its id assignment would report the
      // previous view's ID.
      id = AppResources.id.rover_ticket_info;
      ConstraintLayout roverTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (roverTicketInfo == null) {
        break missingId;
      }

      id = AppResources.id.rover_ticket_info_age;
      TextView roverTicketInfoAge = ViewBindings.findChildViewById(rootView, id);
      if (roverTicketInfoAge == null) {
        break missingId;
      }

      id = AppResources.id.rover_ticket_info_msg;
      TextView roverTicketInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (roverTicketInfoMsg == null) {
        break missingId;
      }

      id = AppResources.id.rover_ticket_passengers;
      TextView roverTicketPassengers = ViewBindings.findChildViewById(rootView, id);
      if (roverTicketPassengers == null) {
        break missingId;
      }

      id = AppResources.id.rover_ticket_travel_date_label;
      TextView roverTicketTravelDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (roverTicketTravelDateLabel == null) {
        break missingId;
      }

      id = AppResources.id.rover_ticket_travel_date_layout;
      ConstraintLayout roverTicketTravelDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (roverTicketTravelDateLayout == null) {
        break missingId;
      }

      id = AppResources.id.rover_ticket_travel_date_tv;
      TextView roverTicketTravelDateTv = ViewBindings.findChildViewById(rootView, id);
      if (roverTicketTravelDateTv == null) {
        break missingId;
      }

      id = AppResources.id.rover_ticket_type_label;
      TextView roverTicketTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (roverTicketTypeLabel == null) {
        break missingId;
      }

      id = AppResources.id.rover_ticket_type_layout;
      ConstraintLayout roverTicketTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (roverTicketTypeLayout == null) {
        break missingId;
      }

      id = AppResources.id.rover_ticket_type_tv;
      TextView roverTicketTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (roverTicketTypeTv == null) {
        break missingId;
      }

      id = AppResources.id.rover_type_chevron;
      ImageButton roverTypeChevron = ViewBindings.findChildViewById(rootView, id);
      if (roverTypeChevron == null) {
        break missingId;
      }

      id = AppResources.id.rover_type_container;
      ConstraintLayout roverTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (roverTypeContainer == null) {
        break missingId;
      }

      id = AppResources.id.season_end_date_chevron;
      ImageButton seasonEndDateChevron = ViewBindings.findChildViewById(rootView, id);
      if (seasonEndDateChevron == null) {
        break missingId;
      }

      id = AppResources.id.season_start_date_chevron;
      ImageButton seasonStartDateChevron = ViewBindings.findChildViewById(rootView, id);
      if (seasonStartDateChevron == null) {
        break missingId;
      }

      id = AppResources.id.season_ticket_body_layout;
      ConstraintLayout seasonTicketBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketBodyLayout == null) {
        break missingId;
      }

      // Looked up separately from season_ticketend_date_tv further down. Removing either ID from
      // the layout makes bind fail even though the names look almost the same.
      id = AppResources.id.season_ticket_end_date;
      TextView seasonTicketEndDate = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketEndDate == null) {
        break missingId;
      }

      id = AppResources.id.season_ticket_end_date_layout;
      ConstraintLayout seasonTicketEndDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketEndDateLayout == null) {
        break missingId;
      }

      id = AppResources.id.season_ticket_passenger_railcard_layout;
      ConstraintLayout seasonTicketPassengerRailcardLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketPassengerRailcardLayout == null) {
        break missingId;
      }

      id = AppResources.id.season_ticket_passenger_railcard_tv;
      TextView seasonTicketPassengerRailcardTv = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketPassengerRailcardTv == null) {
        break missingId;
      }

      id = AppResources.id.season_ticketend_date_tv;
      TextView seasonTicketendDateTv = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketendDateTv == null) {
        break missingId;
      }

      id = AppResources.id.select_rover_passenger_layout;
      ConstraintLayout selectRoverPassengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectRoverPassengerLayout == null) {
        break missingId;
      }

      // The three separators close the sequence. The lookups run in the same order as the fields,
      // so when several views are missing, the one reported is the earliest in this list.
      id = AppResources.id.separator_duration;
      View separatorDuration = ViewBindings.findChildViewById(rootView, id);
      if (separatorDuration == null) {
        break missingId;
      }

      id = AppResources.id.separator_end_date;
      View separatorEndDate = ViewBindings.findChildViewById(rootView, id);
      if (separatorEndDate == null) {
        break missingId;
      }

      id = AppResources.id.separator_start_date;
      View separatorStartDate = ViewBindings.findChildViewById(rootView, id);
      if (separatorStartDate == null) {
        break missingId;
      }

      // Every child reference is non-null at this point. The cast of rootView is the only
      // remaining check, and it fails with ClassCastException rather than the missing-view
      // message.
      return new FragmentPlanRoverTicketBinding((ConstraintLayout) rootView, btnFindRoverTicket,
          imageView, outwardCardViewContainer, passengersChevron, roverTicketInfo,
          roverTicketInfoAge, roverTicketInfoMsg, roverTicketPassengers, roverTicketTravelDateLabel,
          roverTicketTravelDateLayout, roverTicketTravelDateTv, roverTicketTypeLabel,
          roverTicketTypeLayout, roverTicketTypeTv, roverTypeChevron, roverTypeContainer,
          seasonEndDateChevron, seasonStartDateChevron, seasonTicketBodyLayout, seasonTicketEndDate,
          seasonTicketEndDateLayout, seasonTicketPassengerRailcardLayout,
          seasonTicketPassengerRailcardTv, seasonTicketendDateTv, selectRoverPassengerLayout,
          separatorDuration, separatorEndDate, separatorStartDate);
    }
    // Resolves the failed ID to its full resource name in the package:type/entry form. For
    // example, if rover_type_chevron is missing, the text ends with the package name followed by
    // :id/rover_type_chevron.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. Callers either get a complete binding or this exception, so code
    // that uses the fields needs no null checks of its own.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
