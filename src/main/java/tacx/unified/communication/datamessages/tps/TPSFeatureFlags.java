/*
 * Exposes a capability bitfield as booleans, each tied by @Flag to one bit number: bits 0 through
 * 8, then 15.
 */
package tacx.unified.communication.datamessages.tps;

import houtbecke.rs.antbytes.Flag;

public class TPSFeatureFlags
{
    @Flag(0)
    public boolean debugDataSupported;

    @Flag(1)
    public boolean dataResetSupported;

    @Flag(2)
    public boolean defaultWeightSupported;

    @Flag(3)
    public boolean antPlusProfileConfigurationSupported;

    @Flag(4)
    public boolean ventilationSettingsSupported;

    @Flag(5)
    public boolean displaySettingsSupported;

    @Flag(6)
    public boolean gearConfigurationSupported;

    @Flag(7)
    public boolean crankConfigurationSupported;

    @Flag(8)
    public boolean shifterConfigurationSupported;

    //bit 9 to bit 14 Reserved

    @Flag(15)
    public boolean RFTestModeSupported;
}
