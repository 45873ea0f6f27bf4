/*
 * Wraps one inflated delivery-methods layout, giving a typed final field for each of its 40 named
 * child views so callers can reach every widget without repeated lookups. Both inflate overloads
 * end in bind, which looks up every child id in a fixed sequence and only calls the private
 * constructor once all 40 lookups have succeeded. The constructor just stores the references, so
 * an instance holds no state beyond one view tree and never changes after creation. If any child
 * is absent, bind throws a NullPointerException naming that child's resource, so no partly filled
 * binding is ever returned.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

/**
 * Implements the ViewBinding contract, whose single method is getRoot; every other member is
 * either a view reference or a static factory that builds an instance from a layout.
 */
public final class FragmentDeliverymethodsNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is filled by casting the view passed to
   * bind, so the layout's top-level element must be a ConstraintLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and marked non-null because bind builds an instance only after
   * each lookup has returned a non-null view. A field therefore can't be reassigned and can't hold
   * null for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout addDeliverySmartcardLayout;

  /**
   * ButtonCompound comes from the app's own ui package. The generic lookup in bind casts to
   * whatever type is declared here, so if the layout element with this id is a different widget
   * class, bind throws a ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final ButtonCompound btnDeliveryDone;

  @NonNull
  public final ConstraintLayout byPostLayout;

  @NonNull
  public final CardView cardETicketDelivery;

  @NonNull
  public final CardView cardRoyalDelivery;

  @NonNull
  public final CardView cardSmartcardDelivery;

  @NonNull
  public final CardView cardStationDelivery;

  @NonNull
  public final TextView deliveryETicketTvLabel;

  @NonNull
  public final ConstraintLayout deliveryMethodContainer;

  @NonNull
  public final ButtonCompound deliveryMethodOrdersmartcardBtn;

  /**
   * Typed as the platform ScrollView, so the element with this id in the layout must be a
   * ScrollView or one of its subclasses for the cast in bind to succeed.
   */
  @NonNull
  public final ScrollView deliveryMethodScrollview;

  @NonNull
  public final ConstraintLayout deliveryMethodsOrdersmartcardLayout;

  @NonNull
  public final TextView deliveryPickupTvLabel;

  @NonNull
  public final TextView deliveryRoyalMailTvLabel;

  @NonNull
  public final CardView deliverySelectionCard;

  @NonNull
  public final ConstraintLayout deliverySelectionLayout;

  @NonNull
  public final TextView deliverySelectionTv;

  @NonNull
  public final ConstraintLayout deliverySmartcardLayout;

  @NonNull
  public final TextView deliverySmartcardTvLabel;

  @NonNull
  public final ImageView eTicketChevron;

  @NonNull
  public final TextView eTicketDescriptionTv;

  @NonNull
  public final ConstraintLayout eTicketLayout;

  @NonNull
  public final TextView labelErrorItsoSmartcard;

  @NonNull
  public final CardView passengersDeliveryMethodCardview;

  @NonNull
  public final ImageView pickupStationChevron;

  @NonNull
  public final TextView pickupStationDescriptionTv;

  @NonNull
  public final ConstraintLayout pickupStationLayout;

  @NonNull
  public final ImageView royalMailChevron;

  @NonNull
  public final TextView royalMailDescriptionTv;

  @NonNull
  public final ImageView smartcardDeliveryChevron;

  @NonNull
  public final TextView smartcardDescriptionTv;

  @NonNull
  public final TextView tvDeliveryEticketAdd;

  @NonNull
  public final TextView tvDeliveryPickupAdd;

  @NonNull
  public final TextView tvDeliveryPickupAddSmartcard;

  @NonNull
  public final TextView tvDeliveryPickupAddStation;

  @NonNull
  public final TextView tvDeliveryRoyalMailAdd;

  @NonNull
  public final TextView tvDeliveryRoyalMailAddress;

  @NonNull
  public final TextView tvDeliverySmartcardAdd;

  @NonNull
  public final TextView tvErrorNoDeliveryMethods;

  @NonNull
  public final TextView tvPassengersNumber;

  /**
   * Private so that bind is the only way to create an instance, which keeps the non-null guarantee
   * on the fields. Parameter order must match the argument order in the call inside bind. Many
   * neighbouring parameters share the type TextView, ConstraintLayout or CardView, so swapping two
   * of them would still compile while silently wiring the wrong widget to a field.
   */
  private FragmentDeliverymethodsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addDeliverySmartcardLayout,
      @NonNull ButtonCompound btnDeliveryDone, @NonNull ConstraintLayout byPostLayout,
      @NonNull CardView cardETicketDelivery, @NonNull CardView cardRoyalDelivery,
      @NonNull CardView cardSmartcardDelivery, @NonNull CardView cardStationDelivery,
      @NonNull TextView deliveryETicketTvLabel,
      @NonNull ConstraintLayout deliveryMethodContainer,
      @NonNull ButtonCompound deliveryMethodOrdersmartcardBtn,
      @NonNull ScrollView deliveryMethodScrollview,
      @NonNull ConstraintLayout deliveryMethodsOrdersmartcardLayout,
      @NonNull TextView deliveryPickupTvLabel, @NonNull TextView deliveryRoyalMailTvLabel,
      @NonNull CardView deliverySelectionCard, @NonNull ConstraintLayout deliverySelectionLayout,
      @NonNull TextView deliverySelectionTv, @NonNull ConstraintLayout deliverySmartcardLayout,
      @NonNull TextView deliverySmartcardTvLabel, @NonNull ImageView eTicketChevron,
      @NonNull TextView eTicketDescriptionTv, @NonNull ConstraintLayout eTicketLayout,
      @NonNull TextView labelErrorItsoSmartcard,
      @NonNull CardView passengersDeliveryMethodCardview, @NonNull ImageView pickupStationChevron,
      @NonNull TextView pickupStationDescriptionTv,
      @NonNull ConstraintLayout pickupStationLayout, @NonNull ImageView royalMailChevron,
      @NonNull TextView royalMailDescriptionTv, @NonNull ImageView smartcardDeliveryChevron,
      @NonNull TextView smartcardDescriptionTv, @NonNull TextView tvDeliveryEticketAdd,
      @NonNull TextView tvDeliveryPickupAdd, @NonNull TextView tvDeliveryPickupAddSmartcard,
      @NonNull TextView tvDeliveryPickupAddStation, @NonNull TextView tvDeliveryRoyalMailAdd,
      @NonNull TextView tvDeliveryRoyalMailAddress, @NonNull TextView tvDeliverySmartcardAdd,
      @NonNull TextView tvErrorNoDeliveryMethods, @NonNull TextView tvPassengersNumber) {
    // No argument is checked here. Non-null values are guaranteed only by the lookups in bind, so
    // any new caller of this constructor would have to keep that rule itself.
    this.rootView = rootView;
    this.addDeliverySmartcardLayout = addDeliverySmartcardLayout;
    this.btnDeliveryDone = btnDeliveryDone;
    this.byPostLayout = byPostLayout;
    this.cardETicketDelivery = cardETicketDelivery;
    this.cardRoyalDelivery = cardRoyalDelivery;
    this.cardSmartcardDelivery = cardSmartcardDelivery;
    this.cardStationDelivery = cardStationDelivery;
    this.deliveryETicketTvLabel = deliveryETicketTvLabel;
    this.deliveryMethodContainer = deliveryMethodContainer;
    this.deliveryMethodOrdersmartcardBtn = deliveryMethodOrdersmartcardBtn;
    this.deliveryMethodScrollview = deliveryMethodScrollview;
    this.deliveryMethodsOrdersmartcardLayout = deliveryMethodsOrdersmartcardLayout;
    this.deliveryPickupTvLabel = deliveryPickupTvLabel;
    this.deliveryRoyalMailTvLabel = deliveryRoyalMailTvLabel;
    this.deliverySelectionCard = deliverySelectionCard;
    this.deliverySelectionLayout = deliverySelectionLayout;
    this.deliverySelectionTv = deliverySelectionTv;
    this.deliverySmartcardLayout = deliverySmartcardLayout;
    this.deliverySmartcardTvLabel = deliverySmartcardTvLabel;
    this.eTicketChevron = eTicketChevron;
    this.eTicketDescriptionTv = eTicketDescriptionTv;
    this.eTicketLayout = eTicketLayout;
    this.labelErrorItsoSmartcard = labelErrorItsoSmartcard;
    this.passengersDeliveryMethodCardview = passengersDeliveryMethodCardview;
    this.pickupStationChevron = pickupStationChevron;
    this.pickupStationDescriptionTv = pickupStationDescriptionTv;
    this.pickupStationLayout = pickupStationLayout;
    this.royalMailChevron = royalMailChevron;
    this.royalMailDescriptionTv = royalMailDescriptionTv;
    this.smartcardDeliveryChevron = smartcardDeliveryChevron;
    this.smartcardDescriptionTv = smartcardDescriptionTv;
    this.tvDeliveryEticketAdd = tvDeliveryEticketAdd;
    this.tvDeliveryPickupAdd = tvDeliveryPickupAdd;
    this.tvDeliveryPickupAddSmartcard = tvDeliveryPickupAddSmartcard;
    this.tvDeliveryPickupAddStation = tvDeliveryPickupAddStation;
    this.tvDeliveryRoyalMailAdd = tvDeliveryRoyalMailAdd;
    this.tvDeliveryRoyalMailAddress = tvDeliveryRoyalMailAddress;
    this.tvDeliverySmartcardAdd = tvDeliverySmartcardAdd;
    this.tvErrorNoDeliveryMethods = tvErrorNoDeliveryMethods;
    this.tvPassengersNumber = tvPassengersNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same layout root on every call. Callers such as a fragment hand this view to the
    // framework as their content, while the public fields give access to the descendants inside
    // it.
    return rootView;
  }

  /**
   * Passes a null parent and false for attaching. The returned root therefore has no layout params
   * derived from a parent and is not in any hierarchy, so the caller must add it to one.
   */
  @NonNull
  public static FragmentDeliverymethodsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build the root's layout params even if
   * attachToParent is false. If attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentDeliverymethodsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With false
    // the inflater returns the layout's own root instead of the parent, and that root is what bind
    // needs to find the children and to cast to ConstraintLayout.
    View root = inflater.inflate(AppResources.layout.fragment_deliverymethods_new, parent, false);
    // Attaching is done by hand after inflation so the code above can still obtain the layout
    // root. If attachToParent is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated view goes through the same lookup path as an externally supplied view, so a
    // layout missing any id fails here at inflation time rather than later at first use.
    return bind(root);
  }

  /**
   * Accepts a view that was inflated elsewhere, for example one a fragment already created. The
   * view must be the root of this layout and a ConstraintLayout, and every id looked up below must
   * exist beneath it.
   */
  @NonNull
  public static FragmentDeliverymethodsNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = AppResources.id.add_delivery_smartcard_layout;
      // The AndroidX lookup searches the children of rootView and their descendants and returns
      // null when nothing has the id. Its result is cast without a check to the declared local
      // type.
      ConstraintLayout addDeliverySmartcardLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDeliverySmartcardLayout == null) {
        break missingId;
      }

      id = AppResources.id.btn_delivery_done;
      ButtonCompound btnDeliveryDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliveryDone == null) {
        break missingId;
      }

      id = AppResources.id.by_post_layout;
      ConstraintLayout byPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (byPostLayout == null) {
        break missingId;
      }

      id = AppResources.id.card_eTicket_delivery;
      CardView cardETicketDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cardETicketDelivery == null) {
        break missingId;
      }

      id = AppResources.id.cardRoyalDelivery;
      CardView cardRoyalDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cardRoyalDelivery == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence. When several ids are missing, only the first in this
      // sequence is reported, so after fixing one the next failure may name a different id.
      id = AppResources.id.cardSmartcardDelivery;
      CardView cardSmartcardDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cardSmartcardDelivery == null) {
        break missingId;
      }

      id = AppResources.id.cardStationDelivery;
      CardView cardStationDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cardStationDelivery == null) {
        break missingId;
      }

      id = AppResources.id.delivery_eTicket_tv_label;
      TextView deliveryETicketTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryETicketTvLabel == null) {
        break missingId;
      }

      id = AppResources.id.delivery_method_container;
      ConstraintLayout deliveryMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodContainer == null) {
        break missingId;
      }

      id = AppResources.id.delivery_method_ordersmartcard_btn;
      ButtonCompound deliveryMethodOrdersmartcardBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodOrdersmartcardBtn == null) {
        break missingId;
      }

      // The same pattern repeats for each field: assign id, look up, break on null. A new field
      // needs all three steps here plus a matching constructor parameter and argument, or the
      // binding either misses the view or fails to compile.
      id = AppResources.id.delivery_method_scrollview;
      ScrollView deliveryMethodScrollview = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodScrollview == null) {
        break missingId;
      }

      id = AppResources.id.delivery_methods_ordersmartcard_layout;
      ConstraintLayout deliveryMethodsOrdersmartcardLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodsOrdersmartcardLayout == null) {
        break missingId;
      }

      id = AppResources.id.delivery_pickup_tv_label;
      TextView deliveryPickupTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPickupTvLabel == null) {
        break missingId;
      }

      id = AppResources.id.delivery_royal_mail_tv_label;
      TextView deliveryRoyalMailTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRoyalMailTvLabel == null) {
        break missingId;
      }

      id = AppResources.id.delivery_selection_card;
      CardView deliverySelectionCard = ViewBindings.findChildViewById(rootView, id);
      if (deliverySelectionCard == null) {
        break missingId;
      }

      id = AppResources.id.delivery_selection_layout;
      ConstraintLayout deliverySelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverySelectionLayout == null) {
        break missingId;
      }

      id = AppResources.id.delivery_selection_tv;
      TextView deliverySelectionTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverySelectionTv == null) {
        break missingId;
      }

      id = AppResources.id.delivery_smartcard_layout;
      ConstraintLayout deliverySmartcardLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverySmartcardLayout == null) {
        break missingId;
      }

      id = AppResources.id.delivery_smartcard_tv_label;
      TextView deliverySmartcardTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliverySmartcardTvLabel == null) {
        break missingId;
      }

      id = AppResources.id.eTicket_chevron;
      ImageView eTicketChevron = ViewBindings.findChildViewById(rootView, id);
      if (eTicketChevron == null) {
        break missingId;
      }

      id = AppResources.id.eTicket_description_tv;
      TextView eTicketDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (eTicketDescriptionTv == null) {
        break missingId;
      }

      id = AppResources.id.eTicket_layout;
      ConstraintLayout eTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (eTicketLayout == null) {
        break missingId;
      }

      // As with each lookup here, an id that exists in the layout but sits on an element of
      // another class gives a ClassCastException from the unchecked cast, not the missing-view
      // error.
      id = AppResources.id.label_error_itso_smartcard;
      TextView labelErrorItsoSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorItsoSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.passengers_delivery_method_cardview;
      CardView passengersDeliveryMethodCardview = ViewBindings.findChildViewById(rootView, id);
      if (passengersDeliveryMethodCardview == null) {
        break missingId;
      }

      id = AppResources.id.pickup_station_chevron;
      ImageView pickupStationChevron = ViewBindings.findChildViewById(rootView, id);
      if (pickupStationChevron == null) {
        break missingId;
      }

      id = AppResources.id.pickup_station_description_tv;
      TextView pickupStationDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupStationDescriptionTv == null) {
        break missingId;
      }

      id = AppResources.id.pickup_station_layout;
      ConstraintLayout pickupStationLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupStationLayout == null) {
        break missingId;
      }

      id = AppResources.id.royal_mail_chevron;
      ImageView royalMailChevron = ViewBindings.findChildViewById(rootView, id);
      if (royalMailChevron == null) {
        break missingId;
      }

      id = AppResources.id.royal_mail_description_tv;
      TextView royalMailDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (royalMailDescriptionTv == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_delivery_chevron;
      ImageView smartcardDeliveryChevron = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDeliveryChevron == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_description_tv;
      TextView smartcardDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDescriptionTv == null) {
        break missingId;
      }

      id = AppResources.id.tv_delivery_eticket_add;
      TextView tvDeliveryEticketAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryEticketAdd == null) {
        break missingId;
      }

      id = AppResources.id.tv_delivery_pickup_add;
      TextView tvDeliveryPickupAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPickupAdd == null) {
        break missingId;
      }

      id = AppResources.id.tv_delivery_pickup_add_smartcard;
      TextView tvDeliveryPickupAddSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPickupAddSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.tv_delivery_pickup_add_station;
      TextView tvDeliveryPickupAddStation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPickupAddStation == null) {
        break missingId;
      }

      id = AppResources.id.tv_delivery_royal_mail_add;
      TextView tvDeliveryRoyalMailAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryRoyalMailAdd == null) {
        break missingId;
      }

      id = AppResources.id.tv_delivery_royal_mail_address;
      TextView tvDeliveryRoyalMailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryRoyalMailAddress == null) {
        break missingId;
      }

      id = AppResources.id.tv_delivery_smartcard_add;
      TextView tvDeliverySmartcardAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySmartcardAdd == null) {
        break missingId;
      }

      id = AppResources.id.tv_error_no_delivery_methods;
      TextView tvErrorNoDeliveryMethods = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNoDeliveryMethods == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 40 children were found
      // non-null.
      id = AppResources.id.tv_passengers_number;
      TextView tvPassengersNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengersNumber == null) {
        break missingId;
      }

      // The unchecked cast of rootView is what requires the layout root to be a ConstraintLayout.
      // The arguments follow the constructor's parameter order exactly, which is the only thing
      // linking each local variable to its field.
      return new FragmentDeliverymethodsNewBinding((ConstraintLayout) rootView,
          addDeliverySmartcardLayout, btnDeliveryDone, byPostLayout, cardETicketDelivery,
          cardRoyalDelivery, cardSmartcardDelivery, cardStationDelivery, deliveryETicketTvLabel,
          deliveryMethodContainer, deliveryMethodOrdersmartcardBtn, deliveryMethodScrollview,
          deliveryMethodsOrdersmartcardLayout, deliveryPickupTvLabel, deliveryRoyalMailTvLabel,
          deliverySelectionCard, deliverySelectionLayout, deliverySelectionTv,
          deliverySmartcardLayout, deliverySmartcardTvLabel, eTicketChevron, eTicketDescriptionTv,
          eTicketLayout, labelErrorItsoSmartcard, passengersDeliveryMethodCardview,
          pickupStationChevron, pickupStationDescriptionTv, pickupStationLayout, royalMailChevron,
          royalMailDescriptionTv, smartcardDeliveryChevron, smartcardDescriptionTv,
          tvDeliveryEticketAdd, tvDeliveryPickupAdd, tvDeliveryPickupAddSmartcard,
          tvDeliveryPickupAddStation, tvDeliveryRoyalMailAdd, tvDeliveryRoyalMailAddress,
          tvDeliverySmartcardAdd, tvErrorNoDeliveryMethods, tvPassengersNumber);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    // getResourceName returns the full package:type/entry form of the id, which makes the message
    // point straight at the missing layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with absent
    // views. The exception is unchecked, so nothing forces callers of bind or either inflate
    // overload to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
