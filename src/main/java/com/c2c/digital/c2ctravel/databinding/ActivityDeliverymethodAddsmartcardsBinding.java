/*
 * Binds the smartcard delivery-method screen, whose layout root is a FrameLayout used as a
 * fragment container. Inflate builds activity_deliverymethod_addsmartcards and hands the root to
 * bind, which checks it for null and then stores that one view both as the root and as
 * deliverymethodSmartcardsFragcontainer.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.c2c.digital.c2ctravel.AppResources;

public final class ActivityDeliverymethodAddsmartcardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object that getRoot returns, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final FrameLayout deliverymethodSmartcardsFragcontainer;

  @NonNull
  public static ActivityDeliverymethodAddsmartcardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverymethodAddsmartcardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the root is added by hand below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_deliverymethod_addsmartcards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ActivityDeliverymethodAddsmartcardsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout deliverymethodSmartcardsFragcontainer) {
    this.rootView = rootView;
    this.deliverymethodSmartcardsFragcontainer = deliverymethodSmartcardsFragcontainer;
  }

  @NonNull
  public static ActivityDeliverymethodAddsmartcardsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself serves as the fragment container.
    FrameLayout deliverymethodSmartcardsFragcontainer = (FrameLayout) rootView;

    // A root that is not a FrameLayout has already failed the cast above with ClassCastException;
    // both arguments here are that same reference.
    return new ActivityDeliverymethodAddsmartcardsBinding((FrameLayout) rootView,
        deliverymethodSmartcardsFragcontainer);
  }
}
