/*
 * Maps fitness machine service data onto boolean fields through antbytes @Flag annotations: one
 * flag for whether fitness data is available, then one flag per supported machine type.
 */
package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.Flag;

public class FTMSServiceData {

    @Flag(0)
    public boolean fitnessDataAvailable;

    @Flag(startByte = 1, value = 0)
    public boolean treadmillSupported;

    @Flag(startByte = 1, value = 2)
    public boolean stepClimberSupported;

    @Flag(startByte = 1, value = 3)
    public boolean stairClimberSupported;

    @Flag(startByte = 1, value = 4)
    public boolean rowerSupported;

    @Flag(startByte = 1, value = 5)
    public boolean indoorBikeSupported;

    /**
     * Its value 1 falls between treadmill (0) and step climber (2), even though the field is
     * declared last.
     */
    @Flag(startByte = 1, value = 1)
    public boolean crossTrainerSupported;
}
