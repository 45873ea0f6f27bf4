/*
 * Holds a display label together with a value of any type; both are set by the constructor and can
 * be read or replaced later through plain getters and setters.
 */
package com.c2c.digital.c2ctravel.common.bottomdialog.actions;

public class ActionWrapper<ValueType> {
    private String label;
    private ValueType value;

    public ActionWrapper(String label, ValueType value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public ValueType getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(ValueType value) {
        this.value = value;
    }
}
