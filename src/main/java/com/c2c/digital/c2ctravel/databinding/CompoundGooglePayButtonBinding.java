/*
 * Binds a layout whose only required child is a LinearLayout container, exposed as a public final
 * field. inflate builds the tree and passes its root to bind; with a single lookup, bind throws
 * directly instead of using a labelled block, naming the missing view in a NullPointerException.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

/**
 * A class which generates binding for instances of the compound_google_pay_button.xml resource
 * file.
 */
public final class CompoundGooglePayButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout compoundGooglePayContainer;

    @NonNull
    public static CompoundGooglePayButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the full form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompoundGooglePayButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value so it can be bound.
        View root = inflater.inflate(AppResources.layout.compound_google_pay_button, parent, false);
        // attachToParent true needs a non-null parent.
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

    private CompoundGooglePayButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout compoundGooglePayContainer) {
        this.rootView = rootView;
        this.compoundGooglePayContainer = compoundGooglePayContainer;
    }

    @NonNull
    public static CompoundGooglePayButtonBinding bind(@NonNull View rootView) {
        int id = AppResources.id.compound_google_pay_container;
        LinearLayout compoundGooglePayContainer = ViewBindings.findChildViewById(rootView, id);
        // With one lookup the missing ID is always this container's, so it is reported right away.
        if (compoundGooglePayContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to ConstraintLayout here and throws a ClassCastException if it is any
        // other class.
        return new CompoundGooglePayButtonBinding((ConstraintLayout) rootView,
                compoundGooglePayContainer);
    }
}
