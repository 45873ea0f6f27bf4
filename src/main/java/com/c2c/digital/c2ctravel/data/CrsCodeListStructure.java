/*
 * Holds a list of CRS code strings and creates it lazily on first read.
 */
package com.c2c.digital.c2ctravel.data;

import java.util.ArrayList;
import java.util.List;

public class CrsCodeListStructure {

    private List<String> crsCode;

    /**
     * Creates an empty ArrayList on first call when none was set, so it never returns null and
     * callers can add codes to the returned list directly.
     */
    public List<String> getCrsCode() {
        if (crsCode == null) {
            crsCode = new ArrayList<String>();
        }
        return this.crsCode;
    }

    public void setCrsCode(List<String> crsCode) {
        this.crsCode = crsCode;
    }
}
