/*
 * Binds the e-ticket display layout, a RelativeLayout holding a SelfResizeViewPager, a close
 * ImageButton and a TabLayout, to final typed fields. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and then call bind. bind looks up the three
 * children in order and throws, naming the first absent id, so a built instance never has a null
 * field.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.bookingconfirmation.SelfResizeViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAlertETicketDisplayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view under alert_e_ticket_rv must be a SelfResizeViewPager or a subclass, or the cast in
     * bind throws ClassCastException.
     */
    @NonNull
    public final SelfResizeViewPager alertETicketRv;

    @NonNull
    public final ImageButton closeDialogIv;

    @NonNull
    public final TabLayout tabDots;

    @NonNull
    public static FragmentAlertETicketDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlertETicketDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout parameters without attaching; attaching is done
        // by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_alert_e_ticket_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlertETicketDisplayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The lookup order decides which id is reported when several are absent. If both
        // close_dialog_iv and tabDots are missing, the exception names close_dialog_iv, because
        // the block exits on the first null and tabDots is never searched.
        missingId: {
            id = R.id.alert_e_ticket_rv;
            SelfResizeViewPager alertETicketRv = (SelfResizeViewPager) ViewBindings.findChildViewById(rootView, id);
            if (alertETicketRv == null) {
                break missingId;
            }

            id = R.id.close_dialog_iv;
            ImageButton closeDialogIv = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeDialogIv == null) {
                break missingId;
            }

            id = R.id.tabDots;
            TabLayout tabDots = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabDots == null) {
                break missingId;
            }

            return new FragmentAlertETicketDisplayBinding((RelativeLayout) rootView, alertETicketRv, closeDialogIv,
                    tabDots);
        }
        // getResourceName turns the int id back into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so only bind calls it, after every child has been found.
     */
    private FragmentAlertETicketDisplayBinding(@NonNull RelativeLayout rootView,
            @NonNull SelfResizeViewPager alertETicketRv, @NonNull ImageButton closeDialogIv,
            @NonNull TabLayout tabDots) {
        this.rootView = rootView;
        this.alertETicketRv = alertETicketRv;
        this.closeDialogIv = closeDialogIv;
        this.tabDots = tabDots;
    }
}
