/*
 * Builds the control point request for a target inclination, storing the percentage in tenths in a
 * signed field, with page doubling as the operation code.
 */
package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.LSBS16BIT;
import houtbecke.rs.antbytes.Page;

import tacx.unified.communication.datamessages.Sample;

@Sample
public class SetTargetInclination implements FitnessMachineControlPointProcedure {

    @Page( 0x3 )
    int page = 0x3; // see fitness machine control point

    @LSBS16BIT( 1 )
    int slope;

    public static final double RESOLUTION = 10;

    /**
     *
     * @param inclination in %
     */
    public SetTargetInclination( double inclination ) {
        // The cast truncates toward zero: 2.57 stores 25 and -2.57 stores -25.
        this.slope = (int) ( inclination * RESOLUTION );
    }

    @Override
    public int getOperation() {
        return page;
    }

    @Override
    public String toString() {
        return "SetTargetInclination{" +
                "page=" + page +
                ", slope=" + slope +
                '}';
    }
}
