/*
 * Binds a button layout made of a text view flanked by start and end images, exposing each through
 * a public final field. inflate builds the view tree and passes its root to bind, the only caller
 * of the private constructor. bind looks up three children in field order and throws a
 * NullPointerException naming the first one missing, so a returned binding has no null field. The
 * container field is not looked up but is the root itself, which must be a ConstraintLayout.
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
 * A class which generates binding for instances of the compound_image_button.xml resource file.
 */
public final class CompoundImageButtonBinding implements ViewBinding {
    /**
     * Same object as compoundImageButtonContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView compoundImageButtonButton;

    /**
     * Set from the root view, not from a child lookup, so it and getRoot return one instance.
     */
    @NonNull
    public final ConstraintLayout compoundImageButtonContainer;

    @NonNull
    public final ImageView compoundImageButtonImageviewEnd;

    @NonNull
    public final ImageView compoundImageButtonImageviewStart;

    @NonNull
    public static CompoundImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, leaving the new root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompoundImageButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the root itself, ready for bind.
        View root = inflater.inflate(AppResources.layout.compound_image_button, parent, false);
        // When true, parent must be non-null because addView is called on it.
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

    private CompoundImageButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView compoundImageButtonButton,
            @NonNull ConstraintLayout compoundImageButtonContainer,
            @NonNull ImageView compoundImageButtonImageviewEnd,
            @NonNull ImageView compoundImageButtonImageviewStart) {
        this.rootView = rootView;
        this.compoundImageButtonButton = compoundImageButtonButton;
        this.compoundImageButtonContainer = compoundImageButtonContainer;
        this.compoundImageButtonImageviewEnd = compoundImageButtonImageviewEnd;
        this.compoundImageButtonImageviewStart = compoundImageButtonImageviewStart;
    }

    @NonNull
    public static CompoundImageButtonBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the throw below with id still holding the ID that was not
        // found.
        missingId: {
            id = AppResources.id.compound_image_button_button;
            // Returns null when absent, and fails with a ClassCastException if the view found is
            // not a TextView.
            TextView compoundImageButtonButton = ViewBindings.findChildViewById(rootView, id);
            if (compoundImageButtonButton == null) {
                break missingId;
            }

            // Casting the root here means a root of another class throws a ClassCastException
            // before the image lookups run.
            ConstraintLayout compoundImageButtonContainer = (ConstraintLayout) rootView;

            id = AppResources.id.compound_image_button_imageview_end;
            ImageView compoundImageButtonImageviewEnd = ViewBindings.findChildViewById(rootView, id);
            if (compoundImageButtonImageviewEnd == null) {
                break missingId;
            }

            // If both images are missing, only the end image is reported, as its lookup comes
            // first.
            id = AppResources.id.compound_image_button_imageview_start;
            ImageView compoundImageButtonImageviewStart = ViewBindings.findChildViewById(rootView, id);
            if (compoundImageButtonImageviewStart == null) {
                break missingId;
            }

            return new CompoundImageButtonBinding((ConstraintLayout) rootView,
                                                  compoundImageButtonButton,
                                                  compoundImageButtonContainer,
                                                  compoundImageButtonImageviewEnd,
                                                  compoundImageButtonImageviewStart);
        }
        // Converts the id into its package:type/entry name to build the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
