/*
 * Turns repository lookups of a location by id into UiLiveData carrying UiResponse values for the
 * screen. Each getLocationFromId call maps the repository's SUCCESS, FAIL and LOADING states onto
 * a result, an error or a loading flag.
 */
package com.c2c.digital.c2ctravel.livetravel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.common.viewmodel.SolutionViewModel;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;

public class StationsViewModel extends SolutionViewModel {
    private UiLiveData<Location> mLocationFromIdUiLiveData;
    private LocationRepository mLocationRepository;

    public StationsViewModel(@NonNull Application application) {
        super(application);
        mLocationFromIdUiLiveData = new UiLiveData<>();
        mLocationRepository = LocationRepository.getInstance(application);
    }

    @Override
    public UiLiveData<Location> getLocationFromId(int id) {
        // Each call creates a new UiLiveData that replaces the field. The local reference keeps
        // repository updates going to the instance returned for this id, even after a later call
        // replaces the field.
        mLocationFromIdUiLiveData = new UiLiveData<>();
        final UiLiveData<Location> liveData = mLocationFromIdUiLiveData;
        mLocationRepository.getLocationById(id).observeForever(response -> {
            switch (response.getState()) {
                case SUCCESS:
                    liveData.setValue(new UiResponse<>(response.getResponse()));
                    break;
                case FAIL:
                    liveData.setValue(new UiResponse<>(response.getThrowable()));
                    break;
                case LOADING:
                    liveData.setValue(new UiResponse<>(Boolean.TRUE));
                    break;
            }
        });

        return mLocationFromIdUiLiveData;
    }
}
