package com.c2c.digital.c2ctravel.data;

/**
 * The user name of a system account.
 */
public class UserName {
    private String name;

    public String getName() {
        return name;
    }
}
