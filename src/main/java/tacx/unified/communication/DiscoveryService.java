/*
 * Declares the control surface of a peripheral scanner. It covers delegate registration, a set of
 * registered classes, and starting and stopping scans with restart, auto-stop, block and mock
 * flags. It also covers enable and disable, a switchable device and the PeripheralFactory in use.
 * DualDiscoveryService implements it by forwarding calls to an ANT service and a Bluetooth
 * service.
 */
package tacx.unified.communication;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.PeripheralFactory;

public interface DiscoveryService {

    void setScanTacxOnly(boolean scanTacxOnly);

    void setIgnoreTacx(boolean ignoreTacx);

    void addDelegate(final @Nonnull DiscoveryServiceDelegate delegate);

    void removeDelegate(final @Nonnull DiscoveryServiceDelegate delegate);

    void registerClass(final @Nonnull Class theClass);

    void registerClasses(final @Nonnull List<Class> theClasses);

    void unregisterClass(final @Nonnull Class theClass);

    /**
     * Returns a raw ArrayList; the interface does not fix its element type.
     */
    ArrayList services();

    boolean isClassConnected(final @Nonnull Class theClass);

    void startScanning();

    void stopScanning();

    boolean isRestartScanning();

    void setRestartScanning(final boolean restartScanning);

    boolean isScanning();

    boolean isAutoStopScanning();

    void setAutoStopScanning(final boolean autoStopScanning);

    boolean isMocked();

    void setMocked(final boolean mocked);

    /**
     * Takes an untyped device; DualDiscoveryService routes it by its runtime type.
     */
    void changeDevice(final Object device);

    ConnectionType getConnectionType();

    void blockScanning(final boolean block);

    void disable();

    void enable();

    void checkEnabled();

    void setPeripheralFactory(final PeripheralFactory peripheralFactory);
}
