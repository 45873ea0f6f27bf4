/*
 * Binds the view_journeysegment_change layout, whose root is a LinearLayout, to typed fields for
 * its two TextViews through the same inflate-then-bind flow. bind looks up
 * journeysegmentchange_wait and then journeysegmentchange_wait2, and throws a NullPointerException
 * naming the first id not found.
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

public final class ViewJourneysegmentChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView journeysegmentchangeWait;

  @NonNull
  public final TextView journeysegmentchangeWait2;

  private ViewJourneysegmentChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView journeysegmentchangeWait, @NonNull TextView journeysegmentchangeWait2) {
    this.rootView = rootView;
    this.journeysegmentchangeWait = journeysegmentchangeWait;
    this.journeysegmentchangeWait2 = journeysegmentchangeWait2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJourneysegmentChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJourneysegmentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches by hand, so bind receives the layout root.
    // Calling this with attachToParent true and a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(AppResources.layout.view_journeysegment_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJourneysegmentChangeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = AppResources.id.journeysegmentchange_wait;
      TextView journeysegmentchangeWait = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentchangeWait == null) {
        break missingId;
      }

      id = AppResources.id.journeysegmentchange_wait2;
      TextView journeysegmentchangeWait2 = ViewBindings.findChildViewById(rootView, id);
      if (journeysegmentchangeWait2 == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout; a root of another class fails here with
      // ClassCastException, after both children have already been found.
      return new ViewJourneysegmentChangeBinding((LinearLayout) rootView, journeysegmentchangeWait,
          journeysegmentchangeWait2);
    }
    // id holds whichever of the two lookups failed, so the message names that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
