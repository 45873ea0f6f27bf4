/*
 * Gives typed access to the views of layout_dialog_filter_my_evouchers, which are three Spinners
 * and three TextViews under a ConstraintLayout root. The inflate overloads inflate the layout and
 * hand the result to bind. bind finds each of the six views by id in a fixed order and builds the
 * object only when all of them are found. Views are resolved once and held in final fields, so
 * they stay fixed for the binding's life.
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

import com.c2c.digital.c2ctravel.R;

public final class LayoutDialogFilterMyEvouchersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner spnEvoucherType;

  @NonNull
  public final Spinner spnMonthIssue;

  @NonNull
  public final Spinner spnMonthTravel;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView38;

  @NonNull
  public static LayoutDialogFilterMyEvouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFilterMyEvouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout's own root rather than
    // the parent, which bind needs to cast. The optional attach happens afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_filter_my_evouchers, parent, false);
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

  private LayoutDialogFilterMyEvouchersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner spnEvoucherType, @NonNull Spinner spnMonthIssue,
      @NonNull Spinner spnMonthTravel, @NonNull TextView textView25, @NonNull TextView textView36,
      @NonNull TextView textView38) {
    this.rootView = rootView;
    this.spnEvoucherType = spnEvoucherType;
    this.spnMonthIssue = spnMonthIssue;
    this.spnMonthTravel = spnMonthTravel;
    this.textView25 = textView25;
    this.textView36 = textView36;
    this.textView38 = textView38;
  }

  @NonNull
  public static LayoutDialogFilterMyEvouchersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in field order, and the first null stops the rest with id still set to that
    // view, so the message names only the first missing one. Example: if spn_month_issue and
    // textView38 are both absent, the second lookup breaks out and the name reported has the form
    // package:id/spn_month_issue.
    missingId: {
      id = R.id.spn_evoucher_type;
      Spinner spnEvoucherType = ViewBindings.findChildViewById(rootView, id);
      if (spnEvoucherType == null) {
        break missingId;
      }

      id = R.id.spn_month_issue;
      Spinner spnMonthIssue = ViewBindings.findChildViewById(rootView, id);
      if (spnMonthIssue == null) {
        break missingId;
      }

      id = R.id.spn_month_travel;
      Spinner spnMonthTravel = ViewBindings.findChildViewById(rootView, id);
      if (spnMonthTravel == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      return new LayoutDialogFilterMyEvouchersBinding((ConstraintLayout) rootView, spnEvoucherType,
          spnMonthIssue, spnMonthTravel, textView25, textView36, textView38);
    }
    // This is reached only through a break, so id is always the view that was not found;
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
