/*
 * Binds activity_solution_list_layout, a ConstraintLayout root that must contain three views: the
 * view with id compound_origin_dest_solution_list, typed as OriginDestinationCompound, a TabLayout
 * and a ViewPager. inflate builds the tree and calls bind. bind looks the three views up in a
 * fixed order and stops at the first one missing, throwing with that id's name. On success, the
 * final fields hold all three views for the caller, usually so the tab layout and pager can be
 * wired together.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySolutionListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OriginDestinationCompound compoundOriginDestSolutionList;

  @NonNull
  public final TabLayout tabLayoutId;

  @NonNull
  public final ViewPager viewPagerId;

  @NonNull
  public static ActivitySolutionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolutionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and attachToParent alone decides the later addView. That call
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_solution_list_layout, parent, false);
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

  private ActivitySolutionListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull OriginDestinationCompound compoundOriginDestSolutionList,
      @NonNull TabLayout tabLayoutId, @NonNull ViewPager viewPagerId) {
    this.rootView = rootView;
    this.compoundOriginDestSolutionList = compoundOriginDestSolutionList;
    this.tabLayoutId = tabLayoutId;
    this.viewPagerId = viewPagerId;
  }

  @NonNull
  public static ActivitySolutionListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so later lookups are skipped. id then holds
    // exactly the resource that failed.
    missingId: {
      id = AppResources.id.compound_origin_dest_solution_list;
      OriginDestinationCompound compoundOriginDestSolutionList = ViewBindings.findChildViewById(rootView, id);
      if (compoundOriginDestSolutionList == null) {
        break missingId;
      }

      // id is updated before each lookup so the error path can report which one failed. If the
      // compound view is found but the TabLayout is not, for example, id equals tabLayout_id at
      // the break and the message names it.
      id = AppResources.id.tabLayout_id;
      TabLayout tabLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutId == null) {
        break missingId;
      }

      // The ViewPager is checked last, so its absence is reported only when the other two views
      // are present.
      id = AppResources.id.viewPager_id;
      ViewPager viewPagerId = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerId == null) {
        break missingId;
      }

      // The constructor runs only after all three lookups succeeded, so no field in a returned
      // binding is null.
      return new ActivitySolutionListLayoutBinding((ConstraintLayout) rootView,
          compoundOriginDestSolutionList, tabLayoutId, viewPagerId);
    }
    // getResourceName gives the readable name of the first missing view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
