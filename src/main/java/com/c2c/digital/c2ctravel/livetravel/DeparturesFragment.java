/*
 * Shows a live departure board for the origin station named in the host activity's intent,
 * optionally limited to trains to a destination, as pages of train rows. executeRemoteCalls takes
 * the page start time from mEarlierDateTimes at mEarlierLaterOffset and asks LiveTravelViewModel
 * for a board. The observer then updates the station card, the disruption banner and the
 * later-trains control, and adds one TrainShortView per train. The earlier, later and
 * pull-to-refresh controls all re-enter executeRemoteCalls, and the later button reads
 * mLiveTravelsV3, the board last delivered. Rows open JourneyTrackerActivity and the station card
 * opens StationDetailsActivity.
 */
package com.c2c.digital.c2ctravel.livetravel;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.BoardDetails;
import com.c2c.digital.c2ctravel.data.darwin3.DisruptionM;
import com.c2c.digital.c2ctravel.data.darwin3.LiveTravelM;
import com.c2c.digital.c2ctravel.data.darwin3.TrainDelayM;
import com.c2c.digital.c2ctravel.livetravel.journeytracker.JourneyTrackerActivity;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;
import com.c2c.digital.c2ctravel.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

public class DeparturesFragment extends Fragment
{
    // Views
    private ConstraintLayout mEarlierTrains, mLaterTrains;
    private ImageButtonCompound mLaterTrainsBtn;
    private ImageButtonCompound mEarlierTrainsBtn;
    private ConstraintLayout mInfoContainer;
    private TextView mInfoTextView;
    private TextView mStationTextView;
    private CardView mStationInfoDeparturesContainer;
    /**
     * Its spinner is turned off in renderData of both loaders, whatever the board holds.
     */
    private SwipeRefreshLayout mPullToRefresh;
    private LinearLayout mTSVContainer;

    // Variables
    private View mRootView;
    /**
     * Created in setupViewModels; it must be set before executeRemoteCalls runs, because both
     * loaders call it.
     */
    private LiveTravelViewModel mLiveTravelViewModel;
    private BoardDetails mBoardDetails;
    /**
     * Board from the most recent renderData, possibly null; setDisruptions reads its first train
     * and the later-trains button reads its size and its tenth entry.
     */
    private List<LiveTravelM> mLiveTravelsV3;
    private DateTime mNowDateTime;

    /*
     * These variables store info about the selected stations,
     * read from the hosting activity's intent.
     */

    private int mStationFromId = -1;
    private int mStationToId = -1;
    /**
     * -1 and empty strings mean "not set"; onCreateView also turns missing string extras into
     * empty strings, so executeRemoteCalls and setupParentUI can call isEmpty without a null
     * check.
     */
    private String mStationFromCrs = "";
    private String mStationToCrs = "";
    private String mStationFromName = "";
    private String mStationToName = "";

    // Pagination divisor for departure boards
    private int mEarlierLaterOffset = 0;

    // The first one is the board retrieved with the
    // fragment initialization.
    private List<DateTime> mEarlierDateTimes = new ArrayList<>();;

    // Whether the board is being loaded for the first time
    private Boolean mFirstLoad = true;

    // Data Observers
    private UiLiveData<List<LiveTravelM>> mLiveDepartures_v3 = new UiLiveData<>();
    /**
     * Both start as empty UiLiveData so the first removeObservers call in the loaders and in
     * onDestroyView has an object to act on; each load replaces the field with the view model's
     * new LiveData.
     */
    private UiLiveData<List<LiveTravelM>> mLiveDeparturesWithTo_v3 = new UiLiveData<>();

