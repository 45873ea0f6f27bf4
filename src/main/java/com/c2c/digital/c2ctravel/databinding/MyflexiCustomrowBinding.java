/*
 * Turns the MyFlexi row layout into one object holding typed references to its views. inflate
 * builds the view tree and passes its root to bind. bind looks up eleven child views by id in a
 * fixed order and either returns a binding with all of them or throws, naming the first id that
 * was missing. References are final and set once in the private constructor. Callers either
 * inflate the layout through this class or call bind on a root already inflated from the same
 * layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;

/**
 * The root is a ConstraintLayout, and the CardView field further down is a separate child found
 * below it.
 */
public final class MyflexiCustomrowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's ButtonCompound, so the view under this id must be that class or a
     * subclass of it, or the assignment in bind fails.
     */
    @NonNull
    public final ButtonCompound btnTicketDetails;

    /**
     * This field and laterBookingsButton are both ImageButtonCompound and are looked up under
     * separate ids, so each must be present in the layout.
     */
    @NonNull
    public final ImageButtonCompound earlierBookingsButton;

    @NonNull
    public final ImageButtonCompound laterBookingsButton;

    @NonNull
    public final LinearLayout myFlexiClickableContainer;

    @NonNull
    public final TextView myFlexiFromTo;

    @NonNull
    public final TextView myFlexiNickname;

    @NonNull
    public final TextView myFlexiNicknameLabel;

    @NonNull
    public final TextView myFlexiPassesRemaining;

    @NonNull
    public final TextView myFlexiPassesRemainingLabel;

    @NonNull
    public final TextView myFlexiTextView;

    /**
     * Found by lookup below the root rather than taken from it, so this card and getRoot are
     * different views.
     */
    @NonNull
    public final CardView myflexiCustomRow;

    @NonNull
    public static MyflexiCustomrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyflexiCustomrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // parent only supplies layout parameters for the root; attaching is done below, so the
        // inflater returns the new root itself, not the parent, and bind can search it.
        View root = inflater.inflate(AppResources.layout.myflexi_customrow, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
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

    private MyflexiCustomrowBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonCompound btnTicketDetails,
                                    @NonNull ImageButtonCompound earlierBookingsButton,
                                    @NonNull ImageButtonCompound laterBookingsButton,
                                    @NonNull LinearLayout myFlexiClickableContainer,
                                    @NonNull TextView myFlexiFromTo, @NonNull TextView myFlexiNickname,
                                    @NonNull TextView myFlexiNicknameLabel,
                                    @NonNull TextView myFlexiPassesRemaining,
                                    @NonNull TextView myFlexiPassesRemainingLabel,
                                    @NonNull TextView myFlexiTextView, @NonNull CardView myflexiCustomRow) {
        this.rootView = rootView;
        this.btnTicketDetails = btnTicketDetails;
        this.earlierBookingsButton = earlierBookingsButton;
        this.laterBookingsButton = laterBookingsButton;
        this.myFlexiClickableContainer = myFlexiClickableContainer;
        this.myFlexiFromTo = myFlexiFromTo;
        this.myFlexiNickname = myFlexiNickname;
        this.myFlexiNicknameLabel = myFlexiNicknameLabel;
        this.myFlexiPassesRemaining = myFlexiPassesRemaining;
        this.myFlexiPassesRemainingLabel = myFlexiPassesRemainingLabel;
        this.myFlexiTextView = myFlexiTextView;
        this.myflexiCustomRow = myflexiCustomRow;
    }

    @NonNull
    public static MyflexiCustomrowBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups run in field order; a missing view breaks out at once, so only the first absent
        // id is reported and the later ones are not searched.
        missingId: {
            id = AppResources.id.btn_ticket_details;
            ButtonCompound btnTicketDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnTicketDetails == null) {
                break missingId;
            }

            id = AppResources.id.earlier_bookings_button;
            ImageButtonCompound earlierBookingsButton = ViewBindings.findChildViewById(rootView, id);
            if (earlierBookingsButton == null) {
                break missingId;
            }

            id = AppResources.id.later_bookings_button;
            ImageButtonCompound laterBookingsButton = ViewBindings.findChildViewById(rootView, id);
            if (laterBookingsButton == null) {
                break missingId;
            }

            id = AppResources.id.myFlexiClickableContainer;
            LinearLayout myFlexiClickableContainer = ViewBindings.findChildViewById(rootView, id);
            if (myFlexiClickableContainer == null) {
                break missingId;
            }

            id = AppResources.id.myFlexiFromTo;
            TextView myFlexiFromTo = ViewBindings.findChildViewById(rootView, id);
            if (myFlexiFromTo == null) {
                break missingId;
            }

            id = AppResources.id.myFlexiNickname;
            TextView myFlexiNickname = ViewBindings.findChildViewById(rootView, id);
            if (myFlexiNickname == null) {
                break missingId;
            }

            // The resource id keeps the underscore in _label while the field name drops it;
            // renaming the id in the layout means changing this line as well.
            id = AppResources.id.myFlexiNickname_label;
            TextView myFlexiNicknameLabel = ViewBindings.findChildViewById(rootView, id);
            if (myFlexiNicknameLabel == null) {
                break missingId;
            }

            id = AppResources.id.myFlexiPassesRemaining;
            TextView myFlexiPassesRemaining = ViewBindings.findChildViewById(rootView, id);
            if (myFlexiPassesRemaining == null) {
                break missingId;
            }

            id = AppResources.id.myFlexiPassesRemaining_label;
            TextView myFlexiPassesRemainingLabel = ViewBindings.findChildViewById(rootView, id);
            if (myFlexiPassesRemainingLabel == null) {
                break missingId;
            }

            id = AppResources.id.myFlexiTextView;
            TextView myFlexiTextView = ViewBindings.findChildViewById(rootView, id);
            if (myFlexiTextView == null) {
                break missingId;
            }

            id = AppResources.id.myflexiCustomRow;
            CardView myflexiCustomRow = ViewBindings.findChildViewById(rootView, id);
            if (myflexiCustomRow == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException
            // even when all eleven children were found.
            return new MyflexiCustomrowBinding((ConstraintLayout) rootView, btnTicketDetails, earlierBookingsButton,
                    laterBookingsButton, myFlexiClickableContainer, myFlexiFromTo, myFlexiNickname,
                    myFlexiNicknameLabel, myFlexiPassesRemaining, myFlexiPassesRemainingLabel, myFlexiTextView,
                    myflexiCustomRow);
        }
        // For example, if later_bookings_button is absent, the two lookups before it succeed, id
        // is left on its id, and the message ends in :id/later_bookings_button.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of null means a returned binding always has every view
        // set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
