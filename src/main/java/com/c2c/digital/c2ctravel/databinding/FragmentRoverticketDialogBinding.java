/*
 * Binds the fragment_roverticket_dialog layout to a class holding its ScrollView root, an
 * AppBarLayout, an AppCompat Toolbar and a TextView. inflate builds the tree and hands its root to
 * bind, which looks up the three ids in order. Only when all are found does it build the binding;
 * otherwise it throws a NullPointerException naming the id that failed.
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

public final class FragmentRoverticketDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRoverRestrictions;

  private FragmentRoverticketDialogBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvRoverRestrictions) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.tvRoverRestrictions = tvRoverRestrictions;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoverticketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoverticketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so this returns the layout's root, which bind needs; attaching to parent,
    // when requested, is done on the next lines and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_roverticket_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoverticketDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three lookups search below rootView in this order, and the first null one stops the
      // rest.
      id = AppResources.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.tv_rover_restrictions;
      TextView tvRoverRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (tvRoverRestrictions == null) {
        break missingId;
      }

      // The toolbar local is the AppCompat Toolbar class, so a platform Toolbar carrying this id
      // would fail its assignment with ClassCastException; the root must likewise be a ScrollView
      // for this cast.
      return new FragmentRoverticketDialogBinding((ScrollView) rootView, appBarLayout, toolbar,
          tvRoverRestrictions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
