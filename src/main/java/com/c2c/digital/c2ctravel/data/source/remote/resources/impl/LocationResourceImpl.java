/*
 * Fetches the full list of locations through a LocationRemoteService that Retrofit builds in the
 * constructor. The one override takes no arguments and returns the service's result unchanged.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources.impl;

import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.source.remote.resources.LocationResource;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.services.LocationRemoteService;

import java.util.List;

import retrofit2.Retrofit;

public class LocationResourceImpl extends LocationResource {
    LocationRemoteService locationRemoteService;

    public LocationResourceImpl(Retrofit retrofit) {
        locationRemoteService = retrofit.create(LocationRemoteService.class);
    }

    /**
     * Nothing is filtered or cached here, so every call requests the whole list again.
     */
    @Override
    public ApiLiveData<List<Location>> getAllLocations() {
        return locationRemoteService.getAllLocations();
    }
}
