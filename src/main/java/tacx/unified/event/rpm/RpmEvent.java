/*
 * Wraps one cadence value in a BaseEvent tagged with the RPM unit type.
 */
package tacx.unified.event.rpm;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the cadence.
 */
public class RpmEvent extends BaseEvent {

    public RpmEvent(final double value) {
        super(value, UnitType.RPM);
    }

}
