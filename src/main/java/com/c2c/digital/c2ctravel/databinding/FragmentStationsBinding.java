/*
 * Inflates the station search layout and binds seven views beneath a ConstraintLayout root: a
 * chevron image, a search button, an image button in a card container and text views for the
 * prompt, detail and error. Both inflate overloads end in bind, which resolves each view by id in
 * a fixed order and throws naming the first missing id. Every field of a returned binding is
 * therefore non-null.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;

/**
 * All fields are final and set once by the private constructor, so the bound views cannot be
 * swapped after binding.
 */
public final class FragmentStationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final ButtonCompound searchButton;

  @NonNull
  public final TextView selectStationTv;

  @NonNull
  public final ImageButtonCompound ticketsFavjourneysBc;

  @NonNull
  public final CardView ticketsFavjourneysBcContainer;

  @NonNull
  public final TextView tvSearchStationDetail;

  @NonNull
  public final TextView tvSearchStationError;

  /**
   * Reached only from bind, after each of the seven lookups has returned a view.
   */
  private FragmentStationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronImage, @NonNull ButtonCompound searchButton,
      @NonNull TextView selectStationTv, @NonNull ImageButtonCompound ticketsFavjourneysBc,
      @NonNull CardView ticketsFavjourneysBcContainer, @NonNull TextView tvSearchStationDetail,
      @NonNull TextView tvSearchStationError) {
    this.rootView = rootView;
    this.chevronImage = chevronImage;
    this.searchButton = searchButton;
    this.selectStationTv = selectStationTv;
    this.ticketsFavjourneysBc = ticketsFavjourneysBc;
    this.ticketsFavjourneysBcContainer = ticketsFavjourneysBcContainer;
    this.tvSearchStationDetail = tvSearchStationDetail;
    this.tvSearchStationError = tvSearchStationError;
  }

  /**
   * Returns the root given to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment.
   */
  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than a parent because attachToRoot is false;
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks here, carrying the id that was being resolved.
    missingId: {
      id = AppResources.id.chevron_image;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = AppResources.id.search_button;
      ButtonCompound searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = AppResources.id.select_station_tv;
      TextView selectStationTv = ViewBindings.findChildViewById(rootView, id);
      if (selectStationTv == null) {
        break missingId;
      }

      // The ImageButtonCompound and its CardView container have separate ids, and both must exist.
      id = AppResources.id.tickets_favjourneys_bc;
      ImageButtonCompound ticketsFavjourneysBc = ViewBindings.findChildViewById(rootView, id);
      if (ticketsFavjourneysBc == null) {
        break missingId;
      }

      id = AppResources.id.tickets_favjourneys_bc_container;
      CardView ticketsFavjourneysBcContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketsFavjourneysBcContainer == null) {
        break missingId;
      }

      id = AppResources.id.tv_search_station_detail;
      TextView tvSearchStationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStationDetail == null) {
        break missingId;
      }

      id = AppResources.id.tv_search_station_error;
      TextView tvSearchStationError = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStationError == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentStationsBinding((ConstraintLayout) rootView, chevronImage, searchButton,
          selectStationTv, ticketsFavjourneysBc, ticketsFavjourneysBcContainer, tvSearchStationDetail,
          tvSearchStationError);
    }
    // If chevron_image is missing, the very first lookup breaks and the message names
    // chevron_image, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
