/*
 * Binds the assistance dialog layout, rooted in a CardView, to typed fields for its title,
 * message, button row and two ButtonCompound buttons. The inflate overloads lead to bind, which
 * looks up five children in a fixed order. It throws a NullPointerException naming the first one
 * absent, so every public field of a built instance is non-null. Each lookup searches all
 * descendants of the root, so the buttons are found wherever they sit under it.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

public final class FragmentAssistanceDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView assistanceDialogMessageTv;

    @NonNull
    public final TextView assistanceDialogTitle;

    /**
     * Holds the button row. negativeButton and positiveButton are looked up from the root
     * separately, so bind does not require them to be children of this layout.
     */
    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final ButtonCompound negativeButton;

    @NonNull
    public final ButtonCompound positiveButton;

    @NonNull
    public static FragmentAssistanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssistanceDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only provides layout parameters; when
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_assistance_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAssistanceDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Lookups stop at the first null. If assistance_dialog_title is missing, the message view
        // is found first, the title lookup fails with id set to R.id.assistance_dialog_title, and
        // buttons and both button views are never searched.
        missingId: {
            id = R.id.assistance_dialog_message_tv;
            TextView assistanceDialogMessageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (assistanceDialogMessageTv == null) {
                break missingId;
            }

            id = R.id.assistance_dialog_title;
            TextView assistanceDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (assistanceDialogTitle == null) {
                break missingId;
            }

            id = R.id.buttons;
            LinearLayout buttons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }

            id = R.id.negative_button;
            ButtonCompound negativeButton = (ButtonCompound) ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positive_button;
            ButtonCompound positiveButton = (ButtonCompound) ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            // The root must be a CardView, or this cast throws ClassCastException after all five
            // children were found.
            return new FragmentAssistanceDialogBinding((CardView) rootView, assistanceDialogMessageTv,
                    assistanceDialogTitle, buttons, negativeButton, positiveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind with every view already resolved.
     */
    private FragmentAssistanceDialogBinding(@NonNull CardView rootView,
            @NonNull TextView assistanceDialogMessageTv, @NonNull TextView assistanceDialogTitle,
            @NonNull LinearLayout buttons, @NonNull ButtonCompound negativeButton,
            @NonNull ButtonCompound positiveButton) {
        this.rootView = rootView;
        this.assistanceDialogMessageTv = assistanceDialogMessageTv;
        this.assistanceDialogTitle = assistanceDialogTitle;
        this.buttons = buttons;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }
}
