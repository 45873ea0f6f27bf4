/*
 * Shows the user's tickets in a list backed by a fragment-scoped MyTicketsViewModel, and handles
 * the list adapter's rebook, refund and pagination callbacks. onCreateView binds the views and
 * creates the view model; every onResume rebuilds the list and adapter and re-observes the ticket
 * LiveData, switching between the list and an empty state. Rebook and refund both first fetch the
 * full solution for the clicked ticket by travel id and travel solution id. Rebook then branches
 * on the ticket type into daily rebooking or season renewal, while refund asks for a refund
 * breakdown and opens RefundBreakdownActivity with it as JSON.
 */
package com.c2c.digital.c2ctravel.mytickets;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.BaseFragment;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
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

public class MyTicketsFragment extends BaseFragment implements MyTicketsListRVAdapter.OnTicketAction {

    /**
     * Static, so shared by every instance; onResume resets them to 0 and "undefined".
     */
    public static int mCountPage;
    public static String mSort;
    private ConstraintLayout mNoSeasonCL;
    private RecyclerView mRecyclerView;
    private TextView mTitileListTV;
    private MyTicketsViewModel mMyTicketsViewModel;
    private NavigationViewModel mNavigationViewModel;
    private MyTicketsListRVAdapter adapter;
    /**
     * Fixed at "ticket" in this class, so onPagination always takes its getTickets branch; it is
     * also handed to the adapter.
     */
    private String ticketType = "ticket";
    private List<TravelSolutionInformations> mTravelList;
    private UserTickets mTickets;
    /**
     * Kept so the next getCurrentTickets can remove the observer it added before.
     */
    private UiLiveData<UserTickets> mTicketsLiveData;

    public static MyTicketsFragment newInstance() {
        return new MyTicketsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_my_tickets, container, false);
        mRecyclerView = rootView.findViewById(R.id.recyclerViewTickets);
        mNoSeasonCL = rootView.findViewById(R.id.my_tickets_no_tickets);
        mTitileListTV = rootView.findViewById(R.id.my_tickets_title_list);

