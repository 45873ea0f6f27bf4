/*
 * Binds one favourite journeys row, rooted at a LinearLayout, to typed fields. inflate builds the
 * row from favourite_journeys_customrow and passes its root to bind. bind finds four child views
 * by id in order and throws with the name of the first one that is missing. The fifth field is not
 * looked up at all; it is the root itself.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class FavouriteJourneysCustomrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout favouriteJourneysCustomRow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView journeyCustomrowTextView;

  @NonNull
  public final TextView journeyCustomrowTextViewCrs;

  /**
   * Same object as rootView, so this field and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout searchLocationCustomRow;

  private FavouriteJourneysCustomrowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout favouriteJourneysCustomRow, @NonNull ImageView image,
      @NonNull TextView journeyCustomrowTextView, @NonNull TextView journeyCustomrowTextViewCrs,
      @NonNull LinearLayout searchLocationCustomRow) {
    this.rootView = rootView;
    this.favouriteJourneysCustomRow = favouriteJourneysCustomRow;
    this.image = image;
    this.journeyCustomrowTextView = journeyCustomrowTextView;
    this.journeyCustomrowTextViewCrs = journeyCustomrowTextViewCrs;
    this.searchLocationCustomRow = searchLocationCustomRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteJourneysCustomrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteJourneysCustomrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and handled by hand below, so parent supplies only LayoutParams and the
    // returned root stays the row itself.
    View root = inflater.inflate(AppResources.layout.favourite_journeys_customrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteJourneysCustomrowBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // This view is found below the root, so it is a separate LinearLayout from the root even
      // though both are LinearLayouts.
      id = AppResources.id.favouriteJourneysCustomRow;
      LinearLayout favouriteJourneysCustomRow = ViewBindings.findChildViewById(rootView, id);
      if (favouriteJourneysCustomRow == null) {
        break missingId;
      }

      // Order matters for the error: if image and journeyCustomrowTextViewCrs were both absent,
      // only image is reported.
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

      // No lookup: the root doubles as this field, so the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout searchLocationCustomRow = (LinearLayout) rootView;

      return new FavouriteJourneysCustomrowBinding((LinearLayout) rootView,
          favouriteJourneysCustomRow, image, journeyCustomrowTextView, journeyCustomrowTextViewCrs,
          searchLocationCustomRow);
    }
    // Only reached through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
