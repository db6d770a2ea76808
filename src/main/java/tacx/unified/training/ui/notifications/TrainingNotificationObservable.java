/*
 * Receives raw value changes from a training notification, one method per field, each called after
 * the new value is stored.
 */
package tacx.unified.training.ui.notifications;

import javax.annotation.Nonnull;

import tacx.training.TrainingState;
import tacx.unified.base.TrainingType;

public interface TrainingNotificationObservable {

    void onTrainingStateChanged(TrainingState trainingState);

    void onTrainingTypeChanged(@Nonnull TrainingType trainingType);

    void onDistanceChanged(double distance);

    void onDurationChanged(double duration);
}
