/*
 * Holds the state, type, distance and duration of a training for display in a notification, and
 * pushes each change to at most one observer. Each setter stores the new value first and then
 * tells the observer, if one is registered and still reachable. The observer is held through a
 * weak reference, so the notification does not keep it alive. A package-private setter registers
 * or clears the observer.
 */
package tacx.unified.training.ui.notifications;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.training.TrainingState;
import tacx.unified.base.TrainingType;

public class TrainingNotification {

    private TrainingState mTrainingState;
    private TrainingType mTrainingType;
    private double mDistance;
    private double mDuration;

    /**
     * Starts as an empty reference, so the setters can call get() without first checking the field
     * for null.
     */
    private WeakReference<TrainingNotificationObservable> mTrainingNotificationObservable = new WeakReference<>(null);

    /**
     * The constructor notifies nobody, so an observer that registers later must read the current
     * values through the getters.
     */
    public TrainingNotification(TrainingState trainingState, @Nonnull TrainingType trainingType, double distance, double duration) {
        mTrainingState = trainingState;
        mTrainingType = trainingType;
        mDistance = distance;
        mDuration = duration;
    }

    public void setTrainingState(TrainingState trainingState) {

        // The value is stored before the observer is called, so an observer that reads back
        // through a getter sees the new value.
        mTrainingState = trainingState;

        final TrainingNotificationObservable trainingNotificationObservable = mTrainingNotificationObservable.get();
        if (trainingNotificationObservable != null) {
            trainingNotificationObservable.onTrainingStateChanged(trainingState);
        }
    }

    public void setTrainingType(@Nonnull TrainingType trainingType) {

        mTrainingType = trainingType;

        final TrainingNotificationObservable trainingNotificationObservable = mTrainingNotificationObservable.get();
        if (trainingNotificationObservable != null) {
            trainingNotificationObservable.onTrainingTypeChanged(trainingType);
        }
    }

    public TrainingType getTrainingType() {
        return mTrainingType;
    }

    public void setDistance(double distance) {

        mDistance = distance;

        final TrainingNotificationObservable trainingNotificationObservable = mTrainingNotificationObservable.get();
        if (trainingNotificationObservable != null) {
            trainingNotificationObservable.onDistanceChanged(distance);
        }
    }

    public double getDistance() {
        return mDistance;
    }

    public void setDuration(double duration) {

        mDuration = duration;

        final TrainingNotificationObservable trainingNotificationObservable = mTrainingNotificationObservable.get();
        if (trainingNotificationObservable != null) {
            trainingNotificationObservable.onDurationChanged(duration);
        }
    }

    public double getDuration() {
        return mDuration;
    }

    /* package */ TrainingState getTrainingState() {
        return mTrainingState;
    }

    /* package */ void setTrainingNotificationObservable(@Nullable TrainingNotificationObservable trainingNotificationObservable) {
        // Passing null clears the observer; each call replaces the previous reference rather than
        // adding a second listener.
        mTrainingNotificationObservable = new WeakReference<>(trainingNotificationObservable);
    }
}
