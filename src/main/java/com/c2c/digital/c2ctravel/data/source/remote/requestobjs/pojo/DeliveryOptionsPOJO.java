/*
 * Holds the list of offered delivery methods, which starts empty, and a photocard id.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

import java.util.ArrayList;
import java.util.List;

public class DeliveryOptionsPOJO {

    private List<DeliveryMethodPOJO> methods = new ArrayList<>();
    private String photocardId = "";

    public List<DeliveryMethodPOJO> getMethods() {
        return methods;
    }

    public String getPhotocardId() {
        return photocardId;
    }

    /**
     * Scans every entry without stopping early and returns true if any reports isMethodRoyalMail;
     * an empty list gives false, and a null entry or null method throws NullPointerException.
     */
    public boolean hasRoyalMail() {
        boolean result = false;
        for (DeliveryMethodPOJO item : methods) {
            if (item.isMethodRoyalMail()) {
                result = true;
            }
        }
        return result;
    }

    public void setMethods(List<DeliveryMethodPOJO> methods) {
        this.methods = methods;
    }

    public void setPhotocardId(String photocardId) {
        this.photocardId = photocardId;
    }
}
