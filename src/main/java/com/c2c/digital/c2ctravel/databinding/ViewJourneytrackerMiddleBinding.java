/*
 * Binds the inflated view_journeytracker_middle layout to typed references: a LinearLayout root,
 * five TextViews and one inner LinearLayout. The inflate overloads end in bind, which looks up
 * each child id below the root in a fixed order. It builds the binding only once all six children
 * are found, and the first miss becomes a NullPointerException naming the missing resource. Fields
 * are final and set once, so a returned binding never holds null.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class ViewJourneytrackerMiddleBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are bare references, and nothing in this class sets their text or visibility.
   */
  @NonNull
  public final TextView journaytrackerMiddlenumPlatform;

  @NonNull
  public final TextView journaytrackermiddleDepstation;

  @NonNull
  public final TextView journaytrackermiddleDeptime;

  @NonNull
  public final TextView journaytrackermiddleDuration;

  @NonNull
  public final TextView journaytrackermiddleStops;

  @NonNull
  public final LinearLayout llJournaytrackermiddle;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ViewJourneytrackerMiddleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView journaytrackerMiddlenumPlatform,
      @NonNull TextView journaytrackermiddleDepstation,
      @NonNull TextView journaytrackermiddleDeptime, @NonNull TextView journaytrackermiddleDuration,
      @NonNull TextView journaytrackermiddleStops,
      @NonNull LinearLayout llJournaytrackermiddle) {
    this.rootView = rootView;
    this.journaytrackerMiddlenumPlatform = journaytrackerMiddlenumPlatform;
    this.journaytrackermiddleDepstation = journaytrackermiddleDepstation;
    this.journaytrackermiddleDeptime = journaytrackermiddleDeptime;
    this.journaytrackermiddleDuration = journaytrackermiddleDuration;
    this.journaytrackermiddleStops = journaytrackermiddleStops;
    this.llJournaytrackermiddle = llJournaytrackermiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: a null parent and no attach.
   */
  @NonNull
  public static ViewJourneytrackerMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false goes to LayoutInflater.inflate so it returns the layout root instead of the parent,
   * while a given parent still provides layout params. A true attachToParent needs a non-null
   * parent, as addView is called on it.
   */
  @NonNull
  public static ViewJourneytrackerMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.view_journeytracker_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJourneytrackerMiddleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // id always holds the last id tried, so after a break it is the one that failed.
    missingId: {
      // Order matters only for the message: if journaytrackermiddle_deptime and
      // journaytrackermiddle_stops were both missing, only deptime would be reported, since the
      // lookups stop there.
      id = AppResources.id.journaytracker_middlenum_platform;
      TextView journaytrackerMiddlenumPlatform = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackerMiddlenumPlatform == null) {
        break missingId;
      }

      id = AppResources.id.journaytrackermiddle_depstation;
      TextView journaytrackermiddleDepstation = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackermiddleDepstation == null) {
        break missingId;
      }

      id = AppResources.id.journaytrackermiddle_deptime;
      TextView journaytrackermiddleDeptime = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackermiddleDeptime == null) {
        break missingId;
      }

      id = AppResources.id.journaytrackermiddle_duration;
      TextView journaytrackermiddleDuration = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackermiddleDuration == null) {
        break missingId;
      }

      id = AppResources.id.journaytrackermiddle_stops;
      TextView journaytrackermiddleStops = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackermiddleStops == null) {
        break missingId;
      }

      id = AppResources.id.ll_journaytrackermiddle;
      LinearLayout llJournaytrackermiddle = ViewBindings.findChildViewById(rootView, id);
      if (llJournaytrackermiddle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException, even
      // though every child lookup succeeded.
      return new ViewJourneytrackerMiddleBinding((LinearLayout) rootView,
          journaytrackerMiddlenumPlatform, journaytrackermiddleDepstation,
          journaytrackermiddleDeptime, journaytrackermiddleDuration, journaytrackermiddleStops,
          llJournaytrackermiddle);
    }
    // getResourceName yields the package:id/entry form, so the message reads, for example,
    // "Missing required view with ID: " followed by a name ending in
    // :id/journaytrackermiddle_stops.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
