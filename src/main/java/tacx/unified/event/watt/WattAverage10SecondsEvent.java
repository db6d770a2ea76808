package tacx.unified.event.watt;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the power average over the last 10 seconds.
 */
public class WattAverage10SecondsEvent extends BaseEvent {

    public WattAverage10SecondsEvent(final double value) {
        super(value, UnitType.WATT_AVG_10S);
    }

}
