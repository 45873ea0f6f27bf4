/*
 * Gives typed access to a station info layout with a ConstraintLayout root. Although the class and
 * layout names mention arrivals, most bound views use departures IDs. inflate loads the layout and
 * calls bind. bind looks up two dividers, the train list container, the info text and container,
 * and the station info button, container and text. It constructs the binding only when all of them
 * were found.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class FragmentLivetravelArrivalsWithToBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to ConstraintLayout only after all nine child lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerTrainshortviewsDepartures;

  /**
   * Typed as plain View, so any view class under the divider0 ID is accepted. The same holds for
   * divider1.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageButton livetravelArrivalsStationinfoBtn;

  @NonNull
  public final ConstraintLayout livetravelArrivalsStationinfoContainer;

  @NonNull
  public final TextView livetravelArrivalsStationinfoText;

  @NonNull
  public final TextView livetravelDeparturesInfo;

  @NonNull
  public final LinearLayout livetravelDeparturesInfocontainer;

  @NonNull
  public final TextView livetravelDeparturesStation;

  private FragmentLivetravelArrivalsWithToBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerTrainshortviewsDepartures, @NonNull View divider0,
      @NonNull View divider1, @NonNull ImageButton livetravelArrivalsStationinfoBtn,
      @NonNull ConstraintLayout livetravelArrivalsStationinfoContainer,
      @NonNull TextView livetravelArrivalsStationinfoText,
      @NonNull TextView livetravelDeparturesInfo,
      @NonNull LinearLayout livetravelDeparturesInfocontainer,
      @NonNull TextView livetravelDeparturesStation) {
    this.rootView = rootView;
    this.containerTrainshortviewsDepartures = containerTrainshortviewsDepartures;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.livetravelArrivalsStationinfoBtn = livetravelArrivalsStationinfoBtn;
    this.livetravelArrivalsStationinfoContainer = livetravelArrivalsStationinfoContainer;
    this.livetravelArrivalsStationinfoText = livetravelArrivalsStationinfoText;
    this.livetravelDeparturesInfo = livetravelDeparturesInfo;
    this.livetravelDeparturesInfocontainer = livetravelDeparturesInfocontainer;
    this.livetravelDeparturesStation = livetravelDeparturesStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivetravelArrivalsWithToBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivetravelArrivalsWithToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root and not the parent. The parent, if
    // any, still supplies layout params for the root.
    View root = inflater.inflate(AppResources.layout.fragment_livetravel_arrivals_with_to, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivetravelArrivalsWithToBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out of this block and skips the return, leaving id set to the ID that
    // failed. The fixed order means only the first missing view is reported. For example, if
    // divider0 and livetravel_departures_station are both absent, divider0 is named.
    missingId: {
      id = AppResources.id.container_trainshortviews_departures;
      LinearLayout containerTrainshortviewsDepartures = ViewBindings.findChildViewById(rootView, id);
      if (containerTrainshortviewsDepartures == null) {
        break missingId;
      }

      id = AppResources.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = AppResources.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_arrivals_stationinfo_btn;
      ImageButton livetravelArrivalsStationinfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (livetravelArrivalsStationinfoBtn == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_arrivals_stationinfo_container;
      ConstraintLayout livetravelArrivalsStationinfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (livetravelArrivalsStationinfoContainer == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_arrivals_stationinfo_text;
      TextView livetravelArrivalsStationinfoText = ViewBindings.findChildViewById(rootView, id);
      if (livetravelArrivalsStationinfoText == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_departures_info;
      TextView livetravelDeparturesInfo = ViewBindings.findChildViewById(rootView, id);
      if (livetravelDeparturesInfo == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_departures_infocontainer;
      LinearLayout livetravelDeparturesInfocontainer = ViewBindings.findChildViewById(rootView, id);
      if (livetravelDeparturesInfocontainer == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_departures_station;
      TextView livetravelDeparturesStation = ViewBindings.findChildViewById(rootView, id);
      if (livetravelDeparturesStation == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, so a missing child is reported before a wrong root
      // type would be.
      return new FragmentLivetravelArrivalsWithToBinding((ConstraintLayout) rootView,
          containerTrainshortviewsDepartures, divider0, divider1, livetravelArrivalsStationinfoBtn,
          livetravelArrivalsStationinfoContainer, livetravelArrivalsStationinfoText,
          livetravelDeparturesInfo, livetravelDeparturesInfocontainer, livetravelDeparturesStation);
    }
    // Converts the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
