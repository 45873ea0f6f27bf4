/*
 * Lets the user choose how many bikes to reserve on the outward leg and, if there is one, the
 * return leg, and hands the choice back to the calling activity. onCreateView binds the selectors
 * and the buttons, restores earlier counts and offer ids from the intent, and then observes the
 * active solution in the activity-scoped JourneyOptionViewModel. On each emission, the "BIKE
 * RESERVATION" add-on of each leg sets that leg's visibility, offer id and cap, and checkBikeCount
 * then sets the add and remove buttons. The counts, caps and ids are fields shared by the click
 * handlers, the observer and the done button. Done returns the ids and counts of legs with at
 * least one bike, then finishes the activity.
 */
package com.c2c.digital.c2ctravel.journeyoptions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.NumberSelectorCompound;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.List;

public class BikeSpaceFragment extends Fragment {

    private View mRootView;
    private NumberSelectorCompound mBikeOutwardSelector, mBikeReturnSelector;
    private TextView mDateOutDeparture, mDateRetDeparture, mTvBikeOCount, mTvBikeRCount;
    private JourneyOptionViewModel journeyOptionViewModel;
    /**
     * Adults plus children of the latest solution. It is set before initBikeReservation, because
     * setMaxNumOfBikes reads it to cap the bikes.
     */
    private int nTotPassengers;
    /**
     * Start from the intent extras and are replaced by the offer's id when the leg's offer has
     * availability.
     */
    private String xmlBikeOut, xmlBikeRet;
    /**
     * Chosen counts and their caps; a cap stays 0 until an available offer sets it.
     */
    private int mBikeOCount, mNumBikeSelectableOutward, mBikeRCount,
            mNumBikeSelectableReturn;
    private ImageButton mImgBtnMinusBikeO, mImgBtnPlusBikeO, mImgBtnMinusBikeR, mImgBtnPlusBikeR;
    private ButtonCompound mBtnDoneBS;
    private ConstraintLayout mbikeOutward, mbikeReturn;
    private boolean mRetReservationSelected = false,
            mOutReservationSelected = false;

