/*
 * Turns raw training notification values into display strings and a stop button flag for its view
 * observer. While started, it is registered as the notification's observer. onStart also replays
 * the current values through the same handlers, so the view is filled before any change arrives,
 * and onStop unregisters it. The training type is resolved through the resource manager, while
 * distance and duration are formatted by UnitInfo.
 */
package tacx.unified.training.ui.notifications;

import javax.annotation.Nonnull;

import tacx.training.TrainingState;
import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.base.UnitType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.UnitInfo;
import tacx.unified.ui.base.BaseViewModel;

public class TrainingNotificationViewModel extends BaseViewModel<TrainingNotificationViewModelObservable>
    implements TrainingNotificationObservable {

    private final TrainingNotification mTrainingNotification;
    private final ResourceManager mResourceManager;

    public TrainingNotificationViewModel(TrainingNotification trainingNotification, TrainingNotificationViewModelObservable observable) {
        this(trainingNotification, observable, InstanceManager.resourceManager());
    }

    /* package */ TrainingNotificationViewModel(TrainingNotification trainingNotification, TrainingNotificationViewModelObservable observable,
        ResourceManager resourceManager) {
        super(observable);
        mTrainingNotification = trainingNotification;
        mResourceManager = resourceManager;
    }
    @Override
    protected void onStart() {
        super.onStart();

        // Registering before the replay means any change made after this point also reaches the
        // view, not just the values read below.
        mTrainingNotification.setTrainingNotificationObservable(this);
        onTrainingStateChanged(mTrainingNotification.getTrainingState());
        onTrainingTypeChanged(mTrainingNotification.getTrainingType());
        onDistanceChanged(mTrainingNotification.getDistance());
        onDurationChanged(mTrainingNotification.getDuration());
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Clearing the reference stops the notification from pushing updates to a view model that
        // has stopped.
        mTrainingNotification.setTrainingNotificationObservable(null);
    }

    @Override
    public void onTrainingStateChanged(TrainingState trainingState) {
        final TrainingNotificationViewModelObservable viewModelObservable = getViewModelObservable();
        if (viewModelObservable != null) {
            // The stop button shows only while paused; every other state, including null, hides
            // it.
            viewModelObservable.onStopButtonVisibilityChanged(trainingState == TrainingState.PAUSED);
        }
    }

    @Override
    public void onTrainingTypeChanged(@Nonnull TrainingType trainingType) {
        // The type's nameKey is a resource key, so the view receives the resolved text rather than
        // the key.
        final String trainingTypeString = mResourceManager.getStringByKey(trainingType.nameKey);
        final TrainingNotificationViewModelObservable viewModelObservable = getViewModelObservable();
        if (viewModelObservable != null) {
            viewModelObservable.onTrainingTypeChanged(trainingTypeString);
        }
    }

    @Override
    public void onDistanceChanged(double distance) {
        // Formats the value read back from the notification rather than the parameter; because the
        // notification stores before notifying, the two are the same.
        final String distanceString = UnitInfo.infoForUnitType(UnitType.DISTANCE).displayExtendedValue(mTrainingNotification.getDistance());
        final TrainingNotificationViewModelObservable viewModelObservable = getViewModelObservable();
        if (viewModelObservable != null) {
            viewModelObservable.onDistanceChanged(distanceString);
        }
    }

    @Override
    public void onDurationChanged(double duration) {
        // Duration is formatted the same way as distance, but with the training duration unit.
        final String durationString = UnitInfo.infoForUnitType(UnitType.TRAINING_DURATION).displayExtendedValue(mTrainingNotification.getDuration());
        final TrainingNotificationViewModelObservable viewModelObservable = getViewModelObservable();
        if (viewModelObservable != null) {
            viewModelObservable.onDurationChanged(durationString);
        }
    }
}
