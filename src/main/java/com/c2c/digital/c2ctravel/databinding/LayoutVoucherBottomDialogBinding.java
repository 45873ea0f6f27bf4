/*
 * Binds the voucher bottom dialog layout to typed fields: a RecyclerView of vouchers, cancel and
 * continue text views, a title and a total. Both inflate overloads end in bind, and callers with
 * an already inflated view can call bind directly. bind looks up the five required children in
 * order and returns a binding only when all are present. Otherwise it throws, naming the first id
 * that was not found.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class LayoutVoucherBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewVouchers;

  @NonNull
  public final TextView voucherBottomDialogButtonCancel;

  @NonNull
  public final TextView voucherBottomDialogButtonContinue;

  @NonNull
  public final TextView voucherBottomDialogTitle;

  @NonNull
  public final TextView voucherBottomDialogTotalVoucher;

  @NonNull
  public static LayoutVoucherBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root takes no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind casts; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(AppResources.layout.layout_voucher_bottom_dialog, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of in the inflater; with attachToParent true, parent must
      // be non-null.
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
   * Private, so bind is the only way to build one, and each field holds a view that was actually
   * found.
   */
  private LayoutVoucherBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewVouchers,
      @NonNull TextView voucherBottomDialogButtonCancel,
      @NonNull TextView voucherBottomDialogButtonContinue,
      @NonNull TextView voucherBottomDialogTitle,
      @NonNull TextView voucherBottomDialogTotalVoucher) {
    this.rootView = rootView;
    this.recyclerViewVouchers = recyclerViewVouchers;
    this.voucherBottomDialogButtonCancel = voucherBottomDialogButtonCancel;
    this.voucherBottomDialogButtonContinue = voucherBottomDialogButtonContinue;
    this.voucherBottomDialogTitle = voucherBottomDialogTitle;
    this.voucherBottomDialogTotalVoucher = voucherBottomDialogTotalVoucher;
  }

  @NonNull
  public static LayoutVoucherBottomDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return while id still holds the failing
    // id. For example, if id is left at voucher_bottom_dialog_title, the first three lookups
    // passed and only the title is reported.
    missingId: {
      id = AppResources.id.recyclerView_vouchers;
      RecyclerView recyclerViewVouchers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVouchers == null) {
        break missingId;
      }

      id = AppResources.id.voucher_bottom_dialog_button_cancel;
      TextView voucherBottomDialogButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (voucherBottomDialogButtonCancel == null) {
        break missingId;
      }

      id = AppResources.id.voucher_bottom_dialog_button_continue;
      TextView voucherBottomDialogButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (voucherBottomDialogButtonContinue == null) {
        break missingId;
      }

      id = AppResources.id.voucher_bottom_dialog_title;
      TextView voucherBottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherBottomDialogTitle == null) {
        break missingId;
      }

      id = AppResources.id.voucher_bottom_dialog_total_voucher;
      TextView voucherBottomDialogTotalVoucher = ViewBindings.findChildViewById(rootView, id);
      if (voucherBottomDialogTotalVoucher == null) {
        break missingId;
      }

      // All five lookups succeeded. Casting rootView throws ClassCastException when the layout
      // root is not a ConstraintLayout.
      return new LayoutVoucherBottomDialogBinding((ConstraintLayout) rootView,
          recyclerViewVouchers, voucherBottomDialogButtonCancel, voucherBottomDialogButtonContinue,
          voucherBottomDialogTitle, voucherBottomDialogTotalVoucher);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
