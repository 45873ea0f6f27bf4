package com.c2c.digital.c2ctravel.solutionslist.seasonticket;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.common.viewmodel.SolutionViewModel;
import com.c2c.digital.c2ctravel.data.SeasonTicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.source.SearchCriteriaRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;

import java.util.List;

/**
 * <p>
 * View Model for the season ticket list screen
 * <p>
 */
public class SeasonTicketListViewModel extends SolutionViewModel {

    /**
     * Holds the latest criteria received from the repository, exposed read-only through
     * getSeasonCriteria().
     */
    private MutableLiveData<SeasonTicketSearchCriteria> mSeasonSearchCriteria = new MutableLiveData<>();

    private SearchCriteriaRepository mSearchCriteriaRepository;

    private UiLiveData<List<Solution>> mSearchResults = new UiLiveData<>();

    private ApiLiveData<List<Solution>> listApiLiveData;

    private Observer<ApiResponse<List<Solution>>> apiResponseObserver;

    private Observer mSeasonSCObserver;

    /**
     * Constructor
     *
     * @param application Application context.
     */
    public SeasonTicketListViewModel(@NonNull Application application) {
        super(application);

        mSearchCriteriaRepository = SearchCriteriaRepository.getInstance(application);

        loadSearchCriteria();
    }

    public LiveData<SeasonTicketSearchCriteria> getSeasonCriteria() {
        return mSeasonSearchCriteria;
    }

    public UiLiveData<List<Solution>> getSeasonSolution() {
        return mSearchResults;
    }

    /**
     * Every criteria emission is copied here and starts a new search. observeForever keeps this
     * observer active with no lifecycle owner, so it has to be removed explicitly.
     */
    public void loadSearchCriteria() {

        mSeasonSCObserver = new Observer<SeasonTicketSearchCriteria>() {
            @Override
            public void onChanged(SeasonTicketSearchCriteria seasonTicketSearchCriteria) {
                mSeasonSearchCriteria.setValue(seasonTicketSearchCriteria);
                seasonSolution(mSeasonSearchCriteria.getValue());
            }
        };
        mSearchCriteriaRepository.getSeasonTicketSearchCriteria().observeForever(mSeasonSCObserver);
    }

    /**
     * Detaches the search and criteria observers so neither LiveData holds this view model after
     * it is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (listApiLiveData != null) {
            listApiLiveData.removeObserver(apiResponseObserver);
        }
        if (mSearchCriteriaRepository.getSeasonTicketSearchCriteria()!=null){
            mSearchCriteriaRepository.getSeasonTicketSearchCriteria().removeObserver(mSeasonSCObserver);
        }
    }

    /**
     * Each call removes the previous search's observer, then gets a fresh ApiLiveData from the
     * repository and observes it forever with a new observer. SUCCESS publishes the list, FAIL
     * publishes the throwable, LOADING publishes a loading flag, and any other state is ignored.
     * The same mSearchResults instance is returned on every call.
     */
    public UiLiveData<List<Solution>> seasonSolution(SeasonTicketSearchCriteria searchCriteria) {

        if (listApiLiveData != null) {
            listApiLiveData.removeObserver(apiResponseObserver);
        }
        listApiLiveData = mSolutionsRepository.searchSeasonSolution(searchCriteria);

        apiResponseObserver = response -> {
            switch (response.getState()) {
                case SUCCESS:
                    mSearchResults.setValue(new UiResponse<>(response.getResponse()));
                    break;

                case FAIL:
                    mSearchResults.setValue(new UiResponse<>(response.getThrowable()));
                    break;

                case LOADING:
                    mSearchResults.setValue(new UiResponse<>(true));
                    break;

                default:
                    break;
            }
        };

        listApiLiveData.observeForever(apiResponseObserver);

        return mSearchResults;
    }

    /**
     * Does the same criteria observer removal as onCleared. After it runs, criteria changes no
     * longer trigger searches.
     */
    public void stopObservingSeasonTicketCriteria (){
        if (mSearchCriteriaRepository.getSeasonTicketSearchCriteria()!=null){
            mSearchCriteriaRepository.getSeasonTicketSearchCriteria().removeObserver(mSeasonSCObserver);
        }
    }
}
