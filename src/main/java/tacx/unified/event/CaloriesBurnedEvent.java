package tacx.unified.event;

import tacx.unified.base.UnitType;

/**
 * Event carrying the calories burned.
 */
public class CaloriesBurnedEvent extends BaseEvent {

    public CaloriesBurnedEvent(final double value) {
        super(value, UnitType.CALORIES_BURNED);
    }

}
