package tacx.unified.settings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.logging.LogManager;
import tacx.unified.util.weak.WeakReferenceList;

/**
 * Manager used to retrieve currently active remote features and toggle certain features
 * based on local developer settings
 */
@SuppressWarnings("LineLength")
public class FeatureManager extends BaseFeatureManager {

	/**
	 * Local override keys are stored in BasicSettingsManager; the REMOTE_ keys are the remote
	 * config names.
	 */
	private static final String FTMS = "feature_ftms";
	private static final String ALWAYS_OVERRIDE_FIRMWARE = "feature_always_override_firmware";

	private static final String REMOTE_ENABLE_FTMS = "enable_ftms";
	private static final String REMOTE_ALWAYS_OVERWRITE_FIRMWARE = "always_overwrite_firmware";

	private final WeakReferenceList<FeatureManagerDelegate> delegates = new WeakReferenceList<>();

	/**
	 * Held only in memory, so each new instance starts with developer mode off.
	 */
	private boolean mDeveloperModeEnabled = false;

	/**
	 * Constructor for when there are no remote or local config options
	 */
	public FeatureManager() {
		super(null, null, null);
	}

	/**
	 * Constructor
	 * @param basicSettingsManager The {@link BasicSettingsManager} to use to load provide general settings
	 * @param remoteConfigManager The {@link RemoteConfigManager} to use to load the remote config
	 * @param logManager The {@link LogManager} to use to log debug information
	 */
	public FeatureManager(@Nullable BasicSettingsManager basicSettingsManager, @Nullable RemoteConfigManager remoteConfigManager, @Nullable LogManager logManager) {
		super(basicSettingsManager, remoteConfigManager, logManager);

		if (remoteConfigManager != null) {
			// Uses the throttled fetch. Delegates are notified whether or not the fetch succeeded.
			remoteConfigManager.fetchAndActivate(success -> notifyAllDelegates());
		}
	}

	/**
	 * Whether Fitness Machine Service is enabled
	 *
	 * @return Whether Fitness Machine Service is enabled
	 */
	public boolean isFTMSEnabled() {
		return getRemoteBoolean(FTMS, REMOTE_ENABLE_FTMS, false);
	}

	/**
	 * Manually set the FTMS enabled state
	 *
	 * @param enabled Whether FTMS is enabled
	 */
	public void setFTMSEnabled(boolean enabled) {
		// Only allow manual configuration when config and developer mode is enabled
		if (mBasicSettingsManager != null && mDeveloperModeEnabled) {
			mBasicSettingsManager.putBoolean(FTMS, enabled);
			// Outside developer mode the value is not stored and no delegate is told.
			delegates.notify(d -> d.onFTMSEnabled(enabled));
		}
	}

	/**
	 * Whether the firmware should always be overridden
	 *
	 * @return Whether the firmware should always be overridden
	 */
	public boolean isAlwaysOverrideFirmwareEnabled() {
		return getRemoteBoolean(ALWAYS_OVERRIDE_FIRMWARE, REMOTE_ALWAYS_OVERWRITE_FIRMWARE, false);
	}

	/**
	 * Manually set the Always Override Firmware enabled status
	 *
	 * @param enabled Whether Always Override Firmware is enabled
	 */
	public void setAlwaysOverrideFirmwareEnabled(boolean enabled) {
		// Only allow manual configuration when config and developer mode is enabled
		if (mBasicSettingsManager != null && isDeveloperModeEnabled()) {
			mBasicSettingsManager.putBoolean(ALWAYS_OVERRIDE_FIRMWARE, enabled);
			delegates.notify(d -> d.onAlwaysOverwriteFirmwareEnabled(enabled));
		}
	}

	/**
	 * Whether Developer mode is enabled or disabled
	 *
	 * @return Whether if developer mode is enabled or disabled
	 */
	@Override
	public boolean isDeveloperModeEnabled() {
		return mDeveloperModeEnabled;
	}

	/**
	 * Configure whether developer mode is enabled
	 *
	 * @param developerMode Whether developer mode is enabled
	 */
	public void setDeveloperModeEnabled(boolean developerMode) {
		if (mDeveloperModeEnabled != developerMode) {
			// Notify only on a change. Toggling this switches whether local overrides apply, so
			// every feature value may change.
			mDeveloperModeEnabled = developerMode;
			notifyAllDelegates();
		}
	}

	/**
	 * A new delegate gets the current state right away instead of waiting for the next change.
	 */
	public void addDelegate(@Nonnull FeatureManagerDelegate delegate) {
		delegates.add(delegate);
		notifyDelegate(delegate);
	}

	public void removeDelegate(@Nonnull FeatureManagerDelegate delegate) {
		delegates.remove(delegate);
	}

	public void forceRemoteConfigRefresh() {
		if (mBasicSettingsManager != null) {
			// Local overrides are cleared before fetching, so remote values win even when
			// developer mode is later enabled.
			mBasicSettingsManager.remove(ALWAYS_OVERRIDE_FIRMWARE);
			mBasicSettingsManager.remove(FTMS);
			// Without a BasicSettingsManager, neither the clearing nor the fetch happens.
			if (mRemoteConfigManager != null) {
				mRemoteConfigManager.forceFetchAndActivate(success -> notifyAllDelegates());
			}
		}
	}

	private void notifyAllDelegates() {
		delegates.notify(d -> notifyDelegate(d));
	}

	private void notifyDelegate(FeatureManagerDelegate delegate) {
		// Each feature getter reads config and logs on every notification.
		delegate.onDeveloperMode(isDeveloperModeEnabled());
		delegate.onFTMSEnabled(isFTMSEnabled());
		delegate.onAlwaysOverwriteFirmwareEnabled(isAlwaysOverrideFirmwareEnabled());
	}
}
