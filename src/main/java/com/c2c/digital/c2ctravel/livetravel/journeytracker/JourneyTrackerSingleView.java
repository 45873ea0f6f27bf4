/*
 * Inflates the view_journeytracker_single layout into this LinearLayout and exposes its departure
 * and arrival time, station, duration and stops text views as public fields. The caller fills
 * these fields; the view holds no data logic. Each constructor stores the context and calls init,
 * so every field is set before the view is used.
 */
package com.c2c.digital.c2ctravel.livetravel.journeytracker;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.Segment;

public class JourneyTrackerSingleView extends LinearLayout {

    public TextView mDepartureTimeTextView;
    public TextView mDepartureStationTextView;
    public TextView mDurationTextView;
    public TextView mStopsTextView;
    public TextView mArrivalTimeTextView;
    public TextView mArrivalStationTextView;

    private Context mContext;
    private View mRootView;

    private Segment mSegment;

    public JourneyTrackerSingleView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public JourneyTrackerSingleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public JourneyTrackerSingleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        // The layout is attached under this view, and each lookup runs on the returned root, which
        // is this layout.
        mRootView = View.inflate(mContext, AppResources.layout.view_journeytracker_single, this);

        mDepartureTimeTextView = mRootView.findViewById(AppResources.id.journaytrackersingle_deptime);
        mArrivalTimeTextView = mRootView.findViewById(AppResources.id.journaytrackersingle_arrtime);
        mDepartureStationTextView = mRootView.findViewById(AppResources.id.journaytrackersingle_depstation);
        mArrivalStationTextView = mRootView.findViewById(AppResources.id.journaytrackersingle_arrstation);
        mDurationTextView = mRootView.findViewById(AppResources.id.journaytrackersingle_duration);
        mStopsTextView = mRootView.findViewById(AppResources.id.journaytrackersingle_stops);
        // The underline is OR'd into the existing paint flags, so other flags are kept. Any text
        // the caller sets later on the stops view is drawn underlined.
        mStopsTextView.setPaintFlags(mStopsTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
