package tacx.unified.communication.firmware;

import tacx.unified.communication.peripherals.PeripheralType;

/**
 * A firmware image for a type of peripheral, with its version and release notes.
 */
public interface Firmware {

    Version getVersion();

    void setVersion(Version version);

    PeripheralType getPeripheralType();

    void setPeripheralType(PeripheralType peripheralType);

    String getChanges();

    void setChanges(String changes);
}
