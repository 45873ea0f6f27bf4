/*
 * Holds a user's registration status code and account, and reports whether that status equals the
 * active code.
 */
package com.c2c.digital.c2ctravel.data;

/**
 * Registration status and account of a user
 */

public class SystemRegistration {
    /**
     * Status value, which indicates active registration
     */
    public static final String ACTIVE_ACCOUNT = "A";

    private String registrationStatus;
    private SystemAccount systemAccount;

    public String getRegistrationStatus() {
        return registrationStatus;
    }

    public SystemAccount getSystemAccount() {
        return systemAccount;
    }

    /**
     * Exact, case-sensitive match on "A"; a null status throws NullPointerException, so the status
     * must be set before this is called.
     */
    public boolean isActiveAccount() {
        return this.registrationStatus.equals(ACTIVE_ACCOUNT);
    }

    public void setRegistrationStatus(String registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    public void setSystemAccount(SystemAccount systemAccount) {
        this.systemAccount = systemAccount;
    }
}
