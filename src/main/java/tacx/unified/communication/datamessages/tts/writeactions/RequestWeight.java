package tacx.unified.communication.datamessages.tts.writeactions;

import houtbecke.rs.antbytes.Page;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tts.TTSConstants;

/**
 * Define the opcode request for requesting the weight on the TTS control point.
 */
public class RequestWeight implements ControlPointProcedure  {

    /**
     * One byte only: the opcode, with no operands after it.
     */
    public static final int CONTROL_POINT_BYTE_SIZE = 1;

    /** The control point operation, specifically for this one being a request value for the weight. */
    @Page(TTSConstants.Operation.REQUEST_WEIGHT)
    int opCode;

    @Override
    public int getOperation() {
        return opCode;
    }
}
