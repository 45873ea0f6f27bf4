/*
 * Binds the views of the fragment_basket layout to typed final fields, so callers reach each child
 * directly instead of looking it up by ID. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up every required child in a fixed order and checks each one for null.
 * It calls the private constructor only when all of them are present, and it casts the root to
 * ConstraintLayout. If any child is missing, binding ends with a NullPointerException that names
 * the first absent ID, so a partly filled binding is never returned.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.bookingconfirmation.BookingBasketView;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;

public final class FragmentBasketBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view object that bind received,
   * narrowed to ConstraintLayout by the cast at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is typed as its layout element. If the layout gives this ID a different
   * view class, bind fails with a ClassCastException when it assigns the lookup result, not later
   * when the field is used.
   */
  @NonNull
  public final CheckBox ageConfirmationCheckbox;

  @NonNull
  public final ConstraintLayout ageConfirmationCl;

  @NonNull
  public final TextView ageConfirmationDescription;

  @NonNull
  public final LinearLayout availableCreditContainer;

  @NonNull
  public final TextView availableCreditValue;

  @NonNull
  public final CardView basketCreditContainer;

  @NonNull
  public final ConstraintLayout basketCreditLayout;

  @NonNull
  public final ImageView basketInfoicon1;

  @NonNull
  public final ImageView basketInfoicon1NonC2c;

  @NonNull
  public final TextView basketNresConditions;

  /**
   * Typed as the app's own compound view, so the layout must declare this ID with that class or a
   * subclass of it.
   */
  @NonNull
  public final OriginDestinationCompound basketOriginDestination;

  @NonNull
  public final TextView basketTerms2;

  @NonNull
  public final TextView basketTerms3;

  @NonNull
  public final CheckBox basketTermsandconditionsCheckbox;

  @NonNull
  public final TextView basketTermsconditions;

  @NonNull
  public final TextView basketWordAnd;

  @NonNull
  public final ButtonCompound btnBasketContinue;

  @NonNull
  public final Button btnBasketContinueDiscounted;

  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final View divider0;

  @NonNull
  public final View dividerLoyalty;

  @NonNull
  public final TextView landingtonewscreenLabel;

  @NonNull
  public final TextView landingtonewscreenLabelNonC2c;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ConstraintLayout llLoyaltyPoints;

  @NonNull
  public final ConstraintLayout llTermConditions;

  @NonNull
  public final TextView loyaltyPointsLabel;

  @NonNull
  public final TextView loyaltyPointsNumber;

  @NonNull
  public final ConstraintLayout nonC2cCl;

  @NonNull
  public final Switch payWithCreditSwitch;

  @NonNull
  public final NestedScrollView svBasket;

  @NonNull
  public final TextView terms1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final LinearLayout useCreditContainer;

  @NonNull
  public final BookingBasketView viewBasketBooking;

  private FragmentBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox ageConfirmationCheckbox, @NonNull ConstraintLayout ageConfirmationCl,
      @NonNull TextView ageConfirmationDescription,
      @NonNull LinearLayout availableCreditContainer, @NonNull TextView availableCreditValue,
      @NonNull CardView basketCreditContainer, @NonNull ConstraintLayout basketCreditLayout,
      @NonNull ImageView basketInfoicon1, @NonNull ImageView basketInfoicon1NonC2c,
      @NonNull TextView basketNresConditions,
      @NonNull OriginDestinationCompound basketOriginDestination, @NonNull TextView basketTerms2,
      @NonNull TextView basketTerms3, @NonNull CheckBox basketTermsandconditionsCheckbox,
      @NonNull TextView basketTermsconditions, @NonNull TextView basketWordAnd,
      @NonNull ButtonCompound btnBasketContinue, @NonNull Button btnBasketContinueDiscounted,
      @NonNull ConstraintLayout button, @NonNull View divider0, @NonNull View dividerLoyalty,
      @NonNull TextView landingtonewscreenLabel,
      @NonNull TextView landingtonewscreenLabelNonC2c, @NonNull LinearLayout linearLayout5,
      @NonNull ConstraintLayout llLoyaltyPoints, @NonNull ConstraintLayout llTermConditions,
      @NonNull TextView loyaltyPointsLabel, @NonNull TextView loyaltyPointsNumber,
      @NonNull ConstraintLayout nonC2cCl, @NonNull Switch payWithCreditSwitch,
      @NonNull NestedScrollView svBasket, @NonNull TextView terms1, @NonNull TextView textView2,
      @NonNull TextView textView21, @NonNull TextView textViewTitle,
      @NonNull LinearLayout useCreditContainer, @NonNull BookingBasketView viewBasketBooking) {
    // Arguments are matched by position with the call in bind. Many of them share the TextView or
    // ConstraintLayout type, so two swapped arguments would still compile but would wire fields to
    // the wrong views.
    this.rootView = rootView;
    this.ageConfirmationCheckbox = ageConfirmationCheckbox;
    this.ageConfirmationCl = ageConfirmationCl;
    this.ageConfirmationDescription = ageConfirmationDescription;
    this.availableCreditContainer = availableCreditContainer;
    this.availableCreditValue = availableCreditValue;
    this.basketCreditContainer = basketCreditContainer;
    this.basketCreditLayout = basketCreditLayout;
    this.basketInfoicon1 = basketInfoicon1;
    this.basketInfoicon1NonC2c = basketInfoicon1NonC2c;
    this.basketNresConditions = basketNresConditions;
    this.basketOriginDestination = basketOriginDestination;
    this.basketTerms2 = basketTerms2;
    this.basketTerms3 = basketTerms3;
    this.basketTermsandconditionsCheckbox = basketTermsandconditionsCheckbox;
    this.basketTermsconditions = basketTermsconditions;
    this.basketWordAnd = basketWordAnd;
    this.btnBasketContinue = btnBasketContinue;
    this.btnBasketContinueDiscounted = btnBasketContinueDiscounted;
    this.button = button;
    this.divider0 = divider0;
    this.dividerLoyalty = dividerLoyalty;
    this.landingtonewscreenLabel = landingtonewscreenLabel;
    this.landingtonewscreenLabelNonC2c = landingtonewscreenLabelNonC2c;
    this.linearLayout5 = linearLayout5;
    this.llLoyaltyPoints = llLoyaltyPoints;
    this.llTermConditions = llTermConditions;
    this.loyaltyPointsLabel = loyaltyPointsLabel;
    this.loyaltyPointsNumber = loyaltyPointsNumber;
    this.nonC2cCl = nonC2cCl;
    this.payWithCreditSwitch = payWithCreditSwitch;
    this.svBasket = svBasket;
    this.terms1 = terms1;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textViewTitle = textViewTitle;
    this.useCreditContainer = useCreditContainer;
    this.viewBasketBooking = viewBasketBooking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object bind received, so it is the same view that inflate created and, if asked,
    // attached to the parent.
    return rootView;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    // The caller must add the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to the parent.
    // It also makes the call return the layout's own root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(AppResources.layout.fragment_basket, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. When attachToParent is true and parent is null, this line
      // throws a NullPointerException before any binding happens.
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed, which the error message needs.
    int id;
    // Each break leaves the block and skips the return at its end. The only way to reach the
    // constructor is to pass every null check in turn.
    missingId: {
      id = AppResources.id.age_confirmation_checkbox;
      // findChildViewById searches the root's children and their descendants and returns null when
      // nothing has the ID. The root's own ID is not matched.
      CheckBox ageConfirmationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ageConfirmationCheckbox == null) {
        break missingId;
      }

      id = AppResources.id.age_confirmation_cl;
      ConstraintLayout ageConfirmationCl = ViewBindings.findChildViewById(rootView, id);
      if (ageConfirmationCl == null) {
        break missingId;
      }

      id = AppResources.id.age_confirmation_description;
      TextView ageConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (ageConfirmationDescription == null) {
        break missingId;
      }

      id = AppResources.id.available_credit_container;
      LinearLayout availableCreditContainer = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditContainer == null) {
        break missingId;
      }

      id = AppResources.id.available_credit_value;
      TextView availableCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditValue == null) {
        break missingId;
      }

      id = AppResources.id.basket_credit_container;
      CardView basketCreditContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketCreditContainer == null) {
        break missingId;
      }

      id = AppResources.id.basket_credit_layout;
      ConstraintLayout basketCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketCreditLayout == null) {
        break missingId;
      }

      id = AppResources.id.basket_infoicon1;
      ImageView basketInfoicon1 = ViewBindings.findChildViewById(rootView, id);
      if (basketInfoicon1 == null) {
        break missingId;
      }

      id = AppResources.id.basket_infoicon1_non_c2c;
      ImageView basketInfoicon1NonC2c = ViewBindings.findChildViewById(rootView, id);
      if (basketInfoicon1NonC2c == null) {
        break missingId;
      }

      id = AppResources.id.basket_nres_conditions;
      TextView basketNresConditions = ViewBindings.findChildViewById(rootView, id);
      if (basketNresConditions == null) {
        break missingId;
      }

      id = AppResources.id.basket_origin_destination;
      OriginDestinationCompound basketOriginDestination = ViewBindings.findChildViewById(rootView, id);
      if (basketOriginDestination == null) {
        break missingId;
      }

      // The lookup order decides which ID the error names. If both basket_terms2 and
      // text_view_title were absent, the eleven earlier lookups would succeed, the break would
      // happen here, and the message would name basket_terms2 only.
      id = AppResources.id.basket_terms2;
      TextView basketTerms2 = ViewBindings.findChildViewById(rootView, id);
      if (basketTerms2 == null) {
        break missingId;
      }

      id = AppResources.id.basket_terms3;
      TextView basketTerms3 = ViewBindings.findChildViewById(rootView, id);
      if (basketTerms3 == null) {
        break missingId;
      }

      id = AppResources.id.basket_termsandconditions_checkbox;
      CheckBox basketTermsandconditionsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (basketTermsandconditionsCheckbox == null) {
        break missingId;
      }

      id = AppResources.id.basket_termsconditions;
      TextView basketTermsconditions = ViewBindings.findChildViewById(rootView, id);
      if (basketTermsconditions == null) {
        break missingId;
      }

      id = AppResources.id.basket_word_and;
      TextView basketWordAnd = ViewBindings.findChildViewById(rootView, id);
      if (basketWordAnd == null) {
        break missingId;
      }

      id = AppResources.id.btn_basket_continue;
      ButtonCompound btnBasketContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnBasketContinue == null) {
        break missingId;
      }

      id = AppResources.id.btn_basket_continue_discounted;
      Button btnBasketContinueDiscounted = ViewBindings.findChildViewById(rootView, id);
      if (btnBasketContinueDiscounted == null) {
        break missingId;
      }

      // The field and ID are named button but hold a ConstraintLayout, so the layout must declare
      // this ID on that layout type.
      id = AppResources.id.button;
      ConstraintLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class with this ID passes.
      id = AppResources.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = AppResources.id.divider_loyalty;
      View dividerLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (dividerLoyalty == null) {
        break missingId;
      }

      id = AppResources.id.landingtonewscreen_label;
      TextView landingtonewscreenLabel = ViewBindings.findChildViewById(rootView, id);
      if (landingtonewscreenLabel == null) {
        break missingId;
      }

      id = AppResources.id.landingtonewscreen_label_non_c2c;
      TextView landingtonewscreenLabelNonC2c = ViewBindings.findChildViewById(rootView, id);
      if (landingtonewscreenLabelNonC2c == null) {
        break missingId;
      }

      id = AppResources.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = AppResources.id.ll_loyalty_points;
      ConstraintLayout llLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (llLoyaltyPoints == null) {
        break missingId;
      }

      id = AppResources.id.ll_term_conditions;
      ConstraintLayout llTermConditions = ViewBindings.findChildViewById(rootView, id);
      if (llTermConditions == null) {
        break missingId;
      }

      id = AppResources.id.loyalty_points_label;
      TextView loyaltyPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsLabel == null) {
        break missingId;
      }

      id = AppResources.id.loyalty_points_number;
      TextView loyaltyPointsNumber = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsNumber == null) {
        break missingId;
      }

      id = AppResources.id.non_c2c_cl;
      ConstraintLayout nonC2cCl = ViewBindings.findChildViewById(rootView, id);
      if (nonC2cCl == null) {
        break missingId;
      }

      id = AppResources.id.pay_with_credit_switch;
      Switch payWithCreditSwitch = ViewBindings.findChildViewById(rootView, id);
      if (payWithCreditSwitch == null) {
        break missingId;
      }

      // The scroll container is one of the children, not the root, which stays a ConstraintLayout.
      id = AppResources.id.svBasket;
      NestedScrollView svBasket = ViewBindings.findChildViewById(rootView, id);
      if (svBasket == null) {
        break missingId;
      }

      id = AppResources.id.terms_1;
      TextView terms1 = ViewBindings.findChildViewById(rootView, id);
      if (terms1 == null) {
        break missingId;
      }

      id = AppResources.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = AppResources.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = AppResources.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = AppResources.id.use_credit_container;
      LinearLayout useCreditContainer = ViewBindings.findChildViewById(rootView, id);
      if (useCreditContainer == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all lookups found their views.
      id = AppResources.id.view_basket_booking;
      BookingBasketView viewBasketBooking = ViewBindings.findChildViewById(rootView, id);
      if (viewBasketBooking == null) {
        break missingId;
      }

      // The cast runs only after every child is found. If the layout's root element is not a
      // ConstraintLayout it throws a ClassCastException instead of the missing-view error.
      return new FragmentBasketBinding((ConstraintLayout) rootView, ageConfirmationCheckbox,
          ageConfirmationCl, ageConfirmationDescription, availableCreditContainer,
          availableCreditValue, basketCreditContainer, basketCreditLayout, basketInfoicon1,
          basketInfoicon1NonC2c, basketNresConditions, basketOriginDestination, basketTerms2,
          basketTerms3, basketTermsandconditionsCheckbox, basketTermsconditions, basketWordAnd,
          btnBasketContinue, btnBasketContinueDiscounted, button, divider0, dividerLoyalty,
          landingtonewscreenLabel, landingtonewscreenLabelNonC2c, linearLayout5, llLoyaltyPoints,
          llTermConditions, loyaltyPointsLabel, loyaltyPointsNumber, nonC2cCl, payWithCreditSwitch,
          svBasket, terms1, textView2, textView21, textViewTitle, useCreditContainer,
          viewBasketBooking);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, so a caller that wants to handle a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
