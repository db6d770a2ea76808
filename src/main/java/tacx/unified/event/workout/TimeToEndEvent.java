package tacx.unified.event.workout;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the time in seconds left to the end of the workout.
 */
public class TimeToEndEvent extends BaseEvent {

    public TimeToEndEvent(final long timeSeconds) {
        super(timeSeconds, UnitType.DURATION_TO_END);
    }

}
