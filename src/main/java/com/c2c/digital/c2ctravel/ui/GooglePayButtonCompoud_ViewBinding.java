/*
 * Binds the single LinearLayout container of GooglePayButtonCompoud and nulls it on unbind.
 */
package com.c2c.digital.c2ctravel.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.c2c.digital.c2ctravel.R;

import butterknife.internal.Utils;

public class GooglePayButtonCompoud_ViewBinding implements Unbinder {
	private GooglePayButtonCompoud target;

	@UiThread
	public GooglePayButtonCompoud_ViewBinding(GooglePayButtonCompoud target, View source) {
		this.target = target;

		// Throws IllegalStateException naming 'container' if the id is missing or the view is not
		// a LinearLayout.
		target.container = Utils.findRequiredViewAsType(source, R.id.compound_google_pay_container, "field 'container'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		GooglePayButtonCompoud target = this.target;
		// target is set to null below, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.container = null;
	}
}
