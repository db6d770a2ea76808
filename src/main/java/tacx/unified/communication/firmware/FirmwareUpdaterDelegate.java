package tacx.unified.communication.firmware;

/**
 * Told how a firmware update goes.
 */
public interface FirmwareUpdaterDelegate {

    void firmwareUpdaterStatus(FirmwareUpdater updater, UpdateState state);

    /**
     * @param progress from 0 to 1
     */
    void firmwareUpdaterProgress(FirmwareUpdater updater, double progress);

    void firmwareUpdaterUploadDone(FirmwareUpdater updater);

    void firmwareUpdaterUploadError(FirmwareUpdater updater, FirmUpdaterError error);
}
