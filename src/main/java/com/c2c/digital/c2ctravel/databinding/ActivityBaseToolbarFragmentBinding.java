/*
 * Binds the activity_base_toolbar_fragment layout, resolving three views: a loader container, its
 * progress bar and the content container; it looks up no toolbar or title view. inflate builds the
 * tree and hands the root to bind, which either returns a binding with all three fields set or
 * throws, so the fields are never null.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class ActivityBaseToolbarFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout baseActivityLoaderContainer;

  @NonNull
  public final ProgressBar baseActivityProgressbar;

  @NonNull
  public final FrameLayout contentLayoutContainer;

  /**
   * Inflates detached and without a parent.
   */
  @NonNull
  public static ActivityBaseToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens explicitly so it can
    // follow inflation.
    View root = inflater.inflate(AppResources.layout.activity_base_toolbar_fragment, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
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

  private ActivityBaseToolbarFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout baseActivityLoaderContainer,
      @NonNull ProgressBar baseActivityProgressbar, @NonNull FrameLayout contentLayoutContainer) {
    this.rootView = rootView;
    this.baseActivityLoaderContainer = baseActivityLoaderContainer;
    this.baseActivityProgressbar = baseActivityProgressbar;
    this.contentLayoutContainer = contentLayoutContainer;
  }

  @NonNull
  public static ActivityBaseToolbarFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks go in field order; if only content_layout_container is absent, the first two lookups
    // succeed and id is left holding that id when the break leaves the block.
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

      // The cast needs the layout's root to be a ConstraintLayout.
      return new ActivityBaseToolbarFragmentBinding((ConstraintLayout) rootView,
          baseActivityLoaderContainer, baseActivityProgressbar, contentLayoutContainer);
    }
    // A missing view surfaces as a NullPointerException naming the resource, not as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
