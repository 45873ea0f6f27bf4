package com.c2c.digital.c2ctravel.data.source.remote.resources;

import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

import httpbody.TicketPdf;

public abstract class RestrictionResource {
    /**
     * Restriction for one code between strFrom and strTo, returned as a TicketPdf body.
     */
    public abstract ApiLiveData<TicketPdf> getRestrictionToFrom(String restrictionCode, String strFrom, String strTo);
}
