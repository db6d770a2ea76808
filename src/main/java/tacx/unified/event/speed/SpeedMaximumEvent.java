/*
 * Hands one maximum speed value to BaseEvent along with the SPEED_MAX unit type as its tag.
 */
package tacx.unified.event.speed;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the maximum speed.
 */
public class SpeedMaximumEvent extends BaseEvent {

    public SpeedMaximumEvent(final double value) {
        super(value, UnitType.SPEED_MAX);
    }

}
