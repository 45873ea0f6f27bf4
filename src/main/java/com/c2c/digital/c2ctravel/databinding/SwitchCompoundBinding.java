/*
 * Binds the switch compound layout: a ConstraintLayout root holding description, switchPush and
 * title. The inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * three ids in that order and builds the binding only when all are found; otherwise it throws
 * NullPointerException naming the first missing id, so every field of a returned binding is
 * non-null.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class SwitchCompoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed as the platform android.widget.Switch, so in bind a view with this id whose class is not
   * a Switch throws ClassCastException.
   */
  @NonNull
  public final Switch switchPush;

  @NonNull
  public final TextView title;

  private SwitchCompoundBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull Switch switchPush, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.switchPush = switchPush;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCompoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCompoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.switch_compound, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the view is added only after
      // inflation, so bind still receives the layout's root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCompoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = AppResources.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.id.switch_push;
      Switch switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout, even if all three ids were found.
      return new SwitchCompoundBinding((ConstraintLayout) rootView, description, switchPush, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
