/*
 * Holds typed references to the views of the manage_smartcard_item layout, so callers can set text
 * and listeners without looking views up again. Either inflate overload creates the layout and
 * passes its root to bind, and a caller that already has an inflated root can call bind directly.
 * bind looks up eighteen child views by resource id in a fixed order. It then builds an instance
 * through the private constructor, or throws naming the first id it could not find. Because the
 * constructor is private and bind stops on any null, every public field of a returned instance
 * refers to a real view.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

/**
 * Exposes five ButtonCompound views and thirteen TextViews as public final fields, assigned once,
 * so a binding stays tied to the view tree it was bound to.
 */
public final class ManageSmartcardItemBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout because bind casts the root to that class, so the layout's outermost
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under each button id must be a ButtonCompound, since bind assigns the generic
   * lookup result to that type; a plain Button there would fail with a ClassCastException.
   */
  @NonNull
  public final ButtonCompound buttonConfirmReceipt;

  @NonNull
  public final ButtonCompound buttonViewJorneyHistory;

  @NonNull
  public final ButtonCompound buttonViewProducts;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final ButtonCompound tvChangeSmartcard;

  @NonNull
  public final ButtonCompound tvDamagedManageSmart;

  @NonNull
  public final TextView tvDateExpiry;

  @NonNull
  public final TextView tvDateOrder;

  @NonNull
  public final TextView tvDateOrderedTitle;

  @NonNull
  public final TextView tvExpiryDateTitle;

  @NonNull
  public final TextView tvHolderName;

  @NonNull
  public final TextView tvHolderNameTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvReplacementOrdered;

  @NonNull
  public final TextView tvSerialNumberManageSmartcard;

  @NonNull
  public final TextView tvStatusSmartcard;

  @NonNull
  public final TextView tvStatusTitle;

  private ManageSmartcardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCompound buttonConfirmReceipt,
      @NonNull ButtonCompound buttonViewJorneyHistory,
      @NonNull ButtonCompound buttonViewProducts, @NonNull TextView textView18,
      @NonNull ButtonCompound tvChangeSmartcard, @NonNull ButtonCompound tvDamagedManageSmart,
      @NonNull TextView tvDateExpiry, @NonNull TextView tvDateOrder,
      @NonNull TextView tvDateOrderedTitle, @NonNull TextView tvExpiryDateTitle,
      @NonNull TextView tvHolderName, @NonNull TextView tvHolderNameTitle,
      @NonNull TextView tvNickname, @NonNull TextView tvNumberTitle,
      @NonNull TextView tvReplacementOrdered, @NonNull TextView tvSerialNumberManageSmartcard,
      @NonNull TextView tvStatusSmartcard, @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.buttonConfirmReceipt = buttonConfirmReceipt;
    this.buttonViewJorneyHistory = buttonViewJorneyHistory;
    this.buttonViewProducts = buttonViewProducts;
    this.textView18 = textView18;
    this.tvChangeSmartcard = tvChangeSmartcard;
    this.tvDamagedManageSmart = tvDamagedManageSmart;
    this.tvDateExpiry = tvDateExpiry;
    this.tvDateOrder = tvDateOrder;
    this.tvDateOrderedTitle = tvDateOrderedTitle;
    this.tvExpiryDateTitle = tvExpiryDateTitle;
    this.tvHolderName = tvHolderName;
    this.tvHolderNameTitle = tvHolderNameTitle;
    this.tvNickname = tvNickname;
    this.tvNumberTitle = tvNumberTitle;
    this.tvReplacementOrdered = tvReplacementOrdered;
    this.tvSerialNumberManageSmartcard = tvSerialNumberManageSmartcard;
    this.tvStatusSmartcard = tvStatusSmartcard;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, which callers add to their hierarchy or use
    // as the item view.
    return rootView;
  }

  @NonNull
  public static ManageSmartcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container; use the three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageSmartcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand. With true, LayoutInflater returns the
    // parent rather than the new root, and bind would then search and cast the wrong view. The
    // parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(AppResources.layout.manage_smartcard_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageSmartcardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if the layout lacks tv_date_expiry, the first six lookups succeed and id is left as
    // tv_date_expiry. The remaining eleven lookups are skipped, and the exception names that id.
    missingId: {
      id = AppResources.id.button_confirm_receipt;
      ButtonCompound buttonConfirmReceipt = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmReceipt == null) {
        break missingId;
      }

      id = AppResources.id.button_view_jorney_history;
      ButtonCompound buttonViewJorneyHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewJorneyHistory == null) {
        break missingId;
      }

      id = AppResources.id.button_view_products;
      ButtonCompound buttonViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewProducts == null) {
        break missingId;
      }

      id = AppResources.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = AppResources.id.tv_change_smartcard;
      ButtonCompound tvChangeSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.tv_damaged_manage_smart;
      ButtonCompound tvDamagedManageSmart = ViewBindings.findChildViewById(rootView, id);
      if (tvDamagedManageSmart == null) {
        break missingId;
      }

      id = AppResources.id.tv_date_expiry;
      TextView tvDateExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvDateExpiry == null) {
        break missingId;
      }

      id = AppResources.id.tv_date_order;
      TextView tvDateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOrder == null) {
        break missingId;
      }

      id = AppResources.id.tv_date_ordered_title;
      TextView tvDateOrderedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOrderedTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_expiry_date_title;
      TextView tvExpiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDateTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_holder_name;
      TextView tvHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderName == null) {
        break missingId;
      }

      id = AppResources.id.tv_holder_name_title;
      TextView tvHolderNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderNameTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = AppResources.id.tv_number_title;
      TextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_replacement_ordered;
      TextView tvReplacementOrdered = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacementOrdered == null) {
        break missingId;
      }

      id = AppResources.id.tv_serial_number_manage_smartcard;
      TextView tvSerialNumberManageSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumberManageSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.tv_status_smartcard;
      TextView tvStatusSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast only here, after the
      // child checks.
      return new ManageSmartcardItemBinding((ConstraintLayout) rootView, buttonConfirmReceipt,
          buttonViewJorneyHistory, buttonViewProducts, textView18, tvChangeSmartcard,
          tvDamagedManageSmart, tvDateExpiry, tvDateOrder, tvDateOrderedTitle, tvExpiryDateTitle,
          tvHolderName, tvHolderNameTitle, tvNickname, tvNumberTitle, tvReplacementOrdered,
          tvSerialNumberManageSmartcard, tvStatusSmartcard, tvStatusTitle);
    }
    // Turns the numeric id into its package:type/name resource name, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
