/*
 * Ties the views of the ticket-details layout to typed fields so that calling code can reach each
 * detail row, button and compound widget without searching the view tree itself. inflate builds
 * the tree from AppResources.layout.fragment_ticket_details and passes its root to bind. bind
 * looks up each child by id in a fixed order, and the first lookup that fails ends the search with
 * a NullPointerException naming that id. Only when every lookup succeeds does the private
 * constructor run and store the references, and getRoot then returns the root ConstraintLayout.
 * The object keeps no other state, and no view is looked up again after bind returns.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;
import com.c2c.digital.c2ctravel.ui.RefundCardCompound;
import com.c2c.digital.c2ctravel.ui.TicketCompound;

/**
 * Holds one final reference per required view, all filled once by the constructor. Instances come
 * only from bind, directly or through inflate, so every field is non-null for the life of the
 * binding.
 */
public final class FragmentTicketDetailsBinding implements ViewBinding {

  /**
   * Most detail rows come as a Title and TextView pair, such as addons, bike reservation, booking,
   * delivery method and total cost. Hiding or filling a row means touching both fields of the
   * pair, and a row's divider as well where it has one.
   */
  @NonNull
  public final TextView addonsTextView;

  @NonNull
  public final TextView addonsTitle;

  @NonNull
  public final TextView bikeReservationTextView;

  @NonNull
  public final TextView bikeReservationTitle;

  @NonNull
  public final TextView bookingInformationTitle;

  @NonNull
  public final TextView bookingTextView;

  @NonNull
  public final TextView bookingTitle;

  /**
   * The four ButtonCompound fields are typed as ButtonCompound because bind declares its locals
   * with that class. A view with the same id but a different class in the layout fails at bind
   * time rather than here.
   */
  @NonNull
  public final ButtonCompound btnAddToFavourites;

  @NonNull
  public final ButtonCompound btnBuyAgain;

  @NonNull
  public final ButtonCompound btnOpenETickets;

  @NonNull
  public final ButtonCompound btnRequestRefund;

  @NonNull
  public final TextView collectReferenceNumberTextView;

  @NonNull
  public final TextView collectReferenceNumberTitle;

  @NonNull
  public final TextView deliveryMethodTextView;

  @NonNull
  public final TextView deliveryMethodTitle;

  /**
   * Dividers are typed only as View, so the layout may use any view class for them without
   * breaking the lookup. Their numbering has gaps and "b" variants, so go by id rather than by any
   * assumed sequence.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider10b;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider15;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider5b;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  /**
   * The custom compound views are declared with their concrete classes, and bind checks each one
   * by id before the constructor receives it.
   */
  @NonNull
  public final TicketCompound fragmentTicketTicketcompound;

  /**
   * An ImageButton, unlike the ButtonCompound fields. Its id is img_add_google_wallet.
   */
  @NonNull
  public final ImageButton imgAddGoogleWallet;

  @NonNull
  public final TextView loyaltyEarnedTextView;

  @NonNull
  public final TextView loyaltyEarnedTitle;

  @NonNull
  public final TextView orderBookingIdTextView;

  @NonNull
  public final TextView orderBookingIdTitle;

  @NonNull
  public final TextView passengersTextView;

  @NonNull
  public final TextView passengersTitle;

  @NonNull
  public final TextView paymentTypeTextView;

  @NonNull
  public final TextView paymentTypeTitle;

  @NonNull
  public final TextView photocardUsedTextView;

  @NonNull
  public final TextView photocardUsedTitle;

  @NonNull
  public final TextView railcardsUsedTextView;

  @NonNull
  public final TextView railcardsUsedTitle;

  @NonNull
  public final RefundCardCompound refundCardCompound;

  /**
   * Belongs with roverTicketNumberTitle and roverTicketNumberTv as a third view for that row.
   */
  @NonNull
  public final View roverDivider;

  @NonNull
  public final TextView roverTicketNumberTitle;

  @NonNull
  public final TextView roverTicketNumberTv;

