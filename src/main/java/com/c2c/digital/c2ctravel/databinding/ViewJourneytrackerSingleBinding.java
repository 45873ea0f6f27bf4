/*
 * Binds the inflated view_journeytracker_single layout to typed references: a LinearLayout root,
 * six TextViews and an inner LinearLayout. Each inflate overload inflates the layout unattached,
 * attaches it by hand if asked, and then calls bind. bind finds the seven children below the root
 * one after another and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first id not found, so every field of a returned binding is
 * non-null and fixed.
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

public final class ViewJourneytrackerSingleBinding implements ViewBinding {
  /**
   * Private root, handed out only by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and assigned once by the constructor; this class never changes
   * their content.
   */
  @NonNull
  public final TextView journaytrackersingleArrstation;

  @NonNull
  public final TextView journaytrackersingleArrtime;

  @NonNull
  public final TextView journaytrackersingleDepstation;

  @NonNull
  public final TextView journaytrackersingleDeptime;

  @NonNull
  public final TextView journaytrackersingleDuration;

  @NonNull
  public final TextView journaytrackersingleStops;

  @NonNull
  public final LinearLayout llJournaytrackersingle;

  /**
   * Private, leaving bind as the only way to build an instance, with all arguments already checked
   * against null.
   */
  private ViewJourneytrackerSingleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView journaytrackersingleArrstation,
      @NonNull TextView journaytrackersingleArrtime,
      @NonNull TextView journaytrackersingleDepstation,
      @NonNull TextView journaytrackersingleDeptime, @NonNull TextView journaytrackersingleDuration,
      @NonNull TextView journaytrackersingleStops,
      @NonNull LinearLayout llJournaytrackersingle) {
    this.rootView = rootView;
    this.journaytrackersingleArrstation = journaytrackersingleArrstation;
    this.journaytrackersingleArrtime = journaytrackersingleArrtime;
    this.journaytrackersingleDepstation = journaytrackersingleDepstation;
    this.journaytrackersingleDeptime = journaytrackersingleDeptime;
    this.journaytrackersingleDuration = journaytrackersingleDuration;
    this.journaytrackersingleStops = journaytrackersingleStops;
    this.llJournaytrackersingle = llJournaytrackersingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root is returned detached without parent layout params.
   */
  @NonNull
  public static ViewJourneytrackerSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed to LayoutInflater.inflate so that its result is the layout root, not parent; a
   * non-null parent still supplies layout params. attachToParent true relies on parent being
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static ViewJourneytrackerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.view_journeytracker_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after the attach, so a missing child throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ViewJourneytrackerSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Every lookup below writes its id before searching, so a break leaves id set to the id that
    // was not found.
    missingId: {
      // Order fixes which id is reported: with journaytrackersingle_arrtime and
      // journaytrackersingle_duration both missing, the lookups stop at arrtime, and duration is
      // never tried.
      id = AppResources.id.journaytrackersingle_arrstation;
      TextView journaytrackersingleArrstation = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackersingleArrstation == null) {
        break missingId;
      }

      id = AppResources.id.journaytrackersingle_arrtime;
      TextView journaytrackersingleArrtime = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackersingleArrtime == null) {
        break missingId;
      }

      id = AppResources.id.journaytrackersingle_depstation;
      TextView journaytrackersingleDepstation = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackersingleDepstation == null) {
        break missingId;
      }

      id = AppResources.id.journaytrackersingle_deptime;
      TextView journaytrackersingleDeptime = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackersingleDeptime == null) {
        break missingId;
      }

      id = AppResources.id.journaytrackersingle_duration;
      TextView journaytrackersingleDuration = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackersingleDuration == null) {
        break missingId;
      }

      id = AppResources.id.journaytrackersingle_stops;
      TextView journaytrackersingleStops = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackersingleStops == null) {
        break missingId;
      }

      id = AppResources.id.ll_journaytrackersingle;
      LinearLayout llJournaytrackersingle = ViewBindings.findChildViewById(rootView, id);
      if (llJournaytrackersingle == null) {
        break missingId;
      }

      // This cast requires rootView to be a LinearLayout and throws ClassCastException otherwise,
      // only after all seven lookups have passed.
      return new ViewJourneytrackerSingleBinding((LinearLayout) rootView,
          journaytrackersingleArrstation, journaytrackersingleArrtime,
          journaytrackersingleDepstation, journaytrackersingleDeptime, journaytrackersingleDuration,
          journaytrackersingleStops, llJournaytrackersingle);
    }
    // getResourceName gives the package:type/entry name, for example one ending in
    // :id/journaytrackersingle_arrtime, so the message identifies the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
