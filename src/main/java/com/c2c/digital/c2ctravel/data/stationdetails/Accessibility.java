/*
 * Holds the accessibility section of a station's details as Gson reads it. Most facilities are
 * AvailableFacilities objects, each pairing an availability flag with opening times. The helpline
 * uses ServiceStructure, step-free access uses StepFreeAccess, and the induction loop is a bare
 * flag. Every field is a plain property with a getter and a setter and no checks.
 */
package com.c2c.digital.c2ctravel.data.stationdetails;

import com.c2c.digital.c2ctravel.data.StepFreeAccess;
import com.google.gson.annotations.SerializedName;

public class Accessibility {

    private AvailableFacilities accessiblePublicTelephones;

    private AvailableFacilities accessibleTaxis;

    private AvailableFacilities accessibleTicketMachines;

    private AvailableFacilities heightAdjustedTicketOfficeCounter;

    private ServiceStructure helpline;

    private AvailableFacilities impairedMobilitySetDown;

    /**
     * This is the only primitive field, so a missing key reads as false rather than null. Every
     * other field stays null when its key is absent.
     */
    private boolean inductionLoop;

    private AvailableFacilities nationalKeyToilets;

    private AvailableFacilities rampForTrainAccess;

    private AvailableFacilities staffHelpAvailable;

    /**
     * The explicit name equals the field name, so it changes nothing under Gson's default policy.
     * It keeps the key fixed if a different naming policy is configured.
     */
    @SerializedName("stepFreeAccess")
    private StepFreeAccess stepFreeAccess;

    private AvailableFacilities ticketGates;

    private AvailableFacilities wheelchairsAvailable;

    /**
     * Getters return the stored references directly, or null when the JSON lacked the key, so
     * callers must guard each one before dereferencing it.
     */
    public AvailableFacilities getAccessiblePublicTelephones() {
        return accessiblePublicTelephones;
    }

    public AvailableFacilities getAccessibleTaxis() {
        return accessibleTaxis;
    }

    public AvailableFacilities getAccessibleTicketMachines() {
        return accessibleTicketMachines;
    }

    public AvailableFacilities getHeightAdjustedTicketOfficeCounter() {
        return heightAdjustedTicketOfficeCounter;
    }

    public ServiceStructure getHelpline() {
        return helpline;
    }

    public AvailableFacilities getImpairedMobilitySetDown() {
        return impairedMobilitySetDown;
    }

    public AvailableFacilities getNationalKeyToilets() {
        return nationalKeyToilets;
    }

    public AvailableFacilities getRampForTrainAccess() {
        return rampForTrainAccess;
    }

    public AvailableFacilities getStaffHelpAvailable() {
        return staffHelpAvailable;
    }

    public StepFreeAccess getStepFreeAccess() {
        return stepFreeAccess;
    }

    public AvailableFacilities getTicketGates() {
        return ticketGates;
    }

    public AvailableFacilities getWheelchairsAvailable() {
        return wheelchairsAvailable;
    }

    /**
     * Cannot tell an explicit false from a missing key.
     */
    public boolean isInductionLoop() {
        return inductionLoop;
    }

    public void setAccessiblePublicTelephones(AvailableFacilities accessiblePublicTelephones) {
        this.accessiblePublicTelephones = accessiblePublicTelephones;
    }

    public void setAccessibleTaxis(AvailableFacilities accessibleTaxis) {
        this.accessibleTaxis = accessibleTaxis;
    }

    public void setAccessibleTicketMachines(AvailableFacilities accessibleTicketMachines) {
        this.accessibleTicketMachines = accessibleTicketMachines;
    }

    public void setHeightAdjustedTicketOfficeCounter(AvailableFacilities heightAdjustedTicketOfficeCounter) {
        this.heightAdjustedTicketOfficeCounter = heightAdjustedTicketOfficeCounter;
    }

    public void setHelpline(ServiceStructure helpline) {
        this.helpline = helpline;
    }

    public void setImpairedMobilitySetDown(AvailableFacilities impairedMobilitySetDown) {
        this.impairedMobilitySetDown = impairedMobilitySetDown;
    }

    public void setInductionLoop(boolean inductionLoop) {
        this.inductionLoop = inductionLoop;
    }

    public void setNationalKeyToilets(AvailableFacilities nationalKeyToilets) {
        this.nationalKeyToilets = nationalKeyToilets;
    }

    public void setRampForTrainAccess(AvailableFacilities rampForTrainAccess) {
        this.rampForTrainAccess = rampForTrainAccess;
    }

    public void setStaffHelpAvailable(AvailableFacilities staffHelpAvailable) {
        this.staffHelpAvailable = staffHelpAvailable;
    }

    public void setStepFreeAccess(StepFreeAccess stepFreeAccess) {
        this.stepFreeAccess = stepFreeAccess;
    }

    public void setTicketGates(AvailableFacilities ticketGates) {
        this.ticketGates = ticketGates;
    }

    public void setWheelchairsAvailable(AvailableFacilities wheelchairsAvailable) {
        this.wheelchairsAvailable = wheelchairsAvailable;
    }
}
