package tacx.unified.communication.datamessages.tts.writeactions;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import javax.annotation.Nonnull;

import tacx.unified.communication.datamessages.ControlPointProcedure;
import tacx.unified.communication.datamessages.tts.TTSConstants;
import tacx.unified.communication.domain.units.RoadFeel;

/**
 * Define the write action to set the road surface simulation on the TTS control point.
 */
public class SetRoadSurfaceSimulation implements ControlPointProcedure {

    /**
     * Three bytes: the opcode, then the pattern number at byte 1 and the intensity at byte 2.
     */
    public static final int CONTROL_POINT_BYTE_SIZE = 3;

    /** The control point operation, specifically for this one being a set value for the simulation. */
    @Page(TTSConstants.Operation.SET_ROAD_SURFACE_SIMULATION)
    int opCode;

    /** The road surface simulation pattern number that should be active on the trainer*/
    @U8BIT(1)
    int patternNumber;

    /** The road surface simulation intensity level that should be active on the trainer */
    @U8BIT(2)
    int intensity;

    /**
     * Constructor for streaming framework.
     */
    public SetRoadSurfaceSimulation() {
    }

    /**
     * The argument order is intensity first, although the pattern number comes first on the wire.
     * Each value is sent as one unsigned byte, so 0 to 255 is the usable range.
     */
    public SetRoadSurfaceSimulation(int intensity, int patternNumber) {
        this.intensity = intensity;
        this.patternNumber = patternNumber;
    }

    @Override
    public int getOperation() {
        return opCode;
    }

    /**
     *
     * @return The road surface simulation pattern number which is currently activated on the trainer
     */
    @Nonnull
    public RoadFeel getPatternNumber() {
        return RoadFeel.getRoadFeelType(this.patternNumber);
    }
}
