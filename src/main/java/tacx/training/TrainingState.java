package tacx.training;

/**
 * Whether a training is running.
 */
public enum TrainingState {
    STARTED,
    PAUSED,
    STOPPED
}
