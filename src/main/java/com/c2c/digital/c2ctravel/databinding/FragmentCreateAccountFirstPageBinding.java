/*
 * Holds a typed reference to every view of the first create-account page layout, so callers reach
 * widgets through fields instead of repeated ID lookups. Control enters through inflate, which
 * builds the view tree from AppResources.layout.fragment_create_account_first_page, or through
 * bind when the tree already exists. Both paths end in bind, which resolves each of the forty-five
 * child IDs and hands the results to the private constructor. A missing ID stops binding with an
 * exception rather than returning a partly filled object, so every public field is non-null once
 * an instance exists. An instance holds no state beyond these final references, which stay tied to
 * the one view tree they were bound from.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.google.android.material.textfield.TextInputLayout;

/**
 * ViewBinding's getRoot contract is met by returning the layout's top-level ConstraintLayout. The
 * class is final and its constructor private, so bind, directly or through inflate, is the only
 * way to get an instance.
 */
public final class FragmentCreateAccountFirstPageBinding implements ViewBinding {
  /**
   * bind casts the View it was given and stores that same object here, so getRoot hands back the
   * caller's own root rather than the result of a fresh lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field's type is the app's own ButtonCompound, so the view with this ID in the layout must
   * be that class or a subclass. Otherwise the typed assignment in bind fails with
   * ClassCastException instead of yielding null.
   */
  @NonNull
  public final ButtonCompound btnCreateAccountNextActivitySecondPage;

  @NonNull
  public final CheckBox ckboxCreateAccountCompetitionsAndOffers;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout containerImageCalendar;

  /**
   * Like every field, this is assigned once in the constructor and never changed, so it always
   * refers to the view found in the tree passed to bind. Views from a later inflation need a new
   * binding.
   */
  @NonNull
  public final EditText etCreateAccount1SetDateOfBirth;

  @NonNull
  public final EditText etCreateAccountEmailAddress;

  @NonNull
  public final EditText etCreateAccountFirstName;

  @NonNull
  public final EditText etCreateAccountLastName;

  /**
   * This field is AppCompatEditText, while the name, email and date-of-birth inputs are plain
   * EditText. The layout must keep a compatible type for this ID or bind fails on the assignment.
   */
  @NonNull
  public final AppCompatEditText etCreateAccountPasswordCode;

  /**
   * This wrapper is bound through its own ID, separately from etCreateAccountPasswordCode, so
   * renaming either ID in the layout breaks bind on its own.
   */
  @NonNull
  public final TextInputLayout etCreateAccountPasswordCodeContainer;

  @NonNull
  public final TextInputLayout etCreateAccountPasswordRepeatContainer;

  @NonNull
  public final AppCompatEditText etCreateAccountRepeatPassword;

  @NonNull
  public final ImageView imgDateBirthInfo;

  @NonNull
  public final ImageView imgFirstNameInfo;

  @NonNull
  public final ImageView imgInfoEmail;

  @NonNull
  public final ImageView imgInfoPassword;

  @NonNull
  public final ImageView imgTitleInfo;

  @NonNull
  public final ImageView imgViewCalendarDateOfBirth;

  @NonNull
  public final ImageView imglastNameInfo;

  /**
   * The four RadioButton fields are bound one by one. This class adds no selection logic among
   * them and does not group them.
   */
  @NonNull
  public final RadioButton rbtnCollectStation;

  @NonNull
  public final RadioButton rbtnNonePreferences;

  @NonNull
  public final RadioButton rbtnRoyalmail;

  @NonNull
  public final RadioButton rbtnSmartcard;

  @NonNull
  public final ScrollView scrollViewCreateAccount;

  @NonNull
  public final Spinner spinnerCreateAccountTitle;

  @NonNull
  public final CardView spinnerTitleCardview;

  /**
   * Generic IDs such as textView7 and textView9 are required like any other. Removing them from
   * the layout makes bind throw even if no caller reads these fields.
   */
  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  /**
   * Each input has its own error TextView field. This class never shows, hides or fills any of
   * them.
   */
  @NonNull
  public final TextView tvCreateAccount1EmailAddressError;

  @NonNull
  public final TextView tvCreateAccount1FirstNameError;

  @NonNull
  public final TextView tvCreateAccount1LastName;

  @NonNull
  public final TextView tvCreateAccount1LastNameError;

