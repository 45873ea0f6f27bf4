/*
 * Binds an image and a label of FacilitiesCompound from the ids img and label, and nulls both on
 * unbind, which throws if called a second time.
 */
package com.c2c.digital.c2ctravel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.c2c.digital.c2ctravel.R;

import butterknife.internal.Utils;

public class FacilitiesCompound_ViewBinding implements Unbinder {
	private FacilitiesCompound target;

	@UiThread
	public FacilitiesCompound_ViewBinding(FacilitiesCompound target, View source) {
		this.target = target;

		// The field imgFacility comes from the id img. A missing id or a view that is not an
		// ImageView throws IllegalStateException.
		target.imgFacility = Utils.findRequiredViewAsType(source, R.id.img, "field 'imgFacility'", ImageView.class);
		target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
	}

	@Override
	public void unbind() {
		FacilitiesCompound target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imgFacility = null;
		target.label = null;
	}
}
