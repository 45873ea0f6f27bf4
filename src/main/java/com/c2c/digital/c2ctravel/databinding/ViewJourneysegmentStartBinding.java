/*
 * Exposes the children of the start journey-segment layout as typed, final fields filled in a
 * single pass. inflate creates the layout without attaching it, optionally adds the root to a
 * parent, then always hands the root to bind. bind searches the root's descendants id by id and
 * builds the instance only once all of them are found. Otherwise it throws a NullPointerException
 * naming the first id that was absent. Several ids, such as container_type_mean, desc_facilities
 * and img_type_mean, share names with those the single-segment binding looks up.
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

public final class ViewJourneysegmentStartBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. Unlike the single-segment binding, no other
   * field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout containerTypeMean;

  @NonNull
  public final TextView descFacilities;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgFacilitiesDest;

  @NonNull
  public final ImageView imgFacilitiesOrigin;

  @NonNull
  public final ImageView imgTypeMean;

  /**
   * Bound to the id journeysegment_single_delay_arr, not a start-prefixed id, while the departure
   * delay field below uses journeysegment_start_delay_dep. The layout must therefore define that
   * exact id.
   */
  @NonNull
  public final TextView journeysegmentSingleDelayArr;

  @NonNull
  public final TextView journeysegmentStartDelayDep;

  @NonNull
  public final TextView journeysegmentstartArrstation;

  @NonNull
  public final TextView journeysegmentstartArrtime;

  @NonNull
  public final TextView journeysegmentstartDepstation;

  @NonNull
  public final TextView journeysegmentstartDeptime;

  @NonNull
  public final TextView journeysegmentstartDuration;

  @NonNull
  public final TextView journeysegmentstartStops;

  @NonNull
  public final ConstraintLayout llJourneysegmentstart;

  /**
   * Only bind invokes this, once every argument is known to be non-null.
   */
  private ViewJourneysegmentStartBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout containerTypeMean, @NonNull TextView descFacilities,
      @NonNull ImageView imageView4, @NonNull ImageView imgFacilitiesDest,
      @NonNull ImageView imgFacilitiesOrigin, @NonNull ImageView imgTypeMean,
      @NonNull TextView journeysegmentSingleDelayArr,
      @NonNull TextView journeysegmentStartDelayDep,
      @NonNull TextView journeysegmentstartArrstation,
      @NonNull TextView journeysegmentstartArrtime,
      @NonNull TextView journeysegmentstartDepstation,
      @NonNull TextView journeysegmentstartDeptime,
      @NonNull TextView journeysegmentstartDuration, @NonNull TextView journeysegmentstartStops,
      @NonNull ConstraintLayout llJourneysegmentstart) {
    this.rootView = rootView;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout6 = constraintLayout6;
    this.containerTypeMean = containerTypeMean;
    this.descFacilities = descFacilities;
    this.imageView4 = imageView4;
    this.imgFacilitiesDest = imgFacilitiesDest;
    this.imgFacilitiesOrigin = imgFacilitiesOrigin;
    this.imgTypeMean = imgTypeMean;
    this.journeysegmentSingleDelayArr = journeysegmentSingleDelayArr;
    this.journeysegmentStartDelayDep = journeysegmentStartDelayDep;
    this.journeysegmentstartArrstation = journeysegmentstartArrstation;
    this.journeysegmentstartArrtime = journeysegmentstartArrtime;
    this.journeysegmentstartDepstation = journeysegmentstartDepstation;
    this.journeysegmentstartDeptime = journeysegmentstartDeptime;
    this.journeysegmentstartDuration = journeysegmentstartDuration;
    this.journeysegmentstartStops = journeysegmentstartStops;
    this.llJourneysegmentstart = llJourneysegmentstart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJourneysegmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach. The returned root is not in any
    // hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJourneysegmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root rather than the parent. Any parent
    // given here only supplies layout params.
    View root = inflater.inflate(AppResources.layout.view_journeysegment_start, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after being attached, so a lookup failure throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewJourneysegmentStartBinding bind(@NonNull View rootView) {
    // Updated before every search, so the error path can report exactly which view was missing.
    int id;
    // A failed lookup breaks out of this labeled block to the shared error code. A complete pass
    // returns from inside and skips it.
    missingId: {
      // Searches begin below the root, because findChildViewById does not match the root view
      // itself, and run in this order. When several ids are missing, only the first in this order
      // is named.
      id = AppResources.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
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

      id = AppResources.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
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

      // Looks up the arrival-delay text by the single-segment id name, as the matching field does.
      id = AppResources.id.journeysegment_single_delay_arr;
      TextView journeysegmentSingleDelayArr = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentSingleDelayArr == null) {
        break missingId;
      }

      id = AppResources.id.journeysegment_start_delay_dep;
      TextView journeysegmentStartDelayDep = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentStartDelayDep == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentstart_arrstation;
      TextView journeysegmentstartArrstation = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentstartArrstation == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentstart_arrtime;
      TextView journeysegmentstartArrtime = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentstartArrtime == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentstart_depstation;
      TextView journeysegmentstartDepstation = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentstartDepstation == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentstart_deptime;
      TextView journeysegmentstartDeptime = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentstartDeptime == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentstart_duration;
      TextView journeysegmentstartDuration = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentstartDuration == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentstart_stops;
      TextView journeysegmentstartStops = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentstartStops == null) {
        break missingId;
      }

      id = AppResources.id.ll_journeysegmentstart;
      ConstraintLayout llJourneysegmentstart = ViewBindings.findChildViewById(rootView, id);
      if (llJourneysegmentstart == null) {
        break missingId;
      }

      // Only reached after all seventeen lookups succeed. The cast to LinearLayout here throws
      // ClassCastException if the root is another view type.
      return new ViewJourneysegmentStartBinding((LinearLayout) rootView, constraintLayout10,
          constraintLayout6, containerTypeMean, descFacilities, imageView4, imgFacilitiesDest,
          imgFacilitiesOrigin, imgTypeMean, journeysegmentSingleDelayArr,
          journeysegmentStartDelayDep, journeysegmentstartArrstation, journeysegmentstartArrtime,
          journeysegmentstartDepstation, journeysegmentstartDeptime, journeysegmentstartDuration,
          journeysegmentstartStops, llJourneysegmentstart);
    }
    // Builds a readable name such as one ending in :id/imageView4 from the numeric id held when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the mismatch between this layout and the binding as a NullPointerException whose
    // message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