    /**
     * Any value other than "OUTWARD" is treated as the return leg. A missing
     * "switchOutward"/"switchReturn" extra reads as false and hides that leg's section.
     */
    private void OutRetVisibilityController(String mOutRet) {

        if (mOutRet.equals("OUTWARD")) {
            mOutReservationSelected = getActivity().getIntent().getBooleanExtra("switchOutward", false);

            if (!mOutReservationSelected)
                mbikeOutward.setVisibility(View.GONE);
            else
                mbikeOutward.setVisibility(View.VISIBLE);

        } else {
            mRetReservationSelected = getActivity().getIntent().getBooleanExtra("switchReturn", false);

            if (!mRetReservationSelected)
                mbikeReturn.setVisibility(View.GONE);
            else
                mbikeReturn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the buttons from the count and cap: count 0, cap 0 disables both; 0 and 3 disables only
     * remove; 3 and 3 disables only add; 1 and 3 enables both.
     */
    private void checkBikeCount(int nBikeRes, int nBikeSeletable, NumberSelectorCompound compound) {
        if (nBikeRes == 0) {
            compound.disableButton("remove");
            compound.enableButton("add");
            if (nBikeRes == nBikeSeletable)
                compound.disableButton("add");
        } else if (nBikeRes == nBikeSeletable) {
            compound.disableButton("add");
            compound.enableButton("remove");
        } else if (nBikeRes != nBikeSeletable) {
            compound.enableButton("add");
            compound.enableButton("remove");
        }
    }

    /**
     * With availability, the offer id is stored and the cap is set. Otherwise the leg is hidden,
     * its count is reset to 0 so Done omits it, and a dialog explains that no space is left.
     */
    private void initBikeOfferAvailable(Offer offer, String mOutRet) {
        if (offer.getAvailable() > 0) {
            if (mOutRet.equals("OUTWARD"))
                xmlBikeOut = offer.getXmlId();
            else
                xmlBikeRet = offer.getXmlId();

            setMaxNumOfBikes(offer, mOutRet);
        } else {
            if (mOutRet.equals("OUTWARD")) {
                mbikeOutward.setVisibility(View.GONE);
                mBikeOCount = 0;
            } else {
                mbikeReturn.setVisibility(View.GONE);
                mBikeRCount = 0;
            }

            showDialogBikeNotAvailable();
        }
    }

    /**
     * Looks at every add-on and matches the name exactly. It uses only the first offer of a match,
     * so it expects at least one offer. A leg with no bike add-on keeps its visibility and its
     * cap.
     */
    private void initBikeReservation(Solution solution, String mOutRet) {
        List<SolutionService> solutionAddOnsList = solution.getAddons();
        for (SolutionService solutionService : solutionAddOnsList) {
            if (solutionService.getName().equals("BIKE RESERVATION")) {
                OutRetVisibilityController(mOutRet);
                Offer offer = solutionService.getOffers().get(0); //Get bike offer
                initBikeOfferAvailable(offer, mOutRet);
            }
        }

    }

    private void initializeViewComponents() {
        mBikeOutwardSelector = mRootView.findViewById(R.id.outward_bike_res_compound);
        mBikeOutwardSelector.setTitle("Bike reservation");
        mBikeReturnSelector = mRootView.findViewById(R.id.return_bike_res_compound);
        mBikeReturnSelector.setTitle("Bike reservation");

        mDateOutDeparture = mRootView.findViewById(R.id.textViewDateO);
        mDateRetDeparture = mRootView.findViewById(R.id.textViewDateR);

        // Reset here and then overwritten by the intent's earlier choices further down.
        mBikeOCount = 0;
        mBikeRCount = 0;
        mNumBikeSelectableReturn = 0;
        mNumBikeSelectableOutward = 0;

        mbikeOutward = mRootView.findViewById(R.id.constraintLayout_bikeO);
        mbikeReturn = mRootView.findViewById(R.id.senior_layout_bikeR);

        mBtnDoneBS = mRootView.findViewById(R.id.btn_done_passengers1);
        mBtnDoneBS.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each leg's id and count go in only when its count is above zero, so a leg with
                // no bikes has no keys in the result.
                Intent bikeReservationDetails = new Intent();
                if (mBikeOCount > 0) {
                    bikeReservationDetails.putExtra("xmlid_bike_out", xmlBikeOut);
                    bikeReservationDetails.putExtra("number_bike_out", mBikeOCount);
                }

                if (mBikeRCount > 0) {
                    bikeReservationDetails.putExtra("xmlid_bike_ret", xmlBikeRet);
                    bikeReservationDetails.putExtra("number_bike_ret", mBikeRCount);
                }

                // The result code is RESULT_CANCELED; the extras are sent with it
                // regardless.
                getActivity().setResult(Activity.RESULT_CANCELED, bikeReservationDetails);
                getActivity().finish();
            }
        });

        // Restore a choice made on an earlier visit, so reopening the screen starts from it.
        xmlBikeOut = getActivity().getIntent().getStringExtra("xml_bike_out");
        xmlBikeRet = getActivity().getIntent().getStringExtra("xml_bike_ret");

        mBikeOCount = getActivity().getIntent().getIntExtra("num_pass_bike_out", 0);
        mBikeRCount = getActivity().getIntent().getIntExtra("num_pass_bike_ret", 0);

        // Each tap changes the field and the selector's own display together, then checkBikeCount
        // disables add at the cap and remove at 0, which keeps the count within 0 to cap.
        mBikeOutwardSelector.addClickListenerToAddButton((View view) -> {
                    mBikeOCount = mBikeOCount + 1;

                    mBikeOutwardSelector.addOne();

                    checkBikeCount(mBikeOCount, mNumBikeSelectableOutward, mBikeOutwardSelector);
                }
        );

        mBikeOutwardSelector.addClickListenerToRemoveButton((View view) -> {
                    mBikeOCount = mBikeOCount - 1;
                    mBikeOutwardSelector.removeOne();
                    checkBikeCount(mBikeOCount, mNumBikeSelectableOutward, mBikeOutwardSelector);
                }
        );

