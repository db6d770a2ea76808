package tacx.unified.event.hr;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the heart rate average.
 */
public class HrAverageEvent extends BaseEvent {

    public HrAverageEvent(final double value) {
        super(value, UnitType.HEARTRATE_AVG);
    }

}
