/*
 * Holds typed references to the root and three required views of the fragment_booking_declined
 * layout. Either inflate overload inflates the layout and passes the root to bind. bind finds the
 * two buttons and the message text by id and builds the object only if all three exist. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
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

@SuppressWarnings("ALL")
public final class FragmentBookingDeclinedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCompound btnCancelPurchase;

  @NonNull
  public final ButtonCompound btnTryAnother;

  @NonNull
  public final TextView paymentCancelledMessage;

  /**
   * Reached only from bind, after all three views are confirmed non-null.
   */
  private FragmentBookingDeclinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCompound btnCancelPurchase, @NonNull ButtonCompound btnTryAnother,
      @NonNull TextView paymentCancelledMessage) {
    this.rootView = rootView;
    this.btnCancelPurchase = btnCancelPurchase;
    this.btnTryAnother = btnTryAnother;
    this.paymentCancelledMessage = paymentCancelledMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingDeclinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, and attaching happens
    // separately below. If the flag is true and parent is null, addView throws.
    View root = inflater.inflate(AppResources.layout.fragment_booking_declined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingDeclinedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both buttons are missing, the error names
      // btn_cancel_purchase, the first one checked.
      id = AppResources.id.btn_cancel_purchase;
      ButtonCompound btnCancelPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPurchase == null) {
        break missingId;
      }

      id = AppResources.id.btn_try_another;
      ButtonCompound btnTryAnother = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAnother == null) {
        break missingId;
      }

      id = AppResources.id.payment_cancelled_message;
      TextView paymentCancelledMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentCancelledMessage == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentBookingDeclinedBinding((ConstraintLayout) rootView, btnCancelPurchase,
          btnTryAnother, paymentCancelledMessage);
    }
    // id still holds the failing lookup's value, because each step set it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
