/*
 * Binds a small layout of one image and one label to typed public final fields. inflate creates
 * the view tree and hands the root to bind, which finds both children and throws a
 * NullPointerException naming the first one missing. The root must be a ConstraintLayout, cast
 * when the binding is built.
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
 * A class which generates binding for instances of the compound_facilities.xml resource file.
 */
public final class CompoundFacilitiesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView label;

    @NonNull
    public static CompoundFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller gets a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompoundFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the inflated root that bind expects.
        View root = inflater.inflate(AppResources.layout.compound_facilities, parent, false);
        // parent must not be null when this flag is true.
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

    private CompoundFacilitiesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
            @NonNull TextView label) {
        this.rootView = rootView;
        this.img = img;
        this.label = label;
    }

    @NonNull
    public static CompoundFacilitiesBinding bind(@NonNull View rootView) {
        int id;
        // A break here skips the return and reaches the throw with id naming the view that was
        // missing.
        missingId: {
            id = AppResources.id.img;
            // If img is found but label is not, id ends as the label entry and that name appears
            // in the exception.
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = AppResources.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws a ClassCastException at this cast.
            return new CompoundFacilitiesBinding((ConstraintLayout) rootView, img, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
