/*
 * Gives typed access to the seven required children of the journey-tracker end layout. inflate
 * creates the layout, optionally attaches it to a parent, and passes the root to bind. bind
 * searches the root's descendants in a fixed order. On the first missing id it throws a
 * NullPointerException naming that id; otherwise it builds an instance whose final fields are set
 * once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class ViewJourneytrackerEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfoend;

  @NonNull
  public final TextView journaytrackerEndnumPlatform;

  @NonNull
  public final TextView journaytrackerendDepstation;

  @NonNull
  public final TextView journaytrackerendDuration;

  @NonNull
  public final TextView journaytrackerendStops;

  @NonNull
  public final TextView journeytrackerendDeptime;

  /**
   * Found by id under the root, so it is a separate LinearLayout nested inside rootView, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout llJournaytrackerend;

  private ViewJourneytrackerEndBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInfoend, @NonNull TextView journaytrackerEndnumPlatform,
      @NonNull TextView journaytrackerendDepstation, @NonNull TextView journaytrackerendDuration,
      @NonNull TextView journaytrackerendStops, @NonNull TextView journeytrackerendDeptime,
      @NonNull LinearLayout llJournaytrackerend) {
    this.rootView = rootView;
    this.imgInfoend = imgInfoend;
    this.journaytrackerEndnumPlatform = journaytrackerEndnumPlatform;
    this.journaytrackerendDepstation = journaytrackerendDepstation;
    this.journaytrackerendDuration = journaytrackerendDuration;
    this.journaytrackerendStops = journaytrackerendStops;
    this.journeytrackerendDeptime = journeytrackerendDeptime;
    this.llJournaytrackerend = llJournaytrackerend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJourneytrackerEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJourneytrackerEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the layout root is returned. Attaching happens below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.view_journeytracker_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJourneytrackerEndBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a failed lookup it names the missing view.
    int id;
    // Any null lookup breaks out of this labeled block to the shared error code. Success returns
    // from within and never reaches it.
    missingId: {
      // findChildViewById skips the root and searches its descendants, so these ids must belong to
      // children of the root.
      id = AppResources.id.img_infoend;
      ImageView imgInfoend = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoend == null) {
        break missingId;
      }

      id = AppResources.id.journaytracker_endnum_platform;
      TextView journaytrackerEndnumPlatform = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackerEndnumPlatform == null) {
        break missingId;
      }

      id = AppResources.id.journaytrackerend_depstation;
      TextView journaytrackerendDepstation = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackerendDepstation == null) {
        break missingId;
      }

      id = AppResources.id.journaytrackerend_duration;
      TextView journaytrackerendDuration = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackerendDuration == null) {
        break missingId;
      }

      id = AppResources.id.journaytrackerend_stops;
      TextView journaytrackerendStops = ViewBindings.findChildViewById(rootView, id);
      if (journaytrackerendStops == null) {
        break missingId;
      }

      id = AppResources.id.journeytrackerend_deptime;
      TextView journeytrackerendDeptime = ViewBindings.findChildViewById(rootView, id);
      if (journeytrackerendDeptime == null) {
        break missingId;
      }

      id = AppResources.id.ll_journaytrackerend;
      LinearLayout llJournaytrackerend = ViewBindings.findChildViewById(rootView, id);
      if (llJournaytrackerend == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ViewJourneytrackerEndBinding((LinearLayout) rootView, imgInfoend,
          journaytrackerEndnumPlatform, journaytrackerendDepstation, journaytrackerendDuration,
          journaytrackerendStops, journeytrackerendDeptime, llJournaytrackerend);
    }
    // Resolves the failing id to a full name such as one ending in :id/img_infoend, which then
    // forms the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
