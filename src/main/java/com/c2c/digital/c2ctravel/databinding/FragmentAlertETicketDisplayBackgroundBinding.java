/*
 * Wraps a layout whose root is a RelativeLayout and binds no child views, so bind only checks and
 * casts the root.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.c2c.digital.c2ctravel.R;

public final class FragmentAlertETicketDisplayBackgroundBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public static FragmentAlertETicketDisplayBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlertETicketDisplayBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_alert_e_ticket_display_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlertETicketDisplayBackgroundBinding bind(@NonNull View rootView) {
        // With no children to look up, this is the only check. A null root fails with the message
        // "rootView", and a root of another type fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentAlertETicketDisplayBackgroundBinding((RelativeLayout) rootView);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private FragmentAlertETicketDisplayBackgroundBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }
}
