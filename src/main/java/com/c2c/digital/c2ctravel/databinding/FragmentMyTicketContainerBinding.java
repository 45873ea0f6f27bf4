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
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed references to the views of the fragment_my_ticket_container layout. Built only by bind,
 * and only once its five other views have been found; the four tab items may be null.
 */
public final class FragmentMyTicketContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCompound buttonReadSmartcard;

  @Nullable
  public final TabItem myticketsDaily;

  @Nullable
  public final TabItem myticketsFlexi;

  @Nullable
  public final TabItem myticketsSeason;

  @NonNull
  public final ViewPager myticketsViewpagerMain;

  @NonNull
  public final ImageView openMyTicketsDrawerInfo;

  @Nullable
  public final TabItem smartCardPreferences;

  @NonNull
  public final TabLayout tabsMytickets;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static FragmentMyTicketContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTicketContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root bind expects. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.fragment_my_ticket_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentMyTicketContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCompound buttonReadSmartcard, @Nullable TabItem myticketsDaily,
      @Nullable TabItem myticketsFlexi, @Nullable TabItem myticketsSeason,
      @NonNull ViewPager myticketsViewpagerMain, @NonNull ImageView openMyTicketsDrawerInfo,
      @Nullable TabItem smartCardPreferences, @NonNull TabLayout tabsMytickets,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonReadSmartcard = buttonReadSmartcard;
    this.myticketsDaily = myticketsDaily;
    this.myticketsFlexi = myticketsFlexi;
    this.myticketsSeason = myticketsSeason;
    this.myticketsViewpagerMain = myticketsViewpagerMain;
    this.openMyTicketsDrawerInfo = openMyTicketsDrawerInfo;
    this.smartCardPreferences = smartCardPreferences;
    this.tabsMytickets = tabsMytickets;
    this.toolbar = toolbar;
  }

  /**
   * Lookups run in field order, and the first absent required id ends the search and is reported.
   * A found view of another class, or a root other than a ConstraintLayout, throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMyTicketContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so after a break id names the missing view.
    missingId: {
      id = AppResources.id.button_read_smartcard;
      ButtonCompound buttonReadSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadSmartcard == null) {
        break missingId;
      }

      // The four TabItem fields are looked up but not required: a TabLayout turns its own tab
      // items into tabs and never adds them as views, so each is null there.
      id = AppResources.id.mytickets_daily;
      TabItem myticketsDaily = ViewBindings.findChildViewById(rootView, id);

      id = AppResources.id.mytickets_flexi;
      TabItem myticketsFlexi = ViewBindings.findChildViewById(rootView, id);

      id = AppResources.id.mytickets_season;
      TabItem myticketsSeason = ViewBindings.findChildViewById(rootView, id);

      id = AppResources.id.mytickets_viewpager_main;
      ViewPager myticketsViewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (myticketsViewpagerMain == null) {
        break missingId;
      }

      id = AppResources.id.open_my_tickets_drawer_info;
      ImageView openMyTicketsDrawerInfo = ViewBindings.findChildViewById(rootView, id);
      if (openMyTicketsDrawerInfo == null) {
        break missingId;
      }

      id = AppResources.id.smartCard_preferences;
      TabItem smartCardPreferences = ViewBindings.findChildViewById(rootView, id);

      id = AppResources.id.tabs_mytickets;
      TabLayout tabsMytickets = ViewBindings.findChildViewById(rootView, id);
      if (tabsMytickets == null) {
        break missingId;
      }

      // Only descendants of this root are searched, so a view with the toolbar id elsewhere in the
      // window is not matched.
      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMyTicketContainerBinding((ConstraintLayout) rootView, buttonReadSmartcard,
          myticketsDaily, myticketsFlexi, myticketsSeason, myticketsViewpagerMain,
          openMyTicketsDrawerInfo, smartCardPreferences, tabsMytickets, toolbar);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
