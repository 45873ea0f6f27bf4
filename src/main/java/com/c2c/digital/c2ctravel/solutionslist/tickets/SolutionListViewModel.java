package com.c2c.digital.c2ctravel.solutionslist.tickets;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.common.Exceptions.AppGenericException;
import com.c2c.digital.c2ctravel.common.viewmodel.SolutionViewModel;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionFilter;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.source.SearchCriteriaRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;

import java.util.List;

/**
 * <p>
 * View Model for the standard ticket results (outward and return lists, earlier/later pages and
 * filters). Searches start once the stored ticket search criteria are known; every result is
 * passed through the current SolutionFilter before it is published.
 * <p>
 */
public class SolutionListViewModel extends SolutionViewModel {

    private SearchCriteriaRepository mSearchCriteriaRepository;

    private MutableLiveData<TicketSearchCriteria> mTicketSearchCriteria = new MutableLiveData<>();
    private LiveData<TicketSearchCriteria> mTicketSCSource;
    private LiveData<SolutionFilter> mSolutionFilters;

    private UiLiveData<List<Solution>> mOutwardSearchResults = new UiLiveData<>();
    private UiLiveData<List<Solution>> mReturnSearchResults = new UiLiveData<>();

    /**
     * Last unfiltered lists received from the repository, kept so a filter change can be applied
     * without a new search.
     */
    private List<Solution> mOutwardSolutions;
    private List<Solution> mReturnSolutions;

    private LiveData<ApiResponse<List<Solution>>> mOutwardSource;
    private LiveData<ApiResponse<List<Solution>>> mReturnSource;

    private Observer<ApiResponse<List<Solution>>> mOutwardObserver;
    private Observer<ApiResponse<List<Solution>>> mReturnObserver;
    private Observer<TicketSearchCriteria> mTicketSCObserver;
    private Observer<SolutionFilter> mFiltersObserver;

    private boolean mOutwardRequested = false;
    private boolean mReturnRequested = false;
    private boolean mNextdayAlreadyNotified = false;

    /**
     * Constructor
     *
     * @param application Application context.
     */
    public SolutionListViewModel(@NonNull Application application) {
        super(application);

        mSearchCriteriaRepository = SearchCriteriaRepository.getInstance(application);
        mSolutionFilters = mSearchCriteriaRepository.getSolutionFilter();

        initObservers();
        loadSearchCriteria();
    }

    private void initObservers() {
        mOutwardObserver = response -> publish(response, mOutwardSearchResults, true);
        mReturnObserver = response -> publish(response, mReturnSearchResults, false);

        // A filter change re-publishes the lists already received.
        mFiltersObserver = filters -> {
            if (mOutwardSolutions != null) {
                mOutwardSearchResults.setValue(new UiResponse<>(applyFilters(mOutwardSolutions)));
            }
            if (mReturnSolutions != null) {
                mReturnSearchResults.setValue(new UiResponse<>(applyFilters(mReturnSolutions)));
            }
        };
        if (mSolutionFilters != null) {
            mSolutionFilters.observeForever(mFiltersObserver);
        }
    }

    /**
     * Every criteria emission is copied into getTicketSearchCriteria() and runs the searches that
     * were already asked for. observeForever keeps this observer active with no lifecycle owner,
     * so onCleared removes it.
     */
    public void loadSearchCriteria() {
        mTicketSCObserver = ticketSearchCriteria -> {
            if (ticketSearchCriteria != null) {
                mTicketSearchCriteria.setValue(ticketSearchCriteria);
                if (mOutwardRequested) {
                    searchOutward(ticketSearchCriteria);
                }
                if (mReturnRequested) {
                    searchReturn(ticketSearchCriteria);
                }
            }
        };
        mTicketSCSource = mSearchCriteriaRepository.getTicketSearchCriteria();
        mTicketSCSource.observeForever(mTicketSCObserver);
    }

    /**
     * The stored ticket search criteria, filled from SearchCriteriaRepository.
     */
    @Override
    public LiveData<TicketSearchCriteria> getTicketSearchCriteria() {
        return mTicketSearchCriteria;
    }

    /**
     * Filtered outward solutions of the current page.
     */
    public UiLiveData<List<Solution>> getOutwardSearchResults() {
        return mOutwardSearchResults;
    }

    /**
     * Filtered return solutions of the current page.
     */
    public UiLiveData<List<Solution>> getReturnSearchResults() {
        return mReturnSearchResults;
    }

    /**
     * The filters in use; without a value no filtering is done.
     */
    public LiveData<SolutionFilter> getSolutionFilters() {
        return mSolutionFilters;
    }

    /**
     * Stores the filters; the filter observer then re-publishes both lists.
     */
    public void setFilters(SolutionFilter filters) {
        mSearchCriteriaRepository.insertFilters(filters);
    }

    /**
     * Whether the next-day warning was already shown for this screen.
     */
    public boolean isNextdayAlreadyNotified() {
        return mNextdayAlreadyNotified;
    }

