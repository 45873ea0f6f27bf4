/*
 * Turns the refund card layout into a binding whose root is a CardView. inflate builds the view
 * tree and passes its root to bind. bind finds six child views by id and takes the card from the
 * root itself, then either returns the binding or throws with the name of the first missing id.
 * The cardView field and getRoot therefore return the same view, and all references are final and
 * set once.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class RefundCardCompoundBinding implements ViewBinding {
    /**
     * Shares its object with cardView; getRoot returns it typed as CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final View bottomSpacing;

    /**
     * Not looked up by id but taken from the root, so it is the same CardView that getRoot
     * returns.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView descriptionSecondTextView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView linkTextView;

    @NonNull
    public final TextView titleSecondTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public static RefundCardCompoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefundCardCompoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout parameters without attaching
        // it, so bind receives the card itself rather than the parent.
        View root = inflater.inflate(AppResources.layout.refund_card_compound, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    private RefundCardCompoundBinding(@NonNull CardView rootView, @NonNull View bottomSpacing,
                                      @NonNull CardView cardView, @NonNull TextView descriptionSecondTextView,
                                      @NonNull TextView descriptionTextView, @NonNull ImageView iconImageView,
                                      @NonNull TextView linkTextView, @NonNull TextView titleSecondTextView,
                                      @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.bottomSpacing = bottomSpacing;
        this.cardView = cardView;
        this.descriptionSecondTextView = descriptionSecondTextView;
        this.descriptionTextView = descriptionTextView;
        this.iconImageView = iconImageView;
        this.linkTextView = linkTextView;
        this.titleSecondTextView = titleSecondTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static RefundCardCompoundBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups run in order and stop at the first missing view; id then holds that view's id
        // for the message below.
        missingId: {
            id = AppResources.id.bottom_spacing;
            View bottomSpacing = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacing == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a CardView, or it throws ClassCastException.
            // It sits between lookups but does not change id, so a later missing view is still
            // reported under its own id.
            CardView cardView = (CardView) rootView;

            id = AppResources.id.description_second_text_view;
            TextView descriptionSecondTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionSecondTextView == null) {
                break missingId;
            }

            id = AppResources.id.description_text_view;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = AppResources.id.icon_image_view;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = AppResources.id.link_text_view;
            TextView linkTextView = ViewBindings.findChildViewById(rootView, id);
            if (linkTextView == null) {
                break missingId;
            }

            id = AppResources.id.title_second_text_view;
            TextView titleSecondTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleSecondTextView == null) {
                break missingId;
            }

            id = AppResources.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // cardView is passed as both the root and the card field, which is why getRoot and
            // cardView always return one object.
            return new RefundCardCompoundBinding(cardView, bottomSpacing, cardView, descriptionSecondTextView,
                    descriptionTextView, iconImageView, linkTextView, titleSecondTextView, titleTextView);
        }
        // For example, if icon_image_view is missing after bottom_spacing and both description
        // views were found, the message ends in :id/icon_image_view, and the link and title views
        // are not searched.
        String missingId = rootView.getResources().getResourceName(id);
        // A returned binding therefore always has every view set; callers handle a missing view
        // only as this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
