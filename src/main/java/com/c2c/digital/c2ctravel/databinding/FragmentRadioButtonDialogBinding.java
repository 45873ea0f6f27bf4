/*
 * Holds typed references to the views of the radio button dialog layout, whose root must be a
 * CardView holding two radio buttons with their descriptions, a title, an icon, a dismiss button
 * and a separator. The inflate methods build the tree and pass its root to bind. bind finds each
 * view by id in a fixed order and throws on the first one absent, naming it; otherwise the private
 * constructor stores all eight views in final fields.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class FragmentRadioButtonDialogBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot; unlike the views below, it is exposed through no public
   * field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton allLineRadioBtn;

  @NonNull
  public final TextView roverAllLineDescription;

  @NonNull
  public final Button roverDialogDismissBtn;

  @NonNull
  public final TextView roverDialogTitle;

  @NonNull
  public final ImageView roverInfoIcon;

  @NonNull
  public final TextView roverZone16Description;

  @NonNull
  public final View separatorDuration;

  @NonNull
  public final RadioButton zone16RadioBtn;

  private FragmentRadioButtonDialogBinding(@NonNull CardView rootView,
      @NonNull RadioButton allLineRadioBtn, @NonNull TextView roverAllLineDescription,
      @NonNull Button roverDialogDismissBtn, @NonNull TextView roverDialogTitle,
      @NonNull ImageView roverInfoIcon, @NonNull TextView roverZone16Description,
      @NonNull View separatorDuration, @NonNull RadioButton zone16RadioBtn) {
    this.rootView = rootView;
    this.allLineRadioBtn = allLineRadioBtn;
    this.roverAllLineDescription = roverAllLineDescription;
    this.roverDialogDismissBtn = roverDialogDismissBtn;
    this.roverDialogTitle = roverDialogTitle;
    this.roverInfoIcon = roverInfoIcon;
    this.roverZone16Description = roverZone16Description;
    this.separatorDuration = separatorDuration;
    this.zone16RadioBtn = zone16RadioBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentRadioButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not the parent, is returned and bound, while a
    // non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(AppResources.layout.fragment_radio_button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioButtonDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out to the error path with id still set to the failed lookup, so
    // later lookups and the constructor are skipped.
    missingId: {
      id = AppResources.id.all_line_radio_btn;
      RadioButton allLineRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (allLineRadioBtn == null) {
        break missingId;
      }

      id = AppResources.id.rover_all_line_description;
      TextView roverAllLineDescription = ViewBindings.findChildViewById(rootView, id);
      if (roverAllLineDescription == null) {
        break missingId;
      }

      id = AppResources.id.rover_dialog_dismiss_btn;
      Button roverDialogDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (roverDialogDismissBtn == null) {
        break missingId;
      }

      id = AppResources.id.rover_dialog_title;
      TextView roverDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (roverDialogTitle == null) {
        break missingId;
      }

      id = AppResources.id.rover_info_icon;
      ImageView roverInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (roverInfoIcon == null) {
        break missingId;
      }

      id = AppResources.id.rover_zone_1_6_description;
      TextView roverZone16Description = ViewBindings.findChildViewById(rootView, id);
      if (roverZone16Description == null) {
        break missingId;
      }

      id = AppResources.id.separator_duration;
      View separatorDuration = ViewBindings.findChildViewById(rootView, id);
      if (separatorDuration == null) {
        break missingId;
      }

      // Field names drop the id's underscores, so the id zone1_6_radio_btn is exposed as
      // zone16RadioBtn.
      id = AppResources.id.zone1_6_radio_btn;
      RadioButton zone16RadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (zone16RadioBtn == null) {
        break missingId;
      }

      // The root is cast to CardView only after all eight lookups succeed, so a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new FragmentRadioButtonDialogBinding((CardView) rootView, allLineRadioBtn,
          roverAllLineDescription, roverDialogDismissBtn, roverDialogTitle, roverInfoIcon,
          roverZone16Description, separatorDuration, zone16RadioBtn);
    }
    // The exception names the first absent view by its full resource name, for example ending in
    // id/rover_info_icon if that icon were missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
