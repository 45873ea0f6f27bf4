/*
 * Holds a username and password in fields named j_username and j_password, which the accessors
 * expose under plain names with no checks.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

public class LoginPOJO {

    private String j_password;
    private String j_username;

    public String getPassword() {
        return j_password;
    }

    public String getUsername() {
        return j_username;
    }

    public void setPassword(String password) {
        this.j_password = password;
    }

    public void setUsername(String username) {
        this.j_username = username;
    }
}
