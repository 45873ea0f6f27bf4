package com.c2c.digital.c2ctravel.data;

import java.util.List;

/**
 * Holds information relating to the current status of an TFL line
 */

public class TFLLineStatus {
    private String name;
    /**
     * Null until set, with no empty default, so callers that iterate it must check for null.
     */
    private List<LineStatus> lineStatuses;

    /**
     * Top level line status description for the line
     */
    public List<LineStatus> getLineStatuses() {
        return lineStatuses;
    }

    /**
     * Name for the line
     */
    public String getName() {
        return name;
    }

    public void setLineStatuses(List<LineStatus> lineStatuses) {
        this.lineStatuses = lineStatuses;
    }

    public void setName(String name) {
        this.name = name;
    }
}
