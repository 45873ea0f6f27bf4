/*
 * Holds a list of line status entries; the list is null until setLineStatus runs.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.List;

public class TubeStatusModel {

    public List<TFLLineStatus> getLineStatus() {
        return lineStatus;
    }

    public void setLineStatus(List<TFLLineStatus> lineStatus) {
        this.lineStatus = lineStatus;
    }

    private List<TFLLineStatus> lineStatus;
}
