/*
 * Binds the views of the fragment_from_to_station layout to typed fields so callers can reach each
 * one without their own id lookups. A caller either hands inflate a LayoutInflater, which inflates
 * the layout and passes its root to bind, or calls bind on a view tree it already has. bind looks
 * up every required id in a fixed order, typing each result as its field's declared class. It
 * builds an instance through the private constructor only once every lookup has succeeded.
 * Otherwise it throws a NullPointerException naming the first id not found. Instances hold nothing
 * beyond these final view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every public field is
 * final and set once by the constructor.
 */
public final class FragmentFromToStationBinding implements ViewBinding {
  /**
   * The root passed to bind, held as a ScrollView because bind casts it to that class; the public
   * fields reference views found beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * TextView fields like this one are filled only when the view under the matching id really is a
   * TextView; a view of another class under that id makes bind fail with a ClassCastException at
   * the lookup, not with the missing-id error.
   */
  @NonNull
  public final TextView accessibleTaxisTitle;

  @NonNull
  public final TextView accessibleTaxisTv;

  @NonNull
  public final TextView airportTitle;

  @NonNull
  public final TextView airportView;

  @NonNull
  public final TextView cycleHireTitle;

  @NonNull
  public final TextView cycleHireView;

  /**
   * Divider fields are declared as plain View, so any view class under these ids is accepted and
   * no narrowing cast applies to them.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final View dividerAccessibleTaxis;

  @NonNull
  public final View dividerCoverage;

  @NonNull
  public final View dividerHelpline;

  @NonNull
  public final View dividerStep;

  /**
   * Declared as a LinearLayout, so the favJourneyTitle id must belong to a LinearLayout or
   * subclass in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout favJourneyTitle;

  @NonNull
  public final TextView fromToInformationTitle;

  @NonNull
  public final TextView impairedMobilityTitle;

  @NonNull
  public final TextView impairedMobilityTv;

  @NonNull
  public final TextView metroServicesTitle;

  @NonNull
  public final TextView metroServicesView;

  @NonNull
  public final TextView nearestTitle;

  @NonNull
  public final TextView nearestTv;

  @NonNull
  public final TextView onwardTravelTitle;

  @NonNull
  public final TextView onwardTravelView;

  @NonNull
  public final TextView portTitle;

  @NonNull
  public final TextView portView;

  @NonNull
  public final TextView railReplacementTitle;

  @NonNull
  public final TextView railReplacementView;

  /**
   * Typed as plain View like the other dividers, so any view class under rover_divider is
   * accepted.
   */
  @NonNull
  public final View roverDivider;

  @NonNull
  public final TextView roverTicketNumberTitle;

  @NonNull
  public final TextView roverTicketNumberTv;

  @NonNull
  public final TextView stationHelplineTitle;

  @NonNull
  public final TextView stationHelplineTv;

  @NonNull
  public final TextView stepFreeCoverageTitle;

  @NonNull
  public final TextView stepFreeCoverageTv;

  @NonNull
  public final TextView stepFreeTitle;

  @NonNull
  public final TextView stepFreeTv;

  @NonNull
  public final TextView taxiRankTitle;

