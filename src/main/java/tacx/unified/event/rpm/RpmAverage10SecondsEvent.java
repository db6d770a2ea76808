package tacx.unified.event.rpm;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the cadence average over the last 10 seconds.
 */
public class RpmAverage10SecondsEvent extends BaseEvent {

    public RpmAverage10SecondsEvent(final double value) {
        super(value, UnitType.RPM_AVG_10S);
    }

}
