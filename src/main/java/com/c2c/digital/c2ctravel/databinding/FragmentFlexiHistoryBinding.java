/*
 * Gives typed access to the three views of the flexi history layout: a container layout, a
 * RecyclerView and a text view. Both inflate methods end in bind, which finds each view by ID
 * under the root. It builds the binding only when all three views exist, and otherwise throws with
 * the name of the first missing ID.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class FragmentFlexiHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flexiJourneyLayout;

  @NonNull
  public final RecyclerView flexihistoryRecyclerview;

  @NonNull
  public final TextView tvFlexiHistory;

  private FragmentFlexiHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flexiJourneyLayout,
      @NonNull RecyclerView flexihistoryRecyclerview, @NonNull TextView tvFlexiHistory) {
    this.rootView = rootView;
    this.flexiJourneyLayout = flexiJourneyLayout;
    this.flexihistoryRecyclerview = flexihistoryRecyclerview;
    this.tvFlexiHistory = tvFlexiHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the detail binding, the parent only supplies layout params, and attaching is done
    // below so that root stays the layout's own top view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_flexi_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlexiHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Lookups run in the order layout, list, text. For example, if the RecyclerView is missing, id
    // holds flexihistory_recyclerview at the break and the message names it, even if the text view
    // is absent too.
    missingId: {
      id = AppResources.id.flexi_journey_layout;
      ConstraintLayout flexiJourneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexiJourneyLayout == null) {
        break missingId;
      }

      id = AppResources.id.flexihistory_recyclerview;
      RecyclerView flexihistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (flexihistoryRecyclerview == null) {
        break missingId;
      }

      id = AppResources.id.tv_flexi_history;
      TextView tvFlexiHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexiHistory == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentFlexiHistoryBinding((ConstraintLayout) rootView, flexiJourneyLayout,
          flexihistoryRecyclerview, tvFlexiHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
