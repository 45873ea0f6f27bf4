/*
 * Renders one journey Solution as a compound view: departure and arrival times or season/shop
 * dates, travel duration, operator name or icon, and an optional delay or disruption warning. A
 * caller stores the Solution with setSolution and then calls drawAllFares or drawGenericSolution.
 * Both run initDateTime, setOperators and initDurationTime against that shared field, and the
 * generic path runs checkForDelaysDisruptions first. View references are copied from the data
 * binding into public fields, so callers can also adjust them directly, and setDisabled or
 * setDisabledForCancelled grey the view out afterwards.
 */
package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.data.Segment;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.data.darwin3.TrainDelayM;
import com.c2c.digital.c2ctravel.databinding.CompoundSolutionInformationBinding;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;
import com.c2c.digital.c2ctravel.util.Utils;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.base.AbstractInstant;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SolutionTimeInformationCompound extends AppCompoundView {

    /**
     * Nulled in onDetachedFromWindow, but nothing clears the public view fields, so the draw and
     * disable methods still reach the same views after detach.
     */
    private CompoundSolutionInformationBinding binding;

    public ConstraintLayout operatorCL;
    public TextView noc2cOperator;
    public ImageView c2cOperator;

    public ConstraintLayout timeDateCL;
    public ConstraintLayout seasonDateCL;
    public TextView startDate;
    public TextView endDate;
    public TextView endDateTv;
    public ConstraintLayout ticketTimeCL;
    public TextView departureTime;
    public ImageView arrowImg;
    public TextView arrivalTime;
    public TextView durationTravel;
    public ImageView warningImg;
    public TextView delayedDeparture;
    public TextView delayedArrival;

    /**
     * Set only through setSolution; both draw methods throw IllegalArgumentException while it is
     * null, and the private helpers read it without a check of their own.
     */
    private Solution solution;

    public SolutionTimeInformationCompound(Context context) {
        super(context);
    }

    public SolutionTimeInformationCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SolutionTimeInformationCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Acts only when the Solution carries a TrainDelayM; with none, the warning icon and
     * delayed-time views keep whatever state they already had. A non-empty disruption list or a
     * delay above 60 selects the icon path, and within it the delay alone picks yellow versus red,
     * rotation 0 versus 180, and whether delayed times are shown. A disruption alone therefore
     * gives a red info icon turned 180 degrees.
     */
    private void checkForDelaysDisruptions() {
        //delays/disruptions
        Solution sol = this.solution;

        TrainDelayM trainDelay = sol.getTrainDelay();

        if (trainDelay != null) {
            if ((trainDelay.getDisruptions() != null && !trainDelay.getDisruptions().isEmpty()) || trainDelay.getDelay() > 60) {
                warningImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_info_filled_24dp));
                warningImg.setColorFilter(ContextCompat.getColor(getContext(), trainDelay.getDelay() // use only the delay time not the disruption time too
                        > 60 ? R.color.colorYellowAlert : R.color.cherry_red));
                warningImg.setRotation(trainDelay.getDelay() > 60 ? 0 : 180); // use only the delay time not the disruption time too

                if (trainDelay.getDelay() > 60) { // use only the delay time not the disruption time too
                    warningImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_warning_filled_24dp));
                    // The delay is narrowed to int and added as milliseconds to the scheduled
                    // time, e.g. a delay of 120000 moves a scheduled departure two minutes later
                    // before Utils formats it.
                    DateTime departure = sol.getDepartureTime().plusMillis((int) trainDelay.getDelay());
                    DateTime arrival = sol.getArrivalTime().plusMillis((int) trainDelay.getDelay());
                    delayedDeparture.setText(Utils.getTimeAsStringFromDateTime(departure));
                    delayedArrival.setText(Utils.getTimeAsStringFromDateTime(arrival));
                    delayedDeparture.setVisibility(VISIBLE);
                    delayedArrival.setVisibility(VISIBLE);
                } else {
                    // With disruptions but no delay above 60, the icon is shown and both delayed
                    // times are hidden.
                    warningImg.setVisibility(VISIBLE);
                    delayedDeparture.setVisibility(GONE);
                    delayedArrival.setVisibility(GONE);
                }
            } else {
                // Neither disruptions nor a delay above 60: the icon is hidden, while the two
                // delayed-time views are left as they were.
                warningImg.setVisibility(GONE);
            }
        }
    }


    //set the solution date and time
    private void initDateTime() {
        if (solution.getType().equals(TicketType.TICKET)) {
            AbstractInstant departure = solution.getDepartureTime();
            AbstractInstant arrival = solution.getArrivalTime();

            // 24-hour hour and zero-padded minutes only, so the date part of each instant is
            // dropped and a quarter past nine in the evening shows as 21:15.
            DateTimeFormatter hours = DateTimeFormat.forPattern("HH:mm");
            departureTime.setText(departure.toString(hours));
            arrivalTime.setText(arrival.toString(hours));

            ticketTimeCL.setVisibility(VISIBLE);
            seasonDateCL.setVisibility(GONE);
            // Single-line times only need their own width, whereas the date layouts below stretch
            // the container to its parent.
            timeDateCL.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (solution.getType().equals(TicketType.SEASON)) {
            // A null start or end date throws when formatted. The exception is only printed, and
            // every step after the failing one, including the visibility switch, is skipped, so
            // the views keep their previous state. With a null end date, the new start date text
            // is still set.
            try {
                AbstractInstant startDateTime = solution.getStartDate();
                AbstractInstant endDateTime = solution.getEndDate();

                // The English locale keeps weekday and month abbreviations fixed whatever the
                // device language; this pattern includes the year, the SHOP pattern below does
                // not.
                DateTimeFormatter dateFormat = DateTimeFormat.forPattern("EEE, d MMM yyyy").withLocale(Locale.ENGLISH);
                startDate.setText(startDateTime.toString(dateFormat));
                endDate.setText(endDateTime.toString(dateFormat));

                ticketTimeCL.setVisibility(GONE);
                seasonDateCL.setVisibility(VISIBLE);
                timeDateCL.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else if (solution.getType().equals(TicketType.SHOP)) {
            try {
                AbstractInstant startDateTime = solution.getStartDate();

                DateTimeFormatter dateFormat = DateTimeFormat.forPattern("E, d MMM").withLocale(Locale.ENGLISH);
                startDate.setText(startDateTime.toString(dateFormat));
                // Only a start date applies here, so both the end-date label and its value are
                // hidden; this branch never reads getEndDate.
                endDateTv.setVisibility(GONE);
                endDate.setVisibility(GONE);

                ticketTimeCL.setVisibility(GONE);
                seasonDateCL.setVisibility(VISIBLE);
                timeDateCL.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    //set duration time
    private void initDurationTime() {
        // Builds a compact text from whole hours and leftover minutes: 95 minutes gives 1 hour and
        // 95 - 60 = 35 minutes, shown as "1h 35m ", 45 minutes gives "45m ", and exactly 2 hours
        // gives "2h ". A zero duration leaves the text empty, and non-TICKET solutions keep
        // whatever text was already there.
        if (solution.getType().equals(TicketType.TICKET)) {
            Duration sub = solution.getDuration();

            String timeString = "";

            String durationHour = Long.toString(sub.getStandardHours());
            if (!durationHour.equals("0"))
                timeString += durationHour + "h ";

            // Minutes beyond the whole hours; both counts truncate, so leftover seconds never
            // appear.
            long minus = sub.toStandardMinutes().getMinutes() - (sub.getStandardHours() * 60);
            String durationMin = Long.toString(minus);
            if (!durationMin.equals("0"))
                timeString += durationMin + "m ";

            durationTravel.setText(timeString);
        }
    }

    /**
     * Draw path without the delay check, so the warning icon and delayed-time views keep whatever
     * state they had.
     */
    public void drawAllFares() {
//        usual time information + Operator/s
        if (solution == null)
            throw new IllegalArgumentException("Must pass a Solution");

        initDateTime();
        setOperators();
        initDurationTime();
    }

    public void drawGenericSolution() {

//        warning information + check for delays and disruptions + usual time information + Operator/s
        if (solution == null)
            throw new IllegalArgumentException("Must pass a Solution");

        // Runs before the other steps; none of them touch the warning or delayed-time views, so
        // its result is not overwritten.
        checkForDelaysDisruptions();
        initDateTime();
        setOperators();
        initDurationTime();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.compound_solution_information;
    }

    @Override
    protected void initializeBinding() {
        // Binds to this view's own hierarchy and copies each child into a public field, so the
        // draw methods and outside callers share the same view references.
        binding = CompoundSolutionInformationBinding.bind(this);

        operatorCL = binding.operator;
        noc2cOperator = binding.noC2cOperator;
        c2cOperator = binding.c2cOperatorImg;

        timeDateCL = binding.timeDateCl;
        seasonDateCL = binding.seasonDateCl;
        startDate = binding.startDate;
        endDate = binding.endDate;
        endDateTv = binding.endDateTv;
        ticketTimeCL = binding.ticketTimeCl;
        departureTime = binding.departureTime;
        arrowImg = binding.c2cArrow;
        arrivalTime = binding.arrivalTime;
        durationTravel = binding.durationTravel;
        warningImg = binding.warningImg;
        delayedDeparture = binding.delayedDep;
        delayedArrival = binding.delayedArrival;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding = null;
    }

    /**
     * setOperators can hide the operator container but never shows it again, so callers restore it
     * through this method.
     */
    public void setVisibilityOperator(int visibility) {
        operatorCL.setVisibility(visibility);
    }


    /**
     * Switches from icon to text; used both for a single non-c2c company and for the
     * multiple-operators string.
     */
    private void setOperatorName(String operatorName) {
        noc2cOperator.setText(operatorName);
        noc2cOperator.setVisibility(VISIBLE);
        c2cOperator.setVisibility(GONE);
    }

    //operator name/icon for all solutions
    private void setOperators() {
        List<Segment> segments = solution.getSegments();
        if (segments.size() > 0) {
            List<Segment> subSegmentList = segments.get(0).getSubSegments();

            if (subSegmentList.size() > 0) {
                String initialOperator = subSegmentList.get(0).getTransportMean().getCompanyName();
                boolean sameOperator = true;

                for (Segment secSegments : subSegmentList) {
                    // The first subsegment is also compared with itself, which matches; a single
                    // differing name marks the list as mixed, and later matches cannot flip it
                    // back.
                    if (!secSegments.getTransportMean().getCompanyName().equals(initialOperator)) {
                        sameOperator = false;
                    }
                }
                if (sameOperator) {
                    if (initialOperator.contains("c2c")) {
                        noc2cOperator.setVisibility(GONE);
                        c2cOperator.setVisibility(VISIBLE);
                    } else {
                        setOperatorName(initialOperator);
                    }
                } else {
                    setOperatorName(getContext().getString(R.string.multiple_operators));
                }
            } else {
                operatorCL.setVisibility(GONE);
            }
        } else {
            operatorCL.setVisibility(GONE);
        }
    }

    /**
     * Greys the texts and tints both icons with falsenabled; the arrow becomes INVISIBLE, so its
     * space is kept and the times do not shift.
     */
    public void setDisabled() {
        //change the color for all info
        departureTime.setTextColor(-0x333334);
        arrivalTime.setTextColor(-0x333334);
        arrowImg.setVisibility(INVISIBLE);
        durationTravel.setTextColor(-0x333334);
        noc2cOperator.setTextColor(-0x333334);
        warningImg.setColorFilter(ContextCompat.getColor(getContext(), R.color.falsenabled));
        c2cOperator.setColorFilter(ContextCompat.getColor(getContext(), R.color.falsenabled));
    }

    /**
     * Same greying as setDisabled, except that the arrow stays visible.
     */
    public void setDisabledForCancelled() {
        //change the color for all info
        departureTime.setTextColor(-0x333334);
        arrivalTime.setTextColor(-0x333334);
        arrowImg.setVisibility(VISIBLE);
        durationTravel.setTextColor(-0x333334);
        noc2cOperator.setTextColor(-0x333334);
        warningImg.setColorFilter(ContextCompat.getColor(getContext(), R.color.falsenabled));
        c2cOperator.setColorFilter(ContextCompat.getColor(getContext(), R.color.falsenabled));
    }

    /**
     * Only stores the reference; nothing is redrawn until one of the draw methods is called.
     */
    public void setSolution(Solution solution) {
        this.solution = solution;
    }
}
