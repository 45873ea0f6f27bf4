/*
 * Binds the fragment_journey_detail_stops layout, whose root is a LinearLayout, to three child
 * views found by ID: the app bar, the toolbar and a text view. Both inflate methods end in bind.
 * bind checks the three IDs in that order and, on the first one absent, throws a
 * NullPointerException naming it.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentJourneyDetailStopsBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout1;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView tvJourneyDetailStops;

  /**
   * Called only from bind, once all three children have been found.
   */
  private FragmentJourneyDetailStopsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout1, @NonNull Toolbar toolbar1,
      @NonNull TextView tvJourneyDetailStops) {
    this.rootView = rootView;
    this.appBarLayout1 = appBarLayout1;
    this.toolbar1 = toolbar1;
    this.tvJourneyDetailStops = tvJourneyDetailStops;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJourneyDetailStopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the view is added to it by hand.
   */
  @NonNull
  public static FragmentJourneyDetailStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root itself. parent only
    // supplies layout parameters.
    View root = inflater.inflate(AppResources.layout.fragment_journey_detail_stops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJourneyDetailStopsBinding bind(@NonNull View rootView) {
    int id;
    // Any null result leaves this labeled block with id still set to the failing ID. For example,
    // a missing toolbar1 is reported by name and tv_journey_detail_stops is never searched.
    missingId: {
      id = AppResources.id.appBarLayout1;
      AppBarLayout appBarLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout1 == null) {
        break missingId;
      }

      id = AppResources.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = AppResources.id.tv_journey_detail_stops;
      TextView tvJourneyDetailStops = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyDetailStops == null) {
        break missingId;
      }

      // Reached only with all three children non-null.
      return new FragmentJourneyDetailStopsBinding((LinearLayout) rootView, appBarLayout1, toolbar1,
          tvJourneyDetailStops);
    }
    // Turns the failing integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
