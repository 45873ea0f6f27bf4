package com.c2c.digital.c2ctravel.solutionslist.tickets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.databinding.FragmentSinglesRecyclerViewBinding;

import java.util.List;

/**
 * Page of SolutionListActivity listing the solutions priced as single tickets. The results come
 * from the activity-scoped SolutionListViewModel: the return list on the inbound screen, the
 * outward list otherwise.
 */
public class SolutionSinglesFragment extends Fragment {

    /** The page's heading and list, from its binding. */
    protected TextView mSelectJourneyType;
    protected RecyclerView mRecyclerView;
    private SolutionListViewModel mSolutionListViewModel;
    private SolutionListRVAdapter mSolutionListRVAdapter;
    private boolean mInbound = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflatePage(inflater, container);

        // The extras come from the host activity's intent.
        mInbound = requireActivity().getIntent().getBooleanExtra("inbound", false);
        mSelectJourneyType.setText(mInbound ? AppResources.string.return_journey : AppResources.string.outbound_journey);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Activity-scoped, so selections and createTravel act on the instance the activity observes.
        mSolutionListViewModel = new ViewModelProvider(requireActivity()).get(SolutionListViewModel.class);

        UiLiveData<List<Solution>> results = mInbound
                ? mSolutionListViewModel.getReturnSearchResults()
                : mSolutionListViewModel.getOutwardSearchResults();

        results.observe(getViewLifecycleOwner(), new UiCallback<List<Solution>>(getActivity()) {
            @Override
            public void renderData(List<Solution> solutions) {
                showSolutions(solutions);
            }

            @Override
            public void renderError(Throwable error) {
                // The activity observes the same results and shows the error.
                super.renderError(error, false);
            }
        });

        return root;
    }

    /** Inflates this page's layout and takes its heading and list; returns the root. */
    protected View inflatePage(LayoutInflater inflater, ViewGroup container) {
        FragmentSinglesRecyclerViewBinding binding = FragmentSinglesRecyclerViewBinding.inflate(inflater, container, false);
        mSelectJourneyType = binding.selectJourneyType;
        mRecyclerView = binding.recyclerView;
        return binding.getRoot();
    }

    /** True for the page of solutions priced as singles. */
    protected boolean isSingle() {
        return true;
    }

    private void showSolutions(List<Solution> solutions) {
        TicketSearchCriteria criteria = mSolutionListViewModel.getTicketSearchCriteria().getValue();
        int journeyType = criteria != null ? criteria.getJourneyType() : 0;

        mSolutionListRVAdapter = new SolutionListRVAdapter(getActivity(), mSolutionListViewModel,
                solutions, isSingle(), journeyType, mInbound);
        mRecyclerView.setAdapter(mSolutionListRVAdapter);
    }
}
