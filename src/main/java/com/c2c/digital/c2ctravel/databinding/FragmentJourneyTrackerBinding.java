/*
 * Holds the views of the fragment_journey_tracker layout as final fields so callers can reach them
 * directly. inflate builds the layout and passes its root to bind, or callers call bind on an
 * existing root. bind casts the root, looks up seven children by id, and either returns the
 * binding or throws naming the first missing id.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

/**
 * Unlike the journey option binding, one public field here is the root view itself rather than a
 * looked-up child.
 */
public final class FragmentJourneyTrackerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, since bind passes the cast root for both parameters. It
     * is the only field not found by id lookup.
     */
    @NonNull
    public final ConstraintLayout fragmentTrackerDetail;

    @NonNull
    public final ScrollView journeyDetailScrollcontainer;

    @NonNull
    public final ConstraintLayout journeytrackerTopbar;

    @NonNull
    public final LinearLayout journeytrackerTopbarContainer1;

    @NonNull
    public final TextView journeytrackerTopbarTitle;

    @NonNull
    public final LinearLayout llContainerView;

    @NonNull
    public final TextView tvOperatorname;

    @NonNull
    public final TextView tvTravelTime;

    private FragmentJourneyTrackerBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout fragmentTrackerDetail,
                                          @NonNull ScrollView journeyDetailScrollcontainer,
                                          @NonNull ConstraintLayout journeytrackerTopbar,
                                          @NonNull LinearLayout journeytrackerTopbarContainer1,
                                          @NonNull TextView journeytrackerTopbarTitle,
                                          @NonNull LinearLayout llContainerView,
                                          @NonNull TextView tvOperatorname,
                                          @NonNull TextView tvTravelTime) {
        this.rootView = rootView;
        this.fragmentTrackerDetail = fragmentTrackerDetail;
        this.journeyDetailScrollcontainer = journeyDetailScrollcontainer;
        this.journeytrackerTopbar = journeytrackerTopbar;
        this.journeytrackerTopbarContainer1 = journeytrackerTopbarContainer1;
        this.journeytrackerTopbarTitle = journeytrackerTopbarTitle;
        this.llContainerView = llContainerView;
        this.tvOperatorname = tvOperatorname;
        this.tvTravelTime = tvTravelTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJourneyTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only lends layout parameters to the inflated root. A true attachToParent needs a
     * non-null parent, which receives the root before bind can throw.
     */
    @NonNull
    public static FragmentJourneyTrackerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.fragment_journey_tracker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJourneyTrackerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException even when all children exist. No id is checked for this
            // field.
            ConstraintLayout fragmentTrackerDetail = (ConstraintLayout) rootView;

            // From here, each id is recorded before its lookup so that a break reports it,
            // starting with journey_detail_scrollcontainer.
            id = AppResources.id.journey_detail_scrollcontainer;
            ScrollView journeyDetailScrollcontainer = ViewBindings.findChildViewById(rootView, id);
            if (journeyDetailScrollcontainer == null) {
                break missingId;
            }

            id = AppResources.id.journeytracker_topbar;
            ConstraintLayout journeytrackerTopbar = ViewBindings.findChildViewById(rootView, id);
            if (journeytrackerTopbar == null) {
                break missingId;
            }

            id = AppResources.id.journeytracker_topbar_container1;
            LinearLayout journeytrackerTopbarContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (journeytrackerTopbarContainer1 == null) {
                break missingId;
            }

            id = AppResources.id.journeytracker_topbar_title;
            TextView journeytrackerTopbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (journeytrackerTopbarTitle == null) {
                break missingId;
            }

            id = AppResources.id.ll_container_view;
            LinearLayout llContainerView = ViewBindings.findChildViewById(rootView, id);
            if (llContainerView == null) {
                break missingId;
            }

            // The order matters for error messages. If only tv_operatorname is missing, the block
            // breaks here with that id, and tv_travel_time is never looked up.
            id = AppResources.id.tv_operatorname;
            TextView tvOperatorname = ViewBindings.findChildViewById(rootView, id);
            if (tvOperatorname == null) {
                break missingId;
            }

            id = AppResources.id.tv_travel_time;
            TextView tvTravelTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTravelTime == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as
            // fragmentTrackerDetail, so getRoot() and that field return the same view.
            return new FragmentJourneyTrackerBinding((ConstraintLayout) rootView, fragmentTrackerDetail,
                    journeyDetailScrollcontainer, journeytrackerTopbar, journeytrackerTopbarContainer1,
                    journeytrackerTopbarTitle, llContainerView, tvOperatorname, tvTravelTime);
        }
        // Reached only through a break. The resource name of the failing id goes into a
        // NullPointerException, so no partial binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
