/*
 * Wraps the smartcards delivery-method layout, whose root is a FrameLayout that also fills the
 * deliverymethodSmartcardsFragcontainer field. bind takes the root as both the binding root and
 * that field without any id lookup, so the two fields always reference the same view. inflate
 * builds the tree and optionally attaches it before calling bind.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.c2c.digital.c2ctravel.AppResources;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class ActivityDeliverymethodSmartcardsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout deliverymethodSmartcardsFragcontainer;

    private ActivityDeliverymethodSmartcardsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout deliverymethodSmartcardsFragcontainer) {
        this.rootView = rootView;
        this.deliverymethodSmartcardsFragcontainer = deliverymethodSmartcardsFragcontainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeliverymethodSmartcardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliverymethodSmartcardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.activity_deliverymethod_smartcards, parent, false);
        // A null parent here throws NullPointerException; the root is attached before bind checks
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliverymethodSmartcardsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The field is the root itself, so no child search is done and no missing-view error can
        // occur. Only a non-FrameLayout root fails, with ClassCastException.
        FrameLayout deliverymethodSmartcardsFragcontainer = (FrameLayout) rootView;

        return new ActivityDeliverymethodSmartcardsBinding((FrameLayout) rootView, deliverymethodSmartcardsFragcontainer);
    }
}
