/*
 * Wraps a list of Consensus entries. The list is stored and returned by reference and is null
 * until set.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.List;

public class GlobalConsensus {

    private List<Consensus> consensusList;

    public List<Consensus> getConsensusList() {
        return this.consensusList;
    }

    public void setConsensusList(List<Consensus> consensusList) {
        this.consensusList = consensusList;
    }

}
