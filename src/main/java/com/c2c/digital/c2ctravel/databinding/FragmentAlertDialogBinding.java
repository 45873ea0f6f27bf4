/*
 * Binds the alert dialog layout, rooted at a CardView, to its icon, title, message, two
 * ButtonCompound buttons and the scroll and constraint containers around them. inflate creates the
 * tree from AppResources.layout.fragment_alert_dialog and calls bind. bind resolves the eight
 * children by id in field order and throws a NullPointerException naming the first absent one;
 * otherwise the private constructor stores them as final, non-null fields.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

public final class FragmentAlertDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  /**
   * negativeButton and positiveButton share a type, so their lookups and constructor arguments are
   * told apart only by order; swapping them would still compile.
   */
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

  private FragmentAlertDialogBinding(@NonNull CardView rootView, @NonNull ImageView alertIcon,
      @NonNull TextView alertMessage, @NonNull TextView alertTitle,
      @NonNull ButtonCompound negativeButton, @NonNull ButtonCompound positiveButton,
      @NonNull NestedScrollView scrollView4, @NonNull ConstraintLayout svLayout,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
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

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only supplies layout params for the CardView root, because the inflater
   * never attaches. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it, and the
    // return inside runs only if all eight views exist.
    missingId: {
      id = AppResources.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = AppResources.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = AppResources.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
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

      // Lookups search the whole subtree below the CardView, so sv_layout and title_layout resolve
      // wherever they sit inside it.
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

      // The cast to CardView happens only after all lookups pass, so a root of another type raises
      // a ClassCastException rather than the missing-view message.
      return new FragmentAlertDialogBinding((CardView) rootView, alertIcon, alertMessage, alertTitle,
          negativeButton, positiveButton, scrollView4, svLayout, titleLayout);
    }
    // For example, a layout without alert_icon leaves id at AppResources.id.alert_icon, and the
    // message ends with that resource's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
