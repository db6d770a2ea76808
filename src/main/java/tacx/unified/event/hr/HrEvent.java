/*
 * Wraps a single heart rate value in a BaseEvent tagged with the HEARTRATE unit type.
 */
package tacx.unified.event.hr;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the heart rate.
 */
public class HrEvent extends BaseEvent {

    public HrEvent(final double value) {
        super(value, UnitType.HEARTRATE);
    }

}
