/*
 * Custom compound view that shows one basket journey. init inflates the layout and looks up the
 * child views, and setSolution then fills them from a Solution. setSolution branches on the ticket
 * type for the time block and start date, and builds the passenger, offer-name and railcard labels
 * from the offer. It also sets the changes text with the disruption icon and TfL roundel, and
 * makes the changes area open the journey detail screen. That screen opens for the outward or
 * inbound leg depending on mIsOutward, which only setTitleOutward sets.
 */
package com.c2c.digital.c2ctravel.basket;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.data.darwin3.TrainDelayM;
import com.c2c.digital.c2ctravel.journeydetails.JourneyDetailActivity;
import com.c2c.digital.c2ctravel.ui.SolutionTimeInformationCompound;
import com.c2c.digital.c2ctravel.viewfares.TflRoundelInfoActivity;
import com.c2c.digital.c2ctravel.viewfares.TflRoundelInfoOldActivity;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class BasketJourneyView extends LinearLayout {

    public TextView mBasketJourneyTitle, mBasketJourneyStartDate, mBasketJourneyOrig, mBasketJourneyDest,
            mBasketJourneyDayMonth, mBasketJourneyNumberOfChanges, mBasketJourneyPassengers,
            mBasketJourneyOfferName;
    private View mRootView;
    private Solution mSolution;
    private SolutionTimeInformationCompound mTimeInformationCompound;
    private TextView mBasketJourneyRailcard;
    private TextView mBasketJourneyTransitStation;
    private TextView mBasketJourneyTransitOption;
    private LinearLayout mBasketJourneyTransitStationLl;

    /**
     * Starts false, so a view counts as inbound unless setTitleOutward is called; setTitleInbound
     * never resets it.
     */
    private Boolean mIsOutward = false;
    private ImageButton dangerIcon;
    private ImageView tflRoundelIcon;
    private ConstraintLayout changesCl;

    public BasketJourneyView(Context context) {
        super(context);
        init();
    }

    /**
     * Public overload that replaces the changes label with caller text and leaves the icons as
     * they are.
     */
    public void setNumberOfChanges(String breakdown) {
        mBasketJourneyNumberOfChanges.setText(breakdown);
    }

    /**
     * Season tickets show a fixed info string and hide the danger icon. Other types show Direct
     * for zero changes, or a count plus the more_changes string (for example "2 " and that string
     * for two changes), and run the delay check. Every branch updates the TfL roundel.
     */
    private void setNumberOfChanges(Solution solution, TextView numInfo) {
        if (solution.getType().equals(TicketType.SEASON)) {
            mBasketJourneyNumberOfChanges.setText(R.string.season_journey_option_info);
            dangerIcon.setVisibility(GONE);
            setTflRoundel(solution.getOffer());

        } else {
            if (solution.getChanges()==0){
                numInfo.setText(R.string.direct);
                checkForDelaysDisruptions(solution);
                setTflRoundel(solution.getOffer());
            } else {
                numInfo.setText(Integer.toString(solution.getChanges())+" "+getResources().getString(R.string.more_changes));
                checkForDelaysDisruptions(solution);
                setTflRoundel(solution.getOffer());
            }
    }
    }

    public BasketJourneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BasketJourneyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Season solutions hide the whole changes area. With delay data present, no disruptions and a
     * delay of at most 60 hide the danger icon, while any disruption shows it tinted red with the
     * warning drawable. A delay above 60 with no disruptions, or null delay data, leaves the icon
     * as it was.
     */
    private void checkForDelaysDisruptions(Solution solution) {

        TrainDelayM delays = solution.getTrainDelay();
        if (solution.getType().equals(TicketType.SEASON)) {
            changesCl.setVisibility(View.GONE);
        } else {
            if (delays != null) {
                if ((delays.getDisruptions()==null || delays.getDisruptions().isEmpty()) && delays.getDelay()<=60){
                    dangerIcon.setVisibility(View.GONE);
                } else if (delays.getDisruptions()!=null && !delays.getDisruptions().isEmpty()){
                    dangerIcon.setVisibility(View.VISIBLE);
                    dangerIcon.setColorFilter(getContext().getResources().getColor(R.color.cherry_red));
                    dangerIcon.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_warning_filled_24dp));
                }
            }
        }

    }

    private void init() {

        // Inflating with this view as root attaches the layout to this LinearLayout and returns
        // this view, so the lookups below search its children.
        mRootView = View.inflate(getContext(), R.layout.view_basket_journey_new, this);
        mBasketJourneyTitle = mRootView.findViewById(R.id.tv_basketjourney_title);
        mBasketJourneyOrig = mRootView.findViewById(R.id.tv_basketjourney_orig);
        mBasketJourneyDest = mRootView.findViewById(R.id.tv_basketjourney_dest);
        mBasketJourneyDayMonth = mRootView.findViewById(R.id.tv_basketjourney_daymonth);
        mTimeInformationCompound = mRootView.findViewById(R.id.time_and_offer_layout);
        mBasketJourneyNumberOfChanges = mRootView.findViewById(R.id.changes);
        dangerIcon = mRootView.findViewById(R.id.disruption_details_img);
        tflRoundelIcon= mRootView.findViewById(R.id.tfl_roundel_img);
        changesCl = mRootView.findViewById(R.id.journey_detail_layout);
        mBasketJourneyPassengers = mRootView.findViewById(R.id.tv_basketjourney_passengers);
        mBasketJourneyStartDate = mRootView.findViewById(R.id.tv_basketjourney_start_date);
        mBasketJourneyOfferName = mRootView.findViewById(R.id.tv_basketjourney_offername);
        mBasketJourneyRailcard = mRootView.findViewById(R.id.tv_number_railcard);
        mBasketJourneyTransitStation = mRootView.findViewById(R.id.tv_station_viavoid);
        mBasketJourneyTransitOption = mRootView.findViewById(R.id.tv_viavoid);
        mBasketJourneyTransitStationLl = mRootView.findViewById(R.id.ll_transit_station);
    }

    private void setDateJourneyView(DateTime dateTime, TextView tvView) {

        // Full weekday name, short month and day of month, always printed in English whatever the
        // device locale.
        DateTimeFormatter dtf = DateTimeFormat.forPattern("EEEE, MMM d");
        tvView.setText(dtf.withLocale(Locale.ENGLISH).print(dateTime));

    }

    /**
     * Counts bookings that carry a card; the list must not be null. A count of exactly 1 gives "1
     * " plus the railcard string. Any other count, including zero, takes the second branch,
     * because the count is never negative: for example "0 Railcards" or "3 Railcards".
     */
    private void setNumberRailcard(List<BookingInfo> bookingInfoList) {
        int railcardCount = 0;
        for (int i = 0; i < bookingInfoList.size(); i++) {
            if (bookingInfoList.get(i).getCard() != null) {
                railcardCount++;
            }
        }
        if (railcardCount == 1) {
            mBasketJourneyRailcard.setText(railcardCount + " " + getResources().getString(R.string.railcard));
        } else if (railcardCount >= 0) {
            mBasketJourneyRailcard.setText(railcardCount + " Railcards");
        }

    }



    private void setSeasonDateJourneyView(DateTime dateTime, TextView tvView) {
        DateTimeFormatter dtf = DateTimeFormat.forPattern("d MMM YYYY");
        tvView.setText(dtf.withLocale(Locale.ENGLISH).print(dateTime));
    }

    /**
     * No offer hides the roundel. A non-empty fare icon shows it and picks the image for TTI, TC
     * or TTNI, keeping the previous image for any other code, and a tap opens the new info screen.
     * Otherwise a cross-London offer shows the generic TfL icon on a white background that opens
     * the old info screen, and anything else hides the roundel.
     */
    private void setTflRoundel(Offer offer){
       if (offer == null) {
            tflRoundelIcon.setVisibility(View.GONE);
        } else if (offer.getFareIcon() != null && !offer.getFareIcon().isEmpty()) {
            tflRoundelIcon.setVisibility(View.VISIBLE);
            if (offer.getFareIcon().equals("TTI")) {
                tflRoundelIcon.setImageResource(R.mipmap.app_roundel);
            }

            if (offer.getFareIcon().equals("TC")) {
                tflRoundelIcon.setImageResource(R.mipmap.app_travelcard);
            }
            if (offer.getFareIcon().equals("TTNI")) {
                tflRoundelIcon.setImageResource(R.mipmap.app_no_roundel);
            }
            tflRoundelIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToTflRoundelInfoNew(offer);
                }
            });
        }
       else if (offer.isCrossLondon()) {
            tflRoundelIcon.setVisibility(View.VISIBLE);
            tflRoundelIcon.setImageResource(R.drawable.ic_icon_tfl);
           tflRoundelIcon.setBackground(getContext().getDrawable(R.drawable.white_background));
           tflRoundelIcon.setOnClickListener(new OnClickListener() {
               @Override
               public void onClick(View v) {
                   navigateToTflRoundelInfoOld();
               }
           });

        } else {
            tflRoundelIcon.setVisibility(View.GONE);
        }
    }

    private void navigateToTflRoundelInfoOld() {
        Intent intent = new Intent(getContext(), TflRoundelInfoOldActivity.class);
        getContext().startActivity(intent);
    }



    private void navigateToTflRoundelInfoNew(Offer offer) {

        // The info screen receives the fare icon code under the "fareIcon" extra.
        Intent intent = new Intent(getContext(), TflRoundelInfoActivity.class);
        intent.putExtra("fareIcon",offer.getFareIcon());
        getContext().startActivity(intent);

    }

    private void setTimeJourneyView(DateTime dateTime, TextView tvView) {
        // 24-hour clock with zero padding, for example 09:05 or 17:30.
        DateTimeFormatter stf = DateTimeFormat.forPattern("HH:mm");
        tvView.setText(stf.print(dateTime));
    }

    public String getTitle() {
        return mBasketJourneyTitle.getText().toString();
    }

    /**
     * Also marks this view as outward, which decides the direction extra sent to the journey
     * detail screen.
     */
    public void setTitleOutward() {
        mBasketJourneyTitle.setText(getResources().getString(R.string.outward_journey));
        mIsOutward = true;
    }

    /**
     * Sets only the title; mIsOutward keeps whatever value it already had.
     */
    public void setTitleInbound() {
        mBasketJourneyTitle.setText(R.string.return_journey);

    }

    public void setOfferName(String offerName) {
        mBasketJourneyOfferName.setText(offerName);
    }

    public void setPassengers(String numPassengers) {
        mBasketJourneyPassengers.setText(numPassengers);
    }

    /**
     * The solution and its type must be non-null. SEASON and SHOP hide the start date, while
     * TICKET shows the departure date through setDateJourneyView. All three draw the time block
     * without the operator. Any other type skips the block but still gets the offer and changes
     * handling below.
     */
    public void setSolution(Solution solution) {
        mSolution = solution;
        if (mSolution.getType().equals(TicketType.SEASON)) {
            mTimeInformationCompound.setSolution(solution);
            mTimeInformationCompound.setVisibilityOperator(GONE);
            mTimeInformationCompound.drawGenericSolution();
            mBasketJourneyStartDate.setVisibility(GONE);
        } else if  (mSolution.getType().equals(TicketType.TICKET)) {
            setDateJourneyView(this.mSolution.getDepartureTime(), mBasketJourneyStartDate);
            mTimeInformationCompound.setSolution(solution);
            mTimeInformationCompound.setVisibilityOperator(GONE);
            mTimeInformationCompound.drawGenericSolution();
        } else if (mSolution.getType().equals(TicketType.SHOP)) {
            mTimeInformationCompound.setSolution(solution);
            mTimeInformationCompound.setVisibilityOperator(GONE);
            mTimeInformationCompound.drawGenericSolution();
            mBasketJourneyStartDate.setVisibility(GONE);
        }

        if (mSolution.getOffer() != null) {
            // Singular only for exactly one passenger: 1 gives "1 Passenger", while 0 or 2 give "0
            // Passengers" or "2 Passengers".
            if (mSolution.getOffer().getPax() != 1) {
                setPassengers(mSolution.getOffer().getPax() + " Passengers");
            } else
                setPassengers(mSolution.getOffer().getPax() + " Passenger");
            // Offer names matched here map periodicity to a display name, so the name must be
            // non-null. In these two branches the periodicity must also be non-null, and a
            // periodicity that matches nothing leaves the offer-name label unchanged.
            if (mSolution.getOffer().getName().equals("Season Ticket")) {
                if (mSolution.getOffer().getPeriodicity().equals("ANNUAL")) {
                    setOfferName("Annual Season Ticket");
                }
                if (mSolution.getOffer().getPeriodicity().equals("MONTHLY")) {
                    setOfferName("Monthly Season Ticket");
                }
                if (mSolution.getOffer().getPeriodicity().equals("CUSTOM")) {
                    setOfferName("Custom Season Ticket");
                }
            } else if (mSolution.getOffer().getName().equals("7 Day Season Ticket")) {
                if (mSolution.getOffer().getPeriodicity().equals("WEEKLY")) {
                    setOfferName("Weekly Season Ticket");
                }
            } else {
            setOfferName(mSolution.getOffer().getName());
        }
            // Reads through the solution argument, which is the same object as mSolution.
            setNumberRailcard(solution.getOffer().getBookingInfo());

        }

        // Runs whether or not there is an offer; setTflRoundel handles a null offer itself.
        setNumberOfChanges(mSolution, mBasketJourneyNumberOfChanges);
      // Each call replaces the earlier listener. The listener reads mSolution and mIsOutward at
      // tap time, so the latest solution and direction are the ones sent. The detail screen gets
      // the direction, the solution's XML id and a flag marking it as the active solution.
      changesCl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), JourneyDetailActivity.class);
                if (mIsOutward) {
                    intent.putExtra("outwardInbound", "outward");
                    intent.putExtra("journeyXmlId",mSolution.getXmlId());
                } else {
                    intent.putExtra("outwardInbound", "inbound");
                    intent.putExtra("journeyXmlId",mSolution.getXmlId());
                }
                intent.putExtra("isActiveSolution", true);
                getContext().startActivity(intent);
            }
        });
    }

    public void setVisibilityTransitStation(Boolean visible) {
        visible.booleanValue();
    }

    public void setTransitStation(String station, String option) {
    }

}
