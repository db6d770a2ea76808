package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.LSBS16BIT;
import houtbecke.rs.antbytes.Page;

import tacx.unified.communication.datamessages.Sample;

/**
 * Control point op 0x05: the power to hold, in watts, as a signed 16-bit value.
 */
@Sample
public class SetTargetPower implements FitnessMachineControlPointProcedure {

    @Page(0x05)
    int page = 0x05;

    @LSBS16BIT(1)
    int watt;

    public SetTargetPower(int watt) {
        this.watt = watt;
    }

    @Override
    public int getOperation() {
        return page;
    }
}
