/*
 * Wraps a single list of strings named br, stored and returned as given and null until set.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.List;

public class IncidentFurtherInfo {

    private List<String> br;

    public List<String> getBr() {
        return this.br;
    }

    public void setBr(List<String> br) {
        this.br = br;
    }
}
