/*
 * Wraps the cookie dialog layout and exposes its child views as typed, final fields, with a
 * CardView as the root. The inflate methods inflate the layout and hand the root to bind, which
 * looks up every child by id and only then calls the private constructor. If any child is missing,
 * bind throws instead of returning, so a returned instance never holds a null field. Instances
 * have no other state; they only keep the view references taken at bind time.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

/**
 * Implements ViewBinding so callers can get the root through getRoot() without knowing the
 * concrete view type.
 */
public final class FragmentCookieDialogBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot(); it is the same view passed to bind, narrowed
   * to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cookieDialogC2cCard;

  @NonNull
  public final CardView cookieDialogMarketingCookieCard;

  /**
   * Toggle in the marketing card; like the other fields it is set once by bind and never
   * reassigned.
   */
  @NonNull
  public final Switch cookieDialogMarketingCookieSw;

  @NonNull
  public final TextView cookieDialogMarketingCookieTitle;

  @NonNull
  public final TextView cookieDialogMarketingCookieTv;

  @NonNull
  public final TextView cookieDialogMessageTv;

  @NonNull
  public final CardView cookieDialogOtherCookieCard;

  @NonNull
  public final Switch cookieDialogOtherCookieSw;

  @NonNull
  public final TextView cookieDialogOtherCookieTitle;

  @NonNull
  public final TextView cookieDialogOtherCookieTv;

  /**
   * Both ButtonCompound fields are the app's own view type from the ui package, so bind requires
   * views of that class at these ids.
   */
  @NonNull
  public final ButtonCompound cookieDialogPositiveButton;

  @NonNull
  public final ButtonCompound cookieDialogPositiveNegative;

  @NonNull
  public final TextView cookieDialogTitle;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout linearLayoutMessageCookieDialog;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance; the arguments come in the order bind
   * looks them up.
   */
  private FragmentCookieDialogBinding(@NonNull CardView rootView,
      @NonNull CardView cookieDialogC2cCard, @NonNull CardView cookieDialogMarketingCookieCard,
      @NonNull Switch cookieDialogMarketingCookieSw,
      @NonNull TextView cookieDialogMarketingCookieTitle,
      @NonNull TextView cookieDialogMarketingCookieTv, @NonNull TextView cookieDialogMessageTv,
      @NonNull CardView cookieDialogOtherCookieCard, @NonNull Switch cookieDialogOtherCookieSw,
      @NonNull TextView cookieDialogOtherCookieTitle, @NonNull TextView cookieDialogOtherCookieTv,
      @NonNull ButtonCompound cookieDialogPositiveButton,
      @NonNull ButtonCompound cookieDialogPositiveNegative, @NonNull TextView cookieDialogTitle,
      @NonNull TextView desc, @NonNull LinearLayout linearLayoutMessageCookieDialog,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cookieDialogC2cCard = cookieDialogC2cCard;
    this.cookieDialogMarketingCookieCard = cookieDialogMarketingCookieCard;
    this.cookieDialogMarketingCookieSw = cookieDialogMarketingCookieSw;
    this.cookieDialogMarketingCookieTitle = cookieDialogMarketingCookieTitle;
    this.cookieDialogMarketingCookieTv = cookieDialogMarketingCookieTv;
    this.cookieDialogMessageTv = cookieDialogMessageTv;
    this.cookieDialogOtherCookieCard = cookieDialogOtherCookieCard;
    this.cookieDialogOtherCookieSw = cookieDialogOtherCookieSw;
    this.cookieDialogOtherCookieTitle = cookieDialogOtherCookieTitle;
    this.cookieDialogOtherCookieTv = cookieDialogOtherCookieTv;
    this.cookieDialogPositiveButton = cookieDialogPositiveButton;
    this.cookieDialogPositiveNegative = cookieDialogPositiveNegative;
    this.cookieDialogTitle = cookieDialogTitle;
    this.desc = desc;
    this.linearLayoutMessageCookieDialog = linearLayoutMessageCookieDialog;
    this.title = title;
  }

  /**
   * Returns the CardView given to bind, which is what a fragment or dialog should use as its
   * content view.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static FragmentCookieDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater so that it returns the inflated root rather than the
   * parent. The parent is still passed so the root's layout params are built from it. When
   * attachToParent is true the root is added by hand, so parent must then be non-null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentCookieDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_cookie_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookieDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by id.
    int id;
    // A break from this labeled block skips the return and falls through to the error code below
    // it, with id still holding the id that failed. For example, if the marketing switch is
    // absent, id equals cookie_dialog_marketing_cookie_sw when the break runs, and that id is the
    // one reported.
    missingId: {
      id = AppResources.id.cookie_dialog_c2c_card;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when no
      // match is found, which is what each null check relies on.
      CardView cookieDialogC2cCard = ViewBindings.findChildViewById(rootView, id);
      if (cookieDialogC2cCard == null) {
        break missingId;
      }

      id = AppResources.id.cookie_dialog_marketing_cookie_card;
      CardView cookieDialogMarketingCookieCard = ViewBindings.findChildViewById(rootView, id);
      if (cookieDialogMarketingCookieCard == null) {
        break missingId;
      }

      id = AppResources.id.cookie_dialog_marketing_cookie_sw;
      Switch cookieDialogMarketingCookieSw = ViewBindings.findChildViewById(rootView, id);
      if (cookieDialogMarketingCookieSw == null) {
        break missingId;
      }

      id = AppResources.id.cookie_dialog_marketing_cookie_title;
      TextView cookieDialogMarketingCookieTitle = ViewBindings.findChildViewById(rootView, id);
      if (cookieDialogMarketingCookieTitle == null) {
        break missingId;
      }

      id = AppResources.id.cookie_dialog_marketing_cookie_tv;
      TextView cookieDialogMarketingCookieTv = ViewBindings.findChildViewById(rootView, id);
      if (cookieDialogMarketingCookieTv == null) {
        break missingId;
      }

      id = AppResources.id.cookie_dialog_message_tv;
      TextView cookieDialogMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (cookieDialogMessageTv == null) {
        break missingId;
      }

      id = AppResources.id.cookie_dialog_other_cookie_card;
      CardView cookieDialogOtherCookieCard = ViewBindings.findChildViewById(rootView, id);
      if (cookieDialogOtherCookieCard == null) {
        break missingId;
      }

      id = AppResources.id.cookie_dialog_other_cookie_sw;
      Switch cookieDialogOtherCookieSw = ViewBindings.findChildViewById(rootView, id);
      if (cookieDialogOtherCookieSw == null) {
        break missingId;
      }

      id = AppResources.id.cookie_dialog_other_cookie_title;
      TextView cookieDialogOtherCookieTitle = ViewBindings.findChildViewById(rootView, id);
      if (cookieDialogOtherCookieTitle == null) {
        break missingId;
      }

      id = AppResources.id.cookie_dialog_other_cookie_tv;
      TextView cookieDialogOtherCookieTv = ViewBindings.findChildViewById(rootView, id);
      if (cookieDialogOtherCookieTv == null) {
        break missingId;
      }

      id = AppResources.id.cookie_dialog_positive_button;
      ButtonCompound cookieDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (cookieDialogPositiveButton == null) {
        break missingId;
      }

      id = AppResources.id.cookie_dialog_positive_negative;
      ButtonCompound cookieDialogPositiveNegative = ViewBindings.findChildViewById(rootView, id);
      if (cookieDialogPositiveNegative == null) {
        break missingId;
      }

      id = AppResources.id.cookie_dialog_title;
      TextView cookieDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (cookieDialogTitle == null) {
        break missingId;
      }

      // The desc and title ids are looked up like the others, so the layout must contain views
      // with those ids below the root.
      id = AppResources.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = AppResources.id.linearLayoutMessageCookieDialog;
      LinearLayout linearLayoutMessageCookieDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMessageCookieDialog == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast of rootView to CardView is not
      // covered by the missing-id check, so a root of another type throws ClassCastException here.
      return new FragmentCookieDialogBinding((CardView) rootView, cookieDialogC2cCard,
          cookieDialogMarketingCookieCard, cookieDialogMarketingCookieSw,
          cookieDialogMarketingCookieTitle, cookieDialogMarketingCookieTv, cookieDialogMessageTv,
          cookieDialogOtherCookieCard, cookieDialogOtherCookieSw, cookieDialogOtherCookieTitle,
          cookieDialogOtherCookieTv, cookieDialogPositiveButton, cookieDialogPositiveNegative,
          cookieDialogTitle, desc, linearLayoutMessageCookieDialog, title);
    }
    // Turns the numeric id into its resource name, usually in "package:type/entry" form, so the
    // message names the absent view; getResourceName throws Resources.NotFoundException if the id
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type will also catch a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
