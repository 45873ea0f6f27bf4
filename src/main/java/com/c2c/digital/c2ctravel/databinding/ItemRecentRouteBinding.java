/*
 * Gives typed access to the root and four required views of the
 * AppResources.layout.item_recent_route layout: a divider, two station TextViews and a routeRow
 * LinearLayout. inflate builds the tree and hands it to bind. bind checks the views in declaration
 * order and builds the holder only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemRecentRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying this id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView fromStation;

  @NonNull
  public final LinearLayout routeRow;

  @NonNull
  public final TextView toStation;

  private ItemRecentRouteBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView fromStation, @NonNull LinearLayout routeRow, @NonNull TextView toStation) {
    this.rootView = rootView;
    this.divider = divider;
    this.fromStation = fromStation;
    this.routeRow = routeRow;
    this.toStation = toStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root itself, which bind then
    // casts to LinearLayout. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(AppResources.layout.item_recent_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentRouteBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // Every break skips the return. Because id is reassigned before each lookup, the throw reports
    // exactly the lookup that failed; for example, if toStation is absent after the other three
    // succeed, the message gives its name.
    missingId: {
      id = AppResources.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.fromStation;
      TextView fromStation = ViewBindings.findChildViewById(rootView, id);
      if (fromStation == null) {
        break missingId;
      }

      id = AppResources.id.routeRow;
      LinearLayout routeRow = ViewBindings.findChildViewById(rootView, id);
      if (routeRow == null) {
        break missingId;
      }

      id = AppResources.id.toStation;
      TextView toStation = ViewBindings.findChildViewById(rootView, id);
      if (toStation == null) {
        break missingId;
      }

      // The root and routeRow are both LinearLayouts; the root stays private and is reachable only
      // through getRoot.
      return new ItemRecentRouteBinding((LinearLayout) rootView, divider, fromStation, routeRow,
          toStation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
