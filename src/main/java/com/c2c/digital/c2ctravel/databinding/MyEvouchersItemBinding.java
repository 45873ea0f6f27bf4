/*
 * Gives typed access to the views of the my_evouchers_item layout, whose root is a LinearLayout.
 * The inflate overloads build that layout and pass its root to bind, and callers holding an
 * existing root call bind themselves. bind resolves eighteen child views in a fixed order: three
 * LinearLayout containers, one ConstraintLayout, a plain View, an ImageView and twelve TextViews.
 * It then creates an instance through the private constructor. If any lookup returns null it
 * throws, naming the first absent id, so no instance exists with a null field.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

/**
 * All view references are public final and set once in the constructor, so a binding always points
 * at the tree it was bound to.
 */
public final class MyEvouchersItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; the layout's outermost
   * element must match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clHeadItemEvouchers;

  @NonNull
  public final LinearLayout containerHeadEvoucher;

  /**
   * The one field typed as ConstraintLayout. The view with this id must be a ConstraintLayout,
   * since bind assigns the lookup result to that type.
   */
  @NonNull
  public final ConstraintLayout containerInfoEvoucher;

  @NonNull
  public final LinearLayout containerViewMoreEvoucher;

  /**
   * Typed as plain View, so any view class may carry the divider id without breaking bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView labelEvoucherTypeValue;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvDateIssue;

  @NonNull
  public final TextView tvDateOfTravel;

  @NonNull
  public final TextView tvDateOfTravelTitle;

  @NonNull
  public final TextView tvEvouchersValue;

  @NonNull
  public final TextView tvExpiryDateTitle;

  @NonNull
  public final TextView tvExpiryDateVoucher;

  @NonNull
  public final TextView tvNumberEvoucher;

  @NonNull
  public final TextView tvSmartcardNumber;

  @NonNull
  public final TextView tvSmartcardNumberTitle;

  @NonNull
  public final TextView tvVoucherIdTitle;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup succeeded.
   */
  private MyEvouchersItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clHeadItemEvouchers, @NonNull LinearLayout containerHeadEvoucher,
      @NonNull ConstraintLayout containerInfoEvoucher,
      @NonNull LinearLayout containerViewMoreEvoucher, @NonNull View divider,
      @NonNull ImageView img, @NonNull TextView labelEvoucherTypeValue,
      @NonNull TextView textView8, @NonNull TextView tvDateIssue, @NonNull TextView tvDateOfTravel,
      @NonNull TextView tvDateOfTravelTitle, @NonNull TextView tvEvouchersValue,
      @NonNull TextView tvExpiryDateTitle, @NonNull TextView tvExpiryDateVoucher,
      @NonNull TextView tvNumberEvoucher, @NonNull TextView tvSmartcardNumber,
      @NonNull TextView tvSmartcardNumberTitle, @NonNull TextView tvVoucherIdTitle) {
    this.rootView = rootView;
    this.clHeadItemEvouchers = clHeadItemEvouchers;
    this.containerHeadEvoucher = containerHeadEvoucher;
    this.containerInfoEvoucher = containerInfoEvoucher;
    this.containerViewMoreEvoucher = containerViewMoreEvoucher;
    this.divider = divider;
    this.img = img;
    this.labelEvoucherTypeValue = labelEvoucherTypeValue;
    this.textView8 = textView8;
    this.tvDateIssue = tvDateIssue;
    this.tvDateOfTravel = tvDateOfTravel;
    this.tvDateOfTravelTitle = tvDateOfTravelTitle;
    this.tvEvouchersValue = tvEvouchersValue;
    this.tvExpiryDateTitle = tvExpiryDateTitle;
    this.tvExpiryDateVoucher = tvExpiryDateVoucher;
    this.tvNumberEvoucher = tvNumberEvoucher;
    this.tvSmartcardNumber = tvSmartcardNumber;
    this.tvSmartcardNumberTitle = tvSmartcardNumberTitle;
    this.tvVoucherIdTitle = tvVoucherIdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view bind received, which callers use as the item view.
    return rootView;
  }

  @NonNull
  public static MyEvouchersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container;
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEvouchersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root rather than the parent. Passing the parent
    // still lets the root get layout params that suit it.
    View root = inflater.inflate(AppResources.layout.my_evouchers_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEvouchersItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if container_info_evoucher is absent, the first two lookups succeed and id stays at
    // container_info_evoucher. The other fifteen lookups never run, and the message names that id.
    missingId: {
      id = AppResources.id.cl_head_item_evouchers;
      LinearLayout clHeadItemEvouchers = ViewBindings.findChildViewById(rootView, id);
      if (clHeadItemEvouchers == null) {
        break missingId;
      }

      id = AppResources.id.container_head_evoucher;
      LinearLayout containerHeadEvoucher = ViewBindings.findChildViewById(rootView, id);
      if (containerHeadEvoucher == null) {
        break missingId;
      }

      id = AppResources.id.container_info_evoucher;
      ConstraintLayout containerInfoEvoucher = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoEvoucher == null) {
        break missingId;
      }

      id = AppResources.id.container_view_more_evoucher;
      LinearLayout containerViewMoreEvoucher = ViewBindings.findChildViewById(rootView, id);
      if (containerViewMoreEvoucher == null) {
        break missingId;
      }

      id = AppResources.id.divider;
      // findChildViewById is generic, so the declared local type decides which class the found
      // view must have; here any View is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = AppResources.id.label_evoucher_type_value;
      TextView labelEvoucherTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (labelEvoucherTypeValue == null) {
        break missingId;
      }

      id = AppResources.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = AppResources.id.tv_date_issue;
      TextView tvDateIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateIssue == null) {
        break missingId;
      }

      id = AppResources.id.tv_date_of_travel;
      TextView tvDateOfTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfTravel == null) {
        break missingId;
      }

      id = AppResources.id.tv_date_of_travel_title;
      TextView tvDateOfTravelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfTravelTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_evouchers_value;
      TextView tvEvouchersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEvouchersValue == null) {
        break missingId;
      }

      id = AppResources.id.tv_expiry_date_title;
      TextView tvExpiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDateTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_expiry_date_voucher;
      TextView tvExpiryDateVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDateVoucher == null) {
        break missingId;
      }

      id = AppResources.id.tv_number_evoucher;
      TextView tvNumberEvoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberEvoucher == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_number;
      TextView tvSmartcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardNumber == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_number_title;
      TextView tvSmartcardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardNumberTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_voucher_id_title;
      TextView tvVoucherIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherIdTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; the root is cast to LinearLayout
      // only at this point.
      return new MyEvouchersItemBinding((LinearLayout) rootView, clHeadItemEvouchers,
          containerHeadEvoucher, containerInfoEvoucher, containerViewMoreEvoucher, divider, img,
          labelEvoucherTypeValue, textView8, tvDateIssue, tvDateOfTravel, tvDateOfTravelTitle,
          tvEvouchersValue, tvExpiryDateTitle, tvExpiryDateVoucher, tvNumberEvoucher,
          tvSmartcardNumber, tvSmartcardNumberTitle, tvVoucherIdTitle);
    }
    // Turns the numeric id into its package:type/name resource name, so the message names the view
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
