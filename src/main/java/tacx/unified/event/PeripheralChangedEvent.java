package tacx.unified.event;

import tacx.unified.communication.peripherals.Peripheral;

/**
 * Event telling that a peripheral of the training has changed.
 */
public class PeripheralChangedEvent extends BaseEvent {

    public PeripheralChangedEvent(final Peripheral peripheral) {
        this.peripheral = peripheral;
    }

}
