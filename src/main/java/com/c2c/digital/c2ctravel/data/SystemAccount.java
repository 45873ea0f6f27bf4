package com.c2c.digital.c2ctravel.data;

/**
 * Account details of a system registration
 */
public class SystemAccount {

    /**
     * Null until setUserName is called.
     */
    private UserName userName;

    public UserName getUserName() {
        return userName;
    }

    public void setUserName(UserName userName) {
        this.userName = userName;
    }
}
