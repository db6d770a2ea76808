package tacx.unified.settings;

import javax.annotation.Nonnull;

/**
 * Platform access to the remotely configured values.
 */
public interface RemoteConfigWrapper {

    /**
     * Fetches the remote values, unless the last fetch is less than the minimum interval (in seconds) ago, activates them and tells
     * the callback whether that succeeded.
     */
    void fetchAndActivate(long minimumFetchInterval, @Nonnull RemoteConfigWrapperCallback callback);

    boolean hasValue(@Nonnull String key);

    boolean getBoolean(@Nonnull String key);

    double getDouble(@Nonnull String key);

    long getLong(@Nonnull String key);

    String getString(@Nonnull String key);

}
