package com.c2c.digital.c2ctravel.data.carpark;

/**
 * The OAuth token answer; access_token is sent back in the Authorization header.
 */
public class TokenBearer {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
