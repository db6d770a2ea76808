package tacx.unified.event;

import tacx.unified.base.UnitType;

/**
 * Event carrying the slope estimated from the rider's power and speed.
 */
public class EstimatedSlopeEvent extends BaseEvent {

    public EstimatedSlopeEvent(final double value) {
        super(value, UnitType.ESTIMATED_SLOPE);
    }

}
