/*
 * Compound view for a journey shown as one segment, built from view_journeysegment_single: init
 * inflates that layout into this LinearLayout and keeps its child views in public fields for
 * outside code to set directly. Besides the time, station, duration, stops, delay and facility
 * views it shares with the other segment rows, it exposes two containers, container and
 * containerStops. Each of the three standard View constructors ends in init, so the public fields
 * are set when construction ends.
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

public class JourneySegmentSingleView extends LinearLayout {

    private Context mContext;
    private View mRootView;

    /**
     * Looked up by the id container in the single layout; the other segment views have no such
     * field.
     */
    public LinearLayout container;

    public TextView mDepartureTimeTextView;
    public TextView mDepartureStationTextView;
    public TextView mArrivalTimeTextView;
    public TextView mArrivalStationTextView;
    public TextView mDurationTextView;
    public TextView mStopsTextView;
    public TextView mFacilitiesDesc;
    public ImageView mFacilitiesOrigin;
    public ImageView mFacilitiesDestination;
    public ConstraintLayout containerStops;
    public ConstraintLayout mContainerTypeMean;
    public TextView delayDeparture;
    public TextView delayArrival;
    public ImageView img;

    public ImageView mTypeMean;

    private Segment mSegment;

    public JourneySegmentSingleView(Context context) {
        super(context);
        // mContext is assigned first because init inflates with it.
        mContext = context;
        init();
    }

    public JourneySegmentSingleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public JourneySegmentSingleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // With this as root, inflate attaches the layout's children to this view and returns it,
        // so mRootView is this view; any id missing from the layout leaves its field null.
        mRootView = inflate(mContext, R.layout.view_journeysegment_single, this);
        mDepartureTimeTextView = mRootView.findViewById(R.id.journeysegmentsingle_deptime);
        mArrivalTimeTextView = mRootView.findViewById(R.id.journeysegmentsingle_arrtime);
        mDepartureStationTextView = mRootView.findViewById(R.id.journeysegmentsingle_depstation);
        mArrivalStationTextView = mRootView.findViewById(R.id.journeysegmentsingle_arrstation);
        mDurationTextView = mRootView.findViewById(R.id.journeysegmentsingle_duration);
        mStopsTextView = mRootView.findViewById(R.id.journeysegmentsingle_stops);
        mTypeMean = mRootView.findViewById(R.id.img_type_mean);
        mContainerTypeMean = mRootView.findViewById(R.id.container_type_mean);
        mFacilitiesOrigin = mRootView.findViewById(R.id.img_facilities_origin);
        mFacilitiesDestination = mRootView.findViewById(R.id.img_facilities_dest);
        mFacilitiesDesc = mRootView.findViewById(R.id.desc_facilities);
        delayDeparture= mRootView.findViewById(R.id.journeysegment_single_delay_dep);
        delayArrival= mRootView.findViewById(R.id.journeysegment_single_delay_arr);
        img = mRootView.findViewById(R.id.imageView8);
        // containerStops is looked up by the id ll_journeysegmentsingle and exists only in this
        // variant.
        containerStops=mRootView.findViewById(R.id.ll_journeysegmentsingle);
        container=mRootView.findViewById(R.id.container);

    }

}
