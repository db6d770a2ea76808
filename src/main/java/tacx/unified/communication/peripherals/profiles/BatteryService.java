/*
 * Reads and tracks the battery level of a Bluetooth peripheral. onReady subscribes to the standard
 * battery level characteristic and updateBatteryLevel requests a read. onCharacteristicUpdated
 * stores the first byte of each report and passes it to the peripheral. The peripheral is held
 * weakly, so every entry point returns early once it is gone, and onDisconnected resets the stored
 * level to 0.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.le.LeDefinedUUIDs;

import java.lang.ref.WeakReference;
import java.util.UUID;

import javax.annotation.Nonnull;

import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralImpl;

public class BatteryService implements BluetoothService {

    private final WeakReference<PeripheralImpl> peripheralReference;

    public State currentState = new State();

    public BatteryService(@Nonnull PeripheralImpl peripheral) {
        peripheralReference = new WeakReference<>(peripheral);
    }

    public void updateBatteryLevel(boolean force) {

        // Reads only when forced or when no level is known; 0 stands for unknown, so a device that
        // reports 0 is read again on every call.
        if (!(force || currentState.batteryLevel == 0)) {
            return;
        }

        PeripheralImpl peripheral = (PeripheralImpl) getPeripheral();

        if (peripheral == null) {
            return;
        }

        peripheral.readCharacteristic(LeDefinedUUIDs.Characteristic.BATTERY_LEVEL, LeDefinedUUIDs.Service.BATTERY);
    }

    @Override
    public void onCharacteristicUpdated(@Nonnull UUID characteristic, @Nonnull byte[] data) {

        PeripheralImpl peripheral = (PeripheralImpl) getPeripheral();

        if (peripheral == null) {
            return;
        }

        if (characteristic.equals(LeDefinedUUIDs.Characteristic.BATTERY_LEVEL)) {
            if (data.length > 0) {
                // Only the first byte is used; an empty payload leaves the level unchanged.
                currentState.batteryLevel = data[0];
                peripheral.setBatteryLevel(data[0]);
            }
        }
    }

    @Override
    public void onReady() {
        PeripheralImpl  peripheral = (PeripheralImpl) getPeripheral();

        if (peripheral == null) {
            return;
        }

        // Peripherals behind a wrapper that is not a BluetoothRemoteDeviceWrapper are skipped.
        if (!(peripheral.getRemoteDeviceWrapper() instanceof BluetoothRemoteDeviceWrapper)) {
            return;
        }

        BluetoothRemoteDeviceWrapper wrapper = (BluetoothRemoteDeviceWrapper) peripheral.getRemoteDeviceWrapper();

        // Checking first lets onReady run repeatedly without subscribing again.
        if (!wrapper.isSubscribed(LeDefinedUUIDs.Characteristic.BATTERY_LEVEL)) {
            wrapper.subscribeToCharacteristic(LeDefinedUUIDs.Characteristic.BATTERY_LEVEL, LeDefinedUUIDs.Service.BATTERY);
        }
    }

    @Override
    public void onDisconnected() {
        currentState = new State();
    }

    @Override
    public Peripheral getPeripheral() {
        return peripheralReference.get();
    }

    @Override
    public boolean isSupported() {

        PeripheralImpl peripheral = (PeripheralImpl) getPeripheral();

        if (peripheral == null) {
            return false;
        }

        RemoteDeviceWrapper deviceWrapper = peripheral.getRemoteDeviceWrapper();

        if (!(deviceWrapper instanceof BluetoothRemoteDeviceWrapper)) {
            return false;
        }

        BluetoothRemoteDeviceWrapper wrapper = (BluetoothRemoteDeviceWrapper) deviceWrapper;

        // Supported only while the peripheral exists, uses a Bluetooth wrapper and exposes the
        // battery level characteristic in the battery service.
        return wrapper.hasCharacteristic(LeDefinedUUIDs.Characteristic.BATTERY_LEVEL, LeDefinedUUIDs.Service.BATTERY);
    }

    public static class State {
        /**
         * Last reported level; 0 until a report arrives or after a disconnect.
         */
        public int batteryLevel = 0;
    }
}
