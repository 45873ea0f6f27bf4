/*
 * Binds the departures/arrivals search layout, exposing two text fields with their error texts,
 * three images, an AppCompatImageButton and a separator view as typed fields. inflate creates the
 * tree from the layout resource and passes it to bind. bind checks the nine children one after
 * another in nested order and builds the instance through the private constructor only when all
 * are present. It holds every child that CompoundSearchSolutionBinding holds, plus
 * deleteToLocation, which is looked up between change_origin_destination and imageView3.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class CompoundSearchDeparturesArrivalsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView c2cPinIcon;

    @NonNull
    public final ImageView changeOriginDestination;

    @NonNull
    public final AppCompatImageButton deleteToLocation;

    @NonNull
    public final ImageView imageView3;

    /**
     * Typed as plain View, so bind applies no cast to it and accepts a view of any class with this
     * id.
     */
    @NonNull
    public final View separatorDuration;

    @NonNull
    public final TextView tvFrom;

    @NonNull
    public final TextView tvFromError;

    @NonNull
    public final TextView tvTo;

    @NonNull
    public final TextView tvToError;

    @NonNull
    public static CompoundSearchDeparturesArrivalsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument inflate with no parent and no attaching; the root's layout_
        // attributes then get no LayoutParams from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CompoundSearchDeparturesArrivalsBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false returns the inflated root itself for bind; attaching happens
        // afterwards by hand and needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(AppResources.layout.compound_search_departures_arrivals, viewGroup,
                false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private CompoundSearchDeparturesArrivalsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView c2cPinIcon, @NonNull ImageView changeOriginDestination,
            @NonNull AppCompatImageButton deleteToLocation, @NonNull ImageView imageView3,
            @NonNull View separatorDuration, @NonNull TextView tvFrom, @NonNull TextView tvFromError,
            @NonNull TextView tvTo, @NonNull TextView tvToError) {
        this.rootView = rootView;
        this.c2cPinIcon = c2cPinIcon;
        this.changeOriginDestination = changeOriginDestination;
        this.deleteToLocation = deleteToLocation;
        this.imageView3 = imageView3;
        this.separatorDuration = separatorDuration;
        this.tvFrom = tvFrom;
        this.tvFromError = tvFromError;
        this.tvTo = tvTo;
        this.tvToError = tvToError;
    }

    @NonNull
    public static CompoundSearchDeparturesArrivalsBinding bind(@NonNull View view) {
        // The lookup order decides which missing view gets reported: with c2c_pin_icon present and
        // change_origin_destination absent, the exception names change_origin_destination even if
        // later views are also missing.
        int id = AppResources.id.c2c_pin_icon;
        ImageView c2cPinIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (c2cPinIcon != null) {
            id = AppResources.id.change_origin_destination;
            ImageView changeOriginDestination = (ImageView) ViewBindings.findChildViewById(view, id);
            if (changeOriginDestination != null) {
                id = AppResources.id.delete_to_location;
                // A view with this id that is not an AppCompatImageButton throws
                // ClassCastException here instead of the missing-view exception.
                AppCompatImageButton deleteToLocation = (AppCompatImageButton) ViewBindings.findChildViewById(view,
                        id);
                if (deleteToLocation != null) {
                    id = AppResources.id.imageView3;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView3 != null) {
                        id = AppResources.id.separator_duration;
                        View separatorDuration = ViewBindings.findChildViewById(view, id);
                        if (separatorDuration != null) {
                            id = AppResources.id.tvFrom;
                            TextView tvFrom = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvFrom != null) {
                                id = AppResources.id.tvFromError;
                                TextView tvFromError = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvFromError != null) {
                                    id = AppResources.id.tvTo;
                                    TextView tvTo = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvTo != null) {
                                        id = AppResources.id.tvToError;
                                        TextView tvToError = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvToError != null) {
                                            // The root is cast only now, after all nine children
                                            // are found; a root that is not a ConstraintLayout
                                            // throws ClassCastException.
                                            return new CompoundSearchDeparturesArrivalsBinding((ConstraintLayout) view,
                                                    c2cPinIcon, changeOriginDestination, deleteToLocation, imageView3,
                                                    separatorDuration, tvFrom, tvFromError, tvTo, tvToError);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the lookup that returned null, and getResourceName turns it into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
