/*
 * Reads typed values from Firebase Remote Config and runs a fetch-and-activate with a minimum
 * fetch interval. Every method looks up the Firebase instance first. When there is none, the
 * getters return Firebase's default values, hasValue gives false and a fetch reports failure to
 * the callback at once.
 */
package tacx.android.core.unified.impl;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import javax.annotation.Nonnull;

import tacx.unified.settings.RemoteConfigWrapper;
import tacx.unified.settings.RemoteConfigWrapperCallback;

/**
 * The remote configuration from Firebase Remote Config. Without an initialized Firebase app there are no remote
 * values and a fetch fails.
 */
public class AndroidRemoteConfigWrapper implements RemoteConfigWrapper {

    @Override
    public void fetchAndActivate(long minimumFetchInterval, @Nonnull RemoteConfigWrapperCallback callback) {
        final FirebaseRemoteConfig remoteConfig = getRemoteConfig();
        if (remoteConfig == null) {
            callback.onCompleted(false);
            return;
        }
        // The interval, in seconds, is applied before fetching; the settings are set
        // asynchronously and the returned task is not awaited.
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(minimumFetchInterval)
                .build());
        // The callback runs once the task finishes, with true only if both fetch and activate
        // succeeded.
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> callback.onCompleted(task.isSuccessful()));
    }

    @Override
    public boolean hasValue(@Nonnull String key) {
        final FirebaseRemoteConfig remoteConfig = getRemoteConfig();
        // A key counts as present only when its value came from a source other than the static
        // fallback.
        return remoteConfig != null
                && remoteConfig.getValue(key).getSource() != FirebaseRemoteConfig.VALUE_SOURCE_STATIC;
    }

    @Override
    public boolean getBoolean(@Nonnull String key) {
        final FirebaseRemoteConfig remoteConfig = getRemoteConfig();
        return remoteConfig != null && remoteConfig.getBoolean(key);
    }

    @Override
    public double getDouble(@Nonnull String key) {
        final FirebaseRemoteConfig remoteConfig = getRemoteConfig();
        return remoteConfig == null ? FirebaseRemoteConfig.DEFAULT_VALUE_FOR_DOUBLE : remoteConfig.getDouble(key);
    }

    @Override
    public long getLong(@Nonnull String key) {
        final FirebaseRemoteConfig remoteConfig = getRemoteConfig();
        return remoteConfig == null ? FirebaseRemoteConfig.DEFAULT_VALUE_FOR_LONG : remoteConfig.getLong(key);
    }

    @Override
    public String getString(@Nonnull String key) {
        final FirebaseRemoteConfig remoteConfig = getRemoteConfig();
        return remoteConfig == null ? FirebaseRemoteConfig.DEFAULT_VALUE_FOR_STRING : remoteConfig.getString(key);
    }

    private static FirebaseRemoteConfig getRemoteConfig() {
        // getInstance throws IllegalStateException when no Firebase app is initialized, and that
        // case maps to null.
        try {
            return FirebaseRemoteConfig.getInstance();
        } catch (IllegalStateException e) {
            // no Firebase app
            return null;
        }
    }
}
