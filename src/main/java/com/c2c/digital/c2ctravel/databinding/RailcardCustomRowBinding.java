/*
 * Turns the railcard row layout into a binding whose root is a LinearLayout. bind needs two child
 * views, found by id, and also exposes the root a second time as linearLayoutCustomRowRailcard.
 * inflate builds the tree and defers to bind, which either returns the binding or throws with the
 * name of the first missing id.
 */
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

public final class RailcardCustomRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View diviiderSingleItem;

    /**
     * Holds the same view as the root, so changes made through this field and through getRoot act
     * on one object.
     */
    @NonNull
    public final LinearLayout linearLayoutCustomRowRailcard;

    @NonNull
    public final TextView tvRailcardSingleItem;

    @NonNull
    public static RailcardCustomRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RailcardCustomRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent only supplies layout parameters; attaching is done below, so bind gets the
        // inflated root rather than the parent, which must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(AppResources.layout.railcard_custom_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private RailcardCustomRowBinding(@NonNull LinearLayout rootView, @NonNull View diviiderSingleItem,
                                     @NonNull LinearLayout linearLayoutCustomRowRailcard,
                                     @NonNull TextView tvRailcardSingleItem) {
        this.rootView = rootView;
        this.diviiderSingleItem = diviiderSingleItem;
        this.linearLayoutCustomRowRailcard = linearLayoutCustomRowRailcard;
        this.tvRailcardSingleItem = tvRailcardSingleItem;
    }

    @NonNull
    public static RailcardCustomRowBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = AppResources.id.diviider_single_item;
            View diviiderSingleItem = ViewBindings.findChildViewById(rootView, id);
            if (diviiderSingleItem == null) {
                break missingId;
            }

            // Taken from the root by a cast instead of a lookup, so it needs no null check; id is
            // not updated here, and a non-LinearLayout root fails with ClassCastException.
            LinearLayout linearLayoutCustomRowRailcard = (LinearLayout) rootView;

            id = AppResources.id.tv_railcard_single_item;
            TextView tvRailcardSingleItem = ViewBindings.findChildViewById(rootView, id);
            if (tvRailcardSingleItem == null) {
                break missingId;
            }

            // The root is passed twice: once as the root and once as the row field, which keeps
            // the two identical.
            return new RailcardCustomRowBinding((LinearLayout) rootView, diviiderSingleItem,
                    linearLayoutCustomRowRailcard, tvRailcardSingleItem);
        }
        // For example, if tv_railcard_single_item is missing after the divider was found, id holds
        // its id and the message ends in :id/tv_railcard_single_item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
