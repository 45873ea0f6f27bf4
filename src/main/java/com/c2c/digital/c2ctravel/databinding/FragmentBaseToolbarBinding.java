/*
 * Binds a layout rooted in a ConstraintLayout with a single required FrameLayout child. The
 * inflate overloads lead to bind, which throws if that child is absent.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.R;

public final class FragmentBaseToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentLayoutContainer;

    @NonNull
    public static FragmentBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets parent supply layout parameters without attaching; attaching is done
        // by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_base_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseToolbarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // With only one lookup, any exception thrown here always names content_layout_container.
        missingId: {
            id = R.id.content_layout_container;
            FrameLayout contentLayoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayoutContainer == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // though the child was found.
            return new FragmentBaseToolbarBinding((ConstraintLayout) rootView, contentLayoutContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so only bind creates instances, after the child lookup has succeeded.
     */
    private FragmentBaseToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout contentLayoutContainer) {
        this.rootView = rootView;
        this.contentLayoutContainer = contentLayoutContainer;
    }
}
