/*
 * Compound row view built from view_journeysegment_start: init inflates that layout into this
 * LinearLayout and keeps the child views it needs in public fields, so outside code can set times,
 * stations, duration, stops, delays and facility icons directly. Each of the three standard View
 * constructors stores the context and then runs init, so the public fields are set before
 * construction returns.
 */
package com.c2c.digital.c2ctravel.journeydetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.Segment;

public class JourneySegmentStart extends LinearLayout {

    private Context mContext;
    private View mRootView;

    public TextView mDepartureTimeTextView;
    public TextView mDepartureStationTextView;
    public TextView mArrivalTimeTextView;
    public TextView mArrivalStationTextView;
    public TextView mDurationTextView;
    public TextView mStopsTextView;
    public TextView mFacilitiesDesc;
    public ImageView mFacilitiesOrigin;
    public ImageView mFacilitiesDestination;
    public TextView delayDeparture;
    public TextView delayArrival;
    public ImageView img;

    /**
     * The type and facility views are looked up by ids shared with the other segment layouts.
     */
    public ImageView mTypeMean;
    public ConstraintLayout mContainerTypeMean;
    private Segment mSegment;

    public JourneySegmentStart(Context context) {
        super(context);
        // mContext must be set before init, which passes it to inflate.
        mContext = context;
        init();
    }

    public JourneySegmentStart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public JourneySegmentStart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout's children to this view and returns it,
        // so mRootView is this view; findViewById below yields null for any id the layout does not
        // contain.
        mRootView = inflate(mContext, R.layout.view_journeysegment_start, this);
        mDepartureTimeTextView = mRootView.findViewById(R.id.journeysegmentstart_deptime);
        mDepartureStationTextView = mRootView.findViewById(R.id.journeysegmentstart_depstation);
        mArrivalTimeTextView = mRootView.findViewById(R.id.journeysegmentstart_arrtime);
        mArrivalStationTextView = mRootView.findViewById(R.id.journeysegmentstart_arrstation);
        mDurationTextView = mRootView.findViewById(R.id.journeysegmentstart_duration);
        mStopsTextView = mRootView.findViewById(R.id.journeysegmentstart_stops);
        mTypeMean = mRootView.findViewById(R.id.img_type_mean);
        mContainerTypeMean = mRootView.findViewById(R.id.container_type_mean);
        mFacilitiesOrigin = mRootView.findViewById(R.id.img_facilities_origin);
        mFacilitiesDestination = mRootView.findViewById(R.id.img_facilities_dest);
        mFacilitiesDesc = mRootView.findViewById(R.id.desc_facilities);
        delayDeparture= mRootView.findViewById(R.id.journeysegment_start_delay_dep);
        delayArrival= mRootView.findViewById(R.id.journeysegment_single_delay_arr);
        img = mRootView.findViewById(R.id.imageView4);
    }

}
