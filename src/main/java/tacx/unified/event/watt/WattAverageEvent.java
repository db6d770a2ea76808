/*
 * Hands one power average value to BaseEvent along with the WATT_AVG unit type as its tag.
 */
package tacx.unified.event.watt;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the power average.
 */
public class WattAverageEvent extends BaseEvent {

    public WattAverageEvent(final double value) {
        super(value, UnitType.WATT_AVG);
    }

}
