package tacx.unified.event.hr;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the heart rate average over the last 30 seconds.
 */
public class HrAverage30SecondsEvent extends BaseEvent {

    public HrAverage30SecondsEvent(final double value) {
        super(value, UnitType.HEARTRATE_AVG_30S);
    }

}
