/*
 * Names each stage of a firmware update and pairs it with a text key returned by getTextKey.
 * RESTARTING_DEVICE_BEFORE_UPDATE, RESTARTING_DEVICE_AFTER_UPDATE and STARTING share one key, so a
 * key alone does not identify the state.
 */
package tacx.unified.communication.firmware;

/**
 * The state of the firmware updating process.
 */
public enum UpdateState
{
    NONE(""),

    RESTARTING_DEVICE_BEFORE_UPDATE("firmware_progress_booting"),

    BOOTING("firmware_progress_entering_bootloader"),
    WAITING("firmware_progress_waiting"),
    PREPARING("firmware_progress_preparing"),
    UPLOADING("firmware_progress_uploading"),
    WRITING("firmware_progress_writing"),
    FINISHING("firmware_progress_finishing"),
    RESTARTING_DEVICE_AFTER_UPDATE("firmware_progress_booting"),

    CHECKING("firmware_progress_checking"),
    UPDATING("firmware_progress_updating"),
    DONE("firmware_progress_done"),
    FAILED("firmware_progress_failed"),
    CANCELLED("firmware_progress_cancelled"),
    STARTING("firmware_progress_booting");

    /**
     * Fixed for each constant when it is constructed.
     */
    private final String textKey;

    UpdateState(String key) {
        textKey = key;
    }

    public String getTextKey () {
        return textKey;
    }

}
