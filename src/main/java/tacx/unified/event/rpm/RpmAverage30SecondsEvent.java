package tacx.unified.event.rpm;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the cadence average over the last 30 seconds.
 */
public class RpmAverage30SecondsEvent extends BaseEvent {

    public RpmAverage30SecondsEvent(final double value) {
        super(value, UnitType.RPM_AVG_30S);
    }

}
