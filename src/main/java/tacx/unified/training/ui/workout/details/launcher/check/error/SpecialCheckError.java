/*
 * Check errors without a message; as enum constants they compare by identity, unlike the
 * message-based CommonCheckError.
 */
package tacx.unified.training.ui.workout.details.launcher.check.error;

/**
 * Special errors with special behaviour.
 */
public enum SpecialCheckError implements CheckError {
    CONNECTION_REQUIRED,
    CONSENT_REQUESTED,
    HR_PERIPHERAL_REQUIRED,
    CALIBRATION_REQUIRED
}
