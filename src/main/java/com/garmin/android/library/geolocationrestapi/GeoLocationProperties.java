/*
 * Static helpers that map a ConnectEnvironment to the environment and base address the geolocation
 * service uses. They also keep the chosen country code in a private SharedPreferences file.
 * CountrySettingActivity and GeoLocationServiceMgr write the code with setCountry, and getCountry
 * and isChina read it back.
 */
package com.garmin.android.library.geolocationrestapi;

import android.content.Context;
import android.content.SharedPreferences;

import com.garmin.connectenvironment.ConnectEnvironment;

import java.util.Locale;

public class GeoLocationProperties {

    public static ConnectEnvironment getValidEnvironment(ConnectEnvironment connectEnvironment) {
        // PROD and CHINA map to themselves; any other value, null included, maps to TEST.
        if (ConnectEnvironment.PROD == connectEnvironment) {
            return ConnectEnvironment.PROD;
        } else if (ConnectEnvironment.CHINA == connectEnvironment) {
            return ConnectEnvironment.CHINA;
        } else {
            return ConnectEnvironment.TEST;
        }
    }

    public static String getEnvironmentURL(ConnectEnvironment connectEnvironment) {
        if (ConnectEnvironment.PROD == connectEnvironment) {
            return "https://geolocation.garmin.com";
        } else if (ConnectEnvironment.CHINA == connectEnvironment) {
            return "https://geolocation.garmin.cn";
        } else {
            return "https://geolocation-test.garmin.com";
        }
    }

    /**
     *  Preference file and key for the stored country code
     */
    private final static String SHARED_PREFERENCE_NAME = "geolocation_settings";
    private final static String KEY_COUNTRY = "keyCountry";

    /**
     * commit writes synchronously and returns whether the write succeeded, so a read made right
     * after sees the new value.
     */
    public static boolean setCountry(Context context, String country) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.edit().putString(KEY_COUNTRY, country).commit();
    }

    public static String getCountry(Context context, String defaultCountry) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_COUNTRY, defaultCountry);
    }

    public static boolean isChina(Context context) {
        // Compares the stored code with "CN", ignoring case. When nothing is stored the default is
        // null, and the result is false.
        return Locale.CHINA.getCountry().equalsIgnoreCase(getCountry(context, null));
    }

    public static ConnectEnvironment getEnvironmentByCountry(String countryCode) {
        // Only "CN", in any case, selects CHINA; every other code, null included, gives PROD.
        if (Locale.CHINA.getCountry().equalsIgnoreCase(countryCode)) {
            return ConnectEnvironment.CHINA;
        } else {
            return ConnectEnvironment.PROD;
        }
    }
}
