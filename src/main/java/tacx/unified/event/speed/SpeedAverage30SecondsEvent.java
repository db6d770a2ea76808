package tacx.unified.event.speed;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;

/**
 * Event carrying the speed average over the last 30 seconds.
 */
public class SpeedAverage30SecondsEvent extends BaseEvent {

    public SpeedAverage30SecondsEvent(final double value) {
        super(value, UnitType.SPEED_AVG_30S);
    }

}
