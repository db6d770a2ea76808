/*
 * Combines an ANT and a Bluetooth LE discovery service behind one DiscoveryService; both are
 * created with this object. Most setters and commands are forwarded to both in turn, ANT first.
 * The Tacx filters, the service list, enable and disable go to Bluetooth only. For queries,
 * scanning and class connection are true if either side says so, mocking only if both do, and the
 * restart and auto-stop flags are each read from a single side.
 */
package tacx.unified.communication;

import houtbecke.rs.le.LeDevice;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.communication.ant.AntDevice;
import tacx.unified.communication.ant.AntDiscoveryServiceImpl;
import tacx.unified.communication.bluetooth.BluetoothDiscoveryServiceImpl;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.PeripheralFactory;

public class DualDiscoveryService implements DiscoveryService {
    /**
     * Both services are created eagerly and never replaced.
     */
    final AntDiscoveryServiceImpl mAntDiscoveryService = new AntDiscoveryServiceImpl();
    final BluetoothDiscoveryServiceImpl mBluetoothDiscoveryService = new BluetoothDiscoveryServiceImpl();

    @Override
    public void addDelegate(@Nonnull DiscoveryServiceDelegate delegate) {
        // The same delegate is registered with both services, so it can receive callbacks from
        // either transport.
        mAntDiscoveryService.addDelegate(delegate);
        mBluetoothDiscoveryService.addDelegate(delegate);
    }

    @Override
    public void removeDelegate(@Nonnull DiscoveryServiceDelegate delegate) {
        mAntDiscoveryService.removeDelegate(delegate);
        mBluetoothDiscoveryService.removeDelegate(delegate);
    }

    @Override
    public void registerClass(@Nonnull Class theClass) {
        mAntDiscoveryService.registerClass(theClass);
        mBluetoothDiscoveryService.registerClass(theClass);
    }

    @Override
    public void registerClasses(@Nonnull List<Class> theClasses) {
        // Calls registerClass for each entry, so every class reaches both services. An empty list
        // does nothing.
        for (Class clz : theClasses) {
            registerClass(clz);
        }
    }

    @Override
    public void unregisterClass(@Nonnull Class theClass) {
        mAntDiscoveryService.unregisterClass(theClass);
        mBluetoothDiscoveryService.unregisterClass(theClass);
    }

    @Override
    public void setScanTacxOnly(boolean scanTacxOnly) {
        // Tacx filtering applies only to the Bluetooth scanner; ANT scanning is unaffected.
        mBluetoothDiscoveryService.setScanTacxOnly(scanTacxOnly);
    }

    @Override
    public void setIgnoreTacx(boolean ignoreTacx) {
        mBluetoothDiscoveryService.setIgnoreTacx(ignoreTacx);
    }

    @Override
    public ArrayList services() {
        // Only the Bluetooth services are returned; ANT contributes nothing here.
        return mBluetoothDiscoveryService.services();
    }

    @Override
    public boolean isClassConnected(@Nonnull Class theClass) {
        // Bluetooth is asked first, and ANT is consulted only when Bluetooth reports the class as
        // not connected.
        return mBluetoothDiscoveryService.isClassConnected(theClass) || mAntDiscoveryService.isClassConnected(theClass);
    }

    @Override
    public void startScanning() {
        // Starts both transports, ANT first; stopScanning keeps the same order.
        mAntDiscoveryService.startScanning();
        mBluetoothDiscoveryService.startScanning();
    }

    @Override
    public void stopScanning() {
        mAntDiscoveryService.stopScanning();
        mBluetoothDiscoveryService.stopScanning();
    }


    @Override
    public boolean isRestartScanning() {
        // Reads only the Bluetooth flag. After setRestartScanning, both sides hold the same value.
        return mBluetoothDiscoveryService.isRestartScanning();
    }

    @Override
    public void setRestartScanning(boolean restartScanning) {
        mAntDiscoveryService.setRestartScanning(restartScanning);
        mBluetoothDiscoveryService.setRestartScanning(restartScanning);
    }

    @Override
    public boolean isScanning() {
        // True if either transport is scanning.
        return mAntDiscoveryService.isScanning() || mBluetoothDiscoveryService.isScanning();
    }

    @Override
    public boolean isAutoStopScanning() {
        // Reads only the ANT flag. setAutoStopScanning writes the same value to both sides.
        return mAntDiscoveryService.isAutoStopScanning();
    }

    @Override
    public void setAutoStopScanning(boolean autoStopScanning) {
        mAntDiscoveryService.setAutoStopScanning(autoStopScanning);
        mBluetoothDiscoveryService.setAutoStopScanning(autoStopScanning);
    }

    @Override
    public boolean isMocked() {
        // If only one side is mocked, this returns false.
        return mAntDiscoveryService.isMocked() && mBluetoothDiscoveryService.isMocked();
    }

    @Override
    public void setMocked(boolean mocked) {
        mAntDiscoveryService.setMocked(mocked);
        mBluetoothDiscoveryService.setMocked(mocked);
    }

    @Override
    public void changeDevice(Object device) {
        // An AntDevice goes to ANT and an LeDevice to Bluetooth. Any other object, including null,
        // is ignored.
        if (device instanceof AntDevice) {
            mAntDiscoveryService.changeDevice(device);
        } else if (device instanceof LeDevice) {
            mBluetoothDiscoveryService.changeDevice(device);
        }
    }

    @Override
    public ConnectionType getConnectionType() {
        // The combined service spans two transports, so it reports UNKNOWN rather than either one.
        return ConnectionType.UNKNOWN;
    }

    @Override
    public void blockScanning(boolean block) {
        mAntDiscoveryService.blockScanning(block);
        mBluetoothDiscoveryService.blockScanning(block);
    }

    @Override
    public void disable() {
        // Only Bluetooth is disabled or enabled here; the ANT service is left as it is.
        mBluetoothDiscoveryService.disable();
    }

    @Override
    public void enable() {
        mBluetoothDiscoveryService.enable();
    }

    @Override
    public void checkEnabled() {
        // Unlike enable and disable, the enabled check runs on both services.
        mAntDiscoveryService.checkEnabled();
        mBluetoothDiscoveryService.checkEnabled();
    }

    @Override
    public void setPeripheralFactory(@Nonnull PeripheralFactory peripheralFactory) {
        // Both services receive the same factory instance.
        mAntDiscoveryService.setPeripheralFactory(peripheralFactory);
        mBluetoothDiscoveryService.setPeripheralFactory(peripheralFactory);
    }
}
