/*
 * Shows live tube line statuses in an expandable list inside a pull-to-refresh layout.
 * onCreateView finds the views and fetches the LiveTravelViewModel scoped to the host activity,
 * then wires refresh and scroll handling and starts observing the view model's tube status
 * LiveData. Each delivered TubeStatusModel replaces the list and builds a fresh TubeStatusAdapter
 * over it, and onDestroyView removes this fragment's observers. The view model must be set before
 * initializeViewComponents runs, because that method starts observing straight away.
 */
package com.c2c.digital.c2ctravel.livetravel.tubestatus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.data.TFLLineStatus;
import com.c2c.digital.c2ctravel.data.TubeStatusModel;
import com.c2c.digital.c2ctravel.livetravel.LiveTravelViewModel;

import java.util.ArrayList;
import java.util.List;

public class TubeStatusFragment extends Fragment {
    private ExpandableListView mExpandableListView;
    private TubeStatusAdapter mTubeStatusAdapter;
    private List<TFLLineStatus> mTubeList = new ArrayList<>();
    private LiveTravelViewModel mLiveTravelVM;
    private View mRootView;
    private SwipeRefreshLayout mSwipeRefreshLayout;


    private void initializeViewComponents() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(AppResources.color.colorPrimary));
        // Pulling down registers the observer again and hides the spinner at once, without waiting
        // for data to arrive.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            ObserverTubeStatus();
            mSwipeRefreshLayout.setRefreshing(false);
        });

        mExpandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Swipe refresh is enabled only while the first visible row's top is at or below
                // the list's top edge, so pulling down mid-list scrolls instead of refreshing;
                // with no rows, top counts as 0 and refresh stays enabled.
                int top = (mExpandableListView == null || mExpandableListView.getChildCount() == 0) ?
                        0 : mExpandableListView.getChildAt(0).getTop();
                mSwipeRefreshLayout.setEnabled(top >= 0);
            }
        });
        ObserverTubeStatus();
    }

    private void initializeViewModel() {
        // Scoped to the activity, so the same view model instance and its LiveData are shared with
        // other fragments of that activity.
        mLiveTravelVM = new ViewModelProvider(requireActivity()).get(LiveTravelViewModel.class);
    }

    public static TubeStatusFragment newInstance() {
        return new TubeStatusFragment();
    }

    public void ObserverTubeStatus() {
        // Uses the fragment itself as lifecycle owner, so updates arrive only while it is started,
        // and onDestroyView removes these observers.
        mLiveTravelVM.getTubestatus().observe(this, new UiCallback<TubeStatusModel>(getActivity()) {
            @Override
            public void renderData(TubeStatusModel tubestatuses) {
                // Starts from an empty list so that a null model or an empty status list clears
                // the screen instead of leaving stale lines.
                mTubeList = new ArrayList<>();
                if (tubestatuses != null) {
                    if (!tubestatuses.getLineStatus().isEmpty()) {
                        mTubeList = tubestatuses.getLineStatus();
                    }
                }
                // Hides the default group indicator because the adapter draws its own triangle
                // beside the status.
                mExpandableListView.setGroupIndicator(null);
                // A new adapter is built for each delivery rather than notifying the old one of
                // the change.
                mTubeStatusAdapter = new TubeStatusAdapter(getContext(), mTubeList);
                mExpandableListView.setAdapter(mTubeStatusAdapter);
            }

            @Override
            public void renderError(Throwable error) {
                // Errors only stop the loading indicator; the list keeps whatever it last showed.
                C2CTravel.stopLoading();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(AppResources.layout.fragment_tube_status, container, false);

        // get the listview
        mExpandableListView = mRootView.findViewById(AppResources.id.tube_status_expListView);

        mSwipeRefreshLayout = mRootView.findViewById(AppResources.id.swr_tube_status);

        initializeViewModel();

        initializeViewComponents();

        C2CTravel.setInBackground("LIVE_TRAVEL_TUBE_STATUS");
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLiveTravelVM.getTubestatus().removeObservers(this);
    }

}
