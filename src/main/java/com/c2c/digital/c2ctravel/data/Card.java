/*
 * Pairs a ServiceOutcome with a SmartcardSeftM through plain getters and setters; neither is
 * checked or defaulted, so either can be null.
 */
package com.c2c.digital.c2ctravel.data;

import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;

public class Card {

    /**
     * ServiceOutcome comes from the data.source package, unlike the other types in this package.
     */
    private ServiceOutcome serviceOutcome;
    private SmartcardSeftM smartcardSeft;

    /**
     * 
     * @return
     *     The serviceOutcome
     */
    public ServiceOutcome getServiceOutcome() {
        return serviceOutcome;
    }

    /**
     * 
     * @param serviceOutcome
     *     The serviceOutcome
     */
    public void setServiceOutcome(ServiceOutcome serviceOutcome) {
        this.serviceOutcome = serviceOutcome;
    }

    /**
     * 
     * @return
     *     The smartcardSeft
     */
    public SmartcardSeftM getSmartcardSeft() {
        return smartcardSeft;
    }

    /**
     * 
     * @param smartcardSeft
     *     The smartcardSeft
     */
    public void setSmartcardSeft(SmartcardSeftM smartcardSeft) {
        this.smartcardSeft = smartcardSeft;
    }

}
