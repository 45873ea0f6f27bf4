/*
 * Declares callback interfaces for location loading: one delivers a list of locations or the
 * Throwable that stopped the load, and three each deliver a single Location looked up by id, CRS
 * code or name.
 */
package com.c2c.digital.c2ctravel.data.source;

import com.c2c.digital.c2ctravel.data.Location;

import java.util.List;

public interface LocationDataSource {

    interface GetLocationsCallback {

        void onLocationsLoaded(List<Location> locations);

        void onLocationsNotAvailable(Throwable throwable);
    }

    interface GetLocationFromIdCallback {

        void onLocationLoaded(Location location);
    }

    interface GetLocationFromCrscodeCallback {

        void onLocationLoaded(Location location);
    }

    interface GetLocationByNameCallback {

        void onLocationLoaded(Location location);
    }
}
