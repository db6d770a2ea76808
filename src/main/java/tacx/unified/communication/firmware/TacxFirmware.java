/*
 * Holds a firmware image in memory with its version, change notes, target peripheral type and an
 * ordering number, and computes a CRC-16 of the image on demand.
 */
package tacx.unified.communication.firmware;

import javax.annotation.Nullable;

import tacx.unified.communication.peripherals.PeripheralType;

public class TacxFirmware implements Firmware
{

    /**
     * Raw image; length and CRC are read from it, so it must be set before those methods are
     * called.
     */
    byte[] data;

    Version version;
    String changes = "";
    @Nullable private PeripheralType peripheralType;

    private int order = 0;

    /**
     * calculate CRC-16-CCITT (polynomial 0x1021, initial value 0xFFFF)
     */
    public static int calculateRealCRC(byte[] bytes) {
        int q, p = 0xFFFF;

        for (q = 0; q < bytes.length; q++)
        {
            // Shift binds tighter than XOR, so the byte enters the high byte of p; a negative byte
            // sign-extends, and the 0xFFFF mask drops those upper bits. Example: byte 0x80 is
            // -128, shifting gives 0xFFFF8000, and with p = 0xFFFF the masked result is 0x7FFF.
            p = (p ^ bytes[q] << 8) & 0xFFFF;
            for (int r = 0; r < 8; r++)
                p = (p & 0x8000) != 0 ? ((p << 1) & 0xFFFF) ^ 0x1021 : (p << 1) & 0xFFFF;
        }

        // An empty array leaves the initial value 0xFFFF.
        return p;
    }

    @Override
    public String getChanges() {
        return changes;
    }

    @Override
    public void setChanges(String changes) {
        this.changes = changes;
    }

    public int getFirmwareLength() {
        return data.length;
    }


    public int getRealCRC() {
        // Recomputed over the whole image on every call.
        return calculateRealCRC(data);
    }

    @Override
    public Version getVersion() {
        return version;
    }

    @Override
    public void setVersion(Version version) {
        this.version = version;
    }

    @Override
    public PeripheralType getPeripheralType() {
        return peripheralType;
    }

    @Override
    public void setPeripheralType(PeripheralType peripheralType) {
        this.peripheralType = peripheralType;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }


}
