package tacx.unified.training;

import tacx.unified.base.TrainingType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.BaseEvent;
import tacx.unified.timer.TrainingTimer;

/**
 * Delegate of {@link TrainingManager}.
 */
@SuppressWarnings("EmptyMethod")
public interface TrainingManagerDelegate {

    /**
     * Invoked when the brake has changed.
     */
    default void brakeChanged() {
        // Default no action
    }

    /**
     * Triggers when the training can not be started.
     *
     * @param missingPeripheral Peripheral that was supposed to be connected at the time the user
     *                          wanted to start the training
     */
    default void trainingCannotStart(final Peripheral missingPeripheral) {
        // Default no action
    }

    /**
     * Invoked when the capabilities of the peripherals providing the training
     * have been updated.
     */
    default void availableCapabilitiesUpdated() {
        // Default no action
    }

    /**
     * Invoked when the capabilities to filter for receiving peripherals have been updated.
     */
    default void selectedCapabilitiesUpdated() {
        // Default no action
    }

    /**
     * Invoked when the warmup has started.
     */
    default void warmupStarted() {
        // Default no action
    }

    /**
     * Invoked when the cooldown has started.
     */
    default void cooldownStarted() {
        // Default no action
    }

    /**
     * Invoked when the cooldown has stopped.
     */
    default void cooldownStopped() {
        // Default no action
    }

    /**
     * Invoked when the warmup has stopped.
     */
    default void warmupStopped() {
        // Default no action
    }

    /**
     * Invoked when preloading has started.
     */
    default void preloading() {
        // Default no action
    }

    /**
     * Invoked when the training has been started by the user.
     */
    default void trainingStarted() {
        // Default no action
    }

    /**
     * Invoked when the type of the running training changes, with the new type. Like every
     * callback here the default does nothing, so an implementer overrides only the callbacks it
     * needs.
     */
    default void trainingChanged(TrainingType trainingType) {
        // Default no action
    }

    /**
     * Invoked when the training has been finished
     */
    default void trainingStopped() {
        // Default no action
    }

    /**
     * Invoked when the training has been paused(eg user pressed pause) or resumed
     * @param isPaused whether training is currently paused
     */
    default void trainingPaused(boolean isPaused) {
        // Default no action
    }

    /**
     * Invoked when the training has been reset.
     */
    default void trainingReset() {
        // Default no action
    }

    /**
     * Invoked when the training time has been updated.
     */
    default void trainingTimeUpdated(final long currentTime, final TrainingTimer.TrainingState trainingState) {
        // Default no action
    }

    /**
     * Invoked when a training event occurred.
     * @param trainingEvent the event.
     */
    default void trainingEventOccurred(final BaseEvent trainingEvent) {
        // Default no action
    }

    /**
     * Invoked when the training has been resumed.
     */
    default void trainingResumed() {
        // Default no action
    }

}
