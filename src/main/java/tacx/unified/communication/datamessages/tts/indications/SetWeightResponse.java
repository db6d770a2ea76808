package tacx.unified.communication.datamessages.tts.indications;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tts.TTSConstants;

/**
 * Define the incoming control point response page on the set weight message.
 */
public class SetWeightResponse implements ControlPointProcedure {

    /** The request code that contains the (opcode) request */
    @Required(1)
    @U8BIT(1)
    int requestCode = 1;


    /** The response code that contains the operation code of the response. */
    @Page(TTSConstants.Operation.RESPONSE_CODE)
    int responseCode;

    /** The response value that contains the result of the request upon this operation. */
    @U8BIT(2)
    int responseValue;

    /**
     * @inheritDoc
     *
     * In this case in particular, the control point operation is a response code.
     * As only the (opcode) request code contains the actual operation, this one will be returned instead.
     */
    @Override
    public int getOperation() {
            // Returns the echoed request code, required to be 1 (SET_WEIGHT). It defaults to 1, so
            // a freshly built instance reports the same operation before any page is decoded.
            return this.requestCode;
    }
}
