/*
 * Binds the views of the fragment_bike_space layout, whose root is a ScrollView, to typed final
 * fields. Both inflate overloads build the tree and pass its root to bind. bind looks up each
 * required child in a fixed order and builds the binding only when all of them are found. The
 * first missing ID ends binding with a NullPointerException that names it.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.NumberSelectorCompound;

public final class FragmentBikeSpaceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonCompound btnDonePassengers1;

  @NonNull
  public final ConstraintLayout constraintLayoutBikeO;

  @NonNull
  public final NumberSelectorCompound outwardBikeResCompound;

  @NonNull
  public final NumberSelectorCompound returnBikeResCompound;

  @NonNull
  public final ConstraintLayout seniorLayoutBikeR;

  @NonNull
  public final TextView textViewDateO;

  @NonNull
  public final TextView textViewDateR;

  @NonNull
  public final TextView textViewOutward;

  @NonNull
  public final TextView textViewReturn;

  /**
   * Only bind calls this constructor, with arguments already checked for null. The two
   * NumberSelectorCompound and four TextView parameters are matched by position, so swapping any
   * two would still compile.
   */
  private FragmentBikeSpaceBinding(@NonNull ScrollView rootView,
      @NonNull ButtonCompound btnDonePassengers1,
      @NonNull ConstraintLayout constraintLayoutBikeO,
      @NonNull NumberSelectorCompound outwardBikeResCompound,
      @NonNull NumberSelectorCompound returnBikeResCompound,
      @NonNull ConstraintLayout seniorLayoutBikeR, @NonNull TextView textViewDateO,
      @NonNull TextView textViewDateR, @NonNull TextView textViewOutward,
      @NonNull TextView textViewReturn) {
    this.rootView = rootView;
    this.btnDonePassengers1 = btnDonePassengers1;
    this.constraintLayoutBikeO = constraintLayoutBikeO;
    this.outwardBikeResCompound = outwardBikeResCompound;
    this.returnBikeResCompound = returnBikeResCompound;
    this.seniorLayoutBikeR = seniorLayoutBikeR;
    this.textViewDateO = textViewDateO;
    this.textViewDateR = textViewDateR;
    this.textViewOutward = textViewOutward;
    this.textViewReturn = textViewReturn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the exact view passed to bind, narrowed to ScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentBikeSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBikeSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's root, not the parent, while
    // still using the parent for layout params.
    View root = inflater.inflate(AppResources.layout.fragment_bike_space, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this throws a NullPointerException before
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBikeSpaceBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the error path knows which lookup failed.
    int id;
    missingId: {
      id = AppResources.id.btn_done_passengers1;
      ButtonCompound btnDonePassengers1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDonePassengers1 == null) {
        break missingId;
      }

      // For example, if constraintLayout_bikeO is absent, the first lookup succeeds, this one
      // returns null, the remaining seven are skipped, and the message names
      // constraintLayout_bikeO.
      id = AppResources.id.constraintLayout_bikeO;
      ConstraintLayout constraintLayoutBikeO = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBikeO == null) {
        break missingId;
      }

      id = AppResources.id.outward_bike_res_compound;
      NumberSelectorCompound outwardBikeResCompound = ViewBindings.findChildViewById(rootView, id);
      if (outwardBikeResCompound == null) {
        break missingId;
      }

      id = AppResources.id.return_bike_res_compound;
      NumberSelectorCompound returnBikeResCompound = ViewBindings.findChildViewById(rootView, id);
      if (returnBikeResCompound == null) {
        break missingId;
      }

      id = AppResources.id.senior_layout_bikeR;
      ConstraintLayout seniorLayoutBikeR = ViewBindings.findChildViewById(rootView, id);
      if (seniorLayoutBikeR == null) {
        break missingId;
      }

      id = AppResources.id.textViewDateO;
      TextView textViewDateO = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateO == null) {
        break missingId;
      }

      id = AppResources.id.textViewDateR;
      TextView textViewDateR = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateR == null) {
        break missingId;
      }

      id = AppResources.id.textViewOutward;
      TextView textViewOutward = ViewBindings.findChildViewById(rootView, id);
      if (textViewOutward == null) {
        break missingId;
      }

      id = AppResources.id.textViewReturn;
      TextView textViewReturn = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturn == null) {
        break missingId;
      }

      // The cast runs after all children are found. A root that is not a ScrollView causes a
      // ClassCastException here.
      return new FragmentBikeSpaceBinding((ScrollView) rootView, btnDonePassengers1,
          constraintLayoutBikeO, outwardBikeResCompound, returnBikeResCompound, seniorLayoutBikeR,
          textViewDateO, textViewDateR, textViewOutward, textViewReturn);
    }
    // Reached only by a break. It converts the failed numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
