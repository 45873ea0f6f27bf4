/*
 * Holds typed references to the views in the booking_info_item layout that carry an ID, so callers
 * can reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also be called on a tree inflated elsewhere; it finds each child by ID
 * and passes them all to the private constructor. The object only stores references, so it is
 * useful only while the caller keeps that view tree. If a required child is absent, bind throws
 * rather than returning a partly filled binding.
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

/**
 * Every field is final and set once in the constructor, and bind only builds an instance after
 * each lookup has returned a non-null view.
 */
public final class BookingInfoItemBinding implements ViewBinding {
  /**
   * The inflated layout's root, which getRoot returns; bind also stores this same object in
   * ticketListItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnTicketDetail;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerBotTickets;

  @NonNull
  public final ConstraintLayout dividerLayout;

  @NonNull
  public final ImageView dottedDivider;

  @NonNull
  public final CardView myTicketsCard;

  @NonNull
  public final ConstraintLayout originDestinationLayout;

  @NonNull
  public final TextView originDestinationTextview;

  @NonNull
  public final ConstraintLayout purchasedExpiryLayout;

  @NonNull
  public final ConstraintLayout ticketInfoLayout;

  @NonNull
  public final View ticketItemDivider1;

  /**
   * This field is not filled by a lookup: bind casts the root itself into it, so it and getRoot()
   * refer to the same view.
   */
  @NonNull
  public final ConstraintLayout ticketListItem;

  @NonNull
  public final TextView tvFirstBookingInfo;

  @NonNull
  public final TextView tvFirstDateInfo;

  @NonNull
  public final TextView tvMyTicket;

  @NonNull
  public final TextView tvSecondBookingInfo;

  @NonNull
  public final TextView tvSecondDate;

  @NonNull
  public final TextView tvThirdBookingInfo;

  @NonNull
  public final TextView tvThirdDate;

