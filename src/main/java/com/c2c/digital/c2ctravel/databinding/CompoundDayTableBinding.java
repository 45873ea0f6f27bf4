/*
 * Binds a layout holding a card, a grid, an error label and one text view per weekday, giving each
 * a public final field. inflate creates the view tree and passes its root to bind, which alone
 * calls the private constructor. bind checks ten children in field order and stops at the first
 * one absent, throwing a NullPointerException that names it, so a returned binding never holds a
 * null view. The root is cast to ConstraintLayout only when the binding is built.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

/**
 * A class which generates binding for instances of the compound_day_table.xml resource file.
 */
public final class CompoundDayTableBinding implements ViewBinding {
    /**
     * Only reachable through getRoot; unlike some sibling layouts, no public field refers to the
     * root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final TextView friday;

    @NonNull
    public final GridLayout gridLayout;

    @NonNull
    public final TextView labelError;

    @NonNull
    public final TextView monday;

    @NonNull
    public final TextView saturday;

    @NonNull
    public final TextView sunday;

    @NonNull
    public final TextView thursday;

    @NonNull
    public final TextView tuesday;

    @NonNull
    public final TextView wednesday;

    /**
     * Same as calling the three-argument form with no parent and attaching off.
     */
    @NonNull
    public static CompoundDayTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompoundDayTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, comes back and can be handed
        // to bind.
        View root = inflater.inflate(AppResources.layout.compound_day_table, parent, false);
        // parent must be non-null whenever attachToParent is true.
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

    /**
     * Only bind calls this, after every argument has been checked for null.
     */
    private CompoundDayTableBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView2, @NonNull TextView friday, @NonNull GridLayout gridLayout,
            @NonNull TextView labelError, @NonNull TextView monday, @NonNull TextView saturday,
            @NonNull TextView sunday, @NonNull TextView thursday, @NonNull TextView tuesday,
            @NonNull TextView wednesday) {
        this.rootView = rootView;
        this.cardView2 = cardView2;
        this.friday = friday;
        this.gridLayout = gridLayout;
        this.labelError = labelError;
        this.monday = monday;
        this.saturday = saturday;
        this.sunday = sunday;
        this.thursday = thursday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
    }

    @NonNull
    public static CompoundDayTableBinding bind(@NonNull View rootView) {
        int id;
        // A failed check breaks here to the error code below, carrying the ID last assigned to id.
        missingId: {
            id = AppResources.id.cardView2;
            // findChildViewById returns null when no such view exists; the assignment to a
            // CardView fails with a ClassCastException if the view has a different type.
            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = AppResources.id.friday;
            TextView friday = ViewBindings.findChildViewById(rootView, id);
            if (friday == null) {
                break missingId;
            }

            // For example, if friday and cardView2 are found but the grid is not, id ends as
            // grid_layout and the exception names that entry.
            id = AppResources.id.grid_layout;
            GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
            if (gridLayout == null) {
                break missingId;
            }

            id = AppResources.id.label_error;
            TextView labelError = ViewBindings.findChildViewById(rootView, id);
            if (labelError == null) {
                break missingId;
            }

            id = AppResources.id.monday;
            TextView monday = ViewBindings.findChildViewById(rootView, id);
            if (monday == null) {
                break missingId;
            }

            id = AppResources.id.saturday;
            TextView saturday = ViewBindings.findChildViewById(rootView, id);
            if (saturday == null) {
                break missingId;
            }

            id = AppResources.id.sunday;
            TextView sunday = ViewBindings.findChildViewById(rootView, id);
            if (sunday == null) {
                break missingId;
            }

            id = AppResources.id.thursday;
            TextView thursday = ViewBindings.findChildViewById(rootView, id);
            if (thursday == null) {
                break missingId;
            }

            id = AppResources.id.tuesday;
            TextView tuesday = ViewBindings.findChildViewById(rootView, id);
            if (tuesday == null) {
                break missingId;
            }

            id = AppResources.id.wednesday;
            TextView wednesday = ViewBindings.findChildViewById(rootView, id);
            if (wednesday == null) {
                break missingId;
            }

            // This cast is the only type check on the root; a root of another class throws here
            // after all ten lookups succeed.
            return new CompoundDayTableBinding((ConstraintLayout) rootView, cardView2, friday,
                                               gridLayout, labelError, monday, saturday, sunday,
                                               thursday, tuesday, wednesday);
        }
        // Resolves the numeric ID back to its resource name so the message names the view instead
        // of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
