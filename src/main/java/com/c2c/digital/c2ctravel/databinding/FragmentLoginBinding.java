/*
 * Binds the login screen's layout to typed view fields, so callers reach each widget without doing
 * their own lookups. Either inflate method inflates the fragment_login layout and hands its root
 * to bind. bind looks up every required child by resource id, stops at the first one that is
 * absent, and passes all of them to the private constructor. The resulting object is immutable:
 * every field is final and set once, and getRoot returns the same ConstraintLayout that bind
 * received and also stored as loginLayout.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so code written against that interface can reach the root through getRoot
 * without knowing the concrete layout.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to ConstraintLayout; it stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGuestAccount;

  @NonNull
  public final ButtonCompound buttonLogin;

  @NonNull
  public final Button buttonLoginAccount;

  @NonNull
  public final ButtonCompound buttonRegister;

  @NonNull
  public final ConstraintLayout constraintLayoutContainEmailPassword;

  @NonNull
  public final TextView emailAddressErrorTv;

  @NonNull
  public final EditText emailAddressEt;

  @NonNull
  public final EditText emailConfirmationEt;

  @NonNull
  public final TextInputLayout etLoginPasswordContainer;

  @NonNull
  public final LinearLayout linearLayoutContainButtonLoginGuest;

  @NonNull
  public final TabItem loginBtnguest;

  @NonNull
  public final TabItem loginBtnlogin;

  @NonNull
  public final TextView loginEmailNameTv;

  /**
   * Not looked up by id: bind assigns the root view itself here, so loginLayout and getRoot() are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView loginPasswordNameTv;

  @NonNull
  public final ScrollView loginScrollView;

  @NonNull
  public final TabLayout loginTablayout;

  @NonNull
  public final TextView passwordCodeErrorTv;

  @NonNull
  public final AppCompatEditText passwordEt;

  @NonNull
  public final TextView sameEmailConfirmationError;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvWebConnection;

  @NonNull
  public final TextView validEmailConfirmationError;

  @NonNull
  public final TextView wrongPasswordMsgTv;

  /**
   * Private and called only from bind, so each instance is built after all required lookups have
   * succeeded and no field is ever null.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonGuestAccount,
      @NonNull ButtonCompound buttonLogin, @NonNull Button buttonLoginAccount,
      @NonNull ButtonCompound buttonRegister,
      @NonNull ConstraintLayout constraintLayoutContainEmailPassword,
      @NonNull TextView emailAddressErrorTv, @NonNull EditText emailAddressEt,
      @NonNull EditText emailConfirmationEt, @NonNull TextInputLayout etLoginPasswordContainer,
      @NonNull LinearLayout linearLayoutContainButtonLoginGuest, @NonNull TabItem loginBtnguest,
      @NonNull TabItem loginBtnlogin, @NonNull TextView loginEmailNameTv,
      @NonNull ConstraintLayout loginLayout, @NonNull TextView loginPasswordNameTv,
      @NonNull ScrollView loginScrollView, @NonNull TabLayout loginTablayout,
      @NonNull TextView passwordCodeErrorTv, @NonNull AppCompatEditText passwordEt,
      @NonNull TextView sameEmailConfirmationError, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvWebConnection,
      @NonNull TextView validEmailConfirmationError, @NonNull TextView wrongPasswordMsgTv) {
    this.rootView = rootView;
    this.buttonGuestAccount = buttonGuestAccount;
    this.buttonLogin = buttonLogin;
    this.buttonLoginAccount = buttonLoginAccount;
    this.buttonRegister = buttonRegister;
    this.constraintLayoutContainEmailPassword = constraintLayoutContainEmailPassword;
    this.emailAddressErrorTv = emailAddressErrorTv;
    this.emailAddressEt = emailAddressEt;
    this.emailConfirmationEt = emailConfirmationEt;
    this.etLoginPasswordContainer = etLoginPasswordContainer;
    this.linearLayoutContainButtonLoginGuest = linearLayoutContainButtonLoginGuest;
    this.loginBtnguest = loginBtnguest;
    this.loginBtnlogin = loginBtnlogin;
    this.loginEmailNameTv = loginEmailNameTv;
    this.loginLayout = loginLayout;
    this.loginPasswordNameTv = loginPasswordNameTv;
    this.loginScrollView = loginScrollView;
    this.loginTablayout = loginTablayout;
    this.passwordCodeErrorTv = passwordCodeErrorTv;
    this.passwordEt = passwordEt;
    this.sameEmailConfirmationError = sameEmailConfirmationError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvWebConnection = tvWebConnection;
    this.validEmailConfirmationError = validEmailConfirmationError;
    this.wrongPasswordMsgTv = wrongPasswordMsgTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the XML layout params
   * of the root are not applied and the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to resolve the root's layout params during inflation; when attachToParent is
   * true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false and the view is added by hand below, so inflate returns the
    // layout's own root rather than the parent, and bind receives the right view.
    View root = inflater.inflate(AppResources.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws here, after the root has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Looks up the 24 required views under rootView in a fixed order and returns a binding holding
   * all of them; it throws on the first view not found, so ids later in the order are not checked.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so when the block is left by break, it names
    // the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, while full success
    // returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = AppResources.id.button_guest_account;
      // findChildViewById returns null when no view under rootView has this id; id must be
      // assigned before the lookup for the error message to name the right view.
      Button buttonGuestAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuestAccount == null) {
        break missingId;
      }

      id = AppResources.id.button_login;
      // If button_login is absent, the block ends here even though button_guest_account was found,
      // and none of the later views are searched.
      ButtonCompound buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = AppResources.id.button_login_account;
      Button buttonLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginAccount == null) {
        break missingId;
      }

      id = AppResources.id.button_register;
      ButtonCompound buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = AppResources.id.constraint_layout_contain_email_password;
      ConstraintLayout constraintLayoutContainEmailPassword = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainEmailPassword == null) {
        break missingId;
      }

      id = AppResources.id.email_address_error_tv;
      TextView emailAddressErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressErrorTv == null) {
        break missingId;
      }

      id = AppResources.id.email_address_et;
      EditText emailAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressEt == null) {
        break missingId;
      }

      id = AppResources.id.email_confirmation_et;
      EditText emailConfirmationEt = ViewBindings.findChildViewById(rootView, id);
      if (emailConfirmationEt == null) {
        break missingId;
      }

      id = AppResources.id.et_login_password_container;
      TextInputLayout etLoginPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPasswordContainer == null) {
        break missingId;
      }

      id = AppResources.id.linearLayoutContainButtonLoginGuest;
      LinearLayout linearLayoutContainButtonLoginGuest = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainButtonLoginGuest == null) {
        break missingId;
      }

      id = AppResources.id.login_btnguest;
      TabItem loginBtnguest = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnguest == null) {
        break missingId;
      }

      id = AppResources.id.login_btnlogin;
      TabItem loginBtnlogin = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnlogin == null) {
        break missingId;
      }

      id = AppResources.id.login_email_name_tv;
      TextView loginEmailNameTv = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailNameTv == null) {
        break missingId;
      }

      // The root serves as loginLayout; this cast throws ClassCastException if bind is given a
      // root that is not a ConstraintLayout, after the thirteen lookups above have passed.
      ConstraintLayout loginLayout = (ConstraintLayout) rootView;

      id = AppResources.id.login_password_name_tv;
      TextView loginPasswordNameTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordNameTv == null) {
        break missingId;
      }

      id = AppResources.id.login_scroll_view;
      ScrollView loginScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loginScrollView == null) {
        break missingId;
      }

      id = AppResources.id.login_tablayout;
      TabLayout loginTablayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTablayout == null) {
        break missingId;
      }

      id = AppResources.id.password_code_error_tv;
      TextView passwordCodeErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordCodeErrorTv == null) {
        break missingId;
      }

      id = AppResources.id.password_et;
      AppCompatEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = AppResources.id.same_email_confirmation_error;
      TextView sameEmailConfirmationError = ViewBindings.findChildViewById(rootView, id);
      if (sameEmailConfirmationError == null) {
        break missingId;
      }

      id = AppResources.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = AppResources.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = AppResources.id.tv_web_connection;
      TextView tvWebConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvWebConnection == null) {
        break missingId;
      }

      id = AppResources.id.valid_email_confirmation_error;
      TextView validEmailConfirmationError = ViewBindings.findChildViewById(rootView, id);
      if (validEmailConfirmationError == null) {
        break missingId;
      }

      id = AppResources.id.wrong_password_msg_tv;
      TextView wrongPasswordMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongPasswordMsgTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast here matches the one made
      // for loginLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, buttonGuestAccount, buttonLogin,
          buttonLoginAccount, buttonRegister, constraintLayoutContainEmailPassword,
          emailAddressErrorTv, emailAddressEt, emailConfirmationEt, etLoginPasswordContainer,
          linearLayoutContainButtonLoginGuest, loginBtnguest, loginBtnlogin, loginEmailNameTv,
          loginLayout, loginPasswordNameTv, loginScrollView, loginTablayout, passwordCodeErrorTv,
          passwordEt, sameEmailConfirmationError, tvForgotPassword, tvPrivacyPolicy, tvWebConnection,
          validEmailConfirmationError, wrongPasswordMsgTv);
    }
    // Example: if button_login is absent, id still holds AppResources.id.button_login, so
    // getResourceName returns its full name in package:type/entry form, ending in id/button_login,
    // and that string completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for every missing view, so callers see one exception type
    // whichever lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
