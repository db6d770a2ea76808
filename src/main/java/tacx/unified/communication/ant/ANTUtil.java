/*
 * Builds and parses the byte arrays used on ANT channels. A message is the channel number, then
 * the message id, then the payload. An extended message also carries five channel-ID bytes at
 * fixed offsets 10 to 14. The wrap methods build this layout, getPayload and getExtendedData read
 * it back, and getSequencNr labels the parts of a multi-part transfer.
 */
package tacx.unified.communication.ant;

import houtbecke.rs.le.LeUtil;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;

public class ANTUtil {


    @Nullable
    public static byte[] wrapDataMessage(@Nullable final byte[] payload,
                                         final int channelNr,
                                         final int msgId) {
        // A null payload yields null rather than an empty message. Each (byte) cast keeps only the
        // low 8 bits, so a channelNr of 257 is sent as 1.
        if (payload == null) {
            return null;
        }
        byte msg[] = new byte[2 + payload.length];
        msg[0] = (byte) channelNr;
        msg[1] = (byte) msgId;
        System.arraycopy(payload, 0, msg, 2, payload.length);
        return msg;

    }

    @Nullable
    public static byte[] wrapExtendedDataMessage(@Nullable final byte[] payload,
                                                 final int channelNr,
                                                 final int msgId,
                                                 final int channelId,
                                                 int deviceType,
                                                 int transType) {
        if (payload == null) {
            return null;
        }
        // Offsets 10 to 14 are fixed, so the layout assumes an 8-byte payload. With fewer bytes,
        // the write to index 14 throws ArrayIndexOutOfBoundsException. With more, the arraycopy
        // below overwrites the extension bytes.
        byte msg[] = new byte[2 + payload.length + 5];
        msg[0] = (byte) channelNr;
        msg[1] = (byte) msgId;
        msg[10] = (byte) 0x80; // ext flag
        // Example: a channelId of 0x1234 is stored as 0x34 followed by 0x12.
        msg[11] = (byte) (channelId & 0xff);
        msg[12] = (byte) ((channelId >> 8) & 0xff); // LSB first
        msg[13] = (byte) (deviceType);
        msg[14] = (byte) (transType);
        System.arraycopy(payload, 0, msg, 2, payload.length);
        return msg;
    }


    static byte[] getExtendedData(@Nonnull final byte[] dat) {
        byte[] ext = new byte[5];
        // When the array is too short or the 0x80 flag is clear, the method logs and reports
        // through the crash reporter and then returns the untouched zero-filled array instead of
        // throwing.
        if (dat.length < 15) {
            InstanceManager.crashReporterManager().log("last message " + LeUtil.bytesToHexString(dat));
            InstanceManager.crashReporterManager().report(new Exception("Extended Data missing in ant message"));
        } else if ((dat[10] & 0x80) == 0) {
            InstanceManager.crashReporterManager().log("last message " + LeUtil.bytesToHexString(dat));
            InstanceManager.crashReporterManager().report(new Exception("Channel ID Extended Data missing in ant message"));
        } else {
            System.arraycopy(dat, 10, ext, 0, 5);
        }
        return ext;
    }

    static byte[] getPayload(@Nonnull final byte[] dat) {
        byte[] payload = new byte[8];
        // The input must be at least 10 bytes long, otherwise System.arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(dat, 2, payload, 0, 8);
        return payload;
    }

    /**
     * Calculate the sequence number for a part of a message split into parts.
     * <p>
     * The last part gets 0xC0, the first part (if it is not the last) gets 0x00,
     * the parts in between cycle through 0x20, 0x40 and 0x60.
     */
    public static byte getSequencNr(final int part, final int sizeOfMessage) {
        if (part >= sizeOfMessage) throw new IndexOutOfBoundsException();
        if (part < 0) throw new IndexOutOfBoundsException();
        // The last-part check runs first, so a single-part message returns 0xC0 rather than 0. For
        // sizeOfMessage 5, parts 0 to 4 get 0x00, 0x20, 0x40, 0x60 and 0xC0.
        if (part == (sizeOfMessage - 1)) return (byte) 0xC0;
        if (part == 0) return 0;
        switch ((part - 1) % 3) {
            case 0:
                return (byte) 0x20;
            case 1:
                return (byte) 0x40;
            case 2:
                return (byte) 0x60;
            default:
                return (byte) 0x20;
        }

    }
}
