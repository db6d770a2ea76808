package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

/**
 * The answer to a spin down control (op 0x13): the result, then the speed range to reach before
 * stopping to pedal, in 0.01 km/h.
 */
public class SpindownControlResponse {

    private static final double SPEED_RESOLUTION = 360d;

    @Page(0x80)
    int page;

    @Required(0x13)
    @U8BIT(1)
    public int requestCode;

    @U8BIT(2)
    public int resultCode;

    @LSBU16BIT(3)
    public int targetSpeedLow;

    @LSBU16BIT(5)
    public int targetSpeedHigh;

    /**
     * The lower bound in m/s.
     */
    public double getTargetSpeedLow() {
        return targetSpeedLow / SPEED_RESOLUTION;
    }

    /**
     * The upper bound in m/s.
     */
    public double getTargetSpeedHigh() {
        return targetSpeedHigh / SPEED_RESOLUTION;
    }
}
