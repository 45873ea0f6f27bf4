/*
 * Turns the repository's address search stream into a UiLiveData that the fragment observes. Each
 * call to searchAddress attaches a forwarding observer under the key "search". That observer maps
 * each result state to a UiResponse: the response on success, the throwable on failure, and a
 * loading flag while loading. setPostalCode passes its argument to the delivery-method repository.
 */
package com.c2c.digital.c2ctravel.searchaddress;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.FindAddress;
import com.c2c.digital.c2ctravel.data.source.DeliveryMethodRepository;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryMethodPOJO;

public class SearchAddressViewModel extends BaseViewModel implements LifecycleOwner{


    private LiveData<FindAddress> mNegativeResult;
    private DeliveryMethodPOJO deliveryMethodPOJO;
    private  SearchAddressViewModel searchAddressViewModel;
    private LocationRepository locationRepository;
    private DeliveryMethodRepository mRoyalMailRepository;

    /**
     * One instance is returned by every searchAddress call, so later searches post to the LiveData
     * the fragment already observes.
     */
    private UiLiveData<FindAddress> mFindAddress = new UiLiveData<>();

    public SearchAddressViewModel(@NonNull Application application) {
        super(application);
        // The repositories are fetched through getInstance with the application.
        locationRepository = LocationRepository.getInstance(application);
        mRoyalMailRepository = DeliveryMethodRepository.getInstance(application);

    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return null;
    }

    public UiLiveData<FindAddress> searchAddress(String query) {


        // observeForever needs no lifecycle owner, so this observer stays attached to the
        // repository LiveData until the next search or until the view model is cleared.
        observeUntilCleared("search", locationRepository.searchAddress(query), (result) -> {

            switch (result.getState()) {
                case SUCCESS:

                    // The response may be null; the fragment treats a null result as a postcode
                    // that was not found.
                    mFindAddress.setValue(new UiResponse<> (result.getResponse()));
                    break;
                case FAIL:
                    mFindAddress.setValue(new UiResponse<> (result.getThrowable()));
                    break;
                case LOADING:
                    // A UiResponse built from true marks the loading state.
                    mFindAddress.setValue(new UiResponse<> ((true)));
                    break;
            }

        });
        return mFindAddress;
    }

    public void setPostalCode(DeliveryMethodPOJO mPostalCodePOJO) {

        // Forwards the given data to the repository without change.
        mRoyalMailRepository.updateRoyalMailDMR(mPostalCodePOJO);
    }

}
