/*
 * Maps Bushido calibration step codes to named states, and getStatus decodes a received number
 * into one of them.
 */
package tacx.unified.communication.datamessages.bushido;

/**
 * Calibration status enum
 *
 *
 */
public enum BushidoCalibrationStatus {
    WCAL_OFF(0),

    WCAL_START_CYCLING(1),

    WCAL_ACCELERATE(2),

    WCAL_STOP_CYCLING(3),

    WCAL_WAIT_DECELLERATE(4),

    WCAL_DECELLERATING(5),

    WCAL_PROCESS_RESULTS(6),

    WCAL_SHOW_DATA(10),

    WCAL_END_CAL(11),

    WCAL_FINISHED(12),

    WCAL_ERROR(13),

    WCAL_FRICTION_VALUE(0x42/*66*/);

    private final int value;

    private BushidoCalibrationStatus(int value) {
        this.value = value;
    }

    /**
     * Unlisted codes, such as 7 to 9, fall back to WCAL_OFF and cannot be told apart from a real
     * 0.
     */
    static public BushidoCalibrationStatus getStatus(int value) {
        for (BushidoCalibrationStatus status : BushidoCalibrationStatus.values()) {
            if (status.intValue() == value) {
                return status;
            }
        }
        return WCAL_OFF;
    }

    public int intValue() {
        return value;
    }
}
