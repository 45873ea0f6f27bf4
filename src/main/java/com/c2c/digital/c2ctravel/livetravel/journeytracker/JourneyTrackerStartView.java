/*
 * Inflates the view_journeytracker_start layout into this LinearLayout and exposes its parts as
 * public fields: departure time, station, duration, platform text views, the info ImageView and
 * the station-name ConstraintLayout container. The caller sets the text and attaches listeners;
 * this class does neither. Each constructor stores the context and calls init, so the fields are
 * ready once construction ends.
 */
package com.c2c.digital.c2ctravel.livetravel.journeytracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.Segment;

public class JourneyTrackerStartView extends LinearLayout {

    public TextView mDepartureTimeTextView;
    public TextView mDepartureStationTextView;
    public TextView mDurationTextView;
    public TextView mNumPaltformTextView;
    public TextView mPlatformTextView;
    public TextView mArrivalTimeTextView;
    public TextView mArrivalStationTextView;
    /**
     * This is the info icon on the start row; the caller decides what it does, since no listener
     * is set here.
     */
    public ImageView mInfoButtonStartView;

    private Context mContext;
    private View mRootView;
    /**
     * Public handle to the container around the station name, letting the caller act on the whole
     * block rather than one text view.
     */
    public ConstraintLayout mClStationName;

    private Segment mSegment;

    public JourneyTrackerStartView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public JourneyTrackerStartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public JourneyTrackerStartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {

        // Passing this as the root attaches the layout as this view's child, so lookups on
        // mRootView find the inflated views.
        mRootView = View.inflate(mContext, AppResources.layout.view_journeytracker_start, this);

        mInfoButtonStartView = mRootView.findViewById(AppResources.id.img_infostart);
        mDepartureTimeTextView = mRootView.findViewById(AppResources.id.journaytrackerstart_deptime);
        mClStationName = mRootView.findViewById(AppResources.id.cl_station_name);
        mDepartureStationTextView = mRootView.findViewById(AppResources.id.journaytrackerstart_depstation);
        mDurationTextView = mRootView.findViewById(AppResources.id.journaytrackerstart_duration);
        mNumPaltformTextView = mRootView.findViewById(AppResources.id.journaytracker_startnum_platform);
        // The platform-number view goes to mNumPaltformTextView, while mPlatformTextView is bound
        // to the view with the _stops id.
        mPlatformTextView = mRootView.findViewById(AppResources.id.journaytrackerstart_stops);
    }
}
