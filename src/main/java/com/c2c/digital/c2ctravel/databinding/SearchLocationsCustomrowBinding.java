/*
 * Binds the search locations row, a LinearLayout root containing a star ImageView and two
 * TextViews, into an object with a direct field for each. inflate produces the view tree and
 * defers to bind, which checks the star, the station code text and the main text in that order and
 * stops at the first one that is absent. A NullPointerException naming that view's resource is
 * thrown instead of returning a partly filled binding.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

/**
 * A view Binding object can inflate xml layout resources and provide direct access the views.
 */
public final class SearchLocationsCustomrowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView searchCustomrowStar;

    @NonNull
    public final TextView searchCustomrowStationCodeTextView;

    @NonNull
    public final TextView searchCustomrowTextView;

    /**
     * The root LinearLayout itself, held alongside rootView so it is reachable under its layout id
     * name.
     */
    @NonNull
    public final LinearLayout searchLocationCustomRow;

    @NonNull
    public static SearchLocationsCustomrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchLocationsCustomrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so the returned view is the row root; addView below
        // does the attaching and fails on a null parent.
        View root = inflater.inflate(AppResources.layout.search_locations_customrow, parent, false);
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

    private SearchLocationsCustomrowBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchCustomrowStar, @NonNull TextView searchCustomrowStationCodeTextView, @NonNull TextView searchCustomrowTextView, @NonNull LinearLayout searchLocationCustomRow) {
        this.rootView = rootView;
        this.searchCustomrowStar = searchCustomrowStar;
        this.searchCustomrowStationCodeTextView = searchCustomrowStationCodeTextView;
        this.searchCustomrowTextView = searchCustomrowTextView;
        this.searchLocationCustomRow = searchLocationCustomRow;
    }

    @NonNull
    public static SearchLocationsCustomrowBinding bind(@NonNull View rootView) {
        // Each step overwrites id before its lookup: if the star and station code are found but
        // the text view is missing, id is left at searchCustomrowTextView for the message.
        int id = AppResources.id.searchCustomrowStar;
        ImageView searchCustomrowStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (searchCustomrowStar != null) {
            id = AppResources.id.searchCustomrowStationCodeTextView;
            TextView searchCustomrowStationCodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (searchCustomrowStationCodeTextView != null) {
                id = AppResources.id.searchCustomrowTextView;
                TextView searchCustomrowTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (searchCustomrowTextView != null) {
                    // The root is cast only after all three children are found, so a missing child
                    // is reported before a wrong root type could raise ClassCastException.
                    LinearLayout searchLocationCustomRow = (LinearLayout) rootView;
                    return new SearchLocationsCustomrowBinding((LinearLayout) rootView, searchCustomrowStar, searchCustomrowStationCodeTextView, searchCustomrowTextView, searchLocationCustomRow);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
