package com.c2c.digital.c2ctravel.solutionslist.tickets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.c2c.digital.c2ctravel.databinding.FragmentReturnRecyclerViewBinding;

/**
 * Page of SolutionListActivity listing the solutions priced as return tickets. It works as the
 * singles page does, on its own layout.
 */
public class SolutionReturnFragment extends SolutionSinglesFragment {

    @Override
    protected View inflatePage(LayoutInflater inflater, ViewGroup container) {
        FragmentReturnRecyclerViewBinding binding = FragmentReturnRecyclerViewBinding.inflate(inflater, container, false);
        mSelectJourneyType = binding.selectJourneyType;
        mRecyclerView = binding.recyclerView;
        return binding.getRoot();
    }

    @Override
    protected boolean isSingle() {
        return false;
    }
}
