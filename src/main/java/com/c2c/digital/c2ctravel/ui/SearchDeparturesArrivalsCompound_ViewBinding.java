/*
 * Binds SearchDeparturesArrivalsCompound's from and to fields, their error labels, the swap button
 * and the clear-destination button, and nulls them on unbind. It uses the same ids as
 * SearchSolutionCompound_ViewBinding plus delete_to_location, so a layout for this compound must
 * also contain that extra id.
 */
package com.c2c.digital.c2ctravel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.c2c.digital.c2ctravel.R;

import butterknife.internal.Utils;

public class SearchDeparturesArrivalsCompound_ViewBinding implements Unbinder {
	private SearchDeparturesArrivalsCompound target;

	@UiThread
	public SearchDeparturesArrivalsCompound_ViewBinding(SearchDeparturesArrivalsCompound target, View source) {
		this.target = target;

		// Each lookup throws IllegalStateException naming the field if its id is missing or the
		// view is not the TextView or ImageView given.
		target.mTextViewFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'mTextViewFrom'", TextView.class);
		target.mTextViewTo = Utils.findRequiredViewAsType(source, R.id.tvTo, "field 'mTextViewTo'", TextView.class);
		target.mTextViewFromError = Utils.findRequiredViewAsType(source, R.id.tvFromError, "field 'mTextViewFromError'", TextView.class);
		target.mTextViewToError = Utils.findRequiredViewAsType(source, R.id.tvToError, "field 'mTextViewToError'", TextView.class);
		target.mInvertOriginDestination = Utils.findRequiredViewAsType(source, R.id.change_origin_destination, "field 'mInvertOriginDestination'", ImageView.class);
		target.mDeleteToLocation = Utils.findRequiredViewAsType(source, R.id.delete_to_location, "field 'mDeleteToLocation'", ImageView.class);
	}

	@Override
	public void unbind() {
		SearchDeparturesArrivalsCompound target = this.target;
		// A second call throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTextViewFrom = null;
		target.mTextViewTo = null;
		target.mTextViewFromError = null;
		target.mTextViewToError = null;
		target.mInvertOriginDestination = null;
		target.mDeleteToLocation = null;
	}
}
