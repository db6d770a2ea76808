package tacx.unified.communication.datamessages.cycling_power;

import houtbecke.rs.antbytes.Dynamic;
import houtbecke.rs.antbytes.Flag;
import houtbecke.rs.antbytes.LSBS16BIT;
import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.LSBU32BIT;
import houtbecke.rs.antbytes.U8BIT;

/**
 * The Cycling Power Measurement characteristic: 16 flag bits, the instantaneous power, then the
 * optional fields that the flags announce, from byte 4 on. Event times are in 1/1024 s for cranks
 * and 1/2048 s for wheels.
 */
public class CyclingPowerMeasurement {

    @Flag(0)
    public boolean pedalPowerBalancePresent;

    @Flag(2)
    public boolean accumulatedTorquePresent;

    @Flag(4)
    public boolean wheelRevolutionDataPresent;

    @Flag(5)
    public boolean crankRevolutionDataPresent;

    @LSBS16BIT(2)
    public int instantaneousPower;

    @Dynamic(order = 0, value = 0)
    @U8BIT(4)
    public int pedalPowerBalance;

    @Dynamic(order = 1, value = 2)
    @LSBU16BIT(4)
    public int accumulatedTorque;

    @Dynamic(order = 2, value = 4)
    @LSBU32BIT(4)
    public long cumulativeWheelRevolutions;

    @Dynamic(order = 3, value = 4)
    @LSBU16BIT(4)
    public long cumulativeWheelEventTime;

    @Dynamic(order = 4, value = 5)
    @LSBU16BIT(4)
    public int cumulativeCrankRevolutions;

    @Dynamic(order = 5, value = 5)
    @LSBU16BIT(4)
    public long cumulativeCrankEventTime;
}
