/*
 * Binds the e-voucher layout, whose root is a NestedScrollView, to seven children, including a
 * voucher RecyclerView and a total-value TextView. inflate loads the layout, attaches it to the
 * parent on request, then calls bind. bind checks each id in order and builds the binding only
 * once none is missing; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class FragmentMyEvoucherBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, unlike the ConstraintLayout roots of the neighbouring
   * bindings, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout37;

  @NonNull
  public final LinearLayout containerParentHeaderEvoucher;

  /**
   * The field is typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvListVouchers;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvTotalEvoucherValue;

  private FragmentMyEvoucherBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayout37,
      @NonNull LinearLayout containerParentHeaderEvoucher, @NonNull View divider,
      @NonNull RecyclerView rvListVouchers, @NonNull TextView textView15,
      @NonNull TextView textView32, @NonNull TextView tvTotalEvoucherValue) {
    this.rootView = rootView;
    this.constraintLayout37 = constraintLayout37;
    this.containerParentHeaderEvoucher = containerParentHeaderEvoucher;
    this.divider = divider;
    this.rvListVouchers = rvListVouchers;
    this.textView15 = textView15;
    this.textView32 = textView32;
    this.tvTotalEvoucherValue = tvTotalEvoucherValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyEvoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyEvoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching is done separately so the
    // returned view stays the layout root.
    View root = inflater.inflate(AppResources.layout.fragment_my_evoucher, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyEvoucherBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block with id still set to the missing resource, skipping the
    // return below.
    missingId: {
      id = AppResources.id.constraintLayout37;
      ConstraintLayout constraintLayout37 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout37 == null) {
        break missingId;
      }

      id = AppResources.id.container_parent_header_evoucher;
      LinearLayout containerParentHeaderEvoucher = ViewBindings.findChildViewById(rootView, id);
      if (containerParentHeaderEvoucher == null) {
        break missingId;
      }

      id = AppResources.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.rv_list_vouchers;
      // The same id must belong to a RecyclerView; a view of another class throws
      // ClassCastException on assignment rather than returning null.
      RecyclerView rvListVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rvListVouchers == null) {
        break missingId;
      }

      id = AppResources.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = AppResources.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = AppResources.id.tv_total_evoucher_value;
      TextView tvTotalEvoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEvoucherValue == null) {
        break missingId;
      }

      // This runs only when all seven lookups succeeded, and it throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new FragmentMyEvoucherBinding((NestedScrollView) rootView, constraintLayout37,
          containerParentHeaderEvoucher, divider, rvListVouchers, textView15, textView32,
          tvTotalEvoucherValue);
    }
    // The numeric id is converted to its resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
