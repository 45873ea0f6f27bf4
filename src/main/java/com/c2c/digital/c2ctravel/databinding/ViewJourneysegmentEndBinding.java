/*
 * Wraps an inflated journey-segment-end layout and keeps typed, final references to its views so
 * callers do not look them up again. The inflate overloads build the view tree, optionally attach
 * it to a parent, then pass the root to bind. bind looks up each required child by id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. Because
 * the constructor is private and called only from bind, an instance exists only when every listed
 * view was found.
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
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete layout.
 */
public final class ViewJourneysegmentEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout42;

  @NonNull
  public final ConstraintLayout containerTypeMean;

  @NonNull
  public final TextView descFacilities;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgFacilitiesDest;

  @NonNull
  public final ImageView imgFacilitiesOrigin;

  @NonNull
  public final ImageView imgTypeMean;

  @NonNull
  public final TextView journeysegmentEndDelayArr;

  @NonNull
  public final TextView journeysegmentEndDelayDep;

  @NonNull
  public final TextView journeysegmentendArrstation;

  @NonNull
  public final TextView journeysegmentendArrtime;

  @NonNull
  public final TextView journeysegmentendDepstation;

  @NonNull
  public final TextView journeysegmentendDeptime;

  @NonNull
  public final TextView journeysegmentendDuration;

  @NonNull
  public final TextView journeysegmentendStops;

  /**
   * Looked up last in bind, so it is reported missing only when every earlier lookup succeeded.
   */
  @NonNull
  public final ConstraintLayout llJourneysegmentend;

  /**
   * Private so that bind, which checks each view for null first, is the only way to create a
   * binding; every field is therefore non-null for the object's lifetime.
   */
  private ViewJourneysegmentEndBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout42,
      @NonNull ConstraintLayout containerTypeMean, @NonNull TextView descFacilities,
      @NonNull ImageView imageView11, @NonNull ImageView imageView5,
      @NonNull ImageView imgFacilitiesDest, @NonNull ImageView imgFacilitiesOrigin,
      @NonNull ImageView imgTypeMean, @NonNull TextView journeysegmentEndDelayArr,
      @NonNull TextView journeysegmentEndDelayDep, @NonNull TextView journeysegmentendArrstation,
      @NonNull TextView journeysegmentendArrtime, @NonNull TextView journeysegmentendDepstation,
      @NonNull TextView journeysegmentendDeptime, @NonNull TextView journeysegmentendDuration,
      @NonNull TextView journeysegmentendStops, @NonNull ConstraintLayout llJourneysegmentend) {
    this.rootView = rootView;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout42 = constraintLayout42;
    this.containerTypeMean = containerTypeMean;
    this.descFacilities = descFacilities;
    this.imageView11 = imageView11;
    this.imageView5 = imageView5;
    this.imgFacilitiesDest = imgFacilitiesDest;
    this.imgFacilitiesOrigin = imgFacilitiesOrigin;
    this.imgTypeMean = imgTypeMean;
    this.journeysegmentEndDelayArr = journeysegmentEndDelayArr;
    this.journeysegmentEndDelayDep = journeysegmentEndDelayDep;
    this.journeysegmentendArrstation = journeysegmentendArrstation;
    this.journeysegmentendArrtime = journeysegmentendArrtime;
    this.journeysegmentendDepstation = journeysegmentendDepstation;
    this.journeysegmentendDeptime = journeysegmentendDeptime;
    this.journeysegmentendDuration = journeysegmentendDuration;
    this.journeysegmentendStops = journeysegmentendStops;
    this.llJourneysegmentend = llJourneysegmentend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; it was fixed when bind ran.
    return rootView;
  }

  @NonNull
  public static ViewJourneysegmentEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is left detached and its root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJourneysegmentEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are resolved against it.
    // attachToParent is always false here, because with true LayoutInflater would return the
    // parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(AppResources.layout.view_journeysegment_end, parent, false);
    // Attaching is done by hand after inflation; a caller passing true must also pass a non-null
    // parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding are separate steps, so a view inflated some other way can also go
    // straight to bind.
    return bind(root);
  }

  @NonNull
  public static ViewJourneysegmentEndBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw with id still holding the id that failed.
    missingId: {
      id = AppResources.id.constraintLayout12;
      // findChildViewById returns null when no descendant of rootView has this id, and the cast to
      // the field type is unchecked at this call.
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout42;
      ConstraintLayout constraintLayout42 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout42 == null) {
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

      id = AppResources.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = AppResources.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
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

      id = AppResources.id.journeysegment_end_delay_arr;
      TextView journeysegmentEndDelayArr = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentEndDelayArr == null) {
        break missingId;
      }

      id = AppResources.id.journeysegment_end_delay_dep;
      TextView journeysegmentEndDelayDep = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentEndDelayDep == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentend_arrstation;
      TextView journeysegmentendArrstation = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentendArrstation == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentend_arrtime;
      TextView journeysegmentendArrtime = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentendArrtime == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentend_depstation;
      TextView journeysegmentendDepstation = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentendDepstation == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentend_deptime;
      TextView journeysegmentendDeptime = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentendDeptime == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentend_duration;
      TextView journeysegmentendDuration = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentendDuration == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentend_stops;
      TextView journeysegmentendStops = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentendStops == null) {
        break missingId;
      }

      id = AppResources.id.ll_journeysegmentend;
      ConstraintLayout llJourneysegmentend = ViewBindings.findChildViewById(rootView, id);
      if (llJourneysegmentend == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException, not with the missing-view message.
      return new ViewJourneysegmentEndBinding((LinearLayout) rootView, constraintLayout12,
          constraintLayout42, containerTypeMean, descFacilities, imageView11, imageView5,
          imgFacilitiesDest, imgFacilitiesOrigin, imgTypeMean, journeysegmentEndDelayArr,
          journeysegmentEndDelayDep, journeysegmentendArrstation, journeysegmentendArrtime,
          journeysegmentendDepstation, journeysegmentendDeptime, journeysegmentendDuration,
          journeysegmentendStops, llJourneysegmentend);
    }
    // For example, if desc_facilities is absent, id was last set to that value, the remaining
    // lookups never ran, and getResourceName yields its full resource name of the form
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding; a layout lacking any one
    // of these views fails at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
