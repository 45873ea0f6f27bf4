/*
 * Binds one favourite stations row, rooted at a ConstraintLayout, to typed fields. inflate builds
 * the row from favourite_stations_customrow and passes its root to bind. bind finds five child
 * views by id in a fixed order. It throws a NullPointerException naming the first one that is
 * missing, and otherwise wraps all five with the root.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class FavouriteStationsCustomrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any kind of view carrying the divider id.
   */
  @NonNull
  public final View divider;

  /**
   * Shares its id name with the field in the journeys row binding, but here it is bound as a
   * ConstraintLayout, so code using it must match the layout it came from.
   */
  @NonNull
  public final ConstraintLayout favouriteJourneysCustomRow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView journeyCustomrowTextView;

  @NonNull
  public final TextView journeyCustomrowTextViewCrs;

  private FavouriteStationsCustomrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ConstraintLayout favouriteJourneysCustomRow,
      @NonNull ImageView image, @NonNull TextView journeyCustomrowTextView,
      @NonNull TextView journeyCustomrowTextViewCrs) {
    this.rootView = rootView;
    this.divider = divider;
    this.favouriteJourneysCustomRow = favouriteJourneysCustomRow;
    this.image = image;
    this.journeyCustomrowTextView = journeyCustomrowTextView;
    this.journeyCustomrowTextViewCrs = journeyCustomrowTextViewCrs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteStationsCustomrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteStationsCustomrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and done by hand below, so parent supplies only LayoutParams and the
    // returned root is always the row itself.
    View root = inflater.inflate(AppResources.layout.favourite_stations_customrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteStationsCustomrowBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups stop at the first miss: with divider and image both absent, the message names
      // divider and nothing after it is searched for.
      id = AppResources.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.favouriteJourneysCustomRow;
      ConstraintLayout favouriteJourneysCustomRow = ViewBindings.findChildViewById(rootView, id);
      if (favouriteJourneysCustomRow == null) {
        break missingId;
      }

      id = AppResources.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.id.journeyCustomrowTextView;
      TextView journeyCustomrowTextView = ViewBindings.findChildViewById(rootView, id);
      if (journeyCustomrowTextView == null) {
        break missingId;
      }

      id = AppResources.id.journeyCustomrowTextViewCrs;
      TextView journeyCustomrowTextViewCrs = ViewBindings.findChildViewById(rootView, id);
      if (journeyCustomrowTextViewCrs == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException even after all five children were found.
      return new FavouriteStationsCustomrowBinding((ConstraintLayout) rootView, divider,
          favouriteJourneysCustomRow, image, journeyCustomrowTextView, journeyCustomrowTextViewCrs);
    }
    // Reached only through a break; id is then the first id not found, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
