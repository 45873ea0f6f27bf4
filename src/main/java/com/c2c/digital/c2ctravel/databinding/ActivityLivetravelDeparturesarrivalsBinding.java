/*
 * Wraps the inflated departures and arrivals screen so callers reach its station bar, pager, tabs
 * and toolbar through typed fields instead of id lookups. Both inflate overloads load the layout
 * and pass its root to bind. Bind looks up each child by id in a fixed order and builds the
 * instance through the private constructor. The binding holds only final references, so it
 * reflects the views present at bind time.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed view references for the live travel departures and arrivals layout. Every field is
 * non-null once bind returns, except the tab items: a TabLayout keeps its own items only as tabs.
 */
public final class ActivityLivetravelDeparturesarrivalsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OriginDestinationCompound departuresarrivalStationsTopbar;

  @NonNull
  public final ViewPager livetravelDeparturesarrivalsViewpager;

  @Nullable
  public final TabItem tabItemArrivals;

  @Nullable
  public final TabItem tabItemDepartures;

  @NonNull
  public final TabLayout tablayoutDeparturesarrivals;

  @NonNull
  public final Toolbar toolbarDeparturesarrival;

  /**
   * Private so that instances come only from bind, after each required view has been found.
   */
  private ActivityLivetravelDeparturesarrivalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull OriginDestinationCompound departuresarrivalStationsTopbar,
      @NonNull ViewPager livetravelDeparturesarrivalsViewpager, @Nullable TabItem tabItemArrivals,
      @Nullable TabItem tabItemDepartures, @NonNull TabLayout tablayoutDeparturesarrivals,
      @NonNull Toolbar toolbarDeparturesarrival) {
    this.rootView = rootView;
    this.departuresarrivalStationsTopbar = departuresarrivalStationsTopbar;
    this.livetravelDeparturesarrivalsViewpager = livetravelDeparturesarrivalsViewpager;
    this.tabItemArrivals = tabItemArrivals;
    this.tabItemDepartures = tabItemDepartures;
    this.tablayoutDeparturesarrivals = tablayoutDeparturesarrivals;
    this.toolbarDeparturesarrival = toolbarDeparturesarrival;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout parameters for the
   * root view.
   */
  @NonNull
  public static ActivityLivetravelDeparturesarrivalsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout parameters. Attachment happens afterwards
   * with addView, only when attachToParent is true, and then parent must not be null or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityLivetravelDeparturesarrivalsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_livetravel_departuresarrivals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views one by one, and the first one absent stops the lookup. Only that
   * id is reported, even if several are missing.
   */
  @NonNull
  public static ActivityLivetravelDeparturesarrivalsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.id.departuresarrival_stations_topbar;
      OriginDestinationCompound departuresarrivalStationsTopbar = ViewBindings.findChildViewById(rootView, id);
      if (departuresarrivalStationsTopbar == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_departuresarrivals_viewpager;
      ViewPager livetravelDeparturesarrivalsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (livetravelDeparturesarrivalsViewpager == null) {
        break missingId;
      }

      // Not required: a tab item inside the TabLayout becomes a tab and is never added as a view.
      id = AppResources.id.tab_item_arrivals;
      TabItem tabItemArrivals = ViewBindings.findChildViewById(rootView, id);

      id = AppResources.id.tab_item_departures;
      TabItem tabItemDepartures = ViewBindings.findChildViewById(rootView, id);

      id = AppResources.id.tablayout_departuresarrivals;
      TabLayout tablayoutDeparturesarrivals = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutDeparturesarrivals == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_departuresarrival;
      Toolbar toolbarDeparturesarrival = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDeparturesarrival == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast fails with ClassCastException
      // if the layout's root is some other view type.
      return new ActivityLivetravelDeparturesarrivalsBinding((ConstraintLayout) rootView,
          departuresarrivalStationsTopbar, livetravelDeparturesarrivalsViewpager, tabItemArrivals,
          tabItemDepartures, tablayoutDeparturesarrivals, toolbarDeparturesarrival);
    }
    // The name has the form package:id/entry. For example, it ends in id/toolbar_departuresarrival
    // when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name rather than by raw integer id, so it can be
    // matched to the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
