/*
 * Binds the inflated view_journeytracker_generic layout to typed references: a ConstraintLayout
 * root and thirteen required child views. Both inflate overloads end in bind. bind looks up each
 * child id below the root in a fixed order, and only when every lookup succeeds does it pass all
 * the views to the private constructor. The first id that finds nothing stops the lookups and
 * becomes a NullPointerException naming that resource. So a returned binding never holds a null
 * field, and it keeps no state beyond these view references.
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

public final class ViewJourneytrackerGenericBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out only through getRoot, which types it as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor assigns each public view field once, from a lookup in bind that succeeded, so
   * it stays non-null for the life of the binding. journeytrackerLine2Imageview and
   * journeytrackerLineImageview are typed only as View, so a caller needing a subclass API must
   * cast them.
   */
  @NonNull
  public final ConstraintLayout containerino1;

  @NonNull
  public final ImageView journeytrackerAlertIcon;

  @NonNull
  public final TextView journeytrackerDelayedText;

  @NonNull
  public final View journeytrackerLine2Imageview;

  @NonNull
  public final View journeytrackerLineImageview;

  @NonNull
  public final ImageView journeytrackerPallinoImageview;

  @NonNull
  public final TextView journeytrackerPlatformText;

  @NonNull
  public final TextView journeytrackerPlatformlabelText;

  @NonNull
  public final ImageView journeytrackerStationInfobutton;

  @NonNull
  public final TextView journeytrackerStationText;

  @NonNull
  public final TextView journeytrackerStatusText;

  @NonNull
  public final TextView journeytrackerTimeText;

  @NonNull
  public final LinearLayout llJournaytrackergeneric;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument
   * against null.
   */
  private ViewJourneytrackerGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerino1, @NonNull ImageView journeytrackerAlertIcon,
      @NonNull TextView journeytrackerDelayedText, @NonNull View journeytrackerLine2Imageview,
      @NonNull View journeytrackerLineImageview, @NonNull ImageView journeytrackerPallinoImageview,
      @NonNull TextView journeytrackerPlatformText,
      @NonNull TextView journeytrackerPlatformlabelText,
      @NonNull ImageView journeytrackerStationInfobutton,
      @NonNull TextView journeytrackerStationText, @NonNull TextView journeytrackerStatusText,
      @NonNull TextView journeytrackerTimeText, @NonNull LinearLayout llJournaytrackergeneric) {
    this.rootView = rootView;
    this.containerino1 = containerino1;
    this.journeytrackerAlertIcon = journeytrackerAlertIcon;
    this.journeytrackerDelayedText = journeytrackerDelayedText;
    this.journeytrackerLine2Imageview = journeytrackerLine2Imageview;
    this.journeytrackerLineImageview = journeytrackerLineImageview;
    this.journeytrackerPallinoImageview = journeytrackerPallinoImageview;
    this.journeytrackerPlatformText = journeytrackerPlatformText;
    this.journeytrackerPlatformlabelText = journeytrackerPlatformlabelText;
    this.journeytrackerStationInfobutton = journeytrackerStationInfobutton;
    this.journeytrackerStationText = journeytrackerStationText;
    this.journeytrackerStatusText = journeytrackerStatusText;
    this.journeytrackerTimeText = journeytrackerTimeText;
    this.llJournaytrackergeneric = llJournaytrackergeneric;
  }

  /**
   * Satisfies ViewBinding, and the narrower return type spares callers a cast when they need
   * ConstraintLayout methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: there is no parent, so nothing is attached and the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ViewJourneytrackerGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater.inflate makes it return the layout's own root rather than the
   * parent, while a non-null parent still supplies layout params; attaching is then done by hand.
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ViewJourneytrackerGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.view_journeytracker_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view built from this layout, including one inflated elsewhere. rootView must be a
   * ConstraintLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ViewJourneytrackerGenericBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // On a break, id still holds the id that failed; reaching the return inside the block means
    // all thirteen lookups succeeded.
    missingId: {
      // Lookups run in this order and stop at the first miss, so later ids are never checked. For
      // example, if both journeytracker_station_text and journeytracker_time_text were absent, the
      // error would name only journeytracker_station_text.
      id = AppResources.id.containerino1;
      ConstraintLayout containerino1 = ViewBindings.findChildViewById(rootView, id);
      if (containerino1 == null) {
        break missingId;
      }

      id = AppResources.id.journeytracker_alert_icon;
      ImageView journeytrackerAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (journeytrackerAlertIcon == null) {
        break missingId;
      }

      id = AppResources.id.journeytracker_delayed_text;
      TextView journeytrackerDelayedText = ViewBindings.findChildViewById(rootView, id);
      if (journeytrackerDelayedText == null) {
        break missingId;
      }

      id = AppResources.id.journeytracker_line2_imageview;
      View journeytrackerLine2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (journeytrackerLine2Imageview == null) {
        break missingId;
      }

      id = AppResources.id.journeytracker_line_imageview;
      View journeytrackerLineImageview = ViewBindings.findChildViewById(rootView, id);
      if (journeytrackerLineImageview == null) {
        break missingId;
      }

      id = AppResources.id.journeytracker_pallino_imageview;
      ImageView journeytrackerPallinoImageview = ViewBindings.findChildViewById(rootView, id);
      if (journeytrackerPallinoImageview == null) {
        break missingId;
      }

      id = AppResources.id.journeytracker_platform_text;
      TextView journeytrackerPlatformText = ViewBindings.findChildViewById(rootView, id);
      if (journeytrackerPlatformText == null) {
        break missingId;
      }

      id = AppResources.id.journeytracker_platformlabel_text;
      TextView journeytrackerPlatformlabelText = ViewBindings.findChildViewById(rootView, id);
      if (journeytrackerPlatformlabelText == null) {
        break missingId;
      }

      id = AppResources.id.journeytracker_station_infobutton;
      ImageView journeytrackerStationInfobutton = ViewBindings.findChildViewById(rootView, id);
      if (journeytrackerStationInfobutton == null) {
        break missingId;
      }

      id = AppResources.id.journeytracker_station_text;
      TextView journeytrackerStationText = ViewBindings.findChildViewById(rootView, id);
      if (journeytrackerStationText == null) {
        break missingId;
      }

      id = AppResources.id.journeytracker_status_text;
      TextView journeytrackerStatusText = ViewBindings.findChildViewById(rootView, id);
      if (journeytrackerStatusText == null) {
        break missingId;
      }

      id = AppResources.id.journeytracker_time_text;
      TextView journeytrackerTimeText = ViewBindings.findChildViewById(rootView, id);
      if (journeytrackerTimeText == null) {
        break missingId;
      }

      id = AppResources.id.ll_journaytrackergeneric;
      LinearLayout llJournaytrackergeneric = ViewBindings.findChildViewById(rootView, id);
      if (llJournaytrackergeneric == null) {
        break missingId;
      }

      // The root is cast here, so its type is checked only after every child has been found.
      return new ViewJourneytrackerGenericBinding((ConstraintLayout) rootView, containerino1,
          journeytrackerAlertIcon, journeytrackerDelayedText, journeytrackerLine2Imageview,
          journeytrackerLineImageview, journeytrackerPallinoImageview, journeytrackerPlatformText,
          journeytrackerPlatformlabelText, journeytrackerStationInfobutton, journeytrackerStationText,
          journeytrackerStatusText, journeytrackerTimeText, llJournaytrackergeneric);
    }
    // getResourceName turns the numeric id into the package:type/entry form, such as a name ending
    // in :id/journeytracker_delayed_text, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
