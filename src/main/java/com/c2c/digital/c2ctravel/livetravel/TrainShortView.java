/*
 * Provides a compact train row: the view inflates view_trainshort into itself and exposes its
 * child views as public fields. Each setter stores its string and pushes it to the matching view,
 * and the matching getter returns the stored value. setStatus also restyles the row for three
 * exact status strings. It only adds styling and never resets it, so a row that is later given a
 * different status keeps the greyed text or hidden views from an earlier "CANCELLED" or "ON TIME".
 */
package com.c2c.digital.c2ctravel.livetravel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.Segment;

public class TrainShortView extends ConstraintLayout
{
    /**
     * Kept only so that init can inflate the layout; all three constructors assign it before
     * calling init.
     */
    private Context mContext;
    private Segment mSegment;

    private View mRootView;

    // Values last set on the view
    private String mDueTime = "";
    /**
     * These fields start as empty strings, so each getter returns "" until its setter has run.
     */
    private String mDelay = "";
    private String mText1 = "";
    private String mViaAvoid = "";
    private String mStatus = "";
    private String mPlatform = "";

    // Views
    public TextView mDueTimeTextView;
    /**
     * Public so that callers can restyle or hide parts of the row directly, bypassing the setters.
     */
    public ConstraintLayout mDelayLayout;
    public TextView mDelayTextView;
    public ImageView mDelayIcon;
    public TextView mText1Text;
    public TextView mViaAvoidText;
    public TextView mStatusText;
    public TextView mPlatformLabel;
    public TextView mPlatformNumber;
    public CardView mLiveTravelCardView;

    /**
     * All three constructors call init, so the view is fully bound whether it is built in code or
     * inflated from XML.
     */
    public TrainShortView(Context context)
    {
        super(context);
        mContext = context;
        init();
    }

    public TrainShortView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
        init();
    }

    public TrainShortView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * View.inflate with this as the root attaches the layout's children to this ConstraintLayout
     * and returns it. mRootView is therefore this view itself, and the findViewById calls search
     * its new children.
     */
    private void init()
    {
        mRootView = View.inflate(mContext, AppResources.layout.view_trainshort, this);

        mDueTimeTextView = mRootView.findViewById(AppResources.id.trainshort_duetimetext);
        mDelayLayout = mRootView.findViewById(AppResources.id.trainshort_delay_layout);
        mDelayTextView = mRootView.findViewById(AppResources.id.trainshort_delayed_time_tv);
        mDelayIcon = mRootView.findViewById(AppResources.id.trainshort_delay_icon);
        mText1Text = mRootView.findViewById(AppResources.id.trainshort_text1);
        mViaAvoidText = mRootView.findViewById(AppResources.id.trainshort_via_avoid);
        mStatusText = mRootView.findViewById(AppResources.id.trainshort_dynamicstatus);
        mPlatformLabel = mRootView.findViewById(AppResources.id.trainshort_platform_label);
        mPlatformNumber = mRootView.findViewById(AppResources.id.trainshort_dynamicplatform);
        mLiveTravelCardView = mRootView.findViewById(AppResources.id.trainshort_cardview);
    }

    /**
     * The text is set before the switch, so any status is displayed. Matching is exact and
     * case-sensitive: "Delayed" or an unknown value changes no styling. A null status throws a
     * NullPointerException at the switch, after setText has already run.
     */
    public void setStatus(String status)
    {
        mStatus = status;
        mStatusText.setText(mStatus);

        switch (status)
        {
            // Only the badge changes here; the delay row keeps its current visibility.
            case "DELAYED":
                mStatusText.setBackgroundResource(AppResources.drawable.shape_delayed);
                break;

            // Greys out the destination, via/avoid and platform-label text, and hides the platform
            // number and the delay row.
            case "CANCELLED":
                mStatusText.setBackgroundResource(AppResources.drawable.shape_cancelled);
                mText1Text.setTextColor(getResources().getColor(AppResources.color.textDisabled));
                mPlatformLabel.setTextColor(getResources().getColor(AppResources.color.textDisabled));
                mPlatformNumber.setVisibility(View.GONE);
                mDelayLayout.setVisibility(View.GONE);
                mViaAvoidText.setTextColor(getResources().getColor(AppResources.color.textDisabled));

                break;

            // Hides the delay row, because an on-time train has no delay to show.
            case "ON TIME":
                mStatusText.setBackgroundResource(AppResources.drawable.shape_ontime);
                mDelayLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sets only the text; whether the delay row is visible is decided by setStatus or by direct
     * use of mDelayLayout.
     */
    public void setDelay(String delay)
    {
        mDelay = delay;
        mDelayTextView.setText(mDelay);
    }

    public void setViaAvoid(String viaAvoid)
    {
        mViaAvoid = viaAvoid;
        mViaAvoidText.setText(mViaAvoid);
    }

    public void setText1(String text1)
    {
        mText1 = text1;
        mText1Text.setText(mText1);
    }

    /**
     * Updates only the platform number; the label and its visibility are left unchanged.
     */
    public void setPlatform(String platform)
    {
        mPlatform = platform;
        mPlatformNumber.setText(platform);
    }

    public void setDueTime(String dueTime)
    {
        mDueTime = dueTime;
        mDueTimeTextView.setText(dueTime);
    }

    /**
     * Returns the value last passed to setDueTime, not text read back from the view.
     */
    public String getDueTime()
    {
        return mDueTime;
    }

    public String getDelay()
    {
        return mDelay;
    }

    public String getText1()
    {
        return mText1;
    }

    public String getViaAvoid()
    {
        return mViaAvoid;
    }

    public String getStatus()
    {
        return mStatus;
    }

    public String getPlatform()
    {
        return mPlatform;
    }
}