        // Same handling as the outward handlers, for the return count and cap.
        mBikeReturnSelector.addClickListenerToAddButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBikeRCount = mBikeRCount + 1;
                mBikeReturnSelector.addOne();
                checkBikeCount(mBikeRCount, mNumBikeSelectableReturn, mBikeReturnSelector);
            }
        });

        mBikeReturnSelector.addClickListenerToRemoveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBikeRCount = mBikeRCount - 1;
                mBikeReturnSelector.removeOne();
                checkBikeCount(mBikeRCount, mNumBikeSelectableReturn, mBikeReturnSelector);
            }
        });
    }

    private void initializeViewModel() {
        // Scoped to the activity, so it holds the same solution as the activity's other fragments.
        // The observer is tied to the view lifecycle and stops when the view is destroyed.
        journeyOptionViewModel = ViewModelProviders.of(getActivity()).get(JourneyOptionViewModel.class);
        journeyOptionViewModel.getActiveTravelSolution().observe(getViewLifecycleOwner(), new Observer<Solution>() {
            @Override
            public void onChanged(Solution solution) {
                if (solution != null) {
                    Solution return_solution;

                    int nTotPassengersC = solution.getChildren();
                    int nTotPassengersA = solution.getAdults();

                    nTotPassengers = nTotPassengersA + nTotPassengersC;

                    mDateOutDeparture.setText(setDateJourneyView(solution.getDepartureTime()));

                    initBikeReservation(solution, "OUTWARD");

                    // Runs after the cap has been computed. With no bike add-on the cap stays 0,
                    // so a count of 0 leaves both buttons disabled.
                    checkBikeCount(mBikeOCount, mNumBikeSelectableOutward, mBikeOutwardSelector);

                    // The return dates and caps are set only when a return solution exists;
                    // otherwise the return section keeps its current visibility.
                    if (solution.getReturnSolution() != null) {
                        return_solution = solution.getReturnSolution();
                        mDateRetDeparture.setText(setDateJourneyView(return_solution.getDepartureTime()));

                        initBikeReservation(return_solution, "RETURN");

                        checkBikeCount(mBikeRCount, mNumBikeSelectableReturn, mBikeReturnSelector);
                    }
                }

            }
        });

    }

    private String setDateJourneyView(DateTime date) {
        // The pattern gives the short weekday, day and short month in the default locale, for
        // example "Tue 5 Mar".
        DateTimeFormatter formatterJourneyView = DateTimeFormat.forPattern("E d MMM");

        return formatterJourneyView.print(date);
    }

    /**
     * The cap is the smaller of availability and passenger count. With 5 spaces and 2 passengers
     * it is 2; with 1 space and 3 passengers it is 1. A restored count above the cap is cut down
     * to the cap, and the cut value is shown on the selector, so a restored 3 with a cap of 1
     * becomes 1.
     */
    private void setMaxNumOfBikes(Offer offer, String mOutRet) {

        if (offer.getAvailable() > nTotPassengers) {
            if (mOutRet.equals("OUTWARD"))
                mNumBikeSelectableOutward = nTotPassengers;
            else
                mNumBikeSelectableReturn = nTotPassengers;

        } else {
            if (mOutRet.equals("OUTWARD"))
                mNumBikeSelectableOutward = offer.getAvailable();
            else
                mNumBikeSelectableReturn = offer.getAvailable();
        }

        if (mOutRet.equals("OUTWARD") && mBikeOCount > mNumBikeSelectableOutward) {
            mBikeOCount = mNumBikeSelectableOutward;
            mBikeOutwardSelector.setTotalValue(mBikeOCount);
        } else if (!mOutRet.equals("OUTWARD") && mBikeRCount > mNumBikeSelectableReturn) {
            mBikeRCount = mNumBikeSelectableReturn;
            mBikeReturnSelector.setTotalValue(mBikeRCount);
        }
    }

    private void showDialogBikeNotAvailable() {
        AlertDialogFragment fragment2 = new AlertDialogFragment();
        fragment2.setMessage(getString(R.string.alert_no_bike_available));
        fragment2.setTitle(getString(R.string.alert_title_no_bike_available));
        // Shown through the activity's support fragment manager, with the tag "no bike space
        // available".
        fragment2.show(getActivity().getSupportFragmentManager(), "no bike space available");
    }

    /**
     * Runs after onCreateView, so the selectors exist and show the restored counts. A count of 0
     * leaves the selector as it is.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (mBikeOCount > 0)
            mBikeOutwardSelector.setTotalValue(mBikeOCount);

        if (mBikeRCount > 0)
            mBikeReturnSelector.setTotalValue(mBikeRCount);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_bike_space, container, false);

        // View components must come first: the observer uses the selectors, the date views and the
        // restored counts that this call sets up.
        initializeViewComponents();
        initializeViewModel();

        return mRootView;
    }
}
