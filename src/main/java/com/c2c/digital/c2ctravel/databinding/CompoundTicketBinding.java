/*
 * Binds the compound_ticket layout to typed references for fifty of its child views, so callers
 * can reach them without repeated lookups. Callers get an instance in one of two ways: through
 * either inflate method, both of which end in bind, or by passing an already-inflated root to bind
 * directly. bind looks up each child by resource id in a fixed order, and builds the object only
 * when every lookup succeeds. The first missing id stops the process with a NullPointerException
 * that names that id. The finished object holds only final references and needs no further setup
 * before use.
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
import com.c2c.digital.c2ctravel.ui.RowButtonCompound;
import com.c2c.digital.c2ctravel.ui.SolutionTimeInformationCompound;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding, so code that accepts any ViewBinding can reach this layout's root
 * through getRoot. Instances come only from bind, because the constructor is private.
 */
public final class CompoundTicketBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the view passed to it to
   * ConstraintLayout before storing it here, so a root of another class never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is final and assigned exactly once in the constructor. bind
   * passes only results it has checked for null, which is what the NonNull annotations rely on.
   */
  @NonNull
  public final MaterialCardView cardInbound;

  @NonNull
  public final TextView changes;

  @NonNull
  public final TextView changesReturn;

  @NonNull
  public final RowButtonCompound compoundEticketBarcodeInward;

  @NonNull
  public final RowButtonCompound compoundEticketBarcodeOutward;

  @NonNull
  public final TextView compoundEticketBarcodeTitle;

  /**
   * compoundEticketCardviewBarcode is declared as CardView, while compoundTicketCardviewContainer
   * and cardInbound are MaterialCardView. The declared type decides which API callers can use
   * without a cast.
   */
  @NonNull
  public final CardView compoundEticketCardviewBarcode;

  @NonNull
  public final MaterialCardView compoundTicketCardviewContainer;

  @NonNull
  public final CardView compoundTicketCardviewSeatselectionContainer;

  @NonNull
  public final ConstraintLayout compoundTicketConstraintInbound;

  @NonNull
  public final ConstraintLayout compoundTicketConstraintOutbound;

  @NonNull
  public final TextView compoundTicketDateInbound;

  @NonNull
  public final TextView compoundTicketDateOutbound;

  @NonNull
  public final TextView compoundTicketOfferInbound;

  @NonNull
  public final TextView compoundTicketOfferOutbound;

  @NonNull
  public final TextView compoundTicketPassengerInbound;

  @NonNull
  public final TextView compoundTicketPassengerOutbound;

  @NonNull
  public final TextView compoundTicketRailcardInbound;

  @NonNull
  public final TextView compoundTicketRailcardOutbound;

  @NonNull
  public final RowButtonCompound compoundTicketSeatselectionInward;

  @NonNull
  public final RowButtonCompound compoundTicketSeatselectionOutward;

  @NonNull
  public final TextView compoundTicketSeatselectionTitle;

  /**
   * The two SolutionTimeInformationCompound fields hold custom view types. Callers can use their
   * own methods directly, because bind has already cast them during lookup.
   */
  @NonNull
  public final SolutionTimeInformationCompound compoundTicketSolutionTimeInformationInbound;

  @NonNull
  public final SolutionTimeInformationCompound compoundTicketSolutionTimeInformationOutbound;

  @NonNull
  public final TextView compoundTicketTitle;

  @NonNull
  public final TextView compoundTicketTitleInward;

  /**
   * constraintLayout47 and constraintLayout48 are bound like every other field. If no child with
   * either id exists under the root at bind time, the whole binding fails, not just this
   * container.
   */
  @NonNull
  public final ConstraintLayout constraintLayout47;

  @NonNull
  public final ConstraintLayout constraintLayout48;

  @NonNull
  public final ConstraintLayout containerTicketExplainedInbound;

  @NonNull
  public final ConstraintLayout containerTicketExplainedOutbound;

  /**
   * disruptionDetailsImg and disruptionDetailsImgReturn are ImageButtons, so callers can attach
   * click listeners to them directly. This class attaches no listeners itself.
   */
  @NonNull
  public final ImageButton disruptionDetailsImg;

  @NonNull
  public final ImageButton disruptionDetailsImgReturn;

  /**
   * The four dividers are declared as plain View, so only the base View API is available on them
   * without a cast.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ConstraintLayout journeyDetailLayout;

  @NonNull
  public final ConstraintLayout journeyDetailLayoutReturn;

  @NonNull
  public final TextView labelViewRestrictionsOutward;

  @NonNull
  public final TextView labelViewRestrictionsReturn;

  @NonNull
  public final ImageView tflRoundelImg;

  @NonNull
  public final ImageView tflRoundelImgReturn;

  @NonNull
  public final ImageView ticketInboundDotted;

  @NonNull
  public final ImageView ticketOutboundDotted;

  @NonNull
  public final ImageView ticketOutboundDottedSecondLine;

  @NonNull
  public final ImageView ticketOutboundDottedSecondLineInbound;

  /**
   * The tvTitle and tvDescription fields hold four separate TextViews. Nothing here links a title
   * to its description, so each one must be set on its own.
   */
  @NonNull
  public final TextView tvDescriptionTicketDetails;

  @NonNull
  public final TextView tvDescriptionTicketDetailsInbound;

  @NonNull
  public final TextView tvTitleTicketDetails;

  @NonNull
  public final TextView tvTitleTicketDetailsInbound;

  /**
   * Private, so the only way to obtain a binding is through bind, which has already checked all
   * fifty lookups. The parameter order must match the argument list in bind exactly. Many
   * neighbouring parameters share a type, so a swap would still compile but would wire the wrong
   * view into a field.
   */
  private CompoundTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardInbound, @NonNull TextView changes,
      @NonNull TextView changesReturn,
      @NonNull RowButtonCompound compoundEticketBarcodeInward,
      @NonNull RowButtonCompound compoundEticketBarcodeOutward,
      @NonNull TextView compoundEticketBarcodeTitle,
      @NonNull CardView compoundEticketCardviewBarcode,
      @NonNull MaterialCardView compoundTicketCardviewContainer,
      @NonNull CardView compoundTicketCardviewSeatselectionContainer,
      @NonNull ConstraintLayout compoundTicketConstraintInbound,
      @NonNull ConstraintLayout compoundTicketConstraintOutbound,
      @NonNull TextView compoundTicketDateInbound, @NonNull TextView compoundTicketDateOutbound,
      @NonNull TextView compoundTicketOfferInbound, @NonNull TextView compoundTicketOfferOutbound,
      @NonNull TextView compoundTicketPassengerInbound,
      @NonNull TextView compoundTicketPassengerOutbound,
      @NonNull TextView compoundTicketRailcardInbound,
      @NonNull TextView compoundTicketRailcardOutbound,
      @NonNull RowButtonCompound compoundTicketSeatselectionInward,
      @NonNull RowButtonCompound compoundTicketSeatselectionOutward,
      @NonNull TextView compoundTicketSeatselectionTitle,
      @NonNull SolutionTimeInformationCompound compoundTicketSolutionTimeInformationInbound,
      @NonNull SolutionTimeInformationCompound compoundTicketSolutionTimeInformationOutbound,
      @NonNull TextView compoundTicketTitle, @NonNull TextView compoundTicketTitleInward,
      @NonNull ConstraintLayout constraintLayout47,
      @NonNull ConstraintLayout constraintLayout48,
      @NonNull ConstraintLayout containerTicketExplainedInbound,
      @NonNull ConstraintLayout containerTicketExplainedOutbound,
      @NonNull ImageButton disruptionDetailsImg, @NonNull ImageButton disruptionDetailsImgReturn,
      @NonNull View divider0, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull ConstraintLayout journeyDetailLayout,
      @NonNull ConstraintLayout journeyDetailLayoutReturn,
      @NonNull TextView labelViewRestrictionsOutward,
      @NonNull TextView labelViewRestrictionsReturn, @NonNull ImageView tflRoundelImg,
      @NonNull ImageView tflRoundelImgReturn, @NonNull ImageView ticketInboundDotted,
      @NonNull ImageView ticketOutboundDotted,
      @NonNull ImageView ticketOutboundDottedSecondLine,
      @NonNull ImageView ticketOutboundDottedSecondLineInbound,
      @NonNull TextView tvDescriptionTicketDetails,
      @NonNull TextView tvDescriptionTicketDetailsInbound,
      @NonNull TextView tvTitleTicketDetails,
      @NonNull TextView tvTitleTicketDetailsInbound) {
    // Plain field assignments with no checks, because bind has done all validation before calling
    // this constructor.
    this.rootView = rootView;
    this.cardInbound = cardInbound;
    this.changes = changes;
    this.changesReturn = changesReturn;
    this.compoundEticketBarcodeInward = compoundEticketBarcodeInward;
    this.compoundEticketBarcodeOutward = compoundEticketBarcodeOutward;
    this.compoundEticketBarcodeTitle = compoundEticketBarcodeTitle;
    this.compoundEticketCardviewBarcode = compoundEticketCardviewBarcode;
    this.compoundTicketCardviewContainer = compoundTicketCardviewContainer;
    this.compoundTicketCardviewSeatselectionContainer = compoundTicketCardviewSeatselectionContainer;
    this.compoundTicketConstraintInbound = compoundTicketConstraintInbound;
    this.compoundTicketConstraintOutbound = compoundTicketConstraintOutbound;
    this.compoundTicketDateInbound = compoundTicketDateInbound;
    this.compoundTicketDateOutbound = compoundTicketDateOutbound;
    this.compoundTicketOfferInbound = compoundTicketOfferInbound;
    this.compoundTicketOfferOutbound = compoundTicketOfferOutbound;
    this.compoundTicketPassengerInbound = compoundTicketPassengerInbound;
    this.compoundTicketPassengerOutbound = compoundTicketPassengerOutbound;
    this.compoundTicketRailcardInbound = compoundTicketRailcardInbound;
    this.compoundTicketRailcardOutbound = compoundTicketRailcardOutbound;
    this.compoundTicketSeatselectionInward = compoundTicketSeatselectionInward;
    this.compoundTicketSeatselectionOutward = compoundTicketSeatselectionOutward;
    this.compoundTicketSeatselectionTitle = compoundTicketSeatselectionTitle;
    this.compoundTicketSolutionTimeInformationInbound = compoundTicketSolutionTimeInformationInbound;
    this.compoundTicketSolutionTimeInformationOutbound = compoundTicketSolutionTimeInformationOutbound;
    this.compoundTicketTitle = compoundTicketTitle;
    this.compoundTicketTitleInward = compoundTicketTitleInward;
    this.constraintLayout47 = constraintLayout47;
    this.constraintLayout48 = constraintLayout48;
    this.containerTicketExplainedInbound = containerTicketExplainedInbound;
    this.containerTicketExplainedOutbound = containerTicketExplainedOutbound;
    this.disruptionDetailsImg = disruptionDetailsImg;
    this.disruptionDetailsImgReturn = disruptionDetailsImgReturn;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.journeyDetailLayout = journeyDetailLayout;
    this.journeyDetailLayoutReturn = journeyDetailLayoutReturn;
    this.labelViewRestrictionsOutward = labelViewRestrictionsOutward;
    this.labelViewRestrictionsReturn = labelViewRestrictionsReturn;
    this.tflRoundelImg = tflRoundelImg;
    this.tflRoundelImgReturn = tflRoundelImgReturn;
    this.ticketInboundDotted = ticketInboundDotted;
    this.ticketOutboundDotted = ticketOutboundDotted;
    this.ticketOutboundDottedSecondLine = ticketOutboundDottedSecondLine;
    this.ticketOutboundDottedSecondLineInbound = ticketOutboundDottedSecondLineInbound;
    this.tvDescriptionTicketDetails = tvDescriptionTicketDetails;
    this.tvDescriptionTicketDetailsInbound = tvDescriptionTicketDetailsInbound;
    this.tvTitleTicketDetails = tvTitleTicketDetails;
    this.tvTitleTicketDetailsInbound = tvTitleTicketDetailsInbound;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. As a result, the layout root gets no LayoutParams generated from a
   * parent and is not attached anywhere; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static CompoundTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent set to false, so the null parent is never dereferenced on this
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, then adds the root itself when attachToParent is true. Passing
   * parent to the inflater still lets the root's layout attributes become LayoutParams suited to
   * that parent's type.
   */
  @NonNull
  public static CompoundTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout root rather than the parent. bind
    // needs that, because it casts the view it receives to ConstraintLayout.
    View root = inflater.inflate(AppResources.layout.compound_ticket, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws a
    // NullPointerException. Callers that ask for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, but bind searches only beneath the root, so
    // attachment does not change which views are found.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from compound_ticket, however it was inflated. rootView must
   * be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static CompoundTicketBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, ready for the error message.
    int id;
    // Each lookup breaks out of this block on null. Reaching its end means all fifty views were
    // found, and the binding is returned from inside the block. Code after the block therefore
    // runs only on failure.
    missingId: {
      // Each step writes id before its lookup, so the reported id always matches the failing
      // lookup. Lookups run in field order; when several views are missing, only the first one in
      // this order is named.
      id = AppResources.id.card_inbound;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view with the id exists there. Its generic return type is cast to the
      // declared local type on assignment.
      MaterialCardView cardInbound = ViewBindings.findChildViewById(rootView, id);
      if (cardInbound == null) {
        break missingId;
      }

      id = AppResources.id.changes;
      TextView changes = ViewBindings.findChildViewById(rootView, id);
      if (changes == null) {
        break missingId;
      }

      id = AppResources.id.changes_return;
      TextView changesReturn = ViewBindings.findChildViewById(rootView, id);
      if (changesReturn == null) {
        break missingId;
      }

      // The two barcode RowButtonCompound rows are looked up separately. The layout must therefore
      // supply both ids, even if a caller uses only one of them.
      id = AppResources.id.compound_eticket_barcode_inward;
      RowButtonCompound compoundEticketBarcodeInward = ViewBindings.findChildViewById(rootView, id);
      if (compoundEticketBarcodeInward == null) {
        break missingId;
      }

      id = AppResources.id.compound_eticket_barcode_outward;
      RowButtonCompound compoundEticketBarcodeOutward = ViewBindings.findChildViewById(rootView, id);
      if (compoundEticketBarcodeOutward == null) {
        break missingId;
      }

      id = AppResources.id.compound_eticket_barcode_title;
      TextView compoundEticketBarcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (compoundEticketBarcodeTitle == null) {
        break missingId;
      }

      id = AppResources.id.compound_eticket_cardview_barcode;
      CardView compoundEticketCardviewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (compoundEticketCardviewBarcode == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_cardview_container;
      MaterialCardView compoundTicketCardviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketCardviewContainer == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_cardview_seatselection_container;
      CardView compoundTicketCardviewSeatselectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketCardviewSeatselectionContainer == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_constraint_inbound;
      ConstraintLayout compoundTicketConstraintInbound = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketConstraintInbound == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_constraint_outbound;
      ConstraintLayout compoundTicketConstraintOutbound = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketConstraintOutbound == null) {
        break missingId;
      }

      // Worked example: if compound_ticket_date_inbound is absent, the eleven lookups above
      // succeed and this one returns null. id keeps this value, and the break lands at the throw,
      // whose message ends with the resource name for compound_ticket_date_inbound.
      id = AppResources.id.compound_ticket_date_inbound;
      TextView compoundTicketDateInbound = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketDateInbound == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_date_outbound;
      TextView compoundTicketDateOutbound = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketDateOutbound == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_offer_inbound;
      TextView compoundTicketOfferInbound = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketOfferInbound == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_offer_outbound;
      TextView compoundTicketOfferOutbound = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketOfferOutbound == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_passenger_inbound;
      TextView compoundTicketPassengerInbound = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketPassengerInbound == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_passenger_outbound;
      TextView compoundTicketPassengerOutbound = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketPassengerOutbound == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_railcard_inbound;
      TextView compoundTicketRailcardInbound = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketRailcardInbound == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_railcard_outbound;
      TextView compoundTicketRailcardOutbound = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketRailcardOutbound == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_seatselection_inward;
      RowButtonCompound compoundTicketSeatselectionInward = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketSeatselectionInward == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_seatselection_outward;
      RowButtonCompound compoundTicketSeatselectionOutward = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketSeatselectionOutward == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_seatselection_title;
      TextView compoundTicketSeatselectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketSeatselectionTitle == null) {
        break missingId;
      }

      // The unchecked generic cast happens on this assignment. If a view of a different class used
      // this id, a ClassCastException would be thrown here instead of taking the missing-id path.
      id = AppResources.id.compound_ticket_solutionTimeInformation_inbound;
      SolutionTimeInformationCompound compoundTicketSolutionTimeInformationInbound = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketSolutionTimeInformationInbound == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_solutionTimeInformation_outbound;
      SolutionTimeInformationCompound compoundTicketSolutionTimeInformationOutbound = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketSolutionTimeInformationOutbound == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_title;
      TextView compoundTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketTitle == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_title_inward;
      TextView compoundTicketTitleInward = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketTitleInward == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout47;
      ConstraintLayout constraintLayout47 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout47 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout48;
      ConstraintLayout constraintLayout48 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout48 == null) {
        break missingId;
      }

      id = AppResources.id.container_ticket_explained_inbound;
      ConstraintLayout containerTicketExplainedInbound = ViewBindings.findChildViewById(rootView, id);
      if (containerTicketExplainedInbound == null) {
        break missingId;
      }

      id = AppResources.id.container_ticket_explained_outbound;
      ConstraintLayout containerTicketExplainedOutbound = ViewBindings.findChildViewById(rootView, id);
      if (containerTicketExplainedOutbound == null) {
        break missingId;
      }

      id = AppResources.id.disruption_details_img;
      ImageButton disruptionDetailsImg = ViewBindings.findChildViewById(rootView, id);
      if (disruptionDetailsImg == null) {
        break missingId;
      }

      id = AppResources.id.disruption_details_img_return;
      ImageButton disruptionDetailsImgReturn = ViewBindings.findChildViewById(rootView, id);
      if (disruptionDetailsImgReturn == null) {
        break missingId;
      }

      // The dividers are looked up as plain View, so a view of any class carrying these ids
      // satisfies the lookup.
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

      id = AppResources.id.journey_detail_layout;
      ConstraintLayout journeyDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailLayout == null) {
        break missingId;
      }

      id = AppResources.id.journey_detail_layout_return;
      ConstraintLayout journeyDetailLayoutReturn = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailLayoutReturn == null) {
        break missingId;
      }

      id = AppResources.id.label_view_restrictions_outward;
      TextView labelViewRestrictionsOutward = ViewBindings.findChildViewById(rootView, id);
      if (labelViewRestrictionsOutward == null) {
        break missingId;
      }

      id = AppResources.id.label_view_restrictions_return;
      TextView labelViewRestrictionsReturn = ViewBindings.findChildViewById(rootView, id);
      if (labelViewRestrictionsReturn == null) {
        break missingId;
      }

      id = AppResources.id.tfl_roundel_img;
      ImageView tflRoundelImg = ViewBindings.findChildViewById(rootView, id);
      if (tflRoundelImg == null) {
        break missingId;
      }

      id = AppResources.id.tfl_roundel_img_return;
      ImageView tflRoundelImgReturn = ViewBindings.findChildViewById(rootView, id);
      if (tflRoundelImgReturn == null) {
        break missingId;
      }

      id = AppResources.id.ticket_inbound_dotted;
      ImageView ticketInboundDotted = ViewBindings.findChildViewById(rootView, id);
      if (ticketInboundDotted == null) {
        break missingId;
      }

      id = AppResources.id.ticket_outbound_dotted;
      ImageView ticketOutboundDotted = ViewBindings.findChildViewById(rootView, id);
      if (ticketOutboundDotted == null) {
        break missingId;
      }

      id = AppResources.id.ticket_outbound_dotted_second_line;
      ImageView ticketOutboundDottedSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (ticketOutboundDottedSecondLine == null) {
        break missingId;
      }

      id = AppResources.id.ticket_outbound_dotted_second_line_inbound;
      ImageView ticketOutboundDottedSecondLineInbound = ViewBindings.findChildViewById(rootView, id);
      if (ticketOutboundDottedSecondLineInbound == null) {
        break missingId;
      }

      id = AppResources.id.tv_description_ticket_details;
      TextView tvDescriptionTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTicketDetails == null) {
        break missingId;
      }

      id = AppResources.id.tv_description_ticket_details_inbound;
      TextView tvDescriptionTicketDetailsInbound = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTicketDetailsInbound == null) {
        break missingId;
      }

      id = AppResources.id.tv_title_ticket_details;
      TextView tvTitleTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTicketDetails == null) {
        break missingId;
      }

      // Last lookup; after it succeeds, only the cast of rootView in the constructor call can
      // still fail.
      id = AppResources.id.tv_title_ticket_details_inbound;
      TextView tvTitleTicketDetailsInbound = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTicketDetailsInbound == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed. A wrongly typed root
      // with a missing child therefore reports the missing id first. A complete tree under a
      // wrongly typed root throws ClassCastException instead.
      return new CompoundTicketBinding((ConstraintLayout) rootView, cardInbound, changes,
          changesReturn, compoundEticketBarcodeInward, compoundEticketBarcodeOutward,
          compoundEticketBarcodeTitle, compoundEticketCardviewBarcode,
          compoundTicketCardviewContainer, compoundTicketCardviewSeatselectionContainer,
          compoundTicketConstraintInbound, compoundTicketConstraintOutbound,
          compoundTicketDateInbound, compoundTicketDateOutbound, compoundTicketOfferInbound,
          compoundTicketOfferOutbound, compoundTicketPassengerInbound,
          compoundTicketPassengerOutbound, compoundTicketRailcardInbound,
          compoundTicketRailcardOutbound, compoundTicketSeatselectionInward,
          compoundTicketSeatselectionOutward, compoundTicketSeatselectionTitle,
          compoundTicketSolutionTimeInformationInbound,
          compoundTicketSolutionTimeInformationOutbound, compoundTicketTitle,
          compoundTicketTitleInward, constraintLayout47, constraintLayout48,
          containerTicketExplainedInbound, containerTicketExplainedOutbound,
          disruptionDetailsImg, disruptionDetailsImgReturn, divider0, divider1, divider2, divider3,
          journeyDetailLayout, journeyDetailLayoutReturn, labelViewRestrictionsOutward,
          labelViewRestrictionsReturn, tflRoundelImg, tflRoundelImgReturn, ticketInboundDotted,
          ticketOutboundDotted, ticketOutboundDottedSecondLine, ticketOutboundDottedSecondLineInbound,
          tvDescriptionTicketDetails, tvDescriptionTicketDetailsInbound, tvTitleTicketDetails,
          tvTitleTicketDetailsInbound);
    }
    // getResourceName turns the integer id into its full resource name, of the form
    // package:type/entry. If the id cannot be resolved, it throws Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required child. Callers never receive a partial binding, so
    // every view field on a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
