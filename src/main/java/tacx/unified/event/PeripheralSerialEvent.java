package tacx.unified.event;

/**
 * Event carrying the serial number a peripheral reports.
 */
public class PeripheralSerialEvent extends BaseEvent {

    private final String mSerial;

    public PeripheralSerialEvent(final String serial) {
        mSerial = serial;
    }

    public String getSerial() {
        return mSerial;
    }

}
