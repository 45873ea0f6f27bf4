/*
 * Loads the list of railcards through a RailcardRemoteService that Retrofit creates in the
 * constructor, and returns the service's result with no changes.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources.impl;

import com.c2c.digital.c2ctravel.data.source.remote.resources.RailcardResource;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.services.RailcardRemoteService;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;

import java.util.List;

import retrofit2.Retrofit;

public class RailcardResourceImpl extends RailcardResource {
    RailcardRemoteService railcardRemoteService;

    public RailcardResourceImpl(Retrofit retrofit) {
        railcardRemoteService = retrofit.create(RailcardRemoteService.class);
    }

    /**
     * There are no arguments, so the list cannot be narrowed here, and every call fetches it
     * again.
     */
    @Override
    public ApiLiveData<List<RailcardNew>> getAllRailcards() {
        return railcardRemoteService.getAllRailcards();
    }
}
