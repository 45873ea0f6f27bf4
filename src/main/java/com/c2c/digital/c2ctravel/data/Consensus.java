/*
 * Pairs a consensusId string with a primitive boolean consensusValue.
 */
package com.c2c.digital.c2ctravel.data;

public class Consensus {
    private String consensusId;
    private boolean consensusValue;

    public String getConsensusId() {
        return consensusId;
    }

    /**
     * Primitive field, so this returns false, never null, until set.
     */
    public boolean getConsensusValue() {
        return consensusValue;
    }

    public void setConsensusId(String consensusId) {
        this.consensusId = consensusId;
    }

    public void setConsensusValue(boolean consensusValue) {
        this.consensusValue = consensusValue;
    }
}