        // The view model must exist before onResume, which hands it to the adapter.
        initViewModel();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume builds a new layout manager, an empty list and a new adapter, so the list
        // shows nothing until the tickets arrive.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        Bundle args = getArguments();
        mCountPage = 0;
        mSort = "undefined";
        mTravelList = new ArrayList<>();
        adapter = new MyTicketsListRVAdapter(getActivity(), mMyTicketsViewModel, mTravelList, ticketType, this);
        mRecyclerView.setAdapter(adapter);
        getCurrentTickets();
    }

    @Override
    public void onRebookClick(TravelSolutionInformations ticket) {
        fetchFullSolutionAndRebook(ticket);
    }

    /**
     * Rebooking Logic
     */
    private void fetchFullSolutionAndRebook(TravelSolutionInformations ticket) {
        // A ticket without an id cannot be fetched, so the click is dropped with no message.
        if (ticket == null || ticket.getId() == null) return;

        if (getContext() == null) return;

        final LiveData<UiResponse<SolutionDetails>> solutionLiveData =
                mMyTicketsViewModel.getTicketSolutionSolutions(ticket.getId().getTravelId(), ticket.getId().getTravelSolutionId());
        // The value held before this fetch belongs to an earlier fetch.
        final UiResponse<SolutionDetails> earlierResponse = solutionLiveData.getValue();
        // Observed with the view lifecycle owner, so the observer also goes away if the view is
        // destroyed before a result arrives.
        solutionLiveData
                .observe(getViewLifecycleOwner(), new Observer<UiResponse<SolutionDetails>>() {
                    @Override
                    public void onChanged(UiResponse<SolutionDetails> response) {
                        // SAFETY: Strict null checks
                        if (!isAdded() || getActivity() == null || getContext() == null) return;
                        if (response == null) return;
                        // Waits for this fetch's result or error, then detaches, so a later fetch
                        // does not rebook again.
                        if (response == earlierResponse || response.getLoading() != null) return;
                        solutionLiveData.removeObserver(this);

                        // The shared loading indicator is cleared before the outcome is handled,
                        // whichever branch runs.
                        C2CTravel.resetLoading();
                        try {
                            // A result takes precedence over an exception; a response with neither
                            // shows nothing.
                            if (response.getResult() != null) {
                                SolutionDetails solution = response.getResult();
                                if (solution.getSolutionM() != null) {
                                    checkTicketTypeForRebook(solution.getSolutionM());
                                } else {
                                    Toast.makeText(getContext(), "Solution details empty", Toast.LENGTH_SHORT).show();
                                }
                            } else if (response.getException() != null) {
                                Toast.makeText(getContext(), "Error: " + response.getException().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Anything thrown while routing is logged and swallowed, so the
                            // fragment stays on screen.
                            Log.e("REBOOK_CRASH", "Error in rebook: " + e.getMessage(), e);
                        }
                    }
                });
    }

    /**
     * Checks if the ticket is a Daily or Season ticket and navigates to the correct screen.
     */
    private void checkTicketTypeForRebook(Solution solutionM) {
        // SAFETY: Strict null checks
        if (!isAdded() || getActivity() == null) return;

        try {
            // 1. Reset Smartcard
            C2CTravel.setDeliverySmartcardPreselected(null);

            if (solutionM == null) {
                Toast.makeText(getContext(), "Error: Solution is null", Toast.LENGTH_SHORT).show();
                return;
            }

            TicketType ticketType = solutionM.getType();

            // 2. Logic Check
            if (ticketType != null && ticketType.equals(TicketType.TICKET)) {
                if (mMyTicketsViewModel.getUser() == null) {
                    Toast.makeText(getContext(), "Error: User data is missing", Toast.LENGTH_SHORT).show();
                    return;
                }
                Utils.rebookDailyTicket(solutionM, getActivity(), mMyTicketsViewModel.getUser(), mMyTicketsViewModel);

            } else if (ticketType != null && ticketType.equals(TicketType.SEASON)) {
                try {
                    Utils.renewSeason(solutionM, getActivity(), true);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Fallback if Utils crashes
                    Toast.makeText(getContext(), "Error opening Season renewal", Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (getContext() != null) {
                Toast.makeText(getContext(), "Unable to proceed with rebooking", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRefundClick(TravelSolutionInformations ticket) {
        // Trigger the actual fetch-and-process method
        fetchFullSolutionAndRefund(ticket);
    }

    /**
     * Refund Logic
     * Fetch solution details when clicking "Refund".
     * If successful, proceed with the refund request.
     */ private void fetchFullSolutionAndRefund(TravelSolutionInformations ticket) {
        // Validate ticket input
        if (ticket == null || ticket.getId() == null) return;

        // --- Safety Check: Ensure fragment is active to prevent crash ---
        if (!isAdded() || getActivity() == null) return;

        // Unlike rebook, no earlier value is compared: the first value delivered is handled, after
        // the observer is removed through getmSolutionDetail().
        mMyTicketsViewModel.getTicketSolutionSolutions(
                ticket.getId().getTravelId(),
                ticket.getId().getTravelSolutionId()
        ).observe(getViewLifecycleOwner(), new Observer<UiResponse<SolutionDetails>>() {
            @Override
            public void onChanged(UiResponse<SolutionDetails> response) {
                mMyTicketsViewModel.getmSolutionDetail().removeObserver(this);
                // --- Double Check inside observer ---
                if (isAdded() && getActivity() != null) {
                    C2CTravel.resetLoading();

                    if (response != null) {
                        try {
                            if (response.getResult() != null) {
                                SolutionDetails solution = response.getResult();
                                // Without solution details the refund stops silently; no toast is
                                // shown on this path.
                                if (solution.getSolutionM() != null) {
                                    // Call the refund logic
                                    handleRefundClick(solution.getSolutionM());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("MY_SEASON_DEBUG", "Crash in refund: " + e.getMessage());
                        }
                    }
                }
            }
        });
    }

    /**
     * Calls the ViewModel to get refund breakdown details.
     * If success, opens the RefundBreakdownActivity.
     */
    private void handleRefundClick(Solution solutionM) {
        // --- Safety Check: Prevent crash if fragment is detached ---
        if (!isAdded() || getActivity() == null) return;

        // UiCallback splits each response into renderData for a result and renderError for a
        // failure.
        mMyTicketsViewModel.getPrepareRefund(false).observe(getViewLifecycleOwner(), new UiCallback<RefundM>(getActivity()) {
            @Override
            public void renderData(RefundM refundM) {
                // --- Double Check inside observer ---
                if (!isAdded() || getActivity() == null) return;

                try {
                    // Only a refund marked post-sale allowed proceeds; the whole RefundM goes to
                    // the next screen as a JSON string.
                    if (refundM != null && refundM.isPostsaleAllowed()) {

                        String paymentDetails = new Gson().toJson(refundM);

                        Intent in = new Intent(getContext(), RefundBreakdownActivity.class);

                        // Origin and destination names come from the solution passed in, not from
                        // the refund response.
                        in.putExtra("origin", solutionM.getOrigin().getName());
                        in.putExtra("paymentData", paymentDetails);
                        in.putExtra("destination", solutionM.getDestination().getName());

                        startActivity(in);
                    } else {
                        Toast.makeText(getContext(), "Refund not available for this ticket.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void renderError(Throwable error) {
                // --- Double Check inside observer ---
                if (!isAdded() || getActivity() == null) return;

                // The base handling runs first, then a generic toast when a context is still
                // available.
                super.renderError(error);
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Unable to request refund at this time.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Initialize the ViewModel of this fragment.
     */
    private void initViewModel() {
        // Scoped to this fragment; the filter dialog gets its model from the activity, which is a
        // separate store.
        mMyTicketsViewModel = ViewModelProviders.of(this).get(MyTicketsViewModel.class);
    }

    /**
     * Observe the tickets and show either the list or the empty state.
     */
    private void getCurrentTickets() {
        // The fragment itself is the lifecycle owner, so the observer lives until the fragment is
        // destroyed, not only its view. onResume calls this on every resume, so the previous
        // observer is removed first, before a new request can publish its loading state to it.
        if (mTicketsLiveData != null) {
            mTicketsLiveData.removeObservers(this);
        }
        // The LiveData is stored before observing so the next resume can detach this observer.
        mTicketsLiveData = mMyTicketsViewModel.getTickets();
        mTicketsLiveData.observe(this, new UiCallback<UserTickets>(getActivity()) {

            @Override
            public void renderData(UserTickets tickets) {
                // The tickets and their solution list must not be null; isEmpty on a null list
                // would throw.
                mTickets = tickets;

                // A non-empty list replaces the old rows, passes the total count to the adapter
                // and scrolls to the top; an empty one shows the empty-state layout instead.
                if (!mTickets.getTravelSolutionInformations().isEmpty()) {
                    mTravelList.clear();
                    mTravelList.addAll(mTickets.getTravelSolutionInformations());
                    mNoSeasonCL.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mTitileListTV.setVisibility(View.VISIBLE);
                    mTitileListTV.setText(getString(R.string.my_tickets_title_list));
                    adapter.updateSolutionsList(mTravelList, mTickets.getTotalItems());
                    adapter.notifyDataSetChanged();
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mNoSeasonCL.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    mTitileListTV.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onPagination(boolean add) {

        // The add flag is not read; since ticketType is "ticket", the getTickets branch is the one
        // taken.
        if (ticketType.equals("ticket")) {
            mMyTicketsViewModel.getTickets();
        } else if (ticketType.equals("season")) {
            mMyTicketsViewModel.getSeasonTickets();
        }
    }
}
