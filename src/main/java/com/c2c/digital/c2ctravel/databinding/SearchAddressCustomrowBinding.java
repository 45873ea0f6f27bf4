/*
 * Binds the search address row layout, whose CardView root holds a single TextView, so callers
 * read the text view through a field instead of searching for it. inflate builds the tree and
 * hands it to bind, which either returns a binding or throws when the text view is missing.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

/**
 * A view Binding object can inflate xml layout resources and provide direct access the views.
 */
public final class SearchAddressCustomrowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView: the card root is also published under its own id.
     */
    @NonNull
    public final CardView searchAddressCustomRow;

    @NonNull
    public final TextView searchCustomRowTXT;

    @NonNull
    public static SearchAddressCustomrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAddressCustomrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; a true attachToParent then needs a non-null
        // parent for addView.
        View root = inflater.inflate(AppResources.layout.search_address_customrow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    private SearchAddressCustomrowBinding(@NonNull CardView rootView, @NonNull CardView searchAddressCustomRow, @NonNull TextView searchCustomRowTXT) {
        this.rootView = rootView;
        this.searchAddressCustomRow = searchAddressCustomRow;
        this.searchCustomRowTXT = searchCustomRowTXT;
    }

    @NonNull
    public static SearchAddressCustomrowBinding bind(@NonNull View rootView) {
        // The cast comes before the lookup, so a root of another type fails with
        // ClassCastException rather than the missing-view error.
        CardView searchAddressCustomRow = (CardView) rootView;
        int id = AppResources.id.searchCustomRowTXT;
        TextView searchCustomRowTXT = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (searchCustomRowTXT != null) {
            return new SearchAddressCustomrowBinding((CardView) rootView, searchAddressCustomRow, searchCustomRowTXT);
        }
        // Only one child is required, so this message can name only the searchCustomRowTXT
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
