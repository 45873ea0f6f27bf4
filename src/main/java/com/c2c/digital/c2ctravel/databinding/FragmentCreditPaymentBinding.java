/*
 * Wraps the credit payment screen's inflated layout in one object whose public fields give typed
 * access to each child view. The layout has a NestedScrollView root holding voucher and loyalty
 * cards, a points entry field, summary totals and two footer buttons. Callers get an instance from
 * inflate, which builds the tree from the fragment_credit_payment layout and then delegates to
 * bind, or from bind alone when a view tree already exists. bind resolves every child by id before
 * constructing anything, so an instance exists only when all thirty-one child views were found.
 * The fields are final and set once in the private constructor, so the binding holds no state
 * beyond these view references.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

/**
 * Implementing ViewBinding lets a host call getRoot to attach the top view, or to return it from a
 * view-creation callback, while the fields stay tied to that same tree.
 */
public final class FragmentCreditPaymentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object passed to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardEvoucher;

  @NonNull
  public final CardView cardLoyalty;

  @NonNull
  public final ConstraintLayout clHeaderSummary;

  @NonNull
  public final LinearLayout contentEvoucher;

  @NonNull
  public final LinearLayout contentLoyalty;

  /**
   * Declared as a plain View, so bind assigns whatever view carries this id without a cast, and
   * callers get only View methods.
   */
  @NonNull
  public final View dividerHeader;

  @NonNull
  public final EditText etLoyaltyPoints;

  /**
   * bind casts the found view to ButtonCompound, so the layout must place a view of that type
   * under this id or binding throws ClassCastException.
   */
  @NonNull
  public final ButtonCompound fragmentCreditPaymentButtonContinueWithoutCredit;

  @NonNull
  public final ButtonCompound fragmentCreditPaymentButtonUseCredit;

  @NonNull
  public final TextView fragmentCreditPaymentLoyaltyPoints;

  @NonNull
  public final TextView fragmentCreditPaymentRemainingPrice;

  @NonNull
  public final TextView fragmentCreditPaymentTotalAmount;

  @NonNull
  public final TextView fragmentCreditPaymentTotalCreditApply;

  @NonNull
  public final TextView fragmentCreditPaymentTotalVoucherHeader;

  @NonNull
  public final TextView fragmentCreditPaymentVoucherCreditValue;

  @NonNull
  public final ConstraintLayout headerEvoucher;

  @NonNull
  public final ConstraintLayout headerLoyalty;

  @NonNull
  public final ImageView ivArrowEvoucher;

  @NonNull
  public final ImageView ivArrowLoyalty;

  @NonNull
  public final LinearLayout llCreditVoucher;

  @NonNull
  public final LinearLayout llFooterButtons;

  @NonNull
  public final LinearLayout llInsertPoints;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager, so the list shows
   * no rows until a caller attaches them.
   */
  @NonNull
  public final RecyclerView rvVouchersInline;

  @NonNull
  public final TextView tvLabelCreditApplied;

  @NonNull
  public final TextView tvLabelRemaining;

  @NonNull
  public final TextView tvLabelTotal;

  @NonNull
  public final TextView tvLoyaltyDescription;

  @NonNull
  public final TextView tvLoyaltyEmptyState;

  @NonNull
  public final TextView tvTotalCreditApplied;

  @NonNull
  public final TextView tvVoucherDescription;

  @NonNull
  public final TextView tvVoucherEmptyState;

  /**
   * Private so instances come only from bind, which has already null-checked every argument; it
   * just stores each reference.
   */
  private FragmentCreditPaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardEvoucher, @NonNull CardView cardLoyalty,
      @NonNull ConstraintLayout clHeaderSummary, @NonNull LinearLayout contentEvoucher,
      @NonNull LinearLayout contentLoyalty, @NonNull View dividerHeader,
      @NonNull EditText etLoyaltyPoints,
      @NonNull ButtonCompound fragmentCreditPaymentButtonContinueWithoutCredit,
      @NonNull ButtonCompound fragmentCreditPaymentButtonUseCredit,
      @NonNull TextView fragmentCreditPaymentLoyaltyPoints,
      @NonNull TextView fragmentCreditPaymentRemainingPrice,
      @NonNull TextView fragmentCreditPaymentTotalAmount,
      @NonNull TextView fragmentCreditPaymentTotalCreditApply,
      @NonNull TextView fragmentCreditPaymentTotalVoucherHeader,
      @NonNull TextView fragmentCreditPaymentVoucherCreditValue,
      @NonNull ConstraintLayout headerEvoucher, @NonNull ConstraintLayout headerLoyalty,
      @NonNull ImageView ivArrowEvoucher, @NonNull ImageView ivArrowLoyalty,
      @NonNull LinearLayout llCreditVoucher, @NonNull LinearLayout llFooterButtons,
      @NonNull LinearLayout llInsertPoints, @NonNull RecyclerView rvVouchersInline,
      @NonNull TextView tvLabelCreditApplied, @NonNull TextView tvLabelRemaining,
      @NonNull TextView tvLabelTotal, @NonNull TextView tvLoyaltyDescription,
      @NonNull TextView tvLoyaltyEmptyState, @NonNull TextView tvTotalCreditApplied,
      @NonNull TextView tvVoucherDescription, @NonNull TextView tvVoucherEmptyState) {
    this.rootView = rootView;
    this.cardEvoucher = cardEvoucher;
    this.cardLoyalty = cardLoyalty;
    this.clHeaderSummary = clHeaderSummary;
    this.contentEvoucher = contentEvoucher;
    this.contentLoyalty = contentLoyalty;
    this.dividerHeader = dividerHeader;
    this.etLoyaltyPoints = etLoyaltyPoints;
    this.fragmentCreditPaymentButtonContinueWithoutCredit = fragmentCreditPaymentButtonContinueWithoutCredit;
    this.fragmentCreditPaymentButtonUseCredit = fragmentCreditPaymentButtonUseCredit;
    this.fragmentCreditPaymentLoyaltyPoints = fragmentCreditPaymentLoyaltyPoints;
    this.fragmentCreditPaymentRemainingPrice = fragmentCreditPaymentRemainingPrice;
    this.fragmentCreditPaymentTotalAmount = fragmentCreditPaymentTotalAmount;
    this.fragmentCreditPaymentTotalCreditApply = fragmentCreditPaymentTotalCreditApply;
    this.fragmentCreditPaymentTotalVoucherHeader = fragmentCreditPaymentTotalVoucherHeader;
    this.fragmentCreditPaymentVoucherCreditValue = fragmentCreditPaymentVoucherCreditValue;
    this.headerEvoucher = headerEvoucher;
    this.headerLoyalty = headerLoyalty;
    this.ivArrowEvoucher = ivArrowEvoucher;
    this.ivArrowLoyalty = ivArrowLoyalty;
    this.llCreditVoucher = llCreditVoucher;
    this.llFooterButtons = llFooterButtons;
    this.llInsertPoints = llInsertPoints;
    this.rvVouchersInline = rvVouchersInline;
    this.tvLabelCreditApplied = tvLabelCreditApplied;
    this.tvLabelRemaining = tvLabelRemaining;
    this.tvLabelTotal = tvLabelTotal;
    this.tvLoyaltyDescription = tvLoyaltyDescription;
    this.tvLoyaltyEmptyState = tvLoyaltyEmptyState;
    this.tvTotalCreditApplied = tvTotalCreditApplied;
    this.tvVoucherDescription = tvVoucherDescription;
    this.tvVoucherEmptyState = tvVoucherEmptyState;
  }

  /**
   * Returns the stored root with its concrete NestedScrollView type, narrowing the View return
   * type declared by ViewBinding, so callers can scroll it without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is known yet; with a null parent the inflater builds no
   * LayoutParams for the root, so its parent-dependent layout attributes are not applied.
   */
  @NonNull
  public static FragmentCreditPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. Example: inflate(inflater, container, false)
   * returns a binding whose root is detached but whose LayoutParams come from container, the usual
   * form inside a fragment's view creation.
   */
  @NonNull
  public static FragmentCreditPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. parent is still passed
    // so the inflater can build fitting LayoutParams for the root. Attaching is done by hand
    // below, so that root stays the layout's own top view rather than the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(AppResources.layout.fragment_credit_payment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent makes this branch throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from root, not from parent, so attaching first does not change which views are
    // found.
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere as well as on one from inflate. rootView must be a
   * NestedScrollView and each child must have the declared type, or a cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentCreditPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it survives a break and still holds the id of the
    // failing lookup for the error message.
    int id;
    // A labeled block used as a single failure exit. Each null lookup breaks out of it, skips the
    // return and falls through to the exception below. Control reaches the return inside the block
    // only when every lookup succeeds.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing id. For example, if both
      // card_evoucher and tv_voucher_empty_state are absent, the error reports card_evoucher only.
      id = AppResources.id.card_evoucher;
      // ViewBindings.findChildViewById searches beneath rootView. Casting a null reference
      // succeeds in Java, so a missing view still reaches the null check below, while a present
      // view of the wrong type throws here.
      CardView cardEvoucher = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardEvoucher == null) {
        break missingId;
      }

      id = AppResources.id.card_loyalty;
      CardView cardLoyalty = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardLoyalty == null) {
        break missingId;
      }

      id = AppResources.id.cl_header_summary;
      ConstraintLayout clHeaderSummary = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeaderSummary == null) {
        break missingId;
      }

      id = AppResources.id.content_evoucher;
      LinearLayout contentEvoucher = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentEvoucher == null) {
        break missingId;
      }

      id = AppResources.id.content_loyalty;
      LinearLayout contentLoyalty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLoyalty == null) {
        break missingId;
      }

      id = AppResources.id.divider_header;
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = AppResources.id.et_loyalty_points;
      EditText etLoyaltyPoints = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLoyaltyPoints == null) {
        break missingId;
      }

      id = AppResources.id.fragment_credit_payment_button_continue_without_credit;
      ButtonCompound fragmentCreditPaymentButtonContinueWithoutCredit = (ButtonCompound) ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreditPaymentButtonContinueWithoutCredit == null) {
        break missingId;
      }

      id = AppResources.id.fragment_credit_payment_button_use_credit;
      ButtonCompound fragmentCreditPaymentButtonUseCredit = (ButtonCompound) ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreditPaymentButtonUseCredit == null) {
        break missingId;
      }

      id = AppResources.id.fragment_credit_payment_loyalty_points;
      TextView fragmentCreditPaymentLoyaltyPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreditPaymentLoyaltyPoints == null) {
        break missingId;
      }

      id = AppResources.id.fragment_credit_payment_remaining_price;
      TextView fragmentCreditPaymentRemainingPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreditPaymentRemainingPrice == null) {
        break missingId;
      }

      id = AppResources.id.fragment_credit_payment_total_amount;
      TextView fragmentCreditPaymentTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreditPaymentTotalAmount == null) {
        break missingId;
      }

      id = AppResources.id.fragment_credit_payment_total_credit_apply;
      TextView fragmentCreditPaymentTotalCreditApply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreditPaymentTotalCreditApply == null) {
        break missingId;
      }

      id = AppResources.id.fragment_credit_payment_total_voucher_header;
      TextView fragmentCreditPaymentTotalVoucherHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreditPaymentTotalVoucherHeader == null) {
        break missingId;
      }

      id = AppResources.id.fragment_credit_payment_voucher_credit_value;
      TextView fragmentCreditPaymentVoucherCreditValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreditPaymentVoucherCreditValue == null) {
        break missingId;
      }

      id = AppResources.id.header_evoucher;
      ConstraintLayout headerEvoucher = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerEvoucher == null) {
        break missingId;
      }

      id = AppResources.id.header_loyalty;
      ConstraintLayout headerLoyalty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLoyalty == null) {
        break missingId;
      }

      id = AppResources.id.iv_arrow_evoucher;
      ImageView ivArrowEvoucher = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEvoucher == null) {
        break missingId;
      }

      id = AppResources.id.iv_arrow_loyalty;
      ImageView ivArrowLoyalty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLoyalty == null) {
        break missingId;
      }

      id = AppResources.id.ll_credit_voucher;
      LinearLayout llCreditVoucher = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCreditVoucher == null) {
        break missingId;
      }

      id = AppResources.id.ll_footer_buttons;
      LinearLayout llFooterButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFooterButtons == null) {
        break missingId;
      }

      id = AppResources.id.ll_insert_points;
      LinearLayout llInsertPoints = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInsertPoints == null) {
        break missingId;
      }

      id = AppResources.id.rv_vouchers_inline;
      RecyclerView rvVouchersInline = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVouchersInline == null) {
        break missingId;
      }

      id = AppResources.id.tv_label_credit_applied;
      TextView tvLabelCreditApplied = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCreditApplied == null) {
        break missingId;
      }

      id = AppResources.id.tv_label_remaining;
      TextView tvLabelRemaining = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRemaining == null) {
        break missingId;
      }

      id = AppResources.id.tv_label_total;
      TextView tvLabelTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotal == null) {
        break missingId;
      }

      id = AppResources.id.tv_loyalty_description;
      TextView tvLoyaltyDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyDescription == null) {
        break missingId;
      }

      id = AppResources.id.tv_loyalty_empty_state;
      TextView tvLoyaltyEmptyState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyEmptyState == null) {
        break missingId;
      }

      id = AppResources.id.tv_total_credit_applied;
      TextView tvTotalCreditApplied = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCreditApplied == null) {
        break missingId;
      }

      id = AppResources.id.tv_voucher_description;
      TextView tvVoucherDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDescription == null) {
        break missingId;
      }

      id = AppResources.id.tv_voucher_empty_state;
      TextView tvVoucherEmptyState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherEmptyState == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned views. The root is cast after the
      // children, so a root of the wrong type is detected only once every child was found.
      return new FragmentCreditPaymentBinding((NestedScrollView) rootView, cardEvoucher, cardLoyalty,
          clHeaderSummary, contentEvoucher, contentLoyalty, dividerHeader, etLoyaltyPoints,
          fragmentCreditPaymentButtonContinueWithoutCredit, fragmentCreditPaymentButtonUseCredit,
          fragmentCreditPaymentLoyaltyPoints, fragmentCreditPaymentRemainingPrice,
          fragmentCreditPaymentTotalAmount, fragmentCreditPaymentTotalCreditApply,
          fragmentCreditPaymentTotalVoucherHeader, fragmentCreditPaymentVoucherCreditValue,
          headerEvoucher, headerLoyalty, ivArrowEvoucher, ivArrowLoyalty, llCreditVoucher,
          llFooterButtons, llInsertPoints, rvVouchersInline, tvLabelCreditApplied, tvLabelRemaining,
          tvLabelTotal, tvLoyaltyDescription, tvLoyaltyEmptyState, tvTotalCreditApplied,
          tvVoucherDescription, tvVoucherEmptyState);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into the full
    // package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
