/*
 * Binds the layout_recyclerview_for_railcard layout, whose LinearLayout root holds a RecyclerView.
 * inflate inflates the layout and passes the root to bind. bind needs only one lookup, so it
 * throws inline if the RecyclerView is absent instead of breaking out of a labelled block.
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

import com.c2c.digital.c2ctravel.R;

public final class LayoutRecyclerviewForRailcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the same LinearLayout as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout layoutRecyclerViewForRailcard;

  @NonNull
  public final RecyclerView recyclerViewRailcardCreateAccount;

  @NonNull
  public static LayoutRecyclerviewForRailcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewForRailcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind. Attaching happens afterwards and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_recyclerview_for_railcard, parent, false);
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

  private LayoutRecyclerviewForRailcardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRecyclerViewForRailcard,
      @NonNull RecyclerView recyclerViewRailcardCreateAccount) {
    this.rootView = rootView;
    this.layoutRecyclerViewForRailcard = layoutRecyclerViewForRailcard;
    this.recyclerViewRailcardCreateAccount = recyclerViewRailcardCreateAccount;
  }

  @NonNull
  public static LayoutRecyclerviewForRailcardBinding bind(@NonNull View rootView) {
    // The root is taken by cast, not looked up, because findChildViewById searches only below the
    // root. A root of another type throws ClassCastException here, before any lookup.
    LinearLayout layoutRecyclerViewForRailcard = (LinearLayout) rootView;

    int id = R.id.recyclerView_railcard_create_account;
    RecyclerView recyclerViewRailcardCreateAccount = ViewBindings.findChildViewById(rootView, id);
    if (recyclerViewRailcardCreateAccount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutRecyclerviewForRailcardBinding(layoutRecyclerViewForRailcard,
        layoutRecyclerViewForRailcard, recyclerViewRailcardCreateAccount);
  }
}
