package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.Page;

/**
 * Control point op 0x01 resets the machine. The machine reports the same op code on its status characteristic once it has reset.
 */
public class Reset implements FitnessMachineControlPointProcedure {

    @Page(0x01)
    int page = 0x01;

    @Override
    public int getOperation() {
        return page;
    }
}
