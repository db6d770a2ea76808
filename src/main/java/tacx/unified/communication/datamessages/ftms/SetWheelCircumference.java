/*
 * Builds the control point request that sets the wheel circumference, taking metres and storing
 * ten-thousandths of a metre, with page doubling as the operation code.
 */
package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;

import tacx.unified.communication.datamessages.Sample;

@Sample
public class SetWheelCircumference implements FitnessMachineControlPointProcedure {

    @Page( 0x12 )
    int page = 0x12; // see fitness machine control point

    @LSBU16BIT( 1 )
    int circumference;

    public static final double RESOLUTION = 10000;

    /**
     *
     * @param wheelCircumference in m
     */
    public SetWheelCircumference( double wheelCircumference ) {
        // A 2.1 m wheel stores 21000, and the cast drops anything finer than a ten-thousandth of a
        // metre.
        this.circumference = (int) ( wheelCircumference * RESOLUTION );
    }

    @Override
    public int getOperation() {
        return page;
    }

    @Override
    public String toString() {
        return "SetWheelCircumference{" +
                "page=" + page +
                ", circumference=" + circumference +
                '}';
    }
}
