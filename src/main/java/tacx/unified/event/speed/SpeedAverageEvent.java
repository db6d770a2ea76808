/*
 * Hands one speed average value to BaseEvent along with the SPEED_AVG unit type as its tag.
 */
package tacx.unified.event.speed;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the speed average.
 */
public class SpeedAverageEvent extends BaseEvent {

    public SpeedAverageEvent(final double value) {
        super(value, UnitType.SPEED_AVG);
    }

}
