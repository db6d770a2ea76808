/*
 * Hands one maximum power value to BaseEvent along with the WATT_MAX unit type as its tag.
 */
package tacx.unified.event.watt;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the maximum power.
 */
public class WattMaximumEvent extends BaseEvent {

    public WattMaximumEvent(final double value) {
        super(value, UnitType.WATT_MAX);
    }

}
