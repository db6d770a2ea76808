package tacx.unified.event;

import tacx.unified.communication.peripherals.Peripheral;

/**
 * Event carrying the progress of a firmware update of a peripheral.
 */
public class FirmwareUpdateProgressEvent extends BaseEvent {

    public FirmwareUpdateProgressEvent(final double progress, final Peripheral peripheral) {
        setValue(progress);
        this.peripheral = peripheral;
    }

    public double getProgress() {
        return getValue();
    }

}
