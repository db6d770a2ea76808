package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.Page;

/**
 * Machine status op 0xFF: the control of the machine was taken away.
 */
public class ControlLost {

    @Page(0xFF)
    int page;
}
