/*
 * Drives calibration directly on a Satori peripheral rather than through a profile; factory reset
 * stays a no-op.
 */
package tacx.unified.communication.peripherals.accessors;

import tacx.unified.communication.peripherals.SatoriPeripheral;

public class SatoriAccessor extends BaseAccessor {
    /**
     * A strong reference, so the base weak reference is not cleared while this accessor is
     * reachable. The calibration calls here skip the isValid check.
     */
    private final SatoriPeripheral satoriPeripheral;

    public SatoriAccessor(SatoriPeripheral satoriPeripheral) {
        super(satoriPeripheral);
        this.satoriPeripheral = satoriPeripheral;
    }

    @Override
    public void startCalibration() {
        satoriPeripheral.startCalibration();
    }

    @Override
    public void endCalibration() {
        satoriPeripheral.endCalibration();
    }

    @Override
    public void resetToFactoryDefault() {
    }
}
