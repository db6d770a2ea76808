/*
 * Hands one maximum cadence value to BaseEvent along with the RPM_MAX unit type as its tag.
 */
package tacx.unified.event.rpm;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the maximum cadence.
 */
public class RpmMaximumEvent extends BaseEvent {

    public RpmMaximumEvent(final double value) {
        super(value, UnitType.RPM_MAX);
    }

}
