/*
 * Reports a FirmwareManagerState for a peripheral, which may be null, along with optional change
 * text and a developer mode flag. The two-argument constructor leaves changes null and
 * developerMode false.
 */
package tacx.unified.event;

import javax.annotation.Nullable;

import tacx.unified.communication.peripherals.Peripheral;

public class FirmwareManagerStateEvent extends BaseEvent {
    public final FirmwareManagerState firmwareManagerState;
    @Nullable public final String changes;
    public final boolean developerMode;

    public FirmwareManagerStateEvent(FirmwareManagerState state, @Nullable Peripheral peripheral) {
        this(state, peripheral, null, false);
    }

    public FirmwareManagerStateEvent(FirmwareManagerState state, @Nullable Peripheral peripheral, @Nullable String changes, boolean developerMode) {
        this.peripheral = peripheral;
        this.firmwareManagerState = state;
        this.changes = changes;
        this.developerMode = developerMode;
    }

    @Override
    public String toString() {
        // Puts the state in front of the base description.
        return "FirmwareManagerStateEvent " + firmwareManagerState.toString() + " " + super.toString();
    }

}
