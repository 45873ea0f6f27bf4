/*
 * Holds the state behind the passenger options screen. It exposes the stored ticket, flexi, season
 * and rover search criteria from the search criteria repository and sends edits back to it. It
 * keeps the chosen railcards and the adult and child railcard counts as in-memory LiveData. It
 * also turns the railcard repository's loading, success and fail responses into UiResponse values
 * that the screen can observe.
 */
package com.c2c.digital.c2ctravel.passengers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.FlexiSearchCriteria;
import com.c2c.digital.c2ctravel.data.Railcard;
import com.c2c.digital.c2ctravel.data.RoverSearchCriteria;
import com.c2c.digital.c2ctravel.data.SeasonTicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.source.PassengerRailcardRepository;
import com.c2c.digital.c2ctravel.data.source.SearchCriteriaRepository;
import com.c2c.digital.c2ctravel.data.source.remote.RailcardRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;

import java.util.List;

public class PassengersOptionViewModel extends BaseViewModel {
    private SearchCriteriaRepository searchCriteriaRepository;
    /**
     * The four criteria streams are read once in the constructor and kept here, so every getter
     * call hands observers the same LiveData instance.
     */
    private LiveData<TicketSearchCriteria> ticketSearchCriteria;
    private LiveData<FlexiSearchCriteria> flexiSearchCriteria;
    private LiveData<SeasonTicketSearchCriteria> seasonSearchCriteria;
    private LiveData<RoverSearchCriteria> roverSearchCriteria;
    private PassengerRailcardRepository mPassengerRailcardRepository;
    private RailcardRepository mRailcardRepository;
    /**
     * In-memory selection only; a MutableLiveData built with no argument holds no value, so
     * getValue returns null until setRailcardSelcted is first called.
     */
    private MutableLiveData<List<Railcard>> mSelectedRailcard = new MutableLiveData<>();
    /**
     * Adult and child counts start empty like the selection; they are set with setValue, so writes
     * must happen on the main thread.
     */
    private MutableLiveData<Integer> mTotPassengersRailcard = new MutableLiveData<>();
    private MutableLiveData<Integer> mTotChildPassengersRailcard = new MutableLiveData<>();
    /**
     * Plain flag rather than LiveData, so changing it notifies no observer and callers must read
     * it through isCloseFragment.
     */
    private boolean closeFragment;

    /**
     * Every repository is obtained from the Application rather than an Activity context, and the
     * criteria LiveData are fetched once here.
     */
    public PassengersOptionViewModel(@NonNull Application application) {
        super(application);
        searchCriteriaRepository = SearchCriteriaRepository.getInstance(application);
        mRailcardRepository = RailcardRepository.getInstance(application);
        ticketSearchCriteria = searchCriteriaRepository.getTicketSearchCriteria();
        flexiSearchCriteria = searchCriteriaRepository.getFlexiSearchCriteria();
        seasonSearchCriteria = searchCriteriaRepository.getSeasonTicketSearchCriteria();
        roverSearchCriteria = searchCriteriaRepository.getRoverSearchCriteria();
        mPassengerRailcardRepository = PassengerRailcardRepository.getInstance(application);
    }

    /**
     * Each update overload differs only in criteria type and passes the object straight to the
     * repository; nothing is cached or changed in this class.
     */
    public void update(TicketSearchCriteria ticketSearchCriteria) {
        searchCriteriaRepository.update(ticketSearchCriteria);
    }

    public void update(FlexiSearchCriteria flexiSearchCriteria) {
        searchCriteriaRepository.update(flexiSearchCriteria);
    }

    public LiveData<TicketSearchCriteria> getTicketSearchCriteria() {
        return ticketSearchCriteria;
    }

    public LiveData<FlexiSearchCriteria> getFlexiSearchCriteria() {
        return flexiSearchCriteria;
    }

    public LiveData<SeasonTicketSearchCriteria> getSeasonSearchCriteria() {
        return seasonSearchCriteria;
    }

    /**
     * Season criteria is the only type with an insert path here; the other criteria types can only
     * be updated.
     */
    public void insert(SeasonTicketSearchCriteria searchCriteria) {
        searchCriteriaRepository.insert(searchCriteria);
    }

    public void update(SeasonTicketSearchCriteria seasonTicketSearchCriteria) {
        searchCriteriaRepository.update(seasonTicketSearchCriteria);
    }

    public void update(RoverSearchCriteria roverSearchCriteria) {
        searchCriteriaRepository.update(roverSearchCriteria);
    }

    public LiveData<RoverSearchCriteria> getRoverSearchCriteria() {
        return roverSearchCriteria;
    }

    /**
     * Replaces the whole selection, and observers of getSelectedRailcard receive the new list;
     * uses setValue, so call it on the main thread.
     */
    public void setRailcardSelcted(List<Railcard> railcard) {
        mSelectedRailcard.setValue(railcard);
    }

    public LiveData<List<Railcard>> getSelectedRailcard() {
        return mSelectedRailcard;
    }

    /**
     * Each call builds a fresh UiLiveData and registers, under the key "railcards", a callback on
     * the repository's response stream through the base class's observeUntilCleared. LOADING
     * becomes a loading UiResponse, SUCCESS one carrying the payload, and FAIL one carrying the
     * throwable; any other state leaves data unchanged.
     */
    public UiLiveData<List<RailcardNew>> getRailcards() {
        final UiLiveData<List<RailcardNew>> data = new UiLiveData<>();
        observeUntilCleared("railcards", mRailcardRepository.getRailcards(), response -> {
            switch (response.getState()) {
                case LOADING:
                    data.setValue(new UiResponse<>(true));
                    break;

                case SUCCESS:
                    data.setValue(new UiResponse<>(response.getResponse()));
                    break;

                case FAIL:
                    data.setValue(new UiResponse<>(response.getThrowable()));
                    break;
            }
        });
        return data;
    }

    /**
     * Removes the railcard from the current list in place, matching by equals, then sets the same
     * list again so observers fire. setValue dispatches even when the reference is unchanged. A
     * selection must have been set first. The step also clears the application-wide railcard
     * update flag.
     */
    public void removeVoucher(Railcard railcard) {
        List<Railcard> railcards = mSelectedRailcard.getValue();
        railcards.remove(railcard);
        C2CTravel.setIsUpdateRailcard(false);
        mSelectedRailcard.setValue(railcards);
    }

    public void setAdultPassengersRailcard(int value) {
        mTotPassengersRailcard.setValue(value);
    }

    public void setChildPassengersRailcard(int value) {
        mTotChildPassengersRailcard.setValue(value);
    }

    public LiveData<Integer> totalPassengerRailcard() {
        return mTotPassengersRailcard;
    }

    public LiveData<Integer> getChildPassenger() {
        return mTotChildPassengersRailcard;
    }


    //  DB Calls
    public LiveData<List<RailcardNew>> getDBRailcards() {
        // Unlike getRailcards, this returns the repository's LiveData directly, with no UiResponse
        // wrapping and no loading or error state.
        return mRailcardRepository.getDBRailcards();
    }


    public boolean isCloseFragment() {
        return closeFragment;
    }

    public void setCloseFragment(boolean closeFragment) {
        this.closeFragment = closeFragment;
    }
}
