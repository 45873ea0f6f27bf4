/*
 * Wraps one inflated compound_warning_replacement layout, holding its ConstraintLayout root and
 * eight required child views. The inflate overloads inflate the layout and hand the root to bind.
 * bind finds each child by id in declaration order and builds the object only if every one exists.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class CompoundWarningReplacementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  /**
   * A child found by its own id below the root, so it is a different view from the private
   * rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerBusJd;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgBus;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes a view found under rootView for every argument.
   */
  private CompoundWarningReplacementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerBusJd, @NonNull TextView description,
      @NonNull ImageView imageView6, @NonNull ImageView imgBus, @NonNull TextView textView3,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.container = container;
    this.containerBusJd = containerBusJd;
    this.description = description;
    this.imageView6 = imageView6;
    this.imgBus = imgBus;
    this.textView3 = textView3;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompoundWarningReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true, and in that case it must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static CompoundWarningReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself rather than parent, so bind always
    // receives the right view.
    View root = inflater.inflate(AppResources.layout.compound_warning_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundWarningReplacementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break reports that exact view. For example, if chevron
    // and container exist but container_bus_jd does not, the block exits with id equal to
    // container_bus_jd, and description and the later views are never searched.
    missingId: {
      id = AppResources.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = AppResources.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.id.container_bus_jd;
      ConstraintLayout containerBusJd = ViewBindings.findChildViewById(rootView, id);
      if (containerBusJd == null) {
        break missingId;
      }

      id = AppResources.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = AppResources.id.img_bus;
      ImageView imgBus = ViewBindings.findChildViewById(rootView, id);
      if (imgBus == null) {
        break missingId;
      }

      id = AppResources.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new CompoundWarningReplacementBinding((ConstraintLayout) rootView, chevron, container,
          containerBusJd, description, imageView6, imgBus, textView3, title);
    }
    // Converts the int id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
