/*
 * Wraps a layout whose root is itself a ListView with no bound children, so the binding holds only
 * that root. inflate builds the layout and hands it to bind, which rejects null and casts the
 * view.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.c2c.digital.c2ctravel.AppResources;

public final class ListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ListView itself rather than the parent, which
    // bind relies on for its cast.
    View root = inflater.inflate(AppResources.layout.list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ListView getRoot() {
    return rootView;
  }

  private ListItemLayoutBinding(@NonNull ListView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ListItemLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; a root that is not a ListView throws ClassCastException here.
    return new ListItemLayoutBinding((ListView) rootView);
  }
}
