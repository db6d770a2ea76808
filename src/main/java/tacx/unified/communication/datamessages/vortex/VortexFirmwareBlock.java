/*
 * Holds one firmware block as a byte array with an 8-byte header followed by the payload, and
 * slices it into fixed-size pages. The header is the ANT serialization of FirstBlockPart for
 * 16-byte pages.
 */
package tacx.unified.communication.datamessages.vortex;

import houtbecke.rs.antbytes.AntBytesImpl;

public class VortexFirmwareBlock {

    byte[] blockData;
    int length;

    public int sequenceNr;

    public long progAddress;

    public VortexFirmwareBlock(int length) {
        blockData = new byte[length];
        this.length = length;
    }

    public VortexFirmwareBlock(int sequenceNr, long progAddress, byte[] blockData) {
        // Reserves 8 header bytes, so a 40-byte payload gives length 48, 3 pages and a header
        // offset of 32. The fields must be assigned before getFirstPart runs.
        this(blockData.length + 8);
        this.sequenceNr = sequenceNr;
        this.progAddress = progAddress;

        FirstBlockPart pageContent = getFirstPart(16);

        AntBytesImpl antb = new AntBytesImpl();

        byte[] progAddrAndLengthBytes = antb.toAntBytes(pageContent);
        System.arraycopy(progAddrAndLengthBytes, 0, this.blockData, 0, progAddrAndLengthBytes.length);
        System.arraycopy(blockData, 0, this.blockData, 8, blockData.length);
    }

    public byte[] getBlockData() {
        return blockData;
    }

    public byte[] getDataPart(int pageNumber, int pageSize) {
        byte[] res = new byte[pageSize];
        // The last page is zero-padded: with length 48 and page size 20, page 2 copies 8 bytes.
        // pageNumber must stay below getNumParts.
        System.arraycopy(blockData, pageNumber*pageSize, res, 0, Math.min(pageSize, length - pageNumber*pageSize));
        return res;
    }

    public FirstBlockPart getFirstPart(int pageSize) {
        return new FirstBlockPart(this.progAddress, (getNumParts(pageSize) - 1) * pageSize, this.sequenceNr);
    }

    public int getNumParts(int pageSize) {
        return (this.length + pageSize - 1) / pageSize;
    }

    public int getLength() {
        return length;
    }

    public boolean addPart(byte[] partData) {
        return false;
    }
}
