/*
 * Shows the flexi payment history for one travel as a list. onCreateView inflates the layout,
 * reads the travel and travel solution ids from the hosting activity's intent, installs an empty
 * FlexiHistoryAdapter and then subscribes to the activity-scoped MyTicketsViewModel. Each history
 * list it delivers replaces the adapter. The ids must be read before subscribing because they are
 * the request's arguments, and the RecyclerView must exist before renderData can put data into it.
 */
package com.c2c.digital.c2ctravel.mytickets;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.data.FlexiPaymentM;

import java.util.ArrayList;
import java.util.List;

public class FlexiHistoryFragment extends Fragment {

    private RecyclerView mRecyclerView;
    private MyTicketsViewModel mMyTicketsViewModel;
    private View mRootView;

    private String mIntentTravelId;
    private String mIntentTravelSolutionId;

    public static FlexiHistoryFragment newInstance() {
        return new FlexiHistoryFragment();
    }

    private void setupIntentData() {

        // Reads the keys "travelid" and "travelsolutionid", the same ones MyFlexiAdapter puts into
        // the intent it starts; missing extras leave the fields null.
        Intent intent = getActivity().getIntent();
        mIntentTravelId = intent.getStringExtra("travelid");
        mIntentTravelSolutionId = intent.getStringExtra("travelsolutionid");
    }


    private void setupUI() {
        mRecyclerView = mRootView.findViewById(AppResources.id.flexihistory_recyclerview);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        // An empty adapter is set so the list has one before any history data arrives.
        RecyclerView.Adapter adapter = new FlexiHistoryAdapter(getActivity(), new ArrayList<FlexiPaymentM>());
        mRecyclerView.setAdapter(adapter);
    }

    private void setupViewModel(){
        // Scoped to the activity, so this fragment shares the view model instance with the
        // activity's other users, and the observer is tied to the activity's lifecycle rather than
        // the fragment's.
        mMyTicketsViewModel = ViewModelProviders.of(getActivity()).get(MyTicketsViewModel.class);
        mMyTicketsViewModel.getFlexiHistory(mIntentTravelId, mIntentTravelSolutionId).observe(getActivity(), new UiCallback<List<FlexiPaymentM>>(getActivity()) {
            @Override
            public void renderData(List<FlexiPaymentM> data) {
                // A null result is ignored and the list already shown stays; each non-null result
                // gets a fresh adapter over that list.
                if (data != null){
                    FlexiHistoryAdapter adapter = new FlexiHistoryAdapter(getActivity(), data);
                    mRecyclerView.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mRootView = inflater.inflate(AppResources.layout.fragment_flexi_history, container, false);
        setupIntentData();
        setupUI();
        setupViewModel();
        return mRootView;
    }
}
