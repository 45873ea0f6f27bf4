/*
 * Gives typed access to the three required views of the live travel dialog layout, whose root is a
 * ScrollView: inflate creates the view tree and hands it to bind, and bind either finds all three
 * children and builds the binding or throws a NullPointerException naming the first absent id.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentLivetravelDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMoreDetailsLieTravel;

  /**
   * Only bind calls this, after each child has passed its null check.
   */
  private FragmentLivetravelDialogBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvMoreDetailsLieTravel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.tvMoreDetailsLieTravel = tvMoreDetailsLieTravel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivetravelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivetravelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand below, so the returned root is always
    // this layout's ScrollView even when a parent is given.
    View root = inflater.inflate(AppResources.layout.fragment_livetravel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivetravelDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Checked in the order appBarLayout, toolbar, tv_more_details_lie_travel; if the toolbar and
    // the text view are both absent, only the toolbar's id ends up in the message.
    missingId: {
      id = AppResources.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.tv_more_details_lie_travel;
      TextView tvMoreDetailsLieTravel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetailsLieTravel == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException when bind is handed a root that is not a
      // ScrollView.
      return new FragmentLivetravelDialogBinding((ScrollView) rootView, appBarLayout, toolbar,
          tvMoreDetailsLieTravel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
