/*
 * Holds a journeyId and trainId pair with plain accessors; journeyId is a boxed Integer, so it
 * stays null until set rather than reading 0.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

public class CandidatePOJO {
    private Integer journeyId;
    private String trainId;

    public Integer getJourneyId() {
        return journeyId;
    }

    public String getTrainId() {
        return trainId;
    }

    public void setJourneyId(Integer journeyId) {
        this.journeyId = journeyId;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }
}