  /**
   * This is the object getRoot returns. It is the same instance as scroll, because bind hands the
   * cast root to both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the root itself, not to a child. bind obtains it by casting rootView rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout scroll;

  @NonNull
  public final TextView seasonLengthTextView;

  @NonNull
  public final TextView seasonLengthTitle;

  @NonNull
  public final TextView smartcardNumberTextView;

  @NonNull
  public final TextView smartcardNumberTitle;

  @NonNull
  public final OriginDestinationCompound ticketDetailsOriginDestinationComp;

  @NonNull
  public final TextView ticketdetailsTicketstatustext;

  @NonNull
  public final TextView ticketdetailsTicketstatustitle;

  @NonNull
  public final TextView totalCostTextView;

  @NonNull
  public final TextView totalCostTitle;

  private FragmentTicketDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addonsTextView, @NonNull TextView addonsTitle,
      @NonNull TextView bikeReservationTextView, @NonNull TextView bikeReservationTitle,
      @NonNull TextView bookingInformationTitle, @NonNull TextView bookingTextView,
      @NonNull TextView bookingTitle, @NonNull ButtonCompound btnAddToFavourites,
      @NonNull ButtonCompound btnBuyAgain, @NonNull ButtonCompound btnOpenETickets,
      @NonNull ButtonCompound btnRequestRefund, @NonNull TextView collectReferenceNumberTextView,
      @NonNull TextView collectReferenceNumberTitle, @NonNull TextView deliveryMethodTextView,
      @NonNull TextView deliveryMethodTitle, @NonNull View divider0, @NonNull View divider1,
      @NonNull View divider10, @NonNull View divider10b, @NonNull View divider13,
      @NonNull View divider15, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull View divider5b,
      @NonNull View divider6, @NonNull View divider7, @NonNull View divider8,
      @NonNull View divider9, @NonNull TicketCompound fragmentTicketTicketcompound,
      @NonNull ImageButton imgAddGoogleWallet, @NonNull TextView loyaltyEarnedTextView,
      @NonNull TextView loyaltyEarnedTitle, @NonNull TextView orderBookingIdTextView,
      @NonNull TextView orderBookingIdTitle, @NonNull TextView passengersTextView,
      @NonNull TextView passengersTitle, @NonNull TextView paymentTypeTextView,
      @NonNull TextView paymentTypeTitle, @NonNull TextView photocardUsedTextView,
      @NonNull TextView photocardUsedTitle, @NonNull TextView railcardsUsedTextView,
      @NonNull TextView railcardsUsedTitle, @NonNull RefundCardCompound refundCardCompound,
      @NonNull View roverDivider, @NonNull TextView roverTicketNumberTitle,
      @NonNull TextView roverTicketNumberTv, @NonNull ConstraintLayout scroll,
      @NonNull TextView seasonLengthTextView, @NonNull TextView seasonLengthTitle,
      @NonNull TextView smartcardNumberTextView, @NonNull TextView smartcardNumberTitle,
      @NonNull OriginDestinationCompound ticketDetailsOriginDestinationComp,
      @NonNull TextView ticketdetailsTicketstatustext,
      @NonNull TextView ticketdetailsTicketstatustitle, @NonNull TextView totalCostTextView,
      @NonNull TextView totalCostTitle) {
    // The root is kept apart from the public fields and is exposed only through getRoot.
    this.rootView = rootView;
    this.addonsTextView = addonsTextView;
    this.addonsTitle = addonsTitle;
    this.bikeReservationTextView = bikeReservationTextView;
    this.bikeReservationTitle = bikeReservationTitle;
    this.bookingInformationTitle = bookingInformationTitle;
    this.bookingTextView = bookingTextView;
    this.bookingTitle = bookingTitle;
    this.btnAddToFavourites = btnAddToFavourites;
    this.btnBuyAgain = btnBuyAgain;
    this.btnOpenETickets = btnOpenETickets;
    this.btnRequestRefund = btnRequestRefund;
    this.collectReferenceNumberTextView = collectReferenceNumberTextView;
    this.collectReferenceNumberTitle = collectReferenceNumberTitle;
    this.deliveryMethodTextView = deliveryMethodTextView;
    this.deliveryMethodTitle = deliveryMethodTitle;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider10b = divider10b;
    this.divider13 = divider13;
    this.divider15 = divider15;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider5b = divider5b;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.fragmentTicketTicketcompound = fragmentTicketTicketcompound;
    this.imgAddGoogleWallet = imgAddGoogleWallet;
    this.loyaltyEarnedTextView = loyaltyEarnedTextView;
    this.loyaltyEarnedTitle = loyaltyEarnedTitle;
    this.orderBookingIdTextView = orderBookingIdTextView;
    this.orderBookingIdTitle = orderBookingIdTitle;
    this.passengersTextView = passengersTextView;
    this.passengersTitle = passengersTitle;
    this.paymentTypeTextView = paymentTypeTextView;
    this.paymentTypeTitle = paymentTypeTitle;
    this.photocardUsedTextView = photocardUsedTextView;
    this.photocardUsedTitle = photocardUsedTitle;
    this.railcardsUsedTextView = railcardsUsedTextView;
    this.railcardsUsedTitle = railcardsUsedTitle;
    this.refundCardCompound = refundCardCompound;
    this.roverDivider = roverDivider;
    this.roverTicketNumberTitle = roverTicketNumberTitle;
    this.roverTicketNumberTv = roverTicketNumberTv;
    this.scroll = scroll;
    this.seasonLengthTextView = seasonLengthTextView;
    this.seasonLengthTitle = seasonLengthTitle;
    this.smartcardNumberTextView = smartcardNumberTextView;
    this.smartcardNumberTitle = smartcardNumberTitle;
    this.ticketDetailsOriginDestinationComp = ticketDetailsOriginDestinationComp;
    this.ticketdetailsTicketstatustext = ticketdetailsTicketstatustext;
    this.ticketdetailsTicketstatustitle = ticketdetailsTicketstatustitle;
    this.totalCostTextView = totalCostTextView;
    this.totalCostTitle = totalCostTitle;
  }

  /**
   * Satisfies the ViewBinding contract by returning the root given to the constructor. That root
   * is the top of the tree that inflate created or that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater therefore has no parent to build
   * layout params from, so any layout_ attributes on the root are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used for layout params. Attaching is done separately so that this
   * method always works on the layout's own root.
   */
  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate would return the parent
    // instead of the layout root, and bind would then search from the wrong view.
    View root = inflater.inflate(AppResources.layout.fragment_ticket_details, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. When it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built whether or not the root was attached. A failed lookup in bind throws
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the cast for scroll throws a
   * ClassCastException. ViewBindings.findChildViewById searches the views under rootView for each
   * required id. The result is either a complete binding or an exception, never a partial binding
   * or null.
   */
  @NonNull
  public static FragmentTicketDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the error message after the block can name it.
    int id;
    // Every break jumps past the return to the code that throws. Leaving the block without an
    // exception is possible only through the return at its end.
    missingId: {
      // Lookups run in a fixed order, and the first missing view ends the search. Example: if
      // addons_text_view is present but addons_title is absent, id holds addons_title when the
      // break runs, and only that name appears in the error, even if later views are missing too.
      id = AppResources.id.addons_text_view;
      TextView addonsTextView = ViewBindings.findChildViewById(rootView, id);
      if (addonsTextView == null) {
        break missingId;
      }

      id = AppResources.id.addons_title;
      TextView addonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (addonsTitle == null) {
        break missingId;
      }

      id = AppResources.id.bike_reservation_text_view;
      TextView bikeReservationTextView = ViewBindings.findChildViewById(rootView, id);
      if (bikeReservationTextView == null) {
        break missingId;
      }

      id = AppResources.id.bike_reservation_title;
      TextView bikeReservationTitle = ViewBindings.findChildViewById(rootView, id);
      if (bikeReservationTitle == null) {
        break missingId;
      }

      id = AppResources.id.booking_information_title;
      TextView bookingInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingInformationTitle == null) {
        break missingId;
      }

      id = AppResources.id.booking_text_view;
      TextView bookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingTextView == null) {
        break missingId;
      }

