package tacx.unified.communication.datamessages.bushido;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U16BIT;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Bushido status page 0x22: the calibration status (byte 1, see BushidoCalibrationStatus) and the
 * friction value the last calibration found (bytes 2-3).
 */
public class BrakeStatus {

    @Page(TacxAntConstants.Bushido.PAGE_STATUS)
    int page;

    @U8BIT(1)
    public int calibrationStatus;

    @U16BIT(2)
    public int calibrationValue;
}
