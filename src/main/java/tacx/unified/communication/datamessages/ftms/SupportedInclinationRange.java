package tacx.unified.communication.datamessages.ftms;

/**
 * The range a machine accepts, in percent (0.1 % steps).
 */
public class SupportedInclinationRange extends SupportedRange {

    @Override
    double getResolution() {
        return 10d;
    }
}
