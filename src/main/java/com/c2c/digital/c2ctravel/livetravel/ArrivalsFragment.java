/*
 * Shows a live arrivals board for a station named in the hosting activity's intent. With only a
 * from CRS it requests arrivals at that station; with both CRS codes it requests arrivals for the
 * to station with the from CRS also passed. onCreateView reads the extras, wires views and
 * listeners, gets the view model and calls executeRemoteCalls, which takes the page start time
 * from mEarlierDateTimes at mEarlierLaterOffset and swaps the observed UiLiveData. Each result is
 * drawn as one TrainShortView per train, plus disruption text from the first train and a
 * later-trains control when exactly ten trains arrive. Tapping a row opens the journey tracker and
 * tapping the station card opens station details.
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
import com.c2c.digital.c2ctravel.livetravel.journeytracker.JourneyTrackerActivity;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

public class ArrivalsFragment extends Fragment {

    //region View Elements
    private ImageButtonCompound mArrivalsEarlierTrainsBtn;
    private ImageButtonCompound mArrivalsLaterTrainsBtn;
    private SwipeRefreshLayout mPullToRefresh;
    private LinearLayout mTSVContainer;
    private LinearLayout mInfoContainer;
    private TextView mInfoTextView;
    private TextView mStationTextView;
    private ConstraintLayout mArrivalsEarlierTrainsLayout;
    private ConstraintLayout mArrivalsLaterTrainsLayout;
    private CardView mStationInfoArrivalsContainer;
    //endregion

    //region Data
    private DateTime mNowDateTime;
    /**
     * Latest list drawn on screen; the later button reads its tenth entry as the next page's start
     * time.
     */
    private List<LiveTravelM> mLiveTravelsV3;
    private BoardDetails mBoardDetails;
    //endregion

    //region Remote Calls
    private UiLiveData<List<LiveTravelM>> mLiveArrivalsUiLiveData_v3 = new UiLiveData<>();
    /**
     * Both start as empty UiLiveData so removeObservers in the load methods and onDestroyView has
     * an object to act on before any request is made.
     */
    private UiLiveData<List<LiveTravelM>> mLiveArrivalsWithFromUiLiveData_v3 = new UiLiveData<>();
    //endregion

    //region Param
    private View mRootView;
    private LiveTravelViewModel mLiveTravelViewModel;

    /**
     * -1 means the intent carried no id; the station card uses mStationToId == -1 to fall back to
     * the from station.
     */
    private int mStationFromId = -1;
    private int mStationToId = -1;
    /**
     * onCreateView replaces null extras with "", so the isEmpty checks in executeRemoteCalls never
     * see null.
     */
    private String mStationFromCrs = "";
    private String mStationToCrs = "";
    private String mStationFromName = "";
    private String mStationToName = "";

    /**
     * Page index into mEarlierDateTimes; 0 is the page that starts now and each later press moves
     * it up by one.
     */
    private int mEarlierLaterOffset = 0;
    /**
     * Start time of each page, indexed by mEarlierLaterOffset; entries are inserted with
     * add(index, value), which shifts existing entries right rather than replacing them.
     */
    private List<DateTime> mEarlierDateTimes = new ArrayList<>();
    /**
     * Stays true until the user presses earlier or later; while true, dismissing an error dialog
     * finishes the activity.
     */
    private Boolean mFirstLoad = true;
    //endregion

    private void darwinV3LoadArrivals(DateTime timestamp) {
        // Observers on the previous LiveData are removed first, so a result from an earlier
        // request no longer reaches this fragment once a new one is made.
        mLiveArrivalsUiLiveData_v3.removeObservers(this);
        // Each load gets a new LiveData from the view model for the from CRS and the page start
        // time.
        mLiveArrivalsUiLiveData_v3 = mLiveTravelViewModel.getLiveArrivals_v3(this.mStationFromCrs, timestamp);
        mLiveArrivalsUiLiveData_v3.observe(this, new UiCallback<List<LiveTravelM>>(getActivity()) {
            @Override
            public void renderData(List<LiveTravelM> data) {

                mLiveTravelsV3 = data;
                // The refresh spinner stops for both a list and a null result.
                mPullToRefresh.setRefreshing(false);
                // A null list is handled as no service: a dialog is shown whose positive button
                // finishes the activity.
                if (mLiveTravelsV3 != null) {

                    mStationTextView.setText(mStationFromName);
                    mStationInfoArrivalsContainer.setVisibility(View.VISIBLE);
                    setLaterTrains(data);
                    setDisruptions();

                    // Each row passes the train's own station CRS as crsFrom and the board station
                    // as crsTo to the journey tracker.
                    for (LiveTravelM lt : mLiveTravelsV3) {
                        setTrainShortView(lt, lt.getStationCrs(), mStationFromCrs);
                    }

                } else {
                    final AlertDialogFragment adf = new AlertDialogFragment();
                    adf.setTitle(getString(AppResources.string.departures_arrivals_ohdear));
                    adf.setMessage(getString(AppResources.string.departures_arrivals_nodirect2));
                    adf.show(getActivity().getSupportFragmentManager(), "DeparturesTag");

                    adf.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    });
                }
            }

            @Override
            public void renderError(Throwable ex) {
                // On the first load an error dialog closes the activity when dismissed; after
                // paging it leaves the current screen open.
                if (mFirstLoad) {
                    super.renderError(ex, dialog -> getActivity().finish());
                } else {
                    super.renderError(ex);
                }
            }
        });
    }


    private void darwinV3LoadArrivalsWithFrom(DateTime timestamp) {
        mLiveArrivalsWithFromUiLiveData_v3.removeObservers(this);
        // The board station here is the to CRS, with the from CRS passed as the extra argument;
        // the header below shows the to station's name.
        mLiveArrivalsWithFromUiLiveData_v3 = mLiveTravelViewModel.getLiveArrivalsWithFrom_v3(this.mStationToCrs, timestamp, this.mStationFromCrs);
        mLiveArrivalsWithFromUiLiveData_v3.observe(this, new UiCallback<List<LiveTravelM>>(getActivity()) {
            @Override
            public void renderData(List<LiveTravelM> data) {

                mLiveTravelsV3 = data;
                mPullToRefresh.setRefreshing(false);
                if (mLiveTravelsV3 != null) {
                    mStationTextView.setText(mStationToName);
                    mStationInfoArrivalsContainer.setVisibility(View.VISIBLE);
                    setLaterTrains(data);
                    setDisruptions();
                    for (LiveTravelM lt : mLiveTravelsV3) {
                        // The tracker receives mStationFromCrs as crsFrom and the board station
                        // as crsTo.
                        setTrainShortView(lt, mStationFromCrs, mStationToCrs);
                    }
                }else {
                    final AlertDialogFragment adf = new AlertDialogFragment();
                    adf.setTitle(getString(AppResources.string.departures_arrivals_ohdear));
                    adf.setMessage(getString(AppResources.string.departures_arrivals_nodirect2));
                    adf.show(getActivity().getSupportFragmentManager(), "DeparturesTag");
                    adf.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    });
                }
            }

            @Override
            public void renderError(Throwable ex) {
                if (mFirstLoad) {
                    super.renderError(ex, dialog -> getActivity().finish());
                } else {
                    super.renderError(ex);
                }
            }
        });
    }

    /**
     * Worked case: at offset 0 the earlier row is hidden, DateTime.now() is inserted at index 0
     * and read back, so every refresh at offset 0 requests from the current time. At offset 1 the
     * earlier row is shown and index 1, the time stored by the later button, is used.
     */
    private void executeRemoteCalls() {

        if (mEarlierLaterOffset <= 0) {
            mArrivalsEarlierTrainsLayout.setVisibility(View.GONE);
        } else {
            mArrivalsEarlierTrainsLayout.setVisibility(View.VISIBLE);
        }
        // Rows are cleared before the request, so the new result is drawn into an empty container.
        mTSVContainer.removeAllViews();

        if (mEarlierLaterOffset <= 0) {
            mEarlierDateTimes.add(mEarlierLaterOffset, DateTime.now());
        }

        DateTime timestamp = mEarlierDateTimes.get(mEarlierLaterOffset);

        // If the from CRS is empty neither branch runs, no request is made and the container stays
        // empty.
        if (!this.mStationFromCrs.isEmpty() && this.mStationToCrs.isEmpty()) {
            this.darwinV3LoadArrivals(timestamp);
        } else if (!this.mStationFromCrs.isEmpty() && !this.mStationToCrs.isEmpty()) {
            this.darwinV3LoadArrivalsWithFrom(timestamp);
        }

    }

    /**
     * Returns the destination platform only when the train information, its destination and that
     * platform are all non-null; otherwise "-".
     */
    private String getPlatform(LiveTravelM liveTravel) {
        String platform = "-";
        if (liveTravel.getTrainInformations() != null && liveTravel.getTrainInformations().getDestination() != null && liveTravel.getTrainInformations().getDestination().getPlatform() != null)
            platform = liveTravel.getTrainInformations().getDestination().getPlatform();
        return platform;
    }

    /**
     * Only the first train's disruptions are used, joined with no separator and rendered as HTML.
     * When the list is non-empty and the joined text is empty, the info view's visibility is left
     * as it was.
     */
    private void setDisruptions() {
        if (mLiveTravelsV3.size() > 0) {
            LiveTravelM firstTrain = mLiveTravelsV3.get(0);
            if (firstTrain != null) {
                String message = "";
                if (firstTrain.getTrainInformations() != null && firstTrain.getTrainInformations().getDisruptions() != null) {
                    for (DisruptionM disruption : firstTrain.getTrainInformations().getDisruptions()) {
                        message += disruption.getMessage();
                    }

                }

                if (!message.isEmpty()) {
                    Utils.setTextViewHTML(getActivity(), mInfoTextView, message);
                    mInfoTextView.setVisibility(View.VISIBLE);
                }
            } else {
                mInfoTextView.setVisibility(View.GONE);
            }


        } else {
            mInfoTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Exactly ten results show the later-trains control and any other size hides it; the later
     * button relies on this to read index 9.
     */
    private void setLaterTrains(List<LiveTravelM> data) {
        if (data.size() == 10) {
            mArrivalsLaterTrainsLayout.setVisibility(View.VISIBLE);
        } else {
            mArrivalsLaterTrainsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Picks one of three row styles: train information present and not cancelled gives due time,
     * platform, on-time or delayed status and a tap to the tracker; cancelled gives platform "-",
     * a blank due time, cancelled status and no tap action; no train information gives due time,
     * platform "-", on-time status and a tap to the tracker.
     */
    private void setTrainShortView(LiveTravelM lt, String fromCrsCode, String toCrsCode) {

        if (lt.getTrainInformations() != null && lt.getTrainInformations().getOutcome() != null) {
            Timber.i(lt.getTrainInformations().getOutcome().toString());
        }

        if (lt.getTrainInformations() != null && !lt.getTrainInformations().isCancelled()) {
            String text1 = lt.stationName;
            String via = lt.via;
            DateTime dueTime = Utils.timestampToDateTime(lt.arrivalTime);
            Utils.timestampToDateTime(lt.departureTime);

            TrainShortView tsv = new TrainShortView(getActivity());
            tsv.setText1(text1);

            tsv.setViaAvoid(via);
            tsv.setDueTime(Utils.getTimeAsStringFromDateTime(dueTime));
            tsv.setPlatform(getPlatform(lt));

            // A delay of zero or less, negative included, counts as on time and hides the delay
            // row.
            if (lt.getTrainInformations().getDelay() <= 0) {
                tsv.setStatus(getString(AppResources.string.ontime));
                tsv.mDelayLayout.setVisibility(View.GONE);
            } else {
                // Example: due 10:00 with a delay of 5 shows 10:05 in the delay row and the
                // delayed status.
                DateTime onScheduleArr = new DateTime(dueTime).plusMinutes((int) lt.getTrainInformations().getDelay());
                tsv.setDelay(Utils.getTimeAsStringFromDateTime(onScheduleArr));
                tsv.setStatus(getString(AppResources.string.delayed));
                tsv.mDelayLayout.setVisibility(View.VISIBLE);
            }

            // The listener captures lt and the CRS pair; the rid extra is read from lt's arrival
            // object when the row is tapped.
            tsv.mLiveTravelCardView.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), JourneyTrackerActivity.class);
                intent.putExtra("rid", lt.getArrivalOTM().getDenomination());
                intent.putExtra("crsFrom", fromCrsCode);
                intent.putExtra("crsTo", toCrsCode);
                startActivity(intent);
            });

            mTSVContainer.addView(tsv);
        } else if (lt.getTrainInformations() != null && lt.getTrainInformations().isCancelled()) {
            String text1 = lt.stationName;
            String via = lt.via;
            Utils.timestampToDateTime(lt.arrivalTime);
            Utils.timestampToDateTime(lt.departureTime);

            TrainShortView tsv = new TrainShortView(getActivity());
            tsv.setPlatform("-");
            tsv.setText1(text1);
            tsv.setViaAvoid(via);
            tsv.setDueTime("");
            tsv.setStatus(getString(AppResources.string.cancelled));
            mTSVContainer.addView(tsv);
        } else {
            String text1 = lt.stationName;
            String via = lt.via;
            DateTime dueTime = Utils.timestampToDateTime(lt.arrivalTime);
            Utils.timestampToDateTime(lt.departureTime);

            TrainShortView tsv = new TrainShortView(getActivity());
            tsv.setPlatform("-");
            tsv.setText1(text1);
            tsv.setViaAvoid(via);
            tsv.setDueTime(Utils.getTimeAsStringFromDateTime(dueTime));
            tsv.setStatus(getString(AppResources.string.ontime));

            tsv.mLiveTravelCardView.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), JourneyTrackerActivity.class);
                intent.putExtra("rid", lt.getArrivalOTM().getDenomination());
                intent.putExtra("crsFrom", fromCrsCode);
                intent.putExtra("crsTo", toCrsCode);
                startActivity(intent);
            });
            mTSVContainer.addView(tsv);
        }
    }

    /**
     * Needs mRootView already inflated. The listeners use the view model and mLiveTravelsV3 only
     * when the user acts, after onCreateView has set them.
     */
    private void setupUI() {

        mTSVContainer = mRootView.findViewById(AppResources.id.container_trainshortviews_arrivals);

        mInfoTextView = mRootView.findViewById(AppResources.id.livetravel_arrivals_info);
        mStationTextView = mRootView.findViewById(AppResources.id.livetravel_arrivals_station);
        mStationInfoArrivalsContainer = mRootView.findViewById(AppResources.id.live_travel_arrivals_station_info_cardview);
        mPullToRefresh = mRootView.findViewById(AppResources.id.livetravel_arrivals_swr);


        mArrivalsEarlierTrainsLayout = mRootView.findViewById(AppResources.id.livetravel_arrivals_previoustrains_layout);
        mArrivalsEarlierTrainsBtn = mRootView.findViewById(AppResources.id.live_travel_arr_earlier_trains_btn);

        mArrivalsLaterTrainsLayout = mRootView.findViewById(AppResources.id.livetravel_arrivals_latertrains_layout);
        mArrivalsLaterTrainsBtn = mRootView.findViewById(AppResources.id.live_travel_arr_later_trains_btn);

        // Station details open for the to station when an id was passed, else for the from
        // station.
        mStationInfoArrivalsContainer.setOnClickListener(view -> {

            Intent intent = new Intent(getActivity(), StationDetailsActivity.class);

            // With no to station the card shows the from station. Locals keep the to fields
            // unchanged, so later loads still take the from-only branch.
            int stationId = mStationToId;
            String stationName = mStationToName;
            String stationCrs = mStationToCrs;
            if (mStationToId == -1) {
                stationId = mStationFromId;
                stationName = mStationFromName;
                stationCrs = mStationFromCrs;
            }

            intent.putExtra("selectedStationId", stationId);
            intent.putExtra("selectedStationName", stationName);
            intent.putExtra("selectedStationCrsCode", stationCrs);

            startActivity(intent);

        });
        //Pull to refresh
        mPullToRefresh.setOnRefreshListener(() -> executeRemoteCalls());

        // Runs only while the offset is zero or more, and marks later loads as no longer the
        // first.
        mArrivalsEarlierTrainsBtn.setOnClickListener(view -> {
            if (mEarlierLaterOffset >= 0) {
                mEarlierLaterOffset--;
                mFirstLoad = false;
                executeRemoteCalls();
            }
        });

        // Runs while the offset is 20 or less, so it can reach 21. Example: from offset 0 it
        // becomes 1 and the tenth train's arrival time is inserted at index 1, which
        // executeRemoteCalls then reads.
        mArrivalsLaterTrainsBtn.setOnClickListener(view -> {
            if (mEarlierLaterOffset <= 20) {
                mEarlierLaterOffset++;
                // Index 9 exists because the button row is only visible after a ten-train result.
                mEarlierDateTimes.add(mEarlierLaterOffset, new DateTime(mLiveTravelsV3.get(9).getArrivalTime()));
                mFirstLoad = false;
                executeRemoteCalls();
            }
        });

    }

    private void setupViewModels() {
        // The view model is scoped to this fragment, so it lasts as long as the fragment does.
        mLiveTravelViewModel = new ViewModelProvider(this).get(LiveTravelViewModel.class);
    }


    private void showAlertTrainCancelledArrivals() {
        final AlertDialogFragment adf = new AlertDialogFragment();
        adf.setTitle(getString(AppResources.string.warning_caps));
        adf.setMessage(getString(AppResources.string.alert_message_train_cancelled));
        adf.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        adf.show(getActivity().getSupportFragmentManager(), ErrorManager.ERROR);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mRootView = inflater.inflate(AppResources.layout.fragment_livetravel_arrivals, container, false);
        Log.d("ArrivalsFragment", "onCreateView: OK.");

        // Station data comes from the hosting activity's intent; missing ids default to -1 and
        // missing strings are set to "" below.
        Intent intent = getActivity().getIntent();
        mStationFromId = intent.getIntExtra("fromStationId", -1);
        mStationToId = intent.getIntExtra("toStationId", -1);

        mStationFromCrs = intent.getStringExtra("fromStationCrs");
        mStationToCrs = intent.getStringExtra("toStationCrs");

        if (mStationFromCrs == null) {
            mStationFromCrs = "";
        }

        if (mStationToCrs == null) {
            mStationToCrs = "";
        }

        mStationFromName = intent.getStringExtra("fromStationName");
        mStationToName = intent.getStringExtra("toStationName");

        if (mStationFromName == null) {
            mStationFromName = "";
        }

        if (mStationToName == null) {
            mStationToName = "";
        }

        Log.d("ArrivalsFragment", "mStationFromId: " + mStationFromId);
        Log.d("ArrivalsFragment", "mStationToId: " + mStationToId);

        // Order matters: views must be found and the view model created before executeRemoteCalls
        // uses both.
        setupUI();
        setupViewModels();
        executeRemoteCalls();

        return mRootView;
    }
    
	/**
	 * Observers are bound to the fragment rather than its view, so they are removed here to stop
	 * callbacks writing to views after the view is destroyed.
	 */
	@Override
    public void onDestroyView() {
        super.onDestroyView();
       	mLiveArrivalsUiLiveData_v3.removeObservers(this);
       	mLiveArrivalsWithFromUiLiveData_v3.removeObservers(this);
    }



}
