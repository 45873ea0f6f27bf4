/*
 * Declares a single abstract call that returns the full list of Location objects wrapped in
 * ApiLiveData.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources;

import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

import java.util.List;

public abstract class LocationResource {
    public abstract ApiLiveData<List<Location>> getAllLocations();
}
