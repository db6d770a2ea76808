package tacx.unified.training.notifications.updatetrainerfirmware.monitor;

/**
 * Monitor which determines whether the trainer firmware update toast should be visible.
 */
public interface UpdateTrainerFirmwareTriggerMonitor {

    /**
     * Starts monitoring the app's state to determine if the dialog or toast should be shown.
     */
    void startMonitoring();

    /**
     * Stops monitoring the app's state.
     */
    void stopMonitoring();

    /**
     * Sets the delegate on this object.
     * Note: Implementations may hold this delegate in a WeakReference, therefore the caller has to
     * keep its own reference to the delegate.
     *
     * @param delegate The delegate that needs to be called.
     */
    void setDelegate(Delegate delegate);

    /**
     * Monitor delegate to be notified when the visibility of the UpdateTrainerFirmwareToast
     * changes.
     */
    interface Delegate {
        /**
         * Called when the visibility of the UpdateTrainerFirmwareToast changes.
         *
         * @param isVisible Whether the toast should be visible.
         */
        void onVisibilityChanged(boolean isVisible);
    }

}
