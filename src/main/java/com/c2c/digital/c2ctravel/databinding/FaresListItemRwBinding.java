/*
 * Binds the larger fares row layout, exposing twenty references for the route dots, changes text,
 * price area, disruptionDetailsImg button, overtaken and smartcard notices, the tflRoundel block
 * and the vafContainer card. Construction always runs through bind, reached directly or from
 * inflate, which finds the children by id one after another and calls the private constructor only
 * once all of them exist. The faresItem field and getRoot both return the root ConstraintLayout. A
 * layout missing any listed id, or one whose root is not a ConstraintLayout, cannot be bound and
 * fails with an exception.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class FaresListItemRwBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the View return type of ViewBinding to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changes;

  /**
   * Declared as ImageButton, so the view under this id must be an ImageButton or a subclass, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageButton disruptionDetailsImg;

  @NonNull
  public final ImageView dotted;

  @NonNull
  public final ImageView dotted2;

  /**
   * Points at the root rather than a nested child, so code using this field and code using getRoot
   * touch the same view.
   */
  @NonNull
  public final ConstraintLayout faresItem;

  @NonNull
  public final ConstraintLayout journeyDetailLayout;

  @NonNull
  public final ConstraintLayout overtakenAndSmartcard;

  @NonNull
  public final TextView overtakenText;

  @NonNull
  public final ImageView overtakenTrain;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final ImageView smartcardImg;

  @NonNull
  public final TextView smartcardText;

  @NonNull
  public final ImageView tflRoundelImg;

  @NonNull
  public final LinearLayout tflRoundelLinearLayout;

  @NonNull
  public final TextView tflRoundelText;

  @NonNull
  public final TextView tvOfferDescription;

  @NonNull
  public final TextView tvOfferDescriptionTitle;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final CardView vafContainer;

  @NonNull
  public static FaresListItemRwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaresListItemRwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters; attaching happens below, and only
    // after a non-null parent is given with attachToParent true.
    View root = inflater.inflate(AppResources.layout.fares_list_item_rw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parameters follow the order of the lookups in bind; since many share a type, swapping two
   * arguments would still compile but would put views in the wrong fields.
   */
  private FaresListItemRwBinding(@NonNull ConstraintLayout rootView, @NonNull TextView changes,
      @NonNull ImageButton disruptionDetailsImg, @NonNull ImageView dotted,
      @NonNull ImageView dotted2, @NonNull ConstraintLayout faresItem,
      @NonNull ConstraintLayout journeyDetailLayout,
      @NonNull ConstraintLayout overtakenAndSmartcard, @NonNull TextView overtakenText,
      @NonNull ImageView overtakenTrain, @NonNull ConstraintLayout priceContainer,
      @NonNull ImageView smartcardImg, @NonNull TextView smartcardText,
      @NonNull ImageView tflRoundelImg, @NonNull LinearLayout tflRoundelLinearLayout,
      @NonNull TextView tflRoundelText, @NonNull TextView tvOfferDescription,
      @NonNull TextView tvOfferDescriptionTitle, @NonNull TextView tvOfferName,
      @NonNull TextView tvOfferPrice, @NonNull CardView vafContainer) {
    this.rootView = rootView;
    this.changes = changes;
    this.disruptionDetailsImg = disruptionDetailsImg;
    this.dotted = dotted;
    this.dotted2 = dotted2;
    this.faresItem = faresItem;
    this.journeyDetailLayout = journeyDetailLayout;
    this.overtakenAndSmartcard = overtakenAndSmartcard;
    this.overtakenText = overtakenText;
    this.overtakenTrain = overtakenTrain;
    this.priceContainer = priceContainer;
    this.smartcardImg = smartcardImg;
    this.smartcardText = smartcardText;
    this.tflRoundelImg = tflRoundelImg;
    this.tflRoundelLinearLayout = tflRoundelLinearLayout;
    this.tflRoundelText = tflRoundelText;
    this.tvOfferDescription = tvOfferDescription;
    this.tvOfferDescriptionTitle = tvOfferDescriptionTitle;
    this.tvOfferName = tvOfferName;
    this.tvOfferPrice = tvOfferPrice;
    this.vafContainer = vafContainer;
  }

  @NonNull
  public static FaresListItemRwBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Nineteen children are looked up in a fixed order; for a row missing both smartcard_img and
    // vaf_container, only smartcard_img is reported because the block is left at the first null.
    missingId: {
      id = AppResources.id.changes;
      TextView changes = ViewBindings.findChildViewById(rootView, id);
      if (changes == null) {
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

      id = AppResources.id.dotted2;
      ImageView dotted2 = ViewBindings.findChildViewById(rootView, id);
      if (dotted2 == null) {
        break missingId;
      }

      // The root is reused as faresItem without a lookup, so id keeps the dotted2 value here; a
      // non-ConstraintLayout root throws a ClassCastException at this cast.
      ConstraintLayout faresItem = (ConstraintLayout) rootView;

      id = AppResources.id.journey_detail_layout;
      // Container views are looked up by id like leaf views; the cast to the declared type happens
      // on assignment, so a view of another class under this id throws rather than yielding null.
      ConstraintLayout journeyDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailLayout == null) {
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

      id = AppResources.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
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

      id = AppResources.id.tfl_roundel_img;
      ImageView tflRoundelImg = ViewBindings.findChildViewById(rootView, id);
      if (tflRoundelImg == null) {
        break missingId;
      }

      id = AppResources.id.tfl_roundel_linear_layout;
      LinearLayout tflRoundelLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tflRoundelLinearLayout == null) {
        break missingId;
      }

      id = AppResources.id.tfl_roundel_text;
      TextView tflRoundelText = ViewBindings.findChildViewById(rootView, id);
      if (tflRoundelText == null) {
        break missingId;
      }

      id = AppResources.id.tv_offer_description;
      TextView tvOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDescription == null) {
        break missingId;
      }

      id = AppResources.id.tv_offer_description_title;
      TextView tvOfferDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDescriptionTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_offer_name;
      TextView tvOfferName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }

      id = AppResources.id.tv_offer_price;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = AppResources.id.vaf_container;
      CardView vafContainer = ViewBindings.findChildViewById(rootView, id);
      if (vafContainer == null) {
        break missingId;
      }

      // Reaching this return means all nineteen lookups found a view, which keeps every public
      // field non-null.
      return new FaresListItemRwBinding((ConstraintLayout) rootView, changes, disruptionDetailsImg,
          dotted, dotted2, faresItem, journeyDetailLayout, overtakenAndSmartcard, overtakenText,
          overtakenTrain, priceContainer, smartcardImg, smartcardText, tflRoundelImg,
          tflRoundelLinearLayout, tflRoundelText, tvOfferDescription, tvOfferDescriptionTitle,
          tvOfferName, tvOfferPrice, vafContainer);
    }
    // id still holds the last lookup attempted, which is the one that returned null, so its
    // resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
