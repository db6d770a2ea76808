package tacx.unified.event.watt;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the power average over the last 3 seconds.
 */
public class WattAverage3SecondsEvent extends BaseEvent {

    public WattAverage3SecondsEvent(final double value) {
        super(value, UnitType.WATT_AVG_3S);
    }

}
