/*
 * Builds a typed holder for a row layout whose LinearLayout root contains two TextViews, either by
 * inflating the layout or by wrapping a view that is already inflated. Both inflate overloads end
 * in bind, which looks up each required child by id and throws if one is absent, so a returned
 * instance holds only non-null views.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

/**
 * A view Binding object can inflate xml layout resources and provide direct access the views.
 */
public final class RemotesmartcardCustomrowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; the root is exposed under its layout id as well as through getRoot.
     */
    @NonNull
    public final LinearLayout remotesmartcardCustomrow;

    @NonNull
    public final TextView remotesmartcardText1;

    @NonNull
    public final TextView remotesmartcardText2;

    @NonNull
    public static RemotesmartcardCustomrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemotesmartcardCustomrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root gets matching layout params; attaching is done by hand
        // below, so a true attachToParent with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(AppResources.layout.remotesmartcard_customrow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private RemotesmartcardCustomrowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout remotesmartcardCustomrow, @NonNull TextView remotesmartcardText1, @NonNull TextView remotesmartcardText2) {
        this.rootView = rootView;
        this.remotesmartcardCustomrow = remotesmartcardCustomrow;
        this.remotesmartcardText1 = remotesmartcardText1;
        this.remotesmartcardText2 = remotesmartcardText2;
    }

    @NonNull
    public static RemotesmartcardCustomrowBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
        // before any lookup.
        LinearLayout remotesmartcardCustomrow = (LinearLayout) rootView;
        int id = AppResources.id.remotesmartcard_text1;
        TextView remotesmartcardText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (remotesmartcardText1 != null) {
            int id2 = AppResources.id.remotesmartcard_text2;
            TextView remotesmartcardText2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (remotesmartcardText2 != null) {
                return new RemotesmartcardCustomrowBinding((LinearLayout) rootView, remotesmartcardCustomrow, remotesmartcardText1, remotesmartcardText2);
            }
            // Reassigning id makes the error below name text2 rather than text1 when only the
            // second lookup fails: text1 found and text2 absent gives a message ending in the
            // text2 resource name.
            id = id2;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
