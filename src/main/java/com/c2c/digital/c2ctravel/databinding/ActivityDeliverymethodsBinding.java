/*
 * Wraps the delivery-methods layout and keeps only its ConstraintLayout root for getRoot to
 * return. inflate creates the tree from the layout resource, optionally adds it to parent and
 * passes the root to bind, the single place that constructs the binding.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.c2c.digital.c2ctravel.AppResources;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class ActivityDeliverymethodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityDeliverymethodsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeliverymethodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliverymethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; addView does the attaching, so the returned view
        // is always the layout root.
        View root = inflater.inflate(AppResources.layout.activity_deliverymethods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliverymethodsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new ActivityDeliverymethodsBinding((ConstraintLayout) rootView);
    }
}
