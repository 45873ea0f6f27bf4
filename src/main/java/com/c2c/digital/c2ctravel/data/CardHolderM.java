/*
 * Holds one Joda DateTime for date of birth; null until set and never checked.
 */
package com.c2c.digital.c2ctravel.data;

import org.joda.time.DateTime;

public class CardHolderM {

    protected DateTime dateOfBirth;

    public DateTime getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(DateTime dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }
}
