/*
 * A mutable pair of display title and count. It is used both as a group header (title plus badge)
 * and as a child row (incident summary plus its group's count).
 */
package com.c2c.digital.c2ctravel.livetravel.c2cstatus;

public class IncidentCountExpandableListView {
    private String IncidentTitle;
    private Integer num;

    IncidentCountExpandableListView(String IncidentTitle, Integer num) {
        this.IncidentTitle = IncidentTitle;
        this.num = num;
    }

    public String getIncidentTitle() {
        return IncidentTitle;
    }

    public Integer getNum() {
        return num;
    }

    public void setIncidentTitle(String IncidentTitle) {
        this.IncidentTitle = IncidentTitle;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
