/*
 * Connects the views of the fragment_register_smartcard layout to typed final fields, so callers
 * can reach each button, switch, text view and input without their own lookups. Either inflate
 * overload builds the view tree from the layout resource and passes its root to bind. bind looks
 * up sixteen child ids in a fixed order and only then calls the private constructor. If any lookup
 * comes back null, bind throws instead of returning, so a binding object exists only when every
 * field holds a view.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

/**
 * Holds one inflated view tree; instances come only from bind, called directly or through either
 * inflate method.
 */
public final class FragmentRegisterSmartcardBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot; bind casts the passed root
   * to ScrollView, so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button registerSmartcardButton;

  @NonNull
  public final Switch registerSmartcardDelayrepay;

  @NonNull
  public final TextView registerSmartcardDelayrepayInfo;

  @NonNull
  public final TextView registerSmartcardInfoNumber;

  @NonNull
  public final TextView registerSmartcardLabelNickname;

  @NonNull
  public final TextView registerSmartcardLabelNumber;

  @NonNull
  public final LinearLayout registerSmartcardLinearlayout;

  @NonNull
  public final Switch registerSmartcardLoyaltyscheme;

  @NonNull
  public final TextView registerSmartcardLoyaltyschemeDelayrepayLink;

  @NonNull
  public final TextView registerSmartcardLoyaltyschemeInfo;

  @NonNull
  public final TextView registerSmartcardLoyaltyschemeLink;

  @NonNull
  public final EditText registerSmartcardNickname;

  @NonNull
  public final EditText registerSmartcardNumber;

  @NonNull
  public final NestedScrollView registerSmartcardScrollview;

  @NonNull
  public final TextView registerSmartcardSmartcardTermsLink;

  @NonNull
  public final Switch registerSmartcardSmartcardTermsSwitch;

  /**
   * Private so that its only caller is bind, which passes views it has already checked for null;
   * the constructor just stores them.
   */
  private FragmentRegisterSmartcardBinding(@NonNull ScrollView rootView,
      @NonNull Button registerSmartcardButton, @NonNull Switch registerSmartcardDelayrepay,
      @NonNull TextView registerSmartcardDelayrepayInfo,
      @NonNull TextView registerSmartcardInfoNumber,
      @NonNull TextView registerSmartcardLabelNickname,
      @NonNull TextView registerSmartcardLabelNumber,
      @NonNull LinearLayout registerSmartcardLinearlayout,
      @NonNull Switch registerSmartcardLoyaltyscheme,
      @NonNull TextView registerSmartcardLoyaltyschemeDelayrepayLink,
      @NonNull TextView registerSmartcardLoyaltyschemeInfo,
      @NonNull TextView registerSmartcardLoyaltyschemeLink,
      @NonNull EditText registerSmartcardNickname, @NonNull EditText registerSmartcardNumber,
      @NonNull NestedScrollView registerSmartcardScrollview,
      @NonNull TextView registerSmartcardSmartcardTermsLink,
      @NonNull Switch registerSmartcardSmartcardTermsSwitch) {
    this.rootView = rootView;
    this.registerSmartcardButton = registerSmartcardButton;
    this.registerSmartcardDelayrepay = registerSmartcardDelayrepay;
    this.registerSmartcardDelayrepayInfo = registerSmartcardDelayrepayInfo;
    this.registerSmartcardInfoNumber = registerSmartcardInfoNumber;
    this.registerSmartcardLabelNickname = registerSmartcardLabelNickname;
    this.registerSmartcardLabelNumber = registerSmartcardLabelNumber;
    this.registerSmartcardLinearlayout = registerSmartcardLinearlayout;
    this.registerSmartcardLoyaltyscheme = registerSmartcardLoyaltyscheme;
    this.registerSmartcardLoyaltyschemeDelayrepayLink = registerSmartcardLoyaltyschemeDelayrepayLink;
    this.registerSmartcardLoyaltyschemeInfo = registerSmartcardLoyaltyschemeInfo;
    this.registerSmartcardLoyaltyschemeLink = registerSmartcardLoyaltyschemeLink;
    this.registerSmartcardNickname = registerSmartcardNickname;
    this.registerSmartcardNumber = registerSmartcardNumber;
    this.registerSmartcardScrollview = registerSmartcardScrollview;
    this.registerSmartcardSmartcardTermsLink = registerSmartcardSmartcardTermsLink;
    this.registerSmartcardSmartcardTermsSwitch = registerSmartcardSmartcardTermsSwitch;
  }

  /**
   * Returns the outer ScrollView stored at construction, the same object on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSmartcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds; the returned binding's getRoot
   * is the inflated root, not parent.
   */
  @NonNull
  public static FragmentRegisterSmartcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root rather than the parent, which
    // bind needs, while a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(AppResources.layout.fragment_register_smartcard, parent, false);
    // Attaching is done by hand after inflating; a caller passing true must also pass a non-null
    // parent, since the one-argument overload pairs its null parent with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the new root whether or not it was attached, so a missing id throws here
    // after the view may already be in parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree; the view must be the layout's root ScrollView
   * with all sixteen ids below it.
   */
  @NonNull
  public static FragmentRegisterSmartcardBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the lookup that
    // failed.
    int id;
    // Each lookup stores its id first, then breaks out of this labeled block on null; reaching the
    // end of the block means all sixteen views were found, and the method returns from inside it.
    missingId: {
      id = AppResources.id.register_smartcard_button;
      Button registerSmartcardButton = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardButton == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_delayrepay;
      Switch registerSmartcardDelayrepay = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardDelayrepay == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_delayrepay_info;
      TextView registerSmartcardDelayrepayInfo = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardDelayrepayInfo == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_info_number;
      TextView registerSmartcardInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardInfoNumber == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_label_nickname;
      TextView registerSmartcardLabelNickname = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardLabelNickname == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_label_number;
      TextView registerSmartcardLabelNumber = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardLabelNumber == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_linearlayout;
      LinearLayout registerSmartcardLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardLinearlayout == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_loyaltyscheme;
      Switch registerSmartcardLoyaltyscheme = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardLoyaltyscheme == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_loyaltyscheme_delayrepay_link;
      TextView registerSmartcardLoyaltyschemeDelayrepayLink = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardLoyaltyschemeDelayrepayLink == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_loyaltyscheme_info;
      TextView registerSmartcardLoyaltyschemeInfo = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardLoyaltyschemeInfo == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_loyaltyscheme_link;
      TextView registerSmartcardLoyaltyschemeLink = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardLoyaltyschemeLink == null) {
        break missingId;
      }

      // Example: if register_smartcard_nickname were absent, the eleven lookups above succeed,
      // this twelfth one returns null, id keeps its value and the last four are never tried, so
      // the message names only this first missing id.
      id = AppResources.id.register_smartcard_nickname;
      EditText registerSmartcardNickname = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardNickname == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_number;
      EditText registerSmartcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardNumber == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_scrollview;
      NestedScrollView registerSmartcardScrollview = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardScrollview == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_smartcard_terms_link;
      TextView registerSmartcardSmartcardTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardSmartcardTermsLink == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_smartcard_terms_switch;
      Switch registerSmartcardSmartcardTermsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardSmartcardTermsSwitch == null) {
        break missingId;
      }

      // Every local is non-null at this point, matching the @NonNull fields; the cast of the root
      // to ScrollView is checked only at runtime.
      return new FragmentRegisterSmartcardBinding((ScrollView) rootView, registerSmartcardButton,
          registerSmartcardDelayrepay, registerSmartcardDelayrepayInfo, registerSmartcardInfoNumber,
          registerSmartcardLabelNickname, registerSmartcardLabelNumber, registerSmartcardLinearlayout,
          registerSmartcardLoyaltyscheme, registerSmartcardLoyaltyschemeDelayrepayLink,
          registerSmartcardLoyaltyschemeInfo, registerSmartcardLoyaltyschemeLink,
          registerSmartcardNickname, registerSmartcardNumber, registerSmartcardScrollview,
          registerSmartcardSmartcardTermsLink, registerSmartcardSmartcardTermsSwitch);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its resource
    // name for a readable message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that name, so a layout lacking a required view fails at
    // bind rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
