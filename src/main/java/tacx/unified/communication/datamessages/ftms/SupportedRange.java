package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.LSBS16BIT;
import houtbecke.rs.antbytes.LSBU16BIT;

/**
 * A supported range characteristic: the minimum, the maximum and the increment, each scaled by the
 * resolution of the kind of range.
 */
public abstract class SupportedRange {

    @LSBS16BIT(0)
    int minimum;

    @LSBS16BIT(2)
    int maximum;

    @LSBU16BIT(4)
    int increment;

    /**
     * Raw units in one unit of the value.
     */
    abstract double getResolution();

    public double getMinimum() {
        return minimum / getResolution();
    }

    public double getMaximum() {
        return maximum / getResolution();
    }

    public double getIncrement() {
        return increment / getResolution();
    }
}
