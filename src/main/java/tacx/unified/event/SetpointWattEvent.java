package tacx.unified.event;

import tacx.unified.base.UnitType;

/**
 * Event carrying the power the training is set to.
 */
public class SetpointWattEvent extends BaseEvent {

    public SetpointWattEvent(final double value) {
        super(value, UnitType.SETPOINT_WATT);
    }

}
