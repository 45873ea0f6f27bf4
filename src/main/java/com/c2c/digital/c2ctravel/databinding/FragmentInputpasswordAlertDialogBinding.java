/*
 * Holds typed references to the child views of the fragment_inputpassword_alert_dialog layout, so
 * callers reach them without repeated lookups. A caller either inflates the layout through one of
 * the two inflate methods, both of which end in bind, or passes an already inflated root straight
 * to bind. bind looks up each required child by resource ID in a fixed order. Only when all nine
 * are present does it build the binding around the root, cast to CardView. The first missing child
 * stops the search and is reported by its resource name in a NullPointerException.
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

public final class FragmentInputpasswordAlertDialogBinding implements ViewBinding {
  /**
   * The view returned by getRoot. It is the view passed to bind itself, not a child found by ID.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final AppCompatEditText customdialogEnterpasswordEt;

  @NonNull
  public final TextInputLayout dialogEnterpasswordTil;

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
   * Private, so instances come only from bind, which has already checked every reference for null
   * before calling this.
   */
  private FragmentInputpasswordAlertDialogBinding(@NonNull CardView rootView,
      @NonNull TextView alertMessage, @NonNull TextView alertTitle,
      @NonNull AppCompatEditText customdialogEnterpasswordEt,
      @NonNull TextInputLayout dialogEnterpasswordTil, @NonNull ButtonCompound negativeButton,
      @NonNull ButtonCompound positiveButton, @NonNull NestedScrollView scrollView4,
      @NonNull ConstraintLayout svLayout, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.customdialogEnterpasswordEt = customdialogEnterpasswordEt;
    this.dialogEnterpasswordTil = dialogEnterpasswordTil;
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
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentInputpasswordAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because parent.addView is called on
   * it.
   */
  @NonNull
  public static FragmentInputpasswordAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout parameters. Attaching is
    // done by hand below, so the view handed to bind is the inflated root and not the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(AppResources.layout.fragment_inputpassword_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are looked up first, so a root that is not a CardView fails with
   * ClassCastException only after all nine lookups succeed.
   */
  @NonNull
  public static FragmentInputpasswordAlertDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below and skips the
    // constructor. A successful pass never reaches the error path, because the block ends with a
    // return.
    missingId: {
      id = AppResources.id.alert_message;
      // The result type is inferred from the variable, so a view with this ID but of another class
      // fails with ClassCastException instead of the missing-view error.
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      // For example, if alert_message is found but alert_title is not, id still holds alert_title
      // when the block is left, so that name is reported and the later views are never searched.
      id = AppResources.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = AppResources.id.customdialog_enterpassword_et;
      AppCompatEditText customdialogEnterpasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (customdialogEnterpasswordEt == null) {
        break missingId;
      }

      id = AppResources.id.dialog_enterpassword_til;
      TextInputLayout dialogEnterpasswordTil = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnterpasswordTil == null) {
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

      // Reached only when every lookup returned a non-null view, so every field of the new binding
      // is set.
      return new FragmentInputpasswordAlertDialogBinding((CardView) rootView, alertMessage,
          alertTitle, customdialogEnterpasswordEt, dialogEnterpasswordTil, negativeButton,
          positiveButton, scrollView4, svLayout, titleLayout);
    }
    // getResourceName turns the integer ID into its package:type/entry name, which makes the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
