package tacx.unified.training.ui.settings.firmware.update;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Receives progress and status updates from the update view model, which posts them on the main
 * thread.
 */
public interface FirmwareUpdateViewModelObservable extends BaseViewModelObservable {
    /**
     * The progress value is passed through unchanged from the update manager.
     */
    void onProgressChanged(float progress);

    /**
     * notifies the observer about the status
     * @param status     the new status
     */
    void onStatusChanged(String status);
}
