/*
 * Binds the inflated view_journeytracker_start layout to typed references: a LinearLayout root and
 * eight required children, namely a ConstraintLayout, an ImageView, five TextViews and an inner
 * LinearLayout. The inflate overloads create the view hierarchy and pass its root to bind. bind
 * resolves each child id below the root in a fixed order and hands them all to the private
 * constructor. A lookup that finds nothing ends the search at once with a NullPointerException
 * naming that id, so a returned binding holds only non-null, final references.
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

public final class ViewJourneytrackerStartBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * clStationName is a ConstraintLayout nested inside this LinearLayout root; like the other
   * public fields, it is assigned once and never reassigned.
   */
  @NonNull
  public final ConstraintLayout clStationName;

  @NonNull
  public final ImageView imgInfostart;

  @NonNull
  public final TextView journaytrackerStartnumPlatform;

  @NonNull
  public final TextView journaytrackerstartDepstation;

  @NonNull
  public final TextView journaytrackerstartDeptime;

  @NonNull
  public final TextView journaytrackerstartDuration;

  @NonNull
  public final TextView journaytrackerstartStops;

  @NonNull
  public final LinearLayout llJournaytrackerstart;

  /**
   * Private, so a binding exists only after bind has found every argument.
   */
  private ViewJourneytrackerStartBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clStationName, @NonNull ImageView imgInfostart,
      @NonNull TextView journaytrackerStartnumPlatform,
      @NonNull TextView journaytrackerstartDepstation,
      @NonNull TextView journaytrackerstartDeptime, @NonNull TextView journaytrackerstartDuration,
      @NonNull TextView journaytrackerstartStops, @NonNull LinearLayout llJournaytrackerstart) {
    this.rootView = rootView;
    this.clStationName = clStationName;
    this.imgInfostart = imgInfostart;
    this.journaytrackerStartnumPlatform = journaytrackerStartnumPlatform;
    this.journaytrackerstartDepstation = journaytrackerstartDepstation;
    this.journaytrackerstartDeptime = journaytrackerstartDeptime;
    this.journaytrackerstartDuration = journaytrackerstartDuration;
    this.journaytrackerstartStops = journaytrackerstartStops;
    this.llJournaytrackerstart = llJournaytrackerstart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent, so the root gets no parent layout params and is not
   * attached.
   */
  @NonNull
  public static ViewJourneytrackerStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false makes LayoutInflater return the layout root rather than parent, while
   * parent, if present, still sets layout params; the attach is then done by addView. A true
   * attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static ViewJourneytrackerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.view_journeytracker_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewJourneytrackerStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // id is assigned before each search, so on break it names the child that failed.
    missingId: {
      // Lookups stop at the first miss: if img_infostart and journaytrackerstart_stops were both
      // missing, only img_infostart would appear in the error.
      id = AppResources.id.cl_station_name;
      ConstraintLayout clStationName = ViewBindings.findChildViewById(rootView, id);
      if (clStationName == null) {
        break missingId;
      }

      id = AppResources.id.img_infostart;
      ImageView imgInfostart = ViewBindings.findChildViewById(rootView, id);
      if (imgInfostart == null) {
        break missingId;
      }

      id = AppResources.id.journaytracker_startnum_platform;
      TextView journaytrackerStartnumPlatform = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackerStartnumPlatform == null) {
        break missingId;
      }

      id = AppResources.id.journaytrackerstart_depstation;
      TextView journaytrackerstartDepstation = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackerstartDepstation == null) {
        break missingId;
      }

      id = AppResources.id.journaytrackerstart_deptime;
      TextView journaytrackerstartDeptime = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackerstartDeptime == null) {
        break missingId;
      }

      id = AppResources.id.journaytrackerstart_duration;
      TextView journaytrackerstartDuration = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackerstartDuration == null) {
        break missingId;
      }

      id = AppResources.id.journaytrackerstart_stops;
      TextView journaytrackerstartStops = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackerstartStops == null) {
        break missingId;
      }

      id = AppResources.id.ll_journaytrackerstart;
      LinearLayout llJournaytrackerstart = ViewBindings.findChildViewById(rootView, id);
      if (llJournaytrackerstart == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all eight
      // children were found.
      return new ViewJourneytrackerStartBinding((LinearLayout) rootView, clStationName,
          imgInfostart, journaytrackerStartnumPlatform, journaytrackerstartDepstation,
          journaytrackerstartDeptime, journaytrackerstartDuration, journaytrackerstartStops,
          llJournaytrackerstart);
    }
    // getResourceName converts the id to its package:id/entry form, for example a name ending in
    // :id/cl_station_name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
