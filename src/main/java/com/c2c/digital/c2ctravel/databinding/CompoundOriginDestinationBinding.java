/*
 * Wraps the inflated origin-destination layout so callers get its arrow, two text views and linear
 * group as typed fields instead of repeated lookups. A caller either uses inflate, which builds
 * the view tree from the layout resource and hands it to bind, or calls bind directly on a tree it
 * already has. bind resolves each child id in turn, and the private constructor only stores what
 * bind found. The root view also serves as the compoundOriginDestinationLayout field, so both
 * names refer to one object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class CompoundOriginDestinationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView compoundDestinationTv;

    @NonNull
    public final ConstraintLayout compoundOriginDestinationLayout;

    @NonNull
    public final TextView compoundOriginTv;

    @NonNull
    public final LinearLayout originDestinationGroup;

    @NonNull
    public static CompoundOriginDestinationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the layout root's layout_ attributes get no LayoutParams from a
        // parent, and the result is never attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CompoundOriginDestinationBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the inflated root itself, which bind
        // needs, rather than the parent; the parent is used only to build LayoutParams. When
        // attachToParent is true, viewGroup must be non-null or addView throws a
        // NullPointerException.
        View inflate = layoutInflater.inflate(AppResources.layout.compound_origin_destination, viewGroup, false);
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

    private CompoundOriginDestinationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
            @NonNull TextView compoundDestinationTv, @NonNull ConstraintLayout compoundOriginDestinationLayout,
            @NonNull TextView compoundOriginTv, @NonNull LinearLayout originDestinationGroup) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.compoundDestinationTv = compoundDestinationTv;
        this.compoundOriginDestinationLayout = compoundOriginDestinationLayout;
        this.compoundOriginTv = compoundOriginTv;
        this.originDestinationGroup = originDestinationGroup;
    }

    @NonNull
    public static CompoundOriginDestinationBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, when a lookup returns null, the exception
        // names the first missing child; for example, if arrow is found but
        // compound_destination_tv is not, the message gives compound_destination_tv's resource
        // name.
        int id = AppResources.id.arrow;
        ImageView arrow = (ImageView) ViewBindings.findChildViewById(view, id);
        if (arrow != null) {
            id = AppResources.id.compound_destination_tv;
            TextView compoundDestinationTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (compoundDestinationTv != null) {
                // The root cast is reached only after the first two children are found, so a
                // missing child is reported before a wrong root type would raise
                // ClassCastException.
                ConstraintLayout rootView = (ConstraintLayout) view;
                id = AppResources.id.compound_origin_tv;
                TextView compoundOriginTv = (TextView) ViewBindings.findChildViewById(view, id);
                if (compoundOriginTv != null) {
                    id = AppResources.id.origin_destination_group;
                    LinearLayout originDestinationGroup = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (originDestinationGroup != null) {
                        // rootView is passed twice, so compoundOriginDestinationLayout and
                        // getRoot() return the same ConstraintLayout.
                        return new CompoundOriginDestinationBinding(rootView, arrow, compoundDestinationTv,
                                rootView, compoundOriginTv, originDestinationGroup);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
