/*
 * Binds the ticket restriction bottom dialog layout's views to typed fields, so callers can use
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up every required child by id in a fixed order and builds an instance only once all twelve are
 * found. The first one that is missing stops it with an exception naming that id. The instance
 * holds only the root and the found children as final fields, so nothing changes after
 * construction.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class LayoutTicketExplainedBottomDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept for getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout49;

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
  public final TextView tvClose;

  @NonNull
  public static LayoutTicketExplainedBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must place getRoot() into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketExplainedBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which is
    // what bind needs; with attachToRoot true it would return the parent instead. A non-null
    // parent only supplies layout params for the root.
    View root = inflater.inflate(AppResources.layout.layout_ticket_explained_bottom_dialog, parent, false);
    if (attachToParent) {
      // The root is attached by hand after inflation, so the returned view is still the layout
      // root; calling with attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private LayoutTicketExplainedBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout49, @NonNull TextView restrictionOfferDescription,
      @NonNull TextView restrictionOfferName, @NonNull TextView restrictionText0,
      @NonNull TextView restrictionText1, @NonNull ConstraintLayout ticketRestrictionLayout1,
      @NonNull TextView ticketRestrictionMaintitle, @NonNull TextView ticketRestrictionRouteFrom,
      @NonNull TextView ticketRestrictionRouteTo, @NonNull TextView ticketRestrictionTitle0,
      @NonNull TextView ticketRestrictionTitle1, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.constraintLayout49 = constraintLayout49;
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
    this.tvClose = tvClose;
  }

  @NonNull
  public static LayoutTicketExplainedBottomDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first null, so only the first missing view
    // is reported. For example, if restriction_text0 were absent, the first three lookups succeed,
    // id is set to restriction_text0, the break skips the return, and the exception below names
    // that id.
    missingId: {
      id = AppResources.id.constraintLayout49;
      // findChildViewById searches beneath rootView for a view with this id and returns null when
      // none matches; the result type is inferred from the variable it is assigned to.
      ConstraintLayout constraintLayout49 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout49 == null) {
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

      id = AppResources.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new LayoutTicketExplainedBottomDialogBinding((ConstraintLayout) rootView,
          constraintLayout49, restrictionOfferDescription, restrictionOfferName, restrictionText0,
          restrictionText1, ticketRestrictionLayout1, ticketRestrictionMaintitle,
          ticketRestrictionRouteFrom, ticketRestrictionRouteTo, ticketRestrictionTitle0,
          ticketRestrictionTitle1, tvClose);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception rather than a binding with some fields unset, which keeps every
    // @NonNull field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
