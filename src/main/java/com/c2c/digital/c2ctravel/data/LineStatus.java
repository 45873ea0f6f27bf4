/*
 * Holds a line's status as a free-text reason plus a numeric severity and its text description,
 * using getters and setters only.
 */
package com.c2c.digital.c2ctravel.data;

public class LineStatus {

    private String reason;

    /**
     * A boxed Long, so an absent severity is null rather than 0.
     */
    private Long statusSeverity;

    private String statusSeverityDescription;

    public String getReason() {
        return reason;
    }

    public Long getStatusSeverity() {
        return statusSeverity;
    }

    public String getStatusSeverityDescription() {
        return statusSeverityDescription;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatusSeverity(Long statusSeverity) {
        this.statusSeverity = statusSeverity;
    }

    public void setStatusSeverityDescription(String statusSeverityDescription) {
        this.statusSeverityDescription = statusSeverityDescription;
    }
}
