/*
 * Gives typed access to the arrivals list layout, whose root is a SwipeRefreshLayout. inflate
 * loads the layout resource and passes its root to bind. bind resolves the scroll view, the train
 * list container, the earlier and later buttons and the station info views by ID, then builds the
 * binding. If any lookup fails, bind throws a NullPointerException naming that ID and no binding
 * is created. The swipe refresh field is not looked up, because it is the root view itself. So
 * getRoot and livetravelArrivalsSwr return the same object.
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

public final class FragmentLivetravelArrivalsBinding implements ViewBinding {
  /**
   * Same object as livetravelArrivalsSwr. Both come from the view passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout containerTrainshortviewsArrivals;

  /**
   * ImageButtonCompound comes from this project's ui package. findChildViewById casts to the
   * declared type, so a view of another class under this ID throws ClassCastException in bind
   * instead of returning null.
   */
  @NonNull
  public final ImageButtonCompound liveTravelArrEarlierTrainsBtn;

  @NonNull
  public final ImageButtonCompound liveTravelArrLaterTrainsBtn;

  @NonNull
  public final NestedScrollView liveTravelArrivalsScrollview;

  @NonNull
  public final CardView liveTravelArrivalsStationInfoCardview;

  @NonNull
  public final TextView livetravelArrivalsInfo;

  @NonNull
  public final CardView livetravelArrivalsInfoRounded;

  @NonNull
  public final ConstraintLayout livetravelArrivalsLatertrainsLayout;

  @NonNull
  public final ConstraintLayout livetravelArrivalsPrevioustrainsLayout;

  @NonNull
  public final TextView livetravelArrivalsStation;

  @NonNull
  public final ImageButton livetravelArrivalsStationinfoBtn;

  @NonNull
  public final ConstraintLayout livetravelArrivalsStationinfoContainer;

  @NonNull
  public final TextView livetravelArrivalsStationinfoText;

  /**
   * Not a child lookup; bind fills it from the root view cast to SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout livetravelArrivalsSwr;

  private FragmentLivetravelArrivalsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout containerTrainshortviewsArrivals,
      @NonNull ImageButtonCompound liveTravelArrEarlierTrainsBtn,
      @NonNull ImageButtonCompound liveTravelArrLaterTrainsBtn,
      @NonNull NestedScrollView liveTravelArrivalsScrollview,
      @NonNull CardView liveTravelArrivalsStationInfoCardview,
      @NonNull TextView livetravelArrivalsInfo, @NonNull CardView livetravelArrivalsInfoRounded,
      @NonNull ConstraintLayout livetravelArrivalsLatertrainsLayout,
      @NonNull ConstraintLayout livetravelArrivalsPrevioustrainsLayout,
      @NonNull TextView livetravelArrivalsStation,
      @NonNull ImageButton livetravelArrivalsStationinfoBtn,
      @NonNull ConstraintLayout livetravelArrivalsStationinfoContainer,
      @NonNull TextView livetravelArrivalsStationinfoText,
      @NonNull SwipeRefreshLayout livetravelArrivalsSwr) {
    this.rootView = rootView;
    this.containerTrainshortviewsArrivals = containerTrainshortviewsArrivals;
    this.liveTravelArrEarlierTrainsBtn = liveTravelArrEarlierTrainsBtn;
    this.liveTravelArrLaterTrainsBtn = liveTravelArrLaterTrainsBtn;
    this.liveTravelArrivalsScrollview = liveTravelArrivalsScrollview;
    this.liveTravelArrivalsStationInfoCardview = liveTravelArrivalsStationInfoCardview;
    this.livetravelArrivalsInfo = livetravelArrivalsInfo;
    this.livetravelArrivalsInfoRounded = livetravelArrivalsInfoRounded;
    this.livetravelArrivalsLatertrainsLayout = livetravelArrivalsLatertrainsLayout;
    this.livetravelArrivalsPrevioustrainsLayout = livetravelArrivalsPrevioustrainsLayout;
    this.livetravelArrivalsStation = livetravelArrivalsStation;
    this.livetravelArrivalsStationinfoBtn = livetravelArrivalsStationinfoBtn;
    this.livetravelArrivalsStationinfoContainer = livetravelArrivalsStationinfoContainer;
    this.livetravelArrivalsStationinfoText = livetravelArrivalsStationinfoText;
    this.livetravelArrivalsSwr = livetravelArrivalsSwr;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivetravelArrivalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivetravelArrivalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the returned view is the layout's own root
    // rather than the parent. Attaching, if requested, happens separately on the next lines.
    View root = inflater.inflate(AppResources.layout.fragment_livetravel_arrivals, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivetravelArrivalsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Any null result breaks out of this block past the return. The throw below then reports the
    // id assigned last. Lookup order decides which ID is reported when several views are missing.
    // For example, if both livetravel_arrivals_info and livetravel_arrivals_station are absent,
    // livetravel_arrivals_info is named because it is checked first.
    missingId: {
      id = AppResources.id.container_trainshortviews_arrivals;
      LinearLayout containerTrainshortviewsArrivals = ViewBindings.findChildViewById(rootView, id);
      if (containerTrainshortviewsArrivals == null) {
        break missingId;
      }

      id = AppResources.id.live_travel_arr_earlier_trains_btn;
      // The target type is inferred from the variable, so the same generic lookup yields an
      // ImageButtonCompound here and a LinearLayout above.
      ImageButtonCompound liveTravelArrEarlierTrainsBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveTravelArrEarlierTrainsBtn == null) {
        break missingId;
      }

      id = AppResources.id.live_travel_arr_later_trains_btn;
      ImageButtonCompound liveTravelArrLaterTrainsBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveTravelArrLaterTrainsBtn == null) {
        break missingId;
      }

      id = AppResources.id.live_travel_arrivals_scrollview;
      NestedScrollView liveTravelArrivalsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (liveTravelArrivalsScrollview == null) {
        break missingId;
      }

      id = AppResources.id.live_travel_arrivals_station_info_cardview;
      CardView liveTravelArrivalsStationInfoCardview = ViewBindings.findChildViewById(rootView, id);
      if (liveTravelArrivalsStationInfoCardview == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_arrivals_info;
      TextView livetravelArrivalsInfo = ViewBindings.findChildViewById(rootView, id);
      if (livetravelArrivalsInfo == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_arrivals_info_rounded;
      CardView livetravelArrivalsInfoRounded = ViewBindings.findChildViewById(rootView, id);
      if (livetravelArrivalsInfoRounded == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_arrivals_latertrains_layout;
      ConstraintLayout livetravelArrivalsLatertrainsLayout = ViewBindings.findChildViewById(rootView, id);
      if (livetravelArrivalsLatertrainsLayout == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_arrivals_previoustrains_layout;
      ConstraintLayout livetravelArrivalsPrevioustrainsLayout = ViewBindings.findChildViewById(rootView, id);
      if (livetravelArrivalsPrevioustrainsLayout == null) {
        break missingId;
      }

      id = AppResources.id.livetravel_arrivals_station;
      TextView livetravelArrivalsStation = ViewBindings.findChildViewById(rootView, id);
      if (livetravelArrivalsStation == null) {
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

      // The root is used directly instead of searched for, because this view is the root rather
      // than one of its children. A root that is not a SwipeRefreshLayout throws
      // ClassCastException here, after every child was found.
      SwipeRefreshLayout livetravelArrivalsSwr = (SwipeRefreshLayout) rootView;

      // The root is passed twice, once as rootView and once as livetravelArrivalsSwr, so both
      // fields refer to one view.
      return new FragmentLivetravelArrivalsBinding((SwipeRefreshLayout) rootView,
          containerTrainshortviewsArrivals, liveTravelArrEarlierTrainsBtn,
          liveTravelArrLaterTrainsBtn, liveTravelArrivalsScrollview,
          liveTravelArrivalsStationInfoCardview, livetravelArrivalsInfo,
          livetravelArrivalsInfoRounded, livetravelArrivalsLatertrainsLayout,
          livetravelArrivalsPrevioustrainsLayout, livetravelArrivalsStation,
          livetravelArrivalsStationinfoBtn, livetravelArrivalsStationinfoContainer,
          livetravelArrivalsStationinfoText, livetravelArrivalsSwr);
    }
    // Reached only through a break, so id is the ID of the first missing view. Its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
