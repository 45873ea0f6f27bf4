/*
 * Holds typed references to the twenty-one child views of the view_basketjourney layout, whose
 * root is a LinearLayout. Both inflate overloads create the view hierarchy and hand the root to
 * bind. bind finds every child by resource id in a fixed order and constructs the binding only
 * when all lookups succeed. The first id that finds nothing ends the search and is reported by
 * name in a NullPointerException. After construction the fields never change, and getRoot returns
 * the root given to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

/**
 * Every field is final and assigned only in the private constructor, so a binding reflects the
 * views found at bind time.
 */
public final class ViewBasketjourneyBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, as the ViewBinding interface requires; it is typed
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view type under basketDivider1.
   */
  @NonNull
  public final View basketDivider1;

  @NonNull
  public final View basketDivider2;

  @NonNull
  public final LinearLayout llBasketjourneyViaavoid;

  @NonNull
  public final LinearLayout llTransitStation;

  @NonNull
  public final TextView tvBasketjourneyArrivaltime;

  @NonNull
  public final TextView tvBasketjourneyDaymonth;

  @NonNull
  public final TextView tvBasketjourneyDeparturetime;

  @NonNull
  public final TextView tvBasketjourneyDest;

  /**
   * Declared as ImageButton, so the view under tv_basketjourney_detailbutton must be an
   * ImageButton or a subclass; anything else fails in bind with a ClassCastException at the
   * assignment.
   */
  @NonNull
  public final ImageButton tvBasketjourneyDetailbutton;

  @NonNull
  public final TextView tvBasketjourneyDuration;

  @NonNull
  public final TextView tvBasketjourneyNumberofchanges;

  @NonNull
  public final TextView tvBasketjourneyOffername;

  @NonNull
  public final TextView tvBasketjourneyOrig;

  @NonNull
  public final TextView tvBasketjourneyPassengers;

  @NonNull
  public final TextView tvBasketjourneyTitle;

  @NonNull
  public final TextView tvBasketjourneyTo;

  @NonNull
  public final TextView tvBasketjourneyViaavoidLabel;

  @NonNull
  public final TextView tvBasketjourneyViaavoidstation;

  @NonNull
  public final TextView tvNumberRailcard;

  @NonNull
  public final TextView tvStationViavoid;

  @NonNull
  public final TextView tvViavoid;

  /**
   * Private so that instances come only from bind; the arguments are stored as given, in the same
   * order as the lookups in bind.
   */
  private ViewBasketjourneyBinding(@NonNull LinearLayout rootView,
      @NonNull View basketDivider1, @NonNull View basketDivider2,
      @NonNull LinearLayout llBasketjourneyViaavoid, @NonNull LinearLayout llTransitStation,
      @NonNull TextView tvBasketjourneyArrivaltime, @NonNull TextView tvBasketjourneyDaymonth,
      @NonNull TextView tvBasketjourneyDeparturetime, @NonNull TextView tvBasketjourneyDest,
      @NonNull ImageButton tvBasketjourneyDetailbutton, @NonNull TextView tvBasketjourneyDuration,
      @NonNull TextView tvBasketjourneyNumberofchanges, @NonNull TextView tvBasketjourneyOffername,
      @NonNull TextView tvBasketjourneyOrig, @NonNull TextView tvBasketjourneyPassengers,
      @NonNull TextView tvBasketjourneyTitle, @NonNull TextView tvBasketjourneyTo,
      @NonNull TextView tvBasketjourneyViaavoidLabel,
      @NonNull TextView tvBasketjourneyViaavoidstation, @NonNull TextView tvNumberRailcard,
      @NonNull TextView tvStationViavoid, @NonNull TextView tvViavoid) {
    this.rootView = rootView;
    this.basketDivider1 = basketDivider1;
    this.basketDivider2 = basketDivider2;
    this.llBasketjourneyViaavoid = llBasketjourneyViaavoid;
    this.llTransitStation = llTransitStation;
    this.tvBasketjourneyArrivaltime = tvBasketjourneyArrivaltime;
    this.tvBasketjourneyDaymonth = tvBasketjourneyDaymonth;
    this.tvBasketjourneyDeparturetime = tvBasketjourneyDeparturetime;
    this.tvBasketjourneyDest = tvBasketjourneyDest;
    this.tvBasketjourneyDetailbutton = tvBasketjourneyDetailbutton;
    this.tvBasketjourneyDuration = tvBasketjourneyDuration;
    this.tvBasketjourneyNumberofchanges = tvBasketjourneyNumberofchanges;
    this.tvBasketjourneyOffername = tvBasketjourneyOffername;
    this.tvBasketjourneyOrig = tvBasketjourneyOrig;
    this.tvBasketjourneyPassengers = tvBasketjourneyPassengers;
    this.tvBasketjourneyTitle = tvBasketjourneyTitle;
    this.tvBasketjourneyTo = tvBasketjourneyTo;
    this.tvBasketjourneyViaavoidLabel = tvBasketjourneyViaavoidLabel;
    this.tvBasketjourneyViaavoidstation = tvBasketjourneyViaavoidstation;
    this.tvNumberRailcard = tvNumberRailcard;
    this.tvStationViavoid = tvStationViavoid;
    this.tvViavoid = tvViavoid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasketjourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false, so the
    // root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasketjourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters for it while attaching is kept off
    // here; the explicit addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.view_basketjourney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any addView, so a missing child surfaces as an exception after the
    // view has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws a ClassCastException; that
   * cast runs last, only once all twenty-one lookups have succeeded.
   */
  @NonNull
  public static ViewBasketjourneyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Each step first stores the id, then searches under rootView with
      // ViewBindings.findChildViewById, whose generic return type takes the type of the receiving
      // variable.
      id = AppResources.id.basketDivider1;
      View basketDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (basketDivider1 == null) {
        break missingId;
      }

      id = AppResources.id.basketDivider2;
      View basketDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (basketDivider2 == null) {
        break missingId;
      }

      id = AppResources.id.ll_basketjourney_viaavoid;
      LinearLayout llBasketjourneyViaavoid = ViewBindings.findChildViewById(rootView, id);
      if (llBasketjourneyViaavoid == null) {
        break missingId;
      }

      id = AppResources.id.ll_transit_station;
      LinearLayout llTransitStation = ViewBindings.findChildViewById(rootView, id);
      if (llTransitStation == null) {
        break missingId;
      }

      id = AppResources.id.tv_basketjourney_arrivaltime;
      TextView tvBasketjourneyArrivaltime = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketjourneyArrivaltime == null) {
        break missingId;
      }

      id = AppResources.id.tv_basketjourney_daymonth;
      TextView tvBasketjourneyDaymonth = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketjourneyDaymonth == null) {
        break missingId;
      }

      id = AppResources.id.tv_basketjourney_departuretime;
      TextView tvBasketjourneyDeparturetime = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketjourneyDeparturetime == null) {
        break missingId;
      }

      id = AppResources.id.tv_basketjourney_dest;
      TextView tvBasketjourneyDest = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketjourneyDest == null) {
        break missingId;
      }

      id = AppResources.id.tv_basketjourney_detailbutton;
      ImageButton tvBasketjourneyDetailbutton = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketjourneyDetailbutton == null) {
        break missingId;
      }

      id = AppResources.id.tv_basketjourney_duration;
      TextView tvBasketjourneyDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketjourneyDuration == null) {
        break missingId;
      }

      id = AppResources.id.tv_basketjourney_numberofchanges;
      TextView tvBasketjourneyNumberofchanges = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketjourneyNumberofchanges == null) {
        break missingId;
      }

      id = AppResources.id.tv_basketjourney_offername;
      TextView tvBasketjourneyOffername = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketjourneyOffername == null) {
        break missingId;
      }

      id = AppResources.id.tv_basketjourney_orig;
      TextView tvBasketjourneyOrig = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketjourneyOrig == null) {
        break missingId;
      }

      id = AppResources.id.tv_basketjourney_passengers;
      TextView tvBasketjourneyPassengers = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketjourneyPassengers == null) {
        break missingId;
      }

      id = AppResources.id.tv_basketjourney_title;
      TextView tvBasketjourneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketjourneyTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_basketjourney_to;
      TextView tvBasketjourneyTo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketjourneyTo == null) {
        break missingId;
      }

      id = AppResources.id.tv_basketjourney_viaavoid_label;
      TextView tvBasketjourneyViaavoidLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketjourneyViaavoidLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_basketjourney_viaavoidstation;
      TextView tvBasketjourneyViaavoidstation = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketjourneyViaavoidstation == null) {
        break missingId;
      }

      id = AppResources.id.tv_number_railcard;
      TextView tvNumberRailcard = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberRailcard == null) {
        break missingId;
      }

      id = AppResources.id.tv_station_viavoid;
      TextView tvStationViavoid = ViewBindings.findChildViewById(rootView, id);
      if (tvStationViavoid == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds nothing can still break out, so control reaches
      // the return, and the code after the block runs only on a break.
      id = AppResources.id.tv_viavoid;
      TextView tvViavoid = ViewBindings.findChildViewById(rootView, id);
      if (tvViavoid == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // above; swapping two arguments of the same type would still compile but would bind the
      // wrong views.
      return new ViewBasketjourneyBinding((LinearLayout) rootView, basketDivider1, basketDivider2,
          llBasketjourneyViaavoid, llTransitStation, tvBasketjourneyArrivaltime,
          tvBasketjourneyDaymonth, tvBasketjourneyDeparturetime, tvBasketjourneyDest,
          tvBasketjourneyDetailbutton, tvBasketjourneyDuration, tvBasketjourneyNumberofchanges,
          tvBasketjourneyOffername, tvBasketjourneyOrig, tvBasketjourneyPassengers,
          tvBasketjourneyTitle, tvBasketjourneyTo, tvBasketjourneyViaavoidLabel,
          tvBasketjourneyViaavoidstation, tvNumberRailcard, tvStationViavoid, tvViavoid);
    }
    // id still holds the value from the failed step; for example, if the first three lookups
    // succeed and ll_transit_station is missing, the name resolved here has the form
    // package:id/ll_transit_station.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding; the
    // resource name is appended to the fixed message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
