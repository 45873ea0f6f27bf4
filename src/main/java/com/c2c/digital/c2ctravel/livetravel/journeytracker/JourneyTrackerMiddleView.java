/*
 * Inflates the view_journeytracker_middle layout into this LinearLayout and exposes its text views
 * as public fields for a caller to fill in. The view does no rendering of its own. All three
 * constructors store the context and call init, so the fields are set once construction returns.
 */
package com.c2c.digital.c2ctravel.livetravel.journeytracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.Segment;

public class JourneyTrackerMiddleView extends LinearLayout {

    public TextView mDepartureTimeTextView;
    public TextView mDepartureStationTextView;
    public TextView mDurationTextView;
    public TextView mPlatformTextView;
    public TextView mNumPaltformTextView;
    public TextView mArrivalTimeTextView;
    public TextView mArrivalStationTextView;

    private Context mContext;
    private View mRootView;

    private Segment mSegment;

    public JourneyTrackerMiddleView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public JourneyTrackerMiddleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public JourneyTrackerMiddleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout as a child, so the returned view is this
        // layout and findViewById searches the inflated children.
        mRootView = View.inflate(mContext, AppResources.layout.view_journeytracker_middle, this);

        mDepartureTimeTextView = mRootView.findViewById(AppResources.id.journaytrackermiddle_deptime);
        mDepartureStationTextView = mRootView.findViewById(AppResources.id.journaytrackermiddle_depstation);
        mDurationTextView = mRootView.findViewById(AppResources.id.journaytrackermiddle_duration);
        // The platform-number view goes to mNumPaltformTextView, while mPlatformTextView is bound
        // to the view with the _stops id.
        mNumPaltformTextView = mRootView.findViewById(AppResources.id.journaytracker_middlenum_platform);
        mPlatformTextView = mRootView.findViewById(AppResources.id.journaytrackermiddle_stops);
    }
}
