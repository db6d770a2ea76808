package tacx.unified.event;

import tacx.unified.communication.peripherals.Peripheral;

/**
 * Event telling that a peripheral failed to connect, after the given number of tries.
 */
public class PeripheralFailedToConnectEvent extends BaseEvent {

    private final int mNumberOfTries;

    public PeripheralFailedToConnectEvent(final Peripheral peripheral, final int numberOfTries) {
        this.peripheral = peripheral;
        mNumberOfTries = numberOfTries;
    }

    public int getNumberOfTries() {
        return mNumberOfTries;
    }

}
