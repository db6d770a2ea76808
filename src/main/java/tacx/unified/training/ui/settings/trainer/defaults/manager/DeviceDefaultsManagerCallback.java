package tacx.unified.training.ui.settings.trainer.defaults.manager;

/**
 * Every method defaults to a no-op, so a listener overrides only what it needs. Change events
 * reach listeners only after setup has completed.
 */
public interface DeviceDefaultsManagerCallback {
    /**
     * Called when all data was retrieved from the Trainer so the UI can be initialized
     */
    default void onSetupComplete(){}

    /**
     * Called once the ant speed and cadence option has changed
     * @param isEnabled True when speed and cadence is enabled, False otherwise
     */
    default void onEnableAntChanged(boolean isEnabled){}

    /**
     * Called once the Rider Weight option has changed
     * @param riderWeight The new rider weight
     */
    default void onRiderWeightChanged(double riderWeight){}

    /**
     * Called once the Bike Weight option has changed
     * @param bikeWeight The new bike weight
     */
    default void onBikeWeightChanged(double bikeWeight){}
}
