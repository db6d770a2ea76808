package tacx.unified.event.hr;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the heart rate average over the last 3 seconds.
 */
public class HrAverage3SecondsEvent extends BaseEvent {

    public HrAverage3SecondsEvent(final double value) {
        super(value, UnitType.HEARTRATE_AVG_3S);
    }

}
