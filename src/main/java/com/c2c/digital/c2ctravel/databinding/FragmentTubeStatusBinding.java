/*
 * Binds the fragment_tube_status layout, whose root is itself a SwipeRefreshLayout holding an
 * ExpandableListView. The inflate overloads build the tree and pass it to bind. bind reuses the
 * root as the refresh field, looks up the list by ID, and throws NullPointerException naming that
 * ID if it is absent.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class FragmentTubeStatusBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swrTubeStatus;

  @NonNull
  public final ExpandableListView tubeStatusExpListView;

  private FragmentTubeStatusBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swrTubeStatus, @NonNull ExpandableListView tubeStatusExpListView) {
    this.rootView = rootView;
    this.swrTubeStatus = swrTubeStatus;
    this.tubeStatusExpListView = tubeStatusExpListView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTubeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTubeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root, not the parent, comes back.
    // Attaching is done by addView and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_tube_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTubeStatusBinding bind(@NonNull View rootView) {
    // The refresh layout is the root itself, so swrTubeStatus and getRoot return the same object.
    // It is taken by cast because the child lookup would skip the root, and a root of another type
    // throws ClassCastException here.
    SwipeRefreshLayout swrTubeStatus = (SwipeRefreshLayout) rootView;

    int id = AppResources.id.tube_status_expListView;
    ExpandableListView tubeStatusExpListView = ViewBindings.findChildViewById(rootView, id);
    if (tubeStatusExpListView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentTubeStatusBinding((SwipeRefreshLayout) rootView, swrTubeStatus, tubeStatusExpListView);
  }
}
