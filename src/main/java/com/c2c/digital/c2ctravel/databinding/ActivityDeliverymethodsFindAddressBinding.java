/*
 * Binds the find-address delivery-method layout: a ConstraintLayout root plus one required
 * FrameLayout child, deliveryMethodFindAddress. inflate builds the tree and hands the root to
 * bind. bind looks the child up by id and constructs the binding only if it is found; otherwise it
 * throws a NullPointerException naming the missing resource.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class ActivityDeliverymethodsFindAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout deliveryMethodFindAddress;

    private ActivityDeliverymethodsFindAddressBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout deliveryMethodFindAddress) {
        this.rootView = rootView;
        this.deliveryMethodFindAddress = deliveryMethodFindAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeliverymethodsFindAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliverymethodsFindAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.activity_deliverymethods_find_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliverymethodsFindAddressBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = AppResources.id.delivery_method_find_address;
            // Searches below the root, so the FrameLayout must be a descendant, not the root
            // itself. A view with that id but of another class throws ClassCastException.
            FrameLayout deliveryMethodFindAddress = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMethodFindAddress == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout or the cast throws.
            return new ActivityDeliverymethodsFindAddressBinding((ConstraintLayout) rootView, deliveryMethodFindAddress);
        }
        // id still holds delivery_method_find_address, the only id checked, so the message names
        // that resource in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
