package tacx.unified.communication.datamessages.ftms;

/**
 * The range a machine accepts, in watts.
 */
public class SupportedPowerRange extends SupportedRange {

    @Override
    double getResolution() {
        return 1d;
    }
}
