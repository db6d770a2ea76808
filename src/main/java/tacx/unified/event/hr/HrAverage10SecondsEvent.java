package tacx.unified.event.hr;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the heart rate average over the last 10 seconds.
 */
public class HrAverage10SecondsEvent extends BaseEvent {

    public HrAverage10SecondsEvent(final double value) {
        super(value, UnitType.HEARTRATE_AVG_10S);
    }

}
