/*
 * Binds the views of the pay-by-card layout to typed, final fields, so callers can reach each
 * widget without their own id lookups. Control enters through one of the two inflate methods or
 * directly through bind. inflate builds the view tree from
 * AppResources.layout.fragment_pay_by_card, optionally adds it to a parent, and hands the root to
 * bind. bind resolves every required child by id in a fixed sequence and either passes all of them
 * to the private constructor or throws on the first one that is absent. The resulting object holds
 * nothing but these view references, each set once, and getRoot returns the same layout bind
 * received.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.GooglePayButtonCompoud;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, since the constructor is private. Each instance wraps one
 * inflated tree and every public field points into it, so a fresh inflation needs a fresh binding;
 * the old fields keep pointing at the tree they were bound to.
 */
public final class FragmentPayByCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as paymentViewByCard,
   * because the call at the end of bind passes rootView for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind casts to this app-defined class, so the layout must declare this class, or
   * a subclass of it, at this id for binding to succeed.
   */
  @NonNull
  public final GooglePayButtonCompoud btnPayByCardGooglepay;

  @NonNull
  public final ButtonCompound btnPayByCardPay;

  @NonNull
  public final ConstraintLayout containerCardOtherPayment;

  @NonNull
  public final ConstraintLayout googlePaySection;

  @NonNull
  public final TextView googlePayTitle;

  @NonNull
  public final LinearLayout llEnterAddressManuallyChoose;

  @NonNull
  public final LinearLayout llPayByCard;

  @NonNull
  public final MaterialCardView paybycardCard1;

  @NonNull
  public final TextView paybycardCard1Text1;

  @NonNull
  public final TextView paybycardCard1Text2;

  @NonNull
  public final TextView paybycardCard1TextGooglePay;

  @NonNull
  public final TextView paybycardCard1TextPaypal;

  @NonNull
  public final MaterialCardView paybycardCard2;

  @NonNull
  public final TextView paybycardCard2Text1;

  @NonNull
  public final TextView paybycardCard2Text2;

  @NonNull
  public final MaterialCardView paybycardCardGooglePay;

  @NonNull
  public final MaterialCardView paybycardCardPaypal;

  @NonNull
  public final FragmentContainerView paybycardManualaddress;

  @NonNull
  public final TextView paybycardPrice;

  @NonNull
  public final CardView paybycardTopCardview;

  /**
   * Not found by an id lookup but taken from the root itself, so it always equals rootView.
   * Changing the layout's root to a type other than ConstraintLayout breaks the casts in bind.
   */
  @NonNull
  public final ConstraintLayout paymentViewByCard;

  @NonNull
  public final TextView quickPayDescription;

  @NonNull
  public final RadioButton rbPayByCardAddress1;

  @NonNull
  public final RadioButton rbPayByCardAddress2;

  @NonNull
  public final RadioButton rbPayByCardAddress3;

  @NonNull
  public final RadioButton rbPayByCardAddressOptional;

  @NonNull
  public final RadioButton rbPayByCardAddressOptional2;

  @NonNull
  public final RadioButton rbPayByCardContinueWithoutQp;

  @NonNull
  public final RadioButton rbPayByCardGpay;

  @NonNull
  public final RadioButton rbPayByCardPaypal;

  @NonNull
  public final RadioButton rbPayByCardQuickPay;

  /**
   * Looked up by id like any other view. The binding itself does not link the address radio
   * buttons to this group, so which buttons belong to it comes from the layout.
   */
  @NonNull
  public final RadioGroup rbgPayByCardAddresses;

  @NonNull
  public final ScrollView svPayByCard;

  @NonNull
  public final TextView tvChooseAddressError;

  @NonNull
  public final TextView tvErrorEnterAddress;

  @NonNull
  public final TextView tvPayByCardArrow;

  @NonNull
  public final TextView tvPayByCardChooseAddress;

  @NonNull
  public final TextView tvPayByCardRemainingToPay;

  @NonNull
  public final TextView tvPaymentModeError;

  @NonNull
  public final TextView tvSelectOffers;

  @NonNull
  public final TextView tvUseDifferentAddress;

  /**
   * Stores each reference as given. Arguments are positional, so adding a view means inserting it
   * at the same position here, in the field list and in the constructor call at the end of bind.
   */
  private FragmentPayByCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GooglePayButtonCompoud btnPayByCardGooglepay, @NonNull ButtonCompound btnPayByCardPay,
      @NonNull ConstraintLayout containerCardOtherPayment,
      @NonNull ConstraintLayout googlePaySection, @NonNull TextView googlePayTitle,
      @NonNull LinearLayout llEnterAddressManuallyChoose, @NonNull LinearLayout llPayByCard,
      @NonNull MaterialCardView paybycardCard1, @NonNull TextView paybycardCard1Text1,
      @NonNull TextView paybycardCard1Text2, @NonNull TextView paybycardCard1TextGooglePay,
      @NonNull TextView paybycardCard1TextPaypal, @NonNull MaterialCardView paybycardCard2,
      @NonNull TextView paybycardCard2Text1, @NonNull TextView paybycardCard2Text2,
      @NonNull MaterialCardView paybycardCardGooglePay, @NonNull MaterialCardView paybycardCardPaypal,
      @NonNull FragmentContainerView paybycardManualaddress, @NonNull TextView paybycardPrice,
      @NonNull CardView paybycardTopCardview, @NonNull ConstraintLayout paymentViewByCard,
      @NonNull TextView quickPayDescription, @NonNull RadioButton rbPayByCardAddress1,
      @NonNull RadioButton rbPayByCardAddress2, @NonNull RadioButton rbPayByCardAddress3,
      @NonNull RadioButton rbPayByCardAddressOptional,
      @NonNull RadioButton rbPayByCardAddressOptional2,
      @NonNull RadioButton rbPayByCardContinueWithoutQp, @NonNull RadioButton rbPayByCardGpay,
      @NonNull RadioButton rbPayByCardPaypal, @NonNull RadioButton rbPayByCardQuickPay,
      @NonNull RadioGroup rbgPayByCardAddresses, @NonNull ScrollView svPayByCard,
      @NonNull TextView tvChooseAddressError, @NonNull TextView tvErrorEnterAddress,
      @NonNull TextView tvPayByCardArrow, @NonNull TextView tvPayByCardChooseAddress,
      @NonNull TextView tvPayByCardRemainingToPay, @NonNull TextView tvPaymentModeError,
      @NonNull TextView tvSelectOffers, @NonNull TextView tvUseDifferentAddress) {
    // No null checks happen here. bind has already stopped on any missing view before calling the
    // constructor, which is what backs the @NonNull annotations on every field.
    this.rootView = rootView;
    this.btnPayByCardGooglepay = btnPayByCardGooglepay;
    this.btnPayByCardPay = btnPayByCardPay;
    this.containerCardOtherPayment = containerCardOtherPayment;
    this.googlePaySection = googlePaySection;
    this.googlePayTitle = googlePayTitle;
    this.llEnterAddressManuallyChoose = llEnterAddressManuallyChoose;
    this.llPayByCard = llPayByCard;
    this.paybycardCard1 = paybycardCard1;
    this.paybycardCard1Text1 = paybycardCard1Text1;
    this.paybycardCard1Text2 = paybycardCard1Text2;
    this.paybycardCard1TextGooglePay = paybycardCard1TextGooglePay;
    this.paybycardCard1TextPaypal = paybycardCard1TextPaypal;
    this.paybycardCard2 = paybycardCard2;
    this.paybycardCard2Text1 = paybycardCard2Text1;
    this.paybycardCard2Text2 = paybycardCard2Text2;
    this.paybycardCardGooglePay = paybycardCardGooglePay;
    this.paybycardCardPaypal = paybycardCardPaypal;
    this.paybycardManualaddress = paybycardManualaddress;
    this.paybycardPrice = paybycardPrice;
    this.paybycardTopCardview = paybycardTopCardview;
    this.paymentViewByCard = paymentViewByCard;
    this.quickPayDescription = quickPayDescription;
    this.rbPayByCardAddress1 = rbPayByCardAddress1;
    this.rbPayByCardAddress2 = rbPayByCardAddress2;
    this.rbPayByCardAddress3 = rbPayByCardAddress3;
    this.rbPayByCardAddressOptional = rbPayByCardAddressOptional;
    this.rbPayByCardAddressOptional2 = rbPayByCardAddressOptional2;
    this.rbPayByCardContinueWithoutQp = rbPayByCardContinueWithoutQp;
    this.rbPayByCardGpay = rbPayByCardGpay;
    this.rbPayByCardPaypal = rbPayByCardPaypal;
    this.rbPayByCardQuickPay = rbPayByCardQuickPay;
    this.rbgPayByCardAddresses = rbgPayByCardAddresses;
    this.svPayByCard = svPayByCard;
    this.tvChooseAddressError = tvChooseAddressError;
    this.tvErrorEnterAddress = tvErrorEnterAddress;
    this.tvPayByCardArrow = tvPayByCardArrow;
    this.tvPayByCardChooseAddress = tvPayByCardChooseAddress;
    this.tvPayByCardRemainingToPay = tvPayByCardRemainingToPay;
    this.tvPaymentModeError = tvPaymentModeError;
    this.tvSelectOffers = tvSelectOffers;
    this.tvUseDifferentAddress = tvUseDifferentAddress;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout type
   * without a cast; it is the exact view that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no parent to produce layout
   * params from and the view is attached nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentPayByCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it directly.
   */
  @NonNull
  public static FragmentPayByCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent generate layout params
    // for the root. It still returns the inflated root rather than the parent, which bind needs,
    // and adding it afterwards gives the same attached result.
    View root = inflater.inflate(AppResources.layout.fragment_pay_by_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree and creates no views; it only reads ids beneath the given
   * root.
   */
  @NonNull
  public static FragmentPayByCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    // The lookup sequence decides which id is reported when several views are absent. If both
    // paybycard_price and tv_select_offers were missing, the sequence reaches paybycard_price
    // first, breaks there, and the message names only that one.
    missingId: {
      id = AppResources.id.btn_pay_by_card_googlepay;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type at this assignment, so a view that exists under this id but has
      // another class fails with ClassCastException instead of the missing-view error.
      GooglePayButtonCompoud btnPayByCardGooglepay = ViewBindings.findChildViewById(rootView, id);
      if (btnPayByCardGooglepay == null) {
        break missingId;
      }

      id = AppResources.id.btn_pay_by_card_pay;
      // If several descendants carry the same id, the search walks the root's children in index
      // order and searches each subtree in turn, returning the first match; a repeated id
      // therefore binds only its first occurrence.
      ButtonCompound btnPayByCardPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPayByCardPay == null) {
        break missingId;
      }

      id = AppResources.id.container_card_other_payment;
      ConstraintLayout containerCardOtherPayment = ViewBindings.findChildViewById(rootView, id);
      if (containerCardOtherPayment == null) {
        break missingId;
      }

      id = AppResources.id.google_pay_section;
      ConstraintLayout googlePaySection = ViewBindings.findChildViewById(rootView, id);
      if (googlePaySection == null) {
        break missingId;
      }

      id = AppResources.id.google_pay_title;
      TextView googlePayTitle = ViewBindings.findChildViewById(rootView, id);
      if (googlePayTitle == null) {
        break missingId;
      }

      id = AppResources.id.ll_enter_address_manually_choose;
      LinearLayout llEnterAddressManuallyChoose = ViewBindings.findChildViewById(rootView, id);
      if (llEnterAddressManuallyChoose == null) {
        break missingId;
      }

      id = AppResources.id.ll_pay_by_card;
      LinearLayout llPayByCard = ViewBindings.findChildViewById(rootView, id);
      if (llPayByCard == null) {
        break missingId;
      }

      id = AppResources.id.paybycard_card1;
      MaterialCardView paybycardCard1 = ViewBindings.findChildViewById(rootView, id);
      if (paybycardCard1 == null) {
        break missingId;
      }

      id = AppResources.id.paybycard_card1_text1;
      TextView paybycardCard1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (paybycardCard1Text1 == null) {
        break missingId;
      }

      id = AppResources.id.paybycard_card1_text2;
      TextView paybycardCard1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (paybycardCard1Text2 == null) {
        break missingId;
      }

      id = AppResources.id.paybycard_card1_text_google_pay;
      TextView paybycardCard1TextGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (paybycardCard1TextGooglePay == null) {
        break missingId;
      }

      id = AppResources.id.paybycard_card1_text_paypal;
      TextView paybycardCard1TextPaypal = ViewBindings.findChildViewById(rootView, id);
      if (paybycardCard1TextPaypal == null) {
        break missingId;
      }

      id = AppResources.id.paybycard_card2;
      MaterialCardView paybycardCard2 = ViewBindings.findChildViewById(rootView, id);
      if (paybycardCard2 == null) {
        break missingId;
      }

      id = AppResources.id.paybycard_card2_text1;
      TextView paybycardCard2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (paybycardCard2Text1 == null) {
        break missingId;
      }

      id = AppResources.id.paybycard_card2_text2;
      TextView paybycardCard2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (paybycardCard2Text2 == null) {
        break missingId;
      }

      id = AppResources.id.paybycard_card_google_pay;
      MaterialCardView paybycardCardGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (paybycardCardGooglePay == null) {
        break missingId;
      }

      id = AppResources.id.paybycard_card_paypal;
      MaterialCardView paybycardCardPaypal = ViewBindings.findChildViewById(rootView, id);
      if (paybycardCardPaypal == null) {
        break missingId;
      }

      id = AppResources.id.paybycard_manualaddress;
      // Bound only as a plain container view; any fragment hosted inside it is not reachable
      // through this binding.
      FragmentContainerView paybycardManualaddress = ViewBindings.findChildViewById(rootView, id);
      if (paybycardManualaddress == null) {
        break missingId;
      }

      id = AppResources.id.paybycard_price;
      TextView paybycardPrice = ViewBindings.findChildViewById(rootView, id);
      if (paybycardPrice == null) {
        break missingId;
      }

      id = AppResources.id.paybycard_top_cardview;
      CardView paybycardTopCardview = ViewBindings.findChildViewById(rootView, id);
      if (paybycardTopCardview == null) {
        break missingId;
      }

      // The root gets no lookup because the view passed to bind is this payment view itself, and
      // the child search would never match it. It is cast directly, so a root of another type that
      // still holds all the earlier views fails here with ClassCastException rather than the
      // missing-view error.
      ConstraintLayout paymentViewByCard = (ConstraintLayout) rootView;

      id = AppResources.id.quick_pay_description;
      TextView quickPayDescription = ViewBindings.findChildViewById(rootView, id);
      if (quickPayDescription == null) {
        break missingId;
      }

      id = AppResources.id.rb_pay_by_card_address1;
      RadioButton rbPayByCardAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (rbPayByCardAddress1 == null) {
        break missingId;
      }

      id = AppResources.id.rb_pay_by_card_address2;
      RadioButton rbPayByCardAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (rbPayByCardAddress2 == null) {
        break missingId;
      }

      id = AppResources.id.rb_pay_by_card_address3;
      RadioButton rbPayByCardAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (rbPayByCardAddress3 == null) {
        break missingId;
      }

      id = AppResources.id.rb_pay_by_card_address_optional;
      RadioButton rbPayByCardAddressOptional = ViewBindings.findChildViewById(rootView, id);
      if (rbPayByCardAddressOptional == null) {
        break missingId;
      }

      id = AppResources.id.rb_pay_by_card_address_optional2;
      RadioButton rbPayByCardAddressOptional2 = ViewBindings.findChildViewById(rootView, id);
      if (rbPayByCardAddressOptional2 == null) {
        break missingId;
      }

      id = AppResources.id.rb_pay_by_card_continue_without_qp;
      RadioButton rbPayByCardContinueWithoutQp = ViewBindings.findChildViewById(rootView, id);
      if (rbPayByCardContinueWithoutQp == null) {
        break missingId;
      }

      id = AppResources.id.rb_pay_by_card_gpay;
      RadioButton rbPayByCardGpay = ViewBindings.findChildViewById(rootView, id);
      if (rbPayByCardGpay == null) {
        break missingId;
      }

      id = AppResources.id.rb_pay_by_card_paypal;
      RadioButton rbPayByCardPaypal = ViewBindings.findChildViewById(rootView, id);
      if (rbPayByCardPaypal == null) {
        break missingId;
      }

      id = AppResources.id.rb_pay_by_card_quick_pay;
      RadioButton rbPayByCardQuickPay = ViewBindings.findChildViewById(rootView, id);
      if (rbPayByCardQuickPay == null) {
        break missingId;
      }

      // Lookups do not depend on one another, so moving one within the sequence only changes which
      // id is reported first when several are missing.
      id = AppResources.id.rbg_pay_by_card_addresses;
      RadioGroup rbgPayByCardAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rbgPayByCardAddresses == null) {
        break missingId;
      }

      id = AppResources.id.sv_pay_by_card;
      ScrollView svPayByCard = ViewBindings.findChildViewById(rootView, id);
      if (svPayByCard == null) {
        break missingId;
      }

      id = AppResources.id.tv_choose_address_error;
      TextView tvChooseAddressError = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAddressError == null) {
        break missingId;
      }

      id = AppResources.id.tv_error_enter_address;
      TextView tvErrorEnterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEnterAddress == null) {
        break missingId;
      }

      id = AppResources.id.tv_pay_by_card_arrow;
      TextView tvPayByCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayByCardArrow == null) {
        break missingId;
      }

      id = AppResources.id.tv_pay_by_card_choose_address;
      TextView tvPayByCardChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPayByCardChooseAddress == null) {
        break missingId;
      }

      id = AppResources.id.tv_pay_by_card_remaining_to_pay;
      TextView tvPayByCardRemainingToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayByCardRemainingToPay == null) {
        break missingId;
      }

      id = AppResources.id.tv_payment_mode_error;
      TextView tvPaymentModeError = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentModeError == null) {
        break missingId;
      }

      id = AppResources.id.tv_select_offers;
      TextView tvSelectOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOffers == null) {
        break missingId;
      }

      id = AppResources.id.tv_use_different_address;
      TextView tvUseDifferentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDifferentAddress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list exactly. Many arguments share the TextView or RadioButton type, so a
      // swapped pair would still compile and put the wrong widget in a field.
      return new FragmentPayByCardBinding((ConstraintLayout) rootView, btnPayByCardGooglepay,
          btnPayByCardPay, containerCardOtherPayment, googlePaySection, googlePayTitle,
          llEnterAddressManuallyChoose, llPayByCard, paybycardCard1, paybycardCard1Text1,
          paybycardCard1Text2, paybycardCard1TextGooglePay, paybycardCard1TextPaypal,
          paybycardCard2, paybycardCard2Text1, paybycardCard2Text2, paybycardCardGooglePay,
          paybycardCardPaypal, paybycardManualaddress, paybycardPrice, paybycardTopCardview,
          paymentViewByCard, quickPayDescription, rbPayByCardAddress1, rbPayByCardAddress2,
          rbPayByCardAddress3, rbPayByCardAddressOptional, rbPayByCardAddressOptional2,
          rbPayByCardContinueWithoutQp, rbPayByCardGpay, rbPayByCardPaypal, rbPayByCardQuickPay,
          rbgPayByCardAddresses, svPayByCard, tvChooseAddressError, tvErrorEnterAddress,
          tvPayByCardArrow, tvPayByCardChooseAddress, tvPayByCardRemainingToPay,
          tvPaymentModeError, tvSelectOffers, tvUseDifferentAddress);
    }
    // id holds the last value assigned before the break, which is the view that was not found.
    // getResourceName turns it into the full name in package:type/entry form, such as
    // "<package>:id/tv_select_offers", and throws Resources.NotFoundException if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time instead of surfacing later as a null
    // field. The message is the fixed prefix followed by the resource name built on the previous
    // line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
