/*
 * Turns repository ApiResponse streams into UiLiveData of UiResponse for the station finder
 * screen. Each lookup maps SUCCESS to a response holding the value, FAIL to one holding the
 * throwable and LOADING to one holding true, and ignores any other state. getLocationByName and
 * getLocationFromId create a fresh UiLiveData per call, while getLocations publishes into one
 * shared field. The CRS-filtered list and the active user pass straight through from their
 * repositories.
 */
package com.c2c.digital.c2ctravel.stationfinder;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;

import java.util.List;

public class SearchLocationsViewModel extends BaseViewModel {
	private LocationRepository mLocationsRepository;
	private UserRepository userRepository;

	/**
	 * Shared by every getLocations call, so all callers observe the same object.
	 */
	private UiLiveData<List<Location>> mLocations = new UiLiveData<>();

	public SearchLocationsViewModel(@NonNull Application application) {
		super(application);
		mLocationsRepository = new LocationRepository(application);
		// The location repository is built per view model; the user repository comes from
		// getInstance.
		userRepository = UserRepository.getInstance(application);
	}

	/**
	 * Returns at once; its value is filled in later as the repository reports states for the given
	 * name.
	 */
	public UiLiveData<Location> getLocationByName(String locationName) {
		UiLiveData<Location> locationNameLiveData = new UiLiveData<>();
		mLocationsRepository
				.getLocationByName(locationName)
				.observeForever(new Observer<ApiResponse<Location>>() {
					@Override
					public void onChanged(ApiResponse<Location> locationResponse) {

						switch (locationResponse.getState()) {

							case SUCCESS:
								locationNameLiveData.setValue(new UiResponse<>(locationResponse.getResponse()));
								break;

							case FAIL:
								locationNameLiveData.setValue(new UiResponse<>(locationResponse.getThrowable()));
								break;

							case LOADING:
								locationNameLiveData.setValue(new UiResponse<>(true));
								break;
							default:
								break;
						}
					}
				});
		return locationNameLiveData;
	}

	public UiLiveData<Location> getLocationFromId(int locationId) {
		UiLiveData<Location> locationLiveData = new UiLiveData<>();
		// observeForever has no lifecycle owner, so this mapping keeps running whether or not a
		// screen is observing the result.
		mLocationsRepository.getLocationById(locationId).observeForever(locationResponse -> {
			switch (locationResponse.getState()) {

				case SUCCESS:
					locationLiveData.setValue(new UiResponse<>(locationResponse.getResponse()));
					break;

				case FAIL:
					locationLiveData.setValue(new UiResponse<>(locationResponse.getThrowable()));
					break;

				case LOADING:
					locationLiveData.setValue(new UiResponse<>(Boolean.TRUE));
					break;
				default:
					break;
			}
		});
		return locationLiveData;
	}

	public UiLiveData<List<Location>> getLocations() {
		// The repository's states are copied into mLocations, which is returned before any of them
		// arrive.
		mLocationsRepository.getLocations().observeForever(response -> {
			switch (response.getState()) {

				case SUCCESS:
					mLocations.setValue(new UiResponse<>(response.getResponse()));
					break;
					
				case FAIL:
					mLocations.setValue(new UiResponse<>(response.getThrowable()));
					break;
				case LOADING:
					mLocations.setValue(new UiResponse<>(true));
					break;
				default:
					break;
			}
		});
		return mLocations;
	}

	/**
	 * Not wrapped in UiResponse, so observers get the raw list with no loading or error states.
	 */
	public LiveData<List<Location>> getLocationsListThatHasCrs() {
		return mLocationsRepository.getLocationsWithCrs();
	}

	/**
	 * Read synchronously by the fragment via getValue, which is null until the repository has
	 * published a user.
	 */
	public LiveData<User> getUser() {
		return userRepository.getActiveUser();
	}

}
