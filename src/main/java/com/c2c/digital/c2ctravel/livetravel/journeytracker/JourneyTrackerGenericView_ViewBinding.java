/*
 * Binds eleven views of a journey tracker row into a JourneyTrackerGenericView and clears them on
 * unbind. The constructor looks up each id within the given root and stores the view on the
 * target. unbind, which may run only once, nulls the same eleven fields.
 */
package com.c2c.digital.c2ctravel.livetravel.journeytracker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.c2c.digital.c2ctravel.R;

import butterknife.internal.Utils;

public class JourneyTrackerGenericView_ViewBinding implements Unbinder {
	private JourneyTrackerGenericView target;

	@UiThread
	public JourneyTrackerGenericView_ViewBinding(JourneyTrackerGenericView target, View source) {
		this.target = target;

		// If an id is missing or its view has another class, the lookup throws
		// IllegalStateException naming the quoted field.
		target.mStationText = Utils.findRequiredViewAsType(source, R.id.journeytracker_station_text, "field 'mStationText'", TextView.class);
		target.mStationInfoBtn = Utils.findRequiredViewAsType(source, R.id.journeytracker_station_infobutton, "field 'mStationInfoBtn'", ImageView.class);
		target.mPlatformText = Utils.findRequiredViewAsType(source, R.id.journeytracker_platform_text, "field 'mPlatformText'", TextView.class);
		target.mPlatformTitle = Utils.findRequiredViewAsType(source, R.id.journeytracker_platformlabel_text, "field 'mPlatformTitle'", TextView.class);
		target.mTimeText = Utils.findRequiredViewAsType(source, R.id.journeytracker_time_text, "field 'mTimeText'", TextView.class);
		target.mStatusText = Utils.findRequiredViewAsType(source, R.id.journeytracker_status_text, "field 'mStatusText'", TextView.class);
		// These two fields use the uncast lookup, so any View type under the id is accepted and
		// only a missing id throws.
		target.mLineImageView = Utils.findRequiredView(source, R.id.journeytracker_line_imageview, "field 'mLineImageView'");
		target.mLine2ImageView = Utils.findRequiredView(source, R.id.journeytracker_line2_imageview, "field 'mLine2ImageView'");
		target.mPallinoImageView = Utils.findRequiredViewAsType(source, R.id.journeytracker_pallino_imageview, "field 'mPallinoImageView'", ImageView.class);
		target.mAlertIcon = Utils.findRequiredViewAsType(source, R.id.journeytracker_alert_icon, "field 'mAlertIcon'", ImageView.class);
		target.mDelayedTimeText = Utils.findRequiredViewAsType(source, R.id.journeytracker_delayed_text, "field 'mDelayedTimeText'", TextView.class);
	}

	@Override
	public void unbind() {
		JourneyTrackerGenericView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mStationText = null;
		target.mStationInfoBtn = null;
		target.mPlatformText = null;
		target.mPlatformTitle = null;
		target.mTimeText = null;
		target.mStatusText = null;
		target.mLineImageView = null;
		target.mLine2ImageView = null;
		target.mPallinoImageView = null;
		target.mAlertIcon = null;
		target.mDelayedTimeText = null;
	}
}
