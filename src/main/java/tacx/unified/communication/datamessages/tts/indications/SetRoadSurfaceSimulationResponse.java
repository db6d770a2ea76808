package tacx.unified.communication.datamessages.tts.indications;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tts.TTSConstants;

/**
 * Define the incoming control point response page on the set road surface simulation message.
 */
public class SetRoadSurfaceSimulationResponse implements ControlPointProcedure {

    /** The request code that contains the (opcode) request */
    @Required(3)
    @U8BIT(1)
    int requestCode;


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
    public  int getOperation() {
        // The page byte is 0x20 for every response. The echoed request code, required to be 3
        // (SET_ROAD_SURFACE_SIMULATION), is what tells this reply apart, so that value is
        // returned.
        return this.requestCode;
    }
}
