/*
 * Identifies which kind of toast a dialog belongs to.
 */
package tacx.unified.training.notifications;

public enum ToastType
{
    OUTDATED_OS,
    UPDATE_APP_VERSION,
    UPDATE_TRAINER_FIRMWARE_VERSION,
    MISSING_EMAIL
}
