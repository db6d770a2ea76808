/*
 * Holds a reported target inclination as tenths of a percent, with a setter that scales and
 * truncates and a getter that divides the value back.
 */
package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.LSBS16BIT;
import houtbecke.rs.antbytes.Page;

public class TargetInclinationChanged {
    @Page( 0x6 )
    int page;

    @LSBS16BIT( 1 )
    int grade;

    public TargetInclinationChanged() {

    }

    public TargetInclinationChanged( double inclination ) {
        setTargetInclination( inclination );
    }

    public void setTargetInclination( double inclination ) {
        // Inclination 3.5 stores 35, which getGrade returns as 3.5.
        this.grade = (int) ( inclination * 10 );
    }

    public double getGrade() {
        return grade / 10d;
    }

    @Override
    public String toString() {
        return "TargetInclinationChanged{" +
                "page=" + page +
                ", Grade=" + grade +
                '}';
    }
}
