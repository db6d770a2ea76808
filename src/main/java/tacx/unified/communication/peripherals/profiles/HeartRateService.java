/*
 * Reads heart rate from the standard Bluetooth LE heart-rate service. onReady subscribes to the
 * heart-rate measurement characteristic when the peripheral has a Bluetooth remote-device wrapper
 * and is not already subscribed. Each update of that characteristic is decoded into a
 * HeartRateMeasurement by AntBytes and sent as an HrEvent. The peripheral is held weakly, so each
 * method checks it for null first.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;
import houtbecke.rs.le.LeDefinedUUIDs;

import java.lang.ref.WeakReference;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.datamessages.hr.HeartRateMeasurement;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.hr.HrEvent;

public class HeartRateService implements BluetoothService {

    private final AntBytes antBytes;
    private final WeakReference<Peripheral> peripheralReference;

    public HeartRateService(@Nonnull Peripheral peripheral) {
        peripheralReference = new WeakReference<>(peripheral);
        // No classes are registered because decoding names HeartRateMeasurement directly through
        // instanceFromAntBytes.
        this.antBytes = new AntBytesImpl();
    }

    @Override
    public void onCharacteristicUpdated(@Nonnull UUID characteristicUuid, @Nonnull byte[] value) {

        Peripheral peripheral = getPeripheral();
        if (peripheral == null) {
            return;
        }

        // Updates from any other characteristic are ignored.
        if (LeDefinedUUIDs.Characteristic.HEART_RATE_MEASUREMENT.equals(characteristicUuid)) {
            HeartRateMeasurement hrMsg = antBytes.instanceFromAntBytes(HeartRateMeasurement.class, value);
            peripheral.sendEvent(new HrEvent(hrMsg.getHeartRateMeasurementValue()), this);
        }
    }

    @Override
    public void onReady() {
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) {
            return;
        }

        // A wrapper that is not a Bluetooth wrapper, including a null one, makes onReady do
        // nothing.
        if (!(peripheral.getRemoteDeviceWrapper() instanceof BluetoothRemoteDeviceWrapper)) {
            return;
        }

        BluetoothRemoteDeviceWrapper remoteDeviceWrapper = (BluetoothRemoteDeviceWrapper) peripheral.getRemoteDeviceWrapper();

        // Checking first avoids subscribing twice when onReady runs again.
        if (!remoteDeviceWrapper.isSubscribed(LeDefinedUUIDs.Characteristic.HEART_RATE_MEASUREMENT)) {
            remoteDeviceWrapper.subscribeToCharacteristic(LeDefinedUUIDs.Characteristic.HEART_RATE_MEASUREMENT, LeDefinedUUIDs.Service.HEART_RATE);
        }
    }

    @Override
    public boolean hasCapabilityEnabled(@Nonnull Capability capability) {
        return capability.equals(Capability.GET_HEART_RATE);
    }

    @Nullable
    @Override
    public Peripheral getPeripheral() {
        return peripheralReference.get();
    }

    @Override
    public boolean isSupported() {
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) {
            return false;
        }

        RemoteDeviceWrapper remoteDeviceWrapper = peripheral.getRemoteDeviceWrapper();
        if (!(remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper)) {
            return false;
        }

        // Supported only when the device exposes the measurement characteristic under the
        // heart-rate service.
        return ((BluetoothRemoteDeviceWrapper)remoteDeviceWrapper).hasCharacteristic(LeDefinedUUIDs.Characteristic.HEART_RATE_MEASUREMENT, LeDefinedUUIDs.Service.HEART_RATE);
    }
}
