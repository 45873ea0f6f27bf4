/*
 * Binds the tube status item layout: a LinearLayout root with two TextViews, tubeLineName and
 * tubeLineStatus. bind finds both by id among the root's descendants, name first, and returns the
 * binding only when both exist. Otherwise it throws NullPointerException naming the first id not
 * found, so if both are absent only the tubeLineName id is reported.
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

public final class TubeStatusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tubeLineName;

  @NonNull
  public final TextView tubeLineStatus;

  private TubeStatusItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tubeLineName,
      @NonNull TextView tubeLineStatus) {
    this.rootView = rootView;
    this.tubeLineName = tubeLineName;
    this.tubeLineStatus = tubeLineStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TubeStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params are not built for the root and the view is not attached; the
    // caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TubeStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.tube_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TubeStatusItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = AppResources.id.tube_line_name;
      TextView tubeLineName = ViewBindings.findChildViewById(rootView, id);
      if (tubeLineName == null) {
        break missingId;
      }

      id = AppResources.id.tube_line_status;
      TextView tubeLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tubeLineStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even when both views were found.
      return new TubeStatusItemBinding((LinearLayout) rootView, tubeLineName, tubeLineStatus);
    }
    // Reached only through a break; id then holds the id whose lookup returned null, and its full
    // resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
