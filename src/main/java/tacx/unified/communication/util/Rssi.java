package tacx.unified.communication.util;

/**
 * Turns a received signal strength into a level for display.
 */
public final class Rssi {

    /** At or below this strength (dBm) the level is 0. */
    private static final int MIN_RSSI = -100;
    /** At or above this strength (dBm) the level is the highest. */
    private static final int MAX_RSSI = -55;

    private Rssi() {
    }

    /**
     * The level, from 0 to numLevels - 1, of the strength in dBm, spread evenly between -100 and
     * -55 dBm.
     */
    public static int calculateSignalLevel(int rssi, int numLevels) {
        if (rssi <= MIN_RSSI) {
            return 0;
        }
        if (rssi >= MAX_RSSI) {
            return numLevels - 1;
        }
        float inputRange = MAX_RSSI - MIN_RSSI;
        float outputRange = numLevels - 1;
        return (int) ((float) (rssi - MIN_RSSI) * outputRange / inputRange);
    }
}
