package tacx.unified.communication.datamessages.cycling_speed_and_cadence;

import houtbecke.rs.antbytes.Flag;

/**
 * The CSC Feature characteristic: which of the measurement data the sensor supports.
 */
public class CyclingSpeedAndCadenceFeature {

    @Flag(0)
    public boolean wheelRevolutionDataSupported;

    @Flag(1)
    public boolean crankRevolutionDataSupported;

    @Flag(2)
    public boolean multipleSensorLocationsSupported;
}
