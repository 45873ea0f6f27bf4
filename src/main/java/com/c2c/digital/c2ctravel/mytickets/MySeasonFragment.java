/*
 * Shows the user's season tickets in a RecyclerView and turns row actions into rebook or refund
 * flows. onResume resets the paging state, builds a fresh list and adapter, then calls
 * getCurrentTickets, which observes the view model's season-ticket LiveData and switches between
 * the list and the empty-state layout. The adapter calls back through OnTicketAction. Rebook and
 * refund clicks first load the full solution by travel id and solution id; rebook then hands off
 * to Utils by ticket type, while refund requests refund data and opens RefundBreakdownActivity.
 * onCreateView must run before onResume because it binds the views and creates the view model.
 */
package com.c2c.digital.c2ctravel.mytickets;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.RefundM;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionDetails;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.data.TravelSolutionInformations;
import com.c2c.digital.c2ctravel.data.UserTickets;
import com.c2c.digital.c2ctravel.util.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter's OnTicketAction listener: onResume passes this to the adapter, so
 * pagination, rebook and refund requests from the rows arrive here.
 */
public class MySeasonFragment extends Fragment  implements MyTicketsListRVAdapter.OnTicketAction {


    private UserTickets mTickets;
    private MyTicketsListRVAdapter adapter;

    /**
     * Static, so it is shared by every instance of this fragment; onResume sets it back to 0 on
     * each resume.
     */
    public static int mCountPage;
    /**
     * The same list instance is passed to the adapter in onResume, and getCurrentTickets clears
     * and refills it in place rather than replacing it.
     */
    private List<TravelSolutionInformations> mTravelList;
    private ConstraintLayout mNoSeasonCL;
    private RecyclerView mRecyclerView;

    private TextView mTitileListTV;

    private MyTicketsViewModel mMyTicketsViewModel;
    /**
     * Static sort key, set to "undefined" on every onResume.
     */
    public static String mSort;
    private boolean iSListFiltered = false;

    /**
     * Fixed to "season" in this class; it is passed to the adapter and selects the season branch
     * in onPagination.
     */
    private String ticketType = "season";

    /**
     * Holds the last LiveData observed by getCurrentTickets, so that its observers can be detached
     * before a new subscription is made.
     */
    private UiLiveData<UserTickets> mSeasonTicketsData;

    /**
     * Sends a fully loaded solution to the matching flow: TICKET goes to Utils.rebookDailyTicket
     * with the current user, and SEASON goes to Utils.renewSeason. A null or other type does
     * nothing. It returns early when there is no activity, because both flows need one.
     */
    private void checkTicketTypeForRebook(Solution solution){
        if(getActivity() == null){
            return;
        }

        // Clears any preselected smartcard delivery before a new purchase flow starts.
        C2CTravel.setDeliverySmartcardPreselected(null);
        TicketType ticketType = solution.getType();
        if (ticketType != null) {
            if(ticketType.equals(TicketType.TICKET) ){
                Utils.rebookDailyTicket(solution,getActivity(),mMyTicketsViewModel.getUser(), mMyTicketsViewModel);
            }else if(ticketType.equals(TicketType.SEASON)){
                Utils.renewSeason(solution,getActivity(),true);
            }
        }
    }


