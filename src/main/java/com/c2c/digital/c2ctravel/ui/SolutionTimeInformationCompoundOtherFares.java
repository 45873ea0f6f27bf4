/*
 * Renders one journey Solution as a compound view: departure and arrival times or season/shop
 * dates, travel duration, operator name or icon, and an optional delay or disruption warning with
 * four delayed-time views. setSolution stores the Solution, then drawAllFares or
 * drawGenericSolution run initDateTime, setOperators and initDurationTime on it, the generic path
 * running checkForDelaysDisruptions first. The views are private fields filled from the binding by
 * initializeViews. Outside callers use the getters and visibility setters instead, which go
 * through the binding and return null or do nothing once the view has been detached.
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
import com.c2c.digital.c2ctravel.databinding.CompoundSolutionInformationOtherFaresBinding;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;
import com.c2c.digital.c2ctravel.util.Utils;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.base.AbstractInstant;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SolutionTimeInformationCompoundOtherFares extends AppCompoundView {

    /**
     * Nulled in onDetachedFromWindow; the getters and visibility setters read views through it and
     * so stop working after detach, while the private fields used by the draw methods keep their
     * references.
     */
    private CompoundSolutionInformationOtherFaresBinding binding;

    private ConstraintLayout operatorCL;
    private TextView noc2cOperator;
    private ImageView c2cOperator;

    private ConstraintLayout timeDateCL;
    private ConstraintLayout seasonDateCL;
    private TextView startDate;
    private TextView endDate;
    private TextView endDateTv;
    private ConstraintLayout ticketTimeCL;
    private TextView departureTime;
    private ImageView arrowImg;
    private TextView arrivalTime;
    private TextView durationTravel;
    private ImageView warningImg;
    private TextView delayedExpDeparture;
    private TextView delayedDeparture;
    private TextView delayedExpArrival;
    private TextView delayedArrival;

    /**
     * Set only through setSolution; both draw methods throw IllegalArgumentException while it is
     * null, and the helpers below read it unchecked.
     */
    private Solution solution;

    public SolutionTimeInformationCompoundOtherFares(Context context) {
        super(context);
    }

    public SolutionTimeInformationCompoundOtherFares(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SolutionTimeInformationCompoundOtherFares(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing without a TrainDelayM. With a non-empty disruption list or a delay above 60,
     * the icon is made visible first; then only the delay decides colour, rotation, drawable and
     * whether the delayed views show. A disruption alone therefore gives a cherry_red info icon
     * rotated 180 degrees with all four delayed views hidden, and a delay above 60 gives a
     * colorYellowAlert warning icon at rotation 0.
     */
    private void checkForDelaysDisruptions() {
        //delays/disruptions
        Solution sol = this.solution;

        TrainDelayM trainDelay = sol.getTrainDelay();

        if (trainDelay != null) {
            if ((trainDelay.getDisruptions() != null && !trainDelay.getDisruptions().isEmpty()) || trainDelay.getDelay() > 60) {
                warningImg.setVisibility(VISIBLE);
                warningImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_info_filled_24dp));
                warningImg.setColorFilter(ContextCompat.getColor(getContext(), trainDelay.getDelay()
                        > 60 ? R.color.colorYellowAlert : R.color.cherry_red)); // use only the delay time not the disruption time too
                warningImg.setRotation(trainDelay.getDelay() > 60 ? 0 : 180); // use only the delay time not the disruption time too

                if (trainDelay.getDelay() > 60) { //use only the delay time not the disruption time too
                    warningImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_warning_filled_24dp));
                    // The delay is narrowed to int and added as milliseconds, e.g. 300000 moves
                    // both scheduled times five minutes later; the two Exp views are shown
                    // together with the two formatted times.
                    DateTime departure = sol.getDepartureTime().plusMillis((int) trainDelay.getDelay());
                    DateTime arrival = sol.getArrivalTime().plusMillis((int) trainDelay.getDelay());
                    delayedDeparture.setText(Utils.getTimeAsStringFromDateTime(departure));
                    delayedArrival.setText(Utils.getTimeAsStringFromDateTime(arrival));
                    delayedExpDeparture.setVisibility(VISIBLE);
                    delayedExpArrival.setVisibility(VISIBLE);
                    delayedDeparture.setVisibility(VISIBLE);
                    delayedArrival.setVisibility(VISIBLE);
                } else {
                    // Disruption without a delay above 60 keeps the icon shown and hides all four
                    // delayed-time views.
                    warningImg.setVisibility(VISIBLE);
                    delayedExpDeparture.setVisibility(GONE);
                    delayedExpArrival.setVisibility(GONE);
                    delayedDeparture.setVisibility(GONE);
                    delayedArrival.setVisibility(GONE);
                }
            } else {
                // No disruptions and a delay of 60 or less: the icon is hidden, but the four
                // delayed views keep their previous visibility.
                warningImg.setVisibility(GONE);
            }
        }
    }

     /**
      * Chooses the layout by ticket type; a type other than TICKET, SEASON or SHOP leaves all
      * views untouched.
      */
     private void initDateTime() {
        if (solution.getType().equals(TicketType.TICKET)) {
            AbstractInstant departure = solution.getDepartureTime();
            AbstractInstant arrival = solution.getArrivalTime();

            // 24-hour hour and minute only; the date part of each instant is dropped.
            DateTimeFormatter hours = DateTimeFormat.forPattern("HH:mm");
            departureTime.setText(departure.toString(hours));
            arrivalTime.setText(arrival.toString(hours));

            ticketTimeCL.setVisibility(VISIBLE);
            seasonDateCL.setVisibility(GONE);
            // Time rows use only their own width, while the date layouts below stretch the
            // container to the parent.
            timeDateCL.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (solution.getType().equals(TicketType.SEASON)) {
            // A null start or end date throws while formatting; the exception is only printed, and
            // the rest of the branch, including the visibility switch, is skipped. With a null end
            // date, the start date text is already replaced, but the ticket and season containers
            // keep their previous visibility.
            try {
                AbstractInstant startDateTime = solution.getStartDate();
                AbstractInstant endDateTime = solution.getEndDate();

                // The English locale keeps abbreviated weekday and month names fixed regardless of
                // device language; SHOP below uses a shorter pattern without the year.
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
                // A SHOP solution shows only a start date, so the end-date label and value are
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

    /**
     * Formats whole hours and leftover minutes: 130 minutes gives 2 hours and 130 - 120 = 10
     * minutes, text "2h 10m "; 60 minutes gives "1h "; under one minute gives an empty string.
     * Each part ends with a space, and non-TICKET solutions leave the text as it was.
     */
    private void initDurationTime() {
        if (solution.getType().equals(TicketType.TICKET)) {
            Duration sub = solution.getDuration();

            String timeString = "";

            String durationHour = Long.toString(sub.getStandardHours());
            if (!durationHour.equals("0"))
                timeString += durationHour + "h ";

            // Both the hour and minute counts truncate, so 59 extra seconds add nothing.
            long minus = sub.toStandardMinutes().getMinutes() - (sub.getStandardHours() * 60);
            String durationMin = Long.toString(minus);
            if (!durationMin.equals("0"))
                timeString += durationMin + "m ";

            durationTravel.setText(timeString);
        }
    }

    /**
     * Skips the delay check, so the warning and delayed views keep their current state.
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

        // The later steps never touch the warning or delayed views, so the result of this check is
        // not overwritten.
        checkForDelaysDisruptions();
        initDateTime();
        setOperators();
        initDurationTime();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.compound_solution_information_other_fares;
    }

    @Override
    protected void initializeBinding() {
        // The binding has to exist before initializeViews copies its children into the private
        // fields.
        binding = CompoundSolutionInformationOtherFaresBinding.bind(this);
        initializeViews();
    }

    private void initializeViews() {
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
        delayedExpDeparture = binding.delayedExpDep;
        delayedDeparture = binding.delayedDep;
        delayedExpArrival = binding.delayedExpArrival;
        delayedArrival = binding.delayedArrival;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding = null;
    }

    /**
     * setOperators can hide the operator container but never shows it again, so callers restore it
     * here.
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
                    // One mismatch is enough to mark the list mixed; the loop keeps going, but the
                    // flag cannot flip back to true.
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
     * space is kept and the times do not move.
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
     * Identical to setDisabled except that the arrow is left visible.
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
     * Stores the reference only; call a draw method to update the views.
     */
    public void setSolution(Solution solution) {
        this.solution = solution;
    }

    /**
     * Returns null after detach, because it reads through binding rather than the private field;
     * callers must check for null.
     */
    public TextView getArrivalTime() {
        return binding != null ? binding.arrivalTime : null;
    }

    public TextView getDepartureTime() {
        return binding != null ? binding.departureTime : null;
    }

    /**
     * Ignored without error after detach; the same binding guard applies to each visibility setter
     * below.
     */
    public void setArrivalTimeVisibility(int visibility) {
        if (binding != null)
            binding.arrivalTime.setVisibility(visibility);
    }

    public void setDepartureTimeVisibility(int visibility) {
        if (binding != null)
            binding.departureTime.setVisibility(visibility);
    }

    public TextView getEndDate() {
        return binding != null ? binding.endDate : null;
    }

    public TextView getStartDate() {
        return binding != null ? binding.startDate : null;
    }

    public void setEndDateVisibility(int visibility) {
        if (binding != null)
            binding.endDate.setVisibility(visibility);
    }

    public void setStartDateVisibility(int visibility) {
        if (binding != null)
            binding.startDate.setVisibility(visibility);
    }

    /**
     * Overrides whatever checkForDelaysDisruptions chose, until the next drawGenericSolution sets
     * it again.
     */
    public void setWarningImgVisibility(int visibility) {
        if (binding != null)
            binding.warningImg.setVisibility(visibility);
    }

    public ImageView getWarningImg() {
        return binding != null ? binding.warningImg : null;
    }

    /**
     * initDateTime sets this container and the season one on each draw for TICKET, SEASON and
     * SHOP, so a value set here lasts only until the next draw.
     */
    public void setTicketTimeCLVisibility(int visibility) {
        if (binding != null)
            binding.ticketTimeCl.setVisibility(visibility);
    }

    public void setSeasonDateCLVisibility(int visibility) {
        if (binding != null)
            binding.seasonDateCl.setVisibility(visibility);
    }

    /**
     * initDateTime only ever hides this label, so showing it again is up to callers.
     */
    public void setEndDateTvVisibility(int visibility) {
        if (binding != null)
            binding.endDateTv.setVisibility(visibility);
    }
}
