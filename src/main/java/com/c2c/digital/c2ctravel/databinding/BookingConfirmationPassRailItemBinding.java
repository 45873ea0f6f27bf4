package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

/**
 * The type Booking confirmation pass rail item binding.
 */
public final class BookingConfirmationPassRailItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so any widget class carrying this ID is accepted.
     */
    @NonNull
    public final View dividerRailcards;

    @NonNull
    public final TextView tvPassRailItem;

    @NonNull
    public final TextView tvRailcardRailItem;

    private BookingConfirmationPassRailItemBinding(@NonNull LinearLayout rootView,
                                                   @NonNull View dividerRailcards,
                                                   @NonNull TextView tvPassRailItem,
                                                   @NonNull TextView tvRailcardRailItem) {
        this.rootView = rootView;
        this.dividerRailcards = dividerRailcards;
        this.tvPassRailItem = tvPassRailItem;
        this.tvRailcardRailItem = tvRailcardRailItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate booking confirmation pass rail item binding.
     *
     * @param inflater the inflater
     * @return the booking confirmation pass rail item binding
     */
    @NonNull
    public static BookingConfirmationPassRailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate booking confirmation pass rail item binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @return the booking confirmation pass rail item binding
     * @noinspection ConstantConditions
     */
    @NonNull
    public static BookingConfirmationPassRailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout params; attachToParent
        // must be false when parent is null, or addView throws NullPointerException.
        View root = inflater.inflate(AppResources.layout.booking_confirmation_pass_rail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind booking confirmation pass rail item binding.
     *
     * @param rootView the root view
     * @return the booking confirmation pass rail item binding
     */
    @NonNull
    public static BookingConfirmationPassRailItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this order; the first null ends the block with id naming that view,
            // and later views are not checked.
            id = AppResources.id.dividerRailcards;
            View dividerRailcards = ViewBindings.findChildViewById(rootView, id);
            if (dividerRailcards == null) {
                break missingId;
            }

            id = AppResources.id.tv_pass_rail_item;
            TextView tvPassRailItem = ViewBindings.findChildViewById(rootView, id);
            if (tvPassRailItem == null) {
                break missingId;
            }

            id = AppResources.id.tv_railcard_rail_item;
            TextView tvRailcardRailItem = ViewBindings.findChildViewById(rootView, id);
            if (tvRailcardRailItem == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a missing child is reported first; a root
            // that is not a LinearLayout throws ClassCastException.
            return new BookingConfirmationPassRailItemBinding((LinearLayout) rootView, dividerRailcards,
                    tvPassRailItem, tvRailcardRailItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
