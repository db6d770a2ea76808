package tacx.unified.communication.peripherals;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;

/**
 * Static checks that classify a Peripheral by its capabilities, its type or its class.
 */
public class PeripheralUtils {

    /**
     * Check if a Peripheral is the current speed provider.
     *
     * @param peripheral The Peripheral to check.
     * @return True if it is a current speed provider, otherwise false.
     */
    public static boolean isCurrentSpeedPeripheral(@Nonnull Peripheral peripheral) {
        // A single peripheral per unit type, or null when no provider is assigned.
        Peripheral speedPeripheral = InstanceManager.peripheralManager().getPeripheralsForUnitType(UnitType.SPEED);
        return speedPeripheral != null && speedPeripheral.equals(peripheral);
    }

    /**
     * Check if a Peripheral is the current heart rate provider.
     *
     * @param peripheral The Peripheral to check.
     * @return True if it is a current heart rate provider, otherwise false.
     */
    public static boolean isCurrentHrPeripheral(@Nonnull Peripheral peripheral) {
        Peripheral hrPeripheral = InstanceManager.peripheralManager().getPeripheralsForUnitType(UnitType.HEARTRATE);
        return hrPeripheral != null && hrPeripheral.equals(peripheral);
    }

    /**
     * Check if a Peripheral is a demo Peripheral.
     *
     * @param peripheral The Peripheral to check.
     * @return True if it is a demo peripheral, otherwise false.
     */
    public static boolean isDemoPeripheral(@Nonnull Peripheral peripheral) {
        // Compares the exact class, so a subclass of BushidoDemoPeripheral is not treated as a
        // demo.
        return peripheral.getClass() == BushidoDemoPeripheral.class;
    }

    /**
     * Check if a Peripheral is a virtual trainer.
     *
     * @param peripheral The Peripheral to check.
     * @return True it is a virtual trainer, otherwise false.
     */
    public static boolean isVirtualTrainer(@Nonnull Peripheral peripheral) {
        // Implementing the interface is not enough: the peripheral must also report that it
        // currently acts as a virtual trainer.
        return peripheral instanceof VirtualTrainerPeripheral && ((VirtualTrainerPeripheral) peripheral).isVirtualTrainer();
    }

    /**
     * Check if a Peripheral is a real trainer (not demo, not virtual).
     *
     * @param peripheral The Peripheral to check.
     * @return True if it is a real trainer, otherwise false.
     */
    public static boolean isRealTrainer(@Nonnull Peripheral peripheral) {
        // isTrainer also accepts virtual and demo peripherals, so both are excluded explicitly.
        return isTrainer(peripheral) && !isVirtualTrainer(peripheral) && !isDemoPeripheral(peripheral);
    }

    /**
     * Check if a Peripheral has Firmware which can be updated.
     *
     * @param peripheral The Peripheral to check.
     * @return True if it has updatable firmware, otherwise false.
     */
    public static boolean isUpdatable(@Nonnull Peripheral peripheral) {
        return peripheral.hasCapability(Capability.UPDATABLE);
    }

    /**
     * Check if a Peripheral is a Real Trainer or a Virtual Trainer.
     * <p><strong>N.B.</strong>This is about peripherals that provide workout data, not raw calibrated data from a power meter or speed/cadence sensor.</p>
     *
     * @param peripheral The Peripheral to check.
     * @return True if it is a trainer (real or virtual), otherwise false.
     */
    public static boolean isTrainer(@Nonnull Peripheral peripheral) {
        // DYNAMIC counts as a trainer whatever capabilities it reports.
        return peripheral.hasCapability(Capability.IS_VIRTUAL_TRAINER) ||
                peripheral.hasCapability(Capability.GET_WATT) ||
                peripheral.hasCapability(Capability.SET_FORCE) ||
                peripheral.hasCapability(Capability.SET_POWER) ||
                peripheral.hasCapability(Capability.SET_SLOPE) ||
                peripheral.getPeripheralType().equals(PeripheralType.DYNAMIC);
    }

    /**
     * Check if a Peripheral is a Heart Rate Monitor.
     *
     * @param peripheral The Peripheral to check.
     * @return True if it is a Heart Rate Monitor, otherwise false.
     */
    public static boolean isHeartRateMonitor(@Nonnull Peripheral peripheral) {
        // Decided by peripheral type alone, not by capabilities.
        return PeripheralType.GENERIC_HR.equals(peripheral.getPeripheralType());
    }

    /**
     * Check if the can be a {@link VirtualTrainerPeripheral}
     *
     * @param peripheral The peripheral to check.
     * @return True if the peripheral is a virtual trainer, or if the peripheral could be one.
     * <strong>NB</strong> The is NOT the same as {@link PeripheralUtils#isVirtualTrainer(Peripheral)}).
     */
    public static boolean canBeVirtualTrainer(@Nonnull Peripheral peripheral) {
        if (!(peripheral instanceof VirtualTrainerPeripheral)) {
            return false;
        }
        VirtualTrainerPeripheral virtualTrainerPeripheral = (VirtualTrainerPeripheral) peripheral;
        return virtualTrainerPeripheral.canBeVirtualTrainer();
    }

    /**
     * Check if a Peripheral is a Speed and Cadence Sensor.
     *
     * @param peripheral The Peripheral to check.
     * @return True if it is a Speed and Cadence Sensor, otherwise false.
     */
    public static boolean isSpeedAndCadence(@Nonnull Peripheral peripheral) {
        return PeripheralType.GENERIC_SPEED_AND_CADENCE.equals(peripheral.getPeripheralType());
    }

    /**
     * Check if a Peripheral is a Speed and Cadence Sensor or a Virtual Trainer.
     *
     * @param peripheral The Peripheral to check.
     * @return True if it is a Speed Cadence Sensor or a Virtual Trainer, otherwise false.
     */
    public static boolean isSpeedAndCadenceOrVirtual(@Nonnull Peripheral peripheral) {
        return isSpeedAndCadence(peripheral) || isVirtualTrainer(peripheral);
    }

    @Nonnull
    public static String formatSerialNumber(int serialNumber) {
        // Zero-pads to at least five characters and never truncates, e.g. 42 gives "00042", 123456
        // gives "123456" and -42 gives "-0042".
        return String.format("%05d", serialNumber);
    }
}
