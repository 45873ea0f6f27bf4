/*
 * Wraps the disabled_text layout, whose whole content is a single TextView acting as the root, so
 * the binding exposes nothing but getRoot().
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.c2c.digital.c2ctravel.AppResources;

public final class DisabledTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public static DisabledTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisabledTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.disabled_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private DisabledTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static DisabledTextBinding bind(@NonNull View rootView) {
    // An explicit check despite the NonNull annotation, since annotations are not enforced at
    // runtime; a null root fails here with the message rootView instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; the cast requires the root to be a TextView.
    return new DisabledTextBinding((TextView) rootView);
  }
}
