/*
 * Compound row view that inflates view_journeysegment_change into itself and exposes its two wait
 * TextViews as public fields for outside code to set. Each of the three standard View constructors
 * stores the context and then runs init, which needs that context.
 */
package com.c2c.digital.c2ctravel.journeydetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.Segment;

public class JourneySegmentChange extends LinearLayout {

    private Context mContext;
    private View mRootView;

    public TextView mWaitTextView;
    public TextView mWait2TextView;
    private Segment mSegment;

    public JourneySegmentChange(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public JourneySegmentChange(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public JourneySegmentChange(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Inflating with this as root attaches the layout's children to this view, so the lookups
     * below search those children.
     */
    private void init() {
        mRootView = inflate(mContext, R.layout.view_journeysegment_change, this);
        mWaitTextView = mRootView.findViewById(R.id.journeysegmentchange_wait);
        mWait2TextView = mRootView.findViewById(R.id.journeysegmentchange_wait2);
    }

}
