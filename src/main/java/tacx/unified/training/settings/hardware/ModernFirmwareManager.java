package tacx.unified.training.settings.hardware;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Peripheral;

/**
 * Tracks firmware state for peripherals through two kinds of listener. A
 * ModernFirmwareManagerDelegate, added with addDelegate, is not tied to a peripheral and hears
 * only about firmware info API errors. A Delegate is registered for one peripheral and hears about
 * version changes and the update-ready state. Implementers only have to provide
 * onFirmwareVersionsChanged, because onUpdateStatusChanged has an empty default. The version and
 * changelog queries promise a non-null list. "Available" means a newer firmware exists, while
 * "ready" means its files have been fetched. The request methods ask for those files, either for
 * the whole peripheral or for a single correlation id.
 */
public interface ModernFirmwareManager
{
    /**
     * Interface definition for a callback to be invoked when the firmware versions or the update status change.
     */
    interface Delegate
    {
        /**
         * Called when the firmware versions changed for one of the devices.
         *
         * @param pCurrentVersions the current versions.
         * @param pLatestVersions the most recent versions.
         * @param pPeripheralUpdateAvailable  true if a new firmware is found.
         */
        void onFirmwareVersionsChanged(@Nonnull List<Version> pCurrentVersions, @Nonnull List<Version> pLatestVersions, boolean pPeripheralUpdateAvailable);

        /**
         * Called when the firmware update status is changed.
         *
         * @param pIsPeripheralUpdateReady true if a firmware update is fetched and ready to update.
         */
        default void onUpdateStatusChanged(boolean pIsPeripheralUpdateReady)
        {
            // Default implementation does nothing.
        }
    }

    /**
     * Add observe delegate, which gets notified about firmware info API errors.
     *
     * @param pDelegate the observer delegate.
     */
    void addDelegate(@Nonnull ModernFirmwareManagerDelegate pDelegate);

    /**
     * Remove observe delegate.
     *
     * @param pDelegate the observer delegate.
     */
    void removeDelegate(@Nonnull ModernFirmwareManagerDelegate pDelegate);

    /**
     * Returns the current firmware versions.
     *
     * @param pPeripheral the peripheral to get the current versions from.
     *
     * @return a list with versions, can never be <code>null</code>.
     */
    @Nonnull
    List<Version> getCurrentVersions(@Nonnull Peripheral pPeripheral);

    /**
     * Returns the latest firmware versions.
     *
     * @param pPeripheral the peripheral to get the latest version from.
     *
     * @return a list with versions, can never be <code>null</code>.
     */
    @Nonnull
    List<Version> getLatestVersions(@Nonnull Peripheral pPeripheral);

    /**
     * Returns the change log.
     *
     * @return a list of changes, can never be <code>null</code>.
     */
    @Nonnull
    List<String> getChangelog(@Nonnull Peripheral pPeripheral);

    /**
     * Checks if an update is needed.
     *
     * @return <code>true</code> if the peripheral type requires an update.
     */
    boolean isFirmwareUpdateAvailable(@Nonnull Peripheral pPeripheral);

    /**
     * Checks if an update has been fetched and is ready to be used.
     *
     * @return <code>true</code> if an update is ready to be used.
     */
    boolean isFirmwareUpdateReady(@Nonnull Peripheral pPeripheral);

    /**
     * Requests the firmware files for the peripheral.
     *
     * @param pPeripheral the peripheral to get the firmware files from.
     */
    void requestFirmwareFiles(@Nonnull Peripheral pPeripheral);

    /**
     * Requests the firmware files for the peripheral by correlation ID.
     *
     * @param pPeripheral the peripheral to get the firmware files from.
     * @param pCorrelationId the correlation ID to request
     */
    void requestFirmwareFilesByCorrelationId(@Nonnull Peripheral pPeripheral, @Nonnull String pCorrelationId);

    /**
     * Registers a peripheral listener.
     *
     * @param pPeripheral the peripheral to send updates.
     * @param pDelegate the delegate to register.
     */
    void addPeripheralDelegate(@Nonnull Peripheral pPeripheral, @Nonnull Delegate pDelegate);

    /**
     * Removes a peripheral listener.
     *
     * @param pPeripheral the peripheral to remove updates from.
     * @param pDelegate the delegate to remove.
     */
    void removePeripheralDelegate(@Nonnull Peripheral pPeripheral, @Nonnull Delegate pDelegate);
}