    /**
     * Reads the station extras before any setup so that setupUI's click handler, setupParentUI and
     * executeRemoteCalls see them; setupUI must come before executeRemoteCalls, which touches
     * mEarlierTrains and mTSVContainer, and setupViewModels must come before it because the
     * loaders use mLiveTravelViewModel.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(AppResources.layout.fragment_livetravel_departures, container, false);

        Log.d("DeparturesFragment", "onCreateView: OK.");

        // getActivity() is used directly, so the fragment must be attached when its view is
        // created; getIntExtra yields -1 when an id is absent.
        Intent intent = getActivity().getIntent();
        mStationFromId = intent.getIntExtra("fromStationId", -1);
        mStationToId = intent.getIntExtra("toStationId", -1);
        mStationFromCrs = intent.getStringExtra("fromStationCrs");
        mStationToCrs = intent.getStringExtra("toStationCrs");

        // getStringExtra returns null for a missing key; replacing it with an empty string keeps
        // the later isEmpty checks from throwing NullPointerException.
        if(mStationFromCrs == null)
            mStationFromCrs = "";
        if(mStationToCrs == null)
            mStationToCrs = "";

        mStationFromName = intent.getStringExtra("fromStationName");
        mStationToName = intent.getStringExtra("toStationName");

        if(mStationFromName == null)
            mStationFromName = "";
        if(mStationToName == null)
            mStationToName = "";

        Log.d("DeparturesFragment", "mStationFromId: " + mStationFromId);
        Log.d("DeparturesFragment", "mStationToId: " + mStationToId);

        // UI
        setupUI();

        // UI Compound (Title)
        setupParentUI();

        // View Model
        setupViewModels();

        // Load the departure board
        executeRemoteCalls();

        return mRootView;
    }

    /**
     * Observers are registered with the fragment rather than its view as lifecycle owner, so they
     * can outlive the view; removing them here stops renderData from touching views of a destroyed
     * layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLiveDepartures_v3.removeObservers(this);
        mLiveDeparturesWithTo_v3.removeObservers(this);
    }

    ///////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////// REMOTE CALLS
    ///////////////////////////////////////////////////////////////

    private void darwinV3LoadDepartures(DateTime dateTime){
        // Removing the old observer first means a board requested for a previous page or refresh
        // can no longer render into the cleared row container; the field then holds only the
        // LiveData for this origin CRS and start time.
        mLiveDepartures_v3.removeObservers(this);
        mLiveDepartures_v3 = mLiveTravelViewModel.getLiveDepartures_v3(mStationFromCrs, dateTime);
        mLiveDepartures_v3.observe(this, new UiCallback<List<LiveTravelM>>(getActivity()) {
            @Override
            public void renderData(List<LiveTravelM> pliveTravels) {
                mLiveTravelsV3 = pliveTravels;
                // Stops the pull-to-refresh spinner whether the board is null, empty or full.
                mPullToRefresh.setRefreshing(false);
                // Display data
                if (mLiveTravelsV3 != null) {
                    mStationTextView.setText(mStationFromName);
                    mStationInfoDeparturesContainer.setVisibility(View.VISIBLE);
                    setLaterTrains(pliveTravels);

                    // Must run after mLiveTravelsV3 is assigned, because setDisruptions reads that
                    // field rather than the argument.
                    setDisruptions();
                    // An empty board shows the no-trains dialog, whose positive button finishes
                    // the host activity; the loop below then adds no rows.
                    if (mLiveTravelsV3.size() == 0) {
                        AlertDialogFragment fragment = new AlertDialogFragment();
                        fragment.setTitle(getString(AppResources.string.departures_arrivals_ohdear));
                        fragment.setMessage(getString(AppResources.string.departures_arrivals_nodirect2));
                        fragment.show(getActivity().getSupportFragmentManager(), "DeparturesTag");
                        fragment.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getActivity().finish();
                            }
                        });
                    }

                    for (LiveTravelM liveTravelM : mLiveTravelsV3) {
                        // No destination was chosen, so each row passes the train's own station
                        // CRS as the destination for the journey tracker.
                        setTrainShortView(liveTravelM, liveTravelM.getStationCrs());
                    }
                } else {
                    // A null board gets the same dialog as an empty one, and the screen closes
                    // when it is confirmed.
                    AlertDialogFragment fragment = new AlertDialogFragment();
                    fragment.setTitle(getString(AppResources.string.departures_arrivals_ohdear));
                    fragment.setMessage(getString(AppResources.string.departures_arrivals_nodirect2));
                    fragment.show(getActivity().getSupportFragmentManager(), "DeparturesTag");
                    fragment.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    });
                }
            }

            @Override
            public void renderError(Throwable throwable) {
                // On the first load there is nothing to show, so close the screen
                if (mFirstLoad) {
                    // On the first board an error dialog finishes the activity when dismissed;
                    // once the user has paged, mFirstLoad is false and the error is shown while
                    // the screen stays open. Pull-to-refresh does not change mFirstLoad.
                    super.renderError(throwable, d -> getActivity().finish());
                } else {
                    super.renderError(throwable);
                }
            }
        });
    }

    private void darwinV3LoadDeparturesWithTo(DateTime dateTime){
        // Same flow as darwinV3LoadDepartures, but it queries trains from the origin to
        // mStationToCrs and keeps its own LiveData field and observer.
        mLiveDeparturesWithTo_v3.removeObservers(this);
        mLiveDeparturesWithTo_v3 = mLiveTravelViewModel.getLiveDeparturesWithTo_v3(mStationFromCrs, mStationToCrs, dateTime);
        mLiveDeparturesWithTo_v3.observe(this, new UiCallback<List<LiveTravelM>>(getActivity()) {
            @Override
            public void renderData(List<LiveTravelM> pliveTravels) {
                mLiveTravelsV3 = pliveTravels;
                mPullToRefresh.setRefreshing(false);
                // Display data
                if (mLiveTravelsV3 != null) {
                    // Unlike the origin-only path, the station card, the later-trains control and
                    // the disruption banner are updated only when at least one train comes back;
                    // otherwise only the dialog appears.
                    if (mLiveTravelsV3.size() > 0) {
                        mStationTextView.setText(mStationFromName);
                        mStationInfoDeparturesContainer.setVisibility(View.VISIBLE);
                        setLaterTrains(pliveTravels);

                        setDisruptions();

                        for(LiveTravelM liveTravelM: mLiveTravelsV3) {
                            // Every row hands the chosen destination CRS to the journey tracker.
                            setTrainShortView(liveTravelM, mStationToCrs);
                        }
                    } else {
                        // No direct trains
                        // There are no direct trains between departure and arrival
                        AlertDialogFragment fragment = new AlertDialogFragment();
                        fragment.setTitle(getString(AppResources.string.departures_arrivals_ohdear));
                        fragment.setMessage(getString(AppResources.string.departures_arrivals_nodirect2));
                        fragment.show(getActivity().getSupportFragmentManager(), "DeparturesTag");
                        fragment.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getActivity().finish();
                            }
                        });
                    }
                } else {
                    AlertDialogFragment fragment = new AlertDialogFragment();
                    fragment.setTitle(getString(AppResources.string.departures_arrivals_ohdear));
                    fragment.setMessage(getString(AppResources.string.departures_arrivals_nodirect2));
                    fragment.show(getActivity().getSupportFragmentManager(), "DeparturesTag");
                    fragment.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    });
                }
            }

            @Override
            public void renderError(Throwable throwable) {
                // On the first load there is nothing to show, so close the screen
                if (mFirstLoad) {
                    // Same first-load rule as the origin-only loader: close the screen on error
                    // only before any paging.
                    super.renderError(throwable, d -> getActivity().finish());
                } else {
                    super.renderError(throwable);
                }
            }
        });
    }
    /**
     * Loads the page at mEarlierLaterOffset: offset 0 is the board starting now, and each higher
     * index starts at the tenth departure of the page before it.
     */
    private void executeRemoteCalls(){
        int minOffset = 0;

        // The earlier-trains control is visible only once the user has moved past page 0.
        if (mEarlierLaterOffset <= minOffset) {
            mEarlierTrains.setVisibility(View.GONE);
        } else {
            mEarlierTrains.setVisibility(View.VISIBLE);
        }

        // Rows are cleared before the request so that the new board replaces the old rows rather
        // than being appended to them.
        mTSVContainer.removeAllViews();

        if(mEarlierLaterOffset <= minOffset) {
            // At page 0 a fresh "now" is inserted at index 0 on every call, including refresh,
            // shifting older entries up. Example: [] becomes [t0]; Later stores the tenth
            // departure d9 at index 1, giving [t0, d9]; Earlier then inserts now at 0, giving
            // [now, t0, d9].
            mEarlierDateTimes.add(mEarlierLaterOffset, DateTime.now());
        }

        // For pages above 0 this reads the start time stored by the later-trains button; for page
        // 0 it reads the "now" just inserted.
        DateTime dateTime = mEarlierDateTimes.get(mEarlierLaterOffset);

        // Has user set FROM and TO station or FROM only?
        if(!mStationFromCrs.isEmpty() && mStationToCrs.isEmpty()) { // FROM only
            // Origin only: all departures from mStationFromCrs. With no origin CRS neither branch
            // runs and the board stays empty.
            darwinV3LoadDepartures(dateTime);
        } else if (!mStationFromCrs.isEmpty() && !mStationToCrs.isEmpty()) {
            darwinV3LoadDeparturesWithTo(dateTime);
        }
    }

