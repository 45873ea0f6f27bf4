/*
 * Wraps the views of the fragment_journey_option layout in one object whose public final fields
 * hold each required child, found once so callers need no repeated lookups. Callers either use one
 * of the two inflate methods, which hand the new root to bind, or pass an already inflated root
 * straight to bind. bind looks up 33 children by id in a fixed order and builds the object only
 * when every one is present. Otherwise it throws, naming the first id it could not find. getRoot
 * then gives back the top ConstraintLayout.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.basket.BasketJourneyView;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * binding points at the same view objects for its whole life, and a freshly inflated layout needs
 * a new binding.
 */
public final class FragmentJourneyOptionBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout. It is kept private and exposed through
     * getRoot, and is not itself one of the looked-up children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under the id LondonTravelCard, which is used unchanged as the field name. The other
     * fields are camelCase forms of snake_case ids; for example, ll_London_TC becomes llLondonTC.
     */
    @NonNull
    public final TextView LondonTravelCard;

    /**
     * Found under basketjourney_inboundviewJO, while its counterpart journeyOptionOutwardviewJO
     * comes from journey_option_outwardviewJO, so the two BasketJourneyView fields do not share an
     * id prefix.
     */
    @NonNull
    public final BasketJourneyView basketjourneyInboundviewJO;

    @NonNull
    public final ButtonCompound buttonContinueJourneyOption;

    @NonNull
    public final ImageButton chevronBikeReservation;

    @NonNull
    public final ImageButton chevronLocalBus;

    @NonNull
    public final ImageButton chevronSeatOption;

    @NonNull
    public final ImageButton chevronTravelCard;

    @NonNull
    public final OriginDestinationCompound compoundOriginDestJourneyOption;

    @NonNull
    public final CardView journeyOptionOfferTypeCardView;

    @NonNull
    public final BasketJourneyView journeyOptionOutwardviewJO;

    @NonNull
    public final ScrollView journeyOptionScrollView;

    @NonNull
    public final TextView journeyOptionTitleSeatReservation;

    @NonNull
    public final TextView journeyOptionTitleTravelOption;

    @NonNull
    public final CardView journeyOptionTravelOptionsCard;

    @NonNull
    public final ConstraintLayout llBike;

    @NonNull
    public final ConstraintLayout llLocalBT;

    @NonNull
    public final ConstraintLayout llLondonTC;

    @NonNull
    public final ConstraintLayout llOutwardAvailable;

    @NonNull
    public final ConstraintLayout llReturnAvailable;

    @NonNull
    public final ConstraintLayout llSeatPreferencesOption;

    @NonNull
    public final ConstraintLayout llSeatReservation;

    @NonNull
    public final ConstraintLayout llTravelOption;

    @NonNull
    public final ConstraintLayout llValidForOutRet;

    /**
     * One Switch field per id, switch_seat_reservation_outward and switch_seat_reservation_return.
     * A layout missing either one makes bind throw rather than leave a field null.
     */
    @NonNull
    public final Switch switchSeatReservationOutward;

    @NonNull
    public final Switch switchSeatReservationReturn;

    @NonNull
    public final TextView tvBike;

    @NonNull
    public final TextView tvLocalBus;

    @NonNull
    public final TextView tvOutwardAvailable;

    @NonNull
    public final TextView tvReturnAvailable;

    @NonNull
    public final TextView tvSeatReservation;

    @NonNull
    public final TextView tvSelectOffers;

    @NonNull
    public final TextView tvSelectOffersPrice;

    @NonNull
    public final TextView tvValidFor;

    /**
     * Takes each view in the same order as the field declarations and as bind passes them. Many
     * parameters share a type, so swapping two arguments of one type would still compile; the
     * order must be kept matched by hand.
     */
    private FragmentJourneyOptionBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView LondonTravelCard,
                                         @NonNull BasketJourneyView basketjourneyInboundviewJO,
                                         @NonNull ButtonCompound buttonContinueJourneyOption,
                                         @NonNull ImageButton chevronBikeReservation,
                                         @NonNull ImageButton chevronLocalBus,
                                         @NonNull ImageButton chevronSeatOption,
                                         @NonNull ImageButton chevronTravelCard,
                                         @NonNull OriginDestinationCompound compoundOriginDestJourneyOption,
                                         @NonNull CardView journeyOptionOfferTypeCardView,
                                         @NonNull BasketJourneyView journeyOptionOutwardviewJO,
                                         @NonNull ScrollView journeyOptionScrollView,
                                         @NonNull TextView journeyOptionTitleSeatReservation,
                                         @NonNull TextView journeyOptionTitleTravelOption,
                                         @NonNull CardView journeyOptionTravelOptionsCard,
                                         @NonNull ConstraintLayout llBike,
                                         @NonNull ConstraintLayout llLocalBT,
                                         @NonNull ConstraintLayout llLondonTC,
                                         @NonNull ConstraintLayout llOutwardAvailable,
                                         @NonNull ConstraintLayout llReturnAvailable,
                                         @NonNull ConstraintLayout llSeatPreferencesOption,
                                         @NonNull ConstraintLayout llSeatReservation,
                                         @NonNull ConstraintLayout llTravelOption,
                                         @NonNull ConstraintLayout llValidForOutRet,
                                         @NonNull Switch switchSeatReservationOutward,
                                         @NonNull Switch switchSeatReservationReturn,
                                         @NonNull TextView tvBike,
                                         @NonNull TextView tvLocalBus,
                                         @NonNull TextView tvOutwardAvailable,
                                         @NonNull TextView tvReturnAvailable,
                                         @NonNull TextView tvSeatReservation,
                                         @NonNull TextView tvSelectOffers,
                                         @NonNull TextView tvSelectOffersPrice,
                                         @NonNull TextView tvValidFor) {
        // Plain assignments with no null checks; the non-null guarantee comes from bind having
        // checked each lookup first.
        this.rootView = rootView;
        this.LondonTravelCard = LondonTravelCard;
        this.basketjourneyInboundviewJO = basketjourneyInboundviewJO;
        this.buttonContinueJourneyOption = buttonContinueJourneyOption;
        this.chevronBikeReservation = chevronBikeReservation;
        this.chevronLocalBus = chevronLocalBus;
        this.chevronSeatOption = chevronSeatOption;
        this.chevronTravelCard = chevronTravelCard;
        this.compoundOriginDestJourneyOption = compoundOriginDestJourneyOption;
        this.journeyOptionOfferTypeCardView = journeyOptionOfferTypeCardView;
        this.journeyOptionOutwardviewJO = journeyOptionOutwardviewJO;
        this.journeyOptionScrollView = journeyOptionScrollView;
        this.journeyOptionTitleSeatReservation = journeyOptionTitleSeatReservation;
        this.journeyOptionTitleTravelOption = journeyOptionTitleTravelOption;
        this.journeyOptionTravelOptionsCard = journeyOptionTravelOptionsCard;
        this.llBike = llBike;
        this.llLocalBT = llLocalBT;
        this.llLondonTC = llLondonTC;
        this.llOutwardAvailable = llOutwardAvailable;
        this.llReturnAvailable = llReturnAvailable;
        this.llSeatPreferencesOption = llSeatPreferencesOption;
        this.llSeatReservation = llSeatReservation;
        this.llTravelOption = llTravelOption;
        this.llValidForOutRet = llValidForOutRet;
        this.switchSeatReservationOutward = switchSeatReservationOutward;
        this.switchSeatReservationReturn = switchSeatReservationReturn;
        this.tvBike = tvBike;
        this.tvLocalBus = tvLocalBus;
        this.tvOutwardAvailable = tvOutwardAvailable;
        this.tvReturnAvailable = tvReturnAvailable;
        this.tvSeatReservation = tvSeatReservation;
        this.tvSelectOffers = tvSelectOffers;
        this.tvSelectOffersPrice = tvSelectOffersPrice;
        this.tvValidFor = tvValidFor;
    }

    /**
     * Returns the same ConstraintLayout that bind received, typed more narrowly than the View the
     * ViewBinding interface declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout parameters written on the root element are not
     * applied and the root stays detached. This is the same as inflate(inflater, null, false).
     */
    @NonNull
    public static FragmentJourneyOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it supplies layout parameters for the new root, and attachToParent
     * decides whether the root is also added to it. A true attachToParent requires a non-null
     * parent, because parent.addView is called directly.
     */
    @NonNull
    public static FragmentJourneyOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view as the layout's own root. Passing true would
        // make LayoutInflater return parent instead, and bind would then search and cast the wrong
        // view.
        View root = inflater.inflate(AppResources.layout.fragment_journey_option, parent, false);
        // Adding the view after inflation has the same end result as letting the inflater attach
        // it, while root still refers to the layout's top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a layout missing a required view is already in parent
        // when bind throws.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout holding all 33 ids, whether it came
     * from inflate or elsewhere. Every id is required: a single missing view yields a
     * NullPointerException and no binding at all.
     */
    @NonNull
    public static FragmentJourneyOptionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each failed lookup breaks out to the shared error code below, and success returns from
        // inside the block, so the code after the block runs only on failure.
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that failed.
            // Moving an assignment after its lookup would report the previous id instead.
            id = AppResources.id.LondonTravelCard;
            // Searches rootView's descendants for the id and returns null when none matches. The
            // result is cast to the local variable's type, so a view of another type under this id
            // fails with ClassCastException rather than the missing-view error.
            TextView LondonTravelCard = ViewBindings.findChildViewById(rootView, id);
            if (LondonTravelCard == null) {
                // Stops at the first missing view and checks no later ids. When several are
                // missing, only the earliest in this order is reported, and LondonTravelCard comes
                // before all others.
                break missingId;
            }

            id = AppResources.id.basketjourney_inboundviewJO;
            BasketJourneyView basketjourneyInboundviewJO = ViewBindings.findChildViewById(rootView, id);
            if (basketjourneyInboundviewJO == null) {
                break missingId;
            }

            id = AppResources.id.button_continue_journey_option;
            ButtonCompound buttonContinueJourneyOption = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinueJourneyOption == null) {
                break missingId;
            }

            id = AppResources.id.chevron_bike_reservation;
            ImageButton chevronBikeReservation = ViewBindings.findChildViewById(rootView, id);
            if (chevronBikeReservation == null) {
                break missingId;
            }

            id = AppResources.id.chevron_local_bus;
            ImageButton chevronLocalBus = ViewBindings.findChildViewById(rootView, id);
            if (chevronLocalBus == null) {
                break missingId;
            }

            id = AppResources.id.chevron_seat_option;
            ImageButton chevronSeatOption = ViewBindings.findChildViewById(rootView, id);
            if (chevronSeatOption == null) {
                break missingId;
            }

            id = AppResources.id.chevron_travel_card;
            ImageButton chevronTravelCard = ViewBindings.findChildViewById(rootView, id);
            if (chevronTravelCard == null) {
                break missingId;
            }

            id = AppResources.id.compound_origin_dest_journey_option;
            OriginDestinationCompound compoundOriginDestJourneyOption = ViewBindings.findChildViewById(rootView, id);
            if (compoundOriginDestJourneyOption == null) {
                break missingId;
            }

            id = AppResources.id.journey_option_offer_type_card_view;
            CardView journeyOptionOfferTypeCardView = ViewBindings.findChildViewById(rootView, id);
            if (journeyOptionOfferTypeCardView == null) {
                break missingId;
            }

            id = AppResources.id.journey_option_outwardviewJO;
            BasketJourneyView journeyOptionOutwardviewJO = ViewBindings.findChildViewById(rootView, id);
            if (journeyOptionOutwardviewJO == null) {
                break missingId;
            }

            id = AppResources.id.journey_option_scroll_view;
            ScrollView journeyOptionScrollView = ViewBindings.findChildViewById(rootView, id);
            if (journeyOptionScrollView == null) {
                break missingId;
            }

            id = AppResources.id.journey_option_title_seat_reservation;
            TextView journeyOptionTitleSeatReservation = ViewBindings.findChildViewById(rootView, id);
            if (journeyOptionTitleSeatReservation == null) {
                break missingId;
            }

            id = AppResources.id.journey_option_title_travel_option;
            TextView journeyOptionTitleTravelOption = ViewBindings.findChildViewById(rootView, id);
            if (journeyOptionTitleTravelOption == null) {
                break missingId;
            }

            id = AppResources.id.journey_option_travel_options_card;
            CardView journeyOptionTravelOptionsCard = ViewBindings.findChildViewById(rootView, id);
            if (journeyOptionTravelOptionsCard == null) {
                break missingId;
            }

            id = AppResources.id.ll_bike;
            ConstraintLayout llBike = ViewBindings.findChildViewById(rootView, id);
            if (llBike == null) {
                break missingId;
            }

            // The ids ll_LocalBT and ll_London_TC keep mixed case, and the lookup needs them to
            // match the layout's ids exactly.
            id = AppResources.id.ll_LocalBT;
            ConstraintLayout llLocalBT = ViewBindings.findChildViewById(rootView, id);
            if (llLocalBT == null) {
                break missingId;
            }

            id = AppResources.id.ll_London_TC;
            ConstraintLayout llLondonTC = ViewBindings.findChildViewById(rootView, id);
            if (llLondonTC == null) {
                break missingId;
            }

            id = AppResources.id.ll_outward_available;
            ConstraintLayout llOutwardAvailable = ViewBindings.findChildViewById(rootView, id);
            if (llOutwardAvailable == null) {
                break missingId;
            }

            id = AppResources.id.ll_return_available;
            ConstraintLayout llReturnAvailable = ViewBindings.findChildViewById(rootView, id);
            if (llReturnAvailable == null) {
                break missingId;
            }

            id = AppResources.id.ll_seat_preferences_option;
            ConstraintLayout llSeatPreferencesOption = ViewBindings.findChildViewById(rootView, id);
            if (llSeatPreferencesOption == null) {
                break missingId;
            }

            id = AppResources.id.ll_seat_reservation;
            ConstraintLayout llSeatReservation = ViewBindings.findChildViewById(rootView, id);
            if (llSeatReservation == null) {
                break missingId;
            }

            id = AppResources.id.ll_travel_option;
            ConstraintLayout llTravelOption = ViewBindings.findChildViewById(rootView, id);
            if (llTravelOption == null) {
                break missingId;
            }

            id = AppResources.id.ll_valid_for_out_ret;
            ConstraintLayout llValidForOutRet = ViewBindings.findChildViewById(rootView, id);
            if (llValidForOutRet == null) {
                break missingId;
            }

            id = AppResources.id.switch_seat_reservation_outward;
            Switch switchSeatReservationOutward = ViewBindings.findChildViewById(rootView, id);
            if (switchSeatReservationOutward == null) {
                break missingId;
            }

            id = AppResources.id.switch_seat_reservation_return;
            Switch switchSeatReservationReturn = ViewBindings.findChildViewById(rootView, id);
            if (switchSeatReservationReturn == null) {
                break missingId;
            }

            id = AppResources.id.tv_bike;
            TextView tvBike = ViewBindings.findChildViewById(rootView, id);
            if (tvBike == null) {
                break missingId;
            }

            id = AppResources.id.tvLocalBus;
            TextView tvLocalBus = ViewBindings.findChildViewById(rootView, id);
            if (tvLocalBus == null) {
                break missingId;
            }

            id = AppResources.id.tv_outward_available;
            TextView tvOutwardAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvOutwardAvailable == null) {
                break missingId;
            }

            id = AppResources.id.tv_return_available;
            TextView tvReturnAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnAvailable == null) {
                break missingId;
            }

            id = AppResources.id.tv_seat_reservation;
            TextView tvSeatReservation = ViewBindings.findChildViewById(rootView, id);
            if (tvSeatReservation == null) {
                break missingId;
            }

            id = AppResources.id.tv_select_offers;
            TextView tvSelectOffers = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectOffers == null) {
                break missingId;
            }

            id = AppResources.id.tv_select_offers_price;
            TextView tvSelectOffersPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectOffersPrice == null) {
                break missingId;
            }

            // The last of the 33 checks. For example, a layout lacking only tv_valid_for passes 32
            // lookups and then breaks here with id set to tv_valid_for.
            id = AppResources.id.tv_valid_for;
            TextView tvValidFor = ViewBindings.findChildViewById(rootView, id);
            if (tvValidFor == null) {
                break missingId;
            }

            // The root is cast only here, after every child is found. A non-ConstraintLayout root
            // with all ids present therefore fails with ClassCastException, while a root missing a
            // child fails first with the missing-view error.
            return new FragmentJourneyOptionBinding((ConstraintLayout) rootView, LondonTravelCard,
                    basketjourneyInboundviewJO, buttonContinueJourneyOption, chevronBikeReservation,
                    chevronLocalBus, chevronSeatOption, chevronTravelCard, compoundOriginDestJourneyOption,
                    journeyOptionOfferTypeCardView, journeyOptionOutwardviewJO, journeyOptionScrollView,
                    journeyOptionTitleSeatReservation, journeyOptionTitleTravelOption,
                    journeyOptionTravelOptionsCard, llBike, llLocalBT, llLondonTC, llOutwardAvailable,
                    llReturnAvailable, llSeatPreferencesOption, llSeatReservation, llTravelOption,
                    llValidForOutRet, switchSeatReservationOutward, switchSeatReservationReturn,
                    tvBike, tvLocalBus, tvOutwardAvailable, tvReturnAvailable, tvSeatReservation,
                    tvSelectOffers, tvSelectOffersPrice, tvValidFor);
        }
        // Turns the numeric id into its full resource name in the form package:id/entry, read from
        // rootView's resources. For example, the name ends in id/tv_bike when tv_bike is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
