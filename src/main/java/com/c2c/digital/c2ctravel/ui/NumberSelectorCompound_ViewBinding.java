/*
 * Binds NumberSelectorCompound's container, title, add and minus images and the value text, and
 * nulls them on unbind. Each lookup throws IllegalStateException if its id is missing from source
 * or the view has another class. unbind throws if called twice.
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

public class NumberSelectorCompound_ViewBinding implements Unbinder {
	private NumberSelectorCompound target;

	@UiThread
	public NumberSelectorCompound_ViewBinding(NumberSelectorCompound target, View source) {
		this.target = target;

		target.container = Utils.findRequiredViewAsType(source, R.id.number_selector_container, "field 'container'", ConstraintLayout.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.number_selector_title, "field 'title'", TextView.class);
		// add takes the id number_selector_add_image and remove takes number_selector_minus_image.
		// Field names and ids differ, so renaming a field means updating the assignment here.
		target.add = Utils.findRequiredViewAsType(source, R.id.number_selector_add_image, "field 'add'", ImageView.class);
		target.remove = Utils.findRequiredViewAsType(source, R.id.number_selector_minus_image, "field 'remove'", ImageView.class);
		target.description = Utils.findRequiredViewAsType(source, R.id.number_selector_text, "field 'description'", TextView.class);
	}

	@Override
	public void unbind() {
		NumberSelectorCompound target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.container = null;
		target.title = null;
		target.add = null;
		target.remove = null;
		target.description = null;
	}
}
