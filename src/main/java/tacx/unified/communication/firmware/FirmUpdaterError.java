/*
 * Each constant pairs a key for the user-facing text with a flag saying whether a restart may
 * help.
 */
package tacx.unified.communication.firmware;

/**
 * Why a firmware update failed, with the text that tells the user and whether restarting the
 * peripheral may help.
 */
public enum FirmUpdaterError {
    /**
     * Only this constant and the next are marked as not solved by a restart; every other constant
     * is.
     */
    NOT_COMPATIBLE("firmware_error_not_compatible", false),
    UPLOADING_NOT_SUPPORTED("firmware_error_uploading_not_supported", false),
    UNABLE_TO_START("firmware_error_unable_to_start", true),
    UPLOADING_FAILED("firmware_error_uploading_failed", true),
    UNABLE_TO_VALIDATE("firmware_error_unable_to_validate", true),
    TIMEOUT("firmware_error_timeout", true),
    STUCK_IN_BOOTLOADER("firmware_error_stuck_in_bootloader", true),
    STUCK_IN_BOOTLOADER_GENIUS("firmware_error_stuck_in_bootloader_genius", true);

    /**
     * A key that names the text, not the text itself.
     */
    private final String mTextKey;
    private final boolean mCanBeSolvedByReboot;

    FirmUpdaterError(String textKey, boolean canBeSolvedByReboot) {
        mTextKey = textKey;
        mCanBeSolvedByReboot = canBeSolvedByReboot;
    }

    public String getTextKey() {
        return mTextKey;
    }

    /**
     * When false, offering a restart gains nothing.
     */
    public boolean canBeSolvedByReboot() {
        return mCanBeSolvedByReboot;
    }
}