    /**
     * Loads the full solution for the tapped row, then rebooks it. A row without an id is ignored,
     * because both travelId and travelSolutionId are read from that id.
     */
    private void fetchFullSolutionAndRebook(TravelSolutionInformations travelSolutionInformations) {
        if (travelSolutionInformations.getId() == null) return;
        mMyTicketsViewModel.getTicketSolutionSolutions(travelSolutionInformations.getId().getTravelId(),travelSolutionInformations.getId().getTravelSolutionId())
                .observe(getViewLifecycleOwner(), new Observer<UiResponse<SolutionDetails>>() {
                    @Override
                    public void onChanged(UiResponse<SolutionDetails> solutionDetailsUiResponse) {
                        // Removes this observer from getmSolutionDetail() on the first emission,
                        // so the callback handles a single response.
                        mMyTicketsViewModel.getmSolutionDetail().removeObserver(this);
                        // Loading is reset for every response, including a null one, before any
                        // branch runs.
                        C2CTravel.resetLoading();
                        if(solutionDetailsUiResponse != null && solutionDetailsUiResponse.getResult() != null){
                            SolutionDetails solutionDetails = solutionDetailsUiResponse.getResult();
                            if(solutionDetails.getSolutionM() != null){
                                checkTicketTypeForRebook(solutionDetails.getSolutionM());
                            }else{
                                Toast.makeText(getContext(), "Season details unavailable", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });

    }

    /**
     * Same lookup as the rebook path. Loading is reset here only when no solution comes back; when
     * one does, handleRefundClick carries the flow on.
     */
    private void fetchFullSolutionAndRefund(TravelSolutionInformations travelSolutionInformations) {
        if (travelSolutionInformations.getId() == null) return;
        mMyTicketsViewModel.getTicketSolutionSolutions(travelSolutionInformations.getId().getTravelId(),travelSolutionInformations.getId().getTravelSolutionId())
                .observe(getViewLifecycleOwner(), new Observer<UiResponse<SolutionDetails>>() {
                    @Override
                    public void onChanged(UiResponse<SolutionDetails> solutionDetailsUiResponse) {
                        mMyTicketsViewModel.getmSolutionDetail().removeObserver(this);
                        if(solutionDetailsUiResponse != null && solutionDetailsUiResponse.getResult() != null){
                            SolutionDetails solutionDetails = solutionDetailsUiResponse.getResult();
                            if(solutionDetails.getSolutionM() != null){
                               handleRefundClick(solutionDetails.getSolutionM());
                            }else{
                                C2CTravel.resetLoading();
                            }
                        }else{
                            C2CTravel.resetLoading();
                        }
                    }
                });

    }

    private void filterTicketsPagination (){
        getCurrentTickets();
        do {
            filterTravelSolutionInformations();
            mCountPage ++;
        }while (mTravelList.size() <5 );
    }

    private List<TravelSolutionInformations> filterTravelSolutionInformations() {

        String filterType = mMyTicketsViewModel.getmFilterType();
        List<TravelSolutionInformations> mListFiltered = new ArrayList<>();
        String filter = mMyTicketsViewModel.getmFilterType();
        for(TravelSolutionInformations travelSolutionInformations : mTravelList){
            if(travelSolutionInformations.getTypeDescription().equals(mMyTicketsViewModel.getmFilterType())){
                mListFiltered.add(travelSolutionInformations);
            }
            if(!filterType.equals("All")){
                iSListFiltered = true;
            }
            return mListFiltered;
        }

        if(!filter.equals("All"))
            filterTicketsPagination();
        return filterTravelSolutionInformations();
    }

    /**
     * Re-subscribes to season tickets. Observers owned by this fragment on the previous LiveData
     * are removed first, so repeated calls on each onResume don't stack callbacks. A non-empty
     * result replaces mTravelList, shows the list and title, passes the items and total count to
     * the adapter and scrolls to the top. An empty result shows the no-season layout instead.
     */
    private void getCurrentTickets(){
       if (mSeasonTicketsData != null) mSeasonTicketsData.removeObservers(this);
       mSeasonTicketsData = mMyTicketsViewModel.getSeasonTickets();
       mSeasonTicketsData.observe(this, new UiCallback<UserTickets>(getActivity()) {
            @Override
            public void renderData(UserTickets data) {
                mTickets = data;
                if(!mTickets.getTravelSolutionInformations().isEmpty()) {
                    mTravelList.clear();
                    mTravelList.addAll(mTickets.getTravelSolutionInformations());
                    mNoSeasonCL.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mTitileListTV.setVisibility(View.VISIBLE);
                    mTitileListTV.setText(getString(R.string.my_tickets_title_list));
                    adapter.updateSolutionsList(mTickets.getTravelSolutionInformations(),mTickets.getTotalItems());
                    adapter.notifyDataSetChanged();
                    mRecyclerView.smoothScrollToPosition(0);
                    // Flags the user as a season pass holder in Apptentive person data whenever at
                    // least one season ticket is returned.
                    Apptentive.addCustomPersonData("Season pass holder", true);
                }else{
                    mNoSeasonCL.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    mTitileListTV.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Requests refund data. Only when it is non-null and post-sale is allowed does it open
     * RefundBreakdownActivity, passing the origin and destination names plus the refund serialised
     * to JSON with Gson under "paymentData". Any other result shows a toast.
     */
    private void handleRefundClick(Solution solution) {
        mMyTicketsViewModel.getPrepareRefund(false).observe(getViewLifecycleOwner(), new UiCallback<RefundM>(getActivity()){
            @Override
            public void renderData(RefundM data) {
                if(data != null && data.isPostsaleAllowed()){
                    Gson gson = new Gson();
                    String jsonRefund = gson.toJson(data);
                    Intent breakdownIntent = new Intent(getContext(), RefundBreakdownActivity.class);
                    breakdownIntent.putExtra("origin",solution.getOrigin().getName());
                    breakdownIntent.putExtra("paymentData",jsonRefund);
                    breakdownIntent.putExtra("destination",solution.getDestination().getName());
                    startActivity(breakdownIntent);
                }else{
                    Toast.makeText(getContext(), "Refund not available for this ticket.", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void renderError(Throwable throwable) {
                // Lets the base UiCallback handle the error first, then adds a refund-specific
                // toast.
                super.renderError(throwable);
                Toast.makeText(getContext(), "Unable to request refund at this time.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initViewModel() {
        // Scoped to this fragment, so each season fragment gets its own MyTicketsViewModel rather
        // than the activity's.
        mMyTicketsViewModel = ViewModelProviders.of(this).get(MyTicketsViewModel.class);
    }

    public static MySeasonFragment newInstance() {
        return new MySeasonFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only binds views and creates the view model; the layout manager, adapter and data
        // subscription are set up in onResume.
        View view = inflater.inflate(R.layout.fragment_my_tickets, container, false);
        mRecyclerView = view.findViewById(R.id.recyclerViewTickets);
        mNoSeasonCL = view.findViewById(R.id.my_tickets_no_tickets);
        mTitileListTV = view.findViewById(R.id.my_tickets_title_list);
        initViewModel();
        return view;
    }

    /**
     * Asks the view model for more data according to ticketType; with ticketType fixed to
     * "season", only getSeasonTickets runs. The refresh flag is not read, and the returned
     * LiveData is not observed here.
     */
    @Override
    public void onPagination(boolean refresh) {

        if(ticketType.equals("ticket")) {
            mMyTicketsViewModel.getTickets();

        }else if(ticketType.equals("season")){
            mMyTicketsViewModel.getSeasonTickets();
        }
    }

    @Override
    public void onRebookClick(TravelSolutionInformations travelSolutionInformations) {
        fetchFullSolutionAndRebook(travelSolutionInformations);
    }

    @Override
    public void onRefundClick(TravelSolutionInformations travelSolutionInformations) {
        fetchFullSolutionAndRefund(travelSolutionInformations);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Everything is rebuilt on each resume: a new layout manager, reset static paging and sort
        // values, a new empty list and adapter, and then a fresh subscription.
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);

        Bundle bundle = getArguments();
        mCountPage = 0;
        mSort = "undefined";
        mTravelList = new ArrayList<>();

        adapter = new MyTicketsListRVAdapter(getActivity(),mMyTicketsViewModel,mTravelList,ticketType,this);
        mRecyclerView.setAdapter(adapter);
        getCurrentTickets();

    }
}
