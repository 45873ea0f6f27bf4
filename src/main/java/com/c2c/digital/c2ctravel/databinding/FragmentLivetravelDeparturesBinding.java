/*
 * Binds the views of the live departures layout to typed fields, so a caller can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind resolves every required child by id and then builds the object through the private
 * constructor, so every public field of a returned instance is non-null. If any child is absent,
 * no instance is created and a NullPointerException naming the first missing id is thrown instead.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;

/**
 * Holds view references only and keeps no other state; because the fields are final, a binding
 * stays tied to the one view tree it was built from.
 */
public final class FragmentLivetravelDeparturesBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the same object as livetravelDeparturesSwr,
   * because bind passes the one cast root view for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout containerTrainshortviewsDepartures;

  @NonNull
  public final ImageButtonCompound liveTravelDepEarlierTrainsBtn;

  @NonNull
  public final ImageButtonCompound liveTravelDepLaterTrainsBtn;

  @NonNull
  public final CardView liveTravelDeparturesStationInfoCardview;

  @NonNull
  public final TextView livetravelDeparturesInfo;

  @NonNull
  public final CardView livetravelDeparturesInfoRounded;

  @NonNull
  public final ConstraintLayout livetravelDeparturesLatertrainsLayout;

  @NonNull
  public final ConstraintLayout livetravelDeparturesPrevioustrainsLayout;

  @NonNull
  public final NestedScrollView livetravelDeparturesScrollview;

  @NonNull
  public final TextView livetravelDeparturesStation;

  @NonNull
  public final ImageButton livetravelDeparturesStationinfoBtn;

  @NonNull
  public final ConstraintLayout livetravelDeparturesStationinfoContainer;

  @NonNull
  public final TextView livetravelDeparturesStationinfoText;

  /**
   * Not found by id like the other fields: bind fills it with the root view itself, so it can
   * never be reported missing.
   */
  @NonNull
  public final SwipeRefreshLayout livetravelDeparturesSwr;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private FragmentLivetravelDeparturesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout containerTrainshortviewsDepartures,
      @NonNull ImageButtonCompound liveTravelDepEarlierTrainsBtn,
      @NonNull ImageButtonCompound liveTravelDepLaterTrainsBtn,
      @NonNull CardView liveTravelDeparturesStationInfoCardview,
      @NonNull TextView livetravelDeparturesInfo, @NonNull CardView livetravelDeparturesInfoRounded,
      @NonNull ConstraintLayout livetravelDeparturesLatertrainsLayout,
      @NonNull ConstraintLayout livetravelDeparturesPrevioustrainsLayout,
      @NonNull NestedScrollView livetravelDeparturesScrollview,
      @NonNull TextView livetravelDeparturesStation,
      @NonNull ImageButton livetravelDeparturesStationinfoBtn,
      @NonNull ConstraintLayout livetravelDeparturesStationinfoContainer,
      @NonNull TextView livetravelDeparturesStationinfoText,
      @NonNull SwipeRefreshLayout livetravelDeparturesSwr) {
    this.rootView = rootView;
    this.containerTrainshortviewsDepartures = containerTrainshortviewsDepartures;
    this.liveTravelDepEarlierTrainsBtn = liveTravelDepEarlierTrainsBtn;
    this.liveTravelDepLaterTrainsBtn = liveTravelDepLaterTrainsBtn;
    this.liveTravelDeparturesStationInfoCardview = liveTravelDeparturesStationInfoCardview;
    this.livetravelDeparturesInfo = livetravelDeparturesInfo;
    this.livetravelDeparturesInfoRounded = livetravelDeparturesInfoRounded;
    this.livetravelDeparturesLatertrainsLayout = livetravelDeparturesLatertrainsLayout;
    this.livetravelDeparturesPrevioustrainsLayout = livetravelDeparturesPrevioustrainsLayout;
    this.livetravelDeparturesScrollview = livetravelDeparturesScrollview;
    this.livetravelDeparturesStation = livetravelDeparturesStation;
    this.livetravelDeparturesStationinfoBtn = livetravelDeparturesStationinfoBtn;
    this.livetravelDeparturesStationinfoContainer = livetravelDeparturesStationinfoContainer;
    this.livetravelDeparturesStationinfoText = livetravelDeparturesStationinfoText;
    this.livetravelDeparturesSwr = livetravelDeparturesSwr;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivetravelDeparturesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so the caller must supply layout params when adding the root elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivetravelDeparturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type;
    // attaching is always left false here and done by hand below, so the returned root is the
    // inflated view rather than the parent.
    View root = inflater.inflate(AppResources.layout.fragment_livetravel_departures, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be this layout's SwipeRefreshLayout; any other view type fails the cast at the
   * end with a ClassCastException, and a child of the wrong type fails its own cast the same way.
   */
  @NonNull
  public static FragmentLivetravelDeparturesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The lookups run in a fixed sequence, so when several children are missing only the earliest
    // in this sequence is reported, and the later lookups are never tried.
    missingId: {
      // id is set before each lookup rather than after, so a break leaves it holding exactly the
      // id that was not found.
      id = AppResources.id.container_trainshortviews_departures;
      // findChildViewById searches below rootView, not rootView itself, which is why the root is
      // taken by a cast instead of a lookup.
      LinearLayout containerTrainshortviewsDepartures =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerTrainshortviewsDepartures == null) {
        break missingId;
      }

      id = AppResources.id.live_travel_dep_earlier_trains_btn;
      ImageButtonCompound liveTravelDepEarlierTrainsBtn =
          (ImageButtonCompound) ViewBindings.findChildViewById(rootView, id);
      if (liveTravelDepEarlierTrainsBtn == null) {
        break missingId;
      }

      id = AppResources.id.live_travel_dep_later_trains_btn;
      ImageButtonCompound liveTravelDepLaterTrainsBtn =
          (ImageButtonCompound) ViewBindings.findChildViewById(rootView, id);
      if (liveTravelDepLaterTrainsBtn == null) {
        break missingId;
      }

      id = AppResources.id.live_travel_departures_station_info_cardview;
      CardView liveTravelDeparturesStationInfoCardview =
          (CardView) ViewBindings.findChildViewById(rootView, id);
      if (liveTravelDeparturesStationInfoCardview == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_departures_info;
      TextView livetravelDeparturesInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (livetravelDeparturesInfo == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_departures_info_rounded;
      CardView livetravelDeparturesInfoRounded =
          (CardView) ViewBindings.findChildViewById(rootView, id);
      if (livetravelDeparturesInfoRounded == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_departures_latertrains_layout;
      ConstraintLayout livetravelDeparturesLatertrainsLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (livetravelDeparturesLatertrainsLayout == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_departures_previoustrains_layout;
      ConstraintLayout livetravelDeparturesPrevioustrainsLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (livetravelDeparturesPrevioustrainsLayout == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_departures_scrollview;
      NestedScrollView livetravelDeparturesScrollview =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (livetravelDeparturesScrollview == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_departures_station;
      TextView livetravelDeparturesStation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (livetravelDeparturesStation == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_departures_stationinfo_btn;
      ImageButton livetravelDeparturesStationinfoBtn =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (livetravelDeparturesStationinfoBtn == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_departures_stationinfo_container;
      ConstraintLayout livetravelDeparturesStationinfoContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (livetravelDeparturesStationinfoContainer == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_departures_stationinfo_text;
      TextView livetravelDeparturesStationinfoText =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (livetravelDeparturesStationinfoText == null) {
        break missingId;
      }

      // No null check is needed here: rootView is non-null by contract and is only cast.
      SwipeRefreshLayout livetravelDeparturesSwr = (SwipeRefreshLayout) rootView;

      return new FragmentLivetravelDeparturesBinding((SwipeRefreshLayout) rootView,
          containerTrainshortviewsDepartures, liveTravelDepEarlierTrainsBtn,
          liveTravelDepLaterTrainsBtn, liveTravelDeparturesStationInfoCardview,
          livetravelDeparturesInfo, livetravelDeparturesInfoRounded,
          livetravelDeparturesLatertrainsLayout, livetravelDeparturesPrevioustrainsLayout,
          livetravelDeparturesScrollview, livetravelDeparturesStation,
          livetravelDeparturesStationinfoBtn, livetravelDeparturesStationinfoContainer,
          livetravelDeparturesStationinfoText, livetravelDeparturesSwr);
    }
    // Reached only through a break, so id is one of the ids assigned above; getResourceName turns
    // that integer into its full resource name, of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that inflate this layout see this exception thrown from inflate as well, because
    // inflate returns bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
