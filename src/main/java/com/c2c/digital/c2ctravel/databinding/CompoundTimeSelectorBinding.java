/*
 * Wraps one inflated compound_time_selector layout: a private ConstraintLayout root plus sixteen
 * required child views held as public final fields. Both inflate overloads end in bind, and a
 * caller that already has an inflated root can call bind directly. bind looks up every child by id
 * in a fixed order and builds the object only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first missing id. Nothing changes after construction, so
 * each field points at the same view for the life of the binding.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class CompoundTimeSelectorBinding implements ViewBinding {
  /**
   * Root view of the layout, passed to bind and cast to ConstraintLayout there; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxAm;

  @NonNull
  public final CheckBox checkBoxPm;

  @NonNull
  public final ConstraintLayout containerOutAm;

  @NonNull
  public final ConstraintLayout containerOutPm;

  @NonNull
  public final ConstraintLayout containerRetAm;

  @NonNull
  public final ConstraintLayout containerRetPm;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imgDepPm;

  @NonNull
  public final ImageView imgTimeArrival;

  @NonNull
  public final ImageView imgTimeArrivalPm;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView timeDepPm;

  @NonNull
  public final TextView tvTimeArrivalPm;

  @NonNull
  public final TextView tvTimeOutAm;

  @NonNull
  public final TextView tvTimeRetAm;

  @NonNull
  public final TextView tvToPm;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null view for
   * every argument.
   */
  private CompoundTimeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxAm, @NonNull CheckBox checkBoxPm,
      @NonNull ConstraintLayout containerOutAm, @NonNull ConstraintLayout containerOutPm,
      @NonNull ConstraintLayout containerRetAm, @NonNull ConstraintLayout containerRetPm,
      @NonNull ImageView imageView10, @NonNull ImageView imgDepPm,
      @NonNull ImageView imgTimeArrival, @NonNull ImageView imgTimeArrivalPm,
      @NonNull TextView textView26, @NonNull TextView timeDepPm,
      @NonNull TextView tvTimeArrivalPm, @NonNull TextView tvTimeOutAm,
      @NonNull TextView tvTimeRetAm, @NonNull TextView tvToPm) {
    this.rootView = rootView;
    this.checkBoxAm = checkBoxAm;
    this.checkBoxPm = checkBoxPm;
    this.containerOutAm = containerOutAm;
    this.containerOutPm = containerOutPm;
    this.containerRetAm = containerRetAm;
    this.containerRetPm = containerRetPm;
    this.imageView10 = imageView10;
    this.imgDepPm = imgDepPm;
    this.imgTimeArrival = imgTimeArrival;
    this.imgTimeArrivalPm = imgTimeArrivalPm;
    this.textView26 = textView26;
    this.timeDepPm = timeDepPm;
    this.tvTimeArrivalPm = tvTimeArrivalPm;
    this.tvTimeOutAm = tvTimeOutAm;
    this.tvTimeRetAm = tvTimeRetAm;
    this.tvToPm = tvToPm;
  }

  /**
   * The ViewBinding contract; returns the root, which is the view a caller adds to a container or
   * sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is left detached; the
   * caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static CompoundTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root even when it is not attached. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static CompoundTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: inflate then returns the layout's own root, while true would
    // return parent, which bind could not use as the root.
    View root = inflater.inflate(AppResources.layout.compound_time_selector, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a child is missing the exception is thrown after the
      // root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundTimeSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding exactly the view
    // that was not found. For example, if checkBox_am is found but checkBox_pm is not, the second
    // break exits with id equal to checkBox_pm. Lookups stop at the first miss, so the views after
    // it are never searched.
    missingId: {
      id = AppResources.id.checkBox_am;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none of them has the id.
      CheckBox checkBoxAm = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAm == null) {
        break missingId;
      }

      id = AppResources.id.checkBox_pm;
      CheckBox checkBoxPm = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPm == null) {
        break missingId;
      }

      id = AppResources.id.container_out_am;
      ConstraintLayout containerOutAm = ViewBindings.findChildViewById(rootView, id);
      if (containerOutAm == null) {
        break missingId;
      }

      id = AppResources.id.container_out_pm;
      ConstraintLayout containerOutPm = ViewBindings.findChildViewById(rootView, id);
      if (containerOutPm == null) {
        break missingId;
      }

      id = AppResources.id.container_ret_am;
      ConstraintLayout containerRetAm = ViewBindings.findChildViewById(rootView, id);
      if (containerRetAm == null) {
        break missingId;
      }

      id = AppResources.id.container_ret_pm;
      ConstraintLayout containerRetPm = ViewBindings.findChildViewById(rootView, id);
      if (containerRetPm == null) {
        break missingId;
      }

      id = AppResources.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = AppResources.id.img_dep_pm;
      ImageView imgDepPm = ViewBindings.findChildViewById(rootView, id);
      if (imgDepPm == null) {
        break missingId;
      }

      id = AppResources.id.img_time_arrival;
      ImageView imgTimeArrival = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeArrival == null) {
        break missingId;
      }

      id = AppResources.id.img_time_arrival_pm;
      ImageView imgTimeArrivalPm = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeArrivalPm == null) {
        break missingId;
      }

      id = AppResources.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = AppResources.id.time_dep_pm;
      TextView timeDepPm = ViewBindings.findChildViewById(rootView, id);
      if (timeDepPm == null) {
        break missingId;
      }

      id = AppResources.id.tv_time_arrival_pm;
      TextView tvTimeArrivalPm = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeArrivalPm == null) {
        break missingId;
      }

      id = AppResources.id.tv_time_out_am;
      TextView tvTimeOutAm = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOutAm == null) {
        break missingId;
      }

      id = AppResources.id.tv_time_ret_am;
      TextView tvTimeRetAm = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRetAm == null) {
        break missingId;
      }

      id = AppResources.id.tv_to_pm;
      TextView tvToPm = ViewBindings.findChildViewById(rootView, id);
      if (tvToPm == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new CompoundTimeSelectorBinding((ConstraintLayout) rootView, checkBoxAm, checkBoxPm,
          containerOutAm, containerOutPm, containerRetAm, containerRetPm, imageView10, imgDepPm,
          imgTimeArrival, imgTimeArrivalPm, textView26, timeDepPm, tvTimeArrivalPm, tvTimeOutAm,
          tvTimeRetAm, tvToPm);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it; the message is the
    // fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
