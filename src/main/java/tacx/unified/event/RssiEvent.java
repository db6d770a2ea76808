package tacx.unified.event;

import tacx.unified.communication.peripherals.Peripheral;

/**
 * Event carrying the signal strength (RSSI, in dBm) at which a peripheral is received.
 */
public class RssiEvent extends BaseEvent {

    private final int mRssi;

    public RssiEvent(final int rssi, final Peripheral peripheral) {
        mRssi = rssi;
        this.peripheral = peripheral;
    }

    public int getRssi() {
        return mRssi;
    }

}
