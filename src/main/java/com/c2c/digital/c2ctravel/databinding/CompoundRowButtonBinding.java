/*
 * Binds the row-button layout: its root ConstraintLayout, an end image, a result text and a child
 * of the app's ImageButtonCompound type. inflate creates the tree from the layout resource,
 * optionally adds it to a parent, and passes it to bind. bind resolves the three children in order
 * and stores them through the private constructor. compoundRowButtonContainer is never looked up;
 * it is the root itself.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;

public final class CompoundRowButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout compoundRowButtonContainer;

    @NonNull
    public final ImageView compoundRowButtonEndImage;

    @NonNull
    public final TextView compoundRowButtonResult;

    @NonNull
    public final ImageButtonCompound compoundRowButtonSelection;

    @NonNull
    public static CompoundRowButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CompoundRowButtonBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root rather than the parent; addView
        // then attaches it, which needs a non-null viewGroup whenever attachToParent is true.
        View inflate = layoutInflater.inflate(AppResources.layout.compound_row_button, viewGroup, false);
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

    private CompoundRowButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout compoundRowButtonContainer, @NonNull ImageView compoundRowButtonEndImage,
            @NonNull TextView compoundRowButtonResult, @NonNull ImageButtonCompound compoundRowButtonSelection) {
        this.rootView = rootView;
        this.compoundRowButtonContainer = compoundRowButtonContainer;
        this.compoundRowButtonEndImage = compoundRowButtonEndImage;
        this.compoundRowButtonResult = compoundRowButtonResult;
        this.compoundRowButtonSelection = compoundRowButtonSelection;
    }

    @NonNull
    public static CompoundRowButtonBinding bind(@NonNull View view) {
        // Unlike in the sibling bindings, this cast runs before any lookup, so a root that is not
        // a ConstraintLayout throws ClassCastException before any child is checked.
        ConstraintLayout rootView = (ConstraintLayout) view;
        // Each lookup first stores its id, so the failure message can name the view that was
        // missing.
        int id = AppResources.id.compound_row_button_end_image;
        ImageView compoundRowButtonEndImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (compoundRowButtonEndImage != null) {
            id = AppResources.id.compound_row_button_result;
            TextView compoundRowButtonResult = (TextView) ViewBindings.findChildViewById(view, id);
            if (compoundRowButtonResult != null) {
                id = AppResources.id.compound_row_button_selection;
                // A view with this id that is not an ImageButtonCompound throws ClassCastException
                // rather than the missing-view exception.
                ImageButtonCompound compoundRowButtonSelection = (ImageButtonCompound) ViewBindings.findChildViewById(
                        view, id);
                if (compoundRowButtonSelection != null) {
                    return new CompoundRowButtonBinding(rootView, rootView, compoundRowButtonEndImage,
                            compoundRowButtonResult, compoundRowButtonSelection);
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that lookup's id, e.g.
        // compound_row_button_result if the end image was found but the result text was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
