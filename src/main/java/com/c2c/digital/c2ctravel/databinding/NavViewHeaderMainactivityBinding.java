/*
 * Turns the main activity's navigation header layout into a binding with three child views under a
 * LinearLayout root. inflate builds the view tree and passes its root to bind, which finds each
 * child by id in order. bind returns the finished binding, or throws with the resource name of the
 * first id it could not find.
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

public final class NavViewHeaderMainactivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnCloseDrawer;

    @NonNull
    public final LinearLayout containerMenu;

    @NonNull
    public final TextView navViewVersiontext;

    @NonNull
    public static NavViewHeaderMainactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavViewHeaderMainactivityBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout parameters; attaching is done below, so bind
        // receives the inflated root rather than the parent.
        View root = inflater.inflate(AppResources.layout.nav_view_header_mainactivity, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private NavViewHeaderMainactivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCloseDrawer,
                                             @NonNull LinearLayout containerMenu,
                                             @NonNull TextView navViewVersiontext) {
        this.rootView = rootView;
        this.btnCloseDrawer = btnCloseDrawer;
        this.containerMenu = containerMenu;
        this.navViewVersiontext = navViewVersiontext;
    }

    @NonNull
    public static NavViewHeaderMainactivityBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Leaving this block without its return means a lookup failed, and id still holds the id
        // of that failing view.
        missingId: {
            id = AppResources.id.btn_close_drawer;
            ImageView btnCloseDrawer = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseDrawer == null) {
                break missingId;
            }

            id = AppResources.id.container_menu;
            LinearLayout containerMenu = ViewBindings.findChildViewById(rootView, id);
            if (containerMenu == null) {
                break missingId;
            }

            id = AppResources.id.nav_view_versiontext;
            TextView navViewVersiontext = ViewBindings.findChildViewById(rootView, id);
            if (navViewVersiontext == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; any other root type throws
            // ClassCastException here.
            return new NavViewHeaderMainactivityBinding((LinearLayout) rootView, btnCloseDrawer, containerMenu,
                    navViewVersiontext);
        }
        // For example, if btn_close_drawer is missing, nothing else is searched and the message
        // ends in :id/btn_close_drawer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
