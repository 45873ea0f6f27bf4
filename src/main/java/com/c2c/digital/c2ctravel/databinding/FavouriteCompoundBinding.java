/*
 * Binds the favourite item layout, giving typed access to a nested constraintLayout50, a divider,
 * a star image and three text views. The inflate methods build the view tree and call bind. bind
 * finds each child by id in a fixed order, leaves the labeled block on the first one not found and
 * throws naming it; otherwise it builds the object through the private constructor. No field
 * points back at the root, so callers reach it only through getRoot.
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

public final class FavouriteCompoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout50;

  /**
   * Held as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View favDivider;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView tvDash;

  @NonNull
  public final TextView tvDeparture;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public static FavouriteCompoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteCompoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and checked by bind; attachToParent true adds it to parent
    // first, so parent must then be non-null.
    View root = inflater.inflate(AppResources.layout.favourite_compound, parent, false);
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

  private FavouriteCompoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout50, @NonNull View favDivider,
      @NonNull ImageView imgStar, @NonNull TextView tvDash, @NonNull TextView tvDeparture,
      @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.constraintLayout50 = constraintLayout50;
    this.favDivider = favDivider;
    this.imgStar = imgStar;
    this.tvDash = tvDash;
    this.tvDeparture = tvDeparture;
    this.tvOrigin = tvOrigin;
  }

  @NonNull
  public static FavouriteCompoundBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups follow field order; if tv_dash and tv_origin are both absent, the exception names
    // tv_dash and the later lookups never run.
    missingId: {
      id = AppResources.id.constraintLayout50;
      ConstraintLayout constraintLayout50 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout50 == null) {
        break missingId;
      }

      id = AppResources.id.fav_divider;
      View favDivider = ViewBindings.findChildViewById(rootView, id);
      if (favDivider == null) {
        break missingId;
      }

      id = AppResources.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = AppResources.id.tv_dash;
      TextView tvDash = ViewBindings.findChildViewById(rootView, id);
      if (tvDash == null) {
        break missingId;
      }

      id = AppResources.id.tv_departure;
      TextView tvDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvDeparture == null) {
        break missingId;
      }

      id = AppResources.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      // The root is cast only here, after all six children were found, so a root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-view message.
      return new FavouriteCompoundBinding((ConstraintLayout) rootView, constraintLayout50, favDivider,
          imgStar, tvDash, tvDeparture, tvOrigin);
    }
    // getResourceName turns the numeric id into its resource name, giving a readable message for
    // the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
