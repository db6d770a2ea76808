package tacx.unified.settings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.logging.LogManager;

/**
 * Abstract feature manager that used Basic and Remote Config Managers to manage available features
 */
public abstract class BaseFeatureManager {
	private static final String LOG_TAG = "BaseFeatureManager";

	@Nullable
	protected BasicSettingsManager mBasicSettingsManager;
	@Nullable
	protected final RemoteConfigManager mRemoteConfigManager;
	@Nullable
	private final LogManager mLogManager;

	/**
	 * Constructor
	 * @param basicSettingsManager The {@link BasicSettingsManager} to use to load provide general settings
	 * @param remoteConfigManager The {@link RemoteConfigManager} to use to load the remote config
	 * @param logManager The {@link LogManager} to use to log debug information
	 */
	protected BaseFeatureManager(@Nullable BasicSettingsManager basicSettingsManager, @Nullable RemoteConfigManager remoteConfigManager, @Nullable LogManager logManager) {
		// Any of these may be null. Each step that needs one is skipped when it is null.
		mBasicSettingsManager = basicSettingsManager;
		mRemoteConfigManager = remoteConfigManager;
		mLogManager = logManager;
	}

	/**
	 * Whether developer mode is enabled or disabled
	 * @return Whether developer mode is enabled or disabled
	 */
	public abstract boolean isDeveloperModeEnabled();

	/**
	 * Get a remote boolean value
	 * @param localIdentifier The identifier used locally
	 * @param remoteIdentifier The identifier used in remote config
	 * @param defaultValue The default value
	 * @return The given boolean value
	 */
	protected boolean getRemoteBoolean(@Nonnull String localIdentifier, @Nonnull String remoteIdentifier, boolean defaultValue) {
		// Precedence, lowest first: defaultValue, then the remote value, then the local override
		// in developer mode.
		if (mRemoteConfigManager != null) {
			defaultValue = mRemoteConfigManager.getBoolean(remoteIdentifier, defaultValue);
			log(localIdentifier, "Retrieved from remote config with value " + defaultValue);
		} else {
			log(localIdentifier, "Could not be retrieved from remote config, using default value of " + defaultValue);
		}

		// The local override is read only in developer mode, so a stored override has no effect
		// otherwise.
		if (isDeveloperModeEnabled() && mBasicSettingsManager != null) {
			log(localIdentifier, "Developer mode enabled, looking for manual override");
			defaultValue = mBasicSettingsManager.getBoolean(localIdentifier, defaultValue);
		}

		log(localIdentifier, "Returning value of " + defaultValue);
		return defaultValue;
	}

	/**
	 * Get a remote string value
	 * @param localIdentifier The identifier used locally
	 * @param remoteIdentifier The identifier used in remote config
	 * @param defaultValue The default value
	 * @return The given string value
	 */
	@Nullable
	protected String getRemoteString(@Nonnull String localIdentifier, @Nonnull String remoteIdentifier, @Nullable String defaultValue) {
		// Same precedence as getRemoteBoolean, but without logging.
		if (mRemoteConfigManager != null) {
			defaultValue = mRemoteConfigManager.getString(remoteIdentifier, defaultValue);
		}

		if (isDeveloperModeEnabled() && mBasicSettingsManager != null) {
			return mBasicSettingsManager.getString(localIdentifier, defaultValue);
		}

		return defaultValue;
	}

	/**
	 * Logs to the Logging Manager
	 * @param feature The feature to log the message for
	 * @param message The message
	 */
	private void log(@Nonnull String feature, @Nonnull String message) {
		// Without a LogManager, messages are dropped.
		if (mLogManager != null) {
			mLogManager.log(LOG_TAG + " - " + feature + " - " + message);
		}
	}
}
