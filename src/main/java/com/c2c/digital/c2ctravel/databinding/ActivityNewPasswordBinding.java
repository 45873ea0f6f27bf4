/*
 * Binds the new password form: a label, two password fields, two text input containers, an error
 * text and a submit button. Inflate loads the layout and passes the root to bind. Bind finds the
 * seven views by id and fails on the first one missing, so a binding always holds all of them.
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
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCompound btnNewpasswordSubmit;

  @NonNull
  public final TextView labelNewpassword;

  @NonNull
  public final EditText newPassword1;

  @NonNull
  public final EditText newPassword2;

  @NonNull
  public final TextView newpasswordErrorTv;

  @NonNull
  public final TextInputLayout renewpasswordContainer1;

  @NonNull
  public final TextInputLayout renewpasswordContainer2;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private ActivityNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCompound btnNewpasswordSubmit, @NonNull TextView labelNewpassword,
      @NonNull EditText newPassword1, @NonNull EditText newPassword2,
      @NonNull TextView newpasswordErrorTv, @NonNull TextInputLayout renewpasswordContainer1,
      @NonNull TextInputLayout renewpasswordContainer2) {
    this.rootView = rootView;
    this.btnNewpasswordSubmit = btnNewpasswordSubmit;
    this.labelNewpassword = labelNewpassword;
    this.newPassword1 = newPassword1;
    this.newPassword2 = newPassword2;
    this.newpasswordErrorTv = newpasswordErrorTv;
    this.renewpasswordContainer1 = renewpasswordContainer1;
    this.renewpasswordContainer2 = renewpasswordContainer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only when attachToParent is true; a
   * null parent is allowed only when that flag is false.
   */
  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: submit button, label, both fields, error text, then both
   * containers. The id variable is assigned before each search, so after a break it holds the id
   * that failed. For example, a layout without newpassword_error_tv passes four lookups and
   * reports that name.
   */
  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.id.btn_newpassword_submit;
      ButtonCompound btnNewpasswordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnNewpasswordSubmit == null) {
        break missingId;
      }

      id = AppResources.id.label_newpassword;
      TextView labelNewpassword = ViewBindings.findChildViewById(rootView, id);
      if (labelNewpassword == null) {
        break missingId;
      }

      id = AppResources.id.newPassword1;
      EditText newPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (newPassword1 == null) {
        break missingId;
      }

      id = AppResources.id.newPassword2;
      EditText newPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (newPassword2 == null) {
        break missingId;
      }

      id = AppResources.id.newpassword_error_tv;
      TextView newpasswordErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (newpasswordErrorTv == null) {
        break missingId;
      }

      id = AppResources.id.renewpassword_container1;
      TextInputLayout renewpasswordContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (renewpasswordContainer1 == null) {
        break missingId;
      }

      id = AppResources.id.renewpassword_container2;
      TextInputLayout renewpasswordContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (renewpasswordContainer2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityNewPasswordBinding((ConstraintLayout) rootView, btnNewpasswordSubmit,
          labelNewpassword, newPassword1, newPassword2, newpasswordErrorTv, renewpasswordContainer1,
          renewpasswordContainer2);
    }
    // The message carries the full resource name of the missing view, and the exception type is
    // NullPointerException, as in the other bindings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
