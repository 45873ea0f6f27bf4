/*
 * Shows the fare offers of one journey solution, picked by the codeXmlId extra of the host
 * activity's intent. The fragment first reads the leg and booking options from that intent. It
 * then observes the activity-scoped SolutionListViewModel: search criteria fill the origin and
 * destination header, and the outward or return search results drive renderOfferList. Each results
 * emission rebuilds the offer list and a fresh ViewAllFaresAdapter, which writes the user's choice
 * back into the same view model. The extras must be read before intializeViewModel runs, because
 * the observers and adapter use mIsInbound, mIsRoundTrip and mJourneyType.
 */
package com.c2c.digital.c2ctravel.viewfares;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.solutionslist.tickets.SolutionListViewModel;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;
import com.c2c.digital.c2ctravel.ui.SolutionTimeInformationCompoundOtherFares;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays the fares available for the selected solution.
 */
public class ViewAllFaresFragment extends Fragment {
    private String mCodeXmlIdSolutionReceipt = null;
    private View mRootView;
    private RecyclerView mRecylerViewAllFares;
    private SolutionListViewModel mViewAllFaresViewModel;
    /**
     * Offers shown in the list. It is cleared and refilled on every results emission and handed to
     * the adapter as the same list object.
     */
    private List<Offer> mOfferOfSingleSolution = new ArrayList<Offer>();
    /**
     * Scratch list for one service's matching offers, cleared for each service and then appended
     * to mOfferOfSingleSolution.
     */
    private List<Offer> mListOfferWithOption = new ArrayList<Offer>();
    private ViewAllFaresAdapter mViewAllFaresAdapter;
    private OriginDestinationCompound mOriginDestinationCompound;
    private SolutionTimeInformationCompoundOtherFares mTimeinfoCompound;
    private LinearLayout mTicketFaresCard;
    private String mNameService;
    private String mDescriptionService;
    private Solution mCurrentSolution;
    private int mJourneyType = 0;

    private boolean mIsRoundTrip = true;
    private boolean mIsInbound = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_view_all_fares, container, false);
        // getActivity must be non-null here. The activity's intent carries every option this
        // fragment uses.
        Intent intent = getActivity().getIntent();
        mCodeXmlIdSolutionReceipt = intent.getStringExtra("codeXmlId");
        // The singleORreturn extra becomes mIsRoundTrip: true shows only return offers, and a
        // missing extra shows only single offers.
        mIsRoundTrip = intent.getBooleanExtra("singleORreturn", false);
        mIsInbound = intent.getBooleanExtra("isInbound", false);
        mJourneyType = intent.getIntExtra("journeyType", 0);
        intialViewComponents();
        intializeViewModel();
        return mRootView;
    }

    private void intialViewComponents() {
        mRecylerViewAllFares = mRootView.findViewById(R.id.recyclerViewAllFares);
        mOriginDestinationCompound = mRootView.findViewById(R.id.compound_origin_dest_view_all_fares);
        mTimeinfoCompound = mRootView.findViewById(R.id.timeinfo_compound);
        mTicketFaresCard = mRootView.findViewById(R.id.ticket_fares_card);
        mRecylerViewAllFares.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecylerViewAllFares.setLayoutManager(layoutManager);
    }

    /**
     * ViewModel for Fragments, observe/handle LiveData change
     */
    private void intializeViewModel() {
        // Scoped to the activity, so this fragment, its adapter and the activity all share one
        // instance and its selections.
        mViewAllFaresViewModel = new ViewModelProvider(requireActivity()).get(SolutionListViewModel.class);

        mViewAllFaresViewModel.getTicketSearchCriteria().observe(getViewLifecycleOwner(), ticketSearchCriteria -> {
            if (ticketSearchCriteria != null && ticketSearchCriteria.getOrigin() != null && ticketSearchCriteria.getDestination() != null) {
                // Origin and destination are swapped for the inbound leg
                mOriginDestinationCompound.setOrigin((mIsInbound ? ticketSearchCriteria.getDestination() : ticketSearchCriteria.getOrigin()).getName());
                mOriginDestinationCompound.setDestination((mIsInbound ? ticketSearchCriteria.getOrigin() : ticketSearchCriteria.getDestination()).getName());
            }
        });

        // Hands each delivered solution list to renderOfferList.
        UiCallback<List<Solution>> solutionsCallback = new UiCallback<List<Solution>>(getActivity()) {
            @Override
            public void renderData(List<Solution> solutions) {
                renderOfferList(solutions);
            }
        };

        // The inbound leg reads the return results, otherwise the outward results. Both are
        // observed with the fragment's view as lifecycle owner.
        if (mIsInbound) {
            mViewAllFaresViewModel.getReturnSearchResults().observe(getViewLifecycleOwner(), solutionsCallback);
        } else {
            mViewAllFaresViewModel.getOutwardSearchResults().observe(getViewLifecycleOwner(), solutionsCallback);
        }


        mTicketFaresCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TflRoundelInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Finds the solution matching mCodeXmlIdSolutionReceipt, adds its offers that match the
     * single/return choice to mOfferOfSingleSolution and shows them.
     */
    private void renderOfferList(List<Solution> solutionList) {
        // Reset first, so that when no solution in the list has the received xml id, the list ends
        // empty and the time info gets null rather than an earlier solution.
        mCurrentSolution = null;
        if (solutionList != null) {
            mOfferOfSingleSolution.clear();
            for (int i = 0; i < solutionList.size(); i++) {
                // getXmlId must not be null for any solution. Several solutions with the same id
                // would each add their offers, and the last one would become mCurrentSolution.
                if (solutionList.get(i).getXmlId().equals(mCodeXmlIdSolutionReceipt)) {
                    mCurrentSolution = solutionList.get(i);
                    List<SolutionService> solutionService = mCurrentSolution.getServices();
                    for (int j = 0; j < solutionService.size(); j++) {
                        List<Offer> listOfferOfSolutionService = solutionService.get(j).getOffers();

                        mNameService = solutionService.get(j).getName();
                        mDescriptionService = solutionService.get(j).getDescription();

                        mListOfferWithOption.clear();
                        for (int x = 0; x < listOfferOfSolutionService.size(); x++) {
                            // Keeps only offers whose round-trip flag equals mIsRoundTrip. Each
                            // kept offer is given its service's name and description, which the
                            // adapter shows as the row's service title and text.
                            if (listOfferOfSolutionService.get(x).isRoundTrip() == mIsRoundTrip) {
                                listOfferOfSolutionService.get(x).setNameService(mNameService);
                                listOfferOfSolutionService.get(x).setDescriptionService(mDescriptionService);
                                mListOfferWithOption.add(listOfferOfSolutionService.get(x));
                            }
                        }

                        mOfferOfSingleSolution.addAll(mListOfferWithOption);
                    }
                }
            }

            // A new adapter is built on every emission rather than updating the old one. With no
            // match it gets an empty list and a null solution, so no row is bound.
            mViewAllFaresAdapter = new ViewAllFaresAdapter(getActivity(), mOfferOfSingleSolution, mJourneyType, mIsInbound, mIsRoundTrip, mViewAllFaresViewModel, mCurrentSolution);
            mRecylerViewAllFares.setAdapter(mViewAllFaresAdapter);
        }
        // Runs even when solutionList is null, passing the possibly null mCurrentSolution to the
        // time info view before it draws.
        mTimeinfoCompound.setSolution(mCurrentSolution);
        mTimeinfoCompound.drawAllFares();
    }
}
