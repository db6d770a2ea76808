package tacx.unified.communication.datamessages.cycling_speed_and_cadence;

import houtbecke.rs.antbytes.Dynamic;
import houtbecke.rs.antbytes.Flag;
import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.LSBU32BIT;

/**
 * The CSC Measurement characteristic: a flag byte, then the wheel data (when flag 0 is set) and
 * the crank data (when flag 1 is set). Event times are in 1/1024 s.
 */
public class CyclingSpeedAndCadenceMeasurement {

    @Flag(0)
    public boolean wheelRevolutionDataPresent;

    @Flag(1)
    public boolean crankRevolutionDataPresent;

    @Dynamic(order = 0, value = 0)
    @LSBU32BIT(1)
    public long cumulativeWheelRevolutions;

    @Dynamic(order = 1, value = 0)
    @LSBU16BIT(1)
    public long cumulativeWheelEventTime;

    @Dynamic(order = 2, value = 1)
    @LSBU16BIT(1)
    public int cumulativeCrankRevolutions;

    @Dynamic(order = 3, value = 1)
    @LSBU16BIT(1)
    public long cumulativeCrankEventTime;
}
