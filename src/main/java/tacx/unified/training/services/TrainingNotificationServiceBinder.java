package tacx.unified.training.services;

import javax.annotation.Nonnull;

/**
 * The notification service is started and stopped by this binder.
 */

public interface TrainingNotificationServiceBinder {
    /**
     * Start and bind the corresponding service.
     * @param callback the callback to notify upon service
     *                 creation and destruction.
     */
    void startAndBindService(@Nonnull final TrainingNotificationServiceBinderCallback callback);

    /**
     * Unbind and stop the corresponding service.
     * @param callback the callback to notify upon service
     *                 creation and destruction.
     */
    void stopAndUnbindService(@Nonnull final TrainingNotificationServiceBinderCallback callback);
}
