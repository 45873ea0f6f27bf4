/*
 * Wraps the search-address delivery-method layout and exposes its ConstraintLayout root as the
 * binding root; no child views are held. The three-argument inflate builds the tree, attaches it
 * to parent on request and passes the root to bind. bind rejects null and stores the root.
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
public final class ActivityDeliverymethodSearchAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityDeliverymethodSearchAddressBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeliverymethodSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliverymethodSearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.activity_deliverymethod_search_address, parent, false);
        if (attachToParent) {
            // Runs before bind, so if bind then throws, the root stays attached to parent. A null
            // parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliverymethodSearchAddressBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check a binding with a null root could be
        // built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityDeliverymethodSearchAddressBinding((ConstraintLayout) rootView);
    }
}
