/*
 * Binds seven day TextViews, the GridLayout that holds them and an error label into
 * SelectDayTableCompound, and clears them on unbind. Each day field takes the id of the same name.
 */
package com.c2c.digital.c2ctravel.ui;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.c2c.digital.c2ctravel.R;

import butterknife.internal.Utils;

public class SelectDayTableCompound_ViewBinding implements Unbinder {
	private SelectDayTableCompound target;

	@UiThread
	public SelectDayTableCompound_ViewBinding(SelectDayTableCompound target, View source) {
		this.target = target;

		// The lookups are independent, so their order here, with thursday before tuesday, has no
		// effect. Each one throws IllegalStateException naming the field if its id is missing or
		// of another class.
		target.monday = Utils.findRequiredViewAsType(source, R.id.monday, "field 'monday'", TextView.class);
		target.thursday = Utils.findRequiredViewAsType(source, R.id.thursday, "field 'thursday'", TextView.class);
		target.tuesday = Utils.findRequiredViewAsType(source, R.id.tuesday, "field 'tuesday'", TextView.class);
		target.wednesday = Utils.findRequiredViewAsType(source, R.id.wednesday, "field 'wednesday'", TextView.class);
		target.friday = Utils.findRequiredViewAsType(source, R.id.friday, "field 'friday'", TextView.class);
		target.saturday = Utils.findRequiredViewAsType(source, R.id.saturday, "field 'saturday'", TextView.class);
		target.sunday = Utils.findRequiredViewAsType(source, R.id.sunday, "field 'sunday'", TextView.class);
		target.gridLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'gridLayout'", GridLayout.class);
		// labelError is a required view like the days, so its id must be present in the layout.
		target.labelError = Utils.findRequiredViewAsType(source, R.id.label_error, "field 'labelError'", TextView.class);
	}

	@Override
	public void unbind() {
		SelectDayTableCompound target = this.target;
		// A second unbind throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.monday = null;
		target.thursday = null;
		target.tuesday = null;
		target.wednesday = null;
		target.friday = null;
		target.saturday = null;
		target.sunday = null;
		target.gridLayout = null;
		target.labelError = null;
	}
}
