/*
 * Gives typed access to the card, inner container and text of the pink info box layout. inflate
 * builds the view tree from the layout resource and delegates to bind. bind looks up the three
 * children by id and throws a NullPointerException naming the first one absent. The root is kept
 * separately and returned by getRoot.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class CompoundPinkInfoBoxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView text;

    @NonNull
    public static CompoundPinkInfoBoxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as calling the three-argument inflate with no parent and no attaching; the root's
        // layout_ attributes then get no LayoutParams from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CompoundPinkInfoBoxBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false returns the inflated root itself; attaching is then done by hand,
        // which requires a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(AppResources.layout.compound_pink_info_box, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private CompoundPinkInfoBoxBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
            @NonNull ConstraintLayout container, @NonNull TextView text) {
        this.rootView = rootView;
        this.card = card;
        this.container = container;
        this.text = text;
    }

    @NonNull
    public static CompoundPinkInfoBoxBinding bind(@NonNull View view) {
        // Lookups run card, container, text, and id always holds the one just tried, so the thrown
        // message names the first missing view.
        int id = AppResources.id.card;
        CardView card = (CardView) ViewBindings.findChildViewById(view, id);
        if (card != null) {
            id = AppResources.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (container != null) {
                id = AppResources.id.text;
                TextView text = (TextView) ViewBindings.findChildViewById(view, id);
                if (text != null) {
                    // The root is cast only after all three children are found; a root that is not
                    // a ConstraintLayout throws ClassCastException here rather than the
                    // missing-view exception.
                    return new CompoundPinkInfoBoxBinding((ConstraintLayout) view, card, container, text);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
