/*
 * Gives a random UUID string as the id of this app install. It is created on the first request and
 * stored in private shared preferences, so later calls and later runs return the same value.
 */
package tacx.android.core.unified.impl;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import tacx.unified.DeviceIdProvider;

/**
 * The id of this installation of the app: made once, at random, and kept in the app's preferences.
 */
public class AndroidDeviceIdProvider implements DeviceIdProvider {

    private static final String PREFERENCES_NAME = "tacx.android.device";
    private static final String KEY_DEVICE_ID = "DEVICE_ID";

    private final SharedPreferences mPreferences;

    public AndroidDeviceIdProvider(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two first calls can't each make and store a different id; apply writes the
     * preference in the background.
     */
    @Override
    public synchronized String getDeviceId() {
        String deviceId = mPreferences.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            mPreferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
