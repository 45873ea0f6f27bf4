/*
 * Wraps a single UKPostalAddressStructure value with a getter and a setter and holds no other
 * state.
 */
package com.c2c.digital.c2ctravel.data;

public class JAXBElement {

    private UKPostalAddressStructure value;

    public UKPostalAddressStructure getValue() {
        return this.value;
    }

    public void setValue(UKPostalAddressStructure value) {
        this.value = value;
    }
}
