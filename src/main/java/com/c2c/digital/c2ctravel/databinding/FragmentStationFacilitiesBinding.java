/*
 * Inflates the station facilities layout and binds nine views below a ConstraintLayout root, among
 * them a nested scroll view, two linear containers and several text views. Callers reach bind
 * through either inflate overload, or call it directly on an existing root. bind looks up every
 * view by id in a fixed order. A missing view stops it at once and raises a NullPointerException
 * with that view's resource name, so no binding is built with a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;

public final class FragmentStationFacilitiesBinding implements ViewBinding {
  /**
   * Root ConstraintLayout; in this layout the scroll view is one of its descendants, held
   * separately in nestedScrollview.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OriginDestinationCompound compoundOriginDestStationFacilities;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBusFacilities;

  @NonNull
  public final TextView facilitiesC2cLink;

  @NonNull
  public final TextView facilitiesDescription;

  @NonNull
  public final TextView labelFacilitiesBusReplacement;

  /**
   * Scrolling container found by id under the root, not the root itself.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView noFacilitiesDescription;

  @NonNull
  public final TextView tvFacilitiesBusReplacement;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentStationFacilitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull OriginDestinationCompound compoundOriginDestStationFacilities,
      @NonNull LinearLayout container, @NonNull LinearLayout containerBusFacilities,
      @NonNull TextView facilitiesC2cLink, @NonNull TextView facilitiesDescription,
      @NonNull TextView labelFacilitiesBusReplacement, @NonNull NestedScrollView nestedScrollview,
      @NonNull TextView noFacilitiesDescription, @NonNull TextView tvFacilitiesBusReplacement) {
    this.rootView = rootView;
    this.compoundOriginDestStationFacilities = compoundOriginDestStationFacilities;
    this.container = container;
    this.containerBusFacilities = containerBusFacilities;
    this.facilitiesC2cLink = facilitiesC2cLink;
    this.facilitiesDescription = facilitiesDescription;
    this.labelFacilitiesBusReplacement = labelFacilitiesBusReplacement;
    this.nestedScrollview = nestedScrollview;
    this.noFacilitiesDescription = noFacilitiesDescription;
    this.tvFacilitiesBusReplacement = tvFacilitiesBusReplacement;
  }

  /**
   * Returns the ConstraintLayout passed to bind, not the scroll view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, so no layout params are derived and nothing is attached.
   */
  @NonNull
  public static FragmentStationFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it while still
    // returning the layout's root for bind.
    View root = inflater.inflate(AppResources.layout.fragment_station_facilities, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent fails before
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationFacilitiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break below leaves this block and skips the return, reaching the error path with the
    // failed id.
    missingId: {
      id = AppResources.id.compound_origin_dest_station_facilities;
      OriginDestinationCompound compoundOriginDestStationFacilities = ViewBindings.findChildViewById(rootView, id);
      if (compoundOriginDestStationFacilities == null) {
        break missingId;
      }

      // Looked up like the others under the plain id container, and it must also be present.
      id = AppResources.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.id.container_bus_facilities;
      LinearLayout containerBusFacilities = ViewBindings.findChildViewById(rootView, id);
      if (containerBusFacilities == null) {
        break missingId;
      }

      id = AppResources.id.facilities_c2c_link;
      TextView facilitiesC2cLink = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesC2cLink == null) {
        break missingId;
      }

      id = AppResources.id.facilities_description;
      TextView facilitiesDescription = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesDescription == null) {
        break missingId;
      }

      id = AppResources.id.label_facilities_bus_replacement;
      TextView labelFacilitiesBusReplacement = ViewBindings.findChildViewById(rootView, id);
      if (labelFacilitiesBusReplacement == null) {
        break missingId;
      }

      id = AppResources.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = AppResources.id.no_facilities_description;
      TextView noFacilitiesDescription = ViewBindings.findChildViewById(rootView, id);
      if (noFacilitiesDescription == null) {
        break missingId;
      }

      id = AppResources.id.tv_facilities_bus_replacement;
      TextView tvFacilitiesBusReplacement = ViewBindings.findChildViewById(rootView, id);
      if (tvFacilitiesBusReplacement == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentStationFacilitiesBinding((ConstraintLayout) rootView,
          compoundOriginDestStationFacilities, container, containerBusFacilities,
          facilitiesC2cLink, facilitiesDescription, labelFacilitiesBusReplacement,
          nestedScrollview, noFacilitiesDescription, tvFacilitiesBusReplacement);
    }
    // Worked case: with facilities_c2c_link missing, the three earlier lookups succeed, id is set
    // to facilities_c2c_link, and the message names it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
