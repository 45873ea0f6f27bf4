/*
 * Holds typed references to the views of one form screen: text inputs with their labels and error
 * texts, a checkbox, a switch, card and layout containers, and custom button views. Either inflate
 * method builds the layout and passes its root to bind. bind finds each required child by resource
 * ID, throws at the first one it cannot find, and otherwise hands all of them to the private
 * constructor. Once built, an instance never changes: every field is final and points into the
 * tree whose root getRoot returns. Inflating the layout again produces a new tree, which needs a
 * new binding.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.RowButtonCompound;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private. Code that knows only the ViewBinding interface can still reach the root through
 * getRoot.
 */
public final class FragmentCreateAccountSecondPageBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout only after every child lookup has
   * succeeded. A layout whose top element has another type therefore fails with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCompound btnCreateAccount2CreateAccount;

  @NonNull
  public final ButtonCompound btnCreateAccount2FindAddress;

  @NonNull
  public final CheckBox chekboxCreateAccount2AcceptPrivacyAndConditions;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout constraintLayoutContainSectionYoourAddress;

  @NonNull
  public final ConstraintLayout constraintLayoutCreateAccount2ContenitorPrivacyPolicy;

  @NonNull
  public final RowButtonCompound createAccount2RailcardTypeBtn;

  @NonNull
  public final EditText etCreateAcccount2AddressLine2;

  @NonNull
  public final EditText etCreateAccount2AddressLine1;

  @NonNull
  public final EditText etCreateAccount2AddressLine3;

  @NonNull
  public final EditText etCreateAccount2County;

  @NonNull
  public final EditText etCreateAccount2Photocard;

  @NonNull
  public final EditText etCreateAccount2Postcode;

  @NonNull
  public final EditText etCreateAccount2TownCity;

  @NonNull
  public final ImageView imginfoPostcode;

  @NonNull
  public final CardView rawButtonCompoundLayout;

  @NonNull
  public final Switch switchSetPreferredAddress;

  @NonNull
  public final TextView tvCreateAccount2AddressLine1;

  /**
   * Each error TextView is bound like any other field. Nothing in this class shows, hides or fills
   * these views, so their state is whatever the layout and callers give them.
   */
  @NonNull
  public final TextView tvCreateAccount2AddressLine1Error;

  @NonNull
  public final TextView tvCreateAccount2AddressLine2;

  @NonNull
  public final TextView tvCreateAccount2AddressLine3;

  @NonNull
  public final TextView tvCreateAccount2County;

  @NonNull
  public final TextView tvCreateAccount2CountyError;

  @NonNull
  public final TextView tvCreateAccount2ErrorAcceptPrivacyConditions;

  @NonNull
  public final TextView tvCreateAccount2ErrorPostcode;

  @NonNull
  public final TextView tvCreateAccount2Photocard;

  @NonNull
  public final TextView tvCreateAccount2PhotocardError;

  @NonNull
  public final TextView tvCreateAccount2Postcode;

  @NonNull
  public final TextView tvCreateAccount2PrivacyPolicy;

  @NonNull
  public final TextView tvCreateAccount2RailcardType;

  @NonNull
  public final TextView tvCreateAccount2SetPreferredAddress;

  @NonNull
  public final TextView tvCreateAccount2TermsAndConditions;

  @NonNull
  public final TextView tvCreateAccount2TownCity;

  @NonNull
  public final TextView tvCreateAccount2TownCityError;

  @NonNull
  public final TextView tvCreateAccount2WordAnd;

  @NonNull
  public final TextView tvCreateAccount2YourAddress;

  @NonNull
  public final TextView tvCreateAccountAccept;

  /**
   * Parameters follow the fields sorted alphabetically by name, not their position on screen. That
   * is why etCreateAcccount2AddressLine2 comes before etCreateAccount2AddressLine1. bind passes
   * its arguments in the same order.
   */
  private FragmentCreateAccountSecondPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCompound btnCreateAccount2CreateAccount,
      @NonNull ButtonCompound btnCreateAccount2FindAddress,
      @NonNull CheckBox chekboxCreateAccount2AcceptPrivacyAndConditions,
      @NonNull ConstraintLayout constraintLayout18,
      @NonNull ConstraintLayout constraintLayoutContainSectionYoourAddress,
      @NonNull ConstraintLayout constraintLayoutCreateAccount2ContenitorPrivacyPolicy,
      @NonNull RowButtonCompound createAccount2RailcardTypeBtn,
      @NonNull EditText etCreateAcccount2AddressLine2, @NonNull EditText etCreateAccount2AddressLine1,
      @NonNull EditText etCreateAccount2AddressLine3, @NonNull EditText etCreateAccount2County,
      @NonNull EditText etCreateAccount2Photocard, @NonNull EditText etCreateAccount2Postcode,
      @NonNull EditText etCreateAccount2TownCity, @NonNull ImageView imginfoPostcode,
      @NonNull CardView rawButtonCompoundLayout, @NonNull Switch switchSetPreferredAddress,
      @NonNull TextView tvCreateAccount2AddressLine1,
      @NonNull TextView tvCreateAccount2AddressLine1Error,
      @NonNull TextView tvCreateAccount2AddressLine2,
      @NonNull TextView tvCreateAccount2AddressLine3, @NonNull TextView tvCreateAccount2County,
      @NonNull TextView tvCreateAccount2CountyError,
      @NonNull TextView tvCreateAccount2ErrorAcceptPrivacyConditions,
      @NonNull TextView tvCreateAccount2ErrorPostcode, @NonNull TextView tvCreateAccount2Photocard,
      @NonNull TextView tvCreateAccount2PhotocardError, @NonNull TextView tvCreateAccount2Postcode,
      @NonNull TextView tvCreateAccount2PrivacyPolicy,
      @NonNull TextView tvCreateAccount2RailcardType,
      @NonNull TextView tvCreateAccount2SetPreferredAddress,
      @NonNull TextView tvCreateAccount2TermsAndConditions,
      @NonNull TextView tvCreateAccount2TownCity,
      @NonNull TextView tvCreateAccount2TownCityError, @NonNull TextView tvCreateAccount2WordAnd,
      @NonNull TextView tvCreateAccount2YourAddress, @NonNull TextView tvCreateAccountAccept) {
    // The assignments do no checks of their own. The @NonNull promise on each field holds because
    // bind reaches this constructor only after every lookup returned a non-null view.
    this.rootView = rootView;
    this.btnCreateAccount2CreateAccount = btnCreateAccount2CreateAccount;
    this.btnCreateAccount2FindAddress = btnCreateAccount2FindAddress;
    this.chekboxCreateAccount2AcceptPrivacyAndConditions = chekboxCreateAccount2AcceptPrivacyAndConditions;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayoutContainSectionYoourAddress = constraintLayoutContainSectionYoourAddress;
    this.constraintLayoutCreateAccount2ContenitorPrivacyPolicy = constraintLayoutCreateAccount2ContenitorPrivacyPolicy;
    this.createAccount2RailcardTypeBtn = createAccount2RailcardTypeBtn;
    this.etCreateAcccount2AddressLine2 = etCreateAcccount2AddressLine2;
    this.etCreateAccount2AddressLine1 = etCreateAccount2AddressLine1;
    this.etCreateAccount2AddressLine3 = etCreateAccount2AddressLine3;
    this.etCreateAccount2County = etCreateAccount2County;
    this.etCreateAccount2Photocard = etCreateAccount2Photocard;
    this.etCreateAccount2Postcode = etCreateAccount2Postcode;
    this.etCreateAccount2TownCity = etCreateAccount2TownCity;
    this.imginfoPostcode = imginfoPostcode;
    this.rawButtonCompoundLayout = rawButtonCompoundLayout;
    this.switchSetPreferredAddress = switchSetPreferredAddress;
    this.tvCreateAccount2AddressLine1 = tvCreateAccount2AddressLine1;
    this.tvCreateAccount2AddressLine1Error = tvCreateAccount2AddressLine1Error;
    this.tvCreateAccount2AddressLine2 = tvCreateAccount2AddressLine2;
    this.tvCreateAccount2AddressLine3 = tvCreateAccount2AddressLine3;
    this.tvCreateAccount2County = tvCreateAccount2County;
    this.tvCreateAccount2CountyError = tvCreateAccount2CountyError;
    this.tvCreateAccount2ErrorAcceptPrivacyConditions = tvCreateAccount2ErrorAcceptPrivacyConditions;
    this.tvCreateAccount2ErrorPostcode = tvCreateAccount2ErrorPostcode;
    this.tvCreateAccount2Photocard = tvCreateAccount2Photocard;
    this.tvCreateAccount2PhotocardError = tvCreateAccount2PhotocardError;
    this.tvCreateAccount2Postcode = tvCreateAccount2Postcode;
    this.tvCreateAccount2PrivacyPolicy = tvCreateAccount2PrivacyPolicy;
    this.tvCreateAccount2RailcardType = tvCreateAccount2RailcardType;
    this.tvCreateAccount2SetPreferredAddress = tvCreateAccount2SetPreferredAddress;
    this.tvCreateAccount2TermsAndConditions = tvCreateAccount2TermsAndConditions;
    this.tvCreateAccount2TownCity = tvCreateAccount2TownCity;
    this.tvCreateAccount2TownCityError = tvCreateAccount2TownCityError;
    this.tvCreateAccount2WordAnd = tvCreateAccount2WordAnd;
    this.tvCreateAccount2YourAddress = tvCreateAccount2YourAddress;
    this.tvCreateAccountAccept = tvCreateAccountAccept;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object that was passed to bind, not a copy. Views reached through the
    // fields are therefore always inside this tree.
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. With a null parent, the layout's root gets no
   * layout parameters from a parent at inflation time.
   */
  @NonNull
  public static FragmentCreateAccountSecondPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true, so the inflater returns the layout's
    // own root rather than parent. Passing parent still lets the inflater build layout parameters
    // for the root from it.
    View root = inflater.inflate(AppResources.layout.fragment_create_account_second_page, parent, false);
    // Attaching by hand keeps root pointing at the layout's top view, which bind needs. If
    // attachToParent is true, parent must not be null, or addView throws NullPointerException
    // before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView. If a required child is absent, the root is already inside parent
    // when bind throws, and no binding object is returned.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only one from the inflate methods here. The
   * tree must contain every ID listed below, and its root must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentCreateAccountSecondPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break inside this labeled block skips the return and lands on the error path after it,
    // with id still holding the ID of the failed lookup. Java keeps labels apart from variables,
    // so this label and the later String of the same name do not clash.
    missingId: {
      // id is set before each lookup, not after, so at the moment of a break it always names the
      // view that was not found.
      id = AppResources.id.btn_create_account_2_create_account;
      // findChildViewById searches the children of rootView and their subtrees and returns null
      // when nothing matches. The typed local adds a cast, so a view of another class under this
      // ID throws ClassCastException instead of being reported as missing.
      ButtonCompound btnCreateAccount2CreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount2CreateAccount == null) {
        break missingId;
      }

      id = AppResources.id.btn_create_account_2_find_address;
      ButtonCompound btnCreateAccount2FindAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount2FindAddress == null) {
        break missingId;
      }

      id = AppResources.id.chekbox_create_account_2_accept_privacy_and_conditions;
      CheckBox chekboxCreateAccount2AcceptPrivacyAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (chekboxCreateAccount2AcceptPrivacyAndConditions == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout_contain_section_yoour_address;
      ConstraintLayout constraintLayoutContainSectionYoourAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainSectionYoourAddress == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout_create_account_2_contenitor_privacy_policy;
      ConstraintLayout constraintLayoutCreateAccount2ContenitorPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCreateAccount2ContenitorPrivacyPolicy == null) {
        break missingId;
      }

      // This field uses an app-defined view class. The layout element with this ID must be that
      // class or a subclass, or the typed assignment fails as described above.
      id = AppResources.id.create_account_2_railcard_type_btn;
      RowButtonCompound createAccount2RailcardTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAccount2RailcardTypeBtn == null) {
        break missingId;
      }

      // Looked up before address_line1 because the lookups follow the sorted field names, and this
      // name sorts first. The resource ID is spelled exactly as shown, so it must match the
      // layout's ID character for character.
      id = AppResources.id.et_create_acccount_2_address_line2;
      EditText etCreateAcccount2AddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAcccount2AddressLine2 == null) {
        break missingId;
      }

      id = AppResources.id.et_create_account_2_address_line1;
      EditText etCreateAccount2AddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAccount2AddressLine1 == null) {
        break missingId;
      }

      id = AppResources.id.et_create_account_2_address_line3;
      EditText etCreateAccount2AddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAccount2AddressLine3 == null) {
        break missingId;
      }

      id = AppResources.id.et_create_account_2_county;
      EditText etCreateAccount2County = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAccount2County == null) {
        break missingId;
      }

      id = AppResources.id.et_create_account_2_photocard;
      EditText etCreateAccount2Photocard = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAccount2Photocard == null) {
        break missingId;
      }

      id = AppResources.id.et_create_account_2_postcode;
      EditText etCreateAccount2Postcode = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAccount2Postcode == null) {
        break missingId;
      }

      id = AppResources.id.et_create_account_2_town_city;
      EditText etCreateAccount2TownCity = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAccount2TownCity == null) {
        break missingId;
      }

      id = AppResources.id.imginfo_postcode;
      ImageView imginfoPostcode = ViewBindings.findChildViewById(rootView, id);
      // Example of the order rule: if both imginfo_postcode and switch_set_preferred_address were
      // absent, this check breaks first. The exception then names only imginfo_postcode, and the
      // switch is never looked up.
      if (imginfoPostcode == null) {
        break missingId;
      }

      id = AppResources.id.raw_button_compound_layout;
      CardView rawButtonCompoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (rawButtonCompoundLayout == null) {
        break missingId;
      }

      id = AppResources.id.switch_set_preferred_address;
      // The assignment requires android.widget.Switch or a subclass. A switch widget in the layout
      // that does not extend this class would throw ClassCastException here.
      Switch switchSetPreferredAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchSetPreferredAddress == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_2_address_line1;
      TextView tvCreateAccount2AddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount2AddressLine1 == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_2_address_line1_error;
      TextView tvCreateAccount2AddressLine1Error = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount2AddressLine1Error == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_2_address_line2;
      TextView tvCreateAccount2AddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount2AddressLine2 == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_2_address_line3;
      TextView tvCreateAccount2AddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount2AddressLine3 == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_2_county;
      TextView tvCreateAccount2County = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount2County == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_2_county_error;
      TextView tvCreateAccount2CountyError = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount2CountyError == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_2_error_accept_privacy_conditions;
      TextView tvCreateAccount2ErrorAcceptPrivacyConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount2ErrorAcceptPrivacyConditions == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_2_error_postcode;
      TextView tvCreateAccount2ErrorPostcode = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount2ErrorPostcode == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_2_photocard;
      TextView tvCreateAccount2Photocard = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount2Photocard == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_2_photocard_error;
      TextView tvCreateAccount2PhotocardError = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount2PhotocardError == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_2_postcode;
      TextView tvCreateAccount2Postcode = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount2Postcode == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_2_privacy_policy;
      TextView tvCreateAccount2PrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount2PrivacyPolicy == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_2_railcard_type;
      TextView tvCreateAccount2RailcardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount2RailcardType == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_2_set_preferred_address;
      TextView tvCreateAccount2SetPreferredAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount2SetPreferredAddress == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_2_terms_and_conditions;
      TextView tvCreateAccount2TermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount2TermsAndConditions == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_2_town_city;
      TextView tvCreateAccount2TownCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount2TownCity == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_2_town_city_error;
      TextView tvCreateAccount2TownCityError = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount2TownCityError == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_2_word_and;
      TextView tvCreateAccount2WordAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount2WordAnd == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_2_your_address;
      TextView tvCreateAccount2YourAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount2YourAddress == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_accept;
      TextView tvCreateAccountAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountAccept == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Most arguments share the TextView type, so
      // swapping two of them would still compile and would silently wire fields to the wrong
      // views. Keep this list in step with the constructor's parameter order.
      return new FragmentCreateAccountSecondPageBinding((ConstraintLayout) rootView,
          btnCreateAccount2CreateAccount, btnCreateAccount2FindAddress,
          chekboxCreateAccount2AcceptPrivacyAndConditions, constraintLayout18,
          constraintLayoutContainSectionYoourAddress,
          constraintLayoutCreateAccount2ContenitorPrivacyPolicy, createAccount2RailcardTypeBtn,
          etCreateAcccount2AddressLine2, etCreateAccount2AddressLine1, etCreateAccount2AddressLine3,
          etCreateAccount2County, etCreateAccount2Photocard, etCreateAccount2Postcode,
          etCreateAccount2TownCity, imginfoPostcode, rawButtonCompoundLayout,
          switchSetPreferredAddress, tvCreateAccount2AddressLine1, tvCreateAccount2AddressLine1Error,
          tvCreateAccount2AddressLine2, tvCreateAccount2AddressLine3, tvCreateAccount2County,
          tvCreateAccount2CountyError, tvCreateAccount2ErrorAcceptPrivacyConditions,
          tvCreateAccount2ErrorPostcode, tvCreateAccount2Photocard, tvCreateAccount2PhotocardError,
          tvCreateAccount2Postcode, tvCreateAccount2PrivacyPolicy, tvCreateAccount2RailcardType,
          tvCreateAccount2SetPreferredAddress, tvCreateAccount2TermsAndConditions,
          tvCreateAccount2TownCity, tvCreateAccount2TownCityError, tvCreateAccount2WordAnd,
          tvCreateAccount2YourAddress, tvCreateAccountAccept);
    }
    // getResourceName returns the full name in package:type/entry form. For a missing
    // imginfo_postcode the message ends in <package>:id/imginfo_postcode, which points straight at
    // the layout ID to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller always gets a complete binding or none at
    // all. A caller that wants to recover from a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
