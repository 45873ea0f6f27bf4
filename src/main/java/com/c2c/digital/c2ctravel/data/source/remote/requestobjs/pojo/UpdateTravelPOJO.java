/*
 * Mutable request body holding the offer and solution ids chosen for an outbound journey and,
 * through the return-prefixed fields, for a return journey, along with delivery and travel
 * options. It has only a no-argument constructor and getters and setters that read or write each
 * field directly. SolutionResource sends it in createTravel and updateTravel.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

public class UpdateTravelPOJO {
    private DeliveryOptionsPOJO delivery;
    private String offerId;
    private TravelOptionsPOJO options;
    /**
     * page and returnPage start at 0 rather than null, so a caller that never sets them still
     * sends 0. The Integer setters can put null back.
     */
    private Integer page = 0;
    private String returnOfferId;
    private Integer returnPage = 0;
    private String returnSolutionId;
    private String solutionId;

    public UpdateTravelPOJO() {
    }

    public DeliveryOptionsPOJO getDelivery() {
        return this.delivery;
    }

    public String getOfferId() {
        return this.offerId;
    }

    public TravelOptionsPOJO getOptions() {
        return this.options;
    }

    public Integer getPage() {
        return this.page;
    }

    public String getReturnOfferId() {
        return this.returnOfferId;
    }

    public Integer getReturnPage() {
        return this.returnPage;
    }

    public String getReturnSolutionId() {
        return this.returnSolutionId;
    }

    public String getSolutionId() {
        return this.solutionId;
    }

    public void setDelivery(DeliveryOptionsPOJO deliveryOptionsPOJO) {
        this.delivery = deliveryOptionsPOJO;
    }

    public void setOfferId(String strOfferId) {
        this.offerId = strOfferId;
    }

    public void setOptions(TravelOptionsPOJO travelOptionsPOJO) {
        this.options = travelOptionsPOJO;
    }

    public void setPage(Integer strPage) {
        this.page = strPage;
    }

    public void setReturnOfferId(String strReturnOfferId) {
        this.returnOfferId = strReturnOfferId;
    }

    public void setReturnPage(Integer strReturnPage) {
        this.returnPage = strReturnPage;
    }

    public void setReturnSolutionId(String strReturnSolutionId) {
        this.returnSolutionId = strReturnSolutionId;
    }

    public void setSolutionId(String strSolutionId) {
        this.solutionId = strSolutionId;
    }
}
