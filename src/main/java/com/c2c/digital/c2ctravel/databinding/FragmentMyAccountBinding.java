/*
 * Binds the account layout, whose root is a ConstraintLayout, to ten typed children: a frame, a
 * progress bar, an image, four tab items, a tab layout, a toolbar and a view pager. inflate loads
 * the layout and passes its root to bind. bind resolves each child by id in field order and calls
 * the private constructor only after all were found. A missing id ends in a NullPointerException
 * that names it.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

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

public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout baseActivityLoaderContainer;

  @NonNull
  public final TabItem favoriteJourneyStation;

  @NonNull
  public final TabItem myC2c;

  @NonNull
  public final TabItem myDeatails;

  @NonNull
  public final ProgressBar myaccountActivityProgressbar;

  @NonNull
  public final ImageView openMyAccountDrawerInfo;

  @NonNull
  public final TabItem preferences;

  @NonNull
  public final TabLayout tabsAccountPreferences;

  @NonNull
  public final Toolbar toolbarMyAccount;

  @NonNull
  public final ViewPager viewPagerContainsFragment;

  /**
   * This constructor is only reachable through bind, so every argument has already passed a null
   * check.
   */
  private FragmentMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout baseActivityLoaderContainer,
      @NonNull TabItem favoriteJourneyStation, @NonNull TabItem myC2c,
      @NonNull TabItem myDeatails, @NonNull ProgressBar myaccountActivityProgressbar,
      @NonNull ImageView openMyAccountDrawerInfo, @NonNull TabItem preferences,
      @NonNull TabLayout tabsAccountPreferences, @NonNull Toolbar toolbarMyAccount,
      @NonNull ViewPager viewPagerContainsFragment) {
    this.rootView = rootView;
    this.baseActivityLoaderContainer = baseActivityLoaderContainer;
    this.favoriteJourneyStation = favoriteJourneyStation;
    this.myC2c = myC2c;
    this.myDeatails = myDeatails;
    this.myaccountActivityProgressbar = myaccountActivityProgressbar;
    this.openMyAccountDrawerInfo = openMyAccountDrawerInfo;
    this.preferences = preferences;
    this.tabsAccountPreferences = tabsAccountPreferences;
    this.toolbarMyAccount = toolbarMyAccount;
    this.viewPagerContainsFragment = viewPagerContainsFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the returned
    // view is the layout root itself.
    View root = inflater.inflate(AppResources.layout.fragment_my_account, parent, false);
    // This step requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed, and rootView must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted resource, so a break leaves it pointing at the view that was not
    // found.
    missingId: {
      id = AppResources.id.base_activity_loader_container;
      // The lookup searches rootView's descendants and yields null when no view carries the id,
      // which triggers the break.
      FrameLayout baseActivityLoaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityLoaderContainer == null) {
        break missingId;
      }

      id = AppResources.id.favorite_journey_station;
      // All four TabItem lookups use the same null check. Any one of them missing stops binding
      // before the later ids are examined.
      TabItem favoriteJourneyStation = ViewBindings.findChildViewById(rootView, id);
      if (favoriteJourneyStation == null) {
        break missingId;
      }

      id = AppResources.id.my_c2c;
      TabItem myC2c = ViewBindings.findChildViewById(rootView, id);
      if (myC2c == null) {
        break missingId;
      }

      id = AppResources.id.my_deatails;
      TabItem myDeatails = ViewBindings.findChildViewById(rootView, id);
      if (myDeatails == null) {
        break missingId;
      }

      id = AppResources.id.myaccount_activity_progressbar;
      ProgressBar myaccountActivityProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (myaccountActivityProgressbar == null) {
        break missingId;
      }

      id = AppResources.id.open_my_account_drawer_info;
      ImageView openMyAccountDrawerInfo = ViewBindings.findChildViewById(rootView, id);
      if (openMyAccountDrawerInfo == null) {
        break missingId;
      }

      id = AppResources.id.preferences;
      TabItem preferences = ViewBindings.findChildViewById(rootView, id);
      if (preferences == null) {
        break missingId;
      }

      id = AppResources.id.tabs_account_preferences;
      TabLayout tabsAccountPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tabsAccountPreferences == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_my_account;
      Toolbar toolbarMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyAccount == null) {
        break missingId;
      }

      id = AppResources.id.viewPagerContainsFragment;
      ViewPager viewPagerContainsFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainsFragment == null) {
        break missingId;
      }

      // This point is reached only when all ten lookups returned non-null views. The cast fails
      // with ClassCastException if the root is another type.
      return new FragmentMyAccountBinding((ConstraintLayout) rootView, baseActivityLoaderContainer,
          favoriteJourneyStation, myC2c, myDeatails, myaccountActivityProgressbar,
          openMyAccountDrawerInfo, preferences, tabsAccountPreferences, toolbarMyAccount,
          viewPagerContainsFragment);
    }
    // This line runs only after a break. For example, if the toolbar lookup fails, id is
    // AppResources.id.toolbar_my_account and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
