package tacx.unified.communication.datamessages.tts.indications;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import javax.annotation.Nonnull;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tts.TTSConstants;
import tacx.unified.communication.domain.units.RoadFeel;

/**
 * Define the incoming control point response page on the request road surface simulation message.
 */
public class RequestRoadSurfaceSimulationResponse implements ControlPointProcedure {

    /** The request code that contains the (opcode) request */
    @Required(2)
    @U8BIT(1)
    int requestCode;


    /** The response code that contains the operation code of the response. */
    @Page(TTSConstants.Operation.RESPONSE_CODE)
    int responseCode;

    /** The response value that contains the result of the request upon this operation. */
    @U8BIT(2)
    int responseValue;

    /** The road surface simulation pattern number which is currently activated on the trainer */
    @U8BIT(3)
    int patternNumber;

    /** The road surface simulation intensity level which is currently activated on the trainer */
    @U8BIT(4)
    int intensity;

    /**
     * @inheritDoc
     *
     * In this case in particular, the control point operation is a response code.
     * As only the (opcode) request code contains the actual operation, this one will be returned instead.
     */
    @Override
    public int getOperation() {
        // Every response shares page value 0x20, so the echoed request code is returned instead.
        // @Required pins it to 2 (REQUEST_ROAD_SURFACE_SIMULATION), matching the request being
        // answered.
        return this.requestCode;
    }

    /**
     *
     * @return The road surface simulation pattern number which is currently activated on the trainer
     */
    @Nonnull
    public RoadFeel getPatternNumber() {
        // Maps the raw pattern byte to a RoadFeel, so callers never see the bare number.
        return RoadFeel.getRoadFeelType(this.patternNumber);
    }

    /**
     *
     * @return The road surface simulation intensity level which is currently activated on the trainer
     */
    public int getIntensity() {
        // Returned as the raw unsigned byte (0 to 255), without any scaling.
        return this.intensity;
    }
}
