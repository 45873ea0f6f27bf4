/*
 * Binds the manage_smartcard_card_item layout to typed references so callers reach its child views
 * without repeated lookups. Control runs from either inflate overload, which builds the view tree,
 * into bind. Bind finds each of the 28 required children under the root and hands them, with the
 * root, to the private constructor. The resulting object holds only final references to that one
 * inflated tree. A missing child stops binding with a NullPointerException naming that view's
 * resource, so an instance is never produced with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.RowButtonCompound;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot. Every view field is
 * public and final and is assigned once, at construction.
 */
public final class ManageSmartcardCardItemBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout. Bind casts the passed view to this type, so the
   * layout's root must be a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row buttons use the RowButtonCompound type. Bind assigns each lookup result to that type, so a
   * view with a matching id but a different class fails at the assignment with ClassCastException.
   */
  @NonNull
  public final RowButtonCompound btnOrderSmartcardFragment;

  @NonNull
  public final LinearLayout btnOrderSmartcardFragmentCard;

  @NonNull
  public final RowButtonCompound btnRegisterSmartcardFragment;

  @NonNull
  public final LinearLayout btnRegisterSmartcardFragmentCard;

  @NonNull
  public final RowButtonCompound buttonConfirmReceipt;

  /**
   * Dividers are declared as plain View, so a view of any class with this id satisfies the lookup;
   * only its presence is required.
   */
  @NonNull
  public final View buttonConfirmReceiptDivider;

  @NonNull
  public final RowButtonCompound buttonViewJourneyHistory;

  @NonNull
  public final View buttonViewJourneyHistoryDivider;

  @NonNull
  public final RowButtonCompound buttonViewProducts;

  @NonNull
  public final View buttonViewProductsDivider;

  @NonNull
  public final LinearLayout constraintExpiryDate;

  /**
   * The only child typed as ConstraintLayout. Changing its class in the layout requires changing
   * both this field and the matching local in bind.
   */
  @NonNull
  public final ConstraintLayout registerSmartcardConstraintContainer;

  @NonNull
  public final LinearLayout smartcardInfosCard;

  @NonNull
  public final RowButtonCompound tvChangeSmartcard;

  @NonNull
  public final View tvChangeSmartcardDivider;

  @NonNull
  public final RowButtonCompound tvDamagedManageSmart;

  @NonNull
  public final View tvDamagedManageSmartDivider;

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
  public final TextView tvHolderNickname;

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

  /**
   * Private, and its only caller is bind after every lookup succeeded, which is what makes the
   * NonNull annotations hold; it runs no checks of its own. Arguments are positional and several
   * share a type, so a swapped pair would compile but wire the wrong view to a field.
   */
  private ManageSmartcardCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull RowButtonCompound btnOrderSmartcardFragment,
      @NonNull LinearLayout btnOrderSmartcardFragmentCard,
      @NonNull RowButtonCompound btnRegisterSmartcardFragment,
      @NonNull LinearLayout btnRegisterSmartcardFragmentCard,
      @NonNull RowButtonCompound buttonConfirmReceipt, @NonNull View buttonConfirmReceiptDivider,
      @NonNull RowButtonCompound buttonViewJourneyHistory,
      @NonNull View buttonViewJourneyHistoryDivider,
      @NonNull RowButtonCompound buttonViewProducts, @NonNull View buttonViewProductsDivider,
      @NonNull LinearLayout constraintExpiryDate,
      @NonNull ConstraintLayout registerSmartcardConstraintContainer,
      @NonNull LinearLayout smartcardInfosCard, @NonNull RowButtonCompound tvChangeSmartcard,
      @NonNull View tvChangeSmartcardDivider, @NonNull RowButtonCompound tvDamagedManageSmart,
      @NonNull View tvDamagedManageSmartDivider, @NonNull TextView tvDateExpiry,
      @NonNull TextView tvDateOrder, @NonNull TextView tvDateOrderedTitle,
      @NonNull TextView tvExpiryDateTitle, @NonNull TextView tvHolderName,
      @NonNull TextView tvHolderNickname, @NonNull TextView tvNumberTitle,
      @NonNull TextView tvReplacementOrdered,
      @NonNull TextView tvSerialNumberManageSmartcard, @NonNull TextView tvStatusSmartcard,
      @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.btnOrderSmartcardFragment = btnOrderSmartcardFragment;
    this.btnOrderSmartcardFragmentCard = btnOrderSmartcardFragmentCard;
    this.btnRegisterSmartcardFragment = btnRegisterSmartcardFragment;
    this.btnRegisterSmartcardFragmentCard = btnRegisterSmartcardFragmentCard;
    this.buttonConfirmReceipt = buttonConfirmReceipt;
    this.buttonConfirmReceiptDivider = buttonConfirmReceiptDivider;
    this.buttonViewJourneyHistory = buttonViewJourneyHistory;
    this.buttonViewJourneyHistoryDivider = buttonViewJourneyHistoryDivider;
    this.buttonViewProducts = buttonViewProducts;
    this.buttonViewProductsDivider = buttonViewProductsDivider;
    this.constraintExpiryDate = constraintExpiryDate;
    this.registerSmartcardConstraintContainer = registerSmartcardConstraintContainer;
    this.smartcardInfosCard = smartcardInfosCard;
    this.tvChangeSmartcard = tvChangeSmartcard;
    this.tvChangeSmartcardDivider = tvChangeSmartcardDivider;
    this.tvDamagedManageSmart = tvDamagedManageSmart;
    this.tvDamagedManageSmartDivider = tvDamagedManageSmartDivider;
    this.tvDateExpiry = tvDateExpiry;
    this.tvDateOrder = tvDateOrder;
    this.tvDateOrderedTitle = tvDateOrderedTitle;
    this.tvExpiryDateTitle = tvExpiryDateTitle;
    this.tvHolderName = tvHolderName;
    this.tvHolderNickname = tvHolderNickname;
    this.tvNumberTitle = tvNumberTitle;
    this.tvReplacementOrdered = tvReplacementOrdered;
    this.tvSerialNumberManageSmartcard = tvSerialNumberManageSmartcard;
    this.tvStatusSmartcard = tvStatusSmartcard;
    this.tvStatusTitle = tvStatusTitle;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, so adding it to a container or removing
   * it acts on the live tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container until it is attached later.
   */
  @NonNull
  public static ManageSmartcardCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ManageSmartcardCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters from the
    // parent while still returning the inflated root itself. With true it would return the parent,
    // which bind could not use as this layout's root.
    View root = inflater.inflate(AppResources.layout.manage_smartcard_card_item, parent, false);
    if (attachToParent) {
      // Attaching here rather than during inflation gives the same tree but keeps root pointing at
      // the new view.
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the view already added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, such as one recycled in a list. rootView must be a
   * LinearLayout for the cast at the end.
   */
  @NonNull
  public static ManageSmartcardCardItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported.
    int id;
    // The labeled block is the single failure exit: every break jumps past the return to the error
    // code below, and id still holds the resource just searched for. For example, if every view
    // through tv_date_expiry is found but tv_date_order is absent, the block is left with id set
    // to tv_date_order and the later lookups never run.
    missingId: {
      id = AppResources.id.btn_order_smartcard_fragment;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has this id.
      RowButtonCompound btnOrderSmartcardFragment = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderSmartcardFragment == null) {
        break missingId;
      }

      id = AppResources.id.btn_order_smartcard_fragment_card;
      LinearLayout btnOrderSmartcardFragmentCard = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderSmartcardFragmentCard == null) {
        break missingId;
      }

      id = AppResources.id.btn_register_smartcard_fragment;
      RowButtonCompound btnRegisterSmartcardFragment = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterSmartcardFragment == null) {
        break missingId;
      }

      id = AppResources.id.btn_register_smartcard_fragment_card;
      LinearLayout btnRegisterSmartcardFragmentCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterSmartcardFragmentCard == null) {
        break missingId;
      }

      id = AppResources.id.button_confirm_receipt;
      RowButtonCompound buttonConfirmReceipt = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmReceipt == null) {
        break missingId;
      }

      id = AppResources.id.button_confirm_receipt_divider;
      View buttonConfirmReceiptDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmReceiptDivider == null) {
        break missingId;
      }

      id = AppResources.id.button_view_journey_history;
      RowButtonCompound buttonViewJourneyHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewJourneyHistory == null) {
        break missingId;
      }

      id = AppResources.id.button_view_journey_history_divider;
      View buttonViewJourneyHistoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewJourneyHistoryDivider == null) {
        break missingId;
      }

      id = AppResources.id.button_view_products;
      RowButtonCompound buttonViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewProducts == null) {
        break missingId;
      }

      id = AppResources.id.button_view_products_divider;
      View buttonViewProductsDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewProductsDivider == null) {
        break missingId;
      }

      id = AppResources.id.constraint_expiry_date;
      LinearLayout constraintExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (constraintExpiryDate == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_constraint_container;
      ConstraintLayout registerSmartcardConstraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardConstraintContainer == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_infos_card;
      LinearLayout smartcardInfosCard = ViewBindings.findChildViewById(rootView, id);
      if (smartcardInfosCard == null) {
        break missingId;
      }

      id = AppResources.id.tv_change_smartcard;
      RowButtonCompound tvChangeSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.tv_change_smartcard_divider;
      View tvChangeSmartcardDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSmartcardDivider == null) {
        break missingId;
      }

      id = AppResources.id.tv_damaged_manage_smart;
      RowButtonCompound tvDamagedManageSmart = ViewBindings.findChildViewById(rootView, id);
      if (tvDamagedManageSmart == null) {
        break missingId;
      }

      id = AppResources.id.tv_damaged_manage_smart_divider;
      View tvDamagedManageSmartDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDamagedManageSmartDivider == null) {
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

      id = AppResources.id.tv_holder_nickname;
      TextView tvHolderNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderNickname == null) {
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

      // Checked last, so a missing status title is reported only when every earlier view is
      // present.
      id = AppResources.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned a view. The root's type is not checked before
      // this point, so a root that is not a LinearLayout passes every lookup and then fails here
      // with ClassCastException.
      return new ManageSmartcardCardItemBinding((LinearLayout) rootView, btnOrderSmartcardFragment,
          btnOrderSmartcardFragmentCard, btnRegisterSmartcardFragment,
          btnRegisterSmartcardFragmentCard, buttonConfirmReceipt, buttonConfirmReceiptDivider,
          buttonViewJourneyHistory, buttonViewJourneyHistoryDivider, buttonViewProducts,
          buttonViewProductsDivider, constraintExpiryDate, registerSmartcardConstraintContainer,
          smartcardInfosCard, tvChangeSmartcard, tvChangeSmartcardDivider, tvDamagedManageSmart,
          tvDamagedManageSmartDivider, tvDateExpiry, tvDateOrder, tvDateOrderedTitle,
          tvExpiryDateTitle, tvHolderName, tvHolderNickname, tvNumberTitle, tvReplacementOrdered,
          tvSerialNumberManageSmartcard, tvStatusSmartcard, tvStatusTitle);
    }
    // getResourceName turns the int id into the readable package:type/entry form for the message.
    // If the id is unknown to these resources, it throws Resources.NotFoundException instead. The
    // String local shares its name with the block label, which Java allows because labels live in
    // a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never null-check a binding. A layout edit
    // that drops or renames one of these ids shows up at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
