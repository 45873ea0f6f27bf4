/*
 * Holds typed references to the three views of the fragment_account_favjourneysedit layout under a
 * ScrollView root: a SearchSolutionCompound, a ButtonCompound and a CardView. The inflate
 * overloads inflate that layout and pass its root to bind. bind looks up the three ids in order
 * and throws, naming the first one missing; otherwise it returns an instance whose final fields
 * are all non-null.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.SearchSolutionCompound;

public final class FragmentAccountFavjourneyseditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SearchSolutionCompound favJourneySearchLocationCompound;

  @NonNull
  public final ButtonCompound favjourneysStationSavebtn;

  @NonNull
  public final CardView favouriteJourneyCompoundContainer;

  private FragmentAccountFavjourneyseditBinding(@NonNull ScrollView rootView,
      @NonNull SearchSolutionCompound favJourneySearchLocationCompound,
      @NonNull ButtonCompound favjourneysStationSavebtn,
      @NonNull CardView favouriteJourneyCompoundContainer) {
    this.rootView = rootView;
    this.favJourneySearchLocationCompound = favJourneySearchLocationCompound;
    this.favjourneysStationSavebtn = favjourneysStationSavebtn;
    this.favouriteJourneyCompoundContainer = favouriteJourneyCompoundContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountFavjourneyseditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountFavjourneyseditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, while a non-null parent still
    // provides layout params. attachToParent true requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.fragment_account_favjourneysedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountFavjourneyseditBinding bind(@NonNull View rootView) {
    int id;
    // id stays set to the lookup last attempted, so after a break it names the view that was not
    // found.
    missingId: {
      id = AppResources.id.fav_journey_search_location_compound;
      SearchSolutionCompound favJourneySearchLocationCompound = ViewBindings.findChildViewById(rootView, id);
      if (favJourneySearchLocationCompound == null) {
        break missingId;
      }

      id = AppResources.id.favjourneys_station_savebtn;
      ButtonCompound favjourneysStationSavebtn = ViewBindings.findChildViewById(rootView, id);
      if (favjourneysStationSavebtn == null) {
        break missingId;
      }

      id = AppResources.id.favourite_journey_compound_container;
      CardView favouriteJourneyCompoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (favouriteJourneyCompoundContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The layout root must itself be a ScrollView
      // or the cast throws.
      return new FragmentAccountFavjourneyseditBinding((ScrollView) rootView,
          favJourneySearchLocationCompound, favjourneysStationSavebtn,
          favouriteJourneyCompoundContainer);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
