package tacx.unified.communication.datamessages.vortex;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U16BIT;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Vortex page 3: the serial of the speed sensor the brake is coupled to (bytes 1-2) and the
 * calibration value (byte 3, signed).
 */
public class CalibrationValueVSCSerial {

    @Page(TacxAntConstants.Vortex.PAGE_CALIBRATION_VALUE)
    int page;

    @U16BIT(1)
    public int vscSerial;

    @U8BIT(3)
    int calibrationValue;

    /**
     * The byte read as two's complement: a raw 200 gives -56.
     */
    public int getCalibrationValue() {
        return (byte) calibrationValue;
    }
}
