package tacx.unified.communication;

/**
 * The step a calibration is at, as a trainer reports it.
 */
public enum CalibrationState {
    NOT_ACTIVE,
    ACCELERATE,
    ACCELERATE_30,
    ACCELERATE_SATORI,
    DECELERATE,
    VALUE_AVAILABLE,
    DONE,
    DONE_NO_MESSAGE,
    ERROR
}
