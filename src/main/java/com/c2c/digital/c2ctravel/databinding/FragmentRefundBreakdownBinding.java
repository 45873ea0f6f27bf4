/*
 * Connects the refund breakdown screen's layout to typed references for each of its required child
 * views. The inflate overloads create the layout from its resource and pass the root view to bind.
 * bind looks up the children in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. Callers then use the public fields and getRoot. The instance holds
 * nothing but these view references, fixed at construction.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;

public final class FragmentRefundBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adminFeeAmount;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ButtonCompound cancelButton;

  @NonNull
  public final LinearLayout containerOriginalPaymentMethod;

  @NonNull
  public final LinearLayout containerReversePaymentMethod;

  @NonNull
  public final ButtonCompound continueButton;

  @NonNull
  public final RadioButton evouchersRadio;

  @NonNull
  public final TextView messageOnlyLoyalty;

  @NonNull
  public final TextView messageRequest;

  @NonNull
  public final RadioButton originalPaymentRadio;

  @NonNull
  public final RadioGroup refundMethodGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CheckBox termsCheckbox;

  @NonNull
  public final OriginDestinationCompound ticketDetailsOriginDestinationComp;

  @NonNull
  public final TextView titleSelectRefundMethod;

  @NonNull
  public final TextView totalRefundAmount;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public static FragmentRefundBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false means the root gets no layout parameters from a
    // container and is not added anywhere; the caller must place getRoot into the hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false, even when the caller asked to attach. LayoutInflater
    // returns the parent rather than the inflated layout when it attaches, and bind needs the
    // layout root itself.
    View root = inflater.inflate(AppResources.layout.fragment_refund_breakdown, parent, false);
    // The caller's request to attach is honoured here by adding the view by hand. A caller that
    // passes true must also pass a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the missing-view check happen in bind, so inflated and pre-existing views go
    // through the same path.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentRefundBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adminFeeAmount, @NonNull LinearLayout buttonContainer,
      @NonNull ButtonCompound cancelButton, @NonNull LinearLayout containerOriginalPaymentMethod,
      @NonNull LinearLayout containerReversePaymentMethod, @NonNull ButtonCompound continueButton,
      @NonNull RadioButton evouchersRadio, @NonNull TextView messageOnlyLoyalty,
      @NonNull TextView messageRequest, @NonNull RadioButton originalPaymentRadio,
      @NonNull RadioGroup refundMethodGroup, @NonNull ScrollView scrollView,
      @NonNull CheckBox termsCheckbox,
      @NonNull OriginDestinationCompound ticketDetailsOriginDestinationComp,
      @NonNull TextView titleSelectRefundMethod, @NonNull TextView totalRefundAmount,
      @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.adminFeeAmount = adminFeeAmount;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.containerOriginalPaymentMethod = containerOriginalPaymentMethod;
    this.containerReversePaymentMethod = containerReversePaymentMethod;
    this.continueButton = continueButton;
    this.evouchersRadio = evouchersRadio;
    this.messageOnlyLoyalty = messageOnlyLoyalty;
    this.messageRequest = messageRequest;
    this.originalPaymentRadio = originalPaymentRadio;
    this.refundMethodGroup = refundMethodGroup;
    this.scrollView = scrollView;
    this.termsCheckbox = termsCheckbox;
    this.ticketDetailsOriginDestinationComp = ticketDetailsOriginDestinationComp;
    this.titleSelectRefundMethod = titleSelectRefundMethod;
    this.totalRefundAmount = totalRefundAmount;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @NonNull
  public static FragmentRefundBreakdownBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block and updated before each lookup, so that after a break it
    // still holds the id that failed and the error message can name it.
    int id;
    // Each lookup that comes back null breaks out of this block, which skips the return and falls
    // through to the throw. Only the first absent view is reported, even if several are missing.
    missingId: {
      id = AppResources.id.adminFeeAmount;
      // findChildViewById returns null when the root has no descendant with this id. The generic
      // return is cast to the declared type on assignment, so a view of the wrong class fails with
      // ClassCastException, not with the missing-id error.
      TextView adminFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (adminFeeAmount == null) {
        break missingId;
      }

      id = AppResources.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = AppResources.id.cancelButton;
      ButtonCompound cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = AppResources.id.container_original_payment_method;
      LinearLayout containerOriginalPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (containerOriginalPaymentMethod == null) {
        break missingId;
      }

      id = AppResources.id.container_reverse_payment_method;
      LinearLayout containerReversePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (containerReversePaymentMethod == null) {
        break missingId;
      }

      id = AppResources.id.continueButton;
      ButtonCompound continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = AppResources.id.evouchersRadio;
      RadioButton evouchersRadio = ViewBindings.findChildViewById(rootView, id);
      if (evouchersRadio == null) {
        break missingId;
      }

      id = AppResources.id.message_only_loyalty;
      TextView messageOnlyLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (messageOnlyLoyalty == null) {
        break missingId;
      }

      id = AppResources.id.message_request;
      TextView messageRequest = ViewBindings.findChildViewById(rootView, id);
      if (messageRequest == null) {
        break missingId;
      }

      id = AppResources.id.originalPaymentRadio;
      RadioButton originalPaymentRadio = ViewBindings.findChildViewById(rootView, id);
      if (originalPaymentRadio == null) {
        break missingId;
      }

      id = AppResources.id.refundMethodGroup;
      RadioGroup refundMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (refundMethodGroup == null) {
        break missingId;
      }

      id = AppResources.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.id.termsCheckbox;
      CheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = AppResources.id.ticket_details_origin_destination_comp;
      // This lookup needs the layout to hold an OriginDestinationCompound under this id; any other
      // view class fails at this assignment.
      OriginDestinationCompound ticketDetailsOriginDestinationComp = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsOriginDestinationComp == null) {
        break missingId;
      }

      id = AppResources.id.title_select_refund_method;
      TextView titleSelectRefundMethod = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectRefundMethod == null) {
        break missingId;
      }

      id = AppResources.id.totalRefundAmount;
      TextView totalRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalRefundAmount == null) {
        break missingId;
      }

      id = AppResources.id.tv_terms_and_conditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The arguments must follow the
      // constructor's parameter order, because several neighbouring parameters share a type and a
      // swap would still compile.
      return new FragmentRefundBreakdownBinding((ConstraintLayout) rootView, adminFeeAmount,
          buttonContainer, cancelButton, containerOriginalPaymentMethod,
          containerReversePaymentMethod, continueButton, evouchersRadio, messageOnlyLoyalty,
          messageRequest, originalPaymentRadio, refundMethodGroup, scrollView, termsCheckbox,
          ticketDetailsOriginDestinationComp, titleSelectRefundMethod, totalRefundAmount,
          tvTermsAndConditions);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:id/entry" form, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException so that callers cannot get back a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
