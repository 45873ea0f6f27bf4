/*
 * Holds alert text lines; the getter creates and stores an empty list when none exists, so
 * additions through it persist.
 */
package com.c2c.digital.c2ctravel.data.darwin3;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfAdhocAlert {

    List<String> adhocAlertText;

    public List<String> getAdhocAlertText() {
        if (adhocAlertText == null) {
            adhocAlertText = new ArrayList<String>();
        }
        return this.adhocAlertText;
    }
}
