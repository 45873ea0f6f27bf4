/*
 * Wraps an inflated journey-segment-middle layout and keeps typed, final references to its views.
 * Callers reach them through inflate, which builds and optionally attaches the tree before calling
 * bind, or through bind directly on an existing root. bind resolves each required child by id in a
 * fixed order, and it either constructs the binding or throws, naming the first missing id. The
 * private constructor is reached only from bind after every lookup returned non-null, so every
 * public field of a live instance is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

/**
 * As a ViewBinding it lets shared code obtain the root through getRoot without knowing which
 * segment layout it holds.
 */
public final class ViewJourneysegmentMiddleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout43;

  @NonNull
  public final ConstraintLayout constraintLayout44;

  @NonNull
  public final ConstraintLayout containerTypeMean;

  @NonNull
  public final TextView descFacilities;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgFacilitiesDest;

  @NonNull
  public final ImageView imgFacilitiesOrigin;

  @NonNull
  public final ImageView imgTypeMean;

  @NonNull
  public final TextView journeysegmentMiddleDelayArr;

  @NonNull
  public final TextView journeysegmentMiddleDelayDep;

  @NonNull
  public final TextView journeysegmentmiddleArrstation;

  @NonNull
  public final TextView journeysegmentmiddleArrtime;

  @NonNull
  public final TextView journeysegmentmiddleDepstation;

  @NonNull
  public final TextView journeysegmentmiddleDeptime;

  @NonNull
  public final TextView journeysegmentmiddleDuration;

  @NonNull
  public final TextView journeysegmentmiddleStops;

  /**
   * Resolved last in bind, so a missing-view error names it only when all sixteen earlier lookups
   * succeeded.
   */
  @NonNull
  public final ConstraintLayout llJourneysegmentmiddle;

  /**
   * Private so that no caller can build a binding with null views; bind performs all checks before
   * calling it.
   */
  private ViewJourneysegmentMiddleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout43, @NonNull ConstraintLayout constraintLayout44,
      @NonNull ConstraintLayout containerTypeMean, @NonNull TextView descFacilities,
      @NonNull ImageView imageView7, @NonNull ImageView imgFacilitiesDest,
      @NonNull ImageView imgFacilitiesOrigin, @NonNull ImageView imgTypeMean,
      @NonNull TextView journeysegmentMiddleDelayArr,
      @NonNull TextView journeysegmentMiddleDelayDep,
      @NonNull TextView journeysegmentmiddleArrstation,
      @NonNull TextView journeysegmentmiddleArrtime,
      @NonNull TextView journeysegmentmiddleDepstation,
      @NonNull TextView journeysegmentmiddleDeptime,
      @NonNull TextView journeysegmentmiddleDuration, @NonNull TextView journeysegmentmiddleStops,
      @NonNull ConstraintLayout llJourneysegmentmiddle) {
    this.rootView = rootView;
    this.constraintLayout43 = constraintLayout43;
    this.constraintLayout44 = constraintLayout44;
    this.containerTypeMean = containerTypeMean;
    this.descFacilities = descFacilities;
    this.imageView7 = imageView7;
    this.imgFacilitiesDest = imgFacilitiesDest;
    this.imgFacilitiesOrigin = imgFacilitiesOrigin;
    this.imgTypeMean = imgTypeMean;
    this.journeysegmentMiddleDelayArr = journeysegmentMiddleDelayArr;
    this.journeysegmentMiddleDelayDep = journeysegmentMiddleDelayDep;
    this.journeysegmentmiddleArrstation = journeysegmentmiddleArrstation;
    this.journeysegmentmiddleArrtime = journeysegmentmiddleArrtime;
    this.journeysegmentmiddleDepstation = journeysegmentmiddleDepstation;
    this.journeysegmentmiddleDeptime = journeysegmentmiddleDeptime;
    this.journeysegmentmiddleDuration = journeysegmentmiddleDuration;
    this.journeysegmentmiddleStops = journeysegmentmiddleStops;
    this.llJourneysegmentmiddle = llJourneysegmentmiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the root given to bind; the binding never swaps it.
    return rootView;
  }

  @NonNull
  public static ViewJourneysegmentMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, leaving the tree detached and its root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJourneysegmentMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout's own root; with true
    // LayoutInflater would hand back the parent instead. The parent is still passed so the root's
    // layout params are built from it.
    View root = inflater.inflate(AppResources.layout.view_journeysegment_middle, parent, false);
    // Attaching happens manually after inflation; passing true with a null parent calls addView on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is a separate step so that already inflated views can use bind directly.
    return bind(root);
  }

  @NonNull
  public static ViewJourneysegmentMiddleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, which skips the return; execution reaches the
    // throw with id set to the value that failed.
    missingId: {
      id = AppResources.id.constraintLayout43;
      // findChildViewById returns null when no descendant of rootView carries this id; the result
      // is assigned to the local's type without a checked cast here.
      ConstraintLayout constraintLayout43 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout43 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout44;
      ConstraintLayout constraintLayout44 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout44 == null) {
        break missingId;
      }

      id = AppResources.id.container_type_mean;
      ConstraintLayout containerTypeMean = ViewBindings.findChildViewById(rootView, id);
      if (containerTypeMean == null) {
        break missingId;
      }

      id = AppResources.id.desc_facilities;
      TextView descFacilities = ViewBindings.findChildViewById(rootView, id);
      if (descFacilities == null) {
        break missingId;
      }

      id = AppResources.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = AppResources.id.img_facilities_dest;
      ImageView imgFacilitiesDest = ViewBindings.findChildViewById(rootView, id);
      if (imgFacilitiesDest == null) {
        break missingId;
      }

      id = AppResources.id.img_facilities_origin;
      ImageView imgFacilitiesOrigin = ViewBindings.findChildViewById(rootView, id);
      if (imgFacilitiesOrigin == null) {
        break missingId;
      }

      id = AppResources.id.img_type_mean;
      ImageView imgTypeMean = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeMean == null) {
        break missingId;
      }

      id = AppResources.id.journeysegment_middle_delay_arr;
      TextView journeysegmentMiddleDelayArr = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentMiddleDelayArr == null) {
        break missingId;
      }

      id = AppResources.id.journeysegment_middle_delay_dep;
      TextView journeysegmentMiddleDelayDep = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentMiddleDelayDep == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentmiddle_arrstation;
      TextView journeysegmentmiddleArrstation = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentmiddleArrstation == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentmiddle_arrtime;
      TextView journeysegmentmiddleArrtime = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentmiddleArrtime == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentmiddle_depstation;
      TextView journeysegmentmiddleDepstation = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentmiddleDepstation == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentmiddle_deptime;
      TextView journeysegmentmiddleDeptime = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentmiddleDeptime == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentmiddle_duration;
      TextView journeysegmentmiddleDuration = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentmiddleDuration == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentmiddle_stops;
      TextView journeysegmentmiddleStops = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentmiddleStops == null) {
        break missingId;
      }

      id = AppResources.id.ll_journeysegmentmiddle;
      ConstraintLayout llJourneysegmentmiddle = ViewBindings.findChildViewById(rootView, id);
      if (llJourneysegmentmiddle == null) {
        break missingId;
      }

      // All lookups have succeeded by this point; the root cast comes last, so a root of another
      // view type fails with a ClassCastException rather than the missing-view error.
      return new ViewJourneysegmentMiddleBinding((LinearLayout) rootView, constraintLayout43,
          constraintLayout44, containerTypeMean, descFacilities, imageView7, imgFacilitiesDest,
          imgFacilitiesOrigin, imgTypeMean, journeysegmentMiddleDelayArr,
          journeysegmentMiddleDelayDep, journeysegmentmiddleArrstation, journeysegmentmiddleArrtime,
          journeysegmentmiddleDepstation, journeysegmentmiddleDeptime, journeysegmentmiddleDuration,
          journeysegmentmiddleStops, llJourneysegmentmiddle);
    }
    // For example, if imageView7 is absent, id still holds that value, the later lookups are
    // skipped, and getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing stops a layout that lacks any required view at bind time, before any caller can
    // touch a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
