/*
 * Stand-in for the houtbecke.rs.le library (not served by any registry).
 */
package houtbecke.rs.le;

import java.util.UUID;

/**
 * A device found by a scan, and its GATT connection.
 */
public interface LeRemoteDevice {

    void addListener(LeRemoteDeviceListener listener);

    void removeListener(LeRemoteDeviceListener listener);

    String getAddress();

    String getName();

    void connect();

    void disconnect();

    void close();

    void unpair();

    void readRssi();

    void refreshDeviceCache();

    void startServicesDiscovery();

    /** Discovers the services, reporting only those given (all when none are given). */
    void startServicesDiscovery(UUID... serviceUUIDs);

    /** The listener of the given characteristics, or of all when none are given. */
    void setCharacteristicListener(LeCharacteristicListener listener, UUID... characteristicUUIDs);

    /** The write listener of the given characteristics, or of all when none are given. */
    void setCharacteristicWriteListener(LeCharacteristicWriteListener listener, UUID... characteristicUUIDs);
}
