/*
 * Binds RowButtonCompound's container, a nested ImageButtonCompound for the selection, a result
 * text and an end image. unbind clears them and may run only once.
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

public class RowButtonCompound_ViewBinding implements Unbinder {
	private RowButtonCompound target;

	@UiThread
	public RowButtonCompound_ViewBinding(RowButtonCompound target, View source) {
		this.target = target;

		target.container = Utils.findRequiredViewAsType(source, R.id.compound_row_button_container, "field 'container'", ConstraintLayout.class);
		// The nested ImageButtonCompound is bound by ImageButtonCompound_ViewBinding, so this row
		// and that button each keep their own fields.
		target.selectionImageButton = Utils.findRequiredViewAsType(source, R.id.compound_row_button_selection, "field 'selectionImageButton'", ImageButtonCompound.class);
		target.result = Utils.findRequiredViewAsType(source, R.id.compound_row_button_result, "field 'result'", TextView.class);
		// In any of these lookups, a missing id or a wrong class throws IllegalStateException
		// naming the quoted field.
		target.endImage = Utils.findRequiredViewAsType(source, R.id.compound_row_button_end_image, "field 'endImage'", ImageView.class);
	}

	@Override
	public void unbind() {
		RowButtonCompound target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.container = null;
		target.selectionImageButton = null;
		target.result = null;
		target.endImage = null;
	}
}
