package tacx.unified.event.watt;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the power average over the last 30 seconds.
 */
public class WattAverage30SecondsEvent extends BaseEvent {

    public WattAverage30SecondsEvent(final double value) {
        super(value, UnitType.WATT_AVG_30S);
    }

}
