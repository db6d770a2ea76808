package tacx.unified.communication.datamessages.tts;

import houtbecke.rs.antbytes.Flag;

/**
 * Describes the available TTS data pages as byte-flags within a bit-map.
 */
public class TTSFeatureFlags {

    /** The flag bit that states that the general status feature is available (0 = not available, 1 = available). */
    @Flag(0)
    public boolean generalStatusSupported;

    /** The flag bit that states that the gear status feature is available (0 = not available, 1 = available). */
    @Flag(1)
    public boolean gearStatusSupported;

    /** The flag bit that states that the button status feature is available (0 = not available, 1 = available). */
    @Flag(2)
    public boolean buttonStatusSupported;

    /** The flag bit that states that the brake status feature is available (0 = not available, 1 = available). */
    @Flag(3)
    public boolean brakingStatusSupported;

    /** The flag bit that states that the steering angle feature is available (0 = not available, 1 = available). */
    @Flag(4)
    public boolean steeringAngleSupported;

    /** The flag bit that states that the weight feature is available (0 = not available, 1 = available). */
    @Flag(5)
    public boolean weightSupported;

    /** The flag bit that states that the road surface simulation feature is available (0 = not available, 1 = available). */
    @Flag(6)
    public boolean roadSurfaceSimulationSupported;

    /** The flag bit that states that the gear configuration request feature is available (0 = not available, 1 = available). */
    @Flag(7)
    public boolean gearConfigurationRequestSupported;
}
