package tacx.unified.training.notifications.updatetrainerfirmware.helper;

import tacx.unified.communication.peripherals.Peripheral;

/**
 * Interface for a helper class which manages the firmware skip option.
 */
public interface UpdateTrainerFirmwareHelper {

    /**
     * Returns whether a firmware update for the selected trainer should be ignored.
     *
     * @param peripheral The peripheral for which a new firmware version is available.
     * @return whether a firmware update for the selected trainer should be ignored.
     */
    boolean isFirmwareUpdateIgnored(final Peripheral peripheral);

    /**
     * Sets a firmware update for the selected trainer to be ignored.
     *
     * @param peripheral The peripheral for which a new firmware update should be ignored.
     */
    void setFirmwareUpdateIgnored(final Peripheral peripheral);

}
