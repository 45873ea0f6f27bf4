/*
 * Gives typed access to the views of the search-locations layout: the search field, the location
 * list, the delete button and the via/avoid buttons with their containers. Either inflate overload
 * builds the layout and hands its root to bind. bind resolves every required child once and builds
 * the instance, and it can also be called directly on a view that is already inflated. All fields
 * are final and are set only in the private constructor, so a returned instance always holds every
 * view. getRoot returns the top-level ConstraintLayout that the caller displays.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class FragmentSearchLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAvoid;

  @NonNull
  public final Button buttonVia;

  @NonNull
  public final ImageButton deleteLocation;

  @NonNull
  public final RecyclerView locationsRecyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final CardView viaAvoidContainer;

  @NonNull
  public final LinearLayout viaAvoidInnercontainer;

  @NonNull
  public static FragmentSearchLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching during inflation would make it
    // return the parent instead of the layout root. Attaching is done by hand below, so bind still
    // receives the root itself.
    View root = inflater.inflate(AppResources.layout.fragment_search_locations, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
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

  private FragmentSearchLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAvoid, @NonNull Button buttonVia, @NonNull ImageButton deleteLocation,
      @NonNull RecyclerView locationsRecyclerView, @NonNull EditText searchEditText,
      @NonNull CardView viaAvoidContainer, @NonNull LinearLayout viaAvoidInnercontainer) {
    this.rootView = rootView;
    this.buttonAvoid = buttonAvoid;
    this.buttonVia = buttonVia;
    this.deleteLocation = deleteLocation;
    this.locationsRecyclerView = locationsRecyclerView;
    this.searchEditText = searchEditText;
    this.viaAvoidContainer = viaAvoidContainer;
    this.viaAvoidInnercontainer = viaAvoidInnercontainer;
  }

  /**
   * The root must be a ConstraintLayout, or the final cast throws ClassCastException. A missing
   * child throws NullPointerException before any instance is created.
   */
  @NonNull
  public static FragmentSearchLocationsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its ID.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the ID of the view
      // that was not found.
      id = AppResources.id.buttonAvoid;
      Button buttonAvoid = ViewBindings.findChildViewById(rootView, id);
      if (buttonAvoid == null) {
        break missingId;
      }

      id = AppResources.id.buttonVia;
      Button buttonVia = ViewBindings.findChildViewById(rootView, id);
      if (buttonVia == null) {
        break missingId;
      }

      id = AppResources.id.deleteLocation;
      ImageButton deleteLocation = ViewBindings.findChildViewById(rootView, id);
      if (deleteLocation == null) {
        break missingId;
      }

      id = AppResources.id.locationsRecyclerView;
      RecyclerView locationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationsRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = AppResources.id.via_avoid_container;
      CardView viaAvoidContainer = ViewBindings.findChildViewById(rootView, id);
      if (viaAvoidContainer == null) {
        break missingId;
      }

      id = AppResources.id.via_avoid_innercontainer;
      LinearLayout viaAvoidInnercontainer = ViewBindings.findChildViewById(rootView, id);
      if (viaAvoidInnercontainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FragmentSearchLocationsBinding((ConstraintLayout) rootView, buttonAvoid, buttonVia,
          deleteLocation, locationsRecyclerView, searchEditText, viaAvoidContainer,
          viaAvoidInnercontainer);
    }
    // Turns the numeric ID of the failed lookup into its resource name for the message. For
    // example, a layout without the via button breaks out while id equals
    // AppResources.id.buttonVia, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
