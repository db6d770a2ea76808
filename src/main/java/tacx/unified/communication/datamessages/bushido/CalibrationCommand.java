/*
 * Names the three Bushido calibration command codes; intValue gives back the raw code.
 */
package tacx.unified.communication.datamessages.bushido;

/**
 * Commands for Bushido calibration
 *
 *
 */
public enum CalibrationCommand {
    REQUEST_FRICTION(0x4D),

    REQUEST_ERROR(0x58),

    START_CALIBRATION(0x63);

    private final int command;

    CalibrationCommand(int command) {
        this.command = command;
    }

    public int intValue() {
        return command;
    }
}
