/*
 * Hands one maximum slope value to BaseEvent along with the SLOPE_MAX unit type as its tag.
 */
package tacx.unified.event.slope;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the maximum slope.
 */
public class SlopeMaximumEvent extends BaseEvent {

    public SlopeMaximumEvent(final double value) {
        super(value, UnitType.SLOPE_MAX);
    }

}
