package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

/**
 * The type Activity web view binding.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind takes it straight from the layout root, not from a child lookup.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the same FrameLayout as rootView, because bind passes the root in for both.
     */
    @NonNull
    public final FrameLayout fragmentJourneyDetail;

    @NonNull
    public final WebView webview;

    private ActivityWebViewBinding(@NonNull FrameLayout rootView,
                                   @NonNull FrameLayout fragmentJourneyDetail,
                                   @NonNull WebView webview) {
        this.rootView = rootView;
        this.fragmentJourneyDetail = fragmentJourneyDetail;
        this.webview = webview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate activity web view binding.
     *
     * @param inflater the inflater
     * @return the activity web view binding
     */
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate activity web view binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @return the activity web view binding
     * @noinspection ConstantConditions
     */
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with false lets the parent supply layout params without adding the view;
        // attaching is done only by the addView below.
        View root = inflater.inflate(AppResources.layout.activity_web_view, parent, false);
        // With a null parent this must be false, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind activity web view binding.
     *
     * @param rootView the root view
     * @return the activity web view binding
     */
    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // findChildViewById searches only beneath the root, so the root is cast directly; a
            // root that is not a FrameLayout throws ClassCastException.
            FrameLayout fragmentJourneyDetail = (FrameLayout) rootView;

            id = AppResources.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            return new ActivityWebViewBinding((FrameLayout) rootView, fragmentJourneyDetail, webview);
        }
        // id still holds the ID whose lookup failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
