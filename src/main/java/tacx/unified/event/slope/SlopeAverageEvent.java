/*
 * Hands one slope average value to BaseEvent along with the SLOPE_AVG unit type as its tag.
 */
package tacx.unified.event.slope;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the slope average.
 */
public class SlopeAverageEvent extends BaseEvent {

    public SlopeAverageEvent(final double value) {
        super(value, UnitType.SLOPE_AVG);
    }

}
