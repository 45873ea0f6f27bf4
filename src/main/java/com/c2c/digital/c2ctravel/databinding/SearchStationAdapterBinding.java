/*
 * Wraps the search station adapter layout, a LinearLayout root with no child views bound, so the
 * binding carries only that root.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.c2c.digital.c2ctravel.AppResources;

/**
 * A view Binding object can inflate xml layout resources and provide direct access the views.
 */
public final class SearchStationAdapterBinding implements ViewBinding {
    /**
     * Only field; getRoot returns it, and no child view references are kept.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static SearchStationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchStationAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only gives layout params; attaching is done separately and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.search_station_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private SearchStationAdapterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static SearchStationAdapterBinding bind(@NonNull View rootView) {
        // With no children to look up, the only check is on the root itself: a null root throws
        // NullPointerException with message rootView, and a root that is not a LinearLayout throws
        // ClassCastException at the cast.
        if (rootView != null) {
            return new SearchStationAdapterBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
