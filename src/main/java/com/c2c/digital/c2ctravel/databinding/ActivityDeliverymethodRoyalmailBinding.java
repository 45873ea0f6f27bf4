/*
 * Wraps the royalmail delivery-method layout, whose root is a ConstraintLayout, and exposes only
 * that root through getRoot. Every path ends in bind: the one-argument inflate delegates with no
 * parent, and the three-argument one inflates and optionally attaches. bind then null-checks the
 * root and stores it.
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
public final class ActivityDeliverymethodRoyalmailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityDeliverymethodRoyalmailBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeliverymethodRoyalmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliverymethodRoyalmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than
        // parent, which is the view bind must receive.
        View root = inflater.inflate(AppResources.layout.activity_deliverymethod_royalmail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliverymethodRoyalmailBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view class throws ClassCastException here.
        return new ActivityDeliverymethodRoyalmailBinding((ConstraintLayout) rootView);
    }
}
