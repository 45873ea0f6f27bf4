/*
 * Binds the more-information layout, whose root is a ScrollView, and exposes only that root
 * through the ViewBinding interface. Both inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind checks the root for null and stores it; no child views
 * are looked up.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.c2c.digital.c2ctravel.AppResources;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class ActivityDeliverymethodMoreInformationBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    private ActivityDeliverymethodMoreInformationBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeliverymethodMoreInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliverymethodMoreInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.activity_deliverymethod_more_information, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliverymethodMoreInformationBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check a binding with a null root could be
        // built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ScrollView fails here with ClassCastException.
        return new ActivityDeliverymethodMoreInformationBinding((ScrollView) rootView);
    }
}