  /**
   * Private, so instances come only from bind, which checks each view before calling; the
   * constructor itself only stores the references and checks nothing.
   */
  private BookingInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnTicketDetail, @NonNull View divider3,
      @NonNull View dividerBotTickets, @NonNull ConstraintLayout dividerLayout,
      @NonNull ImageView dottedDivider, @NonNull CardView myTicketsCard,
      @NonNull ConstraintLayout originDestinationLayout,
      @NonNull TextView originDestinationTextview,
      @NonNull ConstraintLayout purchasedExpiryLayout,
      @NonNull ConstraintLayout ticketInfoLayout, @NonNull View ticketItemDivider1,
      @NonNull ConstraintLayout ticketListItem, @NonNull TextView tvFirstBookingInfo,
      @NonNull TextView tvFirstDateInfo, @NonNull TextView tvMyTicket,
      @NonNull TextView tvSecondBookingInfo, @NonNull TextView tvSecondDate,
      @NonNull TextView tvThirdBookingInfo, @NonNull TextView tvThirdDate) {
    this.rootView = rootView;
    this.btnTicketDetail = btnTicketDetail;
    this.divider3 = divider3;
    this.dividerBotTickets = dividerBotTickets;
    this.dividerLayout = dividerLayout;
    this.dottedDivider = dottedDivider;
    this.myTicketsCard = myTicketsCard;
    this.originDestinationLayout = originDestinationLayout;
    this.originDestinationTextview = originDestinationTextview;
    this.purchasedExpiryLayout = purchasedExpiryLayout;
    this.ticketInfoLayout = ticketInfoLayout;
    this.ticketItemDivider1 = ticketItemDivider1;
    this.ticketListItem = ticketListItem;
    this.tvFirstBookingInfo = tvFirstBookingInfo;
    this.tvFirstDateInfo = tvFirstDateInfo;
    this.tvMyTicket = tvMyTicket;
    this.tvSecondBookingInfo = tvSecondBookingInfo;
    this.tvSecondDate = tvSecondDate;
    this.tvThirdBookingInfo = tvThirdBookingInfo;
    this.tvThirdDate = tvThirdDate;
  }

  /**
   * Meets the ViewBinding contract with a return type narrowed from View to ConstraintLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root gets no layout params from a container and stays detached; same as
   * calling inflate(inflater, null, false).
   */
  @NonNull
  public static BookingInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but always gets false for attaching, so layout params come from
    // parent while adding the view is left to the next step. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(AppResources.layout.booking_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only the views inside rootView, not rootView itself,
   * and returns null when the ID is not found. It also returns null when rootView is not a
   * ViewGroup, in which case the first lookup fails. Eighteen children are looked up in a fixed
   * order; the root is handled by a cast.
   */
  @NonNull
  public static BookingInfoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Each step writes its ID to id before searching, so the ID is already recorded when a search
    // returns null. For example, if dotted_divider is absent, the first four lookups succeed, the
    // fifth breaks out, and the message names dotted_divider.
    missingId: {
      id = AppResources.id.btn_ticket_detail;
      ImageButton btnTicketDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketDetail == null) {
        break missingId;
      }

      id = AppResources.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = AppResources.id.dividerBotTickets;
      View dividerBotTickets = ViewBindings.findChildViewById(rootView, id);
      if (dividerBotTickets == null) {
        break missingId;
      }

      id = AppResources.id.divider_layout;
      ConstraintLayout dividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayout == null) {
        break missingId;
      }

      id = AppResources.id.dotted_divider;
      ImageView dottedDivider = ViewBindings.findChildViewById(rootView, id);
      if (dottedDivider == null) {
        break missingId;
      }

      id = AppResources.id.my_tickets_card;
      CardView myTicketsCard = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsCard == null) {
        break missingId;
      }

      id = AppResources.id.origin_destination_layout;
      ConstraintLayout originDestinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (originDestinationLayout == null) {
        break missingId;
      }

      id = AppResources.id.origin_destination_textview;
      TextView originDestinationTextview = ViewBindings.findChildViewById(rootView, id);
      if (originDestinationTextview == null) {
        break missingId;
      }

      id = AppResources.id.purchased_expiry_layout;
      ConstraintLayout purchasedExpiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasedExpiryLayout == null) {
        break missingId;
      }

      id = AppResources.id.ticket_info_layout;
      ConstraintLayout ticketInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoLayout == null) {
        break missingId;
      }

      id = AppResources.id.ticket_item_divider1;
      View ticketItemDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemDivider1 == null) {
        break missingId;
      }

      // The root is cast rather than searched, because a search of rootView's children cannot find
      // the root's own ID. id stays at the previous value here. If the root is not a
      // ConstraintLayout, this line throws ClassCastException instead of the missing-view error.
      ConstraintLayout ticketListItem = (ConstraintLayout) rootView;

      id = AppResources.id.tv_first_booking_info;
      TextView tvFirstBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstBookingInfo == null) {
        break missingId;
      }

      id = AppResources.id.tv_first_date_info;
      TextView tvFirstDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDateInfo == null) {
        break missingId;
      }

      id = AppResources.id.tv_my_ticket;
      TextView tvMyTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTicket == null) {
        break missingId;
      }

      id = AppResources.id.tv_second_booking_info;
      TextView tvSecondBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondBookingInfo == null) {
        break missingId;
      }

      id = AppResources.id.tv_second_date;
      TextView tvSecondDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_third_booking_info;
      TextView tvThirdBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdBookingInfo == null) {
        break missingId;
      }

      id = AppResources.id.tv_third_date;
      TextView tvThirdDate = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdDate == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root is cast again for the rootView
      // parameter, so rootView and ticketListItem receive the same object.
      return new BookingInfoItemBinding((ConstraintLayout) rootView, btnTicketDetail, divider3,
          dividerBotTickets, dividerLayout, dottedDivider, myTicketsCard, originDestinationLayout,
          originDestinationTextview, purchasedExpiryLayout, ticketInfoLayout, ticketItemDivider1,
          ticketListItem, tvFirstBookingInfo, tvFirstDateInfo, tvMyTicket, tvSecondBookingInfo,
          tvSecondDate, tvThirdBookingInfo, tvThirdDate);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException for a layout that lacks a required view, whether they
    // came through inflate or called bind directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
