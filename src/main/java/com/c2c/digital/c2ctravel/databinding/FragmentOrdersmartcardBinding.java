/*
 * Collects typed references to the views of the layout resource
 * AppResources.layout.fragment_ordersmartcard, so a screen can reach its form fields without doing
 * its own lookups. The two inflate overloads turn that layout into a view tree and pass its root
 * to bind. bind searches the tree for each required ID in a fixed sequence. Only when every lookup
 * returns a view does it call the private constructor, which stores the views in final fields. If
 * any lookup comes back null, bind stops at that ID and throws a NullPointerException naming the
 * resource, so an instance never holds a null field.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

/**
 * Instances cannot change after they are built: every field is final and set once by the private
 * constructor. The only ways to obtain one are the static inflate and bind factories. Holding a
 * binding keeps all 66 view references reachable, and through them the whole tree, so its lifetime
 * should not outlast the views it points to.
 */
public final class FragmentOrdersmartcardBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to NestedScrollView in bind; private, and exposed only through
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is one view found under the root by its resource ID. The non-null
   * annotation holds because bind throws instead of constructing when a lookup fails. Field names
   * follow the IDs with underscores turned into camel case, e.g. btn_order_smartcard_find_address
   * becomes btnOrderSmartcardFindAddress.
   */
  @NonNull
  public final ButtonCompound btnOrderSmartcardFindAddress;

  /**
   * The two age checkboxes each have their own ConstraintLayout container and description TextView
   * declared further down; all six are separate required IDs.
   */
  @NonNull
  public final CheckBox ckboxOrderSmartcardUnderSixteen;

  @NonNull
  public final CheckBox ckboxOrderSmartcardUnderTwelve;

  @NonNull
  public final ConstraintLayout clOrderSmartcardUnderSixteen;

  @NonNull
  public final ConstraintLayout clOrderSmartcardUnderTwelve;

  /**
   * Two address-section containers, bound independently of the radio group and the address fields.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainSectionPreferredMyAddress;

  @NonNull
  public final ConstraintLayout constraintLayoutContainSectionYourAddress;

  @NonNull
  public final ConstraintLayout containerImageCalendarOrderSmartcard;

  /**
   * The date-of-birth input is paired with a calendar ImageView and its container, and with two
   * distinct error TextViews bound from different IDs (tv_error_birthdate_order_smartcard and
   * tv_order_smartcard_date_of_birth_error); changing one has no effect on the other.
   */
  @NonNull
  public final EditText etOrderSmartcard1SetDateOfBirth;

  /**
   * Address entry fields. Each EditText here has a matching caption TextView further down, and
   * some also have a separate error TextView, all bound under different IDs.
   */
  @NonNull
  public final EditText etOrderSmartcardAddressLine1;

  @NonNull
  public final EditText etOrderSmartcardAddressLine2;

  @NonNull
  public final EditText etOrderSmartcardAddressLine3;

  @NonNull
  public final EditText etOrderSmartcardCountry;

  @NonNull
  public final EditText etOrderSmartcardPostcode;

  @NonNull
  public final EditText etOrderSmartcardTownCity;

  @NonNull
  public final ImageView imgViewCalendarDateOfBirthOrderSmarcard;

  /**
   * The RadioGroup and the RadioButtons after it are bound as independent fields. The binding
   * records no link between the group and its buttons; any such relation comes from the layout
   * alone.
   */
  @NonNull
  public final RadioGroup orderSmartcardRadioAddress;

  @NonNull
  public final TextView orderSmartcardSelectAddressInfo;

  @NonNull
  public final RadioButton ordersmartcardAddress1Radio;

  @NonNull
  public final RadioButton ordersmartcardAddress2Radio;

  @NonNull
  public final RadioButton ordersmartcardAddress3Radio;

  /**
   * ordersmartcardButton and replacesmartcardButton are both required, so bind fails on a layout
   * that lacks either one, even if a screen uses only one of them.
   */
  @NonNull
  public final ButtonCompound ordersmartcardButton;

  /**
   * The checked state of the two Switch fields is read directly from the views; the binding keeps
   * no copy of it.
   */
  @NonNull
  public final Switch ordersmartcardDelayrepay;

  @NonNull
  public final TextView ordersmartcardDelayrepayInfo;

  @NonNull
  public final TextView ordersmartcardEnteraddress;

  /**
   * First name, last name and nickname inputs each have a label TextView bound as a separate
   * field. The nickname has two labels, bound from two IDs.
   */
  @NonNull
  public final EditText ordersmartcardFirstname;

  @NonNull
  public final TextView ordersmartcardLabelFirstname;

  @NonNull
  public final TextView ordersmartcardLabelLastname;

  @NonNull
  public final TextView ordersmartcardLabelSmartcardnickname;

  @NonNull
  public final TextView ordersmartcardLabelSmartcardnickname2;

  @NonNull
  public final TextView ordersmartcardLabelTitle;

  @NonNull
  public final EditText ordersmartcardLastname;

  @NonNull
  public final LinearLayout ordersmartcardLinearlayout;

  @NonNull
  public final Switch ordersmartcardLoyaltyscheme;

  @NonNull
  public final TextView ordersmartcardLoyaltyschemeDelayrepayLink;

  @NonNull
  public final TextView ordersmartcardLoyaltyschemeInfo;

  @NonNull
  public final TextView ordersmartcardLoyaltyschemeLink;

  /**
   * The manual-entry option is a RadioButton bound apart from the three numbered address options
   * declared above.
   */
  @NonNull
  public final RadioButton ordersmartcardRadiobtnManual;

  @NonNull
  public final TextView ordersmartcardReplaceInfoPay;

  /**
   * Typed ConstraintLayout, and bind assigns the found view to that type; the NestedScrollView in
   * this binding is the root, not this field.
   */
  @NonNull
  public final ConstraintLayout ordersmartcardScrollview;

  @NonNull
  public final CheckBox ordersmartcardSmartcardTermsCheckBox;

  /**
   * Terms checkbox and terms link are separate views; the binding does not tie the checkbox's
   * state to anything.
   */
  @NonNull
  public final TextView ordersmartcardSmartcardTermsLink;

  @NonNull
  public final EditText ordersmartcardSmartcardnickname;

  /**
   * A Spinner; its adapter and selection are supplied by whoever holds the binding, not by this
   * class.
   */
  @NonNull
  public final Spinner ordersmartcardTitle;

  /**
   * Second ButtonCompound in the layout besides ordersmartcardButton and
   * btnOrderSmartcardFindAddress; all three are looked up by distinct IDs.
   */
  @NonNull
  public final ButtonCompound replacesmartcardButton;

  @NonNull
  public final ConstraintLayout spinnerLayout;

  @NonNull
  public final TextView terms1;

  @NonNull
  public final TextView textView1;

  /**
   * The error TextViews from here on are plain references. Showing, hiding or filling them is left
   * to the code that holds the binding.
   */
  @NonNull
  public final TextView tvErrorBirthdateOrderSmartcard;

  @NonNull
  public final TextView tvOrderSmartcardAddressLine1;

  @NonNull
  public final TextView tvOrderSmartcardAddressLine1Error;

  @NonNull
  public final TextView tvOrderSmartcardAddressLine2;

  @NonNull
  public final TextView tvOrderSmartcardAddressLine3;

  @NonNull
  public final TextView tvOrderSmartcardCountry;

  @NonNull
  public final TextView tvOrderSmartcardCountyError;

  @NonNull
  public final TextView tvOrderSmartcardDateOfBirthError;

  @NonNull
  public final TextView tvOrderSmartcardErrorPostcode;

  @NonNull
  public final TextView tvOrderSmartcardMyAddressError;

  @NonNull
  public final TextView tvOrderSmartcardOfBirth;

  @NonNull
  public final TextView tvOrderSmartcardPostcode;

  @NonNull
  public final TextView tvOrderSmartcardTownCity;

  @NonNull
  public final TextView tvOrderSmartcardTownCityError;

  /**
   * Description texts for the two age checkboxes, bound alongside their checkboxes and
   * ConstraintLayout containers.
   */
  @NonNull
  public final TextView tvOrderSmartcardUnderSixteenDescription;

  @NonNull
  public final TextView tvOrderSmartcardUnderTwelveDescription;

  @NonNull
  public final TextView tvOrderSmartcardYourAddress;

  /**
   * Private, so bind is the only way to create an instance. It performs no checks and relies on
   * bind having already rejected nulls. Arguments are positional and many share a type, so adding
   * a view means keeping this parameter list, the assignments below and the call in bind in the
   * same order; a swap of two TextViews would still compile.
   */
  private FragmentOrdersmartcardBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonCompound btnOrderSmartcardFindAddress,
      @NonNull CheckBox ckboxOrderSmartcardUnderSixteen,
      @NonNull CheckBox ckboxOrderSmartcardUnderTwelve,
      @NonNull ConstraintLayout clOrderSmartcardUnderSixteen,
      @NonNull ConstraintLayout clOrderSmartcardUnderTwelve,
      @NonNull ConstraintLayout constraintLayoutContainSectionPreferredMyAddress,
      @NonNull ConstraintLayout constraintLayoutContainSectionYourAddress,
      @NonNull ConstraintLayout containerImageCalendarOrderSmartcard,
      @NonNull EditText etOrderSmartcard1SetDateOfBirth, @NonNull EditText etOrderSmartcardAddressLine1,
      @NonNull EditText etOrderSmartcardAddressLine2, @NonNull EditText etOrderSmartcardAddressLine3,
      @NonNull EditText etOrderSmartcardCountry, @NonNull EditText etOrderSmartcardPostcode,
      @NonNull EditText etOrderSmartcardTownCity,
      @NonNull ImageView imgViewCalendarDateOfBirthOrderSmarcard,
      @NonNull RadioGroup orderSmartcardRadioAddress,
      @NonNull TextView orderSmartcardSelectAddressInfo,
      @NonNull RadioButton ordersmartcardAddress1Radio,
      @NonNull RadioButton ordersmartcardAddress2Radio,
      @NonNull RadioButton ordersmartcardAddress3Radio,
      @NonNull ButtonCompound ordersmartcardButton, @NonNull Switch ordersmartcardDelayrepay,
      @NonNull TextView ordersmartcardDelayrepayInfo, @NonNull TextView ordersmartcardEnteraddress,
      @NonNull EditText ordersmartcardFirstname, @NonNull TextView ordersmartcardLabelFirstname,
      @NonNull TextView ordersmartcardLabelLastname,
      @NonNull TextView ordersmartcardLabelSmartcardnickname,
      @NonNull TextView ordersmartcardLabelSmartcardnickname2,
      @NonNull TextView ordersmartcardLabelTitle, @NonNull EditText ordersmartcardLastname,
      @NonNull LinearLayout ordersmartcardLinearlayout, @NonNull Switch ordersmartcardLoyaltyscheme,
      @NonNull TextView ordersmartcardLoyaltyschemeDelayrepayLink,
      @NonNull TextView ordersmartcardLoyaltyschemeInfo,
      @NonNull TextView ordersmartcardLoyaltyschemeLink,
      @NonNull RadioButton ordersmartcardRadiobtnManual,
      @NonNull TextView ordersmartcardReplaceInfoPay,
      @NonNull ConstraintLayout ordersmartcardScrollview,
      @NonNull CheckBox ordersmartcardSmartcardTermsCheckBox,
      @NonNull TextView ordersmartcardSmartcardTermsLink,
      @NonNull EditText ordersmartcardSmartcardnickname, @NonNull Spinner ordersmartcardTitle,
      @NonNull ButtonCompound replacesmartcardButton, @NonNull ConstraintLayout spinnerLayout,
      @NonNull TextView terms1, @NonNull TextView textView1,
      @NonNull TextView tvErrorBirthdateOrderSmartcard,
      @NonNull TextView tvOrderSmartcardAddressLine1,
      @NonNull TextView tvOrderSmartcardAddressLine1Error,
      @NonNull TextView tvOrderSmartcardAddressLine2,
      @NonNull TextView tvOrderSmartcardAddressLine3, @NonNull TextView tvOrderSmartcardCountry,
      @NonNull TextView tvOrderSmartcardCountyError,
      @NonNull TextView tvOrderSmartcardDateOfBirthError,
      @NonNull TextView tvOrderSmartcardErrorPostcode,
      @NonNull TextView tvOrderSmartcardMyAddressError, @NonNull TextView tvOrderSmartcardOfBirth,
      @NonNull TextView tvOrderSmartcardPostcode, @NonNull TextView tvOrderSmartcardTownCity,
      @NonNull TextView tvOrderSmartcardTownCityError,
      @NonNull TextView tvOrderSmartcardUnderSixteenDescription,
      @NonNull TextView tvOrderSmartcardUnderTwelveDescription,
      @NonNull TextView tvOrderSmartcardYourAddress) {
    // Plain assignments only. No view is modified, so constructing a binding has no side effects
    // on the tree.
    this.rootView = rootView;
    this.btnOrderSmartcardFindAddress = btnOrderSmartcardFindAddress;
    this.ckboxOrderSmartcardUnderSixteen = ckboxOrderSmartcardUnderSixteen;
    this.ckboxOrderSmartcardUnderTwelve = ckboxOrderSmartcardUnderTwelve;
    this.clOrderSmartcardUnderSixteen = clOrderSmartcardUnderSixteen;
    this.clOrderSmartcardUnderTwelve = clOrderSmartcardUnderTwelve;
    this.constraintLayoutContainSectionPreferredMyAddress = constraintLayoutContainSectionPreferredMyAddress;
    this.constraintLayoutContainSectionYourAddress = constraintLayoutContainSectionYourAddress;
    this.containerImageCalendarOrderSmartcard = containerImageCalendarOrderSmartcard;
    this.etOrderSmartcard1SetDateOfBirth = etOrderSmartcard1SetDateOfBirth;
    this.etOrderSmartcardAddressLine1 = etOrderSmartcardAddressLine1;
    this.etOrderSmartcardAddressLine2 = etOrderSmartcardAddressLine2;
    this.etOrderSmartcardAddressLine3 = etOrderSmartcardAddressLine3;
    this.etOrderSmartcardCountry = etOrderSmartcardCountry;
    this.etOrderSmartcardPostcode = etOrderSmartcardPostcode;
    this.etOrderSmartcardTownCity = etOrderSmartcardTownCity;
    this.imgViewCalendarDateOfBirthOrderSmarcard = imgViewCalendarDateOfBirthOrderSmarcard;
    this.orderSmartcardRadioAddress = orderSmartcardRadioAddress;
    this.orderSmartcardSelectAddressInfo = orderSmartcardSelectAddressInfo;
    this.ordersmartcardAddress1Radio = ordersmartcardAddress1Radio;
    this.ordersmartcardAddress2Radio = ordersmartcardAddress2Radio;
    this.ordersmartcardAddress3Radio = ordersmartcardAddress3Radio;
    this.ordersmartcardButton = ordersmartcardButton;
    this.ordersmartcardDelayrepay = ordersmartcardDelayrepay;
    this.ordersmartcardDelayrepayInfo = ordersmartcardDelayrepayInfo;
    this.ordersmartcardEnteraddress = ordersmartcardEnteraddress;
    this.ordersmartcardFirstname = ordersmartcardFirstname;
    this.ordersmartcardLabelFirstname = ordersmartcardLabelFirstname;
    this.ordersmartcardLabelLastname = ordersmartcardLabelLastname;
    this.ordersmartcardLabelSmartcardnickname = ordersmartcardLabelSmartcardnickname;
    this.ordersmartcardLabelSmartcardnickname2 = ordersmartcardLabelSmartcardnickname2;
    this.ordersmartcardLabelTitle = ordersmartcardLabelTitle;
    this.ordersmartcardLastname = ordersmartcardLastname;
    this.ordersmartcardLinearlayout = ordersmartcardLinearlayout;
    this.ordersmartcardLoyaltyscheme = ordersmartcardLoyaltyscheme;
    this.ordersmartcardLoyaltyschemeDelayrepayLink = ordersmartcardLoyaltyschemeDelayrepayLink;
    this.ordersmartcardLoyaltyschemeInfo = ordersmartcardLoyaltyschemeInfo;
    this.ordersmartcardLoyaltyschemeLink = ordersmartcardLoyaltyschemeLink;
    this.ordersmartcardRadiobtnManual = ordersmartcardRadiobtnManual;
    this.ordersmartcardReplaceInfoPay = ordersmartcardReplaceInfoPay;
    this.ordersmartcardScrollview = ordersmartcardScrollview;
    this.ordersmartcardSmartcardTermsCheckBox = ordersmartcardSmartcardTermsCheckBox;
    this.ordersmartcardSmartcardTermsLink = ordersmartcardSmartcardTermsLink;
    this.ordersmartcardSmartcardnickname = ordersmartcardSmartcardnickname;
    this.ordersmartcardTitle = ordersmartcardTitle;
    this.replacesmartcardButton = replacesmartcardButton;
    this.spinnerLayout = spinnerLayout;
    this.terms1 = terms1;
    this.textView1 = textView1;
    this.tvErrorBirthdateOrderSmartcard = tvErrorBirthdateOrderSmartcard;
    this.tvOrderSmartcardAddressLine1 = tvOrderSmartcardAddressLine1;
    this.tvOrderSmartcardAddressLine1Error = tvOrderSmartcardAddressLine1Error;
    this.tvOrderSmartcardAddressLine2 = tvOrderSmartcardAddressLine2;
    this.tvOrderSmartcardAddressLine3 = tvOrderSmartcardAddressLine3;
    this.tvOrderSmartcardCountry = tvOrderSmartcardCountry;
    this.tvOrderSmartcardCountyError = tvOrderSmartcardCountyError;
    this.tvOrderSmartcardDateOfBirthError = tvOrderSmartcardDateOfBirthError;
    this.tvOrderSmartcardErrorPostcode = tvOrderSmartcardErrorPostcode;
    this.tvOrderSmartcardMyAddressError = tvOrderSmartcardMyAddressError;
    this.tvOrderSmartcardOfBirth = tvOrderSmartcardOfBirth;
    this.tvOrderSmartcardPostcode = tvOrderSmartcardPostcode;
    this.tvOrderSmartcardTownCity = tvOrderSmartcardTownCity;
    this.tvOrderSmartcardTownCityError = tvOrderSmartcardTownCityError;
    this.tvOrderSmartcardUnderSixteenDescription = tvOrderSmartcardUnderSixteenDescription;
    this.tvOrderSmartcardUnderTwelveDescription = tvOrderSmartcardUnderTwelveDescription;
    this.tvOrderSmartcardYourAddress = tvOrderSmartcardYourAddress;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower NestedScrollView return type (a covariant
   * override), so callers get the scroll view without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentOrdersmartcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which avoids the addView branch that
    // needs a non-null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root that suit the parent's type,
   * even though attaching is deferred. parent may be null only when attachToParent is false; with
   * true and a null parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentOrdersmartcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. bind needs that root both as its search root and for its NestedScrollView cast.
    View root = inflater.inflate(AppResources.layout.fragment_ordersmartcard, parent, false);
    // Attaching by hand after inflating keeps the return value pointing at the new root while
    // still honouring attachToParent; e.g. with true, the root becomes the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookup and validation happens in bind, so both inflate paths and direct bind calls fail
    // the same way.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, not only one produced by inflate. rootView must be a
   * NestedScrollView or the final cast throws ClassCastException, and every required ID must exist
   * beneath it.
   */
  @NonNull
  public static FragmentOrdersmartcardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Labeled block used as a single exit: each failed check breaks to the error code below the
    // block and skips the constructor call. The label shares its name with the String local
    // declared after the block; Java allows this because labels live in their own namespace.
    missingId: {
      // Each step assigns id before the lookup. The sequence matters only for which ID gets
      // reported when several are absent, because the first failure ends the search.
      id = AppResources.id.btn_order_smartcard_find_address;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // ID. The result is assigned to the declared type through a generic return, so a view with
      // this ID but of another class fails here with ClassCastException, not with the missing-ID
      // error.
      ButtonCompound btnOrderSmartcardFindAddress = ViewBindings.findChildViewById(rootView, id);
      // A null result means the ID is absent. break leaves id set to
      // btn_order_smartcard_find_address so the error names this view.
      if (btnOrderSmartcardFindAddress == null) {
        break missingId;
      }

      id = AppResources.id.ckbox_order_smartcard_under_sixteen;
      CheckBox ckboxOrderSmartcardUnderSixteen = ViewBindings.findChildViewById(rootView, id);
      if (ckboxOrderSmartcardUnderSixteen == null) {
        break missingId;
      }

      // Same pattern for each remaining ID: assign id, look it up, break on null. Any new view
      // added to this class needs its own step here, or it is never assigned.
      id = AppResources.id.ckbox_order_smartcard_under_twelve;
      CheckBox ckboxOrderSmartcardUnderTwelve = ViewBindings.findChildViewById(rootView, id);
      if (ckboxOrderSmartcardUnderTwelve == null) {
        break missingId;
      }

      id = AppResources.id.cl_order_smartcard_under_sixteen;
      ConstraintLayout clOrderSmartcardUnderSixteen = ViewBindings.findChildViewById(rootView, id);
      if (clOrderSmartcardUnderSixteen == null) {
        break missingId;
      }

      id = AppResources.id.cl_order_smartcard_under_twelve;
      ConstraintLayout clOrderSmartcardUnderTwelve = ViewBindings.findChildViewById(rootView, id);
      if (clOrderSmartcardUnderTwelve == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout_contain_section_preferred_my_address;
      ConstraintLayout constraintLayoutContainSectionPreferredMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainSectionPreferredMyAddress == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout_contain_section_your_address;
      ConstraintLayout constraintLayoutContainSectionYourAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainSectionYourAddress == null) {
        break missingId;
      }

      id = AppResources.id.container_image_calendar_order_smartcard;
      ConstraintLayout containerImageCalendarOrderSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (containerImageCalendarOrderSmartcard == null) {
        break missingId;
      }

      // Date-of-birth input; a missing view here stops the search before any address field is
      // checked.
      id = AppResources.id.et_order_smartcard_1_set_date_of_birth;
      EditText etOrderSmartcard1SetDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etOrderSmartcard1SetDateOfBirth == null) {
        break missingId;
      }

      id = AppResources.id.et_order_smartcard_address_line1;
      EditText etOrderSmartcardAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etOrderSmartcardAddressLine1 == null) {
        break missingId;
      }

      id = AppResources.id.et_order_smartcard_address_line2;
      EditText etOrderSmartcardAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etOrderSmartcardAddressLine2 == null) {
        break missingId;
      }

      id = AppResources.id.et_order_smartcard_address_line3;
      EditText etOrderSmartcardAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (etOrderSmartcardAddressLine3 == null) {
        break missingId;
      }

      // Looked up as EditText, while the matching caption tv_order_smartcard_country is a TextView
      // found later; both must be present.
      id = AppResources.id.et_order_smartcard_country;
      EditText etOrderSmartcardCountry = ViewBindings.findChildViewById(rootView, id);
      if (etOrderSmartcardCountry == null) {
        break missingId;
      }

      id = AppResources.id.et_order_smartcard_postcode;
      EditText etOrderSmartcardPostcode = ViewBindings.findChildViewById(rootView, id);
      if (etOrderSmartcardPostcode == null) {
        break missingId;
      }

      id = AppResources.id.et_order_smartcard_town_city;
      EditText etOrderSmartcardTownCity = ViewBindings.findChildViewById(rootView, id);
      if (etOrderSmartcardTownCity == null) {
        break missingId;
      }

      id = AppResources.id.img_view_calendar_date_of_birth_order_smarcard;
      ImageView imgViewCalendarDateOfBirthOrderSmarcard = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCalendarDateOfBirthOrderSmarcard == null) {
        break missingId;
      }

      id = AppResources.id.order_smartcard_radio_address;
      RadioGroup orderSmartcardRadioAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderSmartcardRadioAddress == null) {
        break missingId;
      }

      id = AppResources.id.order_smartcard_select_address_info;
      TextView orderSmartcardSelectAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderSmartcardSelectAddressInfo == null) {
        break missingId;
      }

      // Each address option is a required ID of its own, so a layout that lacks one of the three
      // fails bind even if the group holds fewer options.
      id = AppResources.id.ordersmartcard_address1_radio;
      RadioButton ordersmartcardAddress1Radio = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardAddress1Radio == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_address2_radio;
      RadioButton ordersmartcardAddress2Radio = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardAddress2Radio == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_address3_radio;
      RadioButton ordersmartcardAddress3Radio = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardAddress3Radio == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_button;
      ButtonCompound ordersmartcardButton = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardButton == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_delayrepay;
      Switch ordersmartcardDelayrepay = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardDelayrepay == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_delayrepay_info;
      TextView ordersmartcardDelayrepayInfo = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardDelayrepayInfo == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_enteraddress;
      TextView ordersmartcardEnteraddress = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardEnteraddress == null) {
        break missingId;
      }

      // Name inputs and their labels are checked one ID at a time in alphabetical order of their
      // IDs, not in on-screen order.
      id = AppResources.id.ordersmartcard_firstname;
      EditText ordersmartcardFirstname = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardFirstname == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_label_firstname;
      TextView ordersmartcardLabelFirstname = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardLabelFirstname == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_label_lastname;
      TextView ordersmartcardLabelLastname = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardLabelLastname == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_label_smartcardnickname;
      TextView ordersmartcardLabelSmartcardnickname = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardLabelSmartcardnickname == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_label_smartcardnickname2;
      TextView ordersmartcardLabelSmartcardnickname2 = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardLabelSmartcardnickname2 == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_label_title;
      TextView ordersmartcardLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardLabelTitle == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_lastname;
      EditText ordersmartcardLastname = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardLastname == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_linearlayout;
      LinearLayout ordersmartcardLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardLinearlayout == null) {
        break missingId;
      }

      // Switch lookup; if the view with this ID is of a different class, the generic assignment
      // throws ClassCastException instead of reaching break.
      id = AppResources.id.ordersmartcard_loyaltyscheme;
      Switch ordersmartcardLoyaltyscheme = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardLoyaltyscheme == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_loyaltyscheme_delayrepay_link;
      TextView ordersmartcardLoyaltyschemeDelayrepayLink = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardLoyaltyschemeDelayrepayLink == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_loyaltyscheme_info;
      TextView ordersmartcardLoyaltyschemeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardLoyaltyschemeInfo == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_loyaltyscheme_link;
      TextView ordersmartcardLoyaltyschemeLink = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardLoyaltyschemeLink == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_radiobtn_manual;
      RadioButton ordersmartcardRadiobtnManual = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardRadiobtnManual == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_replace_info_pay;
      TextView ordersmartcardReplaceInfoPay = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardReplaceInfoPay == null) {
        break missingId;
      }

      // Looked up as ConstraintLayout; a view with this ID of another type fails with
      // ClassCastException, not with the missing-ID message.
      id = AppResources.id.ordersmartcard_scrollview;
      ConstraintLayout ordersmartcardScrollview = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardScrollview == null) {
        break missingId;
      }

      // Terms checkbox and terms link are looked up back to back, but either one missing aborts
      // bind on its own.
      id = AppResources.id.ordersmartcard_smartcard_terms_check_box;
      CheckBox ordersmartcardSmartcardTermsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardSmartcardTermsCheckBox == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_smartcard_terms_link;
      TextView ordersmartcardSmartcardTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardSmartcardTermsLink == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_smartcardnickname;
      EditText ordersmartcardSmartcardnickname = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardSmartcardnickname == null) {
        break missingId;
      }

      id = AppResources.id.ordersmartcard_title;
      Spinner ordersmartcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (ordersmartcardTitle == null) {
        break missingId;
      }

      id = AppResources.id.replacesmartcard_button;
      ButtonCompound replacesmartcardButton = ViewBindings.findChildViewById(rootView, id);
      if (replacesmartcardButton == null) {
        break missingId;
      }

      id = AppResources.id.spinner_layout;
      ConstraintLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      // Short IDs such as terms_1 and textView1 are treated like any other: absence of either one
      // aborts bind.
      id = AppResources.id.terms_1;
      TextView terms1 = ViewBindings.findChildViewById(rootView, id);
      if (terms1 == null) {
        break missingId;
      }

      id = AppResources.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // From here to the end, the lookups are the caption and error TextViews for the form fields.
      id = AppResources.id.tv_error_birthdate_order_smartcard;
      TextView tvErrorBirthdateOrderSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBirthdateOrderSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.tv_order_smartcard_address_line1;
      TextView tvOrderSmartcardAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSmartcardAddressLine1 == null) {
        break missingId;
      }

      id = AppResources.id.tv_order_smartcard_address_line1_error;
      TextView tvOrderSmartcardAddressLine1Error = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSmartcardAddressLine1Error == null) {
        break missingId;
      }

      id = AppResources.id.tv_order_smartcard_address_line2;
      TextView tvOrderSmartcardAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSmartcardAddressLine2 == null) {
        break missingId;
      }

      id = AppResources.id.tv_order_smartcard_address_line3;
      TextView tvOrderSmartcardAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSmartcardAddressLine3 == null) {
        break missingId;
      }

      id = AppResources.id.tv_order_smartcard_country;
      TextView tvOrderSmartcardCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSmartcardCountry == null) {
        break missingId;
      }

      // Error TextView with its own ID; it is distinct from the tv_order_smartcard_country caption
      // looked up just before.
      id = AppResources.id.tv_order_smartcard_county_error;
      TextView tvOrderSmartcardCountyError = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSmartcardCountyError == null) {
        break missingId;
      }

      id = AppResources.id.tv_order_smartcard_date_of_birth_error;
      TextView tvOrderSmartcardDateOfBirthError = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSmartcardDateOfBirthError == null) {
        break missingId;
      }

      id = AppResources.id.tv_order_smartcard_error_postcode;
      TextView tvOrderSmartcardErrorPostcode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSmartcardErrorPostcode == null) {
        break missingId;
      }

      id = AppResources.id.tv_order_smartcard_my_address_error;
      TextView tvOrderSmartcardMyAddressError = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSmartcardMyAddressError == null) {
        break missingId;
      }

      id = AppResources.id.tv_order_smartcard_of_birth;
      TextView tvOrderSmartcardOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSmartcardOfBirth == null) {
        break missingId;
      }

      id = AppResources.id.tv_order_smartcard_postcode;
      TextView tvOrderSmartcardPostcode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSmartcardPostcode == null) {
        break missingId;
      }

      id = AppResources.id.tv_order_smartcard_town_city;
      TextView tvOrderSmartcardTownCity = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSmartcardTownCity == null) {
        break missingId;
      }

      // Town/city error view; together with the caption and the EditText, three views for one
      // field must exist.
      id = AppResources.id.tv_order_smartcard_town_city_error;
      TextView tvOrderSmartcardTownCityError = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSmartcardTownCityError == null) {
        break missingId;
      }

      id = AppResources.id.tv_order_smartcard_under_sixteen_description;
      TextView tvOrderSmartcardUnderSixteenDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSmartcardUnderSixteenDescription == null) {
        break missingId;
      }

      id = AppResources.id.tv_order_smartcard_under_twelve_description;
      TextView tvOrderSmartcardUnderTwelveDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSmartcardUnderTwelveDescription == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all 65 view lookups returned non-null.
      id = AppResources.id.tv_order_smartcard_your_address;
      TextView tvOrderSmartcardYourAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSmartcardYourAddress == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast of rootView is checked only at
      // runtime. Argument order must match the constructor's parameters, since neighbouring
      // arguments often share a type.
      return new FragmentOrdersmartcardBinding((NestedScrollView) rootView,
          btnOrderSmartcardFindAddress, ckboxOrderSmartcardUnderSixteen,
          ckboxOrderSmartcardUnderTwelve, clOrderSmartcardUnderSixteen,
          clOrderSmartcardUnderTwelve, constraintLayoutContainSectionPreferredMyAddress,
          constraintLayoutContainSectionYourAddress, containerImageCalendarOrderSmartcard,
          etOrderSmartcard1SetDateOfBirth, etOrderSmartcardAddressLine1, etOrderSmartcardAddressLine2,
          etOrderSmartcardAddressLine3, etOrderSmartcardCountry, etOrderSmartcardPostcode,
          etOrderSmartcardTownCity, imgViewCalendarDateOfBirthOrderSmarcard,
          orderSmartcardRadioAddress, orderSmartcardSelectAddressInfo, ordersmartcardAddress1Radio,
          ordersmartcardAddress2Radio, ordersmartcardAddress3Radio, ordersmartcardButton,
          ordersmartcardDelayrepay, ordersmartcardDelayrepayInfo, ordersmartcardEnteraddress,
          ordersmartcardFirstname, ordersmartcardLabelFirstname, ordersmartcardLabelLastname,
          ordersmartcardLabelSmartcardnickname, ordersmartcardLabelSmartcardnickname2,
          ordersmartcardLabelTitle, ordersmartcardLastname, ordersmartcardLinearlayout,
          ordersmartcardLoyaltyscheme, ordersmartcardLoyaltyschemeDelayrepayLink,
          ordersmartcardLoyaltyschemeInfo, ordersmartcardLoyaltyschemeLink,
          ordersmartcardRadiobtnManual, ordersmartcardReplaceInfoPay, ordersmartcardScrollview,
          ordersmartcardSmartcardTermsCheckBox, ordersmartcardSmartcardTermsLink,
          ordersmartcardSmartcardnickname, ordersmartcardTitle, replacesmartcardButton, spinnerLayout,
          terms1, textView1, tvErrorBirthdateOrderSmartcard, tvOrderSmartcardAddressLine1,
          tvOrderSmartcardAddressLine1Error, tvOrderSmartcardAddressLine2, tvOrderSmartcardAddressLine3,
          tvOrderSmartcardCountry, tvOrderSmartcardCountyError, tvOrderSmartcardDateOfBirthError,
          tvOrderSmartcardErrorPostcode, tvOrderSmartcardMyAddressError, tvOrderSmartcardOfBirth,
          tvOrderSmartcardPostcode, tvOrderSmartcardTownCity, tvOrderSmartcardTownCityError,
          tvOrderSmartcardUnderSixteenDescription, tvOrderSmartcardUnderTwelveDescription,
          tvOrderSmartcardYourAddress);
    }
    // Reached only via break. getResourceName turns the numeric ID into its full name in
    // package:type/entry form. E.g. if ordersmartcard_title were absent, the lookups before it
    // succeed, id holds that ID, and the message ends in id/ordersmartcard_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract. The message joins a
    // fixed prefix with the resource name through String.concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
