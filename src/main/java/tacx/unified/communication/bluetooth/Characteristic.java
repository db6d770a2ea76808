/*
 * A value type that names a GATT characteristic by its own UUID together with its service's UUID,
 * so it can serve as a map key or set member.
 */
package tacx.unified.communication.bluetooth;

import java.util.UUID;

import javax.annotation.Nonnull;

/**
 * A GATT characteristic, named by its own UUID and that of its service.
 */
public class Characteristic {

    @Nonnull
    public final UUID characteristicUUID;

    @Nonnull
    public final UUID serviceUUID;

    public Characteristic(@Nonnull UUID characteristicUUID, @Nonnull UUID serviceUUID) {
        this.characteristicUUID = characteristicUUID;
        this.serviceUUID = serviceUUID;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Characteristic)) {
            return false;
        }
        Characteristic other = (Characteristic) o;
        // Both UUIDs must match: the same characteristic UUID under two services gives two
        // different characteristics.
        return characteristicUUID.equals(other.characteristicUUID) && serviceUUID.equals(other.serviceUUID);
    }

    @Override
    public int hashCode() {
        // Combines the same two UUIDs that equals compares, so equal values hash alike.
        return characteristicUUID.hashCode() * 31 + serviceUUID.hashCode();
    }

    @Override
    public String toString() {
        return serviceUUID + "/" + characteristicUUID;
    }
}
