package tacx.unified.communication.firmware;

/**
 * A firmware image of a Bushido or Genius brake, programmed in blocks of a fixed size that are
 * numbered from 1.
 */
public class BushidoGeniusFirmware extends TacxFirmware {

    public final int blockSize;

    public BushidoGeniusFirmware(byte[] data, int blockSize) {
        this.data = data;
        this.blockSize = blockSize;
    }

    /**
     * An empty image of the given size, to be filled block by block.
     */
    public BushidoGeniusFirmware(int length, int blockSize) {
        this(new byte[length], blockSize);
    }

    public byte[] getRawBlob() {
        return data;
    }

    /**
     * The blocks, the last one possibly shorter: 1000 bytes in blocks of 512 give 2.
     */
    public int getNumberFirmwareBlocks() {
        return (data.length + blockSize - 1) / blockSize;
    }

    /**
     * Block blockNr (from 1), or an empty array past the end.
     */
    public byte[] getFirmwareBlock(int blockNr) {
        int start = (blockNr - 1) * blockSize;
        int length = Math.max(0, Math.min(blockSize, data.length - start));
        byte[] block = new byte[length];
        if (length > 0) {
            System.arraycopy(data, start, block, 0, length);
        }
        return block;
    }

    /**
     * Puts block blockNr (from 1) into the image; what does not fit the block or the image is
     * dropped.
     */
    public void setFirmwareBlock(int blockNr, byte[] block) {
        int start = (blockNr - 1) * blockSize;
        if (start < 0 || start >= data.length) {
            return;
        }
        int length = Math.min(Math.min(blockSize, block.length), data.length - start);
        System.arraycopy(block, 0, data, start, length);
    }
}
