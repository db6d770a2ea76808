/*
 * Holds a reported target resistance level in tenths, scaled with truncation on set and divided by
 * 10 on get.
 */
package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.LSBS16BIT;
import houtbecke.rs.antbytes.Page;

public class TargetResistanceLevelChanged {
    @Page( 0x7 )
    int page;

    @LSBS16BIT(1)
    int resistance;

    public TargetResistanceLevelChanged() {

    }

    public TargetResistanceLevelChanged( double level ) {
        setTargetResistance( level );
    }

    public double getTargetResistance() {
        return resistance / 10d;
    }

    public void setTargetResistance( double level ) {
        // Level 7.5 stores 75 and reads back as 7.5, while truncation makes 7.59 also read back as
        // 7.5.
        resistance = (int) ( level * 10 );
    }

    @Override
    public String toString() {
        return "TargetResistanceLevelChanged{" +
                "page=" + page +
                ", resistance=" + resistance +
                '}';
    }
}
