/*
 * Wraps the fragment_tickets layout so callers reach its views through typed fields instead of
 * repeated ID lookups. Either inflate overload builds the view tree, optionally adds it to a
 * parent, and hands the root to bind. bind resolves 37 views by ID in a fixed order and only then
 * calls the private constructor, so a binding exists only when every view was found. The first ID
 * that resolves to nothing ends the search and is reported by name in a NullPointerException. Once
 * built, the binding does no further work and only holds final references.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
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
import com.c2c.digital.c2ctravel.ui.RowButtonCompound;
import com.c2c.digital.c2ctravel.ui.SearchSolutionCompound;

/**
 * Every public field points into the single tree passed to bind, so two bindings made from
 * separate inflations share no views.
 */
public final class FragmentTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three journey-type buttons are separate fields and nothing here links them, so any choice
   * among them is handled by whatever code uses the binding.
   */
  @NonNull
  public final Button btnJourneyOpenReturn;

  @NonNull
  public final Button btnJourneyReturn;

  @NonNull
  public final Button btnJourneySingle;

  /**
   * ButtonCompound, like SearchSolutionCompound, RecentWidgetView, ImageButtonCompound and
   * RowButtonCompound below, is an app widget class. bind casts each found view to the field's
   * declared type, so the layout must use these classes for these IDs.
   */
  @NonNull
  public final ButtonCompound btnStartSolutionList;

  @NonNull
  public final CardView containerOpenReturnInfo;

  @NonNull
  public final TextView dateOutward;

  @NonNull
  public final TextView dateReturn;

  /**
   * Found by ID among the descendants of the root, because the lookup in bind skips the root
   * itself, so this is a different view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fragmentTicket;

  @NonNull
  public final SearchSolutionCompound fragmentTicketSearchsolutioncompound;

  @NonNull
  public final CardView fragmentTicketSearchsolutioncompoundContainer;

  @NonNull
  public final TextView hourOutward;

  @NonNull
  public final TextView hourReturn;

  @NonNull
  public final CardView journeyTypeContainer;

  @NonNull
  public final ConstraintLayout originDestContainer;

  @NonNull
  public final CardView outwardCardViewContainer;

  @NonNull
  public final TextView outwardCardviewTextview;

  @NonNull
  public final ImageButton outwardChevron;

  @NonNull
  public final ConstraintLayout outwardDateContainer;

  @NonNull
  public final ConstraintLayout outwardReturnPassengerLayout;

  @NonNull
  public final TextView passengersCardviewTextview;

  @NonNull
  public final ImageButton passengersChevron;

  @NonNull
  public final RecentWidgetView recentWidget;

  @NonNull
  public final TextView returnCardviewTextview;

  @NonNull
  public final ImageButton returnChevron;

  @NonNull
  public final ConstraintLayout returnDateContainer;

  @NonNull
  public final NestedScrollView scrollView3;

  @NonNull
  public final ConstraintLayout selectTicketPassengerLayout;

  @NonNull
  public final View separatorOutward;

  @NonNull
  public final View separatorReturn;

  @NonNull
  public final Spinner spinnerOutward;

  @NonNull
  public final Spinner spinnerReturn;

  @NonNull
  public final View ticketBcSeparator2;

  @NonNull
  public final ImageButtonCompound ticketsFavjourneysBc;

  @NonNull
  public final CardView ticketsFavjourneysBcContainer;

  @NonNull
  public final TextView ticketsTicketInfoAge;

  @NonNull
  public final RowButtonCompound ticketsViaavoidBc;

  @NonNull
  public final TextView tvPassengersRailcards;

  private FragmentTicketsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnJourneyOpenReturn,
      @NonNull Button btnJourneyReturn, @NonNull Button btnJourneySingle,
      @NonNull ButtonCompound btnStartSolutionList, @NonNull CardView containerOpenReturnInfo,
      @NonNull TextView dateOutward, @NonNull TextView dateReturn,
      @NonNull ConstraintLayout fragmentTicket,
      @NonNull SearchSolutionCompound fragmentTicketSearchsolutioncompound,
      @NonNull CardView fragmentTicketSearchsolutioncompoundContainer,
      @NonNull TextView hourOutward, @NonNull TextView hourReturn,
      @NonNull CardView journeyTypeContainer, @NonNull ConstraintLayout originDestContainer,
      @NonNull CardView outwardCardViewContainer, @NonNull TextView outwardCardviewTextview,
      @NonNull ImageButton outwardChevron, @NonNull ConstraintLayout outwardDateContainer,
      @NonNull ConstraintLayout outwardReturnPassengerLayout,
      @NonNull TextView passengersCardviewTextview, @NonNull ImageButton passengersChevron,
      @NonNull RecentWidgetView recentWidget, @NonNull TextView returnCardviewTextview,
      @NonNull ImageButton returnChevron, @NonNull ConstraintLayout returnDateContainer,
      @NonNull NestedScrollView scrollView3, @NonNull ConstraintLayout selectTicketPassengerLayout,
      @NonNull View separatorOutward, @NonNull View separatorReturn,
      @NonNull Spinner spinnerOutward, @NonNull Spinner spinnerReturn,
      @NonNull View ticketBcSeparator2, @NonNull ImageButtonCompound ticketsFavjourneysBc,
      @NonNull CardView ticketsFavjourneysBcContainer, @NonNull TextView ticketsTicketInfoAge,
      @NonNull RowButtonCompound ticketsViaavoidBc, @NonNull TextView tvPassengersRailcards) {
    // Plain one-to-one copies. The parameter order matches the order bind passes them, so adding a
    // view means changing the field, this parameter list and the call in bind together.
    this.rootView = rootView;
    this.btnJourneyOpenReturn = btnJourneyOpenReturn;
    this.btnJourneyReturn = btnJourneyReturn;
    this.btnJourneySingle = btnJourneySingle;
    this.btnStartSolutionList = btnStartSolutionList;
    this.containerOpenReturnInfo = containerOpenReturnInfo;
    this.dateOutward = dateOutward;
    this.dateReturn = dateReturn;
    this.fragmentTicket = fragmentTicket;
    this.fragmentTicketSearchsolutioncompound = fragmentTicketSearchsolutioncompound;
    this.fragmentTicketSearchsolutioncompoundContainer = fragmentTicketSearchsolutioncompoundContainer;
    this.hourOutward = hourOutward;
    this.hourReturn = hourReturn;
    this.journeyTypeContainer = journeyTypeContainer;
    this.originDestContainer = originDestContainer;
    this.outwardCardViewContainer = outwardCardViewContainer;
    this.outwardCardviewTextview = outwardCardviewTextview;
    this.outwardChevron = outwardChevron;
    this.outwardDateContainer = outwardDateContainer;
    this.outwardReturnPassengerLayout = outwardReturnPassengerLayout;
    this.passengersCardviewTextview = passengersCardviewTextview;
    this.passengersChevron = passengersChevron;
    this.recentWidget = recentWidget;
    this.returnCardviewTextview = returnCardviewTextview;
    this.returnChevron = returnChevron;
    this.returnDateContainer = returnDateContainer;
    this.scrollView3 = scrollView3;
    this.selectTicketPassengerLayout = selectTicketPassengerLayout;
    this.separatorOutward = separatorOutward;
    this.separatorReturn = separatorReturn;
    this.spinnerOutward = spinnerOutward;
    this.spinnerReturn = spinnerReturn;
    this.ticketBcSeparator2 = ticketBcSeparator2;
    this.ticketsFavjourneysBc = ticketsFavjourneysBc;
    this.ticketsFavjourneysBcContainer = ticketsFavjourneysBcContainer;
    this.ticketsTicketInfoAge = ticketsTicketInfoAge;
    this.ticketsViaavoidBc = ticketsViaavoidBc;
    this.tvPassengersRailcards = tvPassengersRailcards;
  }

  /**
   * Returns the same object on every call: the view that was passed to bind, never a fresh
   * inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent type to build layout params for, so the root's
   * layout_width and layout_height attributes are not turned into layout params here.
   */
  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because LayoutInflater.inflate with attachToRoot true
    // returns the parent rather than the layout's root. Passing the parent still lets the root get
    // layout params that match that parent's type.
    View root = inflater.inflate(AppResources.layout.fragment_tickets, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout holding views with all 37 IDs below. The IDs are
   * checked in the order written, and the first one that is missing stops the search.
   */
  @NonNull
  public static FragmentTicketsBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID that failed, which
    // the code after the block turns into a name.
    int id;
    // The labelled block gives every failed lookup a single exit. A break skips to the throw after
    // the block, while a full pass returns from inside it, so the throw runs only on a miss.
    missingId: {
      id = AppResources.id.btn_journey_open_return;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type on assignment, so a view with this ID but another class
      // raises ClassCastException instead of the missing-view error.
      Button btnJourneyOpenReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnJourneyOpenReturn == null) {
        break missingId;
      }

      id = AppResources.id.btn_journey_return;
      Button btnJourneyReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnJourneyReturn == null) {
        break missingId;
      }

      id = AppResources.id.btn_journey_single;
      Button btnJourneySingle = ViewBindings.findChildViewById(rootView, id);
      if (btnJourneySingle == null) {
        break missingId;
      }

      id = AppResources.id.btn_start_solution_list;
      ButtonCompound btnStartSolutionList = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSolutionList == null) {
        break missingId;
      }

      id = AppResources.id.container_open_return_info;
      CardView containerOpenReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerOpenReturnInfo == null) {
        break missingId;
      }

      id = AppResources.id.date_outward;
      TextView dateOutward = ViewBindings.findChildViewById(rootView, id);
      if (dateOutward == null) {
        break missingId;
      }

      // Example: if date_return and hour_return were both absent, the search stops here and only
      // date_return is reported. hour_return is never looked up.
      id = AppResources.id.date_return;
      TextView dateReturn = ViewBindings.findChildViewById(rootView, id);
      if (dateReturn == null) {
        break missingId;
      }

      // fragment_ticket must be found on a descendant; a root carrying this ID with no matching
      // child fails the check.
      id = AppResources.id.fragment_ticket;
      ConstraintLayout fragmentTicket = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicket == null) {
        break missingId;
      }

      id = AppResources.id.fragment_ticket_searchsolutioncompound;
      SearchSolutionCompound fragmentTicketSearchsolutioncompound = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketSearchsolutioncompound == null) {
        break missingId;
      }

      id = AppResources.id.fragment_ticket_searchsolutioncompound_container;
      CardView fragmentTicketSearchsolutioncompoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketSearchsolutioncompoundContainer == null) {
        break missingId;
      }

      id = AppResources.id.hour_outward;
      TextView hourOutward = ViewBindings.findChildViewById(rootView, id);
      if (hourOutward == null) {
        break missingId;
      }

      id = AppResources.id.hour_return;
      TextView hourReturn = ViewBindings.findChildViewById(rootView, id);
      if (hourReturn == null) {
        break missingId;
      }

      id = AppResources.id.journey_type_container;
      CardView journeyTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (journeyTypeContainer == null) {
        break missingId;
      }

      id = AppResources.id.origin_dest_container;
      ConstraintLayout originDestContainer = ViewBindings.findChildViewById(rootView, id);
      if (originDestContainer == null) {
        break missingId;
      }

      id = AppResources.id.outward_card_view_container;
      CardView outwardCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (outwardCardViewContainer == null) {
        break missingId;
      }

      id = AppResources.id.outward_cardview_textview;
      TextView outwardCardviewTextview = ViewBindings.findChildViewById(rootView, id);
      if (outwardCardviewTextview == null) {
        break missingId;
      }

      id = AppResources.id.outward_chevron;
      ImageButton outwardChevron = ViewBindings.findChildViewById(rootView, id);
      if (outwardChevron == null) {
        break missingId;
      }

      id = AppResources.id.outward_date_container;
      ConstraintLayout outwardDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (outwardDateContainer == null) {
        break missingId;
      }

      id = AppResources.id.outward_return_passenger_layout;
      ConstraintLayout outwardReturnPassengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (outwardReturnPassengerLayout == null) {
        break missingId;
      }

      id = AppResources.id.passengers_cardview_textview;
      TextView passengersCardviewTextview = ViewBindings.findChildViewById(rootView, id);
      if (passengersCardviewTextview == null) {
        break missingId;
      }

      id = AppResources.id.passengers_chevron;
      ImageButton passengersChevron = ViewBindings.findChildViewById(rootView, id);
      if (passengersChevron == null) {
        break missingId;
      }

      id = AppResources.id.recent_widget;
      RecentWidgetView recentWidget = ViewBindings.findChildViewById(rootView, id);
      if (recentWidget == null) {
        break missingId;
      }

      id = AppResources.id.return_cardview_textview;
      TextView returnCardviewTextview = ViewBindings.findChildViewById(rootView, id);
      if (returnCardviewTextview == null) {
        break missingId;
      }

      id = AppResources.id.return_chevron;
      ImageButton returnChevron = ViewBindings.findChildViewById(rootView, id);
      if (returnChevron == null) {
        break missingId;
      }

      id = AppResources.id.return_date_container;
      ConstraintLayout returnDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (returnDateContainer == null) {
        break missingId;
      }

      id = AppResources.id.scrollView3;
      NestedScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = AppResources.id.select_ticket_passenger_layout;
      ConstraintLayout selectTicketPassengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTicketPassengerLayout == null) {
        break missingId;
      }

      id = AppResources.id.separator_outward;
      View separatorOutward = ViewBindings.findChildViewById(rootView, id);
      if (separatorOutward == null) {
        break missingId;
      }

      id = AppResources.id.separator_return;
      View separatorReturn = ViewBindings.findChildViewById(rootView, id);
      if (separatorReturn == null) {
        break missingId;
      }

      id = AppResources.id.spinner_outward;
      Spinner spinnerOutward = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOutward == null) {
        break missingId;
      }

      id = AppResources.id.spinner_return;
      Spinner spinnerReturn = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReturn == null) {
        break missingId;
      }

      id = AppResources.id.ticket_bc_separator2;
      View ticketBcSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketBcSeparator2 == null) {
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

      id = AppResources.id.tickets_ticket_info_age;
      TextView ticketsTicketInfoAge = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketInfoAge == null) {
        break missingId;
      }

      id = AppResources.id.tickets_viaavoid_bc;
      RowButtonCompound ticketsViaavoidBc = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViaavoidBc == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 37 views exist and have the declared classes.
      id = AppResources.id.tv_passengers_railcards;
      TextView tvPassengersRailcards = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengersRailcards == null) {
        break missingId;
      }

      // The root is cast only now, after the lookups. A root of another ViewGroup type that still
      // holds all the IDs therefore fails here with ClassCastException.
      return new FragmentTicketsBinding((ConstraintLayout) rootView, btnJourneyOpenReturn,
          btnJourneyReturn, btnJourneySingle, btnStartSolutionList, containerOpenReturnInfo,
          dateOutward, dateReturn, fragmentTicket, fragmentTicketSearchsolutioncompound,
          fragmentTicketSearchsolutioncompoundContainer, hourOutward, hourReturn,
          journeyTypeContainer, originDestContainer, outwardCardViewContainer,
          outwardCardviewTextview, outwardChevron, outwardDateContainer, outwardReturnPassengerLayout,
          passengersCardviewTextview, passengersChevron, recentWidget, returnCardviewTextview,
          returnChevron, returnDateContainer, scrollView3, selectTicketPassengerLayout,
          separatorOutward, separatorReturn, spinnerOutward, spinnerReturn, ticketBcSeparator2,
          ticketsFavjourneysBc, ticketsFavjourneysBcContainer, ticketsTicketInfoAge,
          ticketsViaavoidBc, tvPassengersRailcards);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, so
    // the message names the layout ID rather than a number. It throws Resources.NotFoundException
    // if the ID is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps bind's @NonNull result. For example, a missing
    // date_return gives a message ending in :id/date_return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
