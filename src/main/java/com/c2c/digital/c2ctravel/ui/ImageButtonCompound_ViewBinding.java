/*
 * Binds ImageButtonCompound's container, its text view and the images at its start and end, and
 * clears them on unbind. The constructor needs all four ids inside source, and unbind may run only
 * once.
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

public class ImageButtonCompound_ViewBinding implements Unbinder {
	private ImageButtonCompound target;

	@UiThread
	public ImageButtonCompound_ViewBinding(ImageButtonCompound target, View source) {
		this.target = target;

		target.container = Utils.findRequiredViewAsType(source, R.id.compound_image_button_container, "field 'container'", ConstraintLayout.class);
		// The id ends in button, but the field is a TextView. The lookup only checks that the view
		// is a TextView, so subclasses also pass.
		target.textView = Utils.findRequiredViewAsType(source, R.id.compound_image_button_button, "field 'textView'", TextView.class);
		target.startImage = Utils.findRequiredViewAsType(source, R.id.compound_image_button_imageview_start, "field 'startImage'", ImageView.class);
		target.endImage = Utils.findRequiredViewAsType(source, R.id.compound_image_button_imageview_end, "field 'endImage'", ImageView.class);
	}

	@Override
	public void unbind() {
		ImageButtonCompound target = this.target;
		// Throws on a second call, since the first call nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.container = null;
		target.textView = null;
		target.startImage = null;
		target.endImage = null;
	}
}
