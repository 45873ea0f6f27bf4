/*
 * Wraps the rover ticket list item layout, a ConstraintLayout root holding a card, images, text
 * views and nested layouts, in an object with one final field per view. inflate creates the view
 * tree and delegates to bind, which resolves eleven child views by id in a fixed order and uses
 * the root itself as flexiItem. Construction succeeds only when every lookup returns a view;
 * otherwise a NullPointerException names the first id that was not found.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

/**
 * A view Binding object can inflate xml layout resources and provide direct access the views.
 */
public final class RoverTicketListItemBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; the same object as flexiItem.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView dotted;

    /**
     * Not looked up by id; it is the root view cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout flexiItem;

    @NonNull
    public final ImageView imgInfo;

    @NonNull
    public final CardView itemListFlexiCardviewContainer;

    @NonNull
    public final TextView roverDateTv;

    @NonNull
    public final TextView roverOfferPriceTv;

    @NonNull
    public final TextView roverPassengers;

    @NonNull
    public final TextView roverRestrictionTv;

    @NonNull
    public final ConstraintLayout roverRestrictionsLayout;

    @NonNull
    public final TextView roverRouteTv;

    @NonNull
    public final ConstraintLayout roverTicketLayout;

    @NonNull
    public final TextView roverTravelDateLabel;

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params and stays
     * detached.
     */
    @NonNull
    public static RoverTicketListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoverTicketListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so the inflater returns the row root itself and bind
        // receives it; attaching, if requested, happens next through addView, which needs a
        // non-null parent.
        View root = inflater.inflate(AppResources.layout.rover_ticket_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which passes a located, non-null view for every
     * argument.
     */
    private RoverTicketListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dotted, @NonNull ConstraintLayout flexiItem, @NonNull ImageView imgInfo, @NonNull CardView itemListFlexiCardviewContainer, @NonNull TextView roverDateTv, @NonNull TextView roverOfferPriceTv, @NonNull TextView roverPassengers, @NonNull TextView roverRestrictionTv, @NonNull ConstraintLayout roverRestrictionsLayout, @NonNull TextView roverRouteTv, @NonNull ConstraintLayout roverTicketLayout, @NonNull TextView roverTravelDateLabel) {
        this.rootView = rootView;
        this.dotted = dotted;
        this.flexiItem = flexiItem;
        this.imgInfo = imgInfo;
        this.itemListFlexiCardviewContainer = itemListFlexiCardviewContainer;
        this.roverDateTv = roverDateTv;
        this.roverOfferPriceTv = roverOfferPriceTv;
        this.roverPassengers = roverPassengers;
        this.roverRestrictionTv = roverRestrictionTv;
        this.roverRestrictionsLayout = roverRestrictionsLayout;
        this.roverRouteTv = roverRouteTv;
        this.roverTicketLayout = roverTicketLayout;
        this.roverTravelDateLabel = roverTravelDateLabel;
    }

    @NonNull
    public static RoverTicketListItemBinding bind(@NonNull View rootView) {
        // id holds the id of the view currently being searched for, so when any check fails,
        // control drops to the throw below with that id still set.
        int id = AppResources.id.dotted;
        ImageView dotted = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (dotted != null) {
            // The root cast happens only after dotted is found, so a missing dotted view is
            // reported as a NullPointerException even if the root is not a ConstraintLayout.
            ConstraintLayout flexiItem = (ConstraintLayout) rootView;
            id = AppResources.id.img_info;
            ImageView imgInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgInfo != null) {
                id = AppResources.id.item_list_flexi_cardview_container;
                CardView itemListFlexiCardviewContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (itemListFlexiCardviewContainer != null) {
                    id = AppResources.id.rover_date_tv;
                    TextView roverDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (roverDateTv != null) {
                        id = AppResources.id.rover_offer_price_tv;
                        TextView roverOfferPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (roverOfferPriceTv != null) {
                            id = AppResources.id.rover_passengers;
                            TextView roverPassengers = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (roverPassengers != null) {
                                id = AppResources.id.rover_restriction_tv;
                                TextView roverRestrictionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (roverRestrictionTv != null) {
                                    id = AppResources.id.rover_restrictions_layout;
                                    // Nested layout found like any other child; the cast requires
                                    // the layout to declare it as a ConstraintLayout, or a
                                    // ClassCastException is thrown here.
                                    ConstraintLayout roverRestrictionsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (roverRestrictionsLayout != null) {
                                        id = AppResources.id.rover_route_tv;
                                        TextView roverRouteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (roverRouteTv != null) {
                                            id = AppResources.id.rover_ticket_layout;
                                            ConstraintLayout roverTicketLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (roverTicketLayout != null) {
                                                id = AppResources.id.rover_travel_date_label;
                                                TextView roverTravelDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (roverTravelDateLabel != null) {
                                                    // Reached only when all eleven lookups succeeded;
                                                    // the root is passed twice, as rootView and as
                                                    // flexiItem.
                                                    return new RoverTicketListItemBinding((ConstraintLayout) rootView, dotted, flexiItem, imgInfo, itemListFlexiCardviewContainer, roverDateTv, roverOfferPriceTv, roverPassengers, roverRestrictionTv, roverRestrictionsLayout, roverRouteTv, roverTicketLayout, roverTravelDateLabel);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If dotted and img_info are found but item_list_flexi_cardview_container is not, id still
        // equals that container's id, and getResourceName turns it into the full
        // package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
