package tacx.unified.training.ui.workout.details.launcher.check.error;

/**
 * Implementations of this interface define different check errors that can happen during the launch workflow of a workout.
 */
public interface CheckError {
}
