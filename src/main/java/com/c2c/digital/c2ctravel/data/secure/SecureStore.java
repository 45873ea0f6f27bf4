package com.c2c.digital.c2ctravel.data.secure;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's older key-value store: strings in a private SharedPreferences file. Its keys are
 * moved to the encrypted store by EncryptionKVComponent on first use.
 */
public class SecureStore {
    private static final String PREF_FILE_NAME = "SecureStore";

    private final SharedPreferences mPreferences;

    /**
     * Opens the store's private preferences file.
     */
    public SecureStore(Context context) {
        mPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores value under key.
     */
    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    /**
     * Returns the value stored under key, or null when there is none.
     */
    public String getString(String key) {
        return mPreferences.getString(key, null);
    }

    /**
     * Tells whether a value is stored under key.
     */
    public boolean contains(String key) {
        return mPreferences.contains(key);
    }

    /**
     * Removes the value stored under key.
     */
    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }

    /**
     * Removes every value.
     */
    public void clear() {
        mPreferences.edit().clear().apply();
    }
}
