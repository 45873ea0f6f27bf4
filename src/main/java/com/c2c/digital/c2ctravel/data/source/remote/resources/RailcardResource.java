/*
 * Declares a single abstract call that returns every RailcardNew as a List wrapped in ApiLiveData.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources;

import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;

import java.util.List;

public abstract class RailcardResource {
    public abstract ApiLiveData<List<RailcardNew>> getAllRailcards();
}
