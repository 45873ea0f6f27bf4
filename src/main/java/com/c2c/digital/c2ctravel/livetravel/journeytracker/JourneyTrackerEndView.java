/*
 * Compound view that inflates the journey tracker end layout into itself and exposes its child
 * views as public fields, so callers fill in text and images directly. Every constructor stores
 * the context and calls init, so the fields are bound whichever constructor the layout inflater or
 * code uses.
 */
package com.c2c.digital.c2ctravel.livetravel.journeytracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.Segment;

public class JourneyTrackerEndView extends LinearLayout {
    private View mRootView;
    public ImageView mImageViewEndInfo;
    public TextView mDepartureTimeTextView;
    public TextView mPaltformTextView;
    public TextView mDepartureStationTextView;
    public TextView mArrivalTimeTextView;
    public TextView mArrivalStationTextView;
    public TextView mDurationTextView;
    private Segment mSegment;
    private Context mContext;

    public JourneyTrackerEndView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public JourneyTrackerEndView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public JourneyTrackerEndView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        // Passing this as root attaches the inflated layout as this view's child and returns this,
        // so the lookups below search the new children.
        mRootView = View.inflate(mContext, R.layout.view_journeytracker_end, this);
        mImageViewEndInfo = mRootView.findViewById(R.id.img_infoend);
        mDepartureTimeTextView = mRootView.findViewById(R.id.journeytrackerend_deptime);
        mDepartureStationTextView = mRootView.findViewById(R.id.journaytrackerend_depstation);
        mDurationTextView = mRootView.findViewById(R.id.journaytrackerend_duration);
        mPaltformTextView = mRootView.findViewById(R.id.journaytracker_endnum_platform);
    }


}
