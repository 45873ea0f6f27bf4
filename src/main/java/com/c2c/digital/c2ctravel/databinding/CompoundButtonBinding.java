/*
 * Wraps one inflated button layout so callers reach its views through typed final fields instead
 * of repeated lookups. An instance can only come from bind, which is called either on an existing
 * view or by inflate after it builds the view tree. bind looks up each required child in turn and
 * throws with the resource name of the first one it cannot find, so a returned instance has every
 * field non-null. The root must be a ConstraintLayout and is exposed both through getRoot and as
 * compoundButtonConstraintLayout.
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
 * A class which generates binding for instances of the compound_button.xml resource file.
 */
public final class CompoundButtonBinding implements ViewBinding {
    /**
     * Holds the same object as compoundButtonConstraintLayout, since bind passes the cast root for
     * both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView compoundButtonButton;

    @NonNull
    public final CardView compoundButtonCardview;

    @NonNull
    public final ConstraintLayout compoundButtonConstraintLayout;

    @NonNull
    public final ConstraintLayout compoundButtonContainer;

    @NonNull
    public final ImageView imgStarFav;

    @NonNull
    public static CompoundButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the returned root is detached and has no parent to
        // resolve its layout attributes against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompoundButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root rather than the parent, which is the
        // view bind must receive; the parent, when given, still supplies layout params for that
        // root.
        View root = inflater.inflate(AppResources.layout.compound_button, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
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

    private CompoundButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView compoundButtonButton, @NonNull CardView compoundButtonCardview,
            @NonNull ConstraintLayout compoundButtonConstraintLayout,
            @NonNull ConstraintLayout compoundButtonContainer, @NonNull ImageView imgStarFav) {
        this.rootView = rootView;
        this.compoundButtonButton = compoundButtonButton;
        this.compoundButtonCardview = compoundButtonCardview;
        this.compoundButtonConstraintLayout = compoundButtonConstraintLayout;
        this.compoundButtonContainer = compoundButtonContainer;
        this.imgStarFav = imgStarFav;
    }

    @NonNull
    public static CompoundButtonBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup leaves this labelled block with id still set to the ID just tried,
        // so the code after the block reports the first missing view in field order.
        missingId: {
            id = AppResources.id.compound_button_button;
            TextView compoundButtonButton = ViewBindings.findChildViewById(rootView, id);
            if (compoundButtonButton == null) {
                break missingId;
            }

            id = AppResources.id.compound_button_cardview;
            CardView compoundButtonCardview = ViewBindings.findChildViewById(rootView, id);
            if (compoundButtonCardview == null) {
                break missingId;
            }

            // Not looked up: this is the root itself, and a root that is not a ConstraintLayout
            // fails here with a ClassCastException.
            ConstraintLayout compoundButtonConstraintLayout = (ConstraintLayout) rootView;

            id = AppResources.id.compound_button_container;
            ConstraintLayout compoundButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (compoundButtonContainer == null) {
                break missingId;
            }

            id = AppResources.id.img_star_fav;
            ImageView imgStarFav = ViewBindings.findChildViewById(rootView, id);
            if (imgStarFav == null) {
                break missingId;
            }

            return new CompoundButtonBinding((ConstraintLayout) rootView, compoundButtonButton,
                                             compoundButtonCardview, compoundButtonConstraintLayout,
                                             compoundButtonContainer, imgStarFav);
        }
        // getResourceName returns the full package:type/entry form, so a missing card view gives a
        // message ending in its compound_button_cardview entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
