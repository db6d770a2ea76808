/*
 * Immutable event holding an enable flag and an integer setpoint, both fixed by the constructor;
 * the setpoint is kept unchecked, even when the flag is false.
 */
package tacx.unified.event.workout;

import tacx.unified.event.BaseEvent;

public class  PeripheralTrainingSetpointEvent extends BaseEvent {
    private final boolean enable;
    private final int setpoint;

    public PeripheralTrainingSetpointEvent(boolean isEnable, int powerSetpoint) {
        this.enable = isEnable;
        this.setpoint = powerSetpoint;
    }

    public boolean isEnable() {
        return enable;
    }

    public int getSetpoint() {
        return setpoint;
    }
}
