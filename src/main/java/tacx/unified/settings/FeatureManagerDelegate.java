package tacx.unified.settings;

/**
 * Told when a feature switch of the {@link FeatureManager} changes. Each method does nothing unless overridden.
 */
public interface FeatureManagerDelegate {

    default void onDeveloperMode(boolean developerModeEnabled) {
    }

    default void onFTMSEnabled(boolean enabled) {
    }

    default void onAlwaysOverwriteFirmwareEnabled(boolean enabled) {
    }

}
