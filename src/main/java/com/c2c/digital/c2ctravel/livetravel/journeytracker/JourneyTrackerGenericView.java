package com.c2c.digital.c2ctravel.livetravel.journeytracker;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.Segment;
import com.c2c.digital.c2ctravel.data.StopM;
import com.c2c.digital.c2ctravel.databinding.ViewJourneytrackerGenericBinding;
import com.c2c.digital.c2ctravel.livetravel.StationDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class JourneyTrackerGenericView extends ConstraintLayout {

    private Context mContext;
    private Segment mSegment;

    public boolean line1IsGrey = false;
    public boolean line2IsGrey = false;
    /**
     * Segment kinds accepted by render. If another value is passed, render stores it and the delay
     * but matches no branch, so the row keeps its layout defaults.
     */
    public static final int START_SEGMENT = 1;
    public static final int MIDDLE_SEGMENT = 2;
    public static final int END_SEGMENT = 3;
    private StopM mSubsequentLocation;
    /**
     * Holds the type last passed to render. setTrainPassed reads it, so render must run first for
     * the start row to get its own passed-dot drawable. Before render it is 0, which takes the
     * tint path.
     */
    private int mSegmentType;
    private DateTimeFormatter formatHour = DateTimeFormat.forPattern("HH:mm");
    private ViewJourneytrackerGenericBinding binding;

    /**
     * Each of the three standard View constructors stores the context and inflates the binding.
     * This means every child view exists before render or any setter is called.
     */
    public JourneyTrackerGenericView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }


    public JourneyTrackerGenericView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();

    }

    public JourneyTrackerGenericView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Turns epoch millis into HH:mm London time and writes it to the given TextView. A null time
     * becomes 0, so the epoch instant is shown rather than a blank. For example, 22:13:20 UTC in
     * winter shows as 22:13, while 14:05 UTC in summer shows as 15:05 because London is one hour
     * ahead.
     */
    private void convertMillsTimeTravel(Long time, TextView textView, Boolean enableStrike) {
        if (time == null) time = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        String formattedTime = sdf.format(new Date(time));

        if (enableStrike) {
            textView.setText(formattedTime);
            // The strike flag is OR'd into the existing paint flags and never removed here, so a
            // later call with enableStrike false leaves any earlier strike-through in place.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            textView.setText(formattedTime);
        }
    }

    private void init() {
        // attachToRoot is true, so the layout's views become children of this ConstraintLayout.
        // From then on, binding is the only handle used to reach them.
        binding = ViewJourneytrackerGenericBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    /**
     * Formats the expected time the same way as convertMillsTimeTravel and writes it to the
     * delayed-time text. Callers pass the scheduled time plus the delay in minutes, so 10:15 with
     * a 7-minute delay shows 10:22.
     */
    private void setDelayText(Long longextr) {
        if (longextr == null){
            longextr = 0L;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        String formattedTime = sdf.format(new Date(longextr));

        binding.journeytrackerDelayedText.setText(formattedTime);
    }

    /**
     * Changes only the badge text and shape. Unlike setStatusDelayed, it leaves the visibility of
     * the alert icon and delayed-time text as it is.
     */
    private void setStatusCancelled() {
        binding.journeytrackerStatusText.setText("CANCELLED");
        binding.journeytrackerStatusText.setBackground(ContextCompat.getDrawable(mContext, AppResources.drawable.shape_cancelled));
    }

    /**
     * This is the only method here that makes the alert icon and delayed-time text visible. No
     * method in this class hides them again, so reusing the row for an on-time stop keeps them
     * shown.
     */
    private void setStatusDelayed() {
        binding.journeytrackerStatusText.setText("DELAYED");
        binding.journeytrackerStatusText.setBackground(ContextCompat.getDrawable(mContext, AppResources.drawable.shape_delayed));
        binding.journeytrackerAlertIcon.setVisibility(View.VISIBLE);
        binding.journeytrackerDelayedText.setVisibility(View.VISIBLE);
    }

    /**
     * Changes only the badge text and background. The alert icon and delayed text keep their
     * current visibility.
     */
    private void setStatusOnTime() {
        binding.journeytrackerStatusText.setText("ON TIME");
        binding.journeytrackerStatusText.setBackground(ContextCompat.getDrawable(mContext, AppResources.drawable.shape_ontime));
    }

    public View getLineImageView() {
        return binding.journeytrackerLineImageview;
    }

    /**
     * Fills the row from one stop. delay is a count of minutes: 1 or more marks the stop delayed,
     * and 0 or a negative value marks it on time. For example, departure 10:15 with delay 7 shows
     * "10:15" struck through, the DELAYED badge, and 10:22 as the expected time.
     */
    public void render(StopM location, int segmentType) {
        mSubsequentLocation = location;
        int delay = location.getDelay();
        mSegmentType = segmentType;

        if(segmentType == START_SEGMENT) {
            binding.journeytrackerLineImageview.setVisibility(View.INVISIBLE);
            binding.journeytrackerPallinoImageview.setImageDrawable(ContextCompat.getDrawable(mContext, AppResources.drawable.pallino_startend));
            binding.journeytrackerStationText.setText(location.getStationName());
            binding.journeytrackerStationText.setTextColor(getResources().getColor(AppResources.color.colorPrimary));
            binding.journeytrackerStationInfobutton.setVisibility(View.VISIBLE);
            // The listener captures the location passed to this render call. A later render
            // replaces it on the start and end branches only, since the middle branch never sets a
            // listener.
            binding.journeytrackerStationInfobutton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), StationDetailsActivity.class);
                    intent.putExtra("selectedStationName", location.getStationName());
                    intent.putExtra("selectedStationCrsCode", location.getStationCrs());
                    getContext().startActivity(intent);
                }
            });
            // A missing platform code shows as "-" so the column never stays empty.
            if(location.getPlatformCodeDeparture() != null) {
                binding.journeytrackerPlatformText.setText(location.getPlatformCodeDeparture());
            } else {
                binding.journeytrackerPlatformText.setText("-");
            }
            if(location.getDepartureTime() != null) {
                // The time text keeps the scheduled time struck through, and setDelayText shows
                // the new time beside it.
                if (delay >= 1) {
                    convertMillsTimeTravel(location.getDepartureTime().getMillis(), binding.journeytrackerTimeText, true);
                    setDelayText(location.getDepartureTime().plusMinutes(delay).getMillis());
                    binding.journeytrackerStatusText.setText("DELAYED");
                    setStatusDelayed();
                } else {
                    binding.journeytrackerStatusText.setText("ON TIME");
                    setStatusOnTime();
                    convertMillsTimeTravel(location.getDepartureTime().getMillis(), binding.journeytrackerTimeText, false);
                }
            }
            else {
                // A start stop with no departure time is drawn as inactive: it shows the arrival
                // time, greys the texts and hides the badge. This branch needs a non-null arrival
                // time.
                convertMillsTimeTravel(location.getArrivalTime().getMillis(), binding.journeytrackerTimeText, false);
                binding.journeytrackerStatusText.setAlpha(0.5f);
                binding.journeytrackerStationText.setTextColor(getResources().getColor(AppResources.color.textDisabled));
                binding.journeytrackerPlatformText.setTextColor(getResources().getColor(AppResources.color.textDisabled));
                binding.journeytrackerTimeText.setTextColor(getResources().getColor(AppResources.color.textDisabled));
                binding.journeytrackerStatusText.setVisibility(View.GONE);
                // The info button uses MULTIPLY, which darkens its own colours. The dot uses
                // SRC_IN, which replaces its colours with white_two while keeping its shape.
                binding.journeytrackerStationInfobutton.setColorFilter(ContextCompat.getColor(mContext, AppResources.color.textDisabled), android.graphics.PorterDuff.Mode.MULTIPLY);
                ViewCompat.setBackgroundTintList(binding.journeytrackerLineImageview, ColorStateList.valueOf(ContextCompat.getColor(mContext, AppResources.color.white_two)));
                ViewCompat.setBackgroundTintList(binding.journeytrackerLine2Imageview, ColorStateList.valueOf(ContextCompat.getColor(mContext, AppResources.color.white_two)));
                // Both lines were just tinted white_two, so both flags are set to keep them in
                // step.
                line1IsGrey = true;
                line2IsGrey = true;
                binding.journeytrackerPallinoImageview.setColorFilter(ContextCompat.getColor(mContext, AppResources.color.white_two), android.graphics.PorterDuff.Mode.SRC_IN);
            }

        } else if(segmentType == END_SEGMENT) {
            binding.journeytrackerLine2Imageview.setVisibility(View.INVISIBLE);
            binding.journeytrackerPallinoImageview.setImageDrawable(ContextCompat.getDrawable(mContext, AppResources.drawable.pallino_startend));
            binding.journeytrackerStationText.setText(location.getStationName());
            binding.journeytrackerStationText.setTextColor(getResources().getColor(AppResources.color.colorPrimary));
            binding.journeytrackerStationInfobutton.setVisibility(View.VISIBLE);
            binding.journeytrackerStationInfobutton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), StationDetailsActivity.class);
                    intent.putExtra("selectedStationName", location.getStationName());
                    intent.putExtra("selectedStationCrsCode", location.getStationCrs());
                    getContext().startActivity(intent);
                }
            });
            if(location.getPlatformCodeArrival() != null) {
                binding.journeytrackerPlatformText.setText(location.getPlatformCodeArrival());
            } else {
                binding.journeytrackerPlatformText.setText("-");
            }
            if(location.getArrivalTime() != null) {
                if (delay >= 1) {
                    // Same delayed display as the start row, but using the arrival time plus the
                    // delay.
                    convertMillsTimeTravel(location.getArrivalTime().getMillis(), binding.journeytrackerTimeText, true);
                    setDelayText(location.getArrivalTime().plusMinutes(delay).getMillis());
                    binding.journeytrackerStatusText.setText("DELAYED");
                    setStatusDelayed();
                    binding.journeytrackerStatusText.setBackground(ContextCompat.getDrawable(mContext, AppResources.drawable.shape_delayed));
                } else {
                    // Sets the text and shape directly instead of calling setStatusOnTime, but the
                    // visible result is the same.
                    convertMillsTimeTravel(location.getArrivalTime().getMillis(), binding.journeytrackerTimeText, false);
                    binding.journeytrackerStatusText.setText("ON TIME");
                    binding.journeytrackerStatusText.setBackground(ContextCompat.getDrawable(mContext, AppResources.drawable.shape_ontime));
                }
            } else {
                binding.journeytrackerLineImageview.setVisibility(View.GONE);
            }
        } else if(segmentType == MIDDLE_SEGMENT) {
            // Middle rows keep the layout's dot drawable and info button; only the station,
            // platform, time and badge are filled here.
            binding.journeytrackerStationText.setText(location.getStationName());
            //Set Platform
            if(location.getPlatformCodeDeparture() == null) {
                binding.journeytrackerPlatformText.setText("-");
            } else{
                binding.journeytrackerPlatformText.setText(location.getPlatformCodeDeparture());
            }

            // The on-time/delayed split matches the start row, using departure time and departure
            // platform.
            if (location.getDepartureTime() != null) {
                if (delay >= 1) { //Delayed by at least 1 minute
                    convertMillsTimeTravel(location.getDepartureTime().getMillis(), binding.journeytrackerTimeText, true);
                    setDelayText(location.getDepartureTime().plusMinutes(delay).getMillis());
                    binding.journeytrackerStatusText.setText("DELAYED");
                    setStatusDelayed();
                    binding.journeytrackerStatusText.setBackground(ContextCompat.getDrawable(mContext, AppResources.drawable.shape_delayed));
                } else {
                    convertMillsTimeTravel(location.getDepartureTime().getMillis(), binding.journeytrackerTimeText, false);
                    binding.journeytrackerStatusText.setText("ON TIME");
                    binding.journeytrackerStatusText.setBackground(ContextCompat.getDrawable(mContext, AppResources.drawable.shape_ontime));
                }
            } else {
                // Station departure disabled
                binding.journeytrackerTimeText.setTextColor(getResources().getColor(AppResources.color.textDisabled));
                // Without a departure time the stop is treated as one the train does not leave
                // from: the texts are greyed, the badge hidden, both lines and the dot tinted
                // white_two, and both flags set.
                binding.journeytrackerStationText.setTextColor(getResources().getColor(AppResources.color.textDisabled));
                binding.journeytrackerPlatformText.setTextColor(getResources().getColor(AppResources.color.textDisabled));
                binding.journeytrackerStatusText.setAlpha(0.5f);
                binding.journeytrackerStatusText.setVisibility(View.GONE);
                ViewCompat.setBackgroundTintList(binding.journeytrackerLineImageview, ColorStateList.valueOf(ContextCompat.getColor(mContext, AppResources.color.white_two)));
                ViewCompat.setBackgroundTintList(binding.journeytrackerLine2Imageview, ColorStateList.valueOf(ContextCompat.getColor(mContext, AppResources.color.white_two)));
                binding.journeytrackerPallinoImageview.setColorFilter(ContextCompat.getColor(mContext, AppResources.color.white_two), android.graphics.PorterDuff.Mode.SRC_IN);
                line1IsGrey = true;
                line2IsGrey = true;
                // The arrival time is shown when present; otherwise null reaches
                // convertMillsTimeTravel and is shown as epoch 0.
                convertMillsTimeTravel(location.getArrivalTime() != null ? location.getArrivalTime().getMillis() : null, binding.journeytrackerTimeText, false);
            }
            //Disable arrival and departure trains
            if(location.getDepartureTime() == null && location.getArrivalTime() == null) {
                binding.journeytrackerTimeText.setBackgroundColor(getResources().getColor(AppResources.color.textDisabled));
                binding.journeytrackerStationText.setTextColor(getResources().getColor(AppResources.color.textDisabled));
                binding.journeytrackerStatusText.setVisibility(View.GONE);
                binding.journeytrackerPlatformText.setTextColor(getResources().getColor(AppResources.color.textDisabled));
                binding.journeytrackerStatusText.setTextColor(getResources().getColor(AppResources.color.textDisabled));
                convertMillsTimeTravel(location.getArrivalTime() != null ? location.getArrivalTime().getMillis() : null, binding.journeytrackerTimeText, false);
            }
        }
    }

    public void setBlueDot() {
        ViewCompat.setBackgroundTintList(binding.journeytrackerLineImageview, ColorStateList.valueOf(ContextCompat.getColor(mContext, AppResources.color.white_two)));
        line1IsGrey = true;
        binding.journeytrackerPallinoImageview.setImageDrawable(ContextCompat.getDrawable(mContext, AppResources.drawable.pallino_current));
    }

    /**
     * Same dot swap as setBlueDot, but lines and flags are left alone.
     */
    public void setBlueDotWithoutGrey() {
        binding.journeytrackerPallinoImageview.setImageDrawable(ContextCompat.getDrawable(mContext, AppResources.drawable.pallino_current));
    }

    public void setGrey() {
        binding.journeytrackerPallinoImageview.setColorFilter(ContextCompat.getColor(mContext, AppResources.color.white_two), android.graphics.PorterDuff.Mode.SRC_IN);
        ViewCompat.setBackgroundTintList(binding.journeytrackerLine2Imageview, ColorStateList.valueOf(ContextCompat.getColor(mContext, AppResources.color.colorPrimary)));
        line2IsGrey = false;
    }

    /**
     * Restores the small dot drawable. Any colour filter already on the dot still applies, and
     * lines and flags are untouched.
     */
    public void setNormalDot() {
        binding.journeytrackerPallinoImageview.setImageDrawable(ContextCompat.getDrawable(mContext, AppResources.drawable.pallino_small));
    }

    public void setTrainInStation() {
        ViewCompat.setBackgroundTintList(binding.journeytrackerLine2Imageview, ColorStateList.valueOf(ContextCompat.getColor(mContext, AppResources.color.colorPrimary)));
        ViewCompat.setBackgroundTintList(binding.journeytrackerLineImageview, ColorStateList.valueOf(ContextCompat.getColor(mContext, AppResources.color.white_two)));
        binding.journeytrackerPallinoImageview.setImageDrawable(ContextCompat.getDrawable(mContext, AppResources.drawable.pallino_current));
        line1IsGrey = true;
        line2IsGrey = false;
    }

    /**
     * Marks the stop as already passed: both lines grey, dimmed texts, and the info button hidden.
     * The start row gets the ic_oval_copy_12 drawable, while other rows keep their drawable and
     * take a white_two SRC_IN filter.
     */
    public void setTrainPassed() {
        ViewCompat.setBackgroundTintList(binding.journeytrackerLineImageview, ColorStateList.valueOf(ContextCompat.getColor(mContext, AppResources.color.white_two)));
        ViewCompat.setBackgroundTintList(binding.journeytrackerLine2Imageview, ColorStateList.valueOf(ContextCompat.getColor(mContext, AppResources.color.white_two)));
        if(mSegmentType == START_SEGMENT) {
            binding.journeytrackerPallinoImageview.setImageDrawable(ContextCompat.getDrawable(mContext, AppResources.drawable.ic_oval_copy_12));
        } else {
            binding.journeytrackerPallinoImageview.setColorFilter(ContextCompat.getColor(mContext, AppResources.color.white_two), android.graphics.PorterDuff.Mode.SRC_IN);
        }

        // The badge, alert icon and delayed text are dimmed to half alpha rather than hidden, so a
        // delay stays readable but muted.
        binding.journeytrackerStatusText.setAlpha(0.5f);
        binding.journeytrackerStationText.setTextColor(getResources().getColor(AppResources.color.textDisabled));
        binding.journeytrackerPlatformText.setTextColor(getResources().getColor(AppResources.color.textDisabled));
        binding.journeytrackerTimeText.setTextColor(getResources().getColor(AppResources.color.textDisabled));
        binding.journeytrackerPlatformlabelText.setTextColor(getResources().getColor(AppResources.color.textDisabled));
        binding.journeytrackerAlertIcon.setAlpha(0.5f);
        binding.journeytrackerDelayedText.setAlpha(0.5f);
        binding.journeytrackerStationInfobutton.setVisibility(View.GONE);

        line1IsGrey = true;
        line2IsGrey = true;
    }

    /**
     * Colours both lines colorPrimary and clears both flags. The dot, texts and badge are not
     * changed, so greying from an earlier setTrainPassed is not undone here.
     */
    public void setTrainWillPass() {
        ViewCompat.setBackgroundTintList(binding.journeytrackerLine2Imageview, ColorStateList.valueOf(ContextCompat.getColor(mContext, AppResources.color.colorPrimary)));
        ViewCompat.setBackgroundTintList(binding.journeytrackerLineImageview, ColorStateList.valueOf(ContextCompat.getColor(mContext, AppResources.color.colorPrimary)));
        line2IsGrey = false;
        line1IsGrey = false;
    }
}
