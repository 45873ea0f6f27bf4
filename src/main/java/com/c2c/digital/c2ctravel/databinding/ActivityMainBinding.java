/*
 * Binds the main screen, whose root is a DrawerLayout holding a content area, a loader with a
 * progress bar, a pager, a navigation drawer menu and a bottom navigation bar. Inflate loads the
 * layout and hands its root to bind. Bind resolves each child by id in declaration order and
 * throws on the first absent one. The drawer field and the root refer to the same view object.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.NonSwipeableViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as mainDrawerLayout; both are set from the one root passed to bind.
   */
  @NonNull
  private final androidx.drawerlayout.widget.DrawerLayout rootView;

  @NonNull
  public final FrameLayout baseActivityLoaderContainer;

  @NonNull
  public final ProgressBar baseActivityProgressbar;

  @NonNull
  public final NonSwipeableViewPager container;

  @NonNull
  public final ConstraintLayout contentLayoutContainer;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout mainDrawerLayout;

  @NonNull
  public final NavigationView mainNavmenu;

  @NonNull
  public final BottomNavigationView navigationView;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * mainDrawerLayout.
   */
  private ActivityMainBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
      @NonNull FrameLayout baseActivityLoaderContainer,
      @NonNull ProgressBar baseActivityProgressbar, @NonNull NonSwipeableViewPager container,
      @NonNull ConstraintLayout contentLayoutContainer, @NonNull ConstraintLayout mainContent,
      @NonNull androidx.drawerlayout.widget.DrawerLayout mainDrawerLayout,
      @NonNull NavigationView mainNavmenu, @NonNull BottomNavigationView navigationView) {
    this.rootView = rootView;
    this.baseActivityLoaderContainer = baseActivityLoaderContainer;
    this.baseActivityProgressbar = baseActivityProgressbar;
    this.container = container;
    this.contentLayoutContainer = contentLayoutContainer;
    this.mainContent = mainContent;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainNavmenu = mainNavmenu;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public androidx.drawerlayout.widget.DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment to the parent is done after inflation with addView, and only when attachToParent is
   * true; in that case parent must not be null.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so when a break leaves the block, id still names the
   * view that was not found. For example, if the layout lacked main_navmenu, the five lookups
   * before it pass, the drawer cast succeeds, and the exception names main_navmenu.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.id.base_activity_loader_container;
      FrameLayout baseActivityLoaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityLoaderContainer == null) {
        break missingId;
      }

      id = AppResources.id.base_activity_progressbar;
      ProgressBar baseActivityProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityProgressbar == null) {
        break missingId;
      }

      id = AppResources.id.container;
      NonSwipeableViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.id.content_layout_container;
      ConstraintLayout contentLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutContainer == null) {
        break missingId;
      }

      id = AppResources.id.main_content;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // Not looked up: the drawer is the root view itself, so it is obtained by casting, which
      // throws ClassCastException if the root is not a DrawerLayout; id is left unchanged here.
      androidx.drawerlayout.widget.DrawerLayout mainDrawerLayout = (androidx.drawerlayout.widget.DrawerLayout) rootView;

      id = AppResources.id.main_navmenu;
      NavigationView mainNavmenu = ViewBindings.findChildViewById(rootView, id);
      if (mainNavmenu == null) {
        break missingId;
      }

      id = AppResources.id.navigationView;
      BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // Casts the root again to the same type; this cannot fail here because the cast above
      // already succeeded.
      return new ActivityMainBinding((androidx.drawerlayout.widget.DrawerLayout) rootView,
          baseActivityLoaderContainer, baseActivityProgressbar, container, contentLayoutContainer,
          mainContent, mainDrawerLayout, mainNavmenu, navigationView);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name, and that exception
    // would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
