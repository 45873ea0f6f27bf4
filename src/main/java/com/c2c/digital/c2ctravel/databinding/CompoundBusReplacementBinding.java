/*
 * Exposes the views of the compound_bus_replacement layout: the root ConstraintLayout, a Group, a
 * Guideline, an ImageView and a TextView label. inflate creates the tree and calls bind. bind uses
 * the root as container and resolves the other four by ID, throwing if any is absent.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class CompoundBusReplacementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView label;

  /**
   * Private, so instances exist only after bind has found every child; rootView and container
   * receive the same view.
   */
  private CompoundBusReplacementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Group group, @NonNull Guideline guideline,
      @NonNull ImageView imageView, @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.group = group;
    this.guideline = guideline;
    this.imageView = imageView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompoundBusReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundBusReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, parent must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(AppResources.layout.compound_bus_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups run in a fixed order over the views inside rootView; the first one that returns
   * null ends the search and leads to the exception.
   */
  @NonNull
  public static CompoundBusReplacementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The root is cast rather than searched, so id is not set here. A root that is not a
      // ConstraintLayout throws ClassCastException before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Group and Guideline are found by ID like ordinary children, so each must be nested inside
      // the root.
      id = AppResources.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = AppResources.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = AppResources.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when group, guideline, imageView and label were all found; the root is passed
      // twice, once as rootView and once as container.
      return new CompoundBusReplacementBinding((ConstraintLayout) rootView, container, group,
          guideline, imageView, label);
    }
    // id holds the ID of the lookup that failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
