/*
 * Binds the views of DropdownCompound: a RecyclerView grid, a show-more control and four
 * description TextViews. unbind clears them again. All six ids are required; a missing id or a
 * wrong class makes the lookup throw IllegalStateException naming the quoted field.
 */
package com.c2c.digital.c2ctravel.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.c2c.digital.c2ctravel.R;

import butterknife.internal.Utils;

public class DropdownCompound_ViewBinding implements Unbinder {
	private DropdownCompound target;

	@UiThread
	public DropdownCompound_ViewBinding(DropdownCompound target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.compound_dropdown_grid, "field 'recyclerView'", RecyclerView.class);
		// showMore is an ImageButtonCompound, whose own inner views are bound by
		// ImageButtonCompound_ViewBinding in this package.
		target.showMore = Utils.findRequiredViewAsType(source, R.id.compound_dropdown_show_more, "field 'showMore'", ImageButtonCompound.class);
		// Despite the optional in their names, all four description views are required lookups and
		// throw if their ids are absent from source.
		target.optionalDescription = Utils.findRequiredViewAsType(source, R.id.compound_dropdown_optional_description, "field 'optionalDescription'", TextView.class);
		target.optionalDescription2 = Utils.findRequiredViewAsType(source, R.id.compound_dropdown_optional_description2, "field 'optionalDescription2'", TextView.class);
		target.optionalDescription3 = Utils.findRequiredViewAsType(source, R.id.compound_dropdown_optional_description3, "field 'optionalDescription3'", TextView.class);
		target.optionalDescription4 = Utils.findRequiredViewAsType(source, R.id.compound_dropdown_optional_description4, "field 'optionalDescription4'", TextView.class);
	}

	@Override
	public void unbind() {
		DropdownCompound target = this.target;
		// unbind may run only once, because the first call nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.showMore = null;
		target.optionalDescription = null;
		target.optionalDescription2 = null;
		target.optionalDescription3 = null;
		target.optionalDescription4 = null;
	}
}
