/*
 * Holds typed references to the views of the flexi-ticket planning layout, so callers can reach
 * them without doing their own id lookups. Callers get an instance from one of the inflate methods
 * or from bind. inflate builds the view tree and hands its root to bind, which finds every listed
 * child by id and passes them all to the private constructor. Each reference is set once and never
 * changes, so an instance stays tied to the one view tree it was bound to. If any listed view is
 * absent, bind throws rather than returning a partial binding.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.planjourney.RecentWidgetView;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;
import com.c2c.digital.c2ctravel.ui.SearchSolutionCompound;

public final class FragmentPlanFlexiTicketBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object getRoot returns; it has the type ConstraintLayout
   * because bind casts the view it is given to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and marked non-null: bind only constructs the object after
   * each lookup has returned a view, so no field can hold null.
   */
  @NonNull
  public final ButtonCompound btnFindFlexiTicket;

  @NonNull
  public final CardView flexiDatePassengersViewContainer;

  @NonNull
  public final ImageButton flexiPassengersChevron;

  @NonNull
  public final ImageButton flexiStartDateChevron;

  @NonNull
  public final ConstraintLayout flexiTicketPassengersLayout;

  @NonNull
  public final TextView flexiTicketRailcardTv;

  @NonNull
  public final TextView flexiTicketRailcardValueTv;

  @NonNull
  public final TextView flexiTicketStartdateTv;

  @NonNull
  public final TextView flexiTicketStartdateValueTv;

  @NonNull
  public final ConstraintLayout flexiTicketTravelDateLayout;

  @NonNull
  public final SearchSolutionCompound fragmentPlanflexiticketSearchsolutioncompound;

  @NonNull
  public final CardView fragmentTicketSearchsolutioncompoundContainer;

  @NonNull
  public final CardView outwardCardViewContainer;

  @NonNull
  public final CardView pinkcard1;

  @NonNull
  public final TextView pinkcard1Text1;

  @NonNull
  public final TextView pinkcard1Text2;

  @NonNull
  public final AppCompatRadioButton radiobtnFlexiAdult;

  @NonNull
  public final AppCompatRadioButton radiobtnFlexiChild;

  @NonNull
  public final RecentWidgetView recentWidget;

  @NonNull
  public final ConstraintLayout seasonAdultPassengerLayout;

  @NonNull
  public final ConstraintLayout seasonChildPassengerLayout;

  @NonNull
  public final ConstraintLayout selectFlexiPassengerLayout;

  @NonNull
  public final TextView selectPassenger;

  /**
   * Typed as a plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final ConstraintLayout ticketForAdultMsg;

  @NonNull
  public final ImageButtonCompound ticketsFavjourneysBc;

  @NonNull
  public final CardView ticketsFavjourneysBcContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Adding a view means adding a field, a parameter here, a lookup in bind and an argument
   * in its final constructor call, all kept in the same order.
   */
  private FragmentPlanFlexiTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCompound btnFindFlexiTicket,
      @NonNull CardView flexiDatePassengersViewContainer,
      @NonNull ImageButton flexiPassengersChevron, @NonNull ImageButton flexiStartDateChevron,
      @NonNull ConstraintLayout flexiTicketPassengersLayout,
      @NonNull TextView flexiTicketRailcardTv, @NonNull TextView flexiTicketRailcardValueTv,
      @NonNull TextView flexiTicketStartdateTv, @NonNull TextView flexiTicketStartdateValueTv,
      @NonNull ConstraintLayout flexiTicketTravelDateLayout,
      @NonNull SearchSolutionCompound fragmentPlanflexiticketSearchsolutioncompound,
      @NonNull CardView fragmentTicketSearchsolutioncompoundContainer,
      @NonNull CardView outwardCardViewContainer, @NonNull CardView pinkcard1,
      @NonNull TextView pinkcard1Text1, @NonNull TextView pinkcard1Text2,
      @NonNull AppCompatRadioButton radiobtnFlexiAdult,
      @NonNull AppCompatRadioButton radiobtnFlexiChild, @NonNull RecentWidgetView recentWidget,
      @NonNull ConstraintLayout seasonAdultPassengerLayout,
      @NonNull ConstraintLayout seasonChildPassengerLayout,
      @NonNull ConstraintLayout selectFlexiPassengerLayout, @NonNull TextView selectPassenger,
      @NonNull View separator1, @NonNull ConstraintLayout ticketForAdultMsg,
      @NonNull ImageButtonCompound ticketsFavjourneysBc,
      @NonNull CardView ticketsFavjourneysBcContainer) {
    this.rootView = rootView;
    this.btnFindFlexiTicket = btnFindFlexiTicket;
    this.flexiDatePassengersViewContainer = flexiDatePassengersViewContainer;
    this.flexiPassengersChevron = flexiPassengersChevron;
    this.flexiStartDateChevron = flexiStartDateChevron;
    this.flexiTicketPassengersLayout = flexiTicketPassengersLayout;
    this.flexiTicketRailcardTv = flexiTicketRailcardTv;
    this.flexiTicketRailcardValueTv = flexiTicketRailcardValueTv;
    this.flexiTicketStartdateTv = flexiTicketStartdateTv;
    this.flexiTicketStartdateValueTv = flexiTicketStartdateValueTv;
    this.flexiTicketTravelDateLayout = flexiTicketTravelDateLayout;
    this.fragmentPlanflexiticketSearchsolutioncompound = fragmentPlanflexiticketSearchsolutioncompound;
    this.fragmentTicketSearchsolutioncompoundContainer = fragmentTicketSearchsolutioncompoundContainer;
    this.outwardCardViewContainer = outwardCardViewContainer;
    this.pinkcard1 = pinkcard1;
    this.pinkcard1Text1 = pinkcard1Text1;
    this.pinkcard1Text2 = pinkcard1Text2;
    this.radiobtnFlexiAdult = radiobtnFlexiAdult;
    this.radiobtnFlexiChild = radiobtnFlexiChild;
    this.recentWidget = recentWidget;
    this.seasonAdultPassengerLayout = seasonAdultPassengerLayout;
    this.seasonChildPassengerLayout = seasonChildPassengerLayout;
    this.selectFlexiPassengerLayout = selectFlexiPassengerLayout;
    this.selectPassenger = selectPassenger;
    this.separator1 = separator1;
    this.ticketForAdultMsg = ticketForAdultMsg;
    this.ticketsFavjourneysBc = ticketsFavjourneysBc;
    this.ticketsFavjourneysBcContainer = ticketsFavjourneysBcContainer;
  }

  /**
   * Returns the view bind received, so for an instance made by inflate this is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. Without a parent,
   * the inflater builds no layout params for the root, and the caller must add the root to a
   * container itself.
   */
  @NonNull
  public static FragmentPlanFlexiTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater uses parent only to build layout
   * params, and then adds the root itself when asked. Passing attachToParent true with a null
   * parent therefore fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static FragmentPlanFlexiTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root rather than the parent, which is what
    // lets bind treat the returned view as the root; with true it would return the parent instead.
    View root = inflater.inflate(AppResources.layout.fragment_plan_flexi_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, keeping the id of the current lookup in id. The
   * first null result jumps past the rest of the block, so only that one id is reported even if
   * several views are missing.
   */
  @NonNull
  public static FragmentPlanFlexiTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it with one
    // break; control never falls off its end because its last statement returns.
    missingId: {
      id = AppResources.id.btn_find_flexi_ticket;
      // findChildViewById searches below the root and does not match the root itself, so these ids
      // must belong to descendants. For example, if btn_find_flexi_ticket is absent, id still
      // holds that value when the break runs, and the error names it.
      ButtonCompound btnFindFlexiTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnFindFlexiTicket == null) {
        break missingId;
      }

      id = AppResources.id.flexi_date_passengers_view_container;
      CardView flexiDatePassengersViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexiDatePassengersViewContainer == null) {
        break missingId;
      }

      id = AppResources.id.flexi_passengers_chevron;
      ImageButton flexiPassengersChevron = ViewBindings.findChildViewById(rootView, id);
      if (flexiPassengersChevron == null) {
        break missingId;
      }

      id = AppResources.id.flexi_start_date_chevron;
      ImageButton flexiStartDateChevron = ViewBindings.findChildViewById(rootView, id);
      if (flexiStartDateChevron == null) {
        break missingId;
      }

      id = AppResources.id.flexi_ticket_passengers_layout;
      ConstraintLayout flexiTicketPassengersLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexiTicketPassengersLayout == null) {
        break missingId;
      }

      id = AppResources.id.flexi_ticket_railcard_tv;
      TextView flexiTicketRailcardTv = ViewBindings.findChildViewById(rootView, id);
      if (flexiTicketRailcardTv == null) {
        break missingId;
      }

      id = AppResources.id.flexi_ticket_railcard_value_tv;
      TextView flexiTicketRailcardValueTv = ViewBindings.findChildViewById(rootView, id);
      if (flexiTicketRailcardValueTv == null) {
        break missingId;
      }

      id = AppResources.id.flexi_ticket_startdate_tv;
      TextView flexiTicketStartdateTv = ViewBindings.findChildViewById(rootView, id);
      if (flexiTicketStartdateTv == null) {
        break missingId;
      }

      id = AppResources.id.flexi_ticket_startdate_value_tv;
      TextView flexiTicketStartdateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (flexiTicketStartdateValueTv == null) {
        break missingId;
      }

      id = AppResources.id.flexi_ticket_travel_date_layout;
      ConstraintLayout flexiTicketTravelDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexiTicketTravelDateLayout == null) {
        break missingId;
      }

      id = AppResources.id.fragment_planflexiticket_searchsolutioncompound;
      SearchSolutionCompound fragmentPlanflexiticketSearchsolutioncompound = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanflexiticketSearchsolutioncompound == null) {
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

      id = AppResources.id.pinkcard_1;
      CardView pinkcard1 = ViewBindings.findChildViewById(rootView, id);
      if (pinkcard1 == null) {
        break missingId;
      }

      id = AppResources.id.pinkcard_1_text1;
      TextView pinkcard1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (pinkcard1Text1 == null) {
        break missingId;
      }

      id = AppResources.id.pinkcard_1_text2;
      TextView pinkcard1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (pinkcard1Text2 == null) {
        break missingId;
      }

      id = AppResources.id.radiobtn_flexi_adult;
      AppCompatRadioButton radiobtnFlexiAdult = ViewBindings.findChildViewById(rootView, id);
      if (radiobtnFlexiAdult == null) {
        break missingId;
      }

      id = AppResources.id.radiobtn_flexi_child;
      AppCompatRadioButton radiobtnFlexiChild = ViewBindings.findChildViewById(rootView, id);
      if (radiobtnFlexiChild == null) {
        break missingId;
      }

      id = AppResources.id.recent_widget;
      RecentWidgetView recentWidget = ViewBindings.findChildViewById(rootView, id);
      if (recentWidget == null) {
        break missingId;
      }

      id = AppResources.id.season_adult_passenger_layout;
      ConstraintLayout seasonAdultPassengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonAdultPassengerLayout == null) {
        break missingId;
      }

      id = AppResources.id.season_child_passenger_layout;
      ConstraintLayout seasonChildPassengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonChildPassengerLayout == null) {
        break missingId;
      }

      id = AppResources.id.select_flexi_passenger_layout;
      ConstraintLayout selectFlexiPassengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectFlexiPassengerLayout == null) {
        break missingId;
      }

      id = AppResources.id.select_passenger;
      TextView selectPassenger = ViewBindings.findChildViewById(rootView, id);
      if (selectPassenger == null) {
        break missingId;
      }

      id = AppResources.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = AppResources.id.ticket_for_adult_msg;
      ConstraintLayout ticketForAdultMsg = ViewBindings.findChildViewById(rootView, id);
      if (ticketForAdultMsg == null) {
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

      // The root is cast only after every lookup has succeeded, so a root of another type whose
      // children are all present fails here with ClassCastException rather than with the
      // missing-view error.
      return new FragmentPlanFlexiTicketBinding((ConstraintLayout) rootView, btnFindFlexiTicket,
          flexiDatePassengersViewContainer, flexiPassengersChevron, flexiStartDateChevron,
          flexiTicketPassengersLayout, flexiTicketRailcardTv, flexiTicketRailcardValueTv,
          flexiTicketStartdateTv, flexiTicketStartdateValueTv, flexiTicketTravelDateLayout,
          fragmentPlanflexiticketSearchsolutioncompound,
          fragmentTicketSearchsolutioncompoundContainer, outwardCardViewContainer, pinkcard1,
          pinkcard1Text1, pinkcard1Text2, radiobtnFlexiAdult, radiobtnFlexiChild, recentWidget,
          seasonAdultPassengerLayout, seasonChildPassengerLayout, selectFlexiPassengerLayout,
          selectPassenger, separator1, ticketForAdultMsg, ticketsFavjourneysBc,
          ticketsFavjourneysBcContainer);
    }
    // Turns the numeric id back into its resource name for the message. Since id is set before
    // each lookup and the break follows that lookup at once, the name is that of the view whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that want to handle a layout missing a view
    // must catch that type. The message ends with the resource name in the package:type/entry
    // form, for instance ending in id/pinkcard_1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
