/*
 * Binds SearchSolutionCompound's from and to text views, their error labels and the swap-direction
 * image, and nulls them on unbind. It needs five ids: the same as
 * SearchDeparturesArrivalsCompound_ViewBinding, without delete_to_location.
 */
package com.c2c.digital.c2ctravel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.c2c.digital.c2ctravel.R;

import butterknife.internal.Utils;

public class SearchSolutionCompound_ViewBinding implements Unbinder {
	private SearchSolutionCompound target;

	@UiThread
	public SearchSolutionCompound_ViewBinding(SearchSolutionCompound target, View source) {
		this.target = target;

		// Ids such as tvFrom are looked up only inside source, so two compounds on one screen each
		// get their own views.
		target.mTextViewFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'mTextViewFrom'", TextView.class);
		target.mTextViewTo = Utils.findRequiredViewAsType(source, R.id.tvTo, "field 'mTextViewTo'", TextView.class);
		target.mTextViewFromError = Utils.findRequiredViewAsType(source, R.id.tvFromError, "field 'mTextViewFromError'", TextView.class);
		target.mTextViewToError = Utils.findRequiredViewAsType(source, R.id.tvToError, "field 'mTextViewToError'", TextView.class);
		target.mInvertOriginDestination = Utils.findRequiredViewAsType(source, R.id.change_origin_destination, "field 'mInvertOriginDestination'", ImageView.class);
	}

	@Override
	public void unbind() {
		SearchSolutionCompound target = this.target;
		// unbind throws if run twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTextViewFrom = null;
		target.mTextViewTo = null;
		target.mTextViewFromError = null;
		target.mTextViewToError = null;
		target.mInvertOriginDestination = null;
	}
}
