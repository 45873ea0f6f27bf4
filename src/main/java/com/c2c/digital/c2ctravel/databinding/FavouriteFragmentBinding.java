/*
 * Binds the favourites screen layout to typed fields. inflate either builds the view tree from
 * favourite_fragment and passes its root to bind, or a caller hands an existing root straight to
 * bind. bind looks up sixteen child views by id in a fixed order. It returns a binding holding all
 * of them, or throws on the first one it cannot find. After that the binding only hands out
 * references, and every field is final.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.myaccount.FavJourneysStationsCompound;

/**
 * Holds one checked, non-null reference per required view, so callers reach each child without
 * repeating an id lookup.
 */
public final class FavouriteFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot, while the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of seven fields, fvJo1 to fvJo7, each bound from the id of the same name and all of type
   * FavJourneysStationsCompound.
   */
  @NonNull
  public final FavJourneysStationsCompound fvJo1;

  @NonNull
  public final FavJourneysStationsCompound fvJo2;

  @NonNull
  public final FavJourneysStationsCompound fvJo3;

  @NonNull
  public final FavJourneysStationsCompound fvJo4;

  @NonNull
  public final FavJourneysStationsCompound fvJo5;

  @NonNull
  public final FavJourneysStationsCompound fvJo6;

  @NonNull
  public final FavJourneysStationsCompound fvJo7;

  @NonNull
  public final TextView labelAddJourney;

  @NonNull
  public final TextView labelAddStation;

  /**
   * bind only checks that these two containers exist; what they hold is left to callers.
   */
  @NonNull
  public final LinearLayout parentContainerFavJourneys;

  @NonNull
  public final LinearLayout parentContainerFavStations;

  /**
   * First of five fields, place1 to place5, bound the same way as the fvJo fields.
   */
  @NonNull
  public final FavJourneysStationsCompound place1;

  @NonNull
  public final FavJourneysStationsCompound place2;

  @NonNull
  public final FavJourneysStationsCompound place3;

  @NonNull
  public final FavJourneysStationsCompound place4;

  @NonNull
  public final FavJourneysStationsCompound place5;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null.
   */
  private FavouriteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavJourneysStationsCompound fvJo1, @NonNull FavJourneysStationsCompound fvJo2,
      @NonNull FavJourneysStationsCompound fvJo3, @NonNull FavJourneysStationsCompound fvJo4,
      @NonNull FavJourneysStationsCompound fvJo5, @NonNull FavJourneysStationsCompound fvJo6,
      @NonNull FavJourneysStationsCompound fvJo7, @NonNull TextView labelAddJourney,
      @NonNull TextView labelAddStation, @NonNull LinearLayout parentContainerFavJourneys,
      @NonNull LinearLayout parentContainerFavStations, @NonNull FavJourneysStationsCompound place1,
      @NonNull FavJourneysStationsCompound place2, @NonNull FavJourneysStationsCompound place3,
      @NonNull FavJourneysStationsCompound place4, @NonNull FavJourneysStationsCompound place5) {
    this.rootView = rootView;
    this.fvJo1 = fvJo1;
    this.fvJo2 = fvJo2;
    this.fvJo3 = fvJo3;
    this.fvJo4 = fvJo4;
    this.fvJo5 = fvJo5;
    this.fvJo6 = fvJo6;
    this.fvJo7 = fvJo7;
    this.labelAddJourney = labelAddJourney;
    this.labelAddStation = labelAddStation;
    this.parentContainerFavJourneys = parentContainerFavJourneys;
    this.parentContainerFavStations = parentContainerFavStations;
    this.place1 = place1;
    this.place2 = place2;
    this.place3 = place3;
    this.place4 = place4;
    this.place5 = place5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a parent until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent serves only to build LayoutParams and the
    // returned root is the layout's own root rather than parent; attaching is done by hand in the
    // next step.
    View root = inflater.inflate(AppResources.layout.favourite_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view still throws even though the root is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FavouriteFragmentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    // The block ends in a return, so code after it runs only through a break, and id then holds
    // the id that was not found.
    missingId: {
      // Lookups run in this order and stop at the first miss: if fvJo3 and place2 were both
      // absent, the message names fvJo3 and place2 is never searched for.
      id = AppResources.id.fvJo1;
      FavJourneysStationsCompound fvJo1 = ViewBindings.findChildViewById(rootView, id);
      if (fvJo1 == null) {
        break missingId;
      }

      id = AppResources.id.fvJo2;
      FavJourneysStationsCompound fvJo2 = ViewBindings.findChildViewById(rootView, id);
      if (fvJo2 == null) {
        break missingId;
      }

      id = AppResources.id.fvJo3;
      FavJourneysStationsCompound fvJo3 = ViewBindings.findChildViewById(rootView, id);
      if (fvJo3 == null) {
        break missingId;
      }

      id = AppResources.id.fvJo4;
      FavJourneysStationsCompound fvJo4 = ViewBindings.findChildViewById(rootView, id);
      if (fvJo4 == null) {
        break missingId;
      }

      id = AppResources.id.fvJo5;
      FavJourneysStationsCompound fvJo5 = ViewBindings.findChildViewById(rootView, id);
      if (fvJo5 == null) {
        break missingId;
      }

      id = AppResources.id.fvJo6;
      FavJourneysStationsCompound fvJo6 = ViewBindings.findChildViewById(rootView, id);
      if (fvJo6 == null) {
        break missingId;
      }

      id = AppResources.id.fvJo7;
      FavJourneysStationsCompound fvJo7 = ViewBindings.findChildViewById(rootView, id);
      if (fvJo7 == null) {
        break missingId;
      }

      id = AppResources.id.label_add_journey;
      TextView labelAddJourney = ViewBindings.findChildViewById(rootView, id);
      if (labelAddJourney == null) {
        break missingId;
      }

      id = AppResources.id.label_add_station;
      TextView labelAddStation = ViewBindings.findChildViewById(rootView, id);
      if (labelAddStation == null) {
        break missingId;
      }

      id = AppResources.id.parent_container_fav_journeys;
      LinearLayout parentContainerFavJourneys = ViewBindings.findChildViewById(rootView, id);
      if (parentContainerFavJourneys == null) {
        break missingId;
      }

      id = AppResources.id.parent_container_fav_stations;
      LinearLayout parentContainerFavStations = ViewBindings.findChildViewById(rootView, id);
      if (parentContainerFavStations == null) {
        break missingId;
      }

      id = AppResources.id.place1;
      FavJourneysStationsCompound place1 = ViewBindings.findChildViewById(rootView, id);
      if (place1 == null) {
        break missingId;
      }

      id = AppResources.id.place2;
      FavJourneysStationsCompound place2 = ViewBindings.findChildViewById(rootView, id);
      if (place2 == null) {
        break missingId;
      }

      id = AppResources.id.place3;
      FavJourneysStationsCompound place3 = ViewBindings.findChildViewById(rootView, id);
      if (place3 == null) {
        break missingId;
      }

      id = AppResources.id.place4;
      FavJourneysStationsCompound place4 = ViewBindings.findChildViewById(rootView, id);
      if (place4 == null) {
        break missingId;
      }

      id = AppResources.id.place5;
      FavJourneysStationsCompound place5 = ViewBindings.findChildViewById(rootView, id);
      if (place5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given root is a ConstraintLayout, so bind
      // expects the root of this layout.
      return new FavouriteFragmentBinding((ConstraintLayout) rootView, fvJo1, fvJo2, fvJo3, fvJo4,
          fvJo5, fvJo6, fvJo7, labelAddJourney, labelAddStation, parentContainerFavJourneys,
          parentContainerFavStations, place1, place2, place3, place4, place5);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view surfaces as NullPointerException, so a handler for that type also
    // catches this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
