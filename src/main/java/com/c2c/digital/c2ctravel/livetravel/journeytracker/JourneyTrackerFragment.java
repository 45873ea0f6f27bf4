/*
 * Shows the live progress of one train service as a vertical list of stop rows. The service id and
 * the from and to CRS codes come from the host activity's intent extras and are passed to a
 * fragment-scoped LiveTravelViewModel, whose LiveData feeds renderData. Each delivery clears the
 * container and rebuilds one JourneyTrackerGenericView per stop that has a CRS code, marking it
 * passed, in station or still to pass by comparing its delayed times with the clock, and sets the
 * operator, travel time and destination title. On an error, a dialog is shown whose callback
 * finishes the host activity.
 */
package com.c2c.digital.c2ctravel.livetravel.journeytracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.data.LiveDetailsNew;
import com.c2c.digital.c2ctravel.data.StopM;
import com.c2c.digital.c2ctravel.livetravel.LiveTravelViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class JourneyTrackerFragment extends Fragment {

    private View mRootView;
    private LinearLayout mContainerView;
    private LiveTravelViewModel mLiveTravelViewModel;
    private List<StopM> subsequentLocationsLocationList = new ArrayList<StopM>();
    private String crsCodeDeparture;
    private String crsCodeArrival;
    private int mStopDrawProgress = 0;
    private TextView mTvOperatorName;
    private TextView mTvTimeTravel;
    private TextView mTvTrainToDestination;
    private String mRid;
    private String mCrsFrom;
    private String mCrsTo;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_journey_tracker, container, false);
        // The view model and the text views must exist before observing, since renderData writes
        // to them.
        initializeViewModel();
        initializeViewComponents();
        // Extras must be read before observerJourneyTracker, which passes them to the view model.
        // getExtras() returns null for an intent without extras, which would throw here.
        Bundle extras = getActivity().getIntent().getExtras();
        mRid = extras.getString("rid");
        mCrsFrom = extras.getString("crsFrom");
        mCrsTo = extras.getString("crsTo");
        observerJourneyTracker();

        return mRootView;
    }

    //convert millis to "12h : 30 min"
    private void convertMills(Long millis, final TextView component) {
        // Example: 5,400,000 ms gives 1 hour and 90 % 60 = 30 minutes, printed as " 1 h : 30 min"
        // because %2d pads to two places. The seconds argument has no matching specifier, and
        // String.format ignores it.
        String hms = String.format("%2d h : %02d min",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1));

        component.setText(hms);
    }

    //convert mills plus one hour to "12:30" based on London time
    private void convertMillsTimeTravel(final Long millis, final TextView textView, Boolean expected) {
        // One hour is added to the instant before it is formatted in Europe/London, so an instant
        // that reads 09:15 there is shown as 10:15, or as "Exp .10:15" when expected is true.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        long oneHourTimeDiff = 3600000;
        Date dNew = new Date(millis + oneHourTimeDiff);
        String time = sdf.format(dNew);
        if (expected) {
            textView.setText("Exp ." + time);
        } else {
            textView.setText(time);
        }
    }

    private void initializeViewComponents() {

        mContainerView = mRootView.findViewById(R.id.ll_container_view);
        mTvTrainToDestination = mRootView.findViewById(R.id.journeytracker_topbar_title);
        mTvOperatorName = mRootView.findViewById(R.id.tv_operatorname);
        mTvTimeTravel = mRootView.findViewById(R.id.tv_travel_time);
        // Sends an Apptentive engagement event every time the view is created.
        Apptentive.engage("liveTravelJourneySelected");

    }

    private void initializeViewModel() {
        // Scoped to this fragment, so this is a different instance from the activity-scoped view
        // models used by LiveTravelFragment.
        mLiveTravelViewModel = ViewModelProviders.of(this).get(LiveTravelViewModel.class);
    }


    private void observerJourneyTracker() {


        mLiveTravelViewModel.getJourneyTrackerService(mRid, mCrsFrom, mCrsTo).observe(this, new UiCallback<LiveDetailsNew>(getActivity()) {
            @Override
            public void renderData(LiveDetailsNew data) {
                LiveDetailsNew liveDetailsNew = data;
                subsequentLocationsLocationList = liveDetailsNew.getStopList();
                mTvOperatorName.setText(liveDetailsNew.getCompanyName());
                long delay = liveDetailsNew.getDelay();
                mStopDrawProgress = 0;

                // Nothing is drawn with fewer than two stops; in that case removeAllViews is not
                // reached, so rows from an earlier delivery stay on screen.
                if (subsequentLocationsLocationList.size() > 1) {
                    final StopM firstStop = subsequentLocationsLocationList.get(0); //first stoppm
                    final StopM lastStop = subsequentLocationsLocationList.get(subsequentLocationsLocationList.size() - 1); //last stoppm
                    final org.joda.time.DateTime arrivalTime = (lastStop.getArrivalTime() != null) ? lastStop.getArrivalTime() : new org.joda.time.DateTime();
                    // The service delay is added with plus, that is as milliseconds, while the
                    // stop delays below are added with plusMinutes, that is as minutes.
                    final org.joda.time.DateTime arrivalDelayed = (delay != 0) ? arrivalTime.plus(delay) : arrivalTime;
                    final org.joda.time.DateTime departureTime = (firstStop.getDepartureTime() != null) ? firstStop.getDepartureTime() : new org.joda.time.DateTime();
                    // Whole hours, then the remaining minutes: 8,100,000 ms gives 2 hours and 135
                    // - 120 = 15 minutes, shown as "2h 15 min".
                    String hms = String.format("%01dh %02d min",
                            TimeUnit.MILLISECONDS.toHours(liveDetailsNew.getTravelDuration()),
                            TimeUnit.MILLISECONDS.toMinutes(liveDetailsNew.getTravelDuration()) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(liveDetailsNew.getTravelDuration())));
                    mTvTimeTravel.setText(hms);
                    // Clearing here makes each delivery replace the list rather than append to it.
                    mContainerView.removeAllViews();
                    mStopDrawProgress = 1;
                    JourneyTrackerGenericView genericView = new JourneyTrackerGenericView(getActivity());
                    genericView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    // The second render argument marks the position: 1 for the first stop, 2 for
                    // middle stops and 3 for the last.
                    genericView.render(subsequentLocationsLocationList.get(0), 1);

                    // first station: passed once its delayed departure time is in the past, in station during that minute
                    org.joda.time.DateTime _x = subsequentLocationsLocationList.get(0).getDepartureTime();
                    org.joda.time.DateTime _now = org.joda.time.DateTime.now();
                    // A first stop without a departure time gets no state and leaves
                    // crsCodeDeparture unchanged.
                    if (_x != null) {
                        org.joda.time.DateTime _xx = _x.plusMinutes(subsequentLocationsLocationList.get(0).getDelay());

                        crsCodeDeparture = subsequentLocationsLocationList.get(0).getStationCrs();

                        // The first stop counts as passed once its delayed departure is in the
                        // past.
                        if (_x.plusMinutes(subsequentLocationsLocationList.get(0).getDelay()).isBefore(org.joda.time.DateTime.now())) {
                            genericView.setTrainPassed();
                        }

                        // Only hour and minute are compared, not the date. Both states can be set
                        // in the same minute: with a delayed departure of 10:05:00 and now
                        // 10:05:30, setTrainPassed runs first, then setTrainInStation.
                        if (_xx.getHourOfDay() == _now.getHourOfDay() && _xx.getMinuteOfHour() == _now.getMinuteOfHour()) {
                            genericView.setTrainInStation();
                        }
                    }

                    mContainerView.addView(genericView);
                    // Starts at 1 because the first stop was drawn above. Stops with a null CRS
                    // code get no row at all, and a null CRS on the last stop also leaves the
                    // destination title unset.
                    for (int i = 1; i < subsequentLocationsLocationList.size(); i++) {
                        if (i == subsequentLocationsLocationList.size() - 1) {
                            if (subsequentLocationsLocationList.get(i).getStationCrs() != null) {
                                genericView = new JourneyTrackerGenericView(getActivity());
                                crsCodeArrival = subsequentLocationsLocationList.get(i).getStationCrs();
                                genericView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT));
                                // A last stop without an arrival time gets neither state. If its
                                // delayed arrival equals now exactly, neither state is set either.
                                genericView.render(subsequentLocationsLocationList.get(i), 3);
                                mTvTrainToDestination.setText("Train to " + subsequentLocationsLocationList.get(i).getStationName());
                                // last station: still to reach, or already reached, by its delayed arrival time
                                if (subsequentLocationsLocationList.get(i).getArrivalTime() != null && subsequentLocationsLocationList.get(i).getArrivalTime().plusMinutes(subsequentLocationsLocationList.get(i).getDelay()).isAfter(org.joda.time.DateTime.now())) {
                                    genericView.setTrainWillPass();
                                } else if (subsequentLocationsLocationList.get(i).getArrivalTime() != null && subsequentLocationsLocationList.get(i).getArrivalTime().plusMinutes(subsequentLocationsLocationList.get(i).getDelay()).isBefore(org.joda.time.DateTime.now())) {
                                    genericView.setTrainInStation();
                                }
                                mContainerView.addView(genericView);
                            }
                        } else {
                            if (subsequentLocationsLocationList.get(i).getStationCrs() != null) {
                                genericView = new JourneyTrackerGenericView(getActivity());
                                genericView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT));
                                genericView.render(subsequentLocationsLocationList.get(i), 2);

                                StopM A = subsequentLocationsLocationList.get(i);
                                System.out.println("x");

                                // delayed times of this station (A) and the next one (B); missing times count as now
                                DateTime arrivalTimeStationA = subsequentLocationsLocationList.get(i).getArrivalTime() != null ?
                                        subsequentLocationsLocationList.get(i).getArrivalTime().plusMinutes(subsequentLocationsLocationList.get(i).getDelay()) : DateTime.now();
                                DateTime departureTimeStationA = subsequentLocationsLocationList.get(i).getDepartureTime() != null ?
                                        subsequentLocationsLocationList.get(i).getDepartureTime().plusMinutes(subsequentLocationsLocationList.get(i).getDelay()) : DateTime.now();
                                // Index i + 1 is in range because this branch only runs when i is
                                // below the last index.
                                DateTime arrivalTimeStationB = subsequentLocationsLocationList.get(i + 1).getArrivalTime() != null ?
                                        subsequentLocationsLocationList.get(i + 1).getArrivalTime().plusMinutes(subsequentLocationsLocationList.get(i + 1).getDelay()) : DateTime.now();
                                // Example with a stop delay of 2: arrival 10:00 and departure
                                // 10:03 become 10:02 and 10:05. At 10:04 the arrival is past and
                                // the departure ahead, so the stop is in station; at 10:01 neither
                                // holds and the departure is not past, so it will be passed; at
                                // 10:06 the departure is past, so it is passed. A matching hour
                                // and minute counts as reached, so at 10:05 it is still in
                                // station.
                                org.joda.time.DateTime _now2 = org.joda.time.DateTime.now();

                                // in station between arrival and departure, otherwise still to pass or already passed
                                if (((arrivalTimeStationA.getHourOfDay() == _now2.getHourOfDay() && arrivalTimeStationA.getMinuteOfHour() == _now2.getMinuteOfHour())
                                        || arrivalTimeStationA.isBefore(_now2) ) &&
                                        ((departureTimeStationA.getHourOfDay() == _now2.getHourOfDay() && departureTimeStationA.getMinuteOfHour() == _now2.getMinuteOfHour())
                                                || departureTimeStationA.isAfter(_now2))){
                                    genericView.setTrainInStation();
                                } else if (!departureTimeStationA.isBefore(_now2)) {
                                    genericView.setTrainWillPass();
                                } else if (( departureTimeStationA.isBefore(org.joda.time.DateTime.now()) &&
                                                arrivalTimeStationB.isAfter(org.joda.time.DateTime.now()) )
                                || departureTimeStationA.isBefore(_now2)
                                && !arrivalTimeStationB.isAfter(_now2)){
                                    // Departure is in the past, so A is passed whether B is still
                                    // ahead, reached or left.
                                    genericView.setTrainPassed();
                                }

                                mContainerView.addView(genericView);
                            }

                        }
                    }
                }

            }

            @Override
            public void renderError(Throwable throwable) {
                // The dialog callback passed on finishes the host activity, closing the whole
                // screen rather than only this fragment.
                super.renderError(throwable, dialog -> getActivity().finish());
            }
        });
    }


}
