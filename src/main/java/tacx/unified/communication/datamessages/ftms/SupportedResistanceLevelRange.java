package tacx.unified.communication.datamessages.ftms;

/**
 * The range a machine accepts, as a level (0.1 steps).
 */
public class SupportedResistanceLevelRange extends SupportedRange {

    @Override
    double getResolution() {
        return 10d;
    }
}
