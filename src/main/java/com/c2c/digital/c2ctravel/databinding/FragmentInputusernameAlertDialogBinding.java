/*
 * Holds typed references to the eight child views of the fragment_inputusername_alert_dialog
 * layout, whose root must be a CardView. Both inflate methods inflate the layout and pass the
 * result to bind. bind checks each required child by ID in a fixed order and, when all are found,
 * builds the binding. A missing child ends the lookups at once and is reported by resource name in
 * a NullPointerException.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentInputusernameAlertDialogBinding implements ViewBinding {
  /**
   * The root passed to bind, which getRoot returns. The dialog's child views are held in the
   * public fields.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final AppCompatEditText customdialogEnterusernameEt;

  @NonNull
  public final TextInputLayout dialogEnterusernameTil;

  @NonNull
  public final ButtonCompound negativeButton;

  @NonNull
  public final ButtonCompound positiveButton;

  @NonNull
  public final NestedScrollView scrollView4;

  @NonNull
  public final ConstraintLayout svLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Only bind calls this, after confirming that none of the eight child views is null.
   */
  private FragmentInputusernameAlertDialogBinding(@NonNull CardView rootView,
      @NonNull TextView alertTitle, @NonNull AppCompatEditText customdialogEnterusernameEt,
      @NonNull TextInputLayout dialogEnterusernameTil, @NonNull ButtonCompound negativeButton,
      @NonNull ButtonCompound positiveButton, @NonNull NestedScrollView scrollView4,
      @NonNull ConstraintLayout svLayout, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.customdialogEnterusernameEt = customdialogEnterusernameEt;
    this.dialogEnterusernameTil = dialogEnterusernameTil;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.scrollView4 = scrollView4;
    this.svLayout = svLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root has no parent layout parameters and stays detached.
   */
  @NonNull
  public static FragmentInputusernameAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView, so callers must pass both or
   * neither.
   */
  @NonNull
  public static FragmentInputusernameAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the inflated root,
    // rather than the parent, as the view bound below.
    View root = inflater.inflate(AppResources.layout.fragment_inputusername_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputusernameAlertDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it still holds the ID that
    // failed.
    int id;
    // A labeled block used as a single exit: any null result jumps past the return to the shared
    // error path.
    missingId: {
      id = AppResources.id.alert_title;
      // The generic return type follows the variable's declared type, so a view with the right ID
      // but the wrong class throws ClassCastException here.
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = AppResources.id.customdialog_enterusername_et;
      AppCompatEditText customdialogEnterusernameEt = ViewBindings.findChildViewById(rootView, id);
      if (customdialogEnterusernameEt == null) {
        break missingId;
      }

      // For example, if alert_title and customdialog_enterusername_et are found but
      // dialog_enterusername_til is not, id holds dialog_enterusername_til when the block is left,
      // so that name is reported and the remaining five views are not searched.
      id = AppResources.id.dialog_enterusername_til;
      TextInputLayout dialogEnterusernameTil = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnterusernameTil == null) {
        break missingId;
      }

      id = AppResources.id.negative_button;
      ButtonCompound negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = AppResources.id.positive_button;
      ButtonCompound positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = AppResources.id.scrollView4;
      NestedScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = AppResources.id.sv_layout;
      ConstraintLayout svLayout = ViewBindings.findChildViewById(rootView, id);
      if (svLayout == null) {
        break missingId;
      }

      id = AppResources.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Only reachable after all eight lookups returned non-null views.
      return new FragmentInputusernameAlertDialogBinding((CardView) rootView, alertTitle,
          customdialogEnterusernameEt, dialogEnterusernameTil, negativeButton, positiveButton,
          scrollView4, svLayout, titleLayout);
    }
    // Converts the failing integer ID to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
