package com.garmin.android.framework.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * Finds the country the user is in.
 */
public class CountryUtil {

    private CountryUtil() {
    }

    /**
     * The country of the mobile network, else of the SIM card, else of the device locale.
     *
     * @return an upper-case ISO 3166-1 alpha-2 code such as "NL" (empty when none is known)
     */
    public static String getUserCountry(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // the network country is unreliable on CDMA networks
            if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                String networkCountry = telephonyManager.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) {
                    return networkCountry.toUpperCase(Locale.US);
                }
            }
            String simCountry = telephonyManager.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) {
                return simCountry.toUpperCase(Locale.US);
            }
        }
        return Locale.getDefault().getCountry().toUpperCase(Locale.US);
    }
}
