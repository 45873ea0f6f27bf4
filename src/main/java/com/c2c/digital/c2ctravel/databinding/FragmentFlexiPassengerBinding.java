/*
 * Gives typed access to the views of the fragment_flexi_passenger layout. Either inflate overload
 * inflates the layout without attaching it and passes the root to bind. bind looks up each
 * required child by resource id in a fixed order and hands them all to the private constructor. A
 * binding exists only when every lookup succeeded; the first lookup that returns null stops the
 * chain and bind throws. The root must be a ConstraintLayout, and it is stored twice, as rootView
 * and as seasonPassengerOptionLayout.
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

public final class FragmentFlexiPassengerBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; it is the same object as
   * seasonPassengerOptionLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final ConstraintLayout birthDateLayout;

  @NonNull
  public final TextView childDateOfBirthTv;

  @NonNull
  public final CardView flexiAdultsonlyCard;

  @NonNull
  public final CardView flexiPassengersRailcardcontainer;

  @NonNull
  public final ImageView itemListFlexiInfoIcon;

  @NonNull
  public final TextView itemListInformations;

  @NonNull
  public final PinkInfoBoxCompound pinkInfoBoxCompound;

  @NonNull
  public final ConstraintLayout seasonChildPassengerLayout;

  @NonNull
  public final Button seasonPassengerAdultButton;

  @NonNull
  public final CardView seasonPassengerButtonscontainer;

  @NonNull
  public final Button seasonPassengerChildButton;

  /**
   * Not looked up as a child: bind fills it with the root view itself, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout seasonPassengerOptionLayout;

  @NonNull
  public final TextView seasonPassengerRailcards;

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

  @NonNull
  public final LinearLayout viaAvoidInnercontainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentFlexiPassengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthDate, @NonNull ConstraintLayout birthDateLayout,
      @NonNull TextView childDateOfBirthTv, @NonNull CardView flexiAdultsonlyCard,
      @NonNull CardView flexiPassengersRailcardcontainer, @NonNull ImageView itemListFlexiInfoIcon,
      @NonNull TextView itemListInformations, @NonNull PinkInfoBoxCompound pinkInfoBoxCompound,
      @NonNull ConstraintLayout seasonChildPassengerLayout,
      @NonNull Button seasonPassengerAdultButton, @NonNull CardView seasonPassengerButtonscontainer,
      @NonNull Button seasonPassengerChildButton,
      @NonNull ConstraintLayout seasonPassengerOptionLayout,
      @NonNull TextView seasonPassengerRailcards, @NonNull TextView seasonPassengerTitle,
      @NonNull ConstraintLayout seasonPassengers, @NonNull ImageView seasonPassengersChevron,
      @NonNull ConstraintLayout seasonRailcard, @NonNull ButtonCompound seasonRailcardDoneBtn,
      @NonNull TextView seasonRailcardSelectedErrorTv, @NonNull TextView seasonRailcardSelection,
      @NonNull LinearLayout viaAvoidInnercontainer) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.birthDateLayout = birthDateLayout;
    this.childDateOfBirthTv = childDateOfBirthTv;
    this.flexiAdultsonlyCard = flexiAdultsonlyCard;
    this.flexiPassengersRailcardcontainer = flexiPassengersRailcardcontainer;
    this.itemListFlexiInfoIcon = itemListFlexiInfoIcon;
    this.itemListInformations = itemListInformations;
    this.pinkInfoBoxCompound = pinkInfoBoxCompound;
    this.seasonChildPassengerLayout = seasonChildPassengerLayout;
    this.seasonPassengerAdultButton = seasonPassengerAdultButton;
    this.seasonPassengerButtonscontainer = seasonPassengerButtonscontainer;
    this.seasonPassengerChildButton = seasonPassengerChildButton;
    this.seasonPassengerOptionLayout = seasonPassengerOptionLayout;
    this.seasonPassengerRailcards = seasonPassengerRailcards;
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
   * Every public field except seasonPassengerOptionLayout is a descendant of this view; that one
   * field is this view itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a container until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentFlexiPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexiPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root rather than the
    // parent, which bind needs; attaching is done by hand below. A non-null parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(AppResources.layout.fragment_flexi_passenger, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent at this point, so a missing view makes bind throw after the
    // view was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentFlexiPassengerBinding bind(@NonNull View rootView) {
    // Set right before each lookup, so when a lookup fails and the block is left, id still holds
    // the resource id of the missing view.
    int id;
    // Labeled block: any break skips the return and lands on the shared error path after the
    // block, so all 21 lookups use one failure branch.
    missingId: {
      id = AppResources.id.birth_date;
      // The generic result is cast to the declared type, so a view that has this id but a
      // different class fails with ClassCastException instead of returning null.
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

      id = AppResources.id.flexi_adultsonly_card;
      CardView flexiAdultsonlyCard = ViewBindings.findChildViewById(rootView, id);
      if (flexiAdultsonlyCard == null) {
        break missingId;
      }

      id = AppResources.id.flexi_passengers_railcardcontainer;
      CardView flexiPassengersRailcardcontainer = ViewBindings.findChildViewById(rootView, id);
      if (flexiPassengersRailcardcontainer == null) {
        break missingId;
      }

      id = AppResources.id.item_list_flexi_info_icon;
      ImageView itemListFlexiInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemListFlexiInfoIcon == null) {
        break missingId;
      }

      id = AppResources.id.item_list_informations;
      TextView itemListInformations = ViewBindings.findChildViewById(rootView, id);
      if (itemListInformations == null) {
        break missingId;
      }

      id = AppResources.id.pink_info_box_compound;
      PinkInfoBoxCompound pinkInfoBoxCompound = ViewBindings.findChildViewById(rootView, id);
      if (pinkInfoBoxCompound == null) {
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

      // The root itself fills this field, so no id is set and no null check applies. The cast
      // throws ClassCastException, before the remaining lookups run, if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout seasonPassengerOptionLayout = (ConstraintLayout) rootView;

      id = AppResources.id.season_passenger_railcards;
      TextView seasonPassengerRailcards = ViewBindings.findChildViewById(rootView, id);
      if (seasonPassengerRailcards == null) {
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

      // Reached only when all 21 lookups found their views; this is the same root object that was
      // cast for seasonPassengerOptionLayout.
      return new FragmentFlexiPassengerBinding((ConstraintLayout) rootView, birthDate,
          birthDateLayout, childDateOfBirthTv, flexiAdultsonlyCard,
          flexiPassengersRailcardcontainer, itemListFlexiInfoIcon, itemListInformations,
          pinkInfoBoxCompound, seasonChildPassengerLayout, seasonPassengerAdultButton,
          seasonPassengerButtonscontainer, seasonPassengerChildButton, seasonPassengerOptionLayout,
          seasonPassengerRailcards, seasonPassengerTitle, seasonPassengers, seasonPassengersChevron,
          seasonRailcard, seasonRailcardDoneBtn, seasonRailcardSelectedErrorTv,
          seasonRailcardSelection, viaAvoidInnercontainer);
    }
    // For example, if birth_date is found but birth_date_layout is not, id still holds
    // birth_date_layout's id, and the message gives its full resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
