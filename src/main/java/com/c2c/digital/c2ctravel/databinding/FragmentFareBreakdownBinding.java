/*
 * Wraps the inflated fare-breakdown layout, whose root is a ScrollView, and exposes typed
 * references to twenty-six of its descendant views. These are section containers, passenger and
 * date labels, terms text and the total price field. Both inflate overloads lead to bind, which
 * searches for each view by id in a fixed order. It then either passes all of them to the private
 * constructor or throws naming the first one it could not find. Every public field is therefore
 * non-null once an instance exists, and the wrapper only holds references into the inflated
 * hierarchy.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class FragmentFareBreakdownBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which meets the ViewBinding contract by returning
   * the ScrollView that bind received.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clReturnDate;

  /**
   * Declared as a LinearLayout even though it shares the cl prefix with the ConstraintLayout
   * fields; the lookup in bind relies on that type.
   */
  @NonNull
  public final LinearLayout clReturnView;

  @NonNull
  public final ConstraintLayout clReturnViewTitle;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final TextView fareBreakdownReturnJourney;

  @NonNull
  public final LinearLayout llContainerViewBreakdown;

  @NonNull
  public final TextView returnDateFareBreakdownTv;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textViewc;

  @NonNull
  public final TextView tvAdultsPassenger;

  @NonNull
  public final TextView tvChildPassenger;

  @NonNull
  public final TextView tvGroupsaveTerms;

  @NonNull
  public final TextView tvOutwardDate;

  @NonNull
  public final TextView tvRailcardTerms;

  @NonNull
  public final TextView tvReturnDate;

  @NonNull
  public final TextView tvSeasonTileStartDate;

  @NonNull
  public final TextView tvTicketSearch;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Parameters follow the same order as the lookups in bind and the call that builds the instance
   * there. Adding or removing a view means changing the field, this list, the assignments and that
   * call together.
   */
  private FragmentFareBreakdownBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clReturnDate, @NonNull LinearLayout clReturnView,
      @NonNull ConstraintLayout clReturnViewTitle, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout16, @NonNull ConstraintLayout constraintLayout20,
      @NonNull ConstraintLayout constraintLayout21, @NonNull ConstraintLayout constraintLayout24,
      @NonNull TextView fareBreakdownReturnJourney, @NonNull LinearLayout llContainerViewBreakdown,
      @NonNull TextView returnDateFareBreakdownTv, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView27,
      @NonNull TextView textView29, @NonNull TextView textViewc, @NonNull TextView tvAdultsPassenger,
      @NonNull TextView tvChildPassenger, @NonNull TextView tvGroupsaveTerms,
      @NonNull TextView tvOutwardDate, @NonNull TextView tvRailcardTerms,
      @NonNull TextView tvReturnDate, @NonNull TextView tvSeasonTileStartDate,
      @NonNull TextView tvTicketSearch, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.clReturnDate = clReturnDate;
    this.clReturnView = clReturnView;
    this.clReturnViewTitle = clReturnViewTitle;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout20 = constraintLayout20;
    this.constraintLayout21 = constraintLayout21;
    this.constraintLayout24 = constraintLayout24;
    this.fareBreakdownReturnJourney = fareBreakdownReturnJourney;
    this.llContainerViewBreakdown = llContainerViewBreakdown;
    this.returnDateFareBreakdownTv = returnDateFareBreakdownTv;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textViewc = textViewc;
    this.tvAdultsPassenger = tvAdultsPassenger;
    this.tvChildPassenger = tvChildPassenger;
    this.tvGroupsaveTerms = tvGroupsaveTerms;
    this.tvOutwardDate = tvOutwardDate;
    this.tvRailcardTerms = tvRailcardTerms;
    this.tvReturnDate = tvReturnDate;
    this.tvSeasonTileStartDate = tvSeasonTileStartDate;
    this.tvTicketSearch = tvTicketSearch;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFareBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes in the XML are not turned into
    // layout params until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFareBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from it without adding the view. The explicit addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_fare_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFareBreakdownBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching, so a break leaves id on the view that was not found.
    // The lookups run in declaration order and stop at the first failure, so only one missing view
    // is reported even if several are absent.
    missingId: {
      id = AppResources.id.cl_return_date;
      // findChildViewById returns a generic type inferred from this variable. A view with this id
      // but a different class therefore fails with ClassCastException here rather than reaching
      // the null check.
      ConstraintLayout clReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (clReturnDate == null) {
        break missingId;
      }

      id = AppResources.id.cl_return_view;
      LinearLayout clReturnView = ViewBindings.findChildViewById(rootView, id);
      if (clReturnView == null) {
        break missingId;
      }

      id = AppResources.id.cl_return_view_title;
      ConstraintLayout clReturnViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (clReturnViewTitle == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout24;
      ConstraintLayout constraintLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout24 == null) {
        break missingId;
      }

      // The return-journey and summary views below are looked up the same way, and none is
      // optional. A layout without fare_breakdown_return_journey fails the whole bind instead of
      // leaving that field null.
      id = AppResources.id.fare_breakdown_return_journey;
      TextView fareBreakdownReturnJourney = ViewBindings.findChildViewById(rootView, id);
      if (fareBreakdownReturnJourney == null) {
        break missingId;
      }

      id = AppResources.id.ll_container_view_breakdown;
      LinearLayout llContainerViewBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (llContainerViewBreakdown == null) {
        break missingId;
      }

      id = AppResources.id.return_date_fare_breakdown_tv;
      TextView returnDateFareBreakdownTv = ViewBindings.findChildViewById(rootView, id);
      if (returnDateFareBreakdownTv == null) {
        break missingId;
      }

      id = AppResources.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = AppResources.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = AppResources.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = AppResources.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = AppResources.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = AppResources.id.textViewc;
      TextView textViewc = ViewBindings.findChildViewById(rootView, id);
      if (textViewc == null) {
        break missingId;
      }

      id = AppResources.id.tv_adults_passenger;
      TextView tvAdultsPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultsPassenger == null) {
        break missingId;
      }

      id = AppResources.id.tv_child_passenger;
      TextView tvChildPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvChildPassenger == null) {
        break missingId;
      }

      id = AppResources.id.tv_groupsave_terms;
      TextView tvGroupsaveTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupsaveTerms == null) {
        break missingId;
      }

      id = AppResources.id.tv_outward_date;
      TextView tvOutwardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOutwardDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_railcard_terms;
      TextView tvRailcardTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvRailcardTerms == null) {
        break missingId;
      }

      id = AppResources.id.tv_return_date;
      TextView tvReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_season_tile_start_date;
      TextView tvSeasonTileStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonTileStartDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_ticket_search;
      TextView tvTicketSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSearch == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all twenty-six views
      // were found.
      id = AppResources.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // rootView is cast to ScrollView without a check. Binding a view whose root is another type
      // throws ClassCastException even though every child lookup passed.
      return new FragmentFareBreakdownBinding((ScrollView) rootView, clReturnDate, clReturnView,
          clReturnViewTitle, constraintLayout15, constraintLayout16, constraintLayout20,
          constraintLayout21, constraintLayout24, fareBreakdownReturnJourney,
          llContainerViewBreakdown, returnDateFareBreakdownTv, textView12, textView13, textView14,
          textView27, textView29, textViewc, tvAdultsPassenger, tvChildPassenger, tvGroupsaveTerms,
          tvOutwardDate, tvRailcardTerms, tvReturnDate, tvSeasonTileStartDate, tvTicketSearch,
          tvTotalPrice);
    }
    // getResourceName turns the stored id into its full resource name, for example the package,
    // type and entry of tv_total_price if that view was the one not found. The message therefore
    // points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching bind failures need that type. Nothing is
    // partly built, because construction happens only after all lookups pass.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
