/*
 * Gives typed access to the views of the live travel screen layout. inflate loads the layout and
 * passes its root to bind. bind looks up each required child by ID and hands them all to the
 * private constructor. A binding exists only when every listed view was found; otherwise bind
 * throws first. Every field is final and set once, so the references stay fixed for the binding's
 * lifetime.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.c2c.digital.c2ctravel.AppResources;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLiveTravelBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to
   * ConstraintLayout only after all child lookups succeed, so a root of another type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView openLiveTravelDrawerInfo;

  @NonNull
  public final TabItem tabItemC2cStatus;

  @NonNull
  public final TabItem tabItemDeparturesArrivals;

  @NonNull
  public final TabItem tabItemStations;

  @NonNull
  public final TabItem tabItemTubeStatus;

  @NonNull
  public final TabLayout tabLayoutLiveTravel;

  @NonNull
  public final Toolbar toolbarLiveTravel;

  @NonNull
  public final ViewPager viewPagerContainFragment;

  private FragmentLiveTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView openLiveTravelDrawerInfo, @NonNull TabItem tabItemC2cStatus,
      @NonNull TabItem tabItemDeparturesArrivals, @NonNull TabItem tabItemStations,
      @NonNull TabItem tabItemTubeStatus, @NonNull TabLayout tabLayoutLiveTravel,
      @NonNull Toolbar toolbarLiveTravel, @NonNull ViewPager viewPagerContainFragment) {
    this.rootView = rootView;
    this.openLiveTravelDrawerInfo = openLiveTravelDrawerInfo;
    this.tabItemC2cStatus = tabItemC2cStatus;
    this.tabItemDeparturesArrivals = tabItemDeparturesArrivals;
    this.tabItemStations = tabItemStations;
    this.tabItemTubeStatus = tabItemTubeStatus;
    this.tabLayoutLiveTravel = tabLayoutLiveTravel;
    this.toolbarLiveTravel = toolbarLiveTravel;
    this.viewPagerContainFragment = viewPagerContainFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the view is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentLiveTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given, so the parent only supplies layout
    // params. Inflating with attach true would return the parent instead of the layout's own root,
    // which bind needs.
    View root = inflater.inflate(AppResources.layout.fragment_live_travel, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTravelBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still holding the ID just tried. Lookups run in a fixed order, so if both
    // tab_item_stations and toolbar_liveTravel are missing, only tab_item_stations is named.
    missingId: {
      id = AppResources.id.open_live_travel_drawer_info;
      ImageView openLiveTravelDrawerInfo = ViewBindings.findChildViewById(rootView, id);
      if (openLiveTravelDrawerInfo == null) {
        break missingId;
      }

      id = AppResources.id.tab_item_c2c_status;
      TabItem tabItemC2cStatus = ViewBindings.findChildViewById(rootView, id);
      if (tabItemC2cStatus == null) {
        break missingId;
      }

      id = AppResources.id.tab_item_departures_arrivals;
      TabItem tabItemDeparturesArrivals = ViewBindings.findChildViewById(rootView, id);
      if (tabItemDeparturesArrivals == null) {
        break missingId;
      }

      id = AppResources.id.tab_item_stations;
      TabItem tabItemStations = ViewBindings.findChildViewById(rootView, id);
      if (tabItemStations == null) {
        break missingId;
      }

      id = AppResources.id.tab_item_tube_status;
      TabItem tabItemTubeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tabItemTubeStatus == null) {
        break missingId;
      }

      id = AppResources.id.tabLayout_live_travel;
      TabLayout tabLayoutLiveTravel = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLiveTravel == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_liveTravel;
      Toolbar toolbarLiveTravel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLiveTravel == null) {
        break missingId;
      }

      id = AppResources.id.view_pager_contain_fragment;
      ViewPager viewPagerContainFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainFragment == null) {
        break missingId;
      }

      return new FragmentLiveTravelBinding((ConstraintLayout) rootView, openLiveTravelDrawerInfo,
          tabItemC2cStatus, tabItemDeparturesArrivals, tabItemStations, tabItemTubeStatus,
          tabLayoutLiveTravel, toolbarLiveTravel, viewPagerContainFragment);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
