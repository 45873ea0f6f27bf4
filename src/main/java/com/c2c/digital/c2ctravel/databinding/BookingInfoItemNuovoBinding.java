/*
 * Gives typed access to the views of the booking_info_item_nuovo layout, including the
 * ButtonCompound, ImageButtonCompound and OriginDestinationCompound widgets. The inflate overloads
 * create the tree and delegate to bind. bind resolves fifteen children by ID and hands them, with
 * the root, to the private constructor. ticketListItem is one of the looked-up children, so it is
 * a different view from the one getRoot returns. A missing required ID makes bind throw, so a
 * returned binding always has every field set.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;

public final class BookingInfoItemNuovoBinding implements ViewBinding {
  /**
   * The layout root, cast by bind and returned by getRoot; no lookup returns it, since the
   * searches cover only views inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCompound btnTicketDetails;

  @NonNull
  public final ConstraintLayout dateContainer;

  @NonNull
  public final ImageButtonCompound earlierBookingsButton;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final ImageButtonCompound laterBookingsButton;

  @NonNull
  public final CardView myTicketsCardview;

  @NonNull
  public final OriginDestinationCompound originDestinationCompound;

  /**
   * Found by its own ID inside the root, so it is a nested ConstraintLayout, not the object
   * getRoot returns.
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
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * only assigns fields.
   */
  private BookingInfoItemNuovoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCompound btnTicketDetails, @NonNull ConstraintLayout dateContainer,
      @NonNull ImageButtonCompound earlierBookingsButton,
      @NonNull ConstraintLayout labelContainer, @NonNull ImageButtonCompound laterBookingsButton,
      @NonNull CardView myTicketsCardview,
      @NonNull OriginDestinationCompound originDestinationCompound,
      @NonNull ConstraintLayout ticketListItem, @NonNull TextView tvFirstBookingInfo,
      @NonNull TextView tvFirstDateInfo, @NonNull TextView tvMyTicket,
      @NonNull TextView tvSecondBookingInfo, @NonNull TextView tvSecondDate,
      @NonNull TextView tvThirdBookingInfo, @NonNull TextView tvThirdDate) {
    this.rootView = rootView;
    this.btnTicketDetails = btnTicketDetails;
    this.dateContainer = dateContainer;
    this.earlierBookingsButton = earlierBookingsButton;
    this.labelContainer = labelContainer;
    this.laterBookingsButton = laterBookingsButton;
    this.myTicketsCardview = myTicketsCardview;
    this.originDestinationCompound = originDestinationCompound;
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
   * Returns the root that bind received, typed as ConstraintLayout to meet the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent layout params, by delegating with a null parent
   * and false.
   */
  @NonNull
  public static BookingInfoItemNuovoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingInfoItemNuovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so parent supplies only layout params. If attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(AppResources.layout.booking_info_item_nuovo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing view throws after the root is already in
    // parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only the views inside rootView and returns null when
   * nothing matches, or when rootView is not a ViewGroup. Lookups run in a fixed order and stop at
   * the first failure.
   */
  @NonNull
  public static BookingInfoItemNuovoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // For example, if earlier_bookings_button is missing, the first two lookups succeed, the third
    // breaks out with id set to earlier_bookings_button, and that name appears in the exception
    // message.
    missingId: {
      id = AppResources.id.btn_ticket_details;
      ButtonCompound btnTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketDetails == null) {
        break missingId;
      }

      id = AppResources.id.date_container;
      ConstraintLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = AppResources.id.earlier_bookings_button;
      ImageButtonCompound earlierBookingsButton = ViewBindings.findChildViewById(rootView, id);
      if (earlierBookingsButton == null) {
        break missingId;
      }

      id = AppResources.id.label_container;
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = AppResources.id.later_bookings_button;
      ImageButtonCompound laterBookingsButton = ViewBindings.findChildViewById(rootView, id);
      if (laterBookingsButton == null) {
        break missingId;
      }

      id = AppResources.id.my_tickets_cardview;
      CardView myTicketsCardview = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsCardview == null) {
        break missingId;
      }

      id = AppResources.id.origin_destination_compound;
      OriginDestinationCompound originDestinationCompound = ViewBindings.findChildViewById(rootView, id);
      if (originDestinationCompound == null) {
        break missingId;
      }

      // Looked up like the other children, so this search would not match the root even if the
      // root carried ticket_list_item; the view must be nested inside it.
      id = AppResources.id.ticket_list_item;
      ConstraintLayout ticketListItem = ViewBindings.findChildViewById(rootView, id);
      if (ticketListItem == null) {
        break missingId;
      }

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

      // Reached only after all fifteen lookups return non-null. The root is cast here, so a root
      // that is not a ConstraintLayout throws ClassCastException at this point.
      return new BookingInfoItemNuovoBinding((ConstraintLayout) rootView, btnTicketDetails,
          dateContainer, earlierBookingsButton, labelContainer, laterBookingsButton,
          myTicketsCardview, originDestinationCompound, ticketListItem, tvFirstBookingInfo,
          tvFirstDateInfo, tvMyTicket, tvSecondBookingInfo, tvSecondDate, tvThirdBookingInfo,
          tvThirdDate);
    }
    // Runs only after a break. getResourceName turns the numeric ID left in id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
