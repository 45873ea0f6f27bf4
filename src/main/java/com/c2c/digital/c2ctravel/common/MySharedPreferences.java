/*
 * Wraps a single private SharedPreferences file and exposes only boolean reads, boolean writes,
 * removal of one key and wiping of the whole file. The public constants are key names for callers
 * to pass in. Each write takes a fresh editor and calls apply, so later reads see the change at
 * once while the disk write runs in the background.
 */
package com.c2c.digital.c2ctravel.common;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreferences {

    private static final String KET_MY_SHARED_PREFERENCES = "Shared Preferences C2C";
    public static final String BIOMETRIC_AUTH_ENABLED = "biometricEnabled";
    public static final String BIOMETRIC_FLUX_PREFERENCE = "biometric flux";

    public static final String C2C_SPLASH_IS_DESTROYED = "c2c is destroyed";
    public static final String MY_PREFERENCES_SWITCH_USE_LOCATION_IS_CHECKED = "MyPreferencesLocationIsChecked";
    public static final String NOTIFCATION_SWITCH_MARKETING_DATA = "Marketing";
    public static final String NOTIFICATION_SWITCH_ALLOW_NOTIFICATION = "Allow Notificaitons";
    public static final String NOTIFICATION_SWITCH_ANALYTICS_DATA = "Statistical";
    public static final String NOTIFICATION_SWITCH_PLANNED = "Planned";
    public static final String NOTIFICATION_SWITCH_UNPLANNED = "Unplanned";
    public static final String NOTIFICATION_SWITCH_TRIP_REMINDERS = "Trip Reminders";
    public static final String NOTIFICATION_SWITCH_TRIP_UPDATES = "Trip Updates";
    public static final String NOTIFICATION_SWITCH_JOURNEY_UPDATES = "Journey Updates";
    public static final String NOTIFICATION_SWITCH_SEASON_TICKET_EXPIRY = "Season Ticket Expiry";
    public static final String NOTIFICATION_SWITCH_SPECIFIC_ROUTE = "Specific Route";



    private SharedPreferences mySharedPreferences;
    private SharedPreferences.Editor editor;

    public MySharedPreferences(Context context) {

        this.mySharedPreferences = context.getSharedPreferences(KET_MY_SHARED_PREFERENCES,
                Context.MODE_PRIVATE);
    }

    /**
     * A null itemToSave throws NullPointerException when it is unboxed for putBoolean.
     */
    public void setBoolean(String key, Boolean itemToSave) {
        editor = mySharedPreferences.edit();
        editor.putBoolean(key, itemToSave).apply();
    }

    /**
     * An absent key reads as false, so a flag that was never set looks the same as one set to
     * false; a key that holds a non-boolean value throws ClassCastException.
     */
    public Boolean getBoolean(String key) {
        return mySharedPreferences.getBoolean(key, false);
    }

    /**
     * Removes every key stored in this file, not only the ones named by this class's constants.
     */
    public void clearSharedPreferences() {
        editor = mySharedPreferences.edit();
        editor.clear().apply();
    }

    public void removeSharedPreference(String key) {
        editor = mySharedPreferences.edit();
        editor.remove(key).apply();
    }

}