  @NonNull
  public final TextView taxiRankView;

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
   * build layout params from; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FragmentFromToStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFromToStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; parent, when given, still supplies the layout params for the root.
    View root = inflater.inflate(AppResources.layout.fragment_from_to_station, parent, false);
    // Attaching is done by hand after inflation; a true attachToParent needs a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so an inflated layout lacking any required id fails with the same
    // NullPointerException as a direct bind call.
    return bind(root);
  }

  /**
   * Returns the ScrollView root given to bind, narrowing ViewBinding's View return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  private FragmentFromToStationBinding(@NonNull ScrollView rootView,
      @NonNull TextView accessibleTaxisTitle, @NonNull TextView accessibleTaxisTv,
      @NonNull TextView airportTitle, @NonNull TextView airportView,
      @NonNull TextView cycleHireTitle, @NonNull TextView cycleHireView, @NonNull View divider0,
      @NonNull View divider1, @NonNull View divider13, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider8, @NonNull View divider9, @NonNull View dividerAccessibleTaxis,
      @NonNull View dividerCoverage, @NonNull View dividerHelpline, @NonNull View dividerStep,
      @NonNull LinearLayout favJourneyTitle, @NonNull TextView fromToInformationTitle,
      @NonNull TextView impairedMobilityTitle, @NonNull TextView impairedMobilityTv,
      @NonNull TextView metroServicesTitle, @NonNull TextView metroServicesView,
      @NonNull TextView nearestTitle, @NonNull TextView nearestTv,
      @NonNull TextView onwardTravelTitle, @NonNull TextView onwardTravelView,
      @NonNull TextView portTitle, @NonNull TextView portView,
      @NonNull TextView railReplacementTitle, @NonNull TextView railReplacementView,
      @NonNull View roverDivider, @NonNull TextView roverTicketNumberTitle,
      @NonNull TextView roverTicketNumberTv, @NonNull TextView stationHelplineTitle,
      @NonNull TextView stationHelplineTv, @NonNull TextView stepFreeCoverageTitle,
      @NonNull TextView stepFreeCoverageTv, @NonNull TextView stepFreeTitle,
      @NonNull TextView stepFreeTv, @NonNull TextView taxiRankTitle,
      @NonNull TextView taxiRankView) {
    this.rootView = rootView;
    this.accessibleTaxisTitle = accessibleTaxisTitle;
    this.accessibleTaxisTv = accessibleTaxisTv;
    this.airportTitle = airportTitle;
    this.airportView = airportView;
    this.cycleHireTitle = cycleHireTitle;
    this.cycleHireView = cycleHireView;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider13 = divider13;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.dividerAccessibleTaxis = dividerAccessibleTaxis;
    this.dividerCoverage = dividerCoverage;
    this.dividerHelpline = dividerHelpline;
    this.dividerStep = dividerStep;
    this.favJourneyTitle = favJourneyTitle;
    this.fromToInformationTitle = fromToInformationTitle;
    this.impairedMobilityTitle = impairedMobilityTitle;
    this.impairedMobilityTv = impairedMobilityTv;
    this.metroServicesTitle = metroServicesTitle;
    this.metroServicesView = metroServicesView;
    this.nearestTitle = nearestTitle;
    this.nearestTv = nearestTv;
    this.onwardTravelTitle = onwardTravelTitle;
    this.onwardTravelView = onwardTravelView;
    this.portTitle = portTitle;
    this.portView = portView;
    this.railReplacementTitle = railReplacementTitle;
    this.railReplacementView = railReplacementView;
    this.roverDivider = roverDivider;
    this.roverTicketNumberTitle = roverTicketNumberTitle;
    this.roverTicketNumberTv = roverTicketNumberTv;
    this.stationHelplineTitle = stationHelplineTitle;
    this.stationHelplineTv = stationHelplineTv;
    this.stepFreeCoverageTitle = stepFreeCoverageTitle;
    this.stepFreeCoverageTv = stepFreeCoverageTv;
    this.stepFreeTitle = stepFreeTitle;
    this.stepFreeTv = stepFreeTv;
    this.taxiRankTitle = taxiRankTitle;
    this.taxiRankView = taxiRankView;
  }

  /**
   * Looks up each required child of rootView by id and returns a binding over them, or throws if
   * any is absent. rootView must be a ScrollView; another root class gives a ClassCastException,
   * raised only after all lookups succeed.
   */
  @NonNull
  public static FragmentFromToStationBinding bind(@NonNull View rootView) {
    // On the first missing child view, the id is kept and reported below.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw with id still holding the id just tried. Example: if airport_title were
    // absent, accessible_taxis_title and accessible_taxis_tv would succeed, id would be set to
    // airport_title, its null check would break, and the exception would name airport_title; later
    // ids are never tried.
    missingId: {
      id = AppResources.id.accessible_taxis_title;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // has it; the assignment types the result as a TextView.
      TextView accessibleTaxisTitle = ViewBindings.findChildViewById(rootView, id);
      if (accessibleTaxisTitle == null) {
        break missingId;
      }

      id = AppResources.id.accessible_taxis_tv;
      TextView accessibleTaxisTv = ViewBindings.findChildViewById(rootView, id);
      if (accessibleTaxisTv == null) {
        break missingId;
      }

      id = AppResources.id.airport_title;
      TextView airportTitle = ViewBindings.findChildViewById(rootView, id);
      if (airportTitle == null) {
        break missingId;
      }

      id = AppResources.id.airport_view;
      TextView airportView = ViewBindings.findChildViewById(rootView, id);
      if (airportView == null) {
        break missingId;
      }

      id = AppResources.id.cycle_hire_title;
      TextView cycleHireTitle = ViewBindings.findChildViewById(rootView, id);
      if (cycleHireTitle == null) {
        break missingId;
      }

      id = AppResources.id.cycle_hire_view;
      TextView cycleHireView = ViewBindings.findChildViewById(rootView, id);
      if (cycleHireView == null) {
        break missingId;
      }

      // Divider lookups have View targets, so only presence is checked here, not the view's class.
      id = AppResources.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = AppResources.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = AppResources.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = AppResources.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = AppResources.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = AppResources.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = AppResources.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = AppResources.id.divider_accessible_taxis;
      View dividerAccessibleTaxis = ViewBindings.findChildViewById(rootView, id);
      if (dividerAccessibleTaxis == null) {
        break missingId;
      }

      id = AppResources.id.divider_coverage;
      View dividerCoverage = ViewBindings.findChildViewById(rootView, id);
      if (dividerCoverage == null) {
        break missingId;
      }

      id = AppResources.id.divider_helpline;
      View dividerHelpline = ViewBindings.findChildViewById(rootView, id);
      if (dividerHelpline == null) {
        break missingId;
      }

      id = AppResources.id.divider_step;
      View dividerStep = ViewBindings.findChildViewById(rootView, id);
      if (dividerStep == null) {
        break missingId;
      }

      // The one LinearLayout lookup; its id is camelCase, unlike its neighbours, and must match
      // the layout's id exactly.
      id = AppResources.id.favJourneyTitle;
      LinearLayout favJourneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (favJourneyTitle == null) {
        break missingId;
      }

      id = AppResources.id.from_to_information_title;
      TextView fromToInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (fromToInformationTitle == null) {
        break missingId;
      }

      id = AppResources.id.impaired_mobility_title;
      TextView impairedMobilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (impairedMobilityTitle == null) {
        break missingId;
      }

      id = AppResources.id.impaired_mobility_tv;
      TextView impairedMobilityTv = ViewBindings.findChildViewById(rootView, id);
      if (impairedMobilityTv == null) {
        break missingId;
      }

      id = AppResources.id.metro_services_title;
      TextView metroServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (metroServicesTitle == null) {
        break missingId;
      }

      id = AppResources.id.metro_services_view;
      TextView metroServicesView = ViewBindings.findChildViewById(rootView, id);
      if (metroServicesView == null) {
        break missingId;
      }

      id = AppResources.id.nearest_title;
      TextView nearestTitle = ViewBindings.findChildViewById(rootView, id);
      if (nearestTitle == null) {
        break missingId;
      }

      id = AppResources.id.nearest_tv;
      TextView nearestTv = ViewBindings.findChildViewById(rootView, id);
      if (nearestTv == null) {
        break missingId;
      }

      id = AppResources.id.onward_travel_title;
      TextView onwardTravelTitle = ViewBindings.findChildViewById(rootView, id);
      if (onwardTravelTitle == null) {
        break missingId;
      }

      id = AppResources.id.onward_travel_view;
      TextView onwardTravelView = ViewBindings.findChildViewById(rootView, id);
      if (onwardTravelView == null) {
        break missingId;
      }

      id = AppResources.id.port_title;
      TextView portTitle = ViewBindings.findChildViewById(rootView, id);
      if (portTitle == null) {
        break missingId;
      }

      id = AppResources.id.port_view;
      TextView portView = ViewBindings.findChildViewById(rootView, id);
      if (portView == null) {
        break missingId;
      }

      id = AppResources.id.rail_replacement_title;
      TextView railReplacementTitle = ViewBindings.findChildViewById(rootView, id);
      if (railReplacementTitle == null) {
        break missingId;
      }

      id = AppResources.id.rail_replacement_view;
      TextView railReplacementView = ViewBindings.findChildViewById(rootView, id);
      if (railReplacementView == null) {
        break missingId;
      }

      id = AppResources.id.rover_divider;
      View roverDivider = ViewBindings.findChildViewById(rootView, id);
      if (roverDivider == null) {
        break missingId;
      }

      id = AppResources.id.rover_ticket_number_title;
      TextView roverTicketNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (roverTicketNumberTitle == null) {
        break missingId;
      }

      id = AppResources.id.rover_ticket_number_tv;
      TextView roverTicketNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (roverTicketNumberTv == null) {
        break missingId;
      }

      id = AppResources.id.station_helpline_title;
      TextView stationHelplineTitle = ViewBindings.findChildViewById(rootView, id);
      if (stationHelplineTitle == null) {
        break missingId;
      }

      id = AppResources.id.station_helpline_tv;
      TextView stationHelplineTv = ViewBindings.findChildViewById(rootView, id);
      if (stationHelplineTv == null) {
        break missingId;
      }

      id = AppResources.id.step_free_coverage_title;
      TextView stepFreeCoverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepFreeCoverageTitle == null) {
        break missingId;
      }

      id = AppResources.id.step_free_coverage_tv;
      TextView stepFreeCoverageTv = ViewBindings.findChildViewById(rootView, id);
      if (stepFreeCoverageTv == null) {
        break missingId;
      }

      id = AppResources.id.step_free_title;
      TextView stepFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepFreeTitle == null) {
        break missingId;
      }

      id = AppResources.id.step_free_tv;
      TextView stepFreeTv = ViewBindings.findChildViewById(rootView, id);
      if (stepFreeTv == null) {
        break missingId;
      }

      id = AppResources.id.taxi_rank_title;
      TextView taxiRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (taxiRankTitle == null) {
        break missingId;
      }

      // Last lookup; control reaches the return only when it succeeds, so the constructor never
      // receives a null argument.
      id = AppResources.id.taxi_rank_view;
      TextView taxiRankView = ViewBindings.findChildViewById(rootView, id);
      if (taxiRankView == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after all lookups, so a wrong root class surfaces
      // as a ClassCastException rather than the missing-id error.
      return new FragmentFromToStationBinding((ScrollView) rootView, accessibleTaxisTitle,
          accessibleTaxisTv, airportTitle, airportView, cycleHireTitle, cycleHireView, divider0,
          divider1, divider13, divider2, divider3, divider4, divider5, divider8, divider9,
          dividerAccessibleTaxis, dividerCoverage, dividerHelpline, dividerStep, favJourneyTitle,
          fromToInformationTitle, impairedMobilityTitle, impairedMobilityTv, metroServicesTitle,
          metroServicesView, nearestTitle, nearestTv, onwardTravelTitle, onwardTravelView,
          portTitle, portView, railReplacementTitle, railReplacementView, roverDivider,
          roverTicketNumberTitle, roverTicketNumberTv, stationHelplineTitle, stationHelplineTv,
          stepFreeCoverageTitle, stepFreeCoverageTv, stepFreeTitle, stepFreeTv, taxiRankTitle,
          taxiRankView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name (package, type and entry) for the message, and throws Resources.NotFoundException
    // itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a layout
    // lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
