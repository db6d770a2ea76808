/*
 * Hands one cadence average value to BaseEvent along with the RPM_AVG unit type as its tag.
 */
package tacx.unified.event.rpm;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the cadence average.
 */
public class RpmAverageEvent extends BaseEvent {

    public RpmAverageEvent(final double value) {
        super(value, UnitType.RPM_AVG);
    }

}
