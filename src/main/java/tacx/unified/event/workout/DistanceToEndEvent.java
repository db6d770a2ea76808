package tacx.unified.event.workout;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the distance in metres left to the end of the workout.
 */
public class DistanceToEndEvent extends BaseEvent {

    public DistanceToEndEvent(final double value) {
        super(value, UnitType.DISTANCE_TO_END);
    }

}
