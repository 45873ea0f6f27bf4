/*
 * Customer address entry: an AddressDetails object, the addressee name, and three boolean flags,
 * consensusA, consensusB and defaultAddress. Values are only stored and returned through the
 * accessors, and nothing here validates or links them.
 */
package com.c2c.digital.c2ctravel.data;

/**
 * DTO for customer address information
 */
public class CustomerAddress {

    private AddressDetails address;
    private String addressee;
    /**
     * The three booleans are primitives, so on a new object each of them reads false until its
     * setter is called.
     */
    private boolean consensusA;
    private boolean consensusB;
    private boolean defaultAddress;

    /**
     * Returns the stored AddressDetails reference, or null if setAddress was never called.
     */
    public AddressDetails getAddress() {
        return address;
    }

    public String getAddressee() {
        return addressee;
    }

    public boolean isConsensusA() {
        return consensusA;
    }

    public boolean isConsensusB() {
        return consensusB;
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public void setAddress(AddressDetails address) {
        this.address = address;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public void setConsensusA(boolean consensusA) {
        this.consensusA = consensusA;
    }

    public void setConsensusB(boolean consensusB) {
        this.consensusB = consensusB;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }
}
