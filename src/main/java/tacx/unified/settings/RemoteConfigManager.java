/*
 * Wraps an optional RemoteConfigWrapper. Each getter returns the caller's default when there is no
 * wrapper or the key has no value.
 */
package tacx.unified.settings;

import javax.annotation.Nullable;

import tacx.unified.util.functional.Optional;

public class RemoteConfigManager {
	/**
	 * 60 * 60 * 12 = 43200, the minimum fetch interval passed to the wrapper.
	 */
	private static final long MINIMUM_INTERVAL = 60 * 60 * 12;
	@Nullable
	private RemoteConfigWrapper mRemoteConfigWrapper = null;

	public RemoteConfigManager() {
	}

	public void setRemoteConfigWrapper(RemoteConfigWrapper remoteConfigWrapper){
		this.mRemoteConfigWrapper = remoteConfigWrapper;
	}

	/*
		Forces a fetch
	 */
	public void forceFetchAndActivate(RemoteConfigWrapperCallback remoteConfigWrapperCallback) {
		// An interval of 0 asks for an immediate fetch. With no wrapper, the callback is never
		// called.
		Optional.ofNullable(mRemoteConfigWrapper).ifPresent(c -> c.fetchAndActivate(0, remoteConfigWrapperCallback));
	}

	public void fetchAndActivate(RemoteConfigWrapperCallback remoteConfigWrapperCallback) {
		Optional.ofNullable(mRemoteConfigWrapper).ifPresent(c -> c.fetchAndActivate(MINIMUM_INTERVAL, remoteConfigWrapperCallback));
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		// Checking hasValue first means an absent key yields the caller's default, not the
		// wrapper's own value.
		if (mRemoteConfigWrapper != null && mRemoteConfigWrapper.hasValue(key)) {
			return mRemoteConfigWrapper.getBoolean(key);
		}
		return defaultValue;
	}

	public double getDouble(String key, double defaultValue) {
		if (mRemoteConfigWrapper != null && mRemoteConfigWrapper.hasValue(key)) {
			return mRemoteConfigWrapper.getDouble(key);
		}
		return defaultValue;
	}

	public long getLong(String key, long defaultValue) {
		if (mRemoteConfigWrapper != null && mRemoteConfigWrapper.hasValue(key)) {
			return mRemoteConfigWrapper.getLong(key);
		}
		return defaultValue;
	}

	public String getString(String key, String defaultValue) {
		if (mRemoteConfigWrapper != null && mRemoteConfigWrapper.hasValue(key)) {
			return mRemoteConfigWrapper.getString(key);
		}
		return defaultValue;
	}
}
