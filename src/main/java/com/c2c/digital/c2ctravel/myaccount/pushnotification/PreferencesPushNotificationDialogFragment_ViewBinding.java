/*
 * Binds the views of a push-notification preferences dialog into a
 * PreferencesPushNotificationDialogFragment and wires up its done button. The constructor stores
 * thirteen typed views plus the done button on the fragment, and sets a click listener that calls
 * the fragment's validateData(). unbind nulls those fields and removes that listener through the
 * button reference kept in btnDoneView. It may run only once per instance.
 */
package com.c2c.digital.c2ctravel.myaccount.pushnotification;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.SearchSolutionCompound;
import com.c2c.digital.c2ctravel.ui.SelectDayTableCompound;
import com.c2c.digital.c2ctravel.ui.SwitchCompound;
import com.c2c.digital.c2ctravel.ui.TimeSelectorCompound;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreferencesPushNotificationDialogFragment_ViewBinding implements Unbinder {
	private PreferencesPushNotificationDialogFragment target;

	/**
	 * Kept only so that unbind can detach the click listener after the fragment's btnDone field
	 * has been nulled.
	 */
	private View btnDoneView;

	@UiThread
	public PreferencesPushNotificationDialogFragment_ViewBinding(final PreferencesPushNotificationDialogFragment target, View source) {
		this.target = target;

		// Eight SwitchCompound toggles follow. Each lookup throws IllegalStateException naming the
		// quoted field if the id is missing or the view has another class.
		target.switchSendPush = Utils.findRequiredViewAsType(source, R.id.switch_send_push, "field 'switchSendPush'", SwitchCompound.class);
		target.switchImportantPush = Utils.findRequiredViewAsType(source, R.id.switch_important_push, "field 'switchImportantPush'", SwitchCompound.class);
		target.switchDailyPush = Utils.findRequiredViewAsType(source, R.id.switch_daily_push, "field 'switchDailyPush'", SwitchCompound.class);
		target.switchCustomJourneyPush = Utils.findRequiredViewAsType(source, R.id.switch_costum_journey_push, "field 'switchCustomJourneyPush'", SwitchCompound.class);
		target.switchDisruptionPush = Utils.findRequiredViewAsType(source, R.id.switch_disruption_push, "field 'switchDisruptionPush'", SwitchCompound.class);
		target.switchStationInfoPush = Utils.findRequiredViewAsType(source, R.id.switch_station_info_push, "field 'switchStationInfoPush'", SwitchCompound.class);
		target.switchTicketReminderPush = Utils.findRequiredViewAsType(source, R.id.switch_ticket_reminder_push, "field 'switchTicketReminderPush'", SwitchCompound.class);
		target.switchTicketExpiryPush = Utils.findRequiredViewAsType(source, R.id.switch_ticket_expiry_push, "field 'switchTicketExpiryPush'", SwitchCompound.class);
		target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
		target.dayTableCompound = Utils.findRequiredViewAsType(source, R.id.day_table_compound, "field 'dayTableCompound'", SelectDayTableCompound.class);
		target.searchSolutionCompound = Utils.findRequiredViewAsType(source, R.id.origin_dest_compound, "field 'searchSolutionCompound'", SearchSolutionCompound.class);
		target.timeSelectorCompound = Utils.findRequiredViewAsType(source, R.id.time_selector_compound, "field 'timeSelectorCompound'", TimeSelectorCompound.class);
		target.labelSendUpdates = Utils.findRequiredViewAsType(source, R.id.label_send_updates, "field 'labelSendUpdates'", TextView.class);
		// The done button is both bound to a field and wired to validateData()
		View view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'validateData'");
		// The view is looked up once and then cast, so the field and the listener refer to the
		// same button. castView throws if the view is not a ButtonCompound.
		target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", ButtonCompound.class);
		btnDoneView = view;
		// DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself
		// after the previous one, so a quick double tap does not call validateData twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View source) {
				// The listener holds the final target parameter, not this.target, so it would
				// still reach the fragment after unbind if it were not removed there.
				target.validateData();
			}
		});
	}

	@Override
	public void unbind() {
		PreferencesPushNotificationDialogFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.switchSendPush = null;
		target.switchImportantPush = null;
		target.switchDailyPush = null;
		target.switchCustomJourneyPush = null;
		target.switchDisruptionPush = null;
		target.switchStationInfoPush = null;
		target.switchTicketReminderPush = null;
		target.switchTicketExpiryPush = null;
		target.container = null;
		target.dayTableCompound = null;
		target.searchSolutionCompound = null;
		target.timeSelectorCompound = null;
		target.labelSendUpdates = null;
		target.btnDone = null;

		// Removing the listener stops validateData from being called on a fragment whose view
		// fields are now null.
		btnDoneView.setOnClickListener(null);
		btnDoneView = null;
	}
}
