/*
 * Binds a layout whose FrameLayout root has no child views referenced here, so the binding exposes
 * only getRoot. inflate creates the layout and passes its root to bind. bind checks it for null
 * and wraps it.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.c2c.digital.c2ctravel.AppResources;

public final class FragmentSeasonTicketListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static FragmentSeasonTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the FrameLayout root rather than the parent.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_season_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentSeasonTicketListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentSeasonTicketListBinding bind(@NonNull View rootView) {
    // The check is needed because casting null to FrameLayout succeeds. Without it, a binding with
    // a null root could be returned despite getRoot being declared non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new FragmentSeasonTicketListBinding((FrameLayout) rootView);
  }
}
