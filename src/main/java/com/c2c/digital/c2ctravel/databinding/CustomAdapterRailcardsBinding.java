/*
 * Wraps one inflated custom_adapter_railcards layout, holding its LinearLayout root, the
 * deleteRailcard image and two text views. The inflate overloads end in bind, which looks up the
 * children by id and throws a NullPointerException naming the first one missing. The linearLayout
 * field is the root itself, not a separate child, so it and getRoot() return the same object.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class CustomAdapterRailcardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteRailcard;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvTypeRailcard;

  @NonNull
  public final TextView tvTypeRailcardPassengers;

  private CustomAdapterRailcardsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteRailcard, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvTypeRailcard, @NonNull TextView tvTypeRailcardPassengers) {
    this.rootView = rootView;
    this.deleteRailcard = deleteRailcard;
    this.linearLayout = linearLayout;
    this.tvTypeRailcard = tvTypeRailcard;
    this.tvTypeRailcardPassengers = tvTypeRailcardPassengers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAdapterRailcardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it;
   * otherwise parent only supplies layout params.
   */
  @NonNull
  public static CustomAdapterRailcardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.custom_adapter_railcards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAdapterRailcardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break reports that exact view. For example, if
    // deleteRailcard exists but tv_type_railcard does not, id equals tv_type_railcard when the
    // block exits.
    missingId: {
      id = AppResources.id.deleteRailcard;
      ImageView deleteRailcard = ViewBindings.findChildViewById(rootView, id);
      if (deleteRailcard == null) {
        break missingId;
      }

      // Taken straight from rootView rather than looked up, so it can never be missing. Because id
      // is not changed here, a later miss still reports the right view. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = AppResources.id.tv_type_railcard;
      TextView tvTypeRailcard = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRailcard == null) {
        break missingId;
      }

      id = AppResources.id.tv_type_railcard_passengers;
      TextView tvTypeRailcardPassengers = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRailcardPassengers == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as linearLayout.
      return new CustomAdapterRailcardsBinding((LinearLayout) rootView, deleteRailcard, linearLayout,
          tvTypeRailcard, tvTypeRailcardPassengers);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
