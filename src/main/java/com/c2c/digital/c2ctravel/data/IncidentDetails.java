package com.c2c.digital.c2ctravel.data;

import java.util.List;

/**
 * The text of an incident: paragraphs, each a list of lines.
 */
public class IncidentDetails {
    private List<IncidentFurtherInfo> para;

    public List<IncidentFurtherInfo> getPara() {
        return para;
    }
}
