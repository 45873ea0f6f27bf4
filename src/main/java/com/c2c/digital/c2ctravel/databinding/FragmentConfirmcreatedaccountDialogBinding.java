/*
 * Binds the fragment_confirmcreatedaccount_dialog layout to an object holding its ConstraintLayout
 * root and seven named views below it: an app bar, a toolbar, three buttons and two text views.
 * Both inflate overloads end in bind. bind resolves each view by id in declaration order and hands
 * them to the private constructor only once all are found. The first missing id stops bind with a
 * NullPointerException carrying that id's resource name, so a partly filled binding is never
 * returned.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("ALL")
public final class FragmentConfirmcreatedaccountDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from a lookup, so the view with this id must be an AppBarLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ButtonCompound btnRegisterSmartcard;

  @NonNull
  public final ButtonCompound btnStartOrderSmartcard;

  @NonNull
  public final ButtonCompound btnStartTicketsFragment;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  /**
   * Found by its own id, separately from appBarLayout, so bind accepts it at any depth below the
   * root.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, and only after every argument has been found
   * non-null.
   */
  private FragmentConfirmcreatedaccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ButtonCompound btnRegisterSmartcard,
      @NonNull ButtonCompound btnStartOrderSmartcard,
      @NonNull ButtonCompound btnStartTicketsFragment, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnRegisterSmartcard = btnRegisterSmartcard;
    this.btnStartOrderSmartcard = btnStartOrderSmartcard;
    this.btnStartTicketsFragment = btnStartTicketsFragment;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to decide where the returned
   * root goes.
   */
  @NonNull
  public static FragmentConfirmcreatedaccountDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmcreatedaccountDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and calls addView afterwards, so attachment happens only in
    // this method. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.fragment_confirmcreatedaccount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmcreatedaccountDialogBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it identifies which view was absent.
    int id;
    missingId: {
      // Each step sets id first and then searches. A null result breaks out of the block
      // immediately, so later lookups are skipped.
      id = AppResources.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = AppResources.id.btn_register_smartcard;
      ButtonCompound btnRegisterSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.btn_start_order_smartcard;
      ButtonCompound btnStartOrderSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (btnStartOrderSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.btn_start_tickets_fragment;
      ButtonCompound btnStartTicketsFragment = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTicketsFragment == null) {
        break missingId;
      }

      // textView10 and textView11 are checked in that order, so if both are absent only textView10
      // is named.
      id = AppResources.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = AppResources.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all seven views were found.
      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only now, so a wrong root type shows up as ClassCastException even though
      // every view was found.
      return new FragmentConfirmcreatedaccountDialogBinding((ConstraintLayout) rootView, appBarLayout,
          btnRegisterSmartcard, btnStartOrderSmartcard, btnStartTicketsFragment, textView10,
          textView11, toolbar);
    }
    // For example, a missing toolbar leaves id at AppResources.id.toolbar, and the thrown message
    // appends its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
