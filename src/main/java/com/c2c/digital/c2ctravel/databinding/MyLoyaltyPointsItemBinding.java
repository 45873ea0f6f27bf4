/*
 * Turns the loyalty points item layout into one object holding typed references to its views.
 * inflate builds the view tree from the layout resource and hands its root to bind. bind looks up
 * each of fifteen child views by id, then either returns a binding holding all of them or throws
 * with the name of the first id it could not find. The root and child references are final and set
 * once, so a binding never changes which views it points to. Callers only need inflate, or bind on
 * a view already inflated from this same layout.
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

/**
 * Implements ViewBinding, so code that accepts any binding can reach the layout root through
 * getRoot.
 */
public final class MyLoyaltyPointsItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows the ViewBinding root to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout clHeadItem;

    @NonNull
    public final LinearLayout containerHeadEvoucher;

    @NonNull
    public final ConstraintLayout containerInfoLoyaltyPoint;

    @NonNull
    public final LinearLayout containerViewMorePoints;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView tvBookingId;

    @NonNull
    public final TextView tvBookingidTitle;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvIssueDate;

    @NonNull
    public final TextView tvOfferName;

    @NonNull
    public final TextView tvOfferNameTitle;

    @NonNull
    public final TextView tvPointEarned;

    @NonNull
    public final TextView tvPointsValue;

    /**
     * Passes a null parent, so the inflater has no container to build the root's layout parameters
     * from, and the caller must supply them when it adds the view somewhere.
     */
    @NonNull
    public static MyLoyaltyPointsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLoyaltyPointsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Attaching is never left to the inflater: parent is passed only so it can build layout
        // parameters for the root. Asking the inflater to attach would make it return the parent,
        // and bind would then receive the wrong view.
        View root = inflater.inflate(AppResources.layout.my_loyalty_points_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private MyLoyaltyPointsItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clHeadItem,
                                       @NonNull LinearLayout containerHeadEvoucher,
                                       @NonNull ConstraintLayout containerInfoLoyaltyPoint,
                                       @NonNull LinearLayout containerViewMorePoints, @NonNull View divider,
                                       @NonNull ImageView img, @NonNull TextView textView8,
                                       @NonNull TextView tvBookingId, @NonNull TextView tvBookingidTitle,
                                       @NonNull TextView tvDescription, @NonNull TextView tvIssueDate,
                                       @NonNull TextView tvOfferName, @NonNull TextView tvOfferNameTitle,
                                       @NonNull TextView tvPointEarned, @NonNull TextView tvPointsValue) {
        this.rootView = rootView;
        this.clHeadItem = clHeadItem;
        this.containerHeadEvoucher = containerHeadEvoucher;
        this.containerInfoLoyaltyPoint = containerInfoLoyaltyPoint;
        this.containerViewMorePoints = containerViewMorePoints;
        this.divider = divider;
        this.img = img;
        this.textView8 = textView8;
        this.tvBookingId = tvBookingId;
        this.tvBookingidTitle = tvBookingidTitle;
        this.tvDescription = tvDescription;
        this.tvIssueDate = tvIssueDate;
        this.tvOfferName = tvOfferName;
        this.tvOfferNameTitle = tvOfferNameTitle;
        this.tvPointEarned = tvPointEarned;
        this.tvPointsValue = tvPointsValue;
    }

    @NonNull
    public static MyLoyaltyPointsItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each lookup sets id before searching, so a break leaves id on the view that failed. The
        // return inside the block is reached only when every lookup succeeds, so leaving the block
        // by falling through always means a view was missing.
        missingId: {
            id = AppResources.id.cl_head_item;
            // findChildViewById searches below the root and yields null when no view carries this
            // id. Its result is assigned to the declared type, so a view of another class under
            // this id fails with a ClassCastException instead of a break.
            LinearLayout clHeadItem = ViewBindings.findChildViewById(rootView, id);
            if (clHeadItem == null) {
                break missingId;
            }

            id = AppResources.id.container_head_evoucher;
            LinearLayout containerHeadEvoucher = ViewBindings.findChildViewById(rootView, id);
            if (containerHeadEvoucher == null) {
                break missingId;
            }

            id = AppResources.id.container_info_loyalty_point;
            ConstraintLayout containerInfoLoyaltyPoint = ViewBindings.findChildViewById(rootView, id);
            if (containerInfoLoyaltyPoint == null) {
                break missingId;
            }

            id = AppResources.id.container_view_more_points;
            LinearLayout containerViewMorePoints = ViewBindings.findChildViewById(rootView, id);
            if (containerViewMorePoints == null) {
                break missingId;
            }

            id = AppResources.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = AppResources.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = AppResources.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = AppResources.id.tv_booking_id;
            TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
            if (tvBookingId == null) {
                break missingId;
            }

            id = AppResources.id.tv_bookingid_title;
            TextView tvBookingidTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBookingidTitle == null) {
                break missingId;
            }

            id = AppResources.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = AppResources.id.tv_issue_date;
            TextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
            if (tvIssueDate == null) {
                break missingId;
            }

            id = AppResources.id.tv_offer_name;
            TextView tvOfferName = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferName == null) {
                break missingId;
            }

            id = AppResources.id.tv_offer_name_title;
            TextView tvOfferNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferNameTitle == null) {
                break missingId;
            }

            id = AppResources.id.tv_point_earned;
            TextView tvPointEarned = ViewBindings.findChildViewById(rootView, id);
            if (tvPointEarned == null) {
                break missingId;
            }

            id = AppResources.id.tv_points_value;
            TextView tvPointsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsValue == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a ConstraintLayout; any other root
            // type fails here with a ClassCastException, after all child lookups have already
            // passed.
            return new MyLoyaltyPointsItemBinding((ConstraintLayout) rootView, clHeadItem, containerHeadEvoucher,
                    containerInfoLoyaltyPoint, containerViewMorePoints, divider, img, textView8, tvBookingId,
                    tvBookingidTitle, tvDescription, tvIssueDate, tvOfferName, tvOfferNameTitle, tvPointEarned,
                    tvPointsValue);
        }
        // Reached only through a break. getResourceName turns the numeric id into a
        // package:type/entry name so the message names the view. For example, if tv_issue_date is
        // missing after the ten lookups before it succeeded, the message ends in :id/tv_issue_date
        // and the later ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind's result is never null, so callers need no
        // null check on it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
