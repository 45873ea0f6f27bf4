/*
 * Binds a number selector layout with add and minus images, a value text and a title, each
 * reachable through a public final field. inflate creates the view tree and hands its root to
 * bind, which alone builds instances. bind looks up four children in field order and at the first
 * missing one throws a NullPointerException naming it, so every returned field is non-null.
 * numberSelectorContainer is the root itself rather than a looked-up child, and the root must be a
 * ConstraintLayout.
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

/**
 * A class which generates binding for instances of the compound_number_selection.xml resource file.
 */
public final class CompoundNumberSelectionBinding implements ViewBinding {
    /**
     * Holds the same object as numberSelectorContainer, since both come from the cast root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView numberSelectorAddImage;

    /**
     * Not found by ID: bind assigns the root view, so this and getRoot return one instance.
     */
    @NonNull
    public final ConstraintLayout numberSelectorContainer;

    @NonNull
    public final ImageView numberSelectorMinusImage;

    @NonNull
    public final TextView numberSelectorText;

    @NonNull
    public final TextView numberSelectorTitle;

    @NonNull
    public static CompoundNumberSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the full form with a null parent and attaching off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompoundNumberSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated root itself, which is what bind is
        // given.
        View root = inflater.inflate(AppResources.layout.compound_number_selection, parent, false);
        // A true flag with a null parent fails, since addView is called on parent.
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
     * Only bind reaches this, after checking each view for null.
     */
    private CompoundNumberSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView numberSelectorAddImage,
            @NonNull ConstraintLayout numberSelectorContainer,
            @NonNull ImageView numberSelectorMinusImage, @NonNull TextView numberSelectorText,
            @NonNull TextView numberSelectorTitle) {
        this.rootView = rootView;
        this.numberSelectorAddImage = numberSelectorAddImage;
        this.numberSelectorContainer = numberSelectorContainer;
        this.numberSelectorMinusImage = numberSelectorMinusImage;
        this.numberSelectorText = numberSelectorText;
        this.numberSelectorTitle = numberSelectorTitle;
    }

    @NonNull
    public static CompoundNumberSelectionBinding bind(@NonNull View rootView) {
        int id;
        // Each break goes straight to the error code, with id holding the ID of the view not
        // found.
        missingId: {
            id = AppResources.id.number_selector_add_image;
            ImageView numberSelectorAddImage = ViewBindings.findChildViewById(rootView, id);
            if (numberSelectorAddImage == null) {
                break missingId;
            }

            // This cast runs after the add image is found, so a non-ConstraintLayout root throws a
            // ClassCastException before the remaining lookups.
            ConstraintLayout numberSelectorContainer = (ConstraintLayout) rootView;

            id = AppResources.id.number_selector_minus_image;
            ImageView numberSelectorMinusImage = ViewBindings.findChildViewById(rootView, id);
            if (numberSelectorMinusImage == null) {
                break missingId;
            }

            // For example, if both images are present but the text is not, id ends as
            // number_selector_text and the message names that entry.
            id = AppResources.id.number_selector_text;
            TextView numberSelectorText = ViewBindings.findChildViewById(rootView, id);
            if (numberSelectorText == null) {
                break missingId;
            }

            id = AppResources.id.number_selector_title;
            TextView numberSelectorTitle = ViewBindings.findChildViewById(rootView, id);
            if (numberSelectorTitle == null) {
                break missingId;
            }

            return new CompoundNumberSelectionBinding((ConstraintLayout) rootView,
                                                      numberSelectorAddImage,
                                                      numberSelectorContainer,
                                                      numberSelectorMinusImage, numberSelectorText,
                                                      numberSelectorTitle);
        }
        // getResourceName maps the id back to its package:type/entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
