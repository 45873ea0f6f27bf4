/*
 * Gives typed access to the views of the basket_delivery_list_item layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up each of the twenty-three child views by resource id in a fixed order and stops at the
 * first one that is absent. Only when every lookup succeeds does bind build an instance through
 * the private constructor, so callers then read the public final fields directly. If any lookup
 * fails, it throws a NullPointerException naming that view's resource.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

/**
 * The type Basket delivery list item binding.
 */
public final class BasketDeliveryListItemBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; because bind casts the inflated root to
     * ConstraintLayout, the layout's top element must be that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout annualGoldListLayout;

    /**
     * Declared as the app's ButtonCompound, so the view under btn_load_on_smartcard must be that
     * class or a subclass; a different class fails in bind with a ClassCastException, not with the
     * missing-view message.
     */
    @NonNull
    public final ButtonCompound btnLoadOnSmartcard;

    @NonNull
    public final ImageButton ivDeliveryMethodInformative;

    @NonNull
    public final ImageButton ivDeliveryMethodInformativeGoldCard;

    @NonNull
    public final LinearLayout layoutLoadOnSmartcard;

    @NonNull
    public final LinearLayout layoutLoadOnSmartcardSuccess;

    @NonNull
    public final LinearLayout llAnnualGoldCardTitle;

    @NonNull
    public final LinearLayout llAnnualGoldRoyal;

    @NonNull
    public final LinearLayout llItemDeliveryRoyal;

    @NonNull
    public final LinearLayout llPassengerTitle;

    /**
     * Typed as plain View, so any view class placed under the separator id satisfies the lookup
     * without a cast failure.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final LinearLayout solutionListLayout;

    @NonNull
    public final TextView tvAnnualGoldRoyalCity;

    @NonNull
    public final TextView tvAnnualGoldRoyalFirstNameLastName;

    @NonNull
    public final TextView tvAnnualGoldRoyalPostalCodeAddress;

    @NonNull
    public final TextView tvDeliveryItemRoyalCity;

    @NonNull
    public final TextView tvDeliveryItemRoyalFirstNameLastName;

    @NonNull
    public final TextView tvDeliveryItemRoyalPostalCodeAddress;

    @NonNull
    public final TextView tvDeliveryMethodSmartCard;

    @NonNull
    public final TextView tvDeliveryMethodStation;

    @NonNull
    public final TextView tvDeliveryMethodType;

    @NonNull
    public final TextView tvNumPassenger;

    @NonNull
    public final TextView tvPassengerType;

    private BasketDeliveryListItemBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull LinearLayout annualGoldListLayout,
                                          @NonNull ButtonCompound btnLoadOnSmartcard,
                                          @NonNull ImageButton ivDeliveryMethodInformative,
                                          @NonNull ImageButton ivDeliveryMethodInformativeGoldCard,
                                          @NonNull LinearLayout layoutLoadOnSmartcard,
                                          @NonNull LinearLayout layoutLoadOnSmartcardSuccess,
                                          @NonNull LinearLayout llAnnualGoldCardTitle,
                                          @NonNull LinearLayout llAnnualGoldRoyal,
                                          @NonNull LinearLayout llItemDeliveryRoyal,
                                          @NonNull LinearLayout llPassengerTitle,
                                          @NonNull View separator,
                                          @NonNull LinearLayout solutionListLayout,
                                          @NonNull TextView tvAnnualGoldRoyalCity,
                                          @NonNull TextView tvAnnualGoldRoyalFirstNameLastName,
                                          @NonNull TextView tvAnnualGoldRoyalPostalCodeAddress,
                                          @NonNull TextView tvDeliveryItemRoyalCity,
                                          @NonNull TextView tvDeliveryItemRoyalFirstNameLastName,
                                          @NonNull TextView tvDeliveryItemRoyalPostalCodeAddress,
                                          @NonNull TextView tvDeliveryMethodSmartCard,
                                          @NonNull TextView tvDeliveryMethodStation,
                                          @NonNull TextView tvDeliveryMethodType,
                                          @NonNull TextView tvNumPassenger,
                                          @NonNull TextView tvPassengerType) {
        // Each parameter is stored in the field of the same name; the argument list in bind must
        // keep this exact order, since many parameters share a type and a swap would still
        // compile.
        this.rootView = rootView;
        this.annualGoldListLayout = annualGoldListLayout;
        this.btnLoadOnSmartcard = btnLoadOnSmartcard;
        this.ivDeliveryMethodInformative = ivDeliveryMethodInformative;
        this.ivDeliveryMethodInformativeGoldCard = ivDeliveryMethodInformativeGoldCard;
        this.layoutLoadOnSmartcard = layoutLoadOnSmartcard;
        this.layoutLoadOnSmartcardSuccess = layoutLoadOnSmartcardSuccess;
        this.llAnnualGoldCardTitle = llAnnualGoldCardTitle;
        this.llAnnualGoldRoyal = llAnnualGoldRoyal;
        this.llItemDeliveryRoyal = llItemDeliveryRoyal;
        this.llPassengerTitle = llPassengerTitle;
        this.separator = separator;
        this.solutionListLayout = solutionListLayout;
        this.tvAnnualGoldRoyalCity = tvAnnualGoldRoyalCity;
        this.tvAnnualGoldRoyalFirstNameLastName = tvAnnualGoldRoyalFirstNameLastName;
        this.tvAnnualGoldRoyalPostalCodeAddress = tvAnnualGoldRoyalPostalCodeAddress;
        this.tvDeliveryItemRoyalCity = tvDeliveryItemRoyalCity;
        this.tvDeliveryItemRoyalFirstNameLastName = tvDeliveryItemRoyalFirstNameLastName;
        this.tvDeliveryItemRoyalPostalCodeAddress = tvDeliveryItemRoyalPostalCodeAddress;
        this.tvDeliveryMethodSmartCard = tvDeliveryMethodSmartCard;
        this.tvDeliveryMethodStation = tvDeliveryMethodStation;
        this.tvDeliveryMethodType = tvDeliveryMethodType;
        this.tvNumPassenger = tvNumPassenger;
        this.tvPassengerType = tvPassengerType;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
     * root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate basket delivery list item binding.
     *
     * @param inflater the inflater
     * @return the basket delivery list item binding
     */
    @NonNull
    public static BasketDeliveryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back detached and no parent is
        // available to build its layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate basket delivery list item binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @return the basket delivery list item binding
     * @noinspection ConstantConditions
     */
    @NonNull
    public static BasketDeliveryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent is passed only so that the root's layout params can be generated from it;
        // attachToParent is always false here, so inflate returns the layout's own root rather
        // than the parent, which is what bind needs.
        View root = inflater.inflate(AppResources.layout.basket_delivery_list_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException; with attachToParent false, a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child view throws only after the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Bind basket delivery list item binding.
     *
     * @param rootView the root view
     * @return the basket delivery list item binding
     */
    @NonNull
    public static BasketDeliveryListItemBinding bind(@NonNull View rootView) {
        // Always holds the id of the most recent lookup, so after a break it names exactly the
        // view that was not found.
        int id;
        // Any break leaves this labelled block, skips the return and falls through to the throw
        // below; reaching the end of the block normally is impossible because it ends in a return.
        missingId:
        {
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, so each id must sit on a view below the root.
            id = AppResources.id.annual_gold_list_layout;
            // findChildViewById is generic, so the result is cast to the declared type at this
            // assignment; a view of another class under this id throws a ClassCastException here.
            LinearLayout annualGoldListLayout = ViewBindings.findChildViewById(rootView, id);
            if (annualGoldListLayout == null) {
                // Lookups run top to bottom and the first failure wins; if both
                // annual_gold_list_layout and separator were absent, only annual_gold_list_layout
                // would be reported.
                break missingId;
            }

            id = AppResources.id.btn_load_on_smartcard;
            ButtonCompound btnLoadOnSmartcard = ViewBindings.findChildViewById(rootView, id);
            if (btnLoadOnSmartcard == null) {
                break missingId;
            }

            // The two ImageButton lookups use distinct ids, so both views must exist in the layout
            // even though only one type is involved.
            id = AppResources.id.iv_delivery_method_informative;
            ImageButton ivDeliveryMethodInformative = ViewBindings.findChildViewById(rootView, id);
            if (ivDeliveryMethodInformative == null) {
                break missingId;
            }

            id = AppResources.id.iv_delivery_method_informative_gold_card;
            ImageButton ivDeliveryMethodInformativeGoldCard = ViewBindings.findChildViewById(rootView, id);
            if (ivDeliveryMethodInformativeGoldCard == null) {
                break missingId;
            }

            id = AppResources.id.layout_load_on_smartcard;
            LinearLayout layoutLoadOnSmartcard = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoadOnSmartcard == null) {
                break missingId;
            }

            id = AppResources.id.layout_load_on_smartcard_success;
            LinearLayout layoutLoadOnSmartcardSuccess = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoadOnSmartcardSuccess == null) {
                break missingId;
            }

            id = AppResources.id.ll_annual_gold_card_title;
            LinearLayout llAnnualGoldCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (llAnnualGoldCardTitle == null) {
                break missingId;
            }

            id = AppResources.id.ll_annual_gold_royal;
            LinearLayout llAnnualGoldRoyal = ViewBindings.findChildViewById(rootView, id);
            if (llAnnualGoldRoyal == null) {
                break missingId;
            }

            id = AppResources.id.ll_item_delivery_royal;
            LinearLayout llItemDeliveryRoyal = ViewBindings.findChildViewById(rootView, id);
            if (llItemDeliveryRoyal == null) {
                break missingId;
            }

            id = AppResources.id.ll_passenger_title;
            LinearLayout llPassengerTitle = ViewBindings.findChildViewById(rootView, id);
            if (llPassengerTitle == null) {
                break missingId;
            }

            // The id is reassigned before every lookup, including this one, so the error path
            // never reports a stale id from an earlier, successful lookup.
            id = AppResources.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = AppResources.id.solution_list_layout;
            LinearLayout solutionListLayout = ViewBindings.findChildViewById(rootView, id);
            if (solutionListLayout == null) {
                break missingId;
            }

            // The six address TextViews that follow, three for the annual gold group and three for
            // the item delivery group, are all required; none is optional, even though they may
            // not be shown together.
            id = AppResources.id.tv_annual_gold_royal_city;
            TextView tvAnnualGoldRoyalCity = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnualGoldRoyalCity == null) {
                break missingId;
            }

            id = AppResources.id.tv_annual_gold_royal_first_name_last_name;
            TextView tvAnnualGoldRoyalFirstNameLastName = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnualGoldRoyalFirstNameLastName == null) {
                break missingId;
            }

            id = AppResources.id.tv_annual_gold_royal_postal_code_address;
            TextView tvAnnualGoldRoyalPostalCodeAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnualGoldRoyalPostalCodeAddress == null) {
                break missingId;
            }

            id = AppResources.id.tv_delivery_item_royal_city;
            TextView tvDeliveryItemRoyalCity = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryItemRoyalCity == null) {
                break missingId;
            }

            id = AppResources.id.tv_delivery_item_royal_first_name_last_name;
            TextView tvDeliveryItemRoyalFirstNameLastName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryItemRoyalFirstNameLastName == null) {
                break missingId;
            }

            id = AppResources.id.tv_delivery_item_royal_postal_code_address;
            TextView tvDeliveryItemRoyalPostalCodeAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryItemRoyalPostalCodeAddress == null) {
                break missingId;
            }

            id = AppResources.id.tv_delivery_method_smart_card;
            TextView tvDeliveryMethodSmartCard = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryMethodSmartCard == null) {
                break missingId;
            }

            id = AppResources.id.tv_delivery_method_station;
            TextView tvDeliveryMethodStation = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryMethodStation == null) {
                break missingId;
            }

            id = AppResources.id.tv_delivery_method_type;
            TextView tvDeliveryMethodType = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryMethodType == null) {
                break missingId;
            }

            id = AppResources.id.tv_num_passenger;
            TextView tvNumPassenger = ViewBindings.findChildViewById(rootView, id);
            if (tvNumPassenger == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor call below means all twenty-three views were
            // found.
            id = AppResources.id.tv_passenger_type;
            TextView tvPassengerType = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengerType == null) {
                break missingId;
            }

            // The root is cast here rather than looked up, so a root of the wrong class raises a
            // ClassCastException instead of the missing-view message. The arguments follow the
            // constructor's parameter order.
            return new BasketDeliveryListItemBinding((ConstraintLayout) rootView,
                    annualGoldListLayout, btnLoadOnSmartcard, ivDeliveryMethodInformative,
                    ivDeliveryMethodInformativeGoldCard, layoutLoadOnSmartcard,
                    layoutLoadOnSmartcardSuccess, llAnnualGoldCardTitle, llAnnualGoldRoyal,
                    llItemDeliveryRoyal, llPassengerTitle, separator, solutionListLayout,
                    tvAnnualGoldRoyalCity, tvAnnualGoldRoyalFirstNameLastName,
                    tvAnnualGoldRoyalPostalCodeAddress, tvDeliveryItemRoyalCity,
                    tvDeliveryItemRoyalFirstNameLastName, tvDeliveryItemRoyalPostalCodeAddress,
                    tvDeliveryMethodSmartCard, tvDeliveryMethodStation, tvDeliveryMethodType,
                    tvNumPassenger, tvPassengerType);
        }
        // getResources().getResourceName returns the full name in package:type/entry form, so a
        // missing tv_num_passenger yields a message ending in something like
        // package:id/tv_num_passenger. An id unknown to the resources would instead throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers that catch other
        // exception types will not intercept a layout that lacks a required id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
