package tacx.unified.event.hr;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the maximum heart rate.
 */
public class HrMaximumEvent extends BaseEvent {

    public HrMaximumEvent(final double value) {
        super(value, UnitType.HEARTRATE_MAX);
    }

}
