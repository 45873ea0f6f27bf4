/*
 * Binds the layout_discount_code_bottom_dialog layout, which has a ConstraintLayout root with a
 * cancel TextView, a title TextView, a nested ConstraintLayout bar and a RecyclerView. Both
 * inflate overloads end in bind. bind resolves the four ids in order and constructs the binding
 * only when all are present; otherwise it throws with the first missing id.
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

import com.c2c.digital.c2ctravel.R;

public final class LayoutDiscountCodeBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeBottomDialogButtonCancel;

  @NonNull
  public final TextView codeBottomDialogTitle;

  @NonNull
  public final ConstraintLayout discountCodeBar;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDiscountCode;

  @NonNull
  public static LayoutDiscountCodeBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountCodeBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout root. When attachToParent is true, the
    // root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_discount_code_bottom_dialog, parent, false);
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

  private LayoutDiscountCodeBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeBottomDialogButtonCancel, @NonNull TextView codeBottomDialogTitle,
      @NonNull ConstraintLayout discountCodeBar, @NonNull RecyclerView rvDiscountCode) {
    this.rootView = rootView;
    this.codeBottomDialogButtonCancel = codeBottomDialogButtonCancel;
    this.codeBottomDialogTitle = codeBottomDialogTitle;
    this.discountCodeBar = discountCodeBar;
    this.rvDiscountCode = rvDiscountCode;
  }

  @NonNull
  public static LayoutDiscountCodeBottomDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // The four lookups stop at the first null. Example: if only rv_discount_code is missing, the
    // first three succeed and id is left at rv_discount_code, so that name is thrown. The views
    // already found are discarded.
    missingId: {
      id = R.id.code_bottom_dialog_button_cancel;
      TextView codeBottomDialogButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (codeBottomDialogButtonCancel == null) {
        break missingId;
      }

      id = R.id.code_bottom_dialog_title;
      TextView codeBottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeBottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.discount_code_bar;
      ConstraintLayout discountCodeBar = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeBar == null) {
        break missingId;
      }

      id = R.id.rv_discount_code;
      RecyclerView rvDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscountCode == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new LayoutDiscountCodeBottomDialogBinding((ConstraintLayout) rootView,
          codeBottomDialogButtonCancel, codeBottomDialogTitle, discountCodeBar, rvDiscountCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
