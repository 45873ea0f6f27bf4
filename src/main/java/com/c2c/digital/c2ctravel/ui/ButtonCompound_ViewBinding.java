/*
 * Binds the four child views of ButtonCompound: two ConstraintLayouts, a CardView and the TextView
 * that shows the button text. unbind nulls them again. The constructor expects source to contain
 * all four ids and throws IllegalStateException naming the field if one is missing or of another
 * class.
 */
package com.c2c.digital.c2ctravel.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.c2c.digital.c2ctravel.R;

import butterknife.internal.Utils;

public class ButtonCompound_ViewBinding implements Unbinder {
	private ButtonCompound target;

	@UiThread
	public ButtonCompound_ViewBinding(ButtonCompound target, View source) {
		this.target = target;

		target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.compound_button_constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
		target.container = Utils.findRequiredViewAsType(source, R.id.compound_button_container, "field 'container'", ConstraintLayout.class);
		target.cardView = Utils.findRequiredViewAsType(source, R.id.compound_button_cardview, "field 'cardView'", CardView.class);
		target.button = Utils.findRequiredViewAsType(source, R.id.compound_button_button, "field 'button'", TextView.class);
	}

	@Override
	public void unbind() {
		ButtonCompound target = this.target;
		// A second unbind throws here, since the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.constraintLayout = null;
		target.container = null;
		target.cardView = null;
		target.button = null;
	}
}
