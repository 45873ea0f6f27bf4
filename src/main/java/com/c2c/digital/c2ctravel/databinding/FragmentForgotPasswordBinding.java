/*
 * Binds the fragment_forgot_password layout to typed fields for a submit ButtonCompound, an email
 * EditText, two TextViews and a nested ConstraintLayout. inflate inflates the layout detached,
 * adds it to the parent when asked, and then calls bind. bind resolves the five child views by id
 * in order and builds the binding, or throws naming the first id it could not find. The root must
 * be a ConstraintLayout and is kept privately for getRoot.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, while the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCompound btnForgotPasswordSubmit;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final EditText etEmailForgotPassword;

  @NonNull
  public final TextView tvForgotPasswordEnterEmailAddress;

  @NonNull
  public final TextView tvForgotPasswordErrorValidEmail;

  /**
   * Private: bind is its only caller, and it checks all five arguments against null first.
   */
  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCompound btnForgotPasswordSubmit,
      @NonNull ConstraintLayout constraintLayout17, @NonNull EditText etEmailForgotPassword,
      @NonNull TextView tvForgotPasswordEnterEmailAddress,
      @NonNull TextView tvForgotPasswordErrorValidEmail) {
    this.rootView = rootView;
    this.btnForgotPasswordSubmit = btnForgotPasswordSubmit;
    this.constraintLayout17 = constraintLayout17;
    this.etEmailForgotPassword = etEmailForgotPassword;
    this.tvForgotPasswordEnterEmailAddress = tvForgotPasswordEnterEmailAddress;
    this.tvForgotPasswordErrorValidEmail = tvForgotPasswordErrorValidEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it by hand
   * with addView.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching and returning the parent, so bind always
    // receives the layout root.
    View root = inflater.inflate(AppResources.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break from any failed lookup skips the return, and id is left holding the
    // resource id that was not found.
    missingId: {
      id = AppResources.id.btn_forgot_password_submit;
      ButtonCompound btnForgotPasswordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPasswordSubmit == null) {
        break missingId;
      }

      // Unlike the root, constraintLayout17 is a child view looked up by id and must exist for
      // bind to succeed.
      id = AppResources.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = AppResources.id.et_email_forgot_password;
      EditText etEmailForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (etEmailForgotPassword == null) {
        break missingId;
      }

      id = AppResources.id.tv_forgot_password_enter_email_address;
      TextView tvForgotPasswordEnterEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordEnterEmailAddress == null) {
        break missingId;
      }

      id = AppResources.id.tv_forgot_password_error_valid_email;
      TextView tvForgotPasswordErrorValidEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordErrorValidEmail == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, btnForgotPasswordSubmit,
          constraintLayout17, etEmailForgotPassword, tvForgotPasswordEnterEmailAddress,
          tvForgotPasswordErrorValidEmail);
    }
    // Only the first missing id in lookup order is named. For example, a layout lacking both the
    // EditText and the error TextView reports et_email_forgot_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
