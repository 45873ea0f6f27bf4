/*
 * Gives typed access to the views of the journey-planning screen: a swipe-to-refresh root plus an
 * app bar, a toolbar, tab views, a tab strip and a pager. inflate builds the tree and passes its
 * root to bind, which looks up each child by id and constructs the binding only when all of them
 * are present; otherwise it throws with the missing id's name. The refresh container is exposed
 * twice, through getRoot and through the swiperefresh field, and both name the same object.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.c2c.digital.c2ctravel.AppResources;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPlanJourneyBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView livestatusImageview;

  @NonNull
  public final ImageView openDrawerInfo;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TabItem tabFlexi;

  @NonNull
  public final TabItem tabRover;

  @NonNull
  public final TabItem tabSeasonTicket;

  @NonNull
  public final TabItem tabTicket;

  @NonNull
  public final ViewPager tabViewpagerContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPlanJourneyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView livestatusImageview,
      @NonNull ImageView openDrawerInfo, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TabItem tabFlexi, @NonNull TabItem tabRover, @NonNull TabItem tabSeasonTicket,
      @NonNull TabItem tabTicket, @NonNull ViewPager tabViewpagerContainer,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.livestatusImageview = livestatusImageview;
    this.openDrawerInfo = openDrawerInfo;
    this.swiperefresh = swiperefresh;
    this.tabFlexi = tabFlexi;
    this.tabRover = tabRover;
    this.tabSeasonTicket = tabSeasonTicket;
    this.tabTicket = tabTicket;
    this.tabViewpagerContainer = tabViewpagerContainer;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and the caller must
   * add it somewhere.
   */
  @NonNull
  public static FragmentPlanJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach the view; attaching is done by addView afterwards, which needs
   * a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentPlanJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_plan_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order and stop at the first missing id. The root is cast to
   * SwipeRefreshLayout partway through, after the first three lookups, so a root of another type
   * that has those three children fails with ClassCastException before the later ids are checked.
   */
  @NonNull
  public static FragmentPlanJourneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = AppResources.id.livestatus_imageview;
      ImageView livestatusImageview = ViewBindings.findChildViewById(rootView, id);
      if (livestatusImageview == null) {
        break missingId;
      }

      id = AppResources.id.open_drawer_info;
      ImageView openDrawerInfo = ViewBindings.findChildViewById(rootView, id);
      if (openDrawerInfo == null) {
        break missingId;
      }

      // Taken from the root itself because findChildViewById skips the view it is called on and
      // could never match the root's own id.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = AppResources.id.tab_flexi;
      TabItem tabFlexi = ViewBindings.findChildViewById(rootView, id);
      if (tabFlexi == null) {
        break missingId;
      }

      id = AppResources.id.tab_rover;
      TabItem tabRover = ViewBindings.findChildViewById(rootView, id);
      if (tabRover == null) {
        break missingId;
      }

      id = AppResources.id.tabSeasonTicket;
      TabItem tabSeasonTicket = ViewBindings.findChildViewById(rootView, id);
      if (tabSeasonTicket == null) {
        break missingId;
      }

      id = AppResources.id.tabTicket;
      TabItem tabTicket = ViewBindings.findChildViewById(rootView, id);
      if (tabTicket == null) {
        break missingId;
      }

      id = AppResources.id.tab_viewpager_container;
      ViewPager tabViewpagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabViewpagerContainer == null) {
        break missingId;
      }

      id = AppResources.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root again for the private field; this is the same reference already held in
      // swiperefresh, so both always agree.
      return new FragmentPlanJourneyBinding((SwipeRefreshLayout) rootView, appbar,
          livestatusImageview, openDrawerInfo, swiperefresh, tabFlexi, tabRover, tabSeasonTicket,
          tabTicket, tabViewpagerContainer, tabs, toolbar);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource and no other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
