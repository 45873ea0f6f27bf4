/*
 * Binds a dropdown layout built from a scrolling container, a list, four description text views
 * and a show-more control, each exposed as a public final field. inflate builds the tree and
 * passes its root to bind, the only path to the private constructor. bind looks up the seven
 * children in field order and, at the first one not found, throws a NullPointerException naming
 * its resource entry, so no returned field is null. The root is cast to ConstraintLayout when the
 * binding is created.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;

/**
 * A class which generates binding for instances of the compound_dropdown.xml resource file.
 */
public final class CompoundDropdownBinding implements ViewBinding {
    /**
     * Returned by getRoot and not duplicated in any public field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView compoundDropdownGrid;

    @NonNull
    public final NestedScrollView compoundDropdownNestedScrollView;

    /**
     * Despite its name, bind treats this view as required and throws if it is absent; the same
     * holds for the three numbered descriptions below.
     */
    @NonNull
    public final TextView compoundDropdownOptionalDescription;

    @NonNull
    public final TextView compoundDropdownOptionalDescription2;

    @NonNull
    public final TextView compoundDropdownOptionalDescription3;

    @NonNull
    public final TextView compoundDropdownOptionalDescription4;

    /**
     * Typed as the app's own ImageButtonCompound, so the view with this ID must be that class or
     * bind throws a ClassCastException on assignment.
     */
    @NonNull
    public final ImageButtonCompound compoundDropdownShowMore;

    @NonNull
    public static CompoundDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompoundDropdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the inflated root rather than the parent depends on attachToRoot being false
        // here; attaching is done separately below.
        View root = inflater.inflate(AppResources.layout.compound_dropdown, parent, false);
        // Calling with true and a null parent throws, as addView is invoked on parent.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Stores the views bind has already checked; nothing else creates instances.
     */
    private CompoundDropdownBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView compoundDropdownGrid,
            @NonNull NestedScrollView compoundDropdownNestedScrollView,
            @NonNull TextView compoundDropdownOptionalDescription,
            @NonNull TextView compoundDropdownOptionalDescription2,
            @NonNull TextView compoundDropdownOptionalDescription3,
            @NonNull TextView compoundDropdownOptionalDescription4,
            @NonNull ImageButtonCompound compoundDropdownShowMore) {
        this.rootView = rootView;
        this.compoundDropdownGrid = compoundDropdownGrid;
        this.compoundDropdownNestedScrollView = compoundDropdownNestedScrollView;
        this.compoundDropdownOptionalDescription = compoundDropdownOptionalDescription;
        this.compoundDropdownOptionalDescription2 = compoundDropdownOptionalDescription2;
        this.compoundDropdownOptionalDescription3 = compoundDropdownOptionalDescription3;
        this.compoundDropdownOptionalDescription4 = compoundDropdownOptionalDescription4;
        this.compoundDropdownShowMore = compoundDropdownShowMore;
    }

    @NonNull
    public static CompoundDropdownBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps past the return to the error code, leaving id at the view that was
        // missing.
        missingId: {
            id = AppResources.id.compound_dropdown_grid;
            // All lookups start from the root, so a view nested inside the scroll container is
            // still found by its ID.
            RecyclerView compoundDropdownGrid = ViewBindings.findChildViewById(rootView, id);
            if (compoundDropdownGrid == null) {
                break missingId;
            }

            id = AppResources.id.compound_dropdown_nestedScrollView;
            NestedScrollView compoundDropdownNestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (compoundDropdownNestedScrollView == null) {
                break missingId;
            }

            id = AppResources.id.compound_dropdown_optional_description;
            TextView compoundDropdownOptionalDescription = ViewBindings.findChildViewById(rootView, id);
            if (compoundDropdownOptionalDescription == null) {
                break missingId;
            }

            // Lookups run in field order: if description2 and description3 were both missing, only
            // description2 would be reported.
            id = AppResources.id.compound_dropdown_optional_description2;
            TextView compoundDropdownOptionalDescription2 = ViewBindings.findChildViewById(rootView, id);
            if (compoundDropdownOptionalDescription2 == null) {
                break missingId;
            }

            id = AppResources.id.compound_dropdown_optional_description3;
            TextView compoundDropdownOptionalDescription3 = ViewBindings.findChildViewById(rootView, id);
            if (compoundDropdownOptionalDescription3 == null) {
                break missingId;
            }

            id = AppResources.id.compound_dropdown_optional_description4;
            TextView compoundDropdownOptionalDescription4 = ViewBindings.findChildViewById(rootView, id);
            if (compoundDropdownOptionalDescription4 == null) {
                break missingId;
            }

            id = AppResources.id.compound_dropdown_show_more;
            ImageButtonCompound compoundDropdownShowMore = ViewBindings.findChildViewById(rootView, id);
            if (compoundDropdownShowMore == null) {
                break missingId;
            }

            // The root cast happens only here, after all seven lookups pass, so a
            // non-ConstraintLayout root fails with a ClassCastException rather than the
            // missing-view error.
            return new CompoundDropdownBinding((ConstraintLayout) rootView, compoundDropdownGrid,
                                               compoundDropdownNestedScrollView,
                                               compoundDropdownOptionalDescription,
                                               compoundDropdownOptionalDescription2,
                                               compoundDropdownOptionalDescription3,
                                               compoundDropdownOptionalDescription4,
                                               compoundDropdownShowMore);
        }
        // Turns the numeric id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
