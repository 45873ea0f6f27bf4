/*
 * Binds the fragment_reservation_info layout, whose root is a LinearLayout, to a class holding
 * that root and its single RecyclerView. The inflate overloads inflate the layout and pass the
 * root to bind. bind checks for the one child id and either builds the binding or throws, naming
 * the absent id.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class FragmentReservationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReservationInfo;

  private FragmentReservationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReservationInfo) {
    this.rootView = rootView;
    this.rvReservationInfo = rvReservationInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the call returns this layout's root, which bind and
    // the LinearLayout cast need; attaching, if asked, follows by hand and needs a non-null
    // parent.
    View root = inflater.inflate(AppResources.layout.fragment_reservation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.rv_reservation_info;
      RecyclerView rvReservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvReservationInfo == null) {
        break missingId;
      }

      // Reached only when the lookup found the RecyclerView; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentReservationInfoBinding((LinearLayout) rootView, rvReservationInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
