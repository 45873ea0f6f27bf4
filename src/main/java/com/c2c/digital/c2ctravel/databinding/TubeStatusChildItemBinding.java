/*
 * Binds the tube status child item layout, whose LinearLayout root holds the single TextView
 * childExpandableListTubeStatusDescription. bind looks up that one id among the root's descendants
 * and returns a binding holding the root and that view. If the id is absent, it throws
 * NullPointerException naming the id. The inflate overloads inflate the layout and pass its root
 * to bind.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class TubeStatusChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childExpandableListTubeStatusDescription;

  private TubeStatusChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childExpandableListTubeStatusDescription) {
    this.rootView = rootView;
    this.childExpandableListTubeStatusDescription = childExpandableListTubeStatusDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TubeStatusChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TubeStatusChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root; attachment waits
    // until after inflation, so the value returned here is the item root, not the parent.
    View root = inflater.inflate(AppResources.layout.tube_status_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TubeStatusChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = AppResources.id.child_expandable_list_tube_status_description;
      TextView childExpandableListTubeStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (childExpandableListTubeStatusDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException after the lookup has succeeded.
      return new TubeStatusChildItemBinding((LinearLayout) rootView,
          childExpandableListTubeStatusDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
