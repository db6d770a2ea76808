/*
 * Splits a Vortex firmware image into fixed 256-byte blocks and wraps each one in a
 * VortexFirmwareBlock that carries a sequence number and a target address for upload.
 */
package tacx.unified.communication.firmware;

import javax.annotation.Nullable;

import tacx.unified.communication.datamessages.vortex.VortexFirmwareBlock;

public class VortexFirmware extends TacxFirmware
{

    final static int BLOCKSIZE = 256; // block size in bytes

    public VortexFirmware() {
        // Leaves no image; getFirmwareLength reads data.length, so data must be assigned before
        // any block method runs.
        data = null;
    }

    public VortexFirmware(int length) {
        data = new byte[length];
    }

    public VortexFirmware(byte[] raw) {
        this.data = raw;
    }

    public byte[] getRawBlob() {
        return data;
    }

    public int getNumberFirmwareBlocks() {

        // Rounds up, so a 1000-byte image gives (1000 + 255) / 256 = 4 blocks.
        return   (getFirmwareLength() + BLOCKSIZE -1)/ BLOCKSIZE;
    }

    @Nullable
    public  byte[] getFirmwareBlockdata(int block_index) {
        int start_of_block = BLOCKSIZE * block_index;
        int sizeRemaining = getFirmwareLength();
        // The last block may be short: for 1000 bytes, block 3 starts at 768 and copies 232 bytes,
        // while block 4 or later gets a size of zero or less and returns null.
        int blockSize = Math.min(BLOCKSIZE, sizeRemaining - start_of_block);
        if (blockSize <= 0) return null;
        // Always a full BLOCKSIZE array, so a short last block is padded with zero bytes.
        byte[] a = new byte[BLOCKSIZE];
        System.arraycopy(data,start_of_block,a,0,blockSize);
        return a;
    }



    public void setFirmwareBlock(int block_index,byte[] blockdata) {

    }

    public VortexFirmwareBlock getFirmwareBlock(int block_index, long start_adress) {

        byte[] blockbytes = getFirmwareBlockdata(block_index);

        // the first block is marked with bit 15 set
        int numberFirmwareBlocks = getNumberFirmwareBlocks();
        // Counts down to zero: with 4 blocks, block 0 gets 3 | 0x8000 = 0x8003, block 1 gets 2 and
        // block 3 gets 0.
        int remainingBlockCount = numberFirmwareBlocks - (block_index+1);
        int sequenceID =  block_index == 0 ? remainingBlockCount | 0x8000 : remainingBlockCount;

        // Each block lands BLOCKSIZE bytes past the previous one, with block 0 at start_adress.
        return new VortexFirmwareBlock(sequenceID,
                start_adress+block_index*BLOCKSIZE,
                blockbytes);

    }
}