    /**
     * Records that the next-day warning was shown.
     */
    public void setNextdayAlreadyNotified(boolean nextdayAlreadyNotified) {
        mNextdayAlreadyNotified = nextdayAlreadyNotified;
    }

    /**
     * Publishes the outward results.
     *
     * @param search true to search with the stored criteria as soon as they are known (the
     *               repository serves its cached result unless a new search was started); false to
     *               show the results the repository already holds, without a request
     */
    public void loadOutwardSearchResult(boolean search) {
        if (!search) {
            observeOutward(mSolutionsRepository.getOutwardSolutions());
            return;
        }
        mOutwardRequested = true;
        mOutwardSearchResults.setValue(new UiResponse<>(true));
        if (mTicketSearchCriteria.getValue() != null) {
            searchOutward(mTicketSearchCriteria.getValue());
        }
    }

    /**
     * Same as loadOutwardSearchResult for the return leg; the repository serves the return
     * solutions of the outward search.
     *
     * @param search true to search with the stored criteria, false to show the held results
     */
    public void loadReturnSearchResults(boolean search) {
        if (!search) {
            observeReturn(mSolutionsRepository.getReturnSolutions());
            return;
        }
        mReturnRequested = true;
        mReturnSearchResults.setValue(new UiResponse<>(true));
        if (mTicketSearchCriteria.getValue() != null) {
            searchReturn(mTicketSearchCriteria.getValue());
        }
    }

    /**
     * Shows the previous page of the outward or return list.
     *
     * @param isInbound true for the return list
     * @throws AppGenericException when the earlier page cannot be read
     */
    public void loadEarlierTrains(boolean isInbound) throws AppGenericException {
        if (isInbound) {
            observeReturn(mSolutionsRepository.getEarlierReturnSolutions());
        } else {
            observeOutward(mSolutionsRepository.getEarlierOutwardSolutions());
        }
    }

    /**
     * Shows the next page of the outward or return list.
     *
     * @param isInbound true for the return list
     * @throws AppGenericException when the later page cannot be read
     */
    public void loadLaterTrains(boolean isInbound) throws AppGenericException {
        if (isInbound) {
            observeReturn(mSolutionsRepository.getLaterReturnSolutions());
        } else {
            observeOutward(mSolutionsRepository.getLaterOutwardSolutions());
        }
    }

    private void searchOutward(TicketSearchCriteria ticketSearchCriteria) {
        observeOutward(mSolutionsRepository.searchOutwardSolutions(ticketSearchCriteria));
    }

    private void searchReturn(TicketSearchCriteria ticketSearchCriteria) {
        observeReturn(mSolutionsRepository.searchReturnSolutions(ticketSearchCriteria));
    }

    /**
     * The repository may hand out a new LiveData for a new search; the observer moves to it.
     */
    private void observeOutward(LiveData<ApiResponse<List<Solution>>> source) {
        if (mOutwardSource != null && mOutwardSource != source) {
            mOutwardSource.removeObserver(mOutwardObserver);
        }
        mOutwardSource = source;
        mOutwardSource.observeForever(mOutwardObserver);
    }

    private void observeReturn(LiveData<ApiResponse<List<Solution>>> source) {
        if (mReturnSource != null && mReturnSource != source) {
            mReturnSource.removeObserver(mReturnObserver);
        }
        mReturnSource = source;
        mReturnSource.observeForever(mReturnObserver);
    }

    /**
     * SUCCESS publishes the filtered list, FAIL the throwable, LOADING a loading flag.
     */
    private void publish(ApiResponse<List<Solution>> response, UiLiveData<List<Solution>> output, boolean isOutward) {
        switch (response.getState()) {
            case SUCCESS:
                if (isOutward) {
                    mOutwardSolutions = response.getResponse();
                } else {
                    mReturnSolutions = response.getResponse();
                }
                output.setValue(new UiResponse<>(applyFilters(response.getResponse())));
                break;

            case FAIL:
                output.setValue(new UiResponse<>(response.getThrowable()));
                break;

            case LOADING:
                output.setValue(new UiResponse<>(true));
                break;

            default:
                break;
        }
    }

    /**
     * With no filter stored the list is returned as it is.
     */
    private List<Solution> applyFilters(List<Solution> solutions) {
        SolutionFilter filters = mSolutionFilters != null ? mSolutionFilters.getValue() : null;
        if (filters == null || solutions == null) {
            return solutions;
        }
        return filters.applyFilters(solutions);
    }

    /**
     * Detaches every forever observer so the repositories no longer hold this view model.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        mTicketSCSource.removeObserver(mTicketSCObserver);
        if (mSolutionFilters != null) {
            mSolutionFilters.removeObserver(mFiltersObserver);
        }
        if (mOutwardSource != null) {
            mOutwardSource.removeObserver(mOutwardObserver);
        }
        if (mReturnSource != null) {
            mReturnSource.removeObserver(mReturnObserver);
        }
    }
}
