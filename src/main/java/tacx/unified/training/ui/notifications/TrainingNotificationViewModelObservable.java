/*
 * View-side observer that receives ready-formatted strings for the training type, distance and
 * duration, plus whether the stop button should show.
 */
package tacx.unified.training.ui.notifications;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface TrainingNotificationViewModelObservable extends BaseViewModelObservable {

    void onTrainingTypeChanged(final String trainingTypeString);

    void onDistanceChanged(final String distance);

    void onDurationChanged(final String duration);

    void onStopButtonVisibilityChanged(final boolean stopButtonVisible);
}
