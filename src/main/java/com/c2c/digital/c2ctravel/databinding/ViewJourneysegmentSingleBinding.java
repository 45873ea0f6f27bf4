/*
 * Ties each child of the single journey-segment layout to a typed field so callers can reach every
 * child directly. inflate builds the layout and passes the new root to bind; bind can also be
 * called on a root that was already inflated. bind searches for the required children in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. So an instance
 * exists only when every field is filled. All fields are final and set once by the private
 * constructor, and the root must be a LinearLayout.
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

public final class ViewJourneysegmentSingleBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the view passed to bind, cast to LinearLayout, and is the same
   * object as the container field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout45;

  @NonNull
  public final ConstraintLayout constraintLayout46;

  /**
   * Not found by id: bind fills it with the root view itself, so container and getRoot() refer to
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout containerTypeMean;

  @NonNull
  public final TextView descFacilities;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgFacilitiesDest;

  @NonNull
  public final ImageView imgFacilitiesOrigin;

  @NonNull
  public final ImageView imgTypeMean;

  @NonNull
  public final TextView journeysegmentSingleDelayArr;

  @NonNull
  public final TextView journeysegmentSingleDelayDep;

  @NonNull
  public final TextView journeysegmentsingleArrstation;

  @NonNull
  public final TextView journeysegmentsingleArrtime;

  @NonNull
  public final TextView journeysegmentsingleDepstation;

  @NonNull
  public final TextView journeysegmentsingleDeptime;

  @NonNull
  public final TextView journeysegmentsingleDuration;

  @NonNull
  public final TextView journeysegmentsingleStops;

  @NonNull
  public final ConstraintLayout llJourneysegmentsingle;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field ever holds null.
   */
  private ViewJourneysegmentSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout45, @NonNull ConstraintLayout constraintLayout46,
      @NonNull LinearLayout container, @NonNull ConstraintLayout containerTypeMean,
      @NonNull TextView descFacilities, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ImageView imgFacilitiesDest,
      @NonNull ImageView imgFacilitiesOrigin, @NonNull ImageView imgTypeMean,
      @NonNull TextView journeysegmentSingleDelayArr,
      @NonNull TextView journeysegmentSingleDelayDep,
      @NonNull TextView journeysegmentsingleArrstation,
      @NonNull TextView journeysegmentsingleArrtime,
      @NonNull TextView journeysegmentsingleDepstation,
      @NonNull TextView journeysegmentsingleDeptime, @NonNull TextView journeysegmentsingleDuration,
      @NonNull TextView journeysegmentsingleStops,
      @NonNull ConstraintLayout llJourneysegmentsingle) {
    this.rootView = rootView;
    this.constraintLayout45 = constraintLayout45;
    this.constraintLayout46 = constraintLayout46;
    this.container = container;
    this.containerTypeMean = containerTypeMean;
    this.descFacilities = descFacilities;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imgFacilitiesDest = imgFacilitiesDest;
    this.imgFacilitiesOrigin = imgFacilitiesOrigin;
    this.imgTypeMean = imgTypeMean;
    this.journeysegmentSingleDelayArr = journeysegmentSingleDelayArr;
    this.journeysegmentSingleDelayDep = journeysegmentSingleDelayDep;
    this.journeysegmentsingleArrstation = journeysegmentsingleArrstation;
    this.journeysegmentsingleArrtime = journeysegmentsingleArrtime;
    this.journeysegmentsingleDepstation = journeysegmentsingleDepstation;
    this.journeysegmentsingleDeptime = journeysegmentsingleDeptime;
    this.journeysegmentsingleDuration = journeysegmentsingleDuration;
    this.journeysegmentsingleStops = journeysegmentsingleStops;
    this.llJourneysegmentsingle = llJourneysegmentsingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static ViewJourneysegmentSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJourneysegmentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater returns the layout root rather than the parent. A
    // given parent is still used to build the root's layout params.
    View root = inflater.inflate(AppResources.layout.view_journeysegment_single, parent, false);
    // Attaching is done by hand after inflation. Parent must be non-null whenever attachToParent
    // is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a required child is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * The view must be a LinearLayout that holds every required child. Any other root type fails a
   * cast with ClassCastException, and a missing child ends in the NullPointerException below.
   */
  @NonNull
  public static ViewJourneysegmentSingleBinding bind(@NonNull View rootView) {
    // Set just before each search, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block that gives every failed lookup one shared exit. A null result breaks out to
    // the error code after the block; full success returns from inside and never reaches that
    // code.
    missingId: {
      // findChildViewById searches only the root's descendants and skips the root itself, so none
      // of these ids may sit on the root view.
      id = AppResources.id.constraintLayout45;
      ConstraintLayout constraintLayout45 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout45 == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent only the first one in the
      // sequence is reported.
      id = AppResources.id.constraintLayout46;
      ConstraintLayout constraintLayout46 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout46 == null) {
        break missingId;
      }

      // No search here because the root doubles as the container. This cast throws
      // ClassCastException, before any later lookup runs, if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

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

      id = AppResources.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = AppResources.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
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

      id = AppResources.id.journeysegment_single_delay_arr;
      TextView journeysegmentSingleDelayArr = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentSingleDelayArr == null) {
        break missingId;
      }

      id = AppResources.id.journeysegment_single_delay_dep;
      TextView journeysegmentSingleDelayDep = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentSingleDelayDep == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentsingle_arrstation;
      TextView journeysegmentsingleArrstation = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentsingleArrstation == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentsingle_arrtime;
      TextView journeysegmentsingleArrtime = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentsingleArrtime == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentsingle_depstation;
      TextView journeysegmentsingleDepstation = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentsingleDepstation == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentsingle_deptime;
      TextView journeysegmentsingleDeptime = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentsingleDeptime == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentsingle_duration;
      TextView journeysegmentsingleDuration = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentsingleDuration == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentsingle_stops;
      TextView journeysegmentsingleStops = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentsingleStops == null) {
        break missingId;
      }

      id = AppResources.id.ll_journeysegmentsingle;
      ConstraintLayout llJourneysegmentsingle = ViewBindings.findChildViewById(rootView, id);
      if (llJourneysegmentsingle == null) {
        break missingId;
      }

      // Reached only when all eighteen id searches returned non-null. The root is cast again for
      // the rootView field, which is the same object already held in container.
      return new ViewJourneysegmentSingleBinding((LinearLayout) rootView, constraintLayout45,
          constraintLayout46, container, containerTypeMean, descFacilities, imageView8, imageView9,
          imgFacilitiesDest, imgFacilitiesOrigin, imgTypeMean, journeysegmentSingleDelayArr,
          journeysegmentSingleDelayDep, journeysegmentsingleArrstation, journeysegmentsingleArrtime,
          journeysegmentsingleDepstation, journeysegmentsingleDeptime, journeysegmentsingleDuration,
          journeysegmentsingleStops, llJourneysegmentsingle);
    }
    // Converts the numeric id to its full resource name in the form package:type/entry. For
    // example, a missing imageView9 yields a name ending in :id/imageView9.
    String missingId = rootView.getResources().getResourceName(id);
    // Flags a layout that does not match this binding. The message is the fixed prefix followed by
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
