/*
 * Renders one journey from a smartcard history as a row of stations, scheduled and actual times,
 * minutes delayed, credit and an optional message. setupJourney is the only method that reads a
 * Journey: it fills every field through small setters, then picks one of two modes by ticket type.
 * A "FlexiProduct" journey is shown permanently expanded, with its own date and top credit hidden,
 * the flexi message and peak/off-peak label shown, and the more-info area hidden. Any other
 * journey shows date and credit, starts collapsed, toggles on a tap of its header, and shows
 * more-info only when delayed. All state lives in the view fields that init finds.
 */
package com.c2c.digital.c2ctravel.myaccount.journeyhistory;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.Journey;
import com.c2c.digital.c2ctravel.util.Utils;

public class JourneyHistorySingle extends LinearLayout {
    // One single row usually represents a journey



    private View mRootView;


    public JourneyHistorySingle(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public JourneyHistorySingle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public JourneyHistorySingle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * GONE makes both views take no space. The non-flexi branch of setupJourney sets them VISIBLE
     * again, so a view bound again can switch modes.
     */
    private void hideTopDateAndCredit(){
        mJourneyDateTextView.setVisibility(GONE);
        mJourneyCreditTopTextView.setVisibility(GONE);
    }

    private void init(){
        mRootView = inflate(mContext, R.layout.view_journeyhistorysingle, this);

        mClickableContainer = mRootView.findViewById(R.id.journeyhistorysingle_clickablecontainer);
        // The collapsible section is the view with the journey-container id in this row's own
        // layout; setExpanded shows and hides it.
        mCollapsible = mRootView.findViewById(R.id.journeyhistory_flexi_journey_container);

        mJourneyDateTextView = mRootView.findViewById(R.id.journeyhistory_flexi_date);
        mJourneyCreditTopTextView = mRootView.findViewById(R.id.journeyhistory_flexi_credit);
        mJourneyFromStationTextView = mRootView.findViewById(R.id.journeyhistory_fromstation);
        mLLJourneyType = mRootView.findViewById(R.id.journeyhistory_container_peak);
        mJourneyTypeTextView = mRootView.findViewById(R.id.journeyhistory_journey_type);
        mJourneyToStationTextView = mRootView.findViewById(R.id.journeyhistory_tostation);
        mJourneyScheduledDepartureTextView = mRootView.findViewById(R.id.journeyhistory_scheduled_departure);
        mJourneyActualDepartureTextView = mRootView.findViewById(R.id.journeyhistory_actual_departure);
        mJourneyScheduledArrivalTextView = mRootView.findViewById(R.id.journeyhistory_scheduled_arrival);
        mJourneyActualArrivalTextView = mRootView.findViewById(R.id.journeyhistory_actual_arrival);
        mJourneyMinsDelayedTextView = mRootView.findViewById(R.id.journeyhistory_mins_delayed);
        mJourneyCreditTextView = mRootView.findViewById(R.id.journeyhistory_credittext);
        mJourneyMessageTextView = mRootView.findViewById(R.id.journeyhistorysingle_message);
        mJourneyMessageContainer = mRootView.findViewById(R.id.journeyhistory_container_message);
        mJourneyMoreInfoBtn = mRootView.findViewById(R.id.journeyhistory_moreinfo);
        mJourneyChevron = mRootView.findViewById(R.id.journeyhistorysingle_chevron);
        mJourneyMoreInfoContainer = mRootView.findViewById(R.id.journeyhistory_container_more_info);
        mJourneyAdrTextLL = mRootView.findViewById(R.id.journeyhistory_container_adrtext);
        mTapTimeLL = mRootView.findViewById(R.id.journeyhistory_container_tap_time);
        mTapTimeTV = mRootView.findViewById(R.id.journeyhistory_tap_time);
    }
    /**
     * Makes the message text and the ADR text block visible. Unlike setMessage, it does not touch
     * the message container, so that container keeps whatever visibility it already has.
     */
    private void showFlexiMessage(){
        mJourneyMessageTextView.setVisibility(VISIBLE);
        mJourneyMessageTextView.setText(getResources().getString(R.string.journeyhistory_flexi_message_adr));
        mJourneyAdrTextLL.setVisibility(VISIBLE);
    }
    /**
     * The label reads off-peak for any flag other than null or "N". For example, "Y" gives
     * off-peak, while a null flag gives peak.
     */
    private void showJourneyType(Journey journey){
        mLLJourneyType.setVisibility(VISIBLE);
        if(journey.getOffPeakFlag()!= null && !journey.getOffPeakFlag().equals("N")){
            mJourneyTypeTextView.setText(getResources().getString(R.string.journeyhistory_flexi_off_peak));
        }else{
            mJourneyTypeTextView.setText(getResources().getString(R.string.journeyhistory_flexi_peak));
        }
    }
    public void setActualArrival(String time){
        mJourneyActualArrivalTextView.setText(time);
    }

    public void setActualDeparture(String time){
        mJourneyActualDepartureTextView.setText(time);
    }

    public void setCredit(String credit){
        mJourneyCreditTextView.setText(credit);
    }

    /**
     * The chevron turns 180 degrees when open and back to 0 when closed, so its direction follows
     * isExpanded every time this is called.
     */
    public void setExpanded(boolean value){
        isExpanded = value;
        if(!isExpanded){
            mCollapsible.setVisibility(GONE);
            mJourneyChevron.setRotation(0);
        }else{
            mCollapsible.setVisibility(VISIBLE);
            mJourneyChevron.setRotation(180);
        }
    }

    public void setFromStation(String from){
        mJourneyFromStationTextView.setText(from);
    }

    public void setGrey(){
        mClickableContainer.setBackgroundColor(getResources().getColor(R.color.darkBackground));
    }

    public void setJourneyCreditTop(String credit){
        mJourneyCreditTopTextView.setText(credit);
    }

    public void setJourneyDate(String date){
        mJourneyDate = date;
        mJourneyDateTextView.setText(date);
    }

    /**
     * Both the container and the text are made visible, so the message shows whatever visibility
     * either had before.
     */
    public void setMessage(String message){
        mJourneyMessageContainer.setVisibility(VISIBLE);
        mJourneyMessageTextView.setVisibility(VISIBLE);
        mJourneyMessageTextView.setText(message);
    }

    public void setMinsDelayed(String minutes){
        mJourneyMinsDelayedTextView.setText(minutes);
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the more-info area keeps its space and the row's
     * height stays the same.
     */
    public void setMoreInfoVisible(boolean visible){
        if(visible){
            mJourneyMoreInfoContainer.setVisibility(VISIBLE);
        }else{
            mJourneyMoreInfoContainer.setVisibility(View.INVISIBLE);
        }
    }

    public void setScheduledArrival(String time){
        mJourneyScheduledArrivalTextView.setText(time);
    }

    public void setScheduledDeparture(String time){
        mJourneyScheduledDepartureTextView.setText(time);
    }

    public void setToStation(String to){
        mJourneyToStationTextView.setText(to);
    }

    public void setWhite(){
        mClickableContainer.setBackgroundColor(getResources().getColor(R.color.lightBackground));
    }

    public void setupJourney(Journey ajourney){
        // The row's date comes from the actual departure time, not the scheduled one. When that
        // time is null, the date view keeps its earlier text.
        if(ajourney.getActualDepTime() != null)
            setJourneyDate(Utils.getDateTimeAsDDMMYYYY(ajourney.getActualDepTime()));
        // A missing tap-in or tap-out station shows the incomplete label instead of leaving the
        // field blank.
        if(ajourney.getTapInStationDesc() != null)
            setFromStation(ajourney.getTapInStationDesc());
        else
            setFromStation(getResources().getString(R.string.journeyhistory_incomplete));
        if(ajourney.getTapOutStationDesc() != null)
            setToStation(ajourney.getTapOutStationDesc());
        else
            setToStation(getResources().getString(R.string.journeyhistory_incomplete));
        // Each time is written only when present, so a null time leaves that view's earlier text
        // or layout default in place.
        if(ajourney.getScheduleDepTime() != null)
            setScheduledDeparture(Utils.getTimeAsStringFromDateTime(ajourney.getScheduleDepTime()));
        if(ajourney.getActualDepTime() != null)
            setActualDeparture(Utils.getTimeAsStringFromDateTime(ajourney.getActualDepTime()));
        if(ajourney.getScheduleArrTime() != null)
            setScheduledArrival(Utils.getTimeAsStringFromDateTime(ajourney.getScheduleArrTime()));

        if(ajourney.getActualArrTime() != null)
            setActualArrival(Utils.getTimeAsStringFromDateTime(ajourney.getActualArrTime()));
        // The delay is always written, so a delay of 0 shows as "0".
        setMinsDelayed(String.valueOf(ajourney.getDelayMinutes()));
        // Both credit views are built from the amount's own toString: an amount printing as 2.50
        // gives "£2.50" and "Credit: £2.50". With no amount, both views keep their earlier text.
        if(ajourney.getAdrAmount() != null) {
            setCredit("£" + ajourney.getAdrAmount().toString());
            setJourneyCreditTop("Credit: £" + ajourney.getAdrAmount().toString());
        }
        // A value of 1 selects the arrival message and 2 selects the departure message. Any other
        // value sets no message and leaves the message views as they were.
        if(ajourney.getOutOfc2C() == 1){
            setMessage(getResources().getString(R.string.journeyhistory_nonc2c_arrival));
        }else if(ajourney.getOutOfc2C() == 2){
            setMessage(getResources().getString(R.string.journeyhistory_nonc2c_departure));
        }


        // getTicketType() must not be null here, or equals throws NullPointerException. The match
        // is exact and case-sensitive.
        if(ajourney.getTicketType().equals("FlexiProduct")){
            // Flexi rows stay expanded and get no click listener from this branch, so a tap cannot
            // collapse them.
            setExpanded(true);
            hideTopDateAndCredit();
            showFlexiMessage();
            showJourneyType(ajourney);
            setMoreInfoVisible(false);
        }else {
            // Non-flexi rows show the date and top credit explicitly. This undoes
            // hideTopDateAndCredit if the view was earlier bound to a flexi journey.
            mJourneyDateTextView.setVisibility(VISIBLE);
            mJourneyCreditTopTextView.setVisibility(VISIBLE);
            setExpanded(false);
            // The listener toggles through setExpanded, so the collapsible section and the chevron
            // change together. Setting it again on a later bind replaces the old listener.
            mClickableContainer.setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isExpanded) {
                                setExpanded(false);
                            } else {
                                setExpanded(true);
                            }
                        }
                    }
            );
            // Only a positive delay shows the more-info area and sets its button listener; zero or
            // a negative delay hides the area.
            if (ajourney.getDelayMinutes() > 0) {
                setMoreInfoVisible(true);
                mJourneyMoreInfoBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent jHistoryDetails = new Intent(mContext, JourneyHistoryDetailsActvity.class);
                    }
                });
            } else {
                setMoreInfoVisible(false);
            }
        }
    }

    private String mJourneyDate = "";

    private Context mContext;
    public ConstraintLayout mClickableContainer;

    public TextView mJourneyDateTextView;
    public TextView mJourneyCreditTopTextView;
    public TextView mJourneyFromStationTextView;
    public TextView mJourneyTypeTextView;
    private LinearLayout mLLJourneyType;
    public TextView mJourneyToStationTextView;
    public TextView mJourneyScheduledDepartureTextView;
    public TextView mJourneyActualDepartureTextView;
    public TextView mJourneyScheduledArrivalTextView;
    public TextView mJourneyActualArrivalTextView;
    public TextView mJourneyMinsDelayedTextView;
    public TextView mJourneyCreditTextView;
    public TextView mJourneyMessageTextView;
    public TextView mJourneyMoreInfoBtn;
    private ImageButton mJourneyChevron;
    public LinearLayout mJourneyMessageContainer;
    public LinearLayout mJourneyMoreInfoContainer;
    public LinearLayout mJourneyAdrTextLL;
    public LinearLayout mTapTimeLL;
    public TextView mTapTimeTV;


    /**
     * Holds the state last set by setExpanded; the header click listener reads it to toggle.
     */
    public boolean isExpanded = false;

    private ConstraintLayout mCollapsible;

}
