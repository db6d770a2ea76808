package tacx.unified.communication.datamessages;

import tacx.unified.communication.ant.ANTUtil;

/**
 * Data cut into the parts of an ANT burst: each part is a sequence byte (see
 * {@link ANTUtil#getSequencNr}) followed by partSize bytes, the last part padded with zeros.
 */
public class Burst {

    private final byte[] mData;
    private final int mPartSize;

    public Burst(byte[] data, int partSize) {
        mData = data;
        mPartSize = partSize;
    }

    public int getNumberOfBurstMessages() {
        return Math.max(1, (mData.length + mPartSize - 1) / mPartSize);
    }

    public byte[] getMessagePart(int part) {
        return part(part, part, getNumberOfBurstMessages());
    }

    /**
     * The parts behind an empty first part, so one part more: a device that drops the first write
     * of a burst loses only the empty part.
     */
    public byte[] getMessagePart2(int part) {
        int parts = getNumberOfBurstMessages() + 1;
        if (part == 0) {
            byte[] empty = new byte[mPartSize + 1];
            empty[0] = ANTUtil.getSequencNr(0, parts);
            return empty;
        }
        return part(part, part - 1, parts);
    }

    private byte[] part(int sequencePart, int dataPart, int parts) {
        byte[] message = new byte[mPartSize + 1];
        message[0] = ANTUtil.getSequencNr(sequencePart, parts);
        int start = dataPart * mPartSize;
        int length = Math.max(0, Math.min(mPartSize, mData.length - start));
        System.arraycopy(mData, start, message, 1, length);
        return message;
    }
}
