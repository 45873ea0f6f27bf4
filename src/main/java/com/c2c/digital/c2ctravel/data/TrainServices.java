/*
 * Wraps the list of Service entries that Gson reads from and writes to the JSON key service; the
 * field name already matches that key.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainServices {

    /**
     *
     * @return The service
     */
    @SerializedName ("service")
    public List<Service> getService() {
        return service;
    }

    /**
     *
     * @param service The service
     */
    @SerializedName ("service")
    public void setService(List<Service> service) {
        this.service = service;
    }

    private List<Service> service;
}
