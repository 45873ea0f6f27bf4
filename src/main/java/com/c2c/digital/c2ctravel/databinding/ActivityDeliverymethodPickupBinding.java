/*
 * Binds the pickup delivery-method layout and keeps typed references to twenty-eight views under a
 * ConstraintLayout root, so screen code can reach them without repeated lookups. Both inflate
 * overloads turn the layout resource into a view tree and hand its root to bind. bind finds each
 * required view by id in a fixed order and builds the binding only when all are present. If any
 * view is missing, binding stops with a NullPointerException naming that view's resource, so a
 * layout edit that drops or renames an id fails at the first bind rather than later at use.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class ActivityDeliverymethodPickupBinding implements ViewBinding {
    // Root of the inflated tree: the view passed to bind, cast to ConstraintLayout, and the value
    // getRoot returns for an activity or parent to display.
    @NonNull
    private final ConstraintLayout rootView;

    // Every public field below is final and set once by the private constructor. bind calls that
    // constructor only after each lookup returned non-null, so none of these fields is null on a
    // built binding.
    @NonNull
    public final ButtonCompound btnPickupDone;

    @NonNull
    public final TextView errorPhotocardIdPickup;

    @NonNull
    public final EditText etPickup1;

    @NonNull
    public final TextView etPickup1Error;

    @NonNull
    public final EditText etPickup2;

    @NonNull
    public final TextView etPickup2Error;

    @NonNull
    public final EditText etPickupPostCode;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView labelStation;

    // The only checkable view bound here; like every other field it must exist in the layout for
    // bind to succeed.
    @NonNull
    public final CheckBox nonUkResident;

    @NonNull
    public final EditText photocardIdEditTextPickup;

    @NonNull
    public final ConstraintLayout photocardIdLayoutPickup;

    @NonNull
    public final TextView photocardIdMaxLengthErrorPickup;

    @NonNull
    public final TextView photocardIdTitlePickup;

    @NonNull
    public final CardView smartcardAddNumberContainer;

    @NonNull
    public final ConstraintLayout spinnerLayout;

    @NonNull
    public final Spinner spnPickup1;

    @NonNull
    public final CardView spnPickupContainer;

    // A ScrollView nested below the ConstraintLayout root; bind finds it by id like the other
    // children rather than taking it from the root.
    @NonNull
    public final ScrollView svDeliveryMethodPickUp;

    @NonNull
    public final TextView tvPickup1;

    @NonNull
    public final TextView tvPickup2;

    @NonNull
    public final TextView tvPickup3;

    // Bound to the id tv_pickup_3, while tvPickup3 above is bound to the id tvPickup3. The two ids
    // differ only in spelling, and the trailing 1 keeps the field names distinct.
    @NonNull
    public final TextView tvPickup31;

    @NonNull
    public final TextView tvPickup4;

    @NonNull
    public final TextView tvPickupPostCode;

    @NonNull
    public final TextView tvPostCodeError;

    @NonNull
    public final TextView tvSearchStation;

    @NonNull
    public final TextView tvSearchStationError;

    // Private, so a binding is created only through bind, which has checked that every argument
    // was found. Arguments arrive in the same order as the field declarations.
    private ActivityDeliverymethodPickupBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonCompound btnPickupDone, @NonNull TextView errorPhotocardIdPickup, @NonNull EditText etPickup1, @NonNull TextView etPickup1Error, @NonNull EditText etPickup2, @NonNull TextView etPickup2Error, @NonNull EditText etPickupPostCode, @NonNull ImageView imageView2, @NonNull TextView labelStation, @NonNull CheckBox nonUkResident, @NonNull EditText photocardIdEditTextPickup, @NonNull ConstraintLayout photocardIdLayoutPickup, @NonNull TextView photocardIdMaxLengthErrorPickup, @NonNull TextView photocardIdTitlePickup, @NonNull CardView smartcardAddNumberContainer, @NonNull ConstraintLayout spinnerLayout, @NonNull Spinner spnPickup1, @NonNull CardView spnPickupContainer, @NonNull ScrollView svDeliveryMethodPickUp, @NonNull TextView tvPickup1, @NonNull TextView tvPickup2, @NonNull TextView tvPickup3, @NonNull TextView tvPickup31, @NonNull TextView tvPickup4, @NonNull TextView tvPickupPostCode, @NonNull TextView tvPostCodeError, @NonNull TextView tvSearchStation, @NonNull TextView tvSearchStationError) {
        this.rootView = rootView;
        this.btnPickupDone = btnPickupDone;
        this.errorPhotocardIdPickup = errorPhotocardIdPickup;
        this.etPickup1 = etPickup1;
        this.etPickup1Error = etPickup1Error;
        this.etPickup2 = etPickup2;
        this.etPickup2Error = etPickup2Error;
        this.etPickupPostCode = etPickupPostCode;
        this.imageView2 = imageView2;
        this.labelStation = labelStation;
        this.nonUkResident = nonUkResident;
        this.photocardIdEditTextPickup = photocardIdEditTextPickup;
        this.photocardIdLayoutPickup = photocardIdLayoutPickup;
        this.photocardIdMaxLengthErrorPickup = photocardIdMaxLengthErrorPickup;
        this.photocardIdTitlePickup = photocardIdTitlePickup;
        this.smartcardAddNumberContainer = smartcardAddNumberContainer;
        this.spinnerLayout = spinnerLayout;
        this.spnPickup1 = spnPickup1;
        this.spnPickupContainer = spnPickupContainer;
        this.svDeliveryMethodPickUp = svDeliveryMethodPickUp;
        this.tvPickup1 = tvPickup1;
        this.tvPickup2 = tvPickup2;
        this.tvPickup3 = tvPickup3;
        this.tvPickup31 = tvPickup31;
        this.tvPickup4 = tvPickup4;
        this.tvPickupPostCode = tvPickupPostCode;
        this.tvPostCodeError = tvPostCodeError;
        this.tvSearchStation = tvSearchStation;
        this.tvSearchStationError = tvSearchStationError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind was given, so an activity can pass it to
        // setContentView after inflating.
        return rootView;
    }

    @NonNull
    public static ActivityDeliverymethodPickupBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters for the
        // root, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliverymethodPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. parent is passed only so the inflater can create
        // matching layout parameters for the root, and the addView below does the attaching, so
        // bind always receives the layout's own root rather than parent.
        View root = inflater.inflate(AppResources.layout.activity_deliverymethod_pickup, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null. The root
            // is added before bind runs, so a failed bind leaves it attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliverymethodPickupBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        // Each step stores the next id before looking it up, so after a failed lookup id still
        // holds that view's id. The checks run in field order and stop at the first gap.
        missingId: {
            id = AppResources.id.btnPickupDone;
            // findChildViewById searches the views below rootView and returns null when no view
            // has that id. The target type comes from the variable, so a view of the wrong class
            // fails with ClassCastException rather than the missing-view error.
            ButtonCompound btnPickupDone = ViewBindings.findChildViewById(rootView, id);
            if (btnPickupDone == null) {
                break missingId;
            }

            id = AppResources.id.error_photocard_id_pickup;
            TextView errorPhotocardIdPickup = ViewBindings.findChildViewById(rootView, id);
            if (errorPhotocardIdPickup == null) {
                break missingId;
            }

            id = AppResources.id.etPickup1;
            EditText etPickup1 = ViewBindings.findChildViewById(rootView, id);
            if (etPickup1 == null) {
                break missingId;
            }

            id = AppResources.id.etPickup1Error;
            TextView etPickup1Error = ViewBindings.findChildViewById(rootView, id);
            if (etPickup1Error == null) {
                break missingId;
            }

            id = AppResources.id.etPickup2;
            EditText etPickup2 = ViewBindings.findChildViewById(rootView, id);
            if (etPickup2 == null) {
                break missingId;
            }

            id = AppResources.id.etPickup2Error;
            TextView etPickup2Error = ViewBindings.findChildViewById(rootView, id);
            if (etPickup2Error == null) {
                break missingId;
            }

            id = AppResources.id.etPickupPostCode;
            EditText etPickupPostCode = ViewBindings.findChildViewById(rootView, id);
            if (etPickupPostCode == null) {
                break missingId;
            }

            // For example, if the layout lacks imageView2, the seven lookups above succeed, id is
            // set to AppResources.id.imageView2, this test breaks out, and the error reports that
            // resource name. Later views are never looked up.
            id = AppResources.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = AppResources.id.label_station;
            TextView labelStation = ViewBindings.findChildViewById(rootView, id);
            if (labelStation == null) {
                break missingId;
            }

            id = AppResources.id.non_uk_resident;
            CheckBox nonUkResident = ViewBindings.findChildViewById(rootView, id);
            if (nonUkResident == null) {
                break missingId;
            }

            id = AppResources.id.photocard_id_edit_text_pickup;
            EditText photocardIdEditTextPickup = ViewBindings.findChildViewById(rootView, id);
            if (photocardIdEditTextPickup == null) {
                break missingId;
            }

            id = AppResources.id.photocard_id_layout_pickup;
            ConstraintLayout photocardIdLayoutPickup = ViewBindings.findChildViewById(rootView, id);
            if (photocardIdLayoutPickup == null) {
                break missingId;
            }

            id = AppResources.id.photocard_id_max_length_error_pickup;
            TextView photocardIdMaxLengthErrorPickup = ViewBindings.findChildViewById(rootView, id);
            if (photocardIdMaxLengthErrorPickup == null) {
                break missingId;
            }

            id = AppResources.id.photocard_id_title_pickup;
            TextView photocardIdTitlePickup = ViewBindings.findChildViewById(rootView, id);
            if (photocardIdTitlePickup == null) {
                break missingId;
            }

            id = AppResources.id.smartcard_add_number_container;
            CardView smartcardAddNumberContainer = ViewBindings.findChildViewById(rootView, id);
            if (smartcardAddNumberContainer == null) {
                break missingId;
            }

            id = AppResources.id.spinner_layout;
            ConstraintLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLayout == null) {
                break missingId;
            }

            id = AppResources.id.spnPickup1;
            Spinner spnPickup1 = ViewBindings.findChildViewById(rootView, id);
            if (spnPickup1 == null) {
                break missingId;
            }

            id = AppResources.id.spnPickupContainer;
            CardView spnPickupContainer = ViewBindings.findChildViewById(rootView, id);
            if (spnPickupContainer == null) {
                break missingId;
            }

            id = AppResources.id.sv_delivery_method_pick_up;
            ScrollView svDeliveryMethodPickUp = ViewBindings.findChildViewById(rootView, id);
            if (svDeliveryMethodPickUp == null) {
                break missingId;
            }

            id = AppResources.id.tv_pickup_1;
            TextView tvPickup1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPickup1 == null) {
                break missingId;
            }

            id = AppResources.id.tv_pickup_2;
            TextView tvPickup2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPickup2 == null) {
                break missingId;
            }

            id = AppResources.id.tvPickup3;
            TextView tvPickup3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPickup3 == null) {
                break missingId;
            }

            // A separate id from tvPickup3 above; both lookups must succeed, so the layout must
            // define both ids.
            id = AppResources.id.tv_pickup_3;
            TextView tvPickup31 = ViewBindings.findChildViewById(rootView, id);
            if (tvPickup31 == null) {
                break missingId;
            }

            id = AppResources.id.tvPickup4;
            TextView tvPickup4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPickup4 == null) {
                break missingId;
            }

            id = AppResources.id.tvPickupPostCode;
            TextView tvPickupPostCode = ViewBindings.findChildViewById(rootView, id);
            if (tvPickupPostCode == null) {
                break missingId;
            }

            id = AppResources.id.tv_post_code_error;
            TextView tvPostCodeError = ViewBindings.findChildViewById(rootView, id);
            if (tvPostCodeError == null) {
                break missingId;
            }

            id = AppResources.id.tv_search_station;
            TextView tvSearchStation = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchStation == null) {
                break missingId;
            }

            id = AppResources.id.tv_search_station_error;
            TextView tvSearchStationError = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchStationError == null) {
                break missingId;
            }

            // Reached only after all twenty-eight lookups succeed. The root itself is cast, not
            // looked up, so a root of another type throws ClassCastException here even though
            // every child was found.
            return new ActivityDeliverymethodPickupBinding((ConstraintLayout) rootView, btnPickupDone, errorPhotocardIdPickup, etPickup1, etPickup1Error, etPickup2, etPickup2Error, etPickupPostCode, imageView2, labelStation, nonUkResident, photocardIdEditTextPickup, photocardIdLayoutPickup, photocardIdMaxLengthErrorPickup, photocardIdTitlePickup, smartcardAddNumberContainer, spinnerLayout, spnPickup1, spnPickupContainer, svDeliveryMethodPickUp, tvPickup1, tvPickup2, tvPickup3, tvPickup31, tvPickup4, tvPickupPostCode, tvPostCodeError, tvSearchStation, tvSearchStationError);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // it throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The unchecked exception escapes bind, and inflate passes it on unchanged to its caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
