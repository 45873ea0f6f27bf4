/*
 * Keeps typed references to the views of the fragment_register_lci_smartcard layout, so callers
 * reach them as fields instead of looking each one up by ID. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated view to bind. Both paths
 * end in bind, which finds every child by resource ID and hands them all to the private
 * constructor. The root must be a ScrollView, and every looked-up view is required: if one is
 * absent, bind throws instead of returning a partly filled object. Every field is final and set
 * once, so a built instance never changes which views it points to.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.google.android.material.card.MaterialCardView;

/**
 * Because the only constructor is private and only bind calls it after all lookups succeed, every
 * public field of any instance is non-null. Each field name is the camel-case form of its layout
 * ID, so automatic_repay_details_tv becomes automaticRepayDetailsTv.
 */
public final class FragmentRegisterLciSmartcardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. That method's return type narrows ViewBinding's View
   * to ScrollView, so callers get the concrete type without casting.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The declared type of each field is what bind assigns the looked-up view to. If the layout's
   * widget for an ID changes to an unrelated class, binding fails with a ClassCastException rather
   * than handing out a wrongly typed view.
   */
  @NonNull
  public final TextView automaticRepayDetailsTv;

  @NonNull
  public final LinearLayout automaticRepayTitleLl;

  @NonNull
  public final MaterialCardView cardAutomaticRepay;

  @NonNull
  public final MaterialCardView cardLoyaltyScheme;

  @NonNull
  public final MaterialCardView editBookingPreferencesCard;

  @NonNull
  public final TextView editBookingPreferencesDetailsTv;

  @NonNull
  public final LinearLayout editBookingPreferencesTitleLl;

  @NonNull
  public final ImageView imgInfoSmartcard;

  @NonNull
  public final TextView loyaltySchemeDetailsTv;

  @NonNull
  public final LinearLayout loyaltySchemeTitleLl;

  @NonNull
  public final TextView registerLciSmartcardFirstname;

  @NonNull
  public final TextView registerLciSmartcardLabelFirstname;

  @NonNull
  public final TextView registerLciSmartcardLabelLastname;

  @NonNull
  public final TextView registerLciSmartcardLabelPostcode;

  @NonNull
  public final TextView registerLciSmartcardLastname;

  @NonNull
  public final TextView registerLciSmartcardPostcode;

  /**
   * Both this EditText and the TextView registerLciSmartcardPostcode above are required, so the
   * layout must define both IDs for bind to succeed.
   */
  @NonNull
  public final EditText registerLciSmartcardPostcodeEditText;

  @NonNull
  public final TextView registerLciSmartcardTitle;

  /**
   * ButtonCompound is an app view class. The view with ID register_smartcard_button must be that
   * class or a subclass of it, or the assignment in bind fails.
   */
  @NonNull
  public final ButtonCompound registerSmartcardButton;

  @NonNull
  public final CheckBox registerSmartcardDelayrepay;

  @NonNull
  public final TextView registerSmartcardDelayrepayInfo;

  @NonNull
  public final TextView registerSmartcardInfoDob;

  @NonNull
  public final TextView registerSmartcardInfoNumber;

  @NonNull
  public final TextView registerSmartcardLabelNickname;

  @NonNull
  public final TextView registerSmartcardLabelNumber;

  @NonNull
  public final TextView registerSmartcardLabelTitle;

  @NonNull
  public final LinearLayout registerSmartcardLinearlayout;

  @NonNull
  public final CheckBox registerSmartcardLoyaltyscheme;

  @NonNull
  public final TextView registerSmartcardLoyaltyschemeDelayrepayLink;

  @NonNull
  public final TextView registerSmartcardLoyaltyschemeInfo;

  @NonNull
  public final EditText registerSmartcardNickname;

  @NonNull
  public final TextView registerSmartcardNicknameInfo;

  @NonNull
  public final EditText registerSmartcardNumber;

  /**
   * This is a NestedScrollView found below the root, separate from the ScrollView root itself,
   * which is reachable only through getRoot.
   */
  @NonNull
  public final NestedScrollView registerSmartcardScrollview;

  @NonNull
  public final TextView registerSmartcardSmartcardTermsLink;

  /**
   * This is declared as a CheckBox, so the widget behind register_smartcard_smartcard_terms_switch
   * in the layout must be a CheckBox or a subclass of it.
   */
  @NonNull
  public final CheckBox registerSmartcardSmartcardTermsSwitch;

  /**
   * Only bind calls this. Parameter order matches the argument list in bind's return statement, so
   * adding or removing a view means changing the field, parameter, assignment, lookup and call
   * together, keeping the same position in each.
   */
  private FragmentRegisterLciSmartcardBinding(@NonNull ScrollView rootView,
      @NonNull TextView automaticRepayDetailsTv, @NonNull LinearLayout automaticRepayTitleLl,
      @NonNull MaterialCardView cardAutomaticRepay, @NonNull MaterialCardView cardLoyaltyScheme,
      @NonNull MaterialCardView editBookingPreferencesCard,
      @NonNull TextView editBookingPreferencesDetailsTv,
      @NonNull LinearLayout editBookingPreferencesTitleLl, @NonNull ImageView imgInfoSmartcard,
      @NonNull TextView loyaltySchemeDetailsTv, @NonNull LinearLayout loyaltySchemeTitleLl,
      @NonNull TextView registerLciSmartcardFirstname,
      @NonNull TextView registerLciSmartcardLabelFirstname,
      @NonNull TextView registerLciSmartcardLabelLastname,
      @NonNull TextView registerLciSmartcardLabelPostcode,
      @NonNull TextView registerLciSmartcardLastname, @NonNull TextView registerLciSmartcardPostcode,
      @NonNull EditText registerLciSmartcardPostcodeEditText,
      @NonNull TextView registerLciSmartcardTitle, @NonNull ButtonCompound registerSmartcardButton,
      @NonNull CheckBox registerSmartcardDelayrepay,
      @NonNull TextView registerSmartcardDelayrepayInfo,
      @NonNull TextView registerSmartcardInfoDob, @NonNull TextView registerSmartcardInfoNumber,
      @NonNull TextView registerSmartcardLabelNickname,
      @NonNull TextView registerSmartcardLabelNumber, @NonNull TextView registerSmartcardLabelTitle,
      @NonNull LinearLayout registerSmartcardLinearlayout,
      @NonNull CheckBox registerSmartcardLoyaltyscheme,
      @NonNull TextView registerSmartcardLoyaltyschemeDelayrepayLink,
      @NonNull TextView registerSmartcardLoyaltyschemeInfo,
      @NonNull EditText registerSmartcardNickname,
      @NonNull TextView registerSmartcardNicknameInfo, @NonNull EditText registerSmartcardNumber,
      @NonNull NestedScrollView registerSmartcardScrollview,
      @NonNull TextView registerSmartcardSmartcardTermsLink,
      @NonNull CheckBox registerSmartcardSmartcardTermsSwitch) {
    // No argument is checked here, because bind has already broken out with an error for any null
    // lookup before reaching this call.
    this.rootView = rootView;
    this.automaticRepayDetailsTv = automaticRepayDetailsTv;
    this.automaticRepayTitleLl = automaticRepayTitleLl;
    this.cardAutomaticRepay = cardAutomaticRepay;
    this.cardLoyaltyScheme = cardLoyaltyScheme;
    this.editBookingPreferencesCard = editBookingPreferencesCard;
    this.editBookingPreferencesDetailsTv = editBookingPreferencesDetailsTv;
    this.editBookingPreferencesTitleLl = editBookingPreferencesTitleLl;
    this.imgInfoSmartcard = imgInfoSmartcard;
    this.loyaltySchemeDetailsTv = loyaltySchemeDetailsTv;
    this.loyaltySchemeTitleLl = loyaltySchemeTitleLl;
    this.registerLciSmartcardFirstname = registerLciSmartcardFirstname;
    this.registerLciSmartcardLabelFirstname = registerLciSmartcardLabelFirstname;
    this.registerLciSmartcardLabelLastname = registerLciSmartcardLabelLastname;
    this.registerLciSmartcardLabelPostcode = registerLciSmartcardLabelPostcode;
    this.registerLciSmartcardLastname = registerLciSmartcardLastname;
    this.registerLciSmartcardPostcode = registerLciSmartcardPostcode;
    this.registerLciSmartcardPostcodeEditText = registerLciSmartcardPostcodeEditText;
    this.registerLciSmartcardTitle = registerLciSmartcardTitle;
    this.registerSmartcardButton = registerSmartcardButton;
    this.registerSmartcardDelayrepay = registerSmartcardDelayrepay;
    this.registerSmartcardDelayrepayInfo = registerSmartcardDelayrepayInfo;
    this.registerSmartcardInfoDob = registerSmartcardInfoDob;
    this.registerSmartcardInfoNumber = registerSmartcardInfoNumber;
    this.registerSmartcardLabelNickname = registerSmartcardLabelNickname;
    this.registerSmartcardLabelNumber = registerSmartcardLabelNumber;
    this.registerSmartcardLabelTitle = registerSmartcardLabelTitle;
    this.registerSmartcardLinearlayout = registerSmartcardLinearlayout;
    this.registerSmartcardLoyaltyscheme = registerSmartcardLoyaltyscheme;
    this.registerSmartcardLoyaltyschemeDelayrepayLink = registerSmartcardLoyaltyschemeDelayrepayLink;
    this.registerSmartcardLoyaltyschemeInfo = registerSmartcardLoyaltyschemeInfo;
    this.registerSmartcardNickname = registerSmartcardNickname;
    this.registerSmartcardNicknameInfo = registerSmartcardNicknameInfo;
    this.registerSmartcardNumber = registerSmartcardNumber;
    this.registerSmartcardScrollview = registerSmartcardScrollview;
    this.registerSmartcardSmartcardTermsLink = registerSmartcardSmartcardTermsLink;
    this.registerSmartcardSmartcardTermsSwitch = registerSmartcardSmartcardTermsSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams against. The root's layout_
   * attributes from XML are therefore not applied until the view is later added to some container.
   */
  @NonNull
  public static FragmentRegisterLciSmartcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams for the root from its XML layout_
   * attributes even when attachToParent is false.
   */
  @NonNull
  public static FragmentRegisterLciSmartcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false here. With true it would return the parent instead of
    // the layout's own root, and bind would then cast the parent to ScrollView and search the
    // wrong tree.
    View root = inflater.inflate(AppResources.layout.fragment_register_lci_smartcard, parent, false);
    // Attaching is done by hand after inflating, so the root gets the params built above and this
    // method can still bind the layout root. A caller passing true must also pass a parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so a layout missing a required view fails here the
    // same way as a direct call to bind.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout: it is cast to ScrollView at the end, and each
   * child is searched for below it. Passing any other view either fails the cast or fails a
   * lookup.
   */
  @NonNull
  public static FragmentRegisterLciSmartcardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block acts as a single exit for every failed lookup. For example, if
    // card_loyalty_scheme is missing, id still holds that ID when break runs. Control skips the
    // return and reaches the error code after the block, so the message names that view, and the
    // three views already found are discarded.
    missingId: {
      // id is reassigned before each lookup so that it always holds the ID being searched for.
      // That is the value the error message uses after a break.
      id = AppResources.id.automatic_repay_details_tv;
      // ViewBindings.findChildViewById returns null when no view with the ID exists under
      // rootView. The result is assigned straight to the field's type, so a view of another class
      // fails here with a ClassCastException rather than a null.
      TextView automaticRepayDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (automaticRepayDetailsTv == null) {
        break missingId;
      }

      id = AppResources.id.automatic_repay_title_ll;
      LinearLayout automaticRepayTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (automaticRepayTitleLl == null) {
        break missingId;
      }

      id = AppResources.id.card_automatic_repay;
      MaterialCardView cardAutomaticRepay = ViewBindings.findChildViewById(rootView, id);
      if (cardAutomaticRepay == null) {
        break missingId;
      }

      id = AppResources.id.card_loyalty_scheme;
      MaterialCardView cardLoyaltyScheme = ViewBindings.findChildViewById(rootView, id);
      if (cardLoyaltyScheme == null) {
        break missingId;
      }

      id = AppResources.id.edit_booking_preferences_card;
      MaterialCardView editBookingPreferencesCard = ViewBindings.findChildViewById(rootView, id);
      if (editBookingPreferencesCard == null) {
        break missingId;
      }

      id = AppResources.id.edit_booking_preferences_details_tv;
      TextView editBookingPreferencesDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (editBookingPreferencesDetailsTv == null) {
        break missingId;
      }

      id = AppResources.id.edit_booking_preferences_title_ll;
      LinearLayout editBookingPreferencesTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (editBookingPreferencesTitleLl == null) {
        break missingId;
      }

      id = AppResources.id.img_info_smartcard;
      ImageView imgInfoSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.loyalty_scheme_details_tv;
      TextView loyaltySchemeDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltySchemeDetailsTv == null) {
        break missingId;
      }

      id = AppResources.id.loyalty_scheme_title_ll;
      LinearLayout loyaltySchemeTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (loyaltySchemeTitleLl == null) {
        break missingId;
      }

      id = AppResources.id.register_lci_smartcard_firstname;
      TextView registerLciSmartcardFirstname = ViewBindings.findChildViewById(rootView, id);
      if (registerLciSmartcardFirstname == null) {
        break missingId;
      }

      id = AppResources.id.register_lci_smartcard_label_firstname;
      TextView registerLciSmartcardLabelFirstname = ViewBindings.findChildViewById(rootView, id);
      if (registerLciSmartcardLabelFirstname == null) {
        break missingId;
      }

      id = AppResources.id.register_lci_smartcard_label_lastname;
      TextView registerLciSmartcardLabelLastname = ViewBindings.findChildViewById(rootView, id);
      if (registerLciSmartcardLabelLastname == null) {
        break missingId;
      }

      id = AppResources.id.register_lci_smartcard_label_postcode;
      TextView registerLciSmartcardLabelPostcode = ViewBindings.findChildViewById(rootView, id);
      if (registerLciSmartcardLabelPostcode == null) {
        break missingId;
      }

      id = AppResources.id.register_lci_smartcard_lastname;
      TextView registerLciSmartcardLastname = ViewBindings.findChildViewById(rootView, id);
      if (registerLciSmartcardLastname == null) {
        break missingId;
      }

      id = AppResources.id.register_lci_smartcard_postcode;
      TextView registerLciSmartcardPostcode = ViewBindings.findChildViewById(rootView, id);
      if (registerLciSmartcardPostcode == null) {
        break missingId;
      }

      id = AppResources.id.register_lci_smartcard_postcode_edit_text;
      EditText registerLciSmartcardPostcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (registerLciSmartcardPostcodeEditText == null) {
        break missingId;
      }

      id = AppResources.id.register_lci_smartcard_title;
      TextView registerLciSmartcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerLciSmartcardTitle == null) {
        break missingId;
      }

      // The lookups run in field order, so when several views are missing, the error reports the
      // first one in this sequence, not every missing ID.
      id = AppResources.id.register_smartcard_button;
      ButtonCompound registerSmartcardButton = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardButton == null) {
        break missingId;
      }

      // Each CheckBox field is only located here. Its checked state is whatever the layout and any
      // saved state give it; bind does not read or set it.
      id = AppResources.id.register_smartcard_delayrepay;
      CheckBox registerSmartcardDelayrepay = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardDelayrepay == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_delayrepay_info;
      TextView registerSmartcardDelayrepayInfo = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardDelayrepayInfo == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_info_dob;
      TextView registerSmartcardInfoDob = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardInfoDob == null) {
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

      id = AppResources.id.register_smartcard_label_title;
      TextView registerSmartcardLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardLabelTitle == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_linearlayout;
      LinearLayout registerSmartcardLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardLinearlayout == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_loyaltyscheme;
      CheckBox registerSmartcardLoyaltyscheme = ViewBindings.findChildViewById(rootView, id);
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

      id = AppResources.id.register_smartcard_nickname;
      EditText registerSmartcardNickname = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardNickname == null) {
        break missingId;
      }

      id = AppResources.id.register_smartcard_nickname_info;
      TextView registerSmartcardNicknameInfo = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardNicknameInfo == null) {
        break missingId;
      }

      // Both EditText lookups only fetch the views. Their text is never read here, so an empty
      // field is no concern of this method.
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

      // This is the last required lookup. Reaching the return below means all thirty-six children
      // were found.
      id = AppResources.id.register_smartcard_smartcard_terms_switch;
      CheckBox registerSmartcardSmartcardTermsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (registerSmartcardSmartcardTermsSwitch == null) {
        break missingId;
      }

      // The cast of rootView to ScrollView happens only after every child is found. A
      // non-ScrollView root that does contain all IDs therefore fails with ClassCastException, not
      // with the missing-view error.
      return new FragmentRegisterLciSmartcardBinding((ScrollView) rootView, automaticRepayDetailsTv,
          automaticRepayTitleLl, cardAutomaticRepay, cardLoyaltyScheme, editBookingPreferencesCard,
          editBookingPreferencesDetailsTv, editBookingPreferencesTitleLl, imgInfoSmartcard,
          loyaltySchemeDetailsTv, loyaltySchemeTitleLl, registerLciSmartcardFirstname,
          registerLciSmartcardLabelFirstname, registerLciSmartcardLabelLastname,
          registerLciSmartcardLabelPostcode, registerLciSmartcardLastname,
          registerLciSmartcardPostcode, registerLciSmartcardPostcodeEditText,
          registerLciSmartcardTitle, registerSmartcardButton, registerSmartcardDelayrepay,
          registerSmartcardDelayrepayInfo, registerSmartcardInfoDob, registerSmartcardInfoNumber,
          registerSmartcardLabelNickname, registerSmartcardLabelNumber, registerSmartcardLabelTitle,
          registerSmartcardLinearlayout, registerSmartcardLoyaltyscheme,
          registerSmartcardLoyaltyschemeDelayrepayLink, registerSmartcardLoyaltyschemeInfo,
          registerSmartcardNickname, registerSmartcardNicknameInfo, registerSmartcardNumber,
          registerSmartcardScrollview, registerSmartcardSmartcardTermsLink,
          registerSmartcardSmartcardTermsSwitch);
    }
    // Reached only by a break, so id names the first view not found. getResourceName turns the
    // number into a readable name in package:id/entry form, such as one ending in
    // id/card_loyalty_scheme.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException built from that resource name. Nothing is
    // returned on failure, so callers never see a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
