/*
 * Holds typed references to the twelve child views of the view_basket_journey_new layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the hierarchy and hand its root to
 * bind. bind finds every child by resource id in a fixed order and calls the private constructor
 * only when all lookups succeed. The first child that cannot be found ends the search and raises a
 * NullPointerException naming its id.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.SolutionTimeInformationCompound;

/**
 * Every public field is final and set once by the constructor, so a binding keeps pointing at the
 * views found at bind time.
 */
public final class ViewBasketJourneyNewBinding implements ViewBinding {
  /**
   * Exposed through getRoot, as the ViewBinding interface requires, and typed ConstraintLayout
   * because of the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changes;

  @NonNull
  public final ConstraintLayout departtureArrivalLayoutJo;

  @NonNull
  public final ImageButton disruptionDetailsImg;

  @NonNull
  public final ConstraintLayout journeyDetailLayout;

  @NonNull
  public final ImageView journeyOptionDotted;

  @NonNull
  public final ImageView tflRoundelImg;

  /**
   * Declared as the app's own compound view, so the element under time_and_offer_layout must be
   * that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SolutionTimeInformationCompound timeAndOfferLayout;

  @NonNull
  public final TextView tvBasketjourneyOffername;

  @NonNull
  public final TextView tvBasketjourneyPassengers;

  @NonNull
  public final TextView tvBasketjourneyStartDate;

  @NonNull
  public final TextView tvBasketjourneyTitle;

  @NonNull
  public final TextView tvNumberRailcard;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view; the
   * arguments are stored without further checks.
   */
  private ViewBasketJourneyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changes, @NonNull ConstraintLayout departtureArrivalLayoutJo,
      @NonNull ImageButton disruptionDetailsImg, @NonNull ConstraintLayout journeyDetailLayout,
      @NonNull ImageView journeyOptionDotted, @NonNull ImageView tflRoundelImg,
      @NonNull SolutionTimeInformationCompound timeAndOfferLayout,
      @NonNull TextView tvBasketjourneyOffername, @NonNull TextView tvBasketjourneyPassengers,
      @NonNull TextView tvBasketjourneyStartDate, @NonNull TextView tvBasketjourneyTitle,
      @NonNull TextView tvNumberRailcard) {
    this.rootView = rootView;
    this.changes = changes;
    this.departtureArrivalLayoutJo = departtureArrivalLayoutJo;
    this.disruptionDetailsImg = disruptionDetailsImg;
    this.journeyDetailLayout = journeyDetailLayout;
    this.journeyOptionDotted = journeyOptionDotted;
    this.tflRoundelImg = tflRoundelImg;
    this.timeAndOfferLayout = timeAndOfferLayout;
    this.tvBasketjourneyOffername = tvBasketjourneyOffername;
    this.tvBasketjourneyPassengers = tvBasketjourneyPassengers;
    this.tvBasketjourneyStartDate = tvBasketjourneyStartDate;
    this.tvBasketjourneyTitle = tvBasketjourneyTitle;
    this.tvNumberRailcard = tvNumberRailcard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasketJourneyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasketJourneyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, while
    // attaching stays off here and is done by addView below; parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.view_basket_journey_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws a ClassCastException;
   * that cast runs only after all twelve lookups have succeeded.
   */
  @NonNull
  public static ViewBasketJourneyNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that found nothing;
      // for example, if changes and departture_arrival_layout_jo are found but
      // disruption_details_img is not, id ends as that third id.
      id = AppResources.id.changes;
      TextView changes = ViewBindings.findChildViewById(rootView, id);
      if (changes == null) {
        break missingId;
      }

      id = AppResources.id.departture_arrival_layout_jo;
      ConstraintLayout departtureArrivalLayoutJo = ViewBindings.findChildViewById(rootView, id);
      if (departtureArrivalLayoutJo == null) {
        break missingId;
      }

      id = AppResources.id.disruption_details_img;
      ImageButton disruptionDetailsImg = ViewBindings.findChildViewById(rootView, id);
      if (disruptionDetailsImg == null) {
        break missingId;
      }

      id = AppResources.id.journey_detail_layout;
      ConstraintLayout journeyDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailLayout == null) {
        break missingId;
      }

      id = AppResources.id.journey_option_dotted;
      ImageView journeyOptionDotted = ViewBindings.findChildViewById(rootView, id);
      if (journeyOptionDotted == null) {
        break missingId;
      }

      id = AppResources.id.tfl_roundel_img;
      ImageView tflRoundelImg = ViewBindings.findChildViewById(rootView, id);
      if (tflRoundelImg == null) {
        break missingId;
      }

      id = AppResources.id.time_and_offer_layout;
      SolutionTimeInformationCompound timeAndOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeAndOfferLayout == null) {
        break missingId;
      }

      id = AppResources.id.tv_basketjourney_offername;
      TextView tvBasketjourneyOffername = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketjourneyOffername == null) {
        break missingId;
      }

      id = AppResources.id.tv_basketjourney_passengers;
      TextView tvBasketjourneyPassengers = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketjourneyPassengers == null) {
        break missingId;
      }

      id = AppResources.id.tv_basketjourney_start_date;
      TextView tvBasketjourneyStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketjourneyStartDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_basketjourney_title;
      TextView tvBasketjourneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketjourneyTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_number_railcard;
      TextView tvNumberRailcard = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberRailcard == null) {
        break missingId;
      }

      return new ViewBasketJourneyNewBinding((ConstraintLayout) rootView, changes,
          departtureArrivalLayoutJo, disruptionDetailsImg, journeyDetailLayout, journeyOptionDotted,
          tflRoundelImg, timeAndOfferLayout, tvBasketjourneyOffername, tvBasketjourneyPassengers,
          tvBasketjourneyStartDate, tvBasketjourneyTitle, tvNumberRailcard);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message reads "Missing required view with ID: " followed by, for instance,
    // package:id/disruption_details_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
