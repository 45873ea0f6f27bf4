/*
 * Compound row view that inflates the favourite_compound layout into itself and looks up its star
 * icon, dash and two text views. All three constructors call initView, which hides the dash and
 * the tv_departure text so that only the origin text shows. Callers fill that text through
 * getTextView.
 */
package com.c2c.digital.c2ctravel.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;

public class FavStationsCompound extends LinearLayout {

    private ImageView imgStar;
    private TextView mDashTv;
    private View mRootView;
    private TextView mDestination;
    private TextView mOriginTv;
    private Context mContext;
    private boolean isStation = false;


    public FavStationsCompound(Context context) {
        super(context);
        mContext = context;
        initView();

    }


    public FavStationsCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public FavStationsCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }


    private void initView() {

        // Passing this as the root attaches the inflated children to this LinearLayout, so the
        // lookups below search this component's own children.
        mRootView = View.inflate(getContext(), AppResources.layout.favourite_compound, this);
        imgStar = mRootView.findViewById(AppResources.id.img_star);
        mDashTv = mRootView.findViewById(AppResources.id.tv_dash);
        mDestination = mRootView.findViewById(AppResources.id.tv_departure);
        mOriginTv = mRootView.findViewById(AppResources.id.tv_origin);

        // GONE rather than INVISIBLE, so the dash and the second text take no space and the origin
        // text sits next to the star.
        mDashTv.setVisibility(GONE);
        mDestination.setVisibility(GONE);

    }

    /**
     * Returns the origin TextView itself, so callers set its text and style on it directly.
     */
    public TextView getTextView() {
        return mOriginTv;
    }


}
