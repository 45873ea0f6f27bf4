/*
 * Supplies the railcard screen with data from repositories obtained through getInstance in the
 * constructor: the shared ticket search criteria as LiveData, the railcard list and a locally held
 * list of selected railcards. getRailcards reads a process-wide cache on C2CTravel. When that
 * cache is null, it calls the railcard repository's getRailcards, then returns the cache as it
 * stands after that call. Search criteria writes go to the search criteria repository. Setting the
 * selected railcards both publishes them through mSelectedRailcard and passes them to the
 * passenger railcard repository.
 */
package com.c2c.digital.c2ctravel.railcards;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.data.Railcard;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.source.PassengerRailcardRepository;
import com.c2c.digital.c2ctravel.data.source.SearchCriteriaRepository;
import com.c2c.digital.c2ctravel.data.source.remote.RailcardRepository;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;

import java.util.List;

public class SelectionRailcardsOptionViewModel extends BaseViewModel {
    private SearchCriteriaRepository searchCriteriaRepository;
    private RailcardRepository mRailcardRepository;
    private PassengerRailcardRepository mPassengerRailcardRepository;

    /**
     * Holds no value until setRailcardSelcted is called, so getValue returns null before then.
     */
    private MutableLiveData<List<SelectionsRailcardCustom>> mSelectedRailcard = new MutableLiveData<>();
    private LiveData<TicketSearchCriteria> ticketSearchCriteria;

    public SelectionRailcardsOptionViewModel(@NonNull Application application) {
        super(application);
        searchCriteriaRepository = SearchCriteriaRepository.getInstance(application);
        // Fetched once here; every caller of getTicketSearchCriteria gets this same LiveData
        // instance.
        ticketSearchCriteria = searchCriteriaRepository.getTicketSearchCriteria();
        mPassengerRailcardRepository = PassengerRailcardRepository.getInstance(application);
        mRailcardRepository = RailcardRepository.getInstance(application);


    }

    public LiveData<List<RailcardNew>> getDBRailcards() {
        return mRailcardRepository.getDBRailcards();
    }

    public List<RailcardNew> getRailcards(){
        // The repository is only called when the cache is empty; later calls return the cached
        // list directly.
        if (C2CTravel.getAllRailcards() == null) {
            mRailcardRepository.getRailcards();
        }
        return C2CTravel.getAllRailcards();
    }

    public LiveData<List<SelectionsRailcardCustom>> getSelectedRailcard() {
        return mSelectedRailcard;
    }
    public LiveData<TicketSearchCriteria> getTicketSearchCriteria() {
        return ticketSearchCriteria;
    }

    public void insert(TicketSearchCriteria ticketSearchCriteria) {
        searchCriteriaRepository.insert(ticketSearchCriteria);
    }

    public void removeVoucher(Railcard v) {
        List<SelectionsRailcardCustom> vouchers = mSelectedRailcard.getValue();
        vouchers.remove(v);
        // setValue re-publishes the list after the removal, which notifies observers;
        // MutableLiveData requires this call on the main thread.
        mSelectedRailcard.setValue(vouchers);
    }

    public void setRailcardSelcted(List<SelectionsRailcardCustom> railcard) {
        // The repository is handed the value just set, which is the same list passed in.
        mSelectedRailcard.setValue(railcard);
        mPassengerRailcardRepository.setRailcardSelcted(mSelectedRailcard.getValue());
    }

    public void update(TicketSearchCriteria ticketSearchCriteria) {
        searchCriteriaRepository.update(ticketSearchCriteria);
    }
}
