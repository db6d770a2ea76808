package tacx.unified.training.services;

/**
 * Callback interface to be notified when a {@link TrainingNotificationService}
 * service is bound or unbound
 */
public interface TrainingNotificationServiceBinderCallback {
    /**
     * After onUnbindService, the service passed earlier must no longer be used.
     */
    void onBindService(TrainingNotificationService trainingNotificationService);
    void onUnbindService();
}
