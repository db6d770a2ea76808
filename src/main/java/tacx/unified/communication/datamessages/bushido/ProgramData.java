package tacx.unified.communication.datamessages.bushido;

import houtbecke.rs.antbytes.BitBytes;

/**
 * The data needed to program a new firmware
 */
public class ProgramData {

    /**
     * Layout: bytes 0-1 header, 2-3 length, 4-7 address, then data, a 16-bit block number and a
     * 16-bit checksum. That is 12 bytes beyond the data.
     */
    private final byte[] blockData;

    private int dataLength;

    private final int blockLength;

    public ProgramData (int blockLength) {
        this.blockLength = blockLength;
        this.blockData = new byte[blockLength];
    }

    /**
     * Create with only a firmware block
     */
    public ProgramData(byte[] firmwareData) {
        this(firmwareData.length);
        System.arraycopy(firmwareData, 0, blockData, 0, blockLength);

        // Reads the length back from bytes 2-3 of the copied block.
        dataLength = getDataLength();
    }

    /**
     * Create with Firmware blocknumber, Firmware block and the start address of these bytes.
     */
    public ProgramData(int blockNr, byte[] firmwareData, long startAddress, int blockStride) {
        this (firmwareData.length + 12);

        dataLength = firmwareData.length;

        // These are the signed bytes 0xBC and 0xE3, the same values as
        // Bushido.PAGE_BOOTLOADER_COMMAND and SUBPAGE_PROG_DATA.
        blockData[0] = -68;
        blockData[1] = -29;

        BitBytes.output(blockData, 2, 0/*startBit*/, dataLength, 16);

        // Start address
        long address = (startAddress + (blockNr - 1) * blockStride) ;
        BitBytes.output(blockData, 4, 0/*startBit*/, address, 32);

        System.arraycopy(firmwareData, 0, blockData, 8, dataLength);

        BitBytes.output(blockData, dataLength + 8, 0/*startBit*/ , blockNr, 16);

        // Sums dataLength+8 bytes from byte 2: length, address, data and block number. The header
        // and the checksum are left out.
        int checksum = calculateChecksum(blockData, 2, dataLength + 8);

        BitBytes.output(blockData, dataLength + 8 + 2, 0/*startBit*/, checksum, 16);
    }

    /**
     * Get the block of data
     */
    public byte[] getBlockData() {
        return blockData;
    }

    /**
     * Get the firmware data
     *
     * Pre: Block data should be correctly imported.
     */
    public byte[] getFirmwareData() {
        // Assumes the 12-byte framing. Arrays shorter than 12 throw NegativeArraySizeException.
        byte[] firmwareData = new byte[blockData.length - 12];
        System.arraycopy(blockData, 8, firmwareData, 0, blockData.length - 12);

        return firmwareData;
    }

    public int getDataLength() {
        return (int) BitBytes.input(blockData, 16, 16);
    }

    public int getChecksum() {
        // Offsets depend on dataLength. With the int constructor alone it stays 0.
        return (int)BitBytes.input(blockData, (dataLength + 8 + 2)*8, 16);
    }

    public int getBlockNr() {
        return (int) BitBytes.input(blockData, ((dataLength + 8)*8), 16);
    }

    /**
     * Find the real block (with a possible blockoverlap)
     */
    int calculateRealBlock(int startBlock) {
        // For example, 23 gives 23 - 3 = 20. Below 12 the remainder is negative, so 5 gives 12.
        return startBlock - ((startBlock - 12) % 8);
    }

    /**
     * Calculate the checksum over a number of bytes of a given array, starting at an offset
     */
    private int calculateChecksum(byte[] firmwareBlock, int startOffset, int endOffset) {
        int checksum = 0;

        for(int i = startOffset; i < endOffset + startOffset; i++)
        {
            checksum += (firmwareBlock[i] & 255);
        }

        return checksum;
    }
}
