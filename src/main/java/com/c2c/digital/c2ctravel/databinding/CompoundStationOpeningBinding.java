/*
 * Keeps typed references to four children of the compound_station_opening layout: a RecyclerView,
 * a NestedScrollView and two TextViews. inflate builds the tree and passes it to bind, which looks
 * up each child below the root. bind either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. The root is cast to ConstraintLayout
 * and is reached only through getRoot.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class CompoundStationOpeningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView compoundDropdownGrid;

  @NonNull
  public final NestedScrollView compoundDropdownNestedScrollView;

  @NonNull
  public final TextView compoundDropdownNoData;

  @NonNull
  public final TextView compoundDropdownOptionalDescription;

  /**
   * Only bind calls this, after all four lookups succeed, so none of the fields can be null.
   */
  private CompoundStationOpeningBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView compoundDropdownGrid,
      @NonNull NestedScrollView compoundDropdownNestedScrollView,
      @NonNull TextView compoundDropdownNoData,
      @NonNull TextView compoundDropdownOptionalDescription) {
    this.rootView = rootView;
    this.compoundDropdownGrid = compoundDropdownGrid;
    this.compoundDropdownNestedScrollView = compoundDropdownNestedScrollView;
    this.compoundDropdownNoData = compoundDropdownNoData;
    this.compoundDropdownOptionalDescription = compoundDropdownOptionalDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompoundStationOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundStationOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so the returned view is
    // this layout's root, not the parent.
    View root = inflater.inflate(AppResources.layout.compound_station_opening, parent, false);
    // If this flag is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundStationOpeningBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id holding that failed id, which is then
    // reported after the block.
    missingId: {
      id = AppResources.id.compound_dropdown_grid;
      RecyclerView compoundDropdownGrid = ViewBindings.findChildViewById(rootView, id);
      if (compoundDropdownGrid == null) {
        break missingId;
      }

      id = AppResources.id.compound_dropdown_nestedScrollView;
      NestedScrollView compoundDropdownNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (compoundDropdownNestedScrollView == null) {
        break missingId;
      }

      id = AppResources.id.compound_dropdown_no_data;
      TextView compoundDropdownNoData = ViewBindings.findChildViewById(rootView, id);
      if (compoundDropdownNoData == null) {
        break missingId;
      }

      id = AppResources.id.compound_dropdown_optional_description;
      TextView compoundDropdownOptionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (compoundDropdownOptionalDescription == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout throws
      // ClassCastException after all four children were found.
      return new CompoundStationOpeningBinding((ConstraintLayout) rootView, compoundDropdownGrid,
          compoundDropdownNestedScrollView, compoundDropdownNoData,
          compoundDropdownOptionalDescription);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
