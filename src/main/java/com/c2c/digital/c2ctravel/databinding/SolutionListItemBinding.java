/*
 * Binds the views of the solution list item layout to typed, final fields, so callers can reach
 * each child without doing their own lookups. Either inflate overload inflates the layout and
 * hands the resulting root to bind. bind searches the root's descendants for each required id in a
 * fixed order, casts the root to ConstraintLayout and calls the private constructor with every
 * view it found. If any required id has no view, bind throws instead of returning a partly filled
 * binding, so every public field of a returned instance is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.BusReplacementSolutionListCompound;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;
import com.c2c.digital.c2ctravel.ui.SolutionTimeInformationCompound;

/**
 * Implements ViewBinding, so code written against that interface can take this binding and reach
 * its root through getRoot.
 */
public final class SolutionListItemBinding implements ViewBinding {
  /**
   * Same object as solutionListLayout; it stays private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BusReplacementSolutionListCompound busReplacementCompound;

  @NonNull
  public final CardView cardviewContainer;

  @NonNull
  public final TextView changes;

  @NonNull
  public final TextView cheapest2;

  @NonNull
  public final ImageButton chevron;

  @NonNull
  public final ConstraintLayout containerBusReplacement;

  @NonNull
  public final ImageButton disruptionDetailsImg;

  @NonNull
  public final ImageView dotted;

  @NonNull
  public final ImageButtonCompound earlierTrains;

  @NonNull
  public final ConstraintLayout earlierTrainsLayout;

  @NonNull
  public final TextView fares;

  @NonNull
  public final ImageButtonCompound faresCompound;

  @NonNull
  public final ConstraintLayout faresLayout;

  @NonNull
  public final ConstraintLayout journeyDetailLayout;

  @NonNull
  public final ImageButtonCompound laterTrains;

  @NonNull
  public final ConstraintLayout laterTrainsLayout;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final ConstraintLayout overtakenAndSmartcard;

  @NonNull
  public final TextView overtakenText;

  @NonNull
  public final ImageView overtakenTrain;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView saleability;

  @NonNull
  public final ImageView smartcardImg;

  @NonNull
  public final TextView smartcardText;

  /**
   * Holds the root view itself rather than a child, so it is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout solutionListLayout;

  @NonNull
  public final ImageView tflRoundelImg;

  @NonNull
  public final SolutionTimeInformationCompound timeAndOfferLayout;

  @NonNull
  public final ConstraintLayout viewAllFaresContainer;

  /**
   * Private, so instances come only from bind, which checks every view before this call; the
   * constructor stores each reference as given and checks nothing itself.
   */
  private SolutionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BusReplacementSolutionListCompound busReplacementCompound,
      @NonNull CardView cardviewContainer, @NonNull TextView changes, @NonNull TextView cheapest2,
      @NonNull ImageButton chevron, @NonNull ConstraintLayout containerBusReplacement,
      @NonNull ImageButton disruptionDetailsImg, @NonNull ImageView dotted,
      @NonNull ImageButtonCompound earlierTrains,
      @NonNull ConstraintLayout earlierTrainsLayout, @NonNull TextView fares,
      @NonNull ImageButtonCompound faresCompound, @NonNull ConstraintLayout faresLayout,
      @NonNull ConstraintLayout journeyDetailLayout, @NonNull ImageButtonCompound laterTrains,
      @NonNull ConstraintLayout laterTrainsLayout, @NonNull TextView offerName,
      @NonNull ConstraintLayout overtakenAndSmartcard, @NonNull TextView overtakenText,
      @NonNull ImageView overtakenTrain, @NonNull TextView price,
      @NonNull ConstraintLayout priceContainer, @NonNull TextView saleability,
      @NonNull ImageView smartcardImg, @NonNull TextView smartcardText,
      @NonNull ConstraintLayout solutionListLayout, @NonNull ImageView tflRoundelImg,
      @NonNull SolutionTimeInformationCompound timeAndOfferLayout,
      @NonNull ConstraintLayout viewAllFaresContainer) {
    this.rootView = rootView;
    this.busReplacementCompound = busReplacementCompound;
    this.cardviewContainer = cardviewContainer;
    this.changes = changes;
    this.cheapest2 = cheapest2;
    this.chevron = chevron;
    this.containerBusReplacement = containerBusReplacement;
    this.disruptionDetailsImg = disruptionDetailsImg;
    this.dotted = dotted;
    this.earlierTrains = earlierTrains;
    this.earlierTrainsLayout = earlierTrainsLayout;
    this.fares = fares;
    this.faresCompound = faresCompound;
    this.faresLayout = faresLayout;
    this.journeyDetailLayout = journeyDetailLayout;
    this.laterTrains = laterTrains;
    this.laterTrainsLayout = laterTrainsLayout;
    this.offerName = offerName;
    this.overtakenAndSmartcard = overtakenAndSmartcard;
    this.overtakenText = overtakenText;
    this.overtakenTrain = overtakenTrain;
    this.price = price;
    this.priceContainer = priceContainer;
    this.saleability = saleability;
    this.smartcardImg = smartcardImg;
    this.smartcardText = smartcardText;
    this.solutionListLayout = solutionListLayout;
    this.tflRoundelImg = tflRoundelImg;
    this.timeAndOfferLayout = timeAndOfferLayout;
    this.viewAllFaresContainer = viewAllFaresContainer;
  }

  /**
   * Returns the view that bind received. After inflate, this is the freshly inflated layout, which
   * is in a parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params are not built for the root and it is not attached;
   * the caller must add getRoot to a container itself.
   */
  @NonNull
  public static SolutionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the view is then
   * added with parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static SolutionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent without attaching it. The inflater then returns the layout's own root rather
    // than the parent, which is what bind must receive.
    View root = inflater.inflate(AppResources.layout.solution_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view but expects the root of this layout: the root must be a ConstraintLayout or
   * the casts below throw ClassCastException, and every required id must lie among its
   * descendants. Lookups follow field order, so only the first missing id is reported. For
   * example, if changes and price are both absent, the exception names changes, the third lookup,
   * and price is never searched.
   */
  @NonNull
  public static SolutionListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = AppResources.id.bus_replacement_compound;
      // findChildViewById searches only the views beneath rootView, not rootView itself, and
      // returns null when nothing matches or rootView is not a ViewGroup. Its generic result is
      // cast to the declared type, so a view with this id but of another class throws
      // ClassCastException instead of reaching the error path.
      BusReplacementSolutionListCompound busReplacementCompound = ViewBindings.findChildViewById(rootView, id);
      if (busReplacementCompound == null) {
        break missingId;
      }

      id = AppResources.id.cardview_container;
      CardView cardviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardviewContainer == null) {
        break missingId;
      }

      id = AppResources.id.changes;
      TextView changes = ViewBindings.findChildViewById(rootView, id);
      if (changes == null) {
        break missingId;
      }

      id = AppResources.id.cheapest2;
      TextView cheapest2 = ViewBindings.findChildViewById(rootView, id);
      if (cheapest2 == null) {
        break missingId;
      }

      id = AppResources.id.chevron;
      ImageButton chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = AppResources.id.container_bus_replacement;
      ConstraintLayout containerBusReplacement = ViewBindings.findChildViewById(rootView, id);
      if (containerBusReplacement == null) {
        break missingId;
      }

      id = AppResources.id.disruption_details_img;
      ImageButton disruptionDetailsImg = ViewBindings.findChildViewById(rootView, id);
      if (disruptionDetailsImg == null) {
        break missingId;
      }

      id = AppResources.id.dotted;
      ImageView dotted = ViewBindings.findChildViewById(rootView, id);
      if (dotted == null) {
        break missingId;
      }

      id = AppResources.id.earlier_trains;
      ImageButtonCompound earlierTrains = ViewBindings.findChildViewById(rootView, id);
      if (earlierTrains == null) {
        break missingId;
      }

      id = AppResources.id.earlier_trains_layout;
      ConstraintLayout earlierTrainsLayout = ViewBindings.findChildViewById(rootView, id);
      if (earlierTrainsLayout == null) {
        break missingId;
      }

      id = AppResources.id.fares;
      TextView fares = ViewBindings.findChildViewById(rootView, id);
      if (fares == null) {
        break missingId;
      }

      id = AppResources.id.fares_compound;
      ImageButtonCompound faresCompound = ViewBindings.findChildViewById(rootView, id);
      if (faresCompound == null) {
        break missingId;
      }

      id = AppResources.id.fares_layout;
      ConstraintLayout faresLayout = ViewBindings.findChildViewById(rootView, id);
      if (faresLayout == null) {
        break missingId;
      }

      id = AppResources.id.journey_detail_layout;
      ConstraintLayout journeyDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailLayout == null) {
        break missingId;
      }

      id = AppResources.id.later_trains;
      ImageButtonCompound laterTrains = ViewBindings.findChildViewById(rootView, id);
      if (laterTrains == null) {
        break missingId;
      }

      id = AppResources.id.later_trains_layout;
      ConstraintLayout laterTrainsLayout = ViewBindings.findChildViewById(rootView, id);
      if (laterTrainsLayout == null) {
        break missingId;
      }

      id = AppResources.id.offer_name;
      TextView offerName = ViewBindings.findChildViewById(rootView, id);
      if (offerName == null) {
        break missingId;
      }

      id = AppResources.id.overtaken_and_smartcard;
      ConstraintLayout overtakenAndSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (overtakenAndSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.overtaken_text;
      TextView overtakenText = ViewBindings.findChildViewById(rootView, id);
      if (overtakenText == null) {
        break missingId;
      }

      id = AppResources.id.overtaken_train;
      ImageView overtakenTrain = ViewBindings.findChildViewById(rootView, id);
      if (overtakenTrain == null) {
        break missingId;
      }

      id = AppResources.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = AppResources.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = AppResources.id.saleability;
      TextView saleability = ViewBindings.findChildViewById(rootView, id);
      if (saleability == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_img;
      ImageView smartcardImg = ViewBindings.findChildViewById(rootView, id);
      if (smartcardImg == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_text;
      TextView smartcardText = ViewBindings.findChildViewById(rootView, id);
      if (smartcardText == null) {
        break missingId;
      }

      // There is no lookup for this field: it is the root cast to ConstraintLayout, so it needs no
      // null check and shares its instance with rootView. A root of any other type throws
      // ClassCastException here, after all earlier lookups have succeeded.
      ConstraintLayout solutionListLayout = (ConstraintLayout) rootView;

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

      id = AppResources.id.view_all_fares_container;
      ConstraintLayout viewAllFaresContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAllFaresContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so each argument is non-null as the
      // constructor's annotations expect; the root is cast again for the private rootView field.
      return new SolutionListItemBinding((ConstraintLayout) rootView, busReplacementCompound,
          cardviewContainer, changes, cheapest2, chevron, containerBusReplacement,
          disruptionDetailsImg, dotted, earlierTrains, earlierTrainsLayout, fares, faresCompound,
          faresLayout, journeyDetailLayout, laterTrains, laterTrainsLayout, offerName,
          overtakenAndSmartcard, overtakenText, overtakenTrain, price, priceContainer, saleability,
          smartcardImg, smartcardText, solutionListLayout, tflRoundelImg, timeAndOfferLayout,
          viewAllFaresContainer);
    }
    // Runs only after a break, when id still holds the value set just before the failed lookup.
    // getResourceName turns that id into its full resource name, and throws
    // Resources.NotFoundException instead if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a required view; its message is the
    // fixed prefix followed by the name from the previous line, in the package:type/entry form
    // that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
