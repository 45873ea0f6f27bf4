/*
 * Holds one candidate train record: an allocated train id, its scheduled and actual arrival and
 * departure times as raw strings, a challenged-train string, boxed delay and amount numbers, and a
 * map for extra properties. Nothing parses or validates the values, so time strings keep whatever
 * format they arrive in and numeric fields are null until set.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.HashMap;
import java.util.Map;

public class CandidateTrain {
    /**
     * Integer rather than int, so an absent value stays null; unboxing it into an int throws
     * NullPointerException.
     */
    private Integer adrAmount;
    /**
     * Times are Strings, not DateTime as in AltCandidateTrain, so ordering or differences need
     * parsing first.
     */
    private String allocActualArrTime;
    private String allocActualDepTime;
    private String allocScheduleArrTime;
    private String allocScheduleDepTime;
    private String allocTrainId;
    private String challengedTrain;
    /**
     * Boxed like adrAmount; the class never derives it from the time fields, so it can disagree
     * with them.
     */
    private Integer delayMinutes;
    /**
     * Starts as an empty HashMap so put works on a new object without a null check; HashMap
     * permits a null key and null values.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The additionalProperties
     */
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy, so entries a caller puts are stored on this object.
        return additionalProperties;
    }

    /**
     * 
     * @return
     *     The adrAmount
     */
    public Integer getAdrAmount() {
        return adrAmount;
    }

    /**
     * 
     * @return
     *     The allocActualArrTime
     */
    public String getAllocActualArrTime() {
        return allocActualArrTime;
    }

    /**
     * 
     * @return
     *     The allocActualDepTime
     */
    public String getAllocActualDepTime() {
        return allocActualDepTime;
    }

    /**
     * 
     * @return
     *     The allocScheduleArrTime
     */
    public String getAllocScheduleArrTime() {
        return allocScheduleArrTime;
    }

    /**
     * 
     * @return
     *     The allocScheduleDepTime
     */
    public String getAllocScheduleDepTime() {
        return allocScheduleDepTime;
    }

    /**
     * 
     * @return
     *     The allocTrainId
     */
    public String getAllocTrainId() {
        return allocTrainId;
    }

    /**
     * 
     * @return
     *     The challengedTrain
     */
    public String getChallengedTrain() {
        return challengedTrain;
    }

    /**
     * 
     * @return
     *     The delayMinutes
     */
    public Integer getDelayMinutes() {
        return delayMinutes;
    }

    /**
     * 
     * @param additionalProperties
     *     The additionalProperties
     */
    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        // Replaces the map reference outright; passing null makes getAdditionalProperties return
        // null.
        this.additionalProperties = additionalProperties;
    }

    /**
     * 
     * @param adrAmount
     *     The adrAmount
     */
    public void setAdrAmount(Integer adrAmount) {
        this.adrAmount = adrAmount;
    }

    /**
     * 
     * @param allocActualArrTime
     *     The allocActualArrTime
     */
    public void setAllocActualArrTime(String allocActualArrTime) {
        this.allocActualArrTime = allocActualArrTime;
    }

    /**
     * 
     * @param allocActualDepTime
     *     The allocActualDepTime
     */
    public void setAllocActualDepTime(String allocActualDepTime) {
        this.allocActualDepTime = allocActualDepTime;
    }

    /**
     * 
     * @param allocScheduleArrTime
     *     The allocScheduleArrTime
     */
    public void setAllocScheduleArrTime(String allocScheduleArrTime) {
        this.allocScheduleArrTime = allocScheduleArrTime;
    }

    /**
     * 
     * @param allocScheduleDepTime
     *     The allocScheduleDepTime
     */
    public void setAllocScheduleDepTime(String allocScheduleDepTime) {
        this.allocScheduleDepTime = allocScheduleDepTime;
    }

    /**
     * 
     * @param allocTrainId
     *     The allocTrainId
     */
    public void setAllocTrainId(String allocTrainId) {
        this.allocTrainId = allocTrainId;
    }

    /**
     * 
     * @param challengedTrain
     *     The challengedTrain
     */
    public void setChallengedTrain(String challengedTrain) {
        this.challengedTrain = challengedTrain;
    }

    /**
     * 
     * @param delayMinutes
     *     The delayMinutes
     */
    public void setDelayMinutes(Integer delayMinutes) {
        this.delayMinutes = delayMinutes;
    }

}
