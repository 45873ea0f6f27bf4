/*
 * Shows a list of three-part items in a three-column grid with a fall-down entry animation, plus
 * optional note and description texts. getLayoutId, initializeBinding and onBind are hooks for the
 * AppCompoundView base, which also supplies mContext. onBind sets up the grid and creates the copy
 * list that setData fills, so setData needs onBind to have run first. Passing null to setData
 * hides the grid instead of loading it.
 */
package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.databinding.CompoundStationOpeningBinding;
import com.c2c.digital.c2ctravel.ui.adapters.SimpleThreeElement;
import com.c2c.digital.c2ctravel.ui.adapters.SimpleThreeElementAdapter;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;

import java.util.ArrayList;
import java.util.List;

public class StationOpeningCompound extends AppCompoundView {

	private CompoundStationOpeningBinding binding;
	SimpleThreeElementAdapter simpleTwoElementAdapter;
	private List<SimpleThreeElement> dataList;
	private List<SimpleThreeElement> copyList;

	public StationOpeningCompound(Context context) {
		super( context );
	}

	public StationOpeningCompound(Context context, @Nullable AttributeSet attrs) {
		super( context, attrs );
	}

	public StationOpeningCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super( context, attrs, defStyleAttr );
	}

	@Override
	protected int getLayoutId() {
		return R.layout.compound_station_opening;
	}

	@Override
	protected void initializeBinding() {
		binding = CompoundStationOpeningBinding.bind( this );
	}

	@Override
	protected void onBind() {
		// A plain grid of three equal columns: items fill each row left to right, so seven items
		// take three rows.
		GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager( mContext , 3 );
		binding.compoundDropdownGrid.setLayoutManager( staggeredGridLayoutManager );

		// copyList is only created here, so a setData call made before onBind would fail on it.
		copyList = new ArrayList<>();
	}

	public void setData(List<SimpleThreeElement> dataList) {
		// A null list hides the grid, but an empty list still shows it, just with no cells.
		if (dataList != null) {
			this.dataList = dataList;
			binding.compoundDropdownGrid.setVisibility( View.VISIBLE );
			// Items are appended without clearing, so two calls with 3 and then 4 items leave 7 in
			// the copy.
			copyList.addAll( this.dataList );
			simpleTwoElementAdapter = new SimpleThreeElementAdapter( this.dataList );
			// The animation is set before the adapter so that the first layout of the new items
			// plays it.
			LayoutAnimationController controller =
					AnimationUtils.loadLayoutAnimation( mContext , R.anim.layout_animation_fall_down );
			binding.compoundDropdownGrid.setLayoutAnimation( controller );
			binding.compoundDropdownGrid.setAdapter( simpleTwoElementAdapter );
		} else
			binding.compoundDropdownGrid.setVisibility( View.GONE );
	}

	/**
	 * Shows the grid as well as the note text, even if an earlier null setData hid it.
	 */
	public void setNotesDescription(String text) {
		binding.compoundDropdownNoData.setVisibility( View.VISIBLE );
		binding.compoundDropdownGrid.setVisibility( View.VISIBLE );
		binding.compoundDropdownNoData.setText( text );
	}

	public void setOptionalDescription(String text) {
		binding.compoundDropdownOptionalDescription.setVisibility( View.VISIBLE );
		binding.compoundDropdownOptionalDescription.setText( text );
	}
}
