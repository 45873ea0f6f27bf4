/*
 * Gives typed access to the season-list layout, which holds an origin/destination compound view
 * and the season-ticket RecyclerView under a ConstraintLayout root. inflate creates the layout and
 * passes its root to bind. bind looks up both children by ID and either returns the binding or
 * throws an exception naming the first ID it could not find.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;

public final class FragmentSeasonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OriginDestinationCompound compoundOriginDestSeasonList;

  @NonNull
  public final RecyclerView recyclerViewSeasonTicket;

  @NonNull
  public static FragmentSeasonListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is neither attached nor measured against a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root rather than the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(AppResources.layout.fragment_season_list, parent, false);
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

  private FragmentSeasonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OriginDestinationCompound compoundOriginDestSeasonList,
      @NonNull RecyclerView recyclerViewSeasonTicket) {
    this.rootView = rootView;
    this.compoundOriginDestSeasonList = compoundOriginDestSeasonList;
    this.recyclerViewSeasonTicket = recyclerViewSeasonTicket;
  }

  @NonNull
  public static FragmentSeasonListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its ID.
    int id;
    missingId: {
      // Looked up first, so when both children are absent the error names this ID.
      id = AppResources.id.compound_origin_dest_season_list;
      OriginDestinationCompound compoundOriginDestSeasonList = ViewBindings.findChildViewById(rootView, id);
      if (compoundOriginDestSeasonList == null) {
        break missingId;
      }

      id = AppResources.id.recycler_view_season_ticket;
      RecyclerView recyclerViewSeasonTicket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSeasonTicket == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root; any other root type throws
      // ClassCastException here.
      return new FragmentSeasonListBinding((ConstraintLayout) rootView, compoundOriginDestSeasonList,
          recyclerViewSeasonTicket);
    }
    // id still holds the ID of the lookup that failed, because each assignment comes before its
    // null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
