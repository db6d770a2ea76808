/*
 * Declares the calls made to the notification service during a training: start with a notification
 * to show, stop, and clear shared data.
 */
package tacx.unified.training.services;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.notifications.TrainingNotification;

/**
 * Service responsible for showing notifications while training.
 */
public interface TrainingNotificationService {
    void onTrainingStarted(@Nonnull final TrainingNotification notification);
    void onTrainingStopped();
    void clearSharedData();
}
