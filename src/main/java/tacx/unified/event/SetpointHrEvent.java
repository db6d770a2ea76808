package tacx.unified.event;

import tacx.unified.base.UnitType;

/**
 * Event carrying the heart rate the training is set to.
 */
public class SetpointHrEvent extends BaseEvent {

    public SetpointHrEvent(final double value) {
        super(value, UnitType.SETPOINT_HEARTRATE);
    }

}
