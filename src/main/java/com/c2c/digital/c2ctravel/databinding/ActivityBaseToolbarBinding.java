/*
 * Binds the base toolbar layout to typed fields: a loader container and its progress bar, a
 * content container, a Toolbar and its title TextView. inflate creates the tree under a
 * ConstraintLayout root, and bind resolves the five child views by id. A binding exists only when
 * all five are found, so callers can read the public final fields directly without null checks.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class ActivityBaseToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout baseActivityLoaderContainer;

  @NonNull
  public final ProgressBar baseActivityProgressbar;

  @NonNull
  public final FrameLayout contentLayoutContainer;

  @NonNull
  public final Toolbar genericToolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Same as inflating with no parent and no attaching.
   */
  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for it, while false defers
    // attaching to the check below.
    View root = inflater.inflate(AppResources.layout.activity_base_toolbar, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityBaseToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout baseActivityLoaderContainer,
      @NonNull ProgressBar baseActivityProgressbar, @NonNull FrameLayout contentLayoutContainer,
      @NonNull Toolbar genericToolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.baseActivityLoaderContainer = baseActivityLoaderContainer;
    this.baseActivityProgressbar = baseActivityProgressbar;
    this.contentLayoutContainer = contentLayoutContainer;
    this.genericToolbar = genericToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityBaseToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first miss; for example, if the loader container
    // is found but the progress bar is not, id still holds base_activity_progressbar and the
    // thrown message names that resource.
    missingId: {
      id = AppResources.id.base_activity_loader_container;
      FrameLayout baseActivityLoaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityLoaderContainer == null) {
        break missingId;
      }

      id = AppResources.id.base_activity_progressbar;
      ProgressBar baseActivityProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityProgressbar == null) {
        break missingId;
      }

      id = AppResources.id.content_layout_container;
      FrameLayout contentLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutContainer == null) {
        break missingId;
      }

      id = AppResources.id.generic_toolbar;
      Toolbar genericToolbar = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbar == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ActivityBaseToolbarBinding((ConstraintLayout) rootView,
          baseActivityLoaderContainer, baseActivityProgressbar, contentLayoutContainer,
          genericToolbar, toolbarTitle);
    }
    // getResourceName turns the failing id into its full package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
