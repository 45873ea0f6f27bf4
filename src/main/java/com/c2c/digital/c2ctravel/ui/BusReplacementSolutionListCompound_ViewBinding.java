/*
 * Binds the container, label and icon views of a bus replacement list row into a
 * BusReplacementSolutionListCompound, and clears them once on unbind.
 */
package com.c2c.digital.c2ctravel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.c2c.digital.c2ctravel.R;

import butterknife.internal.Utils;

public class BusReplacementSolutionListCompound_ViewBinding implements Unbinder {
	private BusReplacementSolutionListCompound target;

	@UiThread
	public BusReplacementSolutionListCompound_ViewBinding(BusReplacementSolutionListCompound target, View source) {
		this.target = target;

		target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
		target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
		// The field icon is filled from the id imageView. Field names and ids need not match; only
		// the id within source counts.
		target.icon = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'icon'", ImageView.class);
	}

	@Override
	public void unbind() {
		BusReplacementSolutionListCompound target = this.target;
		// target is set to null below, so calling unbind twice throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.container = null;
		target.label = null;
		target.icon = null;
	}
}
