/*
 * A ConstraintLayout that inflates a fare breakdown layout into itself and exposes four text views
 * as public fields for callers to fill. Every constructor stores the context and calls init, so
 * the fields are set once construction ends; setRailcard then writes a railcard count into one of
 * them.
 */
package com.c2c.digital.c2ctravel.journeyoptions.fareBreakdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.BookingInfo;

import java.util.List;

public class FareBreakdownView extends ConstraintLayout {

    //region Declaration
    public TextView mRailcardType;
    public TextView mPassengerType;
    public TextView mPriceOffer;
    public TextView mPriceNoOffer;
    private View mRootView;
    private Context mContext;
    //endregion

    //region Constructor
    public FareBreakdownView(Context context) {
        super(context);
        mContext = context;
        init();

    }

    public FareBreakdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();

    }

    public FareBreakdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }
    //endregion

    public void init() {

        // Inflating with this as the root attaches the layout's children to this view, so the
        // lookups below search the inflated tree.
        mRootView = inflate(getContext(), AppResources.layout.view_fare_breakdown, this);
        mRailcardType = mRootView.findViewById(AppResources.id.tv_railcard_type);
        mPassengerType = mRootView.findViewById(AppResources.id.tv_passengers_breakdown_type);
        mPriceOffer = mRootView.findViewById(AppResources.id.tv_price_offer);
        mPriceNoOffer = mRootView.findViewById(AppResources.id.tv_price_no_offer);

    }

    /**
     * Counts entries whose card is non-null and non-empty; the list must not be null or the loop
     * throws. Example: cards null, "" and a value give 1, shown with the railcard string resource;
     * zero or two or more use the literal plural, such as "0 Railcards".
     */
    public void setRailcard(List<BookingInfo> bookingInfos) {
        int numRailcards = 0;
        for (BookingInfo bookingInfo : bookingInfos) {
            if (bookingInfo.getCard() != null && !bookingInfo.getCard().isEmpty()) {
                numRailcards++;
            }
        }

        if (numRailcards == 1) {
            mRailcardType.setText(numRailcards + " " + getResources().getString(AppResources.string.railcard));
        } else if (numRailcards >= 0) {
            mRailcardType.setText(numRailcards + " " + "Railcards");
        }
    }

}
