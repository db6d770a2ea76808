package tacx.unified.communication.datamessages.tts.writeactions;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tts.TTSConstants;

/**
 * Define the write action to set the weight on the TTS control point.
 */
public class SetWeight implements ControlPointProcedure {

    /**
     * Five bytes: the opcode, then the user weight at bytes 1-2 and the bike weight at bytes 3-4,
     * each low byte first.
     */
    public static final int CONTROL_POINT_BYTE_SIZE = 5;
    /**
     * One raw unit is 0.01 N, so a raw 7000 means 70.00 N. RequestWeightResponse uses the same
     * factor.
     */
    public static final double WEIGHT_RESOLUTION = 0.01;

    /** The control point operation, specifically for this one being a set value for the weight. */
    @Page(TTSConstants.Operation.SET_WEIGHT)
    int opCode;

    /** The user weight in N(ewton)s to set within the trainer.*/
    @LSBU16BIT(1)
    int userWeight;

    /** The bike weight in N(ewton)s to set within the trainer.*/
    @LSBU16BIT(3)
    int bikeWeight;

    /**
     * Create a new set weight action with the given bike- and user weight.
     *
     * @param bikeWeight The bike weight, expressed in N(ewton).
     * @param userWeight The user weight, expressed in N(ewton).
     */
    public SetWeight(double bikeWeight, double userWeight) {
        // Rounds to the nearest 0.01 N step: 70.004 N gives 7000 and 70.006 N gives 7001. The
        // constructor takes the bike weight first, then the user weight.
        this.bikeWeight = (int)Math.round(bikeWeight  / WEIGHT_RESOLUTION);
        this.userWeight = (int)Math.round(userWeight  / WEIGHT_RESOLUTION);
    }

    /**
     * Retrieves the currently selected (real-world) user weight within the trainer, expressed in N(ewton).
     *
     * @return  The currently selected real-world user weight within the trainer, expressed in N(ewton).
     */
    public double getUserWeight() {
        // Reverses the scaling, so the result can differ from the constructor argument by up to
        // 0.005 N.
        return this.userWeight * WEIGHT_RESOLUTION;
    }

    /**
     * Retrieves the currently selected (real-world) bike weight within the trainer, expressed in N(ewton).
     *
     * @return  The currently selected real-world bike weight within the trainer, expressed in N(ewton).
     */
    public double getBikeWeight() {
        return this.bikeWeight * WEIGHT_RESOLUTION;
    }

    @Override
    public int getOperation() {
        return this.opCode;
    }
}
