/*
 * Wraps a single power value in a BaseEvent tagged with the WATT unit type.
 */
package tacx.unified.event.watt;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the power.
 */
public class WattEvent extends BaseEvent {

    public WattEvent(final double value) {
        super(value, UnitType.WATT);
    }

}
