/*
 * Wraps one pace value in a BaseEvent tagged with unit type PACE.
 */
package tacx.unified.event;

import tacx.unified.base.UnitType;

/**
 * Event carrying the pace.
 */
public class PaceEvent extends BaseEvent {

    public PaceEvent(final double value) {
        super(value, UnitType.PACE);
    }

}
