/*
 * Shows a journey leg's intermediate stops in a full-screen dialog with a close button in its
 * toolbar. Identifiers arrive in the fragment arguments and are read in onCreateView.
 * onActivityCreated, which runs after that, picks one of two JourneyDetailViewModel queries based
 * on the isConfirmation and isMyTickets flags. It renders the returned stops as text, one line per
 * stop, leaving out the first and the last.
 */
package com.c2c.digital.c2ctravel.journeydetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.data.Stop;

import java.util.List;

public class JourneyDetailStopsFragment extends DialogFragment {
    private View mRootView;
    String mSolutionXmlId;
    String mSubsegmentId;
    private JourneyDetailViewModel mJourneyDetailVM;
    public TextView mStopsTextView;
    private int mSolutionNodeId;
    private int mTravelSolutionId;
    private int mTravelId;

    /**
     * Public flags set by whoever creates the fragment. When either is true, stops are looked up
     * by the numeric ids instead of the XML and subsegment ids. Both flags are saved and restored
     * across recreation.
     */
    public boolean isConfirmation;
    public boolean isMyTickets;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initializeViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current field value is the fallback, so a bundle that lacks the key keeps
            // whatever the creator set.
            isConfirmation = savedInstanceState.getBoolean("isConfirmation", isConfirmation);
            isMyTickets = savedInstanceState.getBoolean("isMyTickets", isMyTickets);
        }

        setStyle(DialogFragment.STYLE_NORMAL, AppResources.style.FullScreenDialogStyle);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isConfirmation", isConfirmation);
        outState.putBoolean("isMyTickets", isMyTickets);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(AppResources.layout.fragment_journey_detail_stops, container, false);

        Bundle bundle = getArguments();
        // Arguments must be present, since getArguments is used directly; missing int keys read as
        // 0.
        mSolutionXmlId = bundle.getString("solutionxmlid");
        mSubsegmentId = bundle.getString("subsegmentid");
        mSolutionNodeId = bundle.getInt("solutionNodeId");
        mTravelSolutionId = bundle.getInt("travelSolutionId");
        mTravelId = bundle.getInt("travelId");

        initializeViewComponents();

        Toolbar myToolbar = mRootView.findViewById(AppResources.id.toolbar1);
        myToolbar.setNavigationIcon(AppResources.mipmap.ic_c2c_delete_white);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        myToolbar.setTitle(AppResources.string.journey_detail_stops_title);

        return mRootView;
    }

    private void initializeViewComponents(){
        mStopsTextView = mRootView.findViewById(AppResources.id.tv_journey_detail_stops);
    }

    /**
     * Must run after onCreateView because the queries use the ids read there; onActivityCreated
     * keeps that order.
     */
    private void initializeViewModel(){
        mJourneyDetailVM = new ViewModelProvider(this)
                .get(JourneyDetailViewModel.class);

        if (!isConfirmation && !isMyTickets){
            mJourneyDetailVM.getStops(mSolutionXmlId, mSubsegmentId).observe(this, new UiCallback<List<Stop>>(getActivity()) {
                @Override
                public void renderData(List<Stop> myStops) {
                    if (myStops != null) {
                        if (!myStops.isEmpty()) {
                            StringBuilder sb = new StringBuilder();
                            for (Stop s : myStops){
                                // Skips the first and last stops, which are the ends of the leg.
                                // Example: stops A, B, C, D give lines for B and C, each formatted
                                // as arrival time, two spaces and station name. With only two
                                // stops the builder stays empty.
                                if (myStops.indexOf(s) != 0 && myStops.indexOf(s) != (myStops.size() - 1)){
                                    sb.append(s.getArrivalTime() + "  " + s.getStationName() + "\n");
                                }
                            }
                            // contentEquals compares the builder's characters, so a list holding
                            // only its two end stops also shows the no-stops text, as a null or
                            // empty list does.
                            mStopsTextView.setText(("".contentEquals(sb) ? getString(AppResources.string.no_stops) : sb.toString()));
                        } else {
                            mStopsTextView.setText(AppResources.string.no_stops);
                        }
                    } else {
                        mStopsTextView.setText(AppResources.string.no_stops);
                    }
                }
            });
        } else {
            // Same rendering as the branch above, fed by the query keyed on the solution node,
            // travel solution and travel ids.
            mJourneyDetailVM.getStopsWithTravel(mSolutionNodeId, mTravelSolutionId, mTravelId).observe(this, new UiCallback<List<Stop>>(getActivity()) {
                @Override
                public void renderData(List<Stop> myStops) {
                    if (myStops != null) {
                        if (!myStops.isEmpty()) {
                            StringBuilder sb = new StringBuilder();
                            for (Stop s : myStops){
                                if (myStops.indexOf(s) != 0 && myStops.indexOf(s) != (myStops.size() - 1)){
                                    sb.append(s.getArrivalTime() + "  " + s.getStationName() + "\n");
                                }

                            }
                            mStopsTextView.setText(("".contentEquals(sb) ? getString(AppResources.string.no_stops) : sb.toString()));
                        } else {
                            mStopsTextView.setText(AppResources.string.no_stops);
                        }
                    } else {
                        mStopsTextView.setText(AppResources.string.no_stops);
                    }
                }
            });
        }

    }
}
