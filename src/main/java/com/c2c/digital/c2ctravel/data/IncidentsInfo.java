/*
 * Groups incidents under one type and one subtype, together with a count and two message strings.
 * The count is stored apart from the incident list, and nothing here keeps the two equal. Callers
 * should not assume the count matches the list size.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.List;

public class IncidentsInfo {

    private List<Incident> incident;
    /**
     * Boxed Integer, so it stays null when absent rather than reading as 0.
     */
    private Integer count;
    private IncidentsGroupType type;
    /**
     * The information message and the no-incidents message are independent strings. This class
     * does not choose between them by type or count.
     */
    private String informationMessage;
    private String noIncidentsMessage;
    private IncidentsGroupSubtype subtype;

    public Integer getCount() {
        return this.count;
    }

    public List<Incident> getIncident() {
        return this.incident;
    }

    public String getInformationMessage() {
        return this.informationMessage;
    }

    public String getNoIncidentsMessage() {
        return this.noIncidentsMessage;
    }

    public IncidentsGroupSubtype getSubtype() {
        return this.subtype;
    }

    public IncidentsGroupType getType() {
        return this.type;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setIncident(List<Incident> incident) {
        this.incident = incident;
    }

    public void setInformationMessage(String informationMessage) {
        this.informationMessage = informationMessage;
    }

    public void setNoIncidentsMessage(String noIncidentsMessage) {
        this.noIncidentsMessage = noIncidentsMessage;
    }

    public void setSubtype(IncidentsGroupSubtype subtype) {
        this.subtype = subtype;
    }

    public void setType(IncidentsGroupType type) {
        this.type = type;
    }
}