      id = AppResources.id.booking_title;
      TextView bookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingTitle == null) {
        break missingId;
      }

      id = AppResources.id.btn_add_to_favourites;
      // findChildViewById is generic, so the declared local type decides the cast. If a view with
      // this id exists but is not a ButtonCompound, the assignment throws a ClassCastException
      // instead of taking the missing-id path.
      ButtonCompound btnAddToFavourites = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToFavourites == null) {
        break missingId;
      }

      id = AppResources.id.btn_buy_again;
      ButtonCompound btnBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyAgain == null) {
        break missingId;
      }

      id = AppResources.id.btnOpenETickets;
      ButtonCompound btnOpenETickets = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenETickets == null) {
        break missingId;
      }

      id = AppResources.id.btn_request_refund;
      ButtonCompound btnRequestRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestRefund == null) {
        break missingId;
      }

      id = AppResources.id.collect_reference_number__text_view;
      TextView collectReferenceNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectReferenceNumberTextView == null) {
        break missingId;
      }

      id = AppResources.id.collect_reference_number_title;
      TextView collectReferenceNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectReferenceNumberTitle == null) {
        break missingId;
      }

      id = AppResources.id.delivery_method_text_view;
      TextView deliveryMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodTextView == null) {
        break missingId;
      }

      id = AppResources.id.delivery_method_title;
      TextView deliveryMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodTitle == null) {
        break missingId;
      }

      // Typed as View, so for dividers only presence is checked, not class.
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

      id = AppResources.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = AppResources.id.divider10b;
      View divider10b = ViewBindings.findChildViewById(rootView, id);
      if (divider10b == null) {
        break missingId;
      }

      id = AppResources.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = AppResources.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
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

      id = AppResources.id.divider5b;
      View divider5b = ViewBindings.findChildViewById(rootView, id);
      if (divider5b == null) {
        break missingId;
      }

      id = AppResources.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = AppResources.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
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

      id = AppResources.id.fragment_ticket_ticketcompound;
      // The same rule applies to the compound views: the id must exist and the view must be a
      // TicketCompound, or bind fails.
      TicketCompound fragmentTicketTicketcompound = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketTicketcompound == null) {
        break missingId;
      }

      id = AppResources.id.img_add_google_wallet;
      // Must be an ImageButton or a subclass of it. A plain ImageView with this id would fail the
      // cast.
      ImageButton imgAddGoogleWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGoogleWallet == null) {
        break missingId;
      }

      id = AppResources.id.loyalty_earned_text_view;
      TextView loyaltyEarnedTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyEarnedTextView == null) {
        break missingId;
      }

      id = AppResources.id.loyalty_earned_title;
      TextView loyaltyEarnedTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyEarnedTitle == null) {
        break missingId;
      }

      id = AppResources.id.order_booking_id_text_view;
      TextView orderBookingIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderBookingIdTextView == null) {
        break missingId;
      }

      id = AppResources.id.order_booking_id_title;
      TextView orderBookingIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderBookingIdTitle == null) {
        break missingId;
      }

      id = AppResources.id.passengers_text_view;
      TextView passengersTextView = ViewBindings.findChildViewById(rootView, id);
      if (passengersTextView == null) {
        break missingId;
      }

      id = AppResources.id.passengers_title;
      TextView passengersTitle = ViewBindings.findChildViewById(rootView, id);
      if (passengersTitle == null) {
        break missingId;
      }

      id = AppResources.id.payment_type_text_view;
      TextView paymentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTextView == null) {
        break missingId;
      }

      id = AppResources.id.payment_type_title;
      TextView paymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTitle == null) {
        break missingId;
      }

      id = AppResources.id.photocard_used_text_view;
      TextView photocardUsedTextView = ViewBindings.findChildViewById(rootView, id);
      if (photocardUsedTextView == null) {
        break missingId;
      }

      id = AppResources.id.photocard_used_title;
      TextView photocardUsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (photocardUsedTitle == null) {
        break missingId;
      }

      id = AppResources.id.railcards_used_text_view;
      TextView railcardsUsedTextView = ViewBindings.findChildViewById(rootView, id);
      if (railcardsUsedTextView == null) {
        break missingId;
      }

      id = AppResources.id.railcards_used_title;
      TextView railcardsUsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (railcardsUsedTitle == null) {
        break missingId;
      }

      id = AppResources.id.refund_card_compound;
      // Checked like every other lookup. The layout must contain a refund card even where the
      // screen later hides it.
      RefundCardCompound refundCardCompound = ViewBindings.findChildViewById(rootView, id);
      if (refundCardCompound == null) {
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

      // No lookup and no null check here, because the root itself is taken and cast. A root of
      // another class throws a ClassCastException at this point, before the season-length and
      // later lookups run, so those ids are never reported missing in that case.
      ConstraintLayout scroll = (ConstraintLayout) rootView;

      id = AppResources.id.season_length_text_view;
      TextView seasonLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (seasonLengthTextView == null) {
        break missingId;
      }

      id = AppResources.id.season_length_title;
      TextView seasonLengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (seasonLengthTitle == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_number_text_view;
      TextView smartcardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (smartcardNumberTextView == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_number_title;
      TextView smartcardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (smartcardNumberTitle == null) {
        break missingId;
      }

      id = AppResources.id.ticket_details_origin_destination_comp;
      // Same pattern, split over two lines only because of the long type name.
      OriginDestinationCompound ticketDetailsOriginDestinationComp =
          ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsOriginDestinationComp == null) {
        break missingId;
      }

      id = AppResources.id.ticketdetails_ticketstatustext;
      TextView ticketdetailsTicketstatustext = ViewBindings.findChildViewById(rootView, id);
      if (ticketdetailsTicketstatustext == null) {
        break missingId;
      }

      id = AppResources.id.ticketdetails_ticketstatustitle;
      TextView ticketdetailsTicketstatustitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketdetailsTicketstatustitle == null) {
        break missingId;
      }

      id = AppResources.id.total_cost_text_view;
      TextView totalCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalCostTextView == null) {
        break missingId;
      }

      id = AppResources.id.total_cost_title;
      TextView totalCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalCostTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter, so it and scroll refer to one object.
      // Argument order must match the constructor's parameter list exactly.
      return new FragmentTicketDetailsBinding((ConstraintLayout) rootView, addonsTextView, addonsTitle,
          bikeReservationTextView, bikeReservationTitle, bookingInformationTitle, bookingTextView,
          bookingTitle, btnAddToFavourites, btnBuyAgain, btnOpenETickets, btnRequestRefund,
          collectReferenceNumberTextView, collectReferenceNumberTitle, deliveryMethodTextView,
          deliveryMethodTitle, divider0, divider1, divider10, divider10b, divider13, divider15,
          divider2, divider3, divider4, divider5, divider5b, divider6, divider7, divider8, divider9,
          fragmentTicketTicketcompound, imgAddGoogleWallet, loyaltyEarnedTextView, loyaltyEarnedTitle,
          orderBookingIdTextView, orderBookingIdTitle, passengersTextView, passengersTitle,
          paymentTypeTextView, paymentTypeTitle, photocardUsedTextView, photocardUsedTitle,
          railcardsUsedTextView, railcardsUsedTitle, refundCardCompound, roverDivider,
          roverTicketNumberTitle, roverTicketNumberTv, scroll, seasonLengthTextView, seasonLengthTitle,
          smartcardNumberTextView, smartcardNumberTitle, ticketDetailsOriginDestinationComp,
          ticketdetailsTicketstatustext, ticketdetailsTicketstatustitle, totalCostTextView,
          totalCostTitle);
    }
    // Converts the numeric id into its resource name, in the form package:id/entry, for example
    // something ending in id/addons_title. If the id is unknown to the resources, getResourceName
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the name attached, so a layout
    // that lacks any required id fails when bind runs rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
