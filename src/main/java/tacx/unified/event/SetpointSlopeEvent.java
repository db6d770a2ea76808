package tacx.unified.event;

import tacx.unified.base.UnitType;

/**
 * Event carrying the slope the training is set to, and the slope modifier (0 to 1) the trainer applies to it.
 */
public class SetpointSlopeEvent extends BaseEvent {

    private final double mSlopeModifier;

    public SetpointSlopeEvent(final double slope, final double slopeModifier) {
        super(slope, UnitType.SETPOINT_SLOPE);
        mSlopeModifier = slopeModifier;
    }

    public double getSlopeModifier() {
        return mSlopeModifier;
    }

}
