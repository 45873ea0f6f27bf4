/*
 * Binds eighteen views of a delivery-methods layout into fields of a DeliveryMethodsFragment and
 * clears them again. The constructor looks up each view by id inside the given root view, checks
 * its type and stores it on the fragment. unbind nulls the same fields in one pass. The
 * constructor must run first, and unbind may run only once per instance, because a second call
 * finds target already null and throws.
 */
package com.c2c.digital.c2ctravel.deliverymethods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

import butterknife.internal.Utils;

public class DeliveryMethodsFragment_ViewBinding implements Unbinder {
	/**
	 * The fragment whose fields are filled. It stays set until unbind, and a null value marks this
	 * binding as already cleared.
	 */
	private DeliveryMethodsFragment target;

	@UiThread
	public DeliveryMethodsFragment_ViewBinding(DeliveryMethodsFragment target, View source) {
		this.target = target;

		// Each lookup throws IllegalStateException if the id is absent from source or the view is
		// not of the given class, and the message names the quoted field. A layout that lacks any
		// one of these ids therefore fails here, not later with a null field.
		target.mAddSmartcardTextView = Utils.findRequiredViewAsType(source, R.id.tv_delivery_smartcard_add, "field 'mAddSmartcardTextView'", TextView.class);
		target.mAddNickSmartcardTextView = Utils.findRequiredViewAsType(source, R.id.tv_delivery_pickup_add_smartcard, "field 'mAddNickSmartcardTextView'", TextView.class);
		target.mAddPickupStationTextView = Utils.findRequiredViewAsType(source, R.id.tv_delivery_pickup_add, "field 'mAddPickupStationTextView'", TextView.class);
		target.mAddPickupStationNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_delivery_pickup_add_station, "field 'mAddPickupStationNameTextView'", TextView.class);
		target.mAddRoyalMailTextView = Utils.findRequiredViewAsType(source, R.id.tv_delivery_royal_mail_add, "field 'mAddRoyalMailTextView'", TextView.class);
		target.mAddRoyalMailAddressTextView = Utils.findRequiredViewAsType(source, R.id.tv_delivery_royal_mail_address, "field 'mAddRoyalMailAddressTextView'", TextView.class);
		target.mAddETicketTextView = Utils.findRequiredViewAsType(source, R.id.tv_delivery_eticket_add, "field 'mAddETicketTextView'", TextView.class);
		target.mTotalNumberOfPassengersTextView = Utils.findRequiredViewAsType(source, R.id.tv_passengers_number, "field 'mTotalNumberOfPassengersTextView'", TextView.class);
		// mDoneButton and mOrderSmartcardBtn are ButtonCompound views, whose own child views are
		// bound by ButtonCompound_ViewBinding.
		target.mDoneButton = Utils.findRequiredViewAsType(source, R.id.btn_delivery_done, "field 'mDoneButton'", ButtonCompound.class);
		target.mTvErrorDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_error_no_delivery_methods, "field 'mTvErrorDeliveryMethod'", TextView.class);
		target.mCardSmartcard = Utils.findRequiredViewAsType(source, R.id.cardSmartcardDelivery, "field 'mCardSmartcard'", CardView.class);
		target.mCardPickupStation = Utils.findRequiredViewAsType(source, R.id.cardStationDelivery, "field 'mCardPickupStation'", CardView.class);
		target.mCardRoyalMail = Utils.findRequiredViewAsType(source, R.id.cardRoyalDelivery, "field 'mCardRoyalMail'", CardView.class);
		target.mCardDeliverySelection = Utils.findRequiredViewAsType(source, R.id.delivery_selection_card, "field 'mCardDeliverySelection'", CardView.class);
		target.mCardeTicket = Utils.findRequiredViewAsType(source, R.id.card_eTicket_delivery, "field 'mCardeTicket'", CardView.class);
		target.mOrderSmartcardLayout = Utils.findRequiredViewAsType(source, R.id.delivery_methods_ordersmartcard_layout, "field 'mOrderSmartcardLayout'", ConstraintLayout.class);
		target.mOrderSmartcardBtn = Utils.findRequiredViewAsType(source, R.id.delivery_method_ordersmartcard_btn, "field 'mOrderSmartcardBtn'", ButtonCompound.class);
		target.labelITSOError = Utils.findRequiredViewAsType(source, R.id.label_error_itso_smartcard, "field 'labelITSOError'", TextView.class);
	}

	@Override
	public void unbind() {
		DeliveryMethodsFragment target = this.target;
		// Guards against a double release: the first call sets target to null below, so a second
		// call stops here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mAddSmartcardTextView = null;
		target.mAddNickSmartcardTextView = null;
		target.mAddPickupStationTextView = null;
		target.mAddPickupStationNameTextView = null;
		target.mAddRoyalMailTextView = null;
		target.mAddRoyalMailAddressTextView = null;
		target.mAddETicketTextView = null;
		target.mTotalNumberOfPassengersTextView = null;
		target.mDoneButton = null;
		target.mTvErrorDeliveryMethod = null;
		target.mCardSmartcard = null;
		target.mCardPickupStation = null;
		target.mCardRoyalMail = null;
		target.mCardDeliverySelection = null;
		target.mCardeTicket = null;
		target.mOrderSmartcardLayout = null;
		target.mOrderSmartcardBtn = null;
		target.labelITSOError = null;
	}
}
