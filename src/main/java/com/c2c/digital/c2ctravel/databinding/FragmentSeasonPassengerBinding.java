/*
 * Gives typed access to the season-passenger layout: birth-date fields, adult and child passenger
 * buttons, the adults-only notice, railcard selection with its done button and error text, and an
 * info box. inflate creates the layout and passes the root to bind. bind resolves twenty-one
 * children by ID in a fixed order and takes one more reference from the root itself. It then
 * passes all twenty-two views to the private constructor, or throws an exception naming the first
 * ID it could not find. Every field is final and non-null once an instance exists.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.PinkInfoBoxCompound;

public final class FragmentSeasonPassengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final ConstraintLayout birthDateLayout;

  @NonNull
  public final TextView childDateOfBirthTv;

  @NonNull
  public final PinkInfoBoxCompound pinkInfoBoxCompound;

  @NonNull
  public final CardView seasonAdultsonlyCard;

  @NonNull
  public final ImageView seasonAdultsonlyInfoicon;

  @NonNull
  public final TextView seasonAdultsonlyText;

  @NonNull
  public final ConstraintLayout seasonChildPassengerLayout;

  @NonNull
  public final Button seasonPassengerAdultButton;

  @NonNull
  public final CardView seasonPassengerButtonscontainer;

  @NonNull
  public final Button seasonPassengerChildButton;

  /**
   * Holds the same object as rootView, because the root itself is this layout.
   */
  @NonNull
  public final ConstraintLayout seasonPassengerOptionLayout;

  @NonNull
  public final TextView seasonPassengerRailcards;

  @NonNull
  public final CardView seasonPassengerSelector;

  @NonNull
  public final TextView seasonPassengerTitle;

  @NonNull
  public final ConstraintLayout seasonPassengers;

  @NonNull
  public final ImageView seasonPassengersChevron;

  @NonNull
  public final ConstraintLayout seasonRailcard;

  @NonNull
  public final ButtonCompound seasonRailcardDoneBtn;

  @NonNull
  public final TextView seasonRailcardSelectedErrorTv;

  @NonNull
  public final TextView seasonRailcardSelection;

  /**
   * Found with the same ID constant as the field of that name in FragmentSearchLocationsBinding.
   * Lookups only search below this root, so the two layouts do not interfere.
   */
  @NonNull
  public final LinearLayout viaAvoidInnercontainer;

  @NonNull
  public static FragmentSeasonPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container's layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the view returned is the layout root that bind expects
    // rather than the parent.
    View root = inflater.inflate(AppResources.layout.fragment_season_passenger, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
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
   * Many parameters share a type (TextView, ConstraintLayout, CardView, Button), so swapping two
   * same-typed arguments in the call from bind would still compile but wire the wrong view to a
   * field.
   */
  private FragmentSeasonPassengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthDate, @NonNull ConstraintLayout birthDateLayout,
      @NonNull TextView childDateOfBirthTv, @NonNull PinkInfoBoxCompound pinkInfoBoxCompound,
      @NonNull CardView seasonAdultsonlyCard, @NonNull ImageView seasonAdultsonlyInfoicon,
      @NonNull TextView seasonAdultsonlyText, @NonNull ConstraintLayout seasonChildPassengerLayout,
      @NonNull Button seasonPassengerAdultButton,
      @NonNull CardView seasonPassengerButtonscontainer, @NonNull Button seasonPassengerChildButton,
      @NonNull ConstraintLayout seasonPassengerOptionLayout,
      @NonNull TextView seasonPassengerRailcards, @NonNull CardView seasonPassengerSelector,
      @NonNull TextView seasonPassengerTitle, @NonNull ConstraintLayout seasonPassengers,
      @NonNull ImageView seasonPassengersChevron, @NonNull ConstraintLayout seasonRailcard,
      @NonNull ButtonCompound seasonRailcardDoneBtn,
      @NonNull TextView seasonRailcardSelectedErrorTv, @NonNull TextView seasonRailcardSelection,
      @NonNull LinearLayout viaAvoidInnercontainer) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.birthDateLayout = birthDateLayout;
    this.childDateOfBirthTv = childDateOfBirthTv;
    this.pinkInfoBoxCompound = pinkInfoBoxCompound;
    this.seasonAdultsonlyCard = seasonAdultsonlyCard;
    this.seasonAdultsonlyInfoicon = seasonAdultsonlyInfoicon;
    this.seasonAdultsonlyText = seasonAdultsonlyText;
    this.seasonChildPassengerLayout = seasonChildPassengerLayout;
    this.seasonPassengerAdultButton = seasonPassengerAdultButton;
    this.seasonPassengerButtonscontainer = seasonPassengerButtonscontainer;
    this.seasonPassengerChildButton = seasonPassengerChildButton;
    this.seasonPassengerOptionLayout = seasonPassengerOptionLayout;
    this.seasonPassengerRailcards = seasonPassengerRailcards;
    this.seasonPassengerSelector = seasonPassengerSelector;
    this.seasonPassengerTitle = seasonPassengerTitle;
    this.seasonPassengers = seasonPassengers;
    this.seasonPassengersChevron = seasonPassengersChevron;
    this.seasonRailcard = seasonRailcard;
    this.seasonRailcardDoneBtn = seasonRailcardDoneBtn;
    this.seasonRailcardSelectedErrorTv = seasonRailcardSelectedErrorTv;
    this.seasonRailcardSelection = seasonRailcardSelection;
    this.viaAvoidInnercontainer = viaAvoidInnercontainer;
  }

  /**
   * The first null lookup ends the search, so later children are not checked and the message names
   * only one missing view.
   */
  @NonNull
  public static FragmentSeasonPassengerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its ID.
    int id;
    missingId: {
      id = AppResources.id.birth_date;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = AppResources.id.birth_date_layout;
      ConstraintLayout birthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLayout == null) {
        break missingId;
      }

      id = AppResources.id.child_date_of_birth_tv;
      TextView childDateOfBirthTv = ViewBindings.findChildViewById(rootView, id);
      if (childDateOfBirthTv == null) {
        break missingId;
      }

      id = AppResources.id.pink_info_box_compound;
      // The type is taken from the assignment target, so a child with this ID but of another class
      // throws ClassCastException here instead of returning null.
      PinkInfoBoxCompound pinkInfoBoxCompound = ViewBindings.findChildViewById(rootView, id);
      if (pinkInfoBoxCompound == null) {
        break missingId;
      }

      id = AppResources.id.season_adultsonly_card;
      CardView seasonAdultsonlyCard = ViewBindings.findChildViewById(rootView, id);
      if (seasonAdultsonlyCard == null) {
        break missingId;
      }

      id = AppResources.id.season_adultsonly_infoicon;
      ImageView seasonAdultsonlyInfoicon = ViewBindings.findChildViewById(rootView, id);
      if (seasonAdultsonlyInfoicon == null) {
        break missingId;
      }

      id = AppResources.id.season_adultsonly_text;
      TextView seasonAdultsonlyText = ViewBindings.findChildViewById(rootView, id);
      if (seasonAdultsonlyText == null) {
        break missingId;
      }

      id = AppResources.id.season_child_passenger_layout;
      ConstraintLayout seasonChildPassengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonChildPassengerLayout == null) {
        break missingId;
      }

      id = AppResources.id.season_passenger_adult_button;
      Button seasonPassengerAdultButton = ViewBindings.findChildViewById(rootView, id);
      if (seasonPassengerAdultButton == null) {
        break missingId;
      }

      id = AppResources.id.season_passenger_buttonscontainer;
      CardView seasonPassengerButtonscontainer = ViewBindings.findChildViewById(rootView, id);
      if (seasonPassengerButtonscontainer == null) {
        break missingId;
      }

      id = AppResources.id.season_passenger_child_button;
      Button seasonPassengerChildButton = ViewBindings.findChildViewById(rootView, id);
      if (seasonPassengerChildButton == null) {
        break missingId;
      }

      // Not looked up, because the root view is this layout. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, and id is left unchanged because no lookup can fail at
      // this step.
      ConstraintLayout seasonPassengerOptionLayout = (ConstraintLayout) rootView;

      id = AppResources.id.season_passenger_railcards;
      TextView seasonPassengerRailcards = ViewBindings.findChildViewById(rootView, id);
      if (seasonPassengerRailcards == null) {
        break missingId;
      }

      id = AppResources.id.season_passenger_selector;
      CardView seasonPassengerSelector = ViewBindings.findChildViewById(rootView, id);
      if (seasonPassengerSelector == null) {
        break missingId;
      }

      id = AppResources.id.season_passenger_title;
      TextView seasonPassengerTitle = ViewBindings.findChildViewById(rootView, id);
      if (seasonPassengerTitle == null) {
        break missingId;
      }

      id = AppResources.id.season_passengers;
      ConstraintLayout seasonPassengers = ViewBindings.findChildViewById(rootView, id);
      if (seasonPassengers == null) {
        break missingId;
      }

      id = AppResources.id.season_passengers_chevron;
      ImageView seasonPassengersChevron = ViewBindings.findChildViewById(rootView, id);
      if (seasonPassengersChevron == null) {
        break missingId;
      }

      id = AppResources.id.season_railcard;
      ConstraintLayout seasonRailcard = ViewBindings.findChildViewById(rootView, id);
      if (seasonRailcard == null) {
        break missingId;
      }

      id = AppResources.id.season_railcard_done_btn;
      // The lookup returns the custom ButtonCompound type; a plain button at this ID would fail
      // the implicit cast rather than break out.
      ButtonCompound seasonRailcardDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (seasonRailcardDoneBtn == null) {
        break missingId;
      }

      id = AppResources.id.season_railcard_selected_error_tv;
      TextView seasonRailcardSelectedErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (seasonRailcardSelectedErrorTv == null) {
        break missingId;
      }

      id = AppResources.id.season_railcard_selection;
      TextView seasonRailcardSelection = ViewBindings.findChildViewById(rootView, id);
      if (seasonRailcardSelection == null) {
        break missingId;
      }

      id = AppResources.id.via_avoid_innercontainer;
      LinearLayout viaAvoidInnercontainer = ViewBindings.findChildViewById(rootView, id);
      if (viaAvoidInnercontainer == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The arguments follow the constructor's
      // parameter order exactly.
      return new FragmentSeasonPassengerBinding((ConstraintLayout) rootView, birthDate,
          birthDateLayout, childDateOfBirthTv, pinkInfoBoxCompound, seasonAdultsonlyCard,
          seasonAdultsonlyInfoicon, seasonAdultsonlyText, seasonChildPassengerLayout,
          seasonPassengerAdultButton, seasonPassengerButtonscontainer, seasonPassengerChildButton,
          seasonPassengerOptionLayout, seasonPassengerRailcards, seasonPassengerSelector,
          seasonPassengerTitle, seasonPassengers, seasonPassengersChevron, seasonRailcard,
          seasonRailcardDoneBtn, seasonRailcardSelectedErrorTv, seasonRailcardSelection,
          viaAvoidInnercontainer);
    }
    // id holds the ID of the failed lookup, which is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
