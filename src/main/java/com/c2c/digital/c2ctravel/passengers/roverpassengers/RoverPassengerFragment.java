/*
 * Lets the user pick a number of adult passengers for a rover search and returns it to the calling
 * screen. The fragment shares a PassengersOptionViewModel scoped to its activity. onCreate fetches
 * that view model, and onCreateView binds the views and click listeners. onActivityCreated then
 * observes the stored RoverSearchCriteria and keeps the selector and mAdultsCount in step with it.
 * The done button writes the chosen count back into the criteria, sets the activity result and
 * closes the activity.
 */
package com.c2c.digital.c2ctravel.passengers.roverpassengers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.RoverSearchCriteria;
import com.c2c.digital.c2ctravel.passengers.PassengersOptionViewModel;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.NumberSelectorCompound;

public class RoverPassengerFragment extends Fragment {

    /**
     * Done button; its click commits the selection and finishes the host activity.
     */
    private ButtonCompound mBtnSendPassengers;
    private NumberSelectorCompound mAdultSelector;
    private int mTotPassengers;
    /**
     * Local mirror of the adult count, used to keep the count between 0 and 8 and to decide which
     * selector buttons are enabled.
     */
    private int mAdultsCount;
    private View mRootView;
    private PassengersOptionViewModel mPassengersOptionVM;
    private LiveData<RoverSearchCriteria> mLiveDataRoverSC;
    /**
     * Criteria object read from the view model; the done click edits it in place before handing it
     * back through update.
     */
    private RoverSearchCriteria mRoverSearchCriteria;

    /**
     * Wires the done, add and remove buttons, then sets the first enabled state of the remove
     * button. It runs from onCreateView, before the criteria observer has set mAdultsCount, so at
     * that point the count is still its default.
     */
    private void initClickListener() {

        mBtnSendPassengers.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the criteria at click time so the latest value held by the view model
                // is the one changed.
                mRoverSearchCriteria = mPassengersOptionVM.getRoverSearchCriteria().getValue();


                // The selector's own total is taken as the final count, not the locally tracked
                // mAdultsCount.
                mAdultsCount = mAdultSelector.getTotalValue();
                mRoverSearchCriteria.setAdults(mAdultsCount);

                Intent intent = new Intent();
                // The chosen adult count is returned under the "totPassengers" extra.
                intent.putExtra("totPassengers", mAdultsCount);

                getActivity().setResult(13, intent);
                // The view model is updated before finish so the shared criteria already hold the
                // new count when the activity closes.
                updateViewModel(mRoverSearchCriteria);

                getActivity().finish();
            }
        });

        // Add stops at 8 adults: going from 7 to 8 disables add, and any count above 0 enables
        // remove.
        mAdultSelector.addClickListenerToAddButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAdultsCount < 8){
                    mAdultSelector.addOne();
                    mAdultsCount++;

                    if(mAdultsCount == 8) {
                        mAdultSelector.disableButton("add");
                    }
                    if(mAdultsCount > 0) {
                        mAdultSelector.enableButton("remove");
                    } else {
                        mAdultSelector.disableButton("remove");
                    }

                }

            }
        });

        // Remove works only while the count is above 0. For example, going from 2 to 1 disables
        // remove, so one adult stays the lowest reachable value, and add is enabled again below 8.
        mAdultSelector.addClickListenerToRemoveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mAdultsCount != 0){

                    if(mAdultsCount > 0) {

                        mAdultSelector.removeOne();
                        mAdultsCount--;

                        if (mAdultsCount == 1) {
                            mAdultSelector.disableButton("remove");
                        }

                        if(mAdultsCount < 8) {
                            mAdultSelector.enableButton("add");
                        }
                    }

                    if(mAdultsCount == 0) {
                        mAdultSelector.disableButton("remove");
                    }

                }
            }
        });

        // Remove starts disabled for a count of 0 or 1 and enabled above that.
        if(mAdultsCount <= 1){
            mAdultSelector.disableButton("remove");
        } else {
            mAdultSelector.enableButton("remove");
        }

        if(mAdultsCount == 0) {
            mAdultSelector.disableButton("remove");
        }

    }

    private void initializeViewComponents() {

        mBtnSendPassengers = mRootView.findViewById(AppResources.id.btn_done_passengers);

        mAdultSelector = mRootView.findViewById(AppResources.id.adult_selection_compound);

        mAdultSelector.setTitle(getString(AppResources.string.adultpassengers));

        // Records the railcard passenger total from the shared view model into mTotPassengers as
        // it changes.
        mPassengersOptionVM.totalPassengerRailcard().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer totPassengers) {
                mTotPassengers = totPassengers;
            }
        });

        initClickListener();

    }

    private void initializeViewModel() {

        // The view model is scoped to the host activity, so this fragment and its activity share
        // one instance and one criteria LiveData.
        mPassengersOptionVM = ViewModelProviders.of(getActivity()).get(PassengersOptionViewModel.class);

        mRoverSearchCriteria = mPassengersOptionVM.getRoverSearchCriteria().getValue();

    }

    private void updateViewModel(RoverSearchCriteria roverSearchCriteria) {
        mPassengersOptionVM.update(roverSearchCriteria);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // This runs after onCreateView, so mAdultSelector exists when the observer first fires.
        mLiveDataRoverSC = mPassengersOptionVM.getRoverSearchCriteria();


        mLiveDataRoverSC.observe(this, new Observer<RoverSearchCriteria>() {
            @Override
            public void onChanged(@Nullable RoverSearchCriteria roverSearchCriteria) {

                // A null criteria value is ignored. Otherwise the stored adult count becomes
                // mAdultsCount, and the selector is only set when it differs.
                if(roverSearchCriteria != null){
                    mAdultsCount = roverSearchCriteria.getAdults();
                    if(mAdultSelector.getTotalValue() != mAdultsCount){
                        mAdultSelector.setTotalValue(mAdultsCount);
                    }
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model must be ready here, before onCreateView calls initializeViewComponents,
        // which observes it.
        initializeViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mRootView = inflater.inflate(AppResources.layout.fragment_rover_passengers_options, container, false);

        initializeViewComponents();

        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-applies the remove button state with the count the criteria observer has delivered by
        // now, because the same check in initClickListener ran before that value arrived.
        if(mAdultsCount <= 1){
            mAdultSelector.disableButton("remove");
        } else {
            mAdultSelector.enableButton("remove");
        }

        if(mAdultsCount == 0) {
            mAdultSelector.disableButton("remove");
        }
    }
}
