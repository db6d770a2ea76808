package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.Flag;

/**
 * The Fitness Machine Feature characteristic: the machine features (bytes 0-3) and the target
 * settings it accepts (bytes 4-7).
 */
public class FTMSFeature {

    @Flag(1)
    public boolean cadenceSupported;

    @Flag(7)
    public boolean resistanceLevelSupported;

    @Flag(14)
    public boolean powerMeasurementSupported;

    @Flag(startByte = 4, value = 2)
    public boolean resistanceTargetSettingSupported;

    @Flag(startByte = 4, value = 3)
    public boolean powerTargetSettingSupported;

    @Flag(startByte = 4, value = 13)
    public boolean indoorBikeSimulationParametersSupported;

    @Flag(startByte = 4, value = 14)
    public boolean wheelCircumferenceConfigurationSupported;

    @Flag(startByte = 4, value = 15)
    public boolean spinDownControlSupported;
}
