package tacx.unified.event;

/**
 * Event carrying the battery level (in percent) a peripheral reports.
 */
public class PeripheralBatteryEvent extends BaseEvent {

    public PeripheralBatteryEvent(final float batteryLevel) {
        setValue(batteryLevel);
    }

    public float getBatteryLevel() {
        return (float) getValue();
    }

}
