package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.Page;

/**
 * Control point op 0x00 asks for control of the machine; it must be granted before any other procedure.
 */
public class RequestControl implements FitnessMachineControlPointProcedure {

    @Page(0x00)
    int page = 0x00;

    @Override
    public int getOperation() {
        return page;
    }
}
