/*
 * Stand-in for the houtbecke.rs.le library (not served by any registry).
 */
package houtbecke.rs.le;

import java.util.UUID;

/**
 * A GATT service of a connected device.
 */
public interface LeGattService {

    UUID getUuid();

    /** The characteristic, or null when the service has none with this UUID. */
    LeGattCharacteristic getCharacteristic(UUID uuid);

    /** Switches notifications (or indications) of the characteristic on. */
    boolean enableCharacteristicNotification(UUID uuid);
}
