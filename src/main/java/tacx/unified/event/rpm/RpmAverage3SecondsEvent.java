package tacx.unified.event.rpm;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the cadence average over the last 3 seconds.
 */
public class RpmAverage3SecondsEvent extends BaseEvent {

    public RpmAverage3SecondsEvent(final double value) {
        super(value, UnitType.RPM_AVG_3S);
    }

}
