package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Control point op 0x13: 1 starts a spin down, 2 ignores one the machine asked for.
 */
public class SpinDownControl implements FitnessMachineControlPointProcedure {

    @Page(0x13)
    int page = 0x13;

    @U8BIT(1)
    int control;

    public SpinDownControl(int control) {
        this.control = control;
    }

    @Override
    public int getOperation() {
        return page;
    }
}
