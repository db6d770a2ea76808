/*
 * Holds a reported wheel circumference as ten-thousandths of a metre, scaled on set and divided
 * back on get, using the same resolution as SetWheelCircumference.
 */
package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.LSBS16BIT;
import houtbecke.rs.antbytes.Page;

public class WheelCircumferenceChanged {
    @Page( 0x13 )
    int page;

    @LSBS16BIT( 1 )
    int circumference;

    public WheelCircumferenceChanged() {

    }

    public WheelCircumferenceChanged( double wheelCircumference ) {
        setWheelCircumference( wheelCircumference );
    }
    public void setWheelCircumference( double wheelCircumference ) {
        // A 2.1 m wheel stores 21000, and the cast drops anything below a ten-thousandth of a
        // metre.
        this.circumference = (int)( wheelCircumference * 10000 );
    }

    public double getCircumference() {
        return circumference / 10000d;
    }

    @Override
    public String toString() {
        return "WheelCircumferenceChanged{" +
                "page=" + page +
                ", circumference=" + circumference +
                '}';
    }
}
