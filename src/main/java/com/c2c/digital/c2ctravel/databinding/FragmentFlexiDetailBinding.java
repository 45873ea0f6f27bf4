/*
 * Holds typed references to every view in the flexi detail layout that the screen needs, so
 * callers reach them through fields instead of repeated ID lookups. Callers either inflate the
 * layout through one of the two inflate methods or bind a view that is already inflated. Both
 * paths end in bind, which looks up each required view by ID under the root and passes them all to
 * the private constructor. The object is immutable once built. If any required view is absent, no
 * binding is created and bind throws with the missing ID's name.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root view
 * through getRoot.
 */
public final class FragmentFlexiDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reachable only through getRoot; bind casts the
   * passed-in root to ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCompound btnAddToFavourites;

  @NonNull
  public final ImageView dotted;

  @NonNull
  public final ButtonCompound flexiInfoBuyAgainButton;

  @NonNull
  public final ButtonCompound flexiInfoTopupButton;

  @NonNull
  public final ConstraintLayout flexidetailBottombuttons;

  @NonNull
  public final CardView flexidetailContainer;

  @NonNull
  public final LinearLayout flexidetailInnercontainer;

  @NonNull
  public final ImageButtonCompound flexidetailJourneyhistoryCompound;

  @NonNull
  public final OriginDestinationCompound flexidetailOriginDestination;

  @NonNull
  public final ImageButtonCompound flexidetailPurchasehistoryCompound;

  @NonNull
  public final TextView flexidetailSmartcardExpiring;

  @NonNull
  public final TextView flexidetailcardLastpurchasedLabel;

  @NonNull
  public final TextView flexidetailcardLastpurchasedValue;

  @NonNull
  public final LinearLayout flexidetailcardPassesexpirydateContainer;

  @NonNull
  public final TextView flexidetailcardPassesexpirydateLabel;

  @NonNull
  public final TextView flexidetailcardPassesexpirydateValue;

  @NonNull
  public final TextView flexidetailcardSmartcardLabel;

  @NonNull
  public final TextView flexidetailcardSmartcardValue;

  @NonNull
  public final TextView flexidetailcardSmartcardnickLabel;

  @NonNull
  public final TextView flexidetailcardSmartcardnickValue;

  @NonNull
  public final TextView flexidetailcardStatusLabel;

  @NonNull
  public final TextView flexidetailcardStatusValue;

  @NonNull
  public final TextView flexidetailcardTicketsremainingLabel;

  @NonNull
  public final TextView flexidetailcardTicketsremainingValue;

  @NonNull
  public final TextView flexidetailcardTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * arguments arrive in the same order as bind's lookups.
   */
  private FragmentFlexiDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCompound btnAddToFavourites, @NonNull ImageView dotted,
      @NonNull ButtonCompound flexiInfoBuyAgainButton,
      @NonNull ButtonCompound flexiInfoTopupButton,
      @NonNull ConstraintLayout flexidetailBottombuttons, @NonNull CardView flexidetailContainer,
      @NonNull LinearLayout flexidetailInnercontainer,
      @NonNull ImageButtonCompound flexidetailJourneyhistoryCompound,
      @NonNull OriginDestinationCompound flexidetailOriginDestination,
      @NonNull ImageButtonCompound flexidetailPurchasehistoryCompound,
      @NonNull TextView flexidetailSmartcardExpiring,
      @NonNull TextView flexidetailcardLastpurchasedLabel,
      @NonNull TextView flexidetailcardLastpurchasedValue,
      @NonNull LinearLayout flexidetailcardPassesexpirydateContainer,
      @NonNull TextView flexidetailcardPassesexpirydateLabel,
      @NonNull TextView flexidetailcardPassesexpirydateValue,
      @NonNull TextView flexidetailcardSmartcardLabel,
      @NonNull TextView flexidetailcardSmartcardValue,
      @NonNull TextView flexidetailcardSmartcardnickLabel,
      @NonNull TextView flexidetailcardSmartcardnickValue,
      @NonNull TextView flexidetailcardStatusLabel, @NonNull TextView flexidetailcardStatusValue,
      @NonNull TextView flexidetailcardTicketsremainingLabel,
      @NonNull TextView flexidetailcardTicketsremainingValue,
      @NonNull TextView flexidetailcardTitle) {
    // Plain assignments with no copying or checking, relying on bind's null checks for the
    // @NonNull guarantees.
    this.rootView = rootView;
    this.btnAddToFavourites = btnAddToFavourites;
    this.dotted = dotted;
    this.flexiInfoBuyAgainButton = flexiInfoBuyAgainButton;
    this.flexiInfoTopupButton = flexiInfoTopupButton;
    this.flexidetailBottombuttons = flexidetailBottombuttons;
    this.flexidetailContainer = flexidetailContainer;
    this.flexidetailInnercontainer = flexidetailInnercontainer;
    this.flexidetailJourneyhistoryCompound = flexidetailJourneyhistoryCompound;
    this.flexidetailOriginDestination = flexidetailOriginDestination;
    this.flexidetailPurchasehistoryCompound = flexidetailPurchasehistoryCompound;
    this.flexidetailSmartcardExpiring = flexidetailSmartcardExpiring;
    this.flexidetailcardLastpurchasedLabel = flexidetailcardLastpurchasedLabel;
    this.flexidetailcardLastpurchasedValue = flexidetailcardLastpurchasedValue;
    this.flexidetailcardPassesexpirydateContainer = flexidetailcardPassesexpirydateContainer;
    this.flexidetailcardPassesexpirydateLabel = flexidetailcardPassesexpirydateLabel;
    this.flexidetailcardPassesexpirydateValue = flexidetailcardPassesexpirydateValue;
    this.flexidetailcardSmartcardLabel = flexidetailcardSmartcardLabel;
    this.flexidetailcardSmartcardValue = flexidetailcardSmartcardValue;
    this.flexidetailcardSmartcardnickLabel = flexidetailcardSmartcardnickLabel;
    this.flexidetailcardSmartcardnickValue = flexidetailcardSmartcardnickValue;
    this.flexidetailcardStatusLabel = flexidetailcardStatusLabel;
    this.flexidetailcardStatusValue = flexidetailcardStatusValue;
    this.flexidetailcardTicketsremainingLabel = flexidetailcardTicketsremainingLabel;
    this.flexidetailcardTicketsremainingValue = flexidetailcardTicketsremainingValue;
    this.flexidetailcardTitle = flexidetailcardTitle;
  }

  /**
   * Returns the same root instance that was passed to bind, which is the view a fragment would
   * hand back as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no container: the root gets no layout params derived from a parent,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentFlexiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with a null parent and false means this path never reaches the addView call.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the view is added to it
   * directly; when false, parent may be null and only affects the root's layout params.
   */
  @NonNull
  public static FragmentFlexiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can create layout params that suit that container
    // type, while attachment is forced off here and done below; this makes inflate return the
    // layout's own root rather than the parent.
    View root = inflater.inflate(AppResources.layout.fragment_flexi_detail, parent, false);
    // Attaching after inflation rather than through the inflater keeps root pointing at the
    // layout's top view, which bind needs to cast to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup fails the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all 25 required IDs, whether it was inflated here or
   * elsewhere; rootView must itself be a ConstraintLayout or the cast before the return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentFlexiDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // A break on the first null lookup leaves this labeled block and skips the return, so the code
    // after the block runs only when a view is missing; because the lookups run in this fixed
    // order, only the earliest absent view in the sequence is reported when several are missing.
    missingId: {
      id = AppResources.id.btn_add_to_favourites;
      // findChildViewById returns a generic type, so if the layout puts a different view class
      // under this ID the assignment fails with ClassCastException instead of yielding null; only
      // an absent view leads to the break.
      ButtonCompound btnAddToFavourites = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToFavourites == null) {
        break missingId;
      }

      // Example: if btn_add_to_favourites is found but dotted is not, id still holds the dotted ID
      // when the break runs, and the error names dotted.
      id = AppResources.id.dotted;
      ImageView dotted = ViewBindings.findChildViewById(rootView, id);
      if (dotted == null) {
        break missingId;
      }

      id = AppResources.id.flexi_info_buy_again_button;
      ButtonCompound flexiInfoBuyAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (flexiInfoBuyAgainButton == null) {
        break missingId;
      }

      id = AppResources.id.flexi_info_topup_button;
      ButtonCompound flexiInfoTopupButton = ViewBindings.findChildViewById(rootView, id);
      if (flexiInfoTopupButton == null) {
        break missingId;
      }

      id = AppResources.id.flexidetail_bottombuttons;
      ConstraintLayout flexidetailBottombuttons = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailBottombuttons == null) {
        break missingId;
      }

      id = AppResources.id.flexidetail_container;
      CardView flexidetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailContainer == null) {
        break missingId;
      }

      id = AppResources.id.flexidetail_innercontainer;
      LinearLayout flexidetailInnercontainer = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailInnercontainer == null) {
        break missingId;
      }

      id = AppResources.id.flexidetail_journeyhistory_compound;
      ImageButtonCompound flexidetailJourneyhistoryCompound = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailJourneyhistoryCompound == null) {
        break missingId;
      }

      id = AppResources.id.flexidetail_origin_destination;
      OriginDestinationCompound flexidetailOriginDestination = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailOriginDestination == null) {
        break missingId;
      }

      id = AppResources.id.flexidetail_purchasehistory_compound;
      ImageButtonCompound flexidetailPurchasehistoryCompound = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailPurchasehistoryCompound == null) {
        break missingId;
      }

      id = AppResources.id.flexidetail_smartcard_expiring;
      TextView flexidetailSmartcardExpiring = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailSmartcardExpiring == null) {
        break missingId;
      }

      id = AppResources.id.flexidetailcard_lastpurchased_label;
      TextView flexidetailcardLastpurchasedLabel = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailcardLastpurchasedLabel == null) {
        break missingId;
      }

      id = AppResources.id.flexidetailcard_lastpurchased_value;
      TextView flexidetailcardLastpurchasedValue = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailcardLastpurchasedValue == null) {
        break missingId;
      }

      id = AppResources.id.flexidetailcard_passesexpirydate_container;
      LinearLayout flexidetailcardPassesexpirydateContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailcardPassesexpirydateContainer == null) {
        break missingId;
      }

      id = AppResources.id.flexidetailcard_passesexpirydate_label;
      TextView flexidetailcardPassesexpirydateLabel = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailcardPassesexpirydateLabel == null) {
        break missingId;
      }

      id = AppResources.id.flexidetailcard_passesexpirydate_value;
      TextView flexidetailcardPassesexpirydateValue = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailcardPassesexpirydateValue == null) {
        break missingId;
      }

      id = AppResources.id.flexidetailcard_smartcard_label;
      TextView flexidetailcardSmartcardLabel = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailcardSmartcardLabel == null) {
        break missingId;
      }

      id = AppResources.id.flexidetailcard_smartcard_value;
      TextView flexidetailcardSmartcardValue = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailcardSmartcardValue == null) {
        break missingId;
      }

      id = AppResources.id.flexidetailcard_smartcardnick_label;
      TextView flexidetailcardSmartcardnickLabel = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailcardSmartcardnickLabel == null) {
        break missingId;
      }

      id = AppResources.id.flexidetailcard_smartcardnick_value;
      TextView flexidetailcardSmartcardnickValue = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailcardSmartcardnickValue == null) {
        break missingId;
      }

      id = AppResources.id.flexidetailcard_status_label;
      TextView flexidetailcardStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailcardStatusLabel == null) {
        break missingId;
      }

      id = AppResources.id.flexidetailcard_status_value;
      TextView flexidetailcardStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailcardStatusValue == null) {
        break missingId;
      }

      id = AppResources.id.flexidetailcard_ticketsremaining_label;
      TextView flexidetailcardTicketsremainingLabel = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailcardTicketsremainingLabel == null) {
        break missingId;
      }

      id = AppResources.id.flexidetailcard_ticketsremaining_value;
      TextView flexidetailcardTicketsremainingValue = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailcardTicketsremainingValue == null) {
        break missingId;
      }

      id = AppResources.id.flexidetailcard_title;
      TextView flexidetailcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (flexidetailcardTitle == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null; the cast of rootView is the only type
      // check made on the root itself.
      return new FragmentFlexiDetailBinding((ConstraintLayout) rootView, btnAddToFavourites, dotted,
          flexiInfoBuyAgainButton, flexiInfoTopupButton, flexidetailBottombuttons,
          flexidetailContainer, flexidetailInnercontainer, flexidetailJourneyhistoryCompound,
          flexidetailOriginDestination, flexidetailPurchasehistoryCompound,
          flexidetailSmartcardExpiring, flexidetailcardLastpurchasedLabel,
          flexidetailcardLastpurchasedValue, flexidetailcardPassesexpirydateContainer,
          flexidetailcardPassesexpirydateLabel, flexidetailcardPassesexpirydateValue,
          flexidetailcardSmartcardLabel, flexidetailcardSmartcardValue,
          flexidetailcardSmartcardnickLabel, flexidetailcardSmartcardnickValue,
          flexidetailcardStatusLabel, flexidetailcardStatusValue,
          flexidetailcardTicketsremainingLabel, flexidetailcardTicketsremainingValue,
          flexidetailcardTitle);
    }
    // getResourceName turns the integer ID into its readable package:type/entry form for the
    // message, and throws Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
