package tacx.unified.communication.datamessages.bushido;

import java.io.ByteArrayOutputStream;

import tacx.unified.communication.ant.ANTUtil;
import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * A bootloader command sent to a Bushido as an ANT burst of 8-byte pages, each after a sequence
 * byte: a start page, the pages in between and a last page. Built from the data to send it, or
 * empty to collect the pages of one that arrives.
 */
public class BushidoBurst {

    private static final int PAGE_SIZE = 8;
    /** Set in the sequence byte of the last page. */
    private static final int LAST_PAGE = 0x80;
    /** Bytes around the firmware data of a program data block: header, length, address, number, checksum. */
    private static final int PROGRAM_DATA_FRAME = 12;

    private byte[] mData;
    private final ByteArrayOutputStream mReceived = new ByteArrayOutputStream();

    public BushidoBurst() {
        mData = new byte[0];
    }

    public BushidoBurst(byte[] data) {
        mData = data;
    }

    //<editor-fold desc="Sending">
    private int getNumberOfPages() {
        return Math.max(2, (mData.length + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    public byte[] getBlockStartPage() {
        return page(0);
    }

    /**
     * The pages between the start page and the last page.
     */
    public int getNumberOfBurstMessages() {
        return getNumberOfPages() - 2;
    }

    public byte[] getMessagePart(int part) {
        return page(part + 1);
    }

    public byte[] getBlockLastPage() {
        return page(getNumberOfPages() - 1);
    }

    private byte[] page(int page) {
        byte[] message = new byte[PAGE_SIZE + 1];
        message[0] = ANTUtil.getSequencNr(page, getNumberOfPages());
        int start = page * PAGE_SIZE;
        int length = Math.max(0, Math.min(PAGE_SIZE, mData.length - start));
        System.arraycopy(mData, start, message, 1, length);
        return message;
    }
    //</editor-fold>

    //<editor-fold desc="Receiving">
    /**
     * Adds a page as it arrived; a start page begins anew. Returns true once the last page is in.
     */
    public boolean addPart(byte[] part) {
        if (part.length == 0) {
            return false;
        }
        if (part[0] == 0) {
            mReceived.reset();
        }
        mReceived.write(part, 1, part.length - 1);
        if ((part[0] & LAST_PAGE) != 0) {
            mData = mReceived.toByteArray();
            return true;
        }
        return false;
    }

    public int getPage() {
        return mData.length > 0 ? mData[0] & 0xFF : -1;
    }

    public int getSubpage() {
        return mData.length > 1 ? mData[1] & 0xFF : -1;
    }

    /**
     * The data of the burst. A program data block is cut to its own length (bytes 2-3 and its
     * frame), dropping the padding of the last page.
     */
    public byte[] getBlockData() {
        if (getPage() == TacxAntConstants.Bushido.PAGE_BOOTLOADER_COMMAND
                && getSubpage() == TacxAntConstants.Bushido.SUBPAGE_PROG_DATA && mData.length >= 4) {
            int length = (((mData[2] & 0xFF) << 8) | (mData[3] & 0xFF)) + PROGRAM_DATA_FRAME;
            if (length <= mData.length) {
                byte[] block = new byte[length];
                System.arraycopy(mData, 0, block, 0, length);
                return block;
            }
        }
        return mData;
    }
    //</editor-fold>
}
