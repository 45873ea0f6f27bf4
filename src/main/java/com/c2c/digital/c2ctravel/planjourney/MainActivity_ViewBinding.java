/*
 * Binds seven top-level views of the main screen into a MainActivity: a view pager, bottom
 * navigation, drawer and its menu, content container, loader container and progress bar. unbind
 * nulls them again and may run only once.
 */
package com.c2c.digital.c2ctravel.planjourney;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.c2c.digital.c2ctravel.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
	private MainActivity target;

	@UiThread
	public MainActivity_ViewBinding(MainActivity target, View source) {
		this.target = target;

		// Here R.id.container must be a ViewPager, while other bindings in this package use the
		// same id for a ConstraintLayout. This works because each lookup searches only this source
		// view. A wrong type or a missing id throws IllegalStateException naming the field.
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
		target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'mBottomNavigationView'", BottomNavigationView.class);
		target.mContentFrameLayout = Utils.findRequiredViewAsType(source, R.id.content_layout_container, "field 'mContentFrameLayout'", ConstraintLayout.class);
		target.loaderContainer = Utils.findRequiredViewAsType(source, R.id.base_activity_loader_container, "field 'loaderContainer'", FrameLayout.class);
		target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.base_activity_progressbar, "field 'mProgressBar'", ProgressBar.class);
		target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.main_navmenu, "field 'mNavigationView'", NavigationView.class);
		target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
	}

	@Override
	public void unbind() {
		MainActivity target = this.target;
		// A second call throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mViewPager = null;
		target.mBottomNavigationView = null;
		target.mContentFrameLayout = null;
		target.loaderContainer = null;
		target.mProgressBar = null;
		target.mNavigationView = null;
		target.mDrawerLayout = null;
	}
}
