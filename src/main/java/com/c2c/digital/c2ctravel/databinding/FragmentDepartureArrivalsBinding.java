/*
 * Binds the views of a departures-and-arrivals search layout with a ConstraintLayout root to typed
 * fields. inflate creates the view tree and hands it to bind, and bind can also be used on a tree
 * inflated elsewhere. bind looks up 16 descendants by resource ID in declaration order. It either
 * builds the binding with all of them or throws NullPointerException, naming the first one absent.
 * Recent searches are held as exactly three fixed rows, each a LinearLayout paired with its own
 * TextView.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;
import com.c2c.digital.c2ctravel.ui.SearchDeparturesArrivalsCompound;

public final class FragmentDepartureArrivalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCompound btnStartLiveTravelList;

  /**
   * Typed only as View, so any view subclass carrying this ID satisfies the lookup, whereas the
   * more specifically typed fields fail with ClassCastException on a type mismatch.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final SearchDeparturesArrivalsCompound fragmentLiveTravelSearchSolutionCompound;

  @NonNull
  public final CardView fragmentTicketSearchsolutioncompoundContainer;

  @NonNull
  public final TextView livetravelSearchstationsTv;

  @NonNull
  public final CardView recentSearchesContainer;

  /**
   * Rows 1 to 3 are separate fields rather than a collection. Code that fills them must address
   * each row and its text by name, and a fourth row would need a new field, lookup and constructor
   * parameter.
   */
  @NonNull
  public final LinearLayout recentSearchesRow1;

  @NonNull
  public final TextView recentSearchesRow1Text;

  @NonNull
  public final LinearLayout recentSearchesRow2;

  @NonNull
  public final TextView recentSearchesRow2Text;

  @NonNull
  public final LinearLayout recentSearchesRow3;

  @NonNull
  public final TextView recentSearchesRow3Text;

  @NonNull
  public final TextView recentSearchesTitle;

  @NonNull
  public final ImageButtonCompound ticketsFavjourneysBc;

  @NonNull
  public final CardView ticketsFavjourneysBcContainer;

  /**
   * Overload with no parent: the root is neither attached nor given layout params from a
   * container, so the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentDepartureArrivalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and parent is passed only to supply the root's
   * layout params. Attaching happens below when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentDepartureArrivalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_departure_arrivals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast in the return statement throws
   * ClassCastException otherwise, but it runs only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentDepartureArrivalsBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's ID. Example: if
    // recent_searches_row_2_text is missing, row 1 and row 2 were found, id holds
    // recent_searches_row_2_text, and row 3 is never searched.
    missingId: {
      id = AppResources.id.btn_start_live_travel_list;
      ButtonCompound btnStartLiveTravelList = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLiveTravelList == null) {
        break missingId;
      }

      id = AppResources.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.id.fragment_live_travel_search_solution_compound;
      SearchDeparturesArrivalsCompound fragmentLiveTravelSearchSolutionCompound = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveTravelSearchSolutionCompound == null) {
        break missingId;
      }

      id = AppResources.id.fragment_ticket_searchsolutioncompound_container;
      CardView fragmentTicketSearchsolutioncompoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketSearchsolutioncompoundContainer == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_searchstations_tv;
      TextView livetravelSearchstationsTv = ViewBindings.findChildViewById(rootView, id);
      if (livetravelSearchstationsTv == null) {
        break missingId;
      }

      id = AppResources.id.recent_searches_container;
      CardView recentSearchesContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesContainer == null) {
        break missingId;
      }

      id = AppResources.id.recent_searches_row_1;
      LinearLayout recentSearchesRow1 = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesRow1 == null) {
        break missingId;
      }

      id = AppResources.id.recent_searches_row_1_text;
      TextView recentSearchesRow1Text = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesRow1Text == null) {
        break missingId;
      }

      id = AppResources.id.recent_searches_row_2;
      LinearLayout recentSearchesRow2 = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesRow2 == null) {
        break missingId;
      }

      id = AppResources.id.recent_searches_row_2_text;
      TextView recentSearchesRow2Text = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesRow2Text == null) {
        break missingId;
      }

      id = AppResources.id.recent_searches_row_3;
      LinearLayout recentSearchesRow3 = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesRow3 == null) {
        break missingId;
      }

      id = AppResources.id.recent_searches_row_3_text;
      TextView recentSearchesRow3Text = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesRow3Text == null) {
        break missingId;
      }

      id = AppResources.id.recent_searches_title;
      TextView recentSearchesTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesTitle == null) {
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

      // Argument order must follow the constructor's parameters. divider and divider2, the three
      // CardViews and the row TextViews share types, so a swap would compile silently and bind the
      // wrong view.
      return new FragmentDepartureArrivalsBinding((ConstraintLayout) rootView,
          btnStartLiveTravelList, divider, divider2, fragmentLiveTravelSearchSolutionCompound,
          fragmentTicketSearchsolutioncompoundContainer, livetravelSearchstationsTv,
          recentSearchesContainer, recentSearchesRow1, recentSearchesRow1Text, recentSearchesRow2,
          recentSearchesRow2Text, recentSearchesRow3, recentSearchesRow3Text, recentSearchesTitle,
          ticketsFavjourneysBc, ticketsFavjourneysBcContainer);
    }
    // Reached only via a break; the message carries the resource name of the ID that failed, not
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private so that only bind creates instances, after each of the 16 views has been checked
   * non-null.
   */
  private FragmentDepartureArrivalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCompound btnStartLiveTravelList, @NonNull View divider,
      @NonNull View divider2,
      @NonNull SearchDeparturesArrivalsCompound fragmentLiveTravelSearchSolutionCompound,
      @NonNull CardView fragmentTicketSearchsolutioncompoundContainer,
      @NonNull TextView livetravelSearchstationsTv, @NonNull CardView recentSearchesContainer,
      @NonNull LinearLayout recentSearchesRow1, @NonNull TextView recentSearchesRow1Text,
      @NonNull LinearLayout recentSearchesRow2, @NonNull TextView recentSearchesRow2Text,
      @NonNull LinearLayout recentSearchesRow3, @NonNull TextView recentSearchesRow3Text,
      @NonNull TextView recentSearchesTitle, @NonNull ImageButtonCompound ticketsFavjourneysBc,
      @NonNull CardView ticketsFavjourneysBcContainer) {
    this.rootView = rootView;
    this.btnStartLiveTravelList = btnStartLiveTravelList;
    this.divider = divider;
    this.divider2 = divider2;
    this.fragmentLiveTravelSearchSolutionCompound = fragmentLiveTravelSearchSolutionCompound;
    this.fragmentTicketSearchsolutioncompoundContainer = fragmentTicketSearchsolutioncompoundContainer;
    this.livetravelSearchstationsTv = livetravelSearchstationsTv;
    this.recentSearchesContainer = recentSearchesContainer;
    this.recentSearchesRow1 = recentSearchesRow1;
    this.recentSearchesRow1Text = recentSearchesRow1Text;
    this.recentSearchesRow2 = recentSearchesRow2;
    this.recentSearchesRow2Text = recentSearchesRow2Text;
    this.recentSearchesRow3 = recentSearchesRow3;
    this.recentSearchesRow3Text = recentSearchesRow3Text;
    this.recentSearchesTitle = recentSearchesTitle;
    this.ticketsFavjourneysBc = ticketsFavjourneysBc;
    this.ticketsFavjourneysBcContainer = ticketsFavjourneysBcContainer;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers can apply constraint-specific calls to
   * the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
