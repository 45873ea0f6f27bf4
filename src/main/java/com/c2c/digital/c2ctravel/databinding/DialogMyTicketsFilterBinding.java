/*
 * Holds typed references to the dialog_my_tickets_filter layout: three filter sections for the
 * date range, ticket type and order, their label TextViews, two Spinners, the from and to date
 * TextViews and a title section. inflate produces the root and delegates to bind. bind resolves
 * eleven children one after another, reuses the root for dialogMyTicketsFilter, and only then
 * calls the private constructor, so a returned binding never has a null field. The first lookup
 * that returns null ends the labeled block, and the method throws a NullPointerException naming
 * that id.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class DialogMyTicketsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintDateRangeFilter;

  @NonNull
  public final ConstraintLayout constraintFiltersTitle;

  @NonNull
  public final ConstraintLayout constraintOrderByFilter;

  @NonNull
  public final ConstraintLayout constraintTicketTypeFilter;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout dialogMyTicketsFilter;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final Spinner ticketOrderSpinner;

  @NonNull
  public final Spinner ticketTypeSpinner;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvTicketOrder;

  @NonNull
  public final TextView tvTicketType;

  @NonNull
  public static DialogMyTicketsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyTicketsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params; addView below is the one
    // place the root is attached, and only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(AppResources.layout.dialog_my_tickets_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DialogMyTicketsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintDateRangeFilter,
      @NonNull ConstraintLayout constraintFiltersTitle,
      @NonNull ConstraintLayout constraintOrderByFilter,
      @NonNull ConstraintLayout constraintTicketTypeFilter,
      @NonNull ConstraintLayout dialogMyTicketsFilter, @NonNull TextView fromDate,
      @NonNull Spinner ticketOrderSpinner, @NonNull Spinner ticketTypeSpinner,
      @NonNull TextView toDate, @NonNull TextView tvDateRange, @NonNull TextView tvTicketOrder,
      @NonNull TextView tvTicketType) {
    this.rootView = rootView;
    this.constraintDateRangeFilter = constraintDateRangeFilter;
    this.constraintFiltersTitle = constraintFiltersTitle;
    this.constraintOrderByFilter = constraintOrderByFilter;
    this.constraintTicketTypeFilter = constraintTicketTypeFilter;
    this.dialogMyTicketsFilter = dialogMyTicketsFilter;
    this.fromDate = fromDate;
    this.ticketOrderSpinner = ticketOrderSpinner;
    this.ticketTypeSpinner = ticketTypeSpinner;
    this.toDate = toDate;
    this.tvDateRange = tvDateRange;
    this.tvTicketOrder = tvTicketOrder;
    this.tvTicketType = tvTicketType;
  }

  @NonNull
  public static DialogMyTicketsFilterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing the error names the earliest
    // in this list; for example, constraint_dateRange_filter is reported before to_date.
    missingId: {
      id = AppResources.id.constraint_dateRange_filter;
      ConstraintLayout constraintDateRangeFilter = ViewBindings.findChildViewById(rootView, id);
      if (constraintDateRangeFilter == null) {
        break missingId;
      }

      id = AppResources.id.constraint_filters_title;
      ConstraintLayout constraintFiltersTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintFiltersTitle == null) {
        break missingId;
      }

      id = AppResources.id.constraint_orderBy_filter;
      ConstraintLayout constraintOrderByFilter = ViewBindings.findChildViewById(rootView, id);
      if (constraintOrderByFilter == null) {
        break missingId;
      }

      id = AppResources.id.constraint_ticketType_filter;
      ConstraintLayout constraintTicketTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (constraintTicketTypeFilter == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is not reassigned; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout dialogMyTicketsFilter = (ConstraintLayout) rootView;

      id = AppResources.id.from_date;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      // The spinners are only located here; this class sets no adapters or selection listeners on
      // them.
      id = AppResources.id.ticket_order_spinner;
      Spinner ticketOrderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ticketOrderSpinner == null) {
        break missingId;
      }

      id = AppResources.id.ticket_type_spinner;
      Spinner ticketTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeSpinner == null) {
        break missingId;
      }

      id = AppResources.id.to_date;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = AppResources.id.tv_ticket_order;
      TextView tvTicketOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketOrder == null) {
        break missingId;
      }

      id = AppResources.id.tv_ticket_type;
      TextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and dialogMyTicketsFilter are the
      // same object.
      return new DialogMyTicketsFilterBinding((ConstraintLayout) rootView,
          constraintDateRangeFilter, constraintFiltersTitle, constraintOrderByFilter,
          constraintTicketTypeFilter, dialogMyTicketsFilter, fromDate, ticketOrderSpinner,
          ticketTypeSpinner, toDate, tvDateRange, tvTicketOrder, tvTicketType);
    }
    // getResourceName turns the numeric id into package:type/name form, so a missing from_date
    // gives a message such as Missing required view with ID: <package>:id/from_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
