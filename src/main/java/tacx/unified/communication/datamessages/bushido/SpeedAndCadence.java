package tacx.unified.communication.datamessages.bushido;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U16BIT;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Bushido page 2: the speed in 0.1 km/h (bytes 1-2) and the cadence in rpm (byte 3).
 */
public class SpeedAndCadence {

    @Page(TacxAntConstants.Bushido.PAGE_SPEED_AND_CADENCE)
    int page;

    @U16BIT(1)
    public int speed;

    @U8BIT(3)
    public int cadence;
}
