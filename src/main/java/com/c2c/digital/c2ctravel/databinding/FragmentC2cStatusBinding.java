/*
 * Binds the fragment_c2c_status layout, whose root is a SwipeRefreshLayout, to an object holding
 * that root and six named views below it. inflate creates the hierarchy and defers to bind. bind
 * looks up the views by id in order, casts the root for the swrC2cStatus field, and builds the
 * object only when every lookup succeeds. The first absent id ends bind with a
 * NullPointerException naming it.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

@SuppressWarnings("ALL")
public final class FragmentC2cStatusBinding implements ViewBinding {
  /**
   * The same object as swrC2cStatus, because both are set from the single root passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView c2cLine;

  @NonNull
  public final TextView c2cStatusService;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Declared as a plain View, so the layout may use any view class for this id; only its absence
   * fails bind.
   */
  @NonNull
  public final View divider11;

  @NonNull
  public final ExpandableListView incidentInfoView;

  /**
   * Not found by id: bind fills it from the root itself, so it is the instance getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swrC2cStatus;

  @NonNull
  public final ConstraintLayout tabC2cStatus;

  private FragmentC2cStatusBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView c2cLine, @NonNull TextView c2cStatusService,
      @NonNull ConstraintLayout constraintLayout3, @NonNull View divider11,
      @NonNull ExpandableListView incidentInfoView, @NonNull SwipeRefreshLayout swrC2cStatus,
      @NonNull ConstraintLayout tabC2cStatus) {
    this.rootView = rootView;
    this.c2cLine = c2cLine;
    this.c2cStatusService = c2cStatusService;
    this.constraintLayout3 = constraintLayout3;
    this.divider11 = divider11;
    this.incidentInfoView = incidentInfoView;
    this.swrC2cStatus = swrC2cStatus;
    this.tabC2cStatus = tabC2cStatus;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentC2cStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentC2cStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under the flag below. The flag set to
    // true with a null parent throws at addView.
    View root = inflater.inflate(AppResources.layout.fragment_c2c_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentC2cStatusBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = AppResources.id.c2c_line;
      TextView c2cLine = ViewBindings.findChildViewById(rootView, id);
      if (c2cLine == null) {
        break missingId;
      }

      id = AppResources.id.c2c_status_service;
      TextView c2cStatusService = ViewBindings.findChildViewById(rootView, id);
      if (c2cStatusService == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = AppResources.id.divider11;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      // An ExpandableListView is required here; a view with this id but a different class throws
      // ClassCastException on assignment.
      id = AppResources.id.incidentInfoView;
      ExpandableListView incidentInfoView = ViewBindings.findChildViewById(rootView, id);
      if (incidentInfoView == null) {
        break missingId;
      }

      // The root view itself is the swipe refresh layout
      SwipeRefreshLayout swrC2cStatus = (SwipeRefreshLayout) rootView;

      // This lookup comes after the root cast. A root that is not a SwipeRefreshLayout therefore
      // fails before tab_c2c_status is checked, while a missing earlier view is still reported
      // first.
      id = AppResources.id.tab_c2c_status;
      ConstraintLayout tabC2cStatus = ViewBindings.findChildViewById(rootView, id);
      if (tabC2cStatus == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same
      // reference.
      return new FragmentC2cStatusBinding((SwipeRefreshLayout) rootView, c2cLine, c2cStatusService,
          constraintLayout3, divider11, incidentInfoView, swrC2cStatus, tabC2cStatus);
    }
    // For instance, if incidentInfoView is absent, id still holds AppResources.id.incidentInfoView
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
