/*
 * Builds the control point request for a target resistance level, stored in tenths in a one-byte
 * field, with page doubling as the operation code that getOperation returns.
 */
package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.Sample;

@Sample
public class SetTargetResistanceLevel implements FitnessMachineControlPointProcedure {

    @Page( 0x4 )
    int page = 0x4; // see fitness machine control point

    @U8BIT( 1 )
    int resistance;

    public static final double RESOLUTION = 10;

    /**
     *
     * @param level target resistance level
     */
    public SetTargetResistanceLevel( double level ) {
        // Level 5 stores 50, and because the cast truncates, 5.49 stores 54.
        this.resistance = (int) ( level * RESOLUTION );
    }

    @Override
    public int getOperation() {
        return page;
    }

    @Override
    public String toString() {
        return "SetTargetResistanceLevel{" +
                "page=" + page +
                ", resistance=" + resistance +
                '}';
    }
}
