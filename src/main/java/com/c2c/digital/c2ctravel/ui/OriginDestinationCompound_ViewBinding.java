/*
 * Binds OriginDestinationCompound's layout, the origin and destination text views and the arrow
 * image, and nulls them once on unbind.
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

public class OriginDestinationCompound_ViewBinding implements Unbinder {
	private OriginDestinationCompound target;

	@UiThread
	public OriginDestinationCompound_ViewBinding(OriginDestinationCompound target, View source) {
		this.target = target;

		// container comes from compound_origin_destination_layout. A missing id or a wrong class
		// throws IllegalStateException naming the field.
		target.container = Utils.findRequiredViewAsType(source, R.id.compound_origin_destination_layout, "field 'container'", ConstraintLayout.class);
		target.mOrigin = Utils.findRequiredViewAsType(source, R.id.compound_origin_tv, "field 'mOrigin'", TextView.class);
		target.mDestination = Utils.findRequiredViewAsType(source, R.id.compound_destination_tv, "field 'mDestination'", TextView.class);
		// The generic id arrow is searched only within source, so a view with that id outside this
		// compound is not picked up.
		target.mArrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'mArrow'", ImageView.class);
	}

	@Override
	public void unbind() {
		OriginDestinationCompound target = this.target;
		// A second unbind throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.container = null;
		target.mOrigin = null;
		target.mDestination = null;
		target.mArrow = null;
	}
}
