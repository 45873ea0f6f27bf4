/*
 * Binds the fragment_journey_detail layout, whose root is a ScrollView, to typed fields for its
 * views. Eighteen of them are found by ID, and the root itself is exposed a second time as
 * fragmentJourneyDetail. Both inflate methods inflate the layout and hand the root to bind. bind
 * runs the lookups in field order and builds the binding only when all are non-null. The first
 * absent ID is reported by resource name in a NullPointerException. No state is shared between
 * bindings: each call to bind returns a new object holding the views of the root it was given.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;
import com.c2c.digital.c2ctravel.ui.WarningReplacementCompound;

public final class FragmentJourneyDetailBinding implements ViewBinding {
  /**
   * Same object as fragmentJourneyDetail, since bind passes the one root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OriginDestinationCompound compoundOriginDestJourneyDetail;

  /**
   * Not found by ID: bind assigns the root view itself to this field, so it holds the same
   * ScrollView as rootView.
   */
  @NonNull
  public final ScrollView fragmentJourneyDetail;

  @NonNull
  public final TextView journeyDetailDisruptionDesc;

  @NonNull
  public final ImageView journeyDetailDisruptionImg;

  @NonNull
  public final TextView journeyDetailDisruptionTitle;

  @NonNull
  public final LinearLayout journeyDetailViewscontainer;

  @NonNull
  public final LinearLayout llJourneyDetailDisruption;

  @NonNull
  public final TextView restrictionOfferDescription;

  @NonNull
  public final TextView restrictionOfferName;

  @NonNull
  public final TextView restrictionText0;

  @NonNull
  public final TextView restrictionText1;

  @NonNull
  public final ConstraintLayout ticketRestrictionLayout1;

  @NonNull
  public final TextView ticketRestrictionMaintitle;

  @NonNull
  public final TextView ticketRestrictionRouteFrom;

  @NonNull
  public final TextView ticketRestrictionRouteTo;

  @NonNull
  public final TextView ticketRestrictionTitle0;

  @NonNull
  public final TextView ticketRestrictionTitle1;

  @NonNull
  public final TextView tvTransitStation;

  @NonNull
  public final WarningReplacementCompound warningCompound;

  /**
   * Private, so the only way to get an instance is through bind, which has checked all eighteen
   * looked-up views for null first.
   */
  private FragmentJourneyDetailBinding(@NonNull ScrollView rootView,
      @NonNull OriginDestinationCompound compoundOriginDestJourneyDetail,
      @NonNull ScrollView fragmentJourneyDetail, @NonNull TextView journeyDetailDisruptionDesc,
      @NonNull ImageView journeyDetailDisruptionImg,
      @NonNull TextView journeyDetailDisruptionTitle,
      @NonNull LinearLayout journeyDetailViewscontainer,
      @NonNull LinearLayout llJourneyDetailDisruption,
      @NonNull TextView restrictionOfferDescription, @NonNull TextView restrictionOfferName,
      @NonNull TextView restrictionText0, @NonNull TextView restrictionText1,
      @NonNull ConstraintLayout ticketRestrictionLayout1,
      @NonNull TextView ticketRestrictionMaintitle,
      @NonNull TextView ticketRestrictionRouteFrom, @NonNull TextView ticketRestrictionRouteTo,
      @NonNull TextView ticketRestrictionTitle0, @NonNull TextView ticketRestrictionTitle1,
      @NonNull TextView tvTransitStation, @NonNull WarningReplacementCompound warningCompound) {
    this.rootView = rootView;
    this.compoundOriginDestJourneyDetail = compoundOriginDestJourneyDetail;
    this.fragmentJourneyDetail = fragmentJourneyDetail;
    this.journeyDetailDisruptionDesc = journeyDetailDisruptionDesc;
    this.journeyDetailDisruptionImg = journeyDetailDisruptionImg;
    this.journeyDetailDisruptionTitle = journeyDetailDisruptionTitle;
    this.journeyDetailViewscontainer = journeyDetailViewscontainer;
    this.llJourneyDetailDisruption = llJourneyDetailDisruption;
    this.restrictionOfferDescription = restrictionOfferDescription;
    this.restrictionOfferName = restrictionOfferName;
    this.restrictionText0 = restrictionText0;
    this.restrictionText1 = restrictionText1;
    this.ticketRestrictionLayout1 = ticketRestrictionLayout1;
    this.ticketRestrictionMaintitle = ticketRestrictionMaintitle;
    this.ticketRestrictionRouteFrom = ticketRestrictionRouteFrom;
    this.ticketRestrictionRouteTo = ticketRestrictionRouteTo;
    this.ticketRestrictionTitle0 = ticketRestrictionTitle0;
    this.ticketRestrictionTitle1 = ticketRestrictionTitle1;
    this.tvTransitStation = tvTransitStation;
    this.warningCompound = warningCompound;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static FragmentJourneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at parent.addView. When attachToParent
   * is false, parent only shapes the layout parameters.
   */
  @NonNull
  public static FragmentJourneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not the parent, is what bind receives.
    // Attaching is done by hand just below when asked for.
    View root = inflater.inflate(AppResources.layout.fragment_journey_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which ID is reported when several are absent: only the first
   * missing one in field order is named.
   */
  @NonNull
  public static FragmentJourneyDetailBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup. After a break it holds the ID that returned null, and that
    // ID is reported.
    int id;
    // Every null result breaks out of this labeled block to the error path. The block's only
    // normal exit is the return, so the error path runs only on failure.
    missingId: {
      id = AppResources.id.compound_origin_dest_journey_detail;
      // The return type is inferred from the declared variable type, so a view that has this ID
      // but a different class throws ClassCastException rather than the missing-view error.
      OriginDestinationCompound compoundOriginDestJourneyDetail = ViewBindings.findChildViewById(rootView, id);
      if (compoundOriginDestJourneyDetail == null) {
        break missingId;
      }

      // This cast runs after only the first lookup. A root that is not a ScrollView therefore
      // throws ClassCastException here, even if later children are also absent. The same object is
      // cast again for the constructor's first argument.
      ScrollView fragmentJourneyDetail = (ScrollView) rootView;

      id = AppResources.id.journey_detail_disruption_desc;
      TextView journeyDetailDisruptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailDisruptionDesc == null) {
        break missingId;
      }

      id = AppResources.id.journey_detail_disruption_img;
      ImageView journeyDetailDisruptionImg = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailDisruptionImg == null) {
        break missingId;
      }

      id = AppResources.id.journey_detail_disruption_title;
      TextView journeyDetailDisruptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailDisruptionTitle == null) {
        break missingId;
      }

      id = AppResources.id.journey_detail_viewscontainer;
      LinearLayout journeyDetailViewscontainer = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailViewscontainer == null) {
        break missingId;
      }

      // The disruption container and its title, description and image are all required. A layout
      // holding only some of them fails at the first absent one.
      id = AppResources.id.ll_journey_detail_disruption;
      LinearLayout llJourneyDetailDisruption = ViewBindings.findChildViewById(rootView, id);
      if (llJourneyDetailDisruption == null) {
        break missingId;
      }

      id = AppResources.id.restriction_offer_description;
      TextView restrictionOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (restrictionOfferDescription == null) {
        break missingId;
      }

      id = AppResources.id.restriction_offer_name;
      TextView restrictionOfferName = ViewBindings.findChildViewById(rootView, id);
      if (restrictionOfferName == null) {
        break missingId;
      }

      // restriction_text0 and restriction_text1 are separate required IDs. For example, if text0
      // is present but text1 is absent, the error names restriction_text1 and
      // ticket_restriction_layout1 onward is never searched.
      id = AppResources.id.restriction_text0;
      TextView restrictionText0 = ViewBindings.findChildViewById(rootView, id);
      if (restrictionText0 == null) {
        break missingId;
      }

      id = AppResources.id.restriction_text1;
      TextView restrictionText1 = ViewBindings.findChildViewById(rootView, id);
      if (restrictionText1 == null) {
        break missingId;
      }

      id = AppResources.id.ticket_restriction_layout1;
      ConstraintLayout ticketRestrictionLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (ticketRestrictionLayout1 == null) {
        break missingId;
      }

      id = AppResources.id.ticket_restriction_maintitle;
      TextView ticketRestrictionMaintitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketRestrictionMaintitle == null) {
        break missingId;
      }

      id = AppResources.id.ticket_restriction_route_from;
      TextView ticketRestrictionRouteFrom = ViewBindings.findChildViewById(rootView, id);
      if (ticketRestrictionRouteFrom == null) {
        break missingId;
      }

      id = AppResources.id.ticket_restriction_route_to;
      TextView ticketRestrictionRouteTo = ViewBindings.findChildViewById(rootView, id);
      if (ticketRestrictionRouteTo == null) {
        break missingId;
      }

      id = AppResources.id.ticket_restriction_title0;
      TextView ticketRestrictionTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (ticketRestrictionTitle0 == null) {
        break missingId;
      }

      id = AppResources.id.ticket_restriction_title1;
      TextView ticketRestrictionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ticketRestrictionTitle1 == null) {
        break missingId;
      }

      // A missing tv_transit_station is reported only if all fifteen earlier lookups succeeded,
      // because the search stops at the first absent ID.
      id = AppResources.id.tv_transit_station;
      TextView tvTransitStation = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitStation == null) {
        break missingId;
      }

      // This is the final lookup, and passing it is the only way to reach the return below.
      id = AppResources.id.warning_compound;
      WarningReplacementCompound warningCompound = ViewBindings.findChildViewById(rootView, id);
      if (warningCompound == null) {
        break missingId;
      }

      // The first and third arguments are the same root, once cast here and once taken at the
      // start of bind. This is why rootView and fragmentJourneyDetail reference one ScrollView.
      return new FragmentJourneyDetailBinding((ScrollView) rootView, compoundOriginDestJourneyDetail,
          fragmentJourneyDetail, journeyDetailDisruptionDesc, journeyDetailDisruptionImg,
          journeyDetailDisruptionTitle, journeyDetailViewscontainer, llJourneyDetailDisruption,
          restrictionOfferDescription, restrictionOfferName, restrictionText0, restrictionText1,
          ticketRestrictionLayout1, ticketRestrictionMaintitle, ticketRestrictionRouteFrom,
          ticketRestrictionRouteTo, ticketRestrictionTitle0, ticketRestrictionTitle1,
          tvTransitStation, warningCompound);
    }
    // getResourceName converts the failing ID into its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