  @NonNull
  public final TextView tvCreateAccount1PasswordError;

  @NonNull
  public final TextView tvCreateAccount1RepeatPasswordError;

  @NonNull
  public final TextView tvCreateAccountDateOfBirth;

  @NonNull
  public final TextView tvCreateAccountDateOfBirthError;

  @NonNull
  public final TextView tvCreateAccountDeliveryMethodDescription;

  @NonNull
  public final TextView tvCreateAccountDescription;

  @NonNull
  public final TextView tvCreateAccountEmailTextName;

  @NonNull
  public final TextView tvCreateAccountTextPassword;

  @NonNull
  public final TextView tvCreateAccountTitleDeliveryMethod;

  @NonNull
  public final TextView tvCreateAccountTitleName;

  @NonNull
  public final TextView tvErrorBirthdate;

  @NonNull
  public final TextView tvPasswordinfo;

  @NonNull
  public final TextView tvYourDetails;

  /**
   * The constructor only stores references and performs no checks, because every lookup and null
   * test happens in bind before it runs.
   */
  private FragmentCreateAccountFirstPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCompound btnCreateAccountNextActivitySecondPage,
      @NonNull CheckBox ckboxCreateAccountCompetitionsAndOffers,
      @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout containerImageCalendar,
      @NonNull EditText etCreateAccount1SetDateOfBirth, @NonNull EditText etCreateAccountEmailAddress,
      @NonNull EditText etCreateAccountFirstName, @NonNull EditText etCreateAccountLastName,
      @NonNull AppCompatEditText etCreateAccountPasswordCode,
      @NonNull TextInputLayout etCreateAccountPasswordCodeContainer,
      @NonNull TextInputLayout etCreateAccountPasswordRepeatContainer,
      @NonNull AppCompatEditText etCreateAccountRepeatPassword,
      @NonNull ImageView imgDateBirthInfo, @NonNull ImageView imgFirstNameInfo,
      @NonNull ImageView imgInfoEmail, @NonNull ImageView imgInfoPassword,
      @NonNull ImageView imgTitleInfo, @NonNull ImageView imgViewCalendarDateOfBirth,
      @NonNull ImageView imglastNameInfo, @NonNull RadioButton rbtnCollectStation,
      @NonNull RadioButton rbtnNonePreferences, @NonNull RadioButton rbtnRoyalmail,
      @NonNull RadioButton rbtnSmartcard, @NonNull ScrollView scrollViewCreateAccount,
      @NonNull Spinner spinnerCreateAccountTitle, @NonNull CardView spinnerTitleCardview,
      @NonNull TextView textView7, @NonNull TextView textView9,
      @NonNull TextView tvCreateAccount1EmailAddressError,
      @NonNull TextView tvCreateAccount1FirstNameError, @NonNull TextView tvCreateAccount1LastName,
      @NonNull TextView tvCreateAccount1LastNameError,
      @NonNull TextView tvCreateAccount1PasswordError,
      @NonNull TextView tvCreateAccount1RepeatPasswordError,
      @NonNull TextView tvCreateAccountDateOfBirth,
      @NonNull TextView tvCreateAccountDateOfBirthError,
      @NonNull TextView tvCreateAccountDeliveryMethodDescription,
      @NonNull TextView tvCreateAccountDescription, @NonNull TextView tvCreateAccountEmailTextName,
      @NonNull TextView tvCreateAccountTextPassword,
      @NonNull TextView tvCreateAccountTitleDeliveryMethod,
      @NonNull TextView tvCreateAccountTitleName, @NonNull TextView tvErrorBirthdate,
      @NonNull TextView tvPasswordinfo, @NonNull TextView tvYourDetails) {
    // Argument order must match the call in bind exactly. Many parameters share a type, as in the
    // long TextView run, so a swapped pair would still compile and wire the wrong widget to a
    // field.
    this.rootView = rootView;
    this.btnCreateAccountNextActivitySecondPage = btnCreateAccountNextActivitySecondPage;
    this.ckboxCreateAccountCompetitionsAndOffers = ckboxCreateAccountCompetitionsAndOffers;
    this.constraintLayout5 = constraintLayout5;
    this.containerImageCalendar = containerImageCalendar;
    this.etCreateAccount1SetDateOfBirth = etCreateAccount1SetDateOfBirth;
    this.etCreateAccountEmailAddress = etCreateAccountEmailAddress;
    this.etCreateAccountFirstName = etCreateAccountFirstName;
    this.etCreateAccountLastName = etCreateAccountLastName;
    this.etCreateAccountPasswordCode = etCreateAccountPasswordCode;
    this.etCreateAccountPasswordCodeContainer = etCreateAccountPasswordCodeContainer;
    this.etCreateAccountPasswordRepeatContainer = etCreateAccountPasswordRepeatContainer;
    this.etCreateAccountRepeatPassword = etCreateAccountRepeatPassword;
    this.imgDateBirthInfo = imgDateBirthInfo;
    this.imgFirstNameInfo = imgFirstNameInfo;
    this.imgInfoEmail = imgInfoEmail;
    this.imgInfoPassword = imgInfoPassword;
    this.imgTitleInfo = imgTitleInfo;
    this.imgViewCalendarDateOfBirth = imgViewCalendarDateOfBirth;
    this.imglastNameInfo = imglastNameInfo;
    this.rbtnCollectStation = rbtnCollectStation;
    this.rbtnNonePreferences = rbtnNonePreferences;
    this.rbtnRoyalmail = rbtnRoyalmail;
    this.rbtnSmartcard = rbtnSmartcard;
    this.scrollViewCreateAccount = scrollViewCreateAccount;
    this.spinnerCreateAccountTitle = spinnerCreateAccountTitle;
    this.spinnerTitleCardview = spinnerTitleCardview;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.tvCreateAccount1EmailAddressError = tvCreateAccount1EmailAddressError;
    this.tvCreateAccount1FirstNameError = tvCreateAccount1FirstNameError;
    this.tvCreateAccount1LastName = tvCreateAccount1LastName;
    this.tvCreateAccount1LastNameError = tvCreateAccount1LastNameError;
    this.tvCreateAccount1PasswordError = tvCreateAccount1PasswordError;
    this.tvCreateAccount1RepeatPasswordError = tvCreateAccount1RepeatPasswordError;
    this.tvCreateAccountDateOfBirth = tvCreateAccountDateOfBirth;
    this.tvCreateAccountDateOfBirthError = tvCreateAccountDateOfBirthError;
    this.tvCreateAccountDeliveryMethodDescription = tvCreateAccountDeliveryMethodDescription;
    this.tvCreateAccountDescription = tvCreateAccountDescription;
    this.tvCreateAccountEmailTextName = tvCreateAccountEmailTextName;
    this.tvCreateAccountTextPassword = tvCreateAccountTextPassword;
    this.tvCreateAccountTitleDeliveryMethod = tvCreateAccountTitleDeliveryMethod;
    this.tvCreateAccountTitleName = tvCreateAccountTitleName;
    this.tvErrorBirthdate = tvErrorBirthdate;
    this.tvPasswordinfo = tvPasswordinfo;
    this.tvYourDetails = tvYourDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot returns the same object on every call. A View can have only one parent, so the root
    // should be added to a hierarchy once.
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and attachToParent false. The inflated root therefore
    // gets no layout params generated from a parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false. With attachToParent true
   * and a null parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentCreateAccountFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. LayoutInflater still
    // uses a non-null parent to build matching layout params for the root, but it returns the
    // inflated root itself. With true, it would return the parent, and bind would then cast and
    // search the wrong view.
    View root = inflater.inflate(AppResources.layout.fragment_create_account_first_page, parent, false);
    if (attachToParent) {
      // Adding the root after inflation has the same end effect as attachToRoot true, while
      // keeping the returned reference on the layout's own root view.
      parent.addView(root);
    }
    // Both inflate overloads end here. A layout missing any required ID therefore fails with the
    // same exception whether the tree was inflated here or elsewhere.
    return bind(root);
  }

  /**
   * bind works on an already inflated tree. rootView must be the layout's top ConstraintLayout,
   * because it is cast only at the end, after every lookup has succeeded.
   */
  @NonNull
  public static FragmentCreateAccountFirstPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its ID left in id.
    int id;
    // The labelled block gives all forty-five checks a single exit. Each break skips past the
    // return to the error code, and only a run in which every lookup is non-null reaches the
    // constructor call.
    missingId: {
      // id is reassigned before every lookup, so at any break it names exactly the view that was
      // not found. For example, if only textView9 is absent, the first twenty-seven checks pass,
      // id is set to AppResources.id.textView9, the lookup returns null, and the message names
      // that ID.
      id = AppResources.id.btn_create_account_next_activity_second_page;
      // ViewBindings.findChildViewById returns null rather than throwing when the ID is absent,
      // and it casts the result to the declared type. That is why each lookup is followed by a
      // null check.
      ButtonCompound btnCreateAccountNextActivitySecondPage = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccountNextActivitySecondPage == null) {
        break missingId;
      }

      id = AppResources.id.ckbox_create_account_competitions_and_offers;
      CheckBox ckboxCreateAccountCompetitionsAndOffers = ViewBindings.findChildViewById(rootView, id);
      if (ckboxCreateAccountCompetitionsAndOffers == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = AppResources.id.container_image_calendar;
      ConstraintLayout containerImageCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerImageCalendar == null) {
        break missingId;
      }

      // Lookup order matters only for reporting. When several views are missing, only the first
      // one reached appears in the exception.
      id = AppResources.id.et_create_account_1_set_date_of_birth;
      EditText etCreateAccount1SetDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAccount1SetDateOfBirth == null) {
        break missingId;
      }

      id = AppResources.id.et_create_account_email_address;
      EditText etCreateAccountEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAccountEmailAddress == null) {
        break missingId;
      }

      id = AppResources.id.et_create_account_first_name;
      EditText etCreateAccountFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAccountFirstName == null) {
        break missingId;
      }

      id = AppResources.id.et_create_account_last_name;
      EditText etCreateAccountLastName = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAccountLastName == null) {
        break missingId;
      }

      id = AppResources.id.et_create_account_password_code;
      AppCompatEditText etCreateAccountPasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAccountPasswordCode == null) {
        break missingId;
      }

      id = AppResources.id.et_create_account_password_code_container;
      TextInputLayout etCreateAccountPasswordCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAccountPasswordCodeContainer == null) {
        break missingId;
      }

      id = AppResources.id.et_create_account_password_repeat_container;
      TextInputLayout etCreateAccountPasswordRepeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAccountPasswordRepeatContainer == null) {
        break missingId;
      }

      id = AppResources.id.et_create_account_repeat_password;
      AppCompatEditText etCreateAccountRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAccountRepeatPassword == null) {
        break missingId;
      }

      id = AppResources.id.img_date_birth_info;
      ImageView imgDateBirthInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgDateBirthInfo == null) {
        break missingId;
      }

      id = AppResources.id.img_first_name_info;
      ImageView imgFirstNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstNameInfo == null) {
        break missingId;
      }

      id = AppResources.id.imgInfoEmail;
      ImageView imgInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoEmail == null) {
        break missingId;
      }

      id = AppResources.id.img_info_password;
      ImageView imgInfoPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoPassword == null) {
        break missingId;
      }

      id = AppResources.id.imgTitle_info;
      ImageView imgTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleInfo == null) {
        break missingId;
      }

      id = AppResources.id.img_view_calendar_date_of_birth;
      ImageView imgViewCalendarDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCalendarDateOfBirth == null) {
        break missingId;
      }

      id = AppResources.id.imglast_name_info;
      ImageView imglastNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (imglastNameInfo == null) {
        break missingId;
      }

      id = AppResources.id.rbtn_collect_station;
      RadioButton rbtnCollectStation = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCollectStation == null) {
        break missingId;
      }

      id = AppResources.id.rbtn_none_preferences;
      RadioButton rbtnNonePreferences = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNonePreferences == null) {
        break missingId;
      }

      id = AppResources.id.rbtn_royalmail;
      RadioButton rbtnRoyalmail = ViewBindings.findChildViewById(rootView, id);
      if (rbtnRoyalmail == null) {
        break missingId;
      }

      id = AppResources.id.rbtn_smartcard;
      RadioButton rbtnSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (rbtnSmartcard == null) {
        break missingId;
      }

      // Views nested inside containers such as this ScrollView are still found, because the lookup
      // searches descendants at any depth below rootView, though not rootView itself.
      id = AppResources.id.scrollView_create_account;
      ScrollView scrollViewCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCreateAccount == null) {
        break missingId;
      }

      id = AppResources.id.spinner_create_account_title;
      Spinner spinnerCreateAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCreateAccountTitle == null) {
        break missingId;
      }

      id = AppResources.id.spinner_title_cardview;
      CardView spinnerTitleCardview = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitleCardview == null) {
        break missingId;
      }

      id = AppResources.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = AppResources.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_1_emailAddressError;
      TextView tvCreateAccount1EmailAddressError = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount1EmailAddressError == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_1_first_name_error;
      TextView tvCreateAccount1FirstNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount1FirstNameError == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_1_last_name;
      TextView tvCreateAccount1LastName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount1LastName == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_1_last_name_error;
      TextView tvCreateAccount1LastNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount1LastNameError == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_1_password_error;
      TextView tvCreateAccount1PasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount1PasswordError == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_1_repeat_password_error;
      TextView tvCreateAccount1RepeatPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount1RepeatPasswordError == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_date_of_birth;
      TextView tvCreateAccountDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountDateOfBirth == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_date_of_birth_error;
      TextView tvCreateAccountDateOfBirthError = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountDateOfBirthError == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_delivery_method_description;
      TextView tvCreateAccountDeliveryMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountDeliveryMethodDescription == null) {
        break missingId;
      }

      // This resource name ends in an underscore while the field name has none. The ID and the
      // field name are independent, so renaming the ID means changing this line, not the field.
      id = AppResources.id.tv_create_account_description_;
      TextView tvCreateAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountDescription == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_email_text_name;
      TextView tvCreateAccountEmailTextName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountEmailTextName == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_text_password;
      TextView tvCreateAccountTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountTextPassword == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_title_delivery_method;
      TextView tvCreateAccountTitleDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountTitleDeliveryMethod == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_account_title_name;
      TextView tvCreateAccountTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountTitleName == null) {
        break missingId;
      }

      id = AppResources.id.tv_error_birthdate;
      TextView tvErrorBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBirthdate == null) {
        break missingId;
      }

      id = AppResources.id.tv_passwordinfo;
      TextView tvPasswordinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordinfo == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every id assignment above was
      // followed by a passing null check.
      id = AppResources.id.tv_your_details;
      TextView tvYourDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvYourDetails == null) {
        break missingId;
      }

      // The cast of rootView is checked only at run time. If rootView is not a ConstraintLayout,
      // ClassCastException is thrown here after all child lookups have succeeded, instead of the
      // missing-view exception below.
      return new FragmentCreateAccountFirstPageBinding((ConstraintLayout) rootView,
          btnCreateAccountNextActivitySecondPage, ckboxCreateAccountCompetitionsAndOffers,
          constraintLayout5, containerImageCalendar, etCreateAccount1SetDateOfBirth,
          etCreateAccountEmailAddress, etCreateAccountFirstName, etCreateAccountLastName,
          etCreateAccountPasswordCode, etCreateAccountPasswordCodeContainer,
          etCreateAccountPasswordRepeatContainer, etCreateAccountRepeatPassword, imgDateBirthInfo,
          imgFirstNameInfo, imgInfoEmail, imgInfoPassword, imgTitleInfo, imgViewCalendarDateOfBirth,
          imglastNameInfo, rbtnCollectStation, rbtnNonePreferences, rbtnRoyalmail, rbtnSmartcard,
          scrollViewCreateAccount, spinnerCreateAccountTitle, spinnerTitleCardview, textView7,
          textView9, tvCreateAccount1EmailAddressError, tvCreateAccount1FirstNameError,
          tvCreateAccount1LastName, tvCreateAccount1LastNameError, tvCreateAccount1PasswordError,
          tvCreateAccount1RepeatPasswordError, tvCreateAccountDateOfBirth,
          tvCreateAccountDateOfBirthError, tvCreateAccountDeliveryMethodDescription,
          tvCreateAccountDescription, tvCreateAccountEmailTextName, tvCreateAccountTextPassword,
          tvCreateAccountTitleDeliveryMethod, tvCreateAccountTitleName, tvErrorBirthdate,
          tvPasswordinfo, tvYourDetails);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, such as a name ending in id/tv_your_details, so the message shows a
    // readable name instead of an integer. It throws Resources.NotFoundException if the ID has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view absent from the tree ends binding with NullPointerException. No partially
    // built binding escapes, so callers never need null checks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
