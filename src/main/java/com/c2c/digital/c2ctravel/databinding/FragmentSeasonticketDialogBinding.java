/*
 * Gives typed access to the season-ticket dialog layout: an app bar, a toolbar and two text views
 * inside a ScrollView root. inflate creates the layout and passes its root to bind. bind resolves
 * the four children in order and either builds the instance or throws an exception naming the
 * first ID it could not find.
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

public final class FragmentSeasonticketDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescriptionService;

  @NonNull
  public final TextView tvInfoSeasonTicket;

  @NonNull
  public static FragmentSeasonticketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container's layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonticketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the ScrollView root rather than the parent.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_seasonticket_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  private FragmentSeasonticketDialogBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescriptionService, @NonNull TextView tvInfoSeasonTicket) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.tvDescriptionService = tvDescriptionService;
    this.tvInfoSeasonTicket = tvInfoSeasonTicket;
  }

  @NonNull
  public static FragmentSeasonticketDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      id = AppResources.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      // The target type is the androidx Toolbar, so a platform Toolbar at this ID would throw
      // ClassCastException here instead of breaking out.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.tv_description_service;
      TextView tvDescriptionService = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionService == null) {
        break missingId;
      }

      id = AppResources.id.tv_info_season_ticket;
      TextView tvInfoSeasonTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSeasonTicket == null) {
        break missingId;
      }

      // A ScrollView holds at most one direct child, so these views sit below that child and are
      // found further down the tree. A root that is not a ScrollView fails this cast.
      return new FragmentSeasonticketDialogBinding((ScrollView) rootView, appBarLayout, toolbar,
          tvDescriptionService, tvInfoSeasonTicket);
    }
    // Converts the ID of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
