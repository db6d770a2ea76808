package tacx.unified.training.ui.training.appstate;

import javax.annotation.Nonnull;

import tacx.unified.base.TrainingType;
import tacx.unified.event.BaseEvent;
import tacx.unified.training.ui.training.TrainingAppScreen;

/**
 * All methods default to no-ops, so implementers override only what they need.
 */
public interface TrainingAppStateManagerDelegate {

    /**
     * The current state has been replaced with another one.
     */
    default void newState(@Nonnull final TrainingAppStateHolder newAppStateHolder) {
    }

    /**
     * Confirms that the passed screens should be shown
     * Or that the current screen is still the correct one
     */
    default void showTrainingScreen(@Nonnull final TrainingAppScreen appScreen) {
    }


    /**
     * Receives the workout id and title passed to showWorkoutDetails.
     */
    default void showWorkoutDetails(@Nonnull final String workoutFilename, @Nonnull final String trainingType) {
    }

    /**
     * Sent only when the replaced state had a screen, before the new screen is shown.
     */
    default void closeTrainingScreen() {
    }

    /**
     * Will be called when the app training manager wants the infobox to show a string
     */
    default void showInfoboxText(@Nonnull String info, int numberOfArrowsShown) {

    }

    /**
     * Will be called when the TrainingType changed
     */
    default void trainingTypeChanged(@Nonnull final TrainingType trainingType) {

    }

    default void trainingEventOccurred(@Nonnull final BaseEvent event) {

    }

    /**
     * the workout has been completed by the rider
     */
    default void workoutCompleted() {
    }


    /**
     * The second value is the description passed to save, or "".
     */
    default void showUploadConsentScreen(@Nonnull String workoutTitle, @Nonnull String workoutDesc) {

    }

    /**
     * Sent only after a file was saved while a user profile is loaded.
     */
    default void showUploadActivityScreen(@Nonnull String scoreRef) {
    }
}
