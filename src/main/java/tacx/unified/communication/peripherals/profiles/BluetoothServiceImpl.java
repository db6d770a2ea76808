/*
 * Shared base for Bluetooth services. It holds the peripheral weakly and keeps weakly referenced
 * delegates plus a capability set for subclasses to fill. It also gives subclasses an AntBytes
 * parser and access to the peripheral's Bluetooth wrapper.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;

import java.lang.ref.WeakReference;
import java.util.EnumSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.util.weak.WeakReferenceList;

public abstract class BluetoothServiceImpl implements BluetoothService {
    protected final AntBytes antBytes = new AntBytesImpl();
    protected final WeakReferenceList<PeripheralProfileDelegate> delegates = new WeakReferenceList<>();
    protected final EnumSet<Capability> supportedCapabilities = EnumSet.noneOf(Capability.class);
    /**
     * Weak, so the service does not keep its peripheral alive; getPeripheral returns null once the
     * peripheral has been collected.
     */
    protected final WeakReference<Peripheral> peripheralReference;

    public BluetoothServiceImpl(@Nonnull Peripheral peripheral) {
        peripheralReference = new WeakReference<>(peripheral);
    }

    @Override
    @Nullable
    public Peripheral getPeripheral() {
        return peripheralReference.get();
    }

    @Override
    public boolean hasCapabilityEnabled(@Nonnull Capability capability) {
        // Reflects only what subclasses have added to supportedCapabilities; the set starts empty,
        // so every capability starts disabled.
        return supportedCapabilities.contains(capability);
    }

    @Override
    public void addDelegate(@Nonnull PeripheralProfileDelegate delegate) {
        delegates.add(delegate);
    }

    @Override
    public void removeDelegate(@Nonnull PeripheralProfileDelegate delegate) {
        delegates.remove(delegate);
    }

    public EnumSet<Capability> getSupportedCapabilities() {
        // Returns the live set, so a caller that changes it also changes what hasCapabilityEnabled
        // reports.
        return supportedCapabilities;
    }

    @Nullable
    public BluetoothRemoteDeviceWrapper getBluetoothRemoteDeviceWrapper() {
        Peripheral peripheral = getPeripheral();

        if (peripheral == null) {
            return null;
        }

        // Null for a collected peripheral or one whose wrapper is not Bluetooth, so callers must
        // check the result before use.
        if (!(peripheral.getRemoteDeviceWrapper() instanceof BluetoothRemoteDeviceWrapper)) {
            return null;
        }

        return (BluetoothRemoteDeviceWrapper) peripheral.getRemoteDeviceWrapper();
    }
}
