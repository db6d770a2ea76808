/*
 * Holds a reported target power in watts as a signed integer, which the constructor and setter
 * store unscaled and getTargetPower returns as is.
 */
package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.LSBS16BIT;
import houtbecke.rs.antbytes.Page;

public class TargetPowerChanged {
    /**
     * A constructed instance leaves this at 0.
     */
    @Page( 0x8 )
    int page;

    @LSBS16BIT( 1 )
    int watt;

    public TargetPowerChanged() {

    }

    public TargetPowerChanged( int targetPower ) {

        setTargetPower( targetPower );
    }

    @Override
    public String toString() {
        return "TargetPowerChanged{" +
                "page=" + page +
                ", watt=" + watt +
                '}';
    }
    public int getTargetPower() {
        return watt;
    }

    public void setTargetPower( int watt ) {
        this.watt = watt;
    }
}
