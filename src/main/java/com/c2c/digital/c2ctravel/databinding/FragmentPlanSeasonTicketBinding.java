/*
 * Holds typed references to the views of the plan season ticket layout, so callers reach them
 * through final fields instead of repeated id lookups. The inflate methods build the view tree
 * from the layout resource and pass its root to bind. bind finds each required descendant by id in
 * a fixed order, stops at the first one absent and throws an error naming it; otherwise it passes
 * every view to the private constructor. The object never changes after construction, and the root
 * ConstraintLayout is exposed both by getRoot and as fragmentSeasonTicket.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.planjourney.RecentWidgetView;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;
import com.c2c.digital.c2ctravel.ui.SearchSolutionCompound;

public final class FragmentPlanSeasonTicketBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, kept private and handed out through getRoot so callers get
   * it via the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final, assigned once in the constructor, and marked NonNull because
   * bind only constructs the object after every lookup has returned a view.
   */
  @NonNull
  public final ButtonCompound btnStartSeasonList;

  @NonNull
  public final SearchSolutionCompound fragmentPlanseasonticketSearchsolutioncompound;

  /**
   * The same object as rootView: bind fills it by casting the root rather than by a lookup,
   * because the id search only looks below the root.
   */
  @NonNull
  public final ConstraintLayout fragmentSeasonTicket;

  @NonNull
  public final ConstraintLayout fragmentTicket;

  @NonNull
  public final CardView fragmentTicketSearchsolutioncompoundContainer;

  @NonNull
  public final CardView outwardCardViewContainer;

  @NonNull
  public final ImageButton passengersChevron;

  @NonNull
  public final NestedScrollView planSeasonTicketSw;

  @NonNull
  public final RecentWidgetView recentWidget;

  @NonNull
  public final ImageButton seasonDurationOptionChevron;

  @NonNull
  public final ImageButton seasonEndDateChevron;

  @NonNull
  public final CardView seasonPinkcard1;

  @NonNull
  public final TextView seasonPinkcard1Text1;

  @NonNull
  public final TextView seasonPinkcard1Text2;

  @NonNull
  public final ImageButton seasonStartDateChevron;

  @NonNull
  public final ConstraintLayout seasonTicketBodyLayout;

  @NonNull
  public final TextView seasonTicketDurationOptionTv;

  @NonNull
  public final TextView seasonTicketEndDate;

  @NonNull
  public final ConstraintLayout seasonTicketEndDateLayout;

  @NonNull
  public final TextView seasonTicketPassengerRailcard;

  @NonNull
  public final ConstraintLayout seasonTicketPassengerRailcardLayout;

  @NonNull
  public final TextView seasonTicketPassengerRailcardTv;

  @NonNull
  public final TextView seasonTicketStartDate;

  @NonNull
  public final TextView seasonTicketStartDateTv;

  @NonNull
  public final ConstraintLayout seasonTicketTravelDateLayout;

  @NonNull
  public final TextView seasonTicketType;

  @NonNull
  public final ConstraintLayout seasonTicketTypeLayout;

  @NonNull
  public final TextView seasonTicketendDateTv;

  @NonNull
  public final ConstraintLayout selectSeasonDuration;

  @NonNull
  public final ConstraintLayout selectSeasonPassengerLayout;

  @NonNull
  public final View separatorDuration;

  @NonNull
  public final View separatorEndDate;

  @NonNull
  public final View separatorStartDate;

  @NonNull
  public final ImageButtonCompound ticketsFavjourneysBc;

  @NonNull
  public final CardView ticketsFavjourneysBcContainer;

  /**
   * Private so that instances come only from bind, which ensures every argument was found.
   * Arguments follow the field order, so adding a view means changing the fields, this parameter
   * list and the constructor call in bind together.
   */
  private FragmentPlanSeasonTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCompound btnStartSeasonList,
      @NonNull SearchSolutionCompound fragmentPlanseasonticketSearchsolutioncompound,
      @NonNull ConstraintLayout fragmentSeasonTicket, @NonNull ConstraintLayout fragmentTicket,
      @NonNull CardView fragmentTicketSearchsolutioncompoundContainer,
      @NonNull CardView outwardCardViewContainer, @NonNull ImageButton passengersChevron,
      @NonNull NestedScrollView planSeasonTicketSw, @NonNull RecentWidgetView recentWidget,
      @NonNull ImageButton seasonDurationOptionChevron, @NonNull ImageButton seasonEndDateChevron,
      @NonNull CardView seasonPinkcard1, @NonNull TextView seasonPinkcard1Text1,
      @NonNull TextView seasonPinkcard1Text2, @NonNull ImageButton seasonStartDateChevron,
      @NonNull ConstraintLayout seasonTicketBodyLayout,
      @NonNull TextView seasonTicketDurationOptionTv, @NonNull TextView seasonTicketEndDate,
      @NonNull ConstraintLayout seasonTicketEndDateLayout,
      @NonNull TextView seasonTicketPassengerRailcard,
      @NonNull ConstraintLayout seasonTicketPassengerRailcardLayout,
      @NonNull TextView seasonTicketPassengerRailcardTv, @NonNull TextView seasonTicketStartDate,
      @NonNull TextView seasonTicketStartDateTv,
      @NonNull ConstraintLayout seasonTicketTravelDateLayout, @NonNull TextView seasonTicketType,
      @NonNull ConstraintLayout seasonTicketTypeLayout,
      @NonNull TextView seasonTicketendDateTv,
      @NonNull ConstraintLayout selectSeasonDuration,
      @NonNull ConstraintLayout selectSeasonPassengerLayout, @NonNull View separatorDuration,
      @NonNull View separatorEndDate, @NonNull View separatorStartDate,
      @NonNull ImageButtonCompound ticketsFavjourneysBc,
      @NonNull CardView ticketsFavjourneysBcContainer) {
    this.rootView = rootView;
    this.btnStartSeasonList = btnStartSeasonList;
    this.fragmentPlanseasonticketSearchsolutioncompound = fragmentPlanseasonticketSearchsolutioncompound;
    this.fragmentSeasonTicket = fragmentSeasonTicket;
    this.fragmentTicket = fragmentTicket;
    this.fragmentTicketSearchsolutioncompoundContainer = fragmentTicketSearchsolutioncompoundContainer;
    this.outwardCardViewContainer = outwardCardViewContainer;
    this.passengersChevron = passengersChevron;
    this.planSeasonTicketSw = planSeasonTicketSw;
    this.recentWidget = recentWidget;
    this.seasonDurationOptionChevron = seasonDurationOptionChevron;
    this.seasonEndDateChevron = seasonEndDateChevron;
    this.seasonPinkcard1 = seasonPinkcard1;
    this.seasonPinkcard1Text1 = seasonPinkcard1Text1;
    this.seasonPinkcard1Text2 = seasonPinkcard1Text2;
    this.seasonStartDateChevron = seasonStartDateChevron;
    this.seasonTicketBodyLayout = seasonTicketBodyLayout;
    this.seasonTicketDurationOptionTv = seasonTicketDurationOptionTv;
    this.seasonTicketEndDate = seasonTicketEndDate;
    this.seasonTicketEndDateLayout = seasonTicketEndDateLayout;
    this.seasonTicketPassengerRailcard = seasonTicketPassengerRailcard;
    this.seasonTicketPassengerRailcardLayout = seasonTicketPassengerRailcardLayout;
    this.seasonTicketPassengerRailcardTv = seasonTicketPassengerRailcardTv;
    this.seasonTicketStartDate = seasonTicketStartDate;
    this.seasonTicketStartDateTv = seasonTicketStartDateTv;
    this.seasonTicketTravelDateLayout = seasonTicketTravelDateLayout;
    this.seasonTicketType = seasonTicketType;
    this.seasonTicketTypeLayout = seasonTicketTypeLayout;
    this.seasonTicketendDateTv = seasonTicketendDateTv;
    this.selectSeasonDuration = selectSeasonDuration;
    this.selectSeasonPassengerLayout = selectSeasonPassengerLayout;
    this.separatorDuration = separatorDuration;
    this.separatorEndDate = separatorEndDate;
    this.separatorStartDate = separatorStartDate;
    this.ticketsFavjourneysBc = ticketsFavjourneysBc;
    this.ticketsFavjourneysBcContainer = ticketsFavjourneysBcContainer;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast; it returns
   * the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater does not turn the
   * layout root's layout_ attributes into LayoutParams, so whoever later adds the root to a
   * container decides its size.
   */
  @NonNull
  public static FragmentPlanSeasonTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentPlanSeasonTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. The parent is then used only
    // to build the root's LayoutParams, and bind always receives the layout root rather than the
    // parent, which the inflater would return if it attached the view itself.
    View root = inflater.inflate(AppResources.layout.fragment_plan_season_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Must be given the root of this layout. A root that is not a ConstraintLayout makes the cast
   * that fills fragmentSeasonTicket throw ClassCastException once the first two lookups have
   * succeeded.
   */
  @NonNull
  public static FragmentPlanSeasonTicketBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it keeps that value when control breaks out, so the
    // error below names exactly the view that was missing.
    int id;
    // Labelled block used as a jump target: each failed lookup breaks out to the error path,
    // skipping the remaining lookups and the constructor call. Only the first missing id is
    // reported, so adding that view back can reveal the next one missing.
    missingId: {
      id = AppResources.id.btn_start_season_list;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. Its generic return type makes this assignment an unchecked
      // cast, so a view of another class under this id fails here with ClassCastException rather
      // than returning null.
      ButtonCompound btnStartSeasonList = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSeasonList == null) {
        break missingId;
      }

      id = AppResources.id.fragment_planseasonticket_searchsolutioncompound;
      SearchSolutionCompound fragmentPlanseasonticketSearchsolutioncompound = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanseasonticketSearchsolutioncompound == null) {
        break missingId;
      }

      // No lookup or null check is needed because rootView is already non-null, but this cast
      // requires the root to be a ConstraintLayout.
      ConstraintLayout fragmentSeasonTicket = (ConstraintLayout) rootView;

      id = AppResources.id.fragment_ticket;
      ConstraintLayout fragmentTicket = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicket == null) {
        break missingId;
      }

      id = AppResources.id.fragment_ticket_searchsolutioncompound_container;
      CardView fragmentTicketSearchsolutioncompoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketSearchsolutioncompoundContainer == null) {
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

      id = AppResources.id.plan_season_ticket_sw;
      NestedScrollView planSeasonTicketSw = ViewBindings.findChildViewById(rootView, id);
      if (planSeasonTicketSw == null) {
        break missingId;
      }

      id = AppResources.id.recent_widget;
      RecentWidgetView recentWidget = ViewBindings.findChildViewById(rootView, id);
      if (recentWidget == null) {
        break missingId;
      }

      id = AppResources.id.season_duration_option_chevron;
      ImageButton seasonDurationOptionChevron = ViewBindings.findChildViewById(rootView, id);
      if (seasonDurationOptionChevron == null) {
        break missingId;
      }

      id = AppResources.id.season_end_date_chevron;
      ImageButton seasonEndDateChevron = ViewBindings.findChildViewById(rootView, id);
      if (seasonEndDateChevron == null) {
        break missingId;
      }

      // The text views inside this card are looked up from rootView like all the others; the
      // search covers the whole subtree, so nesting depth does not affect the lookup.
      id = AppResources.id.season_pinkcard_1;
      CardView seasonPinkcard1 = ViewBindings.findChildViewById(rootView, id);
      if (seasonPinkcard1 == null) {
        break missingId;
      }

      id = AppResources.id.season_pinkcard_1_text1;
      TextView seasonPinkcard1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (seasonPinkcard1Text1 == null) {
        break missingId;
      }

      id = AppResources.id.season_pinkcard_1_text2;
      TextView seasonPinkcard1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (seasonPinkcard1Text2 == null) {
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

      id = AppResources.id.season_ticket_duration_option_tv;
      TextView seasonTicketDurationOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketDurationOptionTv == null) {
        break missingId;
      }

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

      id = AppResources.id.season_ticket_passenger_railcard;
      TextView seasonTicketPassengerRailcard = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketPassengerRailcard == null) {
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

      id = AppResources.id.season_ticket_start_date;
      TextView seasonTicketStartDate = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketStartDate == null) {
        break missingId;
      }

      id = AppResources.id.season_ticket_start_date_tv;
      TextView seasonTicketStartDateTv = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketStartDateTv == null) {
        break missingId;
      }

      id = AppResources.id.season_ticket_travel_date_layout;
      ConstraintLayout seasonTicketTravelDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketTravelDateLayout == null) {
        break missingId;
      }

      id = AppResources.id.season_ticket_type;
      TextView seasonTicketType = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketType == null) {
        break missingId;
      }

      id = AppResources.id.season_ticket_type_layout;
      ConstraintLayout seasonTicketTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketTypeLayout == null) {
        break missingId;
      }

      id = AppResources.id.season_ticketend_date_tv;
      TextView seasonTicketendDateTv = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketendDateTv == null) {
        break missingId;
      }

      id = AppResources.id.select_season_duration;
      ConstraintLayout selectSeasonDuration = ViewBindings.findChildViewById(rootView, id);
      if (selectSeasonDuration == null) {
        break missingId;
      }

      id = AppResources.id.select_season_passenger_layout;
      ConstraintLayout selectSeasonPassengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectSeasonPassengerLayout == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class carrying this id satisfies the check.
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

      id = AppResources.id.tickets_favjourneys_bc;
      ImageButtonCompound ticketsFavjourneysBc = ViewBindings.findChildViewById(rootView, id);
      if (ticketsFavjourneysBc == null) {
        break missingId;
      }

      id = AppResources.id.tickets_favjourneys_bc_container;
      CardView ticketsFavjourneysBcContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketsFavjourneysBcContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private root
      // field, so rootView and fragmentSeasonTicket refer to one view.
      return new FragmentPlanSeasonTicketBinding((ConstraintLayout) rootView, btnStartSeasonList,
          fragmentPlanseasonticketSearchsolutioncompound, fragmentSeasonTicket, fragmentTicket,
          fragmentTicketSearchsolutioncompoundContainer, outwardCardViewContainer,
          passengersChevron, planSeasonTicketSw, recentWidget, seasonDurationOptionChevron,
          seasonEndDateChevron, seasonPinkcard1, seasonPinkcard1Text1, seasonPinkcard1Text2,
          seasonStartDateChevron, seasonTicketBodyLayout, seasonTicketDurationOptionTv,
          seasonTicketEndDate, seasonTicketEndDateLayout, seasonTicketPassengerRailcard,
          seasonTicketPassengerRailcardLayout, seasonTicketPassengerRailcardTv,
          seasonTicketStartDate, seasonTicketStartDateTv, seasonTicketTravelDateLayout,
          seasonTicketType, seasonTicketTypeLayout, seasonTicketendDateTv, selectSeasonDuration,
          selectSeasonPassengerLayout, separatorDuration, separatorEndDate, separatorStartDate,
          ticketsFavjourneysBc, ticketsFavjourneysBcContainer);
    }
    // Turns the last attempted id into its full resource name in package:type/entry form. For
    // example, if passengers_chevron were the first view absent, the message would end in
    // id/passengers_chevron.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; binding a layout that lacks any
    // required id fails at once instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
