/*
 * Extracts the token from a save URL by taking the text after the "save/" marker, or an empty
 * string when the marker is absent.
 */
package com.c2c.digital.c2ctravel.util;

public class GoogleWalletUtils {

    private static final String JWT_DELIMITER = "save/";

    public static String splitJwt(String saveUrl) {
        // For "…/save/abc" the pieces are ["…/", "abc"], so "abc" is returned; with a second
        // marker, text from that marker onward is dropped.
        String[] urlSplit = saveUrl.split(JWT_DELIMITER);

        String jwt = "";
        if (urlSplit.length > 1) {
            jwt = urlSplit[1];
        }

        return jwt;
    }
}
