/*
 * Wraps a single JAXBElement object for Gson mapping.
 */
package com.c2c.digital.c2ctravel.data;

import com.google.gson.annotations.SerializedName;

public class Content {
    /**
     * Makes Gson read and write this field under the JSON key "JAXBElement".
     */
    @SerializedName("JAXBElement")
    private JAXBElement jaxbElement;

    public JAXBElement getJaxbElement() {
        return jaxbElement;
    }

    public void setJaxbElement(JAXBElement jaxbElement) {
        this.jaxbElement = jaxbElement;
    }
}
