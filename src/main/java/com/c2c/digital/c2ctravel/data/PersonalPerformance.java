package com.c2c.digital.c2ctravel.data;

/**
 * The numeric fields are primitives, so an unset instance reads 0 journeys and 0.0 percentages
 * rather than missing values. lastUpdated and returnCode may be null.
 */
public class PersonalPerformance {

    private long   journeyCount;
    private String lastUpdated;
    /**
     * No range is enforced on either percentage. Any double, including NaN, is stored as given.
     */
    private double percentJourneysFiveMin;
    private double percentJourneysOneMin;
    private String returnCode;

    /**
     * @return the journeyCount
     */
    public long getJourneyCount() {
        return journeyCount;
    }

    /**
     * @return the lastUpdated
     */
    public String getLastUpdated() {
        return lastUpdated;
    }

    /**
     * @return the percentJourneysFiveMin
     */
    public double getPercentJourneysFiveMin() {
        return percentJourneysFiveMin;
    }

    /**
     * @return the percentJourneysOneMin
     */
    public double getPercentJourneysOneMin() {
        return percentJourneysOneMin;
    }

    /**
     * @return the returnCode
     */
    public String getReturnCode() {
        return returnCode;
    }

    /**
     * @param journeyCount
     *            the journeyCount to set
     */
    public void setJourneyCount(long journeyCount) {
        this.journeyCount = journeyCount;
    }

    /**
     * @param lastUpdated
     *            the lastUpdated to set
     */
    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * @param percentJourneysFiveMin
     *            the percentJourneysFiveMin to set
     */
    public void setPercentJourneysFiveMin(double percentJourneysFiveMin) {
        this.percentJourneysFiveMin = percentJourneysFiveMin;
    }

    /**
     * @param percentJourneysOneMin
     *            the percentJourneysOneMin to set
     */
    public void setPercentJourneysOneMin(double percentJourneysOneMin) {
        this.percentJourneysOneMin = percentJourneysOneMin;
    }

    /**
     * @param returnCode
     *            the returnCode to set
     */
    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

}
