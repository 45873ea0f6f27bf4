/*
 * Wires a TicketCompound to its ticket card views and clears them again on unbind. The constructor
 * finds forty views under the root, covering the outbound and inbound legs, seat selection,
 * e-ticket rows, train-change rows and ticket explanations, and stores each in a target field.
 * Some of these are the app's own compound views, whose inner fields come from their own bindings.
 * unbind runs once, detaches the target and nulls each field the constructor set.
 */
package com.c2c.digital.c2ctravel.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.c2c.digital.c2ctravel.R;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

public class TicketCompound_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value here is how unbind recognises an already-cleared binding.
   */
  private TicketCompound target;

  /**
   * Each lookup searches only under source and casts to the named class. An absent id or a view of
   * another class throws IllegalStateException naming the field. In that case the fields assigned
   * before the failing line remain set on target and the rest stay unassigned.
   */
  @UiThread
  public TicketCompound_ViewBinding(TicketCompound target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.compound_ticket_title, "field 'title'", TextView.class);
    target.outboundContainer = Utils.findRequiredViewAsType(source, R.id.compound_ticket_constraint_outbound, "field 'outboundContainer'", ConstraintLayout.class);
    target.outboundOffer = Utils.findRequiredViewAsType(source, R.id.compound_ticket_offer_outbound, "field 'outboundOffer'", TextView.class);
    target.outboundDate = Utils.findRequiredViewAsType(source, R.id.compound_ticket_date_outbound, "field 'outboundDate'", TextView.class);
    // Both legs are cast to SolutionTimeInformationCompound, so the layout must declare that class
    // at these ids. This binding sets only the field on TicketCompound, while the compound's own
    // child fields are filled by SolutionTimeInformationCompound_ViewBinding.
    target.outboundSolutionTimeInformation = Utils.findRequiredViewAsType(source, R.id.compound_ticket_solutionTimeInformation_outbound, "field 'outboundSolutionTimeInformation'", SolutionTimeInformationCompound.class);
    target.outboundPassengers = Utils.findRequiredViewAsType(source, R.id.compound_ticket_passenger_outbound, "field 'outboundPassengers'", TextView.class);
    target.outboundRailcards = Utils.findRequiredViewAsType(source, R.id.compound_ticket_railcard_outbound, "field 'outboundRailcards'", TextView.class);
    // ticketDivider takes the text view at compound_ticket_title_inward. A rename of either the
    // field or the id has to keep them paired.
    target.ticketDivider = Utils.findRequiredViewAsType(source, R.id.compound_ticket_title_inward, "field 'ticketDivider'", TextView.class);
    target.inboundContainer = Utils.findRequiredViewAsType(source, R.id.compound_ticket_constraint_inbound, "field 'inboundContainer'", ConstraintLayout.class);
    target.inboundOffer = Utils.findRequiredViewAsType(source, R.id.compound_ticket_offer_inbound, "field 'inboundOffer'", TextView.class);
    target.inboundDate = Utils.findRequiredViewAsType(source, R.id.compound_ticket_date_inbound, "field 'inboundDate'", TextView.class);
    target.inboundSolutionTimeInformation = Utils.findRequiredViewAsType(source, R.id.compound_ticket_solutionTimeInformation_inbound, "field 'inboundSolutionTimeInformation'", SolutionTimeInformationCompound.class);
    target.inboundPassengers = Utils.findRequiredViewAsType(source, R.id.compound_ticket_passenger_inbound, "field 'inboundPassengers'", TextView.class);
    target.inboundRailcards = Utils.findRequiredViewAsType(source, R.id.compound_ticket_railcard_inbound, "field 'inboundRailcards'", TextView.class);
    target.seatSelectionContainer = Utils.findRequiredViewAsType(source, R.id.compound_ticket_cardview_seatselection_container, "field 'seatSelectionContainer'", CardView.class);
    // The seat selection rows and the e-ticket rows are cast to RowButtonCompound. Any other view
    // class at these four ids throws when the binding is built.
    target.seatSelectionOutward = Utils.findRequiredViewAsType(source, R.id.compound_ticket_seatselection_outward, "field 'seatSelectionOutward'", RowButtonCompound.class);
    target.seatSelectionInward = Utils.findRequiredViewAsType(source, R.id.compound_ticket_seatselection_inward, "field 'seatSelectionInward'", RowButtonCompound.class);
    // Both dividers use findRequiredView, which checks only that the view exists and casts it to
    // nothing. Any view class is accepted at divider1 and divider3.
    target.seatSelectionDivider = Utils.findRequiredView(source, R.id.divider1, "field 'seatSelectionDivider'");
    target.eTicketContainer = Utils.findRequiredViewAsType(source, R.id.compound_eticket_cardview_barcode, "field 'eTicketContainer'", CardView.class);
    target.eTicketOutward = Utils.findRequiredViewAsType(source, R.id.compound_eticket_barcode_outward, "field 'eTicketOutward'", RowButtonCompound.class);
    target.eTicketInward = Utils.findRequiredViewAsType(source, R.id.compound_eticket_barcode_inward, "field 'eTicketInward'", RowButtonCompound.class);
    target.eTicketDivider = Utils.findRequiredView(source, R.id.divider3, "field 'eTicketDivider'");
    // The outbound change row binds four views: a text, an ImageButton, an image and its
    // container. The four lookups from changes_return bind the same set for the return leg, so a
    // layout change on one leg needs the same change on the other.
    target.trainChangesTxt = Utils.findRequiredViewAsType(source, R.id.changes, "field 'trainChangesTxt'", TextView.class);
    target.dangerIconChanges = Utils.findRequiredViewAsType(source, R.id.disruption_details_img, "field 'dangerIconChanges'", ImageButton.class);
    target.tflRoundelImg = Utils.findRequiredViewAsType(source, R.id.tfl_roundel_img, "field 'tflRoundelImg'", ImageView.class);
    target.clTrainChanges = Utils.findRequiredViewAsType(source, R.id.journey_detail_layout, "field 'clTrainChanges'", ConstraintLayout.class);
    target.trainReturnChangesTxt = Utils.findRequiredViewAsType(source, R.id.changes_return, "field 'trainReturnChangesTxt'", TextView.class);
    target.dangerIconChangesReturn = Utils.findRequiredViewAsType(source, R.id.disruption_details_img_return, "field 'dangerIconChangesReturn'", ImageButton.class);
    target.tflRoundelImgReturn = Utils.findRequiredViewAsType(source, R.id.tfl_roundel_img_return, "field 'tflRoundelImgReturn'", ImageView.class);
    target.clTrainReturnChanges = Utils.findRequiredViewAsType(source, R.id.journey_detail_layout_return, "field 'clTrainReturnChanges'", ConstraintLayout.class);
    target.containerTicketExplained = Utils.findRequiredViewAsType(source, R.id.container_ticket_explained_outbound, "field 'containerTicketExplained'", ConstraintLayout.class);
    target.descriptionTicketExplained = Utils.findRequiredViewAsType(source, R.id.tv_description_ticket_details, "field 'descriptionTicketExplained'", TextView.class);
    target.containerTicketExplainedInbound = Utils.findRequiredViewAsType(source, R.id.container_ticket_explained_inbound, "field 'containerTicketExplainedInbound'", ConstraintLayout.class);
    target.descriptionTicketExplainedInbound = Utils.findRequiredViewAsType(source, R.id.tv_description_ticket_details_inbound, "field 'descriptionTicketExplainedInbound'", TextView.class);
    target.labelViewRestrictionsOutward = Utils.findRequiredViewAsType(source, R.id.label_view_restrictions_outward, "field 'labelViewRestrictionsOutward'", TextView.class);
    target.labelViewRestrictionsReturn = Utils.findRequiredViewAsType(source, R.id.label_view_restrictions_return, "field 'labelViewRestrictionsReturn'", TextView.class);
    target.cardViewInBound = Utils.findRequiredViewAsType(source, R.id.card_inbound, "field 'cardViewInBound'", MaterialCardView.class);
    // containerInfoTrainPassengers is taken from the id constraintLayout47, so renaming that id in
    // the layout breaks this lookup.
    target.containerInfoTrainPassengers = Utils.findRequiredViewAsType(source, R.id.constraintLayout47, "field 'containerInfoTrainPassengers'", ConstraintLayout.class);
    target.titleTicketDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_ticket_details, "field 'titleTicketDetails'", TextView.class);
    target.titleTicketDetailsInbound = Utils.findRequiredViewAsType(source, R.id.tv_title_ticket_details_inbound, "field 'titleTicketDetailsInbound'", TextView.class);
  }

  /**
   * Subclasses that override this must call super so these forty fields are still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    TicketCompound target = this.target;
    // Reading and clearing this.target first means a second unbind throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.outboundContainer = null;
    target.outboundOffer = null;
    target.outboundDate = null;
    target.outboundSolutionTimeInformation = null;
    target.outboundPassengers = null;
    target.outboundRailcards = null;
    target.ticketDivider = null;
    target.inboundContainer = null;
    target.inboundOffer = null;
    target.inboundDate = null;
    target.inboundSolutionTimeInformation = null;
    target.inboundPassengers = null;
    target.inboundRailcards = null;
    target.seatSelectionContainer = null;
    target.seatSelectionOutward = null;
    target.seatSelectionInward = null;
    target.seatSelectionDivider = null;
    target.eTicketContainer = null;
    target.eTicketOutward = null;
    target.eTicketInward = null;
    target.eTicketDivider = null;
    target.trainChangesTxt = null;
    target.dangerIconChanges = null;
    target.tflRoundelImg = null;
    target.clTrainChanges = null;
    target.trainReturnChangesTxt = null;
    target.dangerIconChangesReturn = null;
    target.tflRoundelImgReturn = null;
    target.clTrainReturnChanges = null;
    target.containerTicketExplained = null;
    target.descriptionTicketExplained = null;
    target.containerTicketExplainedInbound = null;
    target.descriptionTicketExplainedInbound = null;
    target.labelViewRestrictionsOutward = null;
    target.labelViewRestrictionsReturn = null;
    target.cardViewInBound = null;
    target.containerInfoTrainPassengers = null;
    target.titleTicketDetails = null;
    target.titleTicketDetailsInbound = null;
  }
}
