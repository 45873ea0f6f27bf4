/*
 * Bridges the search criteria repository and the flexi solution search. The constructor starts
 * observing the repository's flexi criteria forever; each value is copied into
 * mFlexiSearchCriteria and starts a search. The search's states are posted to mSearchResults as
 * UiResponse values. The activity and fragment read both through the getters. The forever observer
 * stays until stopObservingTicketCriteria or onCleared removes it.
 */
package com.c2c.digital.c2ctravel.solutionslist.flexiticket;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.common.viewmodel.SolutionViewModel;
import com.c2c.digital.c2ctravel.data.FlexiSearchCriteria;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.source.SearchCriteriaRepository;

import java.util.List;

public class FlexiTicketListViewModel extends SolutionViewModel {

	private SearchCriteriaRepository mSearchCriteriaRepository;
	private MutableLiveData<FlexiSearchCriteria> mFlexiSearchCriteria = new MutableLiveData<>();
	private Observer mFlexiSCObserver;
	private Observer mFlexiSearchSolutionObserver;
	private UiLiveData<List<Solution>> mSearchResults = new UiLiveData<>();

	public FlexiTicketListViewModel(@NonNull Application application) {
		super(application);
		mSearchCriteriaRepository = SearchCriteriaRepository.getInstance(application);
		loadSearchCriteria();
	}

	public UiLiveData<List<Solution>> flexiSolution(FlexiSearchCriteria flexiSearchCriteria) {
		flexiSearchCriteria.setStartDate(flexiSearchCriteria.getStartDate());
		observeUntilCleared("search", mSolutionsRepository
				.searchFlexiSolution(flexiSearchCriteria),
				searchResultsResponse -> {
					switch (searchResultsResponse.getState()) {
						// Success and failure both stop the global loading indicator before
						// posting the list or the error.
						case SUCCESS:
							C2CTravel.stopLoading();
							mSearchResults.setValue(new UiResponse<>(searchResultsResponse.getResponse()));
							break;
						case FAIL:
							C2CTravel.stopLoading();
							mSearchResults.setValue(new UiResponse<>(searchResultsResponse.getThrowable()));
							break;
						// Loading posts a loading response but leaves the global indicator running
						// until success or failure.
						case LOADING:
							mSearchResults.setValue(new UiResponse<>(true));
					}
				});
		// The same LiveData instance is returned on every call and by getFlexiSolution, so
		// observers keep receiving later searches.
		return mSearchResults;
	}

	public LiveData<FlexiSearchCriteria> getFlexiSearchCriteria() {
		return mFlexiSearchCriteria;
	}

	public UiLiveData<List<Solution>> getFlexiSolution() {
		return mSearchResults;
	}

	public void loadSearchCriteria() {
		mFlexiSCObserver = new Observer<FlexiSearchCriteria>() {
			@Override
			public void onChanged(FlexiSearchCriteria flexiSearchCriteria) {
				mFlexiSearchCriteria.setValue(flexiSearchCriteria);
				// The search runs with the criteria just published, so the header and the results
				// come from the same value.
				flexiSolution(mFlexiSearchCriteria.getValue());
			}
		};

		// observeForever has no lifecycle owner, so this observer keeps receiving values until it
		// is removed explicitly.
		mSearchCriteriaRepository.getFlexiSearchCriteria().observeForever(mFlexiSCObserver);
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		if (mSearchCriteriaRepository.getFlexiSearchCriteria() != null) {
			mSearchCriteriaRepository.getFlexiSearchCriteria().removeObserver(mFlexiSCObserver);
		}
	}

	/**
	 * Calling this and then onCleared is harmless, because LiveData ignores removing an observer
	 * that is not registered.
	 */
	public void stopObservingTicketCriteria() {
		if (mSearchCriteriaRepository.getFlexiSearchCriteria() != null) {
			mSearchCriteriaRepository.getFlexiSearchCriteria().removeObserver(mFlexiSCObserver);
		}
	}

}
