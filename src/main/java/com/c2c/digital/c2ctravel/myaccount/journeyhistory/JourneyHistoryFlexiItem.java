/*
 * Builds one expandable history row for a grouped flexi-ticket day. It inflates a container
 * layout, fills a header with the date, the day's credit and a peak or off-peak label, and lists
 * one JourneyHistorySingle per journey in a nested container. setJourneyFlexiGrouped is the entry
 * point: it fills the header, collapses the row, makes a tap on the header toggle expansion, and
 * rebuilds the child list last. isGray is shared state that is read when children are created, so
 * setGrey or setWhite must be called before setJourneyFlexiGrouped or setFlexiJourneys for the
 * children to match the row's colour.
 */
package com.c2c.digital.c2ctravel.myaccount.journeyhistory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.Journey;
import com.c2c.digital.c2ctravel.data.JourneyFlexiGrouped;
import com.c2c.digital.c2ctravel.util.Utils;

import java.math.BigDecimal;
import java.util.List;

public class JourneyHistoryFlexiItem extends LinearLayout {

    private LinearLayout mJourneyContainer;


    private View mRootView;


    public JourneyHistoryFlexiItem(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public JourneyHistoryFlexiItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public JourneyHistoryFlexiItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init(){
        // Passing this as the root attaches the inflated layout to this view, so every
        // findViewById below searches that tree and must run after this line.
        mRootView = inflate(mContext, R.layout.view_journeyhistory_flexi_container, this);

        mClickableContainer = mRootView.findViewById(R.id.journeyhistorysingle_clickablecontainer);
        mCollapsible = mRootView.findViewById(R.id.journeyhistory_flexi_collapsible);



        mJourneyContainer = mRootView.findViewById(R.id.journeyhistory_flexi_journey_container);
        mJourneyDateTextView = mRootView.findViewById(R.id.journeyhistory_flexi_date);
        mPeakOffPeakDay = mRootView.findViewById(R.id.journeyhistory_flexi_offpeak_day);
        mJourneyCreditTopTextView = mRootView.findViewById(R.id.journeyhistory_flexi_credit);
        mJourneyFromStationTextView = mRootView.findViewById(R.id.journeyhistory_fromstation);
        mJourneyToStationTextView = mRootView.findViewById(R.id.journeyhistory_tostation);
        mJourneyScheduledDepartureTextView = mRootView.findViewById(R.id.journeyhistory_scheduled_departure);
        mJourneyActualDepartureTextView = mRootView.findViewById(R.id.journeyhistory_actual_departure);
        mJourneyScheduledArrivalTextView = mRootView.findViewById(R.id.journeyhistory_scheduled_arrival);
        mJourneyActualArrivalTextView = mRootView.findViewById(R.id.journeyhistory_actual_arrival);
        mJourneyMinsDelayedTextView = mRootView.findViewById(R.id.journeyhistory_mins_delayed);
        mJourneyCreditTextView = mRootView.findViewById(R.id.journeyhistory_credittext);
        mJourneyMessageTextView = mRootView.findViewById(R.id.journeyhistorysingle_message);
        mJourneyMoreInfoBtn = mRootView.findViewById(R.id.journeyhistory_moreinfo);




    }

    /**
     * Only the collapsible section is shown or hidden. GONE removes it from the layout, while the
     * header with date and credit stays visible in both states.
     */
    public void setExpanded(boolean value){
        isExpanded = value;
        if(!isExpanded){
            mCollapsible.setVisibility(GONE);
        }else{
            mCollapsible.setVisibility(VISIBLE);

        }
    }

    /**
     * Earlier children are removed first, so repeated calls replace the list instead of appending
     * to it. An empty list leaves the container empty, and a null list throws NullPointerException
     * in the loop. Each child takes its colour from isGray at the moment it is created, so a later
     * setGrey or setWhite does not recolour existing children.
     */
    public void setFlexiJourneys(List<Journey> flexiJourneys){
        mJourneyContainer.removeAllViews();
        for(Journey journey : flexiJourneys){
            JourneyHistorySingle journeyItem = new JourneyHistorySingle(mContext);
            journeyItem.setupJourney(journey);
            if(isGray){
                journeyItem.setGrey();
            }else {
                journeyItem.setWhite();
            }
            mJourneyContainer.addView(journeyItem);
        }
    }

    public void setGrey(){
        isGray = true;
        // Only the header container changes colour here; children get the grey colour through
        // isGray the next time setFlexiJourneys builds them.
        mClickableContainer.setBackgroundColor(getResources().getColor(R.color.darkBackground));

    }

    public void setJourneyCreditTop(BigDecimal credit){
        // setScale(2) without a rounding mode pads the value, so 3.5 becomes 3.50. It throws
        // ArithmeticException if the credit has non-zero digits past two decimal places, and a
        // null credit throws NullPointerException.
        mJourneyCreditTopTextView.setText(getResources().getString(R.string.journeyhistory_label_flexi_credit_amount,credit.setScale(2)));
    }

    public void setJourneyDate(String date){
        // mJourneyDate keeps a copy of the shown text and stays "" until the first call.
        mJourneyDate = date;
        mJourneyDateTextView.setText(date);
    }

    public void setJourneyFlexiGrouped(JourneyFlexiGrouped ajourney){
        // When there is no travel date, the date view keeps whatever text it already had.
        if(ajourney.getTravelDate() != null)
            setJourneyDate(Utils.getDateTimeAsDDMMYYYY(ajourney.getTravelDate()));
        setJourneyCreditTop(ajourney.getCredit());
        setPeakOffPeakDay(ajourney.isOffpeak());
        // Every bind starts collapsed, so a row that is bound again does not keep its earlier
        // expanded state.
        setExpanded(false);
        // Setting a listener replaces any earlier one, so binding again does not stack toggles.
        mClickableContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isExpanded){
                    setExpanded(false);
                }else{
                    setExpanded(true);
                }
            }
        });
        // This runs last so that the children are built after the row's colour flag is already in
        // place.
        setFlexiJourneys(ajourney.getJourneys());
    }

    public void setPeakOffPeakDay(boolean isOffPeakDay){
        if(isOffPeakDay){
            mPeakOffPeakDay.setText(getResources().getString(R.string.journeyhistory_flexi_off_peak_day));
        }else{
            mPeakOffPeakDay.setText(getResources().getString(R.string.journeyhistory_flexi_peak_day));
        }

    }

    public void setWhite(){
        isGray = false;
        mClickableContainer.setBackgroundColor(getResources().getColor(R.color.lightBackground));
    }







    private String mJourneyDate = "";

    private Context mContext;
    public ConstraintLayout mClickableContainer;


    public TextView mJourneyDateTextView;
    public TextView mJourneyCreditTopTextView;
    public TextView mJourneyFromStationTextView;
    public TextView mPeakOffPeakDay;
    public TextView mJourneyToStationTextView;
    public TextView mJourneyScheduledDepartureTextView;
    public TextView mJourneyActualDepartureTextView;
    public TextView mJourneyScheduledArrivalTextView;
    public TextView mJourneyActualArrivalTextView;
    public TextView mJourneyMinsDelayedTextView;
    public TextView mJourneyCreditTextView;
    public TextView mJourneyMessageTextView;
    public TextView mJourneyMoreInfoBtn;






    /**
     * Holds the state last set by setExpanded; the header click listener reads it to decide which
     * way to toggle.
     */
    public boolean isExpanded = false;

    /**
     * Set by setGrey and setWhite, and read only when setFlexiJourneys creates children.
     */
    public boolean isGray = false;

    private ConstraintLayout mCollapsible;

}
