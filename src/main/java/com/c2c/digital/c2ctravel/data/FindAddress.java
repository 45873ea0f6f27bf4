package com.c2c.digital.c2ctravel.data;

import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcomeStatus;

import java.util.List;

/**
 * Address lookup result: the <code>List&lt;String&gt;</code> of addresses, the coordinates and the service outcome.
 */
public class FindAddress {

    private List<String> addresses;
    private Double latitude;
    private Double longitude;
    /**
     * Created up front so updateServiceOutcome works without a prior setServiceOutcome; setting
     * null makes that call throw.
     */
    private ServiceOutcome serviceOutcome = new ServiceOutcome();

    public List<String> getListAddress() {
        return addresses;
    }


    public Double getMlatitude() {
        return latitude;
    }


    public ServiceOutcome getServiceOutcome() {
        return serviceOutcome;
    }

    public Double getmLongitude() {
        return longitude;
    }


    public void setMlatitude(Double latitude) {

        this.latitude = latitude;
    }

    public void setServiceOutcome(ServiceOutcome outcome) {
        this.serviceOutcome = outcome;
    }

    /**
     * Stores the given list itself; getListAddress returns that same list.
     */
    public void setmListAddress(List<String> outcome) {
        this.addresses = outcome;
    }

    public void setmLongitude(Double longitude) {
        this.longitude = longitude;
    }


    /**
     * Update the {@code ServiceOutcome}.
     *
     * @param outcome {@code ServiceOutcomeStatus} object to set answer to
     * @return {@code ServiceOutcome} object
     */
    public ServiceOutcome updateServiceOutcome(ServiceOutcomeStatus outcome) {
        // Changes the held object in place and returns it, so the new status also shows through
        // getServiceOutcome.
        serviceOutcome.setStatus(outcome);
        return serviceOutcome;
    }
}
