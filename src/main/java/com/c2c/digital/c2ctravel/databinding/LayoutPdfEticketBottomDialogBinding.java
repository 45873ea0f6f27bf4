/*
 * Binds the layout_pdf_eticket_bottom_dialog layout, giving typed access to its title TextView, a
 * nested ConstraintLayout and a RecyclerView under a ConstraintLayout root. inflate inflates the
 * layout and then delegates to bind, which looks up the three ids in order. It returns a binding
 * only when every one of them is found. Two of the ids share names with the discount code layout,
 * but each binding searches only its own inflated tree, so they do not clash.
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

public final class LayoutPdfEticketBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeBottomDialogTitle;

  @NonNull
  public final ConstraintLayout discountCodeBar;

  @NonNull
  public final RecyclerView rvDownloadEticket;

  @NonNull
  public static LayoutPdfEticketBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdfEticketBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind needs. The manual
    // attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pdf_eticket_bottom_dialog, parent, false);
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

  private LayoutPdfEticketBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeBottomDialogTitle, @NonNull ConstraintLayout discountCodeBar,
      @NonNull RecyclerView rvDownloadEticket) {
    this.rootView = rootView;
    this.codeBottomDialogTitle = codeBottomDialogTitle;
    this.discountCodeBar = discountCodeBar;
    this.rvDownloadEticket = rvDownloadEticket;
  }

  @NonNull
  public static LayoutPdfEticketBottomDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Example: if discount_code_bar is missing, the title is found first. The second lookup then
    // breaks out with id still set to discount_code_bar, and that name goes into the exception.
    missingId: {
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

      id = R.id.rv_download_eticket;
      RecyclerView rvDownloadEticket = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadEticket == null) {
        break missingId;
      }

      return new LayoutPdfEticketBottomDialogBinding((ConstraintLayout) rootView,
          codeBottomDialogTitle, discountCodeBar, rvDownloadEticket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
