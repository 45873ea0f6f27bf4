/*
 * Wraps the alert dialog layout, whose root is a LinearLayout, in an object with typed references
 * to its icon, title, message, two ButtonCompound buttons and their containers. Both inflate
 * overloads end in bind, and callers can also pass an existing root to bind directly. bind
 * resolves every child once, in a fixed order, and throws with the resource name of the first one
 * absent. A built instance therefore never holds a null field, and all fields are set only by the
 * private constructor.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

public final class FragmentAlertDialogNewBinding implements ViewBinding {
    /**
     * The view given to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView alertIcon;

    @NonNull
    public final TextView alertMessage;

    @NonNull
    public final TextView alertTitle;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView labelGoBack;

    @NonNull
    public final ButtonCompound negativeButton;

    /**
     * Not looked up by id: bind stores the root itself here, so this field and getRoot() refer to
     * the same LinearLayout.
     */
    @NonNull
    public final LinearLayout parentContainer;

    @NonNull
    public final ButtonCompound positiveButton;

    @NonNull
    public final NestedScrollView scrollView4;

    @NonNull
    public final ConstraintLayout svLayout;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentAlertDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlertDialogNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false so the inflater uses parent only to build layout
        // parameters, and attaching is done by hand below. When attachToParent is true, parent
        // must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_alert_dialog_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is attached, so a missing child still throws even though the
        // root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentAlertDialogNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each step sets id before its lookup, so when a view is absent the variable names exactly
        // that view. findChildViewById searches only the root's descendants. A view found under an
        // id but of another type throws ClassCastException at the cast rather than reaching the
        // error below.
        missingId: {
            id = R.id.alert_icon;
            ImageView alertIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (alertIcon == null) {
                break missingId;
            }

            id = R.id.alert_message;
            TextView alertMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (alertMessage == null) {
                break missingId;
            }

            id = R.id.alert_title;
            TextView alertTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (alertTitle == null) {
                break missingId;
            }

            id = R.id.container;
            RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.label_go_back;
            TextView labelGoBack = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelGoBack == null) {
                break missingId;
            }

            id = R.id.negative_button;
            ButtonCompound negativeButton = (ButtonCompound) ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById does not test the
            // root view itself. A root that is not a LinearLayout throws ClassCastException here.
            LinearLayout parentContainer = (LinearLayout) rootView;

            id = R.id.positive_button;
            ButtonCompound positiveButton = (ButtonCompound) ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.scrollView4;
            NestedScrollView scrollView4 = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView4 == null) {
                break missingId;
            }

            id = R.id.sv_layout;
            ConstraintLayout svLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (svLayout == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            return new FragmentAlertDialogNewBinding((LinearLayout) rootView, alertIcon, alertMessage, alertTitle,
                    container, labelGoBack, negativeButton, parentContainer, positiveButton, scrollView4, svLayout,
                    titleLayout);
        }
        // Reached only through a break. For example, if positive_button is absent after the six
        // earlier views were found, id holds R.id.positive_button and the message ends with that
        // id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentAlertDialogNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView alertIcon,
            @NonNull TextView alertMessage, @NonNull TextView alertTitle, @NonNull RelativeLayout container,
            @NonNull TextView labelGoBack, @NonNull ButtonCompound negativeButton,
            @NonNull LinearLayout parentContainer, @NonNull ButtonCompound positiveButton,
            @NonNull NestedScrollView scrollView4, @NonNull ConstraintLayout svLayout,
            @NonNull ConstraintLayout titleLayout) {
        this.rootView = rootView;
        this.alertIcon = alertIcon;
        this.alertMessage = alertMessage;
        this.alertTitle = alertTitle;
        this.container = container;
        this.labelGoBack = labelGoBack;
        this.negativeButton = negativeButton;
        this.parentContainer = parentContainer;
        this.positiveButton = positiveButton;
        this.scrollView4 = scrollView4;
        this.svLayout = svLayout;
        this.titleLayout = titleLayout;
    }
}
