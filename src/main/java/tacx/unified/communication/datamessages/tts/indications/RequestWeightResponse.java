package tacx.unified.communication.datamessages.tts.indications;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.Required;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tts.TTSConstants;
import tacx.unified.communication.datamessages.tts.writeactions.SetWeight;

/**
 * Define the incoming control point response page on the request weight message.
 */
public class RequestWeightResponse implements ControlPointProcedure {

    /** The request code that contains the (opcode) request */
    @Required(0)
    @U8BIT(1)
    int requestCode;


    /** The response code that contains the operation code of the response. */
    @Page(TTSConstants.Operation.RESPONSE_CODE)
    int responseCode;

    /** The response value that contains the result of the request upon this operation. */
    @U8BIT(2)
    int responseValue;

    /** The user weight which is currently activated on the trainer*/
    @LSBU16BIT(3)
    int userWeight;

    /** The bike weight which is currently activated on the trainer*/
    @LSBU16BIT(5)
    int bikeWeight;

    /**
     * Retrieves the currently selected (real-world) user weight within the trainer, expressed in N(ewton).
     *
     * @return  The currently selected real-world user weight within the trainer, expressed in N(ewton).
     */
    public double getUserWeight() {
        // Each raw unit is 0.01 N, so a raw 7000 reads back as 70.00 N.
        return this.userWeight * SetWeight.WEIGHT_RESOLUTION;
    }

    /**
     * Passes the given user weight to the user weight field, expressed in N(ewton).
     *
     * @param userWeight    The user weight in N(ewton).
     */
    public void setUserWeight(double userWeight) {
        // Rounded to the nearest step, so 70.1 N stores 7010. The field is 16 bits, so only 0 to
        // 655.35 N can be represented.
        this.userWeight = (int)Math.round(userWeight / SetWeight.WEIGHT_RESOLUTION);
    }

    /**
     * Retrieves the currently selected (real-world) bike weight within the trainer, expressed in N(ewton).
     *
     * @return  The currently selected real-world bike weight within the trainer, expressed in N(ewton).
     */
    public double getBikeWeight() {
        // Same 0.01 N scale as the user weight: a raw 950 reads as 9.50 N.
        return this.bikeWeight * SetWeight.WEIGHT_RESOLUTION;
    }

    /**
     * Passes the given bike weight to the bike weight field, expressed in N(ewton).
     *
     * @param bikeWeight    The bike weight in N(ewton).
     */
    public void setBikeWeight(double bikeWeight) {
        // Rounds like setUserWeight, and is limited to the same 0 to 655.35 N range.
        this.bikeWeight = (int)Math.round(bikeWeight / SetWeight.WEIGHT_RESOLUTION);
    }

    /**
     * @inheritDoc
     *
     * In this case in particular, the control point operation is a response code.
     * As only the (opcode) request code contains the actual operation, this one will be returned instead.
     */
    @Override
    public int getOperation() {
        // Returns the echoed request code, which @Required pins to 0 (REQUEST_WEIGHT). This lets a
        // response be matched to its RequestWeight by operation.
        return this.requestCode;
    }
}
