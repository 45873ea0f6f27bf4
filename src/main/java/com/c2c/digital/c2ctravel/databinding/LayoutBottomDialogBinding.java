/*
 * Wraps the layout_bottom_dialog layout so callers get its LinearLayout root and its FrameLayout
 * container as typed fields instead of looking them up by id. Callers either inflate, which
 * inflates the layout and then binds it, or call bind on a view that is already inflated. Both
 * paths end in the private constructor, so every instance holds non-null views, and if a view is
 * missing no instance is made at all.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.R;

public final class LayoutBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutBottomDialogContainer;

  @NonNull
  public static LayoutBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done by hand below, so when attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutBottomDialogContainer) {
    this.rootView = rootView;
    this.layoutBottomDialogContainer = layoutBottomDialogContainer;
  }

  @NonNull
  public static LayoutBottomDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.layout_bottom_dialog_container;
      FrameLayout layoutBottomDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomDialogContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutBottomDialogBinding((LinearLayout) rootView, layoutBottomDialogContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
