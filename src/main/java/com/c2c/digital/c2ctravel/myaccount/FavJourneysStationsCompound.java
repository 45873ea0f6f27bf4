/*
 * Compound row view that inflates favourite_compound into itself and exposes its star image, dash,
 * origin and destination text views and divider as public fields. Every constructor stores the
 * context and inflates the same layout, so the fields are bound as soon as the view is created.
 * setText writes only the origin text.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.R;

public class FavJourneysStationsCompound extends LinearLayout {

    public ImageView imgStar;
    public TextView mDashTv;
    public TextView mDestination;
    public TextView mOriginTv;
    public View divider;
    private View mRootView;
    private boolean isStation = false;
    private Context mContext;

    public FavJourneysStationsCompound(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public FavJourneysStationsCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public FavJourneysStationsCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        initView();
    }

    private void initView() {
        mRootView = View.inflate(getContext(), R.layout.favourite_compound, this);

        imgStar = mRootView.findViewById(R.id.img_star);
        mDashTv = mRootView.findViewById(R.id.tv_dash);
        // getArrivalTextView returns this view, which is the one bound to tv_departure.
        mDestination = mRootView.findViewById(R.id.tv_departure);
        mOriginTv = mRootView.findViewById(R.id.tv_origin);
        divider = mRootView.findViewById(R.id.fav_divider);
    }

    public TextView getArrivalTextView() {
        return mDestination;
    }

    public TextView getTextView() {
        return mOriginTv;
    }

    public void setText(String stationText) {
        mOriginTv.setText(stationText);
    }
}
