/*
 * Binds the local bus layout, whose root is the only view it references. Both inflate forms load
 * the layout and pass the root to bind, which checks it and casts it.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.c2c.digital.c2ctravel.AppResources;

public final class ActivityLocalBusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLocalBusBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to the parent only when asked; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.activity_local_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalBusBinding bind(@NonNull View rootView) {
    // Explicit check despite the NonNull annotation, so a null root fails here with the message
    // rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLocalBusBinding((ConstraintLayout) rootView);
  }
}
