/*
 * Callers outside the package set the command through the setter, which takes a
 * CalibrationCommand.
 */
package tacx.unified.communication.datamessages.bushido;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Bushido calibration page 0x23: the calibration command in byte 1.
 */
public class SetCalibrationCommand {

    @Page(TacxAntConstants.Bushido.PAGE_CALIBRATION)
    int page;

    @U8BIT(1)
    int command;

    public void setCalibrationCommand(CalibrationCommand calibrationCommand) {
        // Stores its integer code, sent in byte 1.
        command = calibrationCommand.intValue();
    }
}