    ///////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////// UI METHODS
    ///////////////////////////////////////////////////////////////

    private void setupUI() {
        // Container for every TrainShortView
        mTSVContainer = mRootView.findViewById(AppResources.id.container_trainshortviews_departures);

        // Container for StationDetails metadata.
        mInfoContainer = mRootView.findViewById(AppResources.id.livetravel_departures_stationinfo_container);

        // TextView that displays current disruption information.
        mInfoTextView = mRootView.findViewById(AppResources.id.livetravel_departures_info);

        // Text View to display station name.
        mStationTextView = mRootView.findViewById(AppResources.id.livetravel_departures_station);

        // Station Info Cardview
        mStationInfoDeparturesContainer = mRootView.findViewById(AppResources.id.live_travel_departures_station_info_cardview);

        // Pull to Refresh for Live Travel Information
        mPullToRefresh = mRootView.findViewById(AppResources.id.livetravel_departures_swr);

        // Earler and Later trains button
        mEarlierTrains = mRootView.findViewById(AppResources.id.livetravel_departures_previoustrains_layout);
        mLaterTrains = mRootView.findViewById(AppResources.id.livetravel_departures_latertrains_layout);

        mLaterTrainsBtn = mRootView.findViewById(AppResources.id.live_travel_dep_later_trains_btn);
        mEarlierTrainsBtn = mRootView.findViewById(AppResources.id.live_travel_dep_earlier_trains_btn);

        // The station card opens StationDetailsActivity for the origin, using the same extra keys
        // as the list in FavouriteStationsActivity.
        mStationInfoDeparturesContainer.setOnClickListener(view -> {
            // Display StationDetailsActivity
            Intent i = new Intent(getActivity(), StationDetailsActivity.class);
            i.putExtra("selectedStationId", mStationFromId);
            i.putExtra("selectedStationName", mStationFromName);
            i.putExtra("selectedStationCrsCode", mStationFromCrs);
            startActivity(i);
        });

        /*
         * Earlier Trains Button:
         * Decreases the counter 'mEarlierLaterOffset'
         * and executes executeRemoteCalls() with a new
         * DateTime, if the counter is in range.
         */

        mEarlierTrainsBtn.setOnClickListener(view -> {
            int min = 0;
            if (mEarlierLaterOffset >= min) {
                mEarlierLaterOffset--;
                // Paging clears mFirstLoad, so a later load error no longer closes the screen.
                mFirstLoad = false;
                executeRemoteCalls();
            }
        });

        /*
         * Later Trains Button:
         * Increases the counter 'mEarlierLaterOffset'
         * and executes executeRemoteCalls() with a
         * new DateTime, if the counter is in range.
         */
        mLaterTrainsBtn.setOnClickListener(view -> {
            // The check passes at 20 and the increment then gives 21, so pages 0 to 21 can be
            // reached: 22 in all.
            int max = 20;
            // User can only do this if the current board
            // holds at least 10 trains. If not, the app
            // assumes user has already viewed the last board.
            if(mEarlierLaterOffset <= max) {
                if(mLiveTravelsV3.size() >= 10){
                    // Inserting at offset + 1 rather than appending keeps each page's start time
                    // at its page index even when the list already holds older entries; the tenth
                    // train's departure time (index 9) becomes the next page's start.
                    int index = mEarlierLaterOffset + 1;
                    mEarlierLaterOffset++;
                    // Store in the position mEarlierLaterOffset the 10th LiveTravelV3DepartureTime (LatestDateTime)
                    mEarlierDateTimes.add(index, new DateTime(mLiveTravelsV3.get(9).getDepartureTime()));
                    mFirstLoad = false;
                    executeRemoteCalls();
                }
            }
        });

        // Swipe down to Refresh
        mPullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads the current page: at page 0 it inserts a new "now", so the board
                // moves to the current time, while other pages reuse their stored start time.
                executeRemoteCalls();
            }
        });

    }

    private void setupParentUI(){
        // Casts the host to DepartureAndArrivalsListActivity, so any other host type throws
        // ClassCastException; a null compound is skipped.
        OriginDestinationCompound originDestinationCompound = ((DepartureAndArrivalsListActivity)getActivity()).mOriginDestinationCompound;
        if(originDestinationCompound != null){
            // Set origin
            originDestinationCompound.setOrigin(mStationFromName);
            // Set single or double station mode
            if(mStationToName.isEmpty()){
                originDestinationCompound.setSingleStationMode();
            } else{
                originDestinationCompound.setDestination(mStationToName);
            }
        }
    }

    private void setupViewModels(){
        // Scoped to this fragment, so the view model lives as long as this fragment instance.
        mLiveTravelViewModel = new ViewModelProvider(this).get(LiveTravelViewModel.class);
    }

    ///////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////// UI METHODS
    ///////////////////////////////////////////////////////////////

    private void setDisruptions() {
        // Only the first train's disruptions are used; their messages are joined with no separator
        // and passed to Utils.setTextViewHTML. For example, messages "A" and "B" give "AB".
        boolean disruptions = false;

        if (mLiveTravelsV3.size() > 0) {
            LiveTravelM firstLiveTravelM = mLiveTravelsV3.get(0);
            String disruptionsMsg = "";
            if (firstLiveTravelM != null) {
                TrainDelayM trainDelayM = firstLiveTravelM.getTrainInformations();
                if(trainDelayM != null && firstLiveTravelM.getTrainInformations().getDisruptions() != null ){
                    for(DisruptionM disruption: firstLiveTravelM.getTrainInformations().getDisruptions()){
                        disruptionsMsg+=disruption.getMessage();
                    }
                }
                if(!disruptionsMsg.isEmpty()) {
                    disruptions = true;
                    Utils.setTextViewHTML(getActivity(), mInfoTextView, disruptionsMsg);
                    mInfoTextView.setVisibility(View.VISIBLE);
                }
            } else {
                mInfoTextView.setVisibility(View.GONE);
            }
        }

        // Covers an empty board, a null first entry and a first train without messages, so a
        // banner from an earlier page does not linger.
        if(!disruptions) {
            mInfoTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the platform at the train's origin point, or "-" when the train information, the
     * origin or the platform is missing.
     */
    private String getPlatform(LiveTravelM liveTravelM){

        if (liveTravelM.getTrainInformations() != null && liveTravelM.getTrainInformations().getOrigin() != null
                && liveTravelM.getTrainInformations().getOrigin().getPlatform() != null) {
            return liveTravelM.getTrainInformations().getOrigin().getPlatform();
        }

        return "-";
    }

    /**
     * The later-trains control is shown only for a board of exactly ten trains and is hidden for
     * any other count.
     */
    private void setLaterTrains(List<LiveTravelM> liveTravels) {
        if (liveTravels.size() == 10) {
            mLaterTrains.setVisibility(View.VISIBLE);
        } else {
            mLaterTrains.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one TrainShortView row and adds it to mTSVContainer. The branch depends on the train
     * information: present and not cancelled, present and cancelled, or absent. crsTo is the
     * destination handed to the journey tracker.
     */
    private void setTrainShortView(LiveTravelM liveTravelM, String crsTo) {
        // The departure time is shown as the due time of each train.

        if (liveTravelM.getTrainInformations() != null
                && liveTravelM.getTrainInformations().getOutcome() != null) {

            // Logs the outcome only; it does not change the row.
            Timber.i(liveTravelM.getTrainInformations().getOutcome().toString());
        }

        if(liveTravelM.getTrainInformations() != null && !liveTravelM.getTrainInformations().isCancelled()) {
            // Train Has not been Cancelled.
            String targetStationName = liveTravelM.stationName;
            String via = liveTravelM.via;
            DateTime arrivalDateTime = Utils.timestampToDateTime(liveTravelM.arrivalTime);

            DateTime departureDateTime = Utils.timestampToDateTime(liveTravelM.departureTime);

            TrainShortView currentTSV = new TrainShortView(getActivity());

            currentTSV.setText1(targetStationName);
            currentTSV.setViaAvoid(via);
            currentTSV.setDueTime(Utils.getTimeAsStringFromDateTime(departureDateTime));
            currentTSV.setPlatform(getPlatform(liveTravelM));

            // A positive delay shows an expected time, the scheduled departure plus the delay in
            // minutes, beside the due time: due 10:15 with delay 7 shows 10:22 and the delayed
            // status. Zero or less counts as on time.
            if (liveTravelM.getTrainInformations().getDelay() > 0) {
                departureDateTime = new DateTime(departureDateTime).plusMinutes((int)liveTravelM.getTrainInformations().getDelay());
                currentTSV.setDelay(Utils.getTimeAsStringFromDateTime(departureDateTime));
                currentTSV.setStatus(getString(AppResources.string.delayed));
                currentTSV.mDelayLayout.setVisibility(View.VISIBLE);
            } else {
                currentTSV.mDelayLayout.setVisibility(View.GONE);
                currentTSV.setStatus(getString(AppResources.string.ontime));
            }

            currentTSV.mLiveTravelCardView.setOnClickListener((d) -> {
                Intent intent = new Intent(getActivity(), JourneyTrackerActivity.class);
                // The tracker gets the departure's denomination under "rid", plus the origin CRS
                // and crsTo.
                intent.putExtra("rid", liveTravelM.getDepartureOTM().getDenomination());
                intent.putExtra("crsFrom", mStationFromCrs);
                intent.putExtra("crsTo", crsTo);
                startActivity(intent);
            });

            mTSVContainer.addView(currentTSV);

        } else if(liveTravelM.getTrainInformations() != null && liveTravelM.getTrainInformations().isCancelled()){
            // Train has been cancelled.

            String targetStationName = liveTravelM.stationName;
            String via = liveTravelM.via;
            DateTime arrivalDateTime = Utils.timestampToDateTime(liveTravelM.arrivalTime);

            DateTime departureDateTime = Utils.timestampToDateTime(liveTravelM.departureTime);

            TrainShortView currentTSV = new TrainShortView(getActivity());
            // Cancelled rows show no due time and no platform, and tapping one shows a warning
            // dialog instead of opening the tracker.
            currentTSV.setPlatform("-");
            currentTSV.setText1(targetStationName);
            currentTSV.setViaAvoid(via);
            currentTSV.setDueTime("");
            currentTSV.setStatus(getString(AppResources.string.cancelled));

            mTSVContainer.addView(currentTSV);

            currentTSV.mLiveTravelCardView.setOnClickListener((d) -> {
                showAlertTrainCancelledDepartures();
            });

        } else {
            // No train information available.
            String targetStationName = liveTravelM.stationName;
            String via = liveTravelM.via;
            DateTime arrivalDateTime = Utils.timestampToDateTime(liveTravelM.arrivalTime);

            DateTime departureDateTime = Utils.timestampToDateTime(liveTravelM.departureTime);

            TrainShortView currentTSV = new TrainShortView(getActivity());
            // Without train information there is no delay or platform to show, so the row uses the
            // scheduled time and the on-time status.
            currentTSV.setPlatform("-");
            currentTSV.setText1(targetStationName);
            currentTSV.setViaAvoid(via);
            currentTSV.setDueTime(Utils.getTimeAsStringFromDateTime(departureDateTime));
            currentTSV.setStatus(getString(AppResources.string.ontime));

            currentTSV.mLiveTravelCardView.setOnClickListener((d) -> {
                Intent intent = new Intent(getActivity(), JourneyTrackerActivity.class);
                intent.putExtra("rid", liveTravelM.getDepartureOTM().getDenomination());
                intent.putExtra("crsFrom", mStationFromCrs);
                intent.putExtra("crsTo", crsTo);
                startActivity(intent);
            });

            mTSVContainer.addView(currentTSV);
        }
    }

    ///////////////////////////////////////////////////////////////
    //////////////////////////////////////////////// ALERT DIALOGUES
    ///////////////////////////////////////////////////////////////
    private void showAlertTrainCancelledDepartures(){
        // The only button of this warning dismisses it; unlike the no-trains dialog, it leaves the
        // screen open.
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setTitle(getString(AppResources.string.warning_caps));
        fragment.setMessage(getString(AppResources.string.alert_message_train_cancelled));
        fragment.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        fragment.show(getActivity().getSupportFragmentManager(), "");
    }
}
