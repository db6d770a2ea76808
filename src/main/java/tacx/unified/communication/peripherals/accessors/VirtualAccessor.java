package tacx.unified.communication.peripherals.accessors;

import tacx.unified.communication.peripherals.SpeedCadencePeripheral;

/**
 * Accessor for a virtual speed and cadence sensor. Only factory reset is overridden, as a no-op.
 */
public class VirtualAccessor extends BaseAccessor {

    public VirtualAccessor(SpeedCadencePeripheral peripheral) {
        super(peripheral);
    }

    @Override
    public void resetToFactoryDefault() {
        // We don't need to reset anything for the virtual sensor
    }
}
