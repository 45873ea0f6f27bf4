/*
 * Declares one abstract call that looks up addresses for a postcode and returns them wrapped in
 * ApiLiveData.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources;

import com.c2c.digital.c2ctravel.data.FindAddress;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

public abstract class FindAddressResource {
    public abstract ApiLiveData<FindAddress> findAddress(String postCode);
}
