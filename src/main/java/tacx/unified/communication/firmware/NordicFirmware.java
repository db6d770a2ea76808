package tacx.unified.communication.firmware;

import java.util.Arrays;

import tacx.unified.communication.datamessages.dfu.FirmwareType;
import tacx.unified.communication.peripherals.PeripheralType;

/**
 * This class has all the functionality to perform tasks with the firmware.
 * It can store, calculate and return parameters for it.
 */
public class NordicFirmware implements Firmware {

    byte[] data;
    byte[] init;
    FirmwareType firmwareType;
    Version version = null;
    String changes = "";
    private PeripheralType peripheralType;

    public NordicFirmware(int size) {
        data = new byte[size];
    }

    public NordicFirmware(FirmwareType firmwareType, byte[] data, byte[] init, Version version) {
        this.firmwareType = firmwareType;
        this.data = data;
        this.init = init;
        this.version = version;
    }

    //gets the type of firmware.
    public FirmwareType getFirmwareType() {
        return firmwareType;
    }

    //sets the type of firmware.
    public void setFirmwareType(FirmwareType firmwareType) {
        this.firmwareType = firmwareType;
    }

    @Override
    public String getChanges() {
        return changes;
    }

    @Override
    public void setChanges(String changes) {
        this.changes = changes;
    }

    //calculates the size of the final packet.
    public int getLastPacketSize(int packetSize) {
        // Example: 1010 bytes in 20-byte packets leave 10; 1000 bytes divide evenly, so the last
        // packet is a full 20.
        int left = data.length % packetSize;
        if (left != 0)
            return left;
        return packetSize;
    }

    //calculates the number of blocks needed to hold the whole firmware.
    public int getNumberFirmwareBlocks(int bytes) {
        // Rounds up: 1010 bytes at 20 per block gives 51.
        return (int) Math.ceil((double) data.length / bytes);
    }

    //copies a block of bytes into the firmware at the given block index.
    public void setFirmwareBlock(int index, byte[] data, int packetSize) {
        int numBytes = this.data.length;
        // Clips the copy for the last block so it never runs past the end of the firmware.
        int size = Math.min(packetSize, numBytes - index * packetSize);
        System.arraycopy(data, 0, this.data, index * packetSize, size);
    }

    //get the bytes of the firmware on certain index.
    public byte[] getFirmwareBlock(int index, int packetSize) {
        final int from = index * packetSize;
        // True only for the last block, index blocks-1, which gets the shorter final size; with 51
        // blocks, index 50 returns 10 bytes.
        if (index > getNumberFirmwareBlocks(packetSize) - 2) {
            return Arrays.copyOfRange(data, from, from + getLastPacketSize(packetSize));
        } else {
            return Arrays.copyOfRange(data, from, from + packetSize);
        }
    }

    //returns all the bytes as stored in the variable.
    public byte[] getRawBlob() {
        return data;
    }

    //initialization bytes used to start the writing of packets.
    public byte[] getInit() {
        // An explicit init always wins; otherwise only these trainer types get a computed one and
        // the rest get null.
        if (init != null) {
            return init;
        }

        if (peripheralType != null && (peripheralType.equals(PeripheralType.VORTEX) ||
                peripheralType.equals(PeripheralType.FLUX) ||
                peripheralType.equals(PeripheralType.FLOW) ||
                peripheralType.equals(PeripheralType.FLUX_2))) {

            return calculateInit();
        } else {
            return null;
        }
    }

    public byte[] calculateInit() {
        byte[] result = new byte[2];
        int crc = calculateRealCRC();
        // Low byte first: crc 0x1234 gives {0x34, 0x12}.
        result[0] = (byte) crc;
        result[1] = (byte) (crc >>> 8);
        return result;
    }

    /**
     * Calculates a CRC-16 (polynomial 0x1021, initial value 0xFFFF) over the entire firmware.
     *
     * @return The crc.
     */
    public int calculateRealCRC() {
        int crc = 0xFFFF;
        for (int i = 0; i < data.length; i++) {
            // The 0xffff mask drops the sign extension of a negative byte, so only its 8 bits
            // enter the crc. Empty data returns 0xFFFF.
            crc = 0xffff & (crc ^ (data[i] << 8));
            for (int o = 0; o < 8; o++) {
                crc = 0xffff & ((0x8000 & crc) != 0 ? (0xffff & (crc << 1)) ^ 0x1021 : (0xffff & (crc << 1)));
            }

        }
        return crc;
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

}
