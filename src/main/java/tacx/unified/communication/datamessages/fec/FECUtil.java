/*
 * Frames payloads as ANT-style messages and unframes them. The layout is a sync byte 0xA4, a
 * length byte, a channel, a message ID, the payload and a trailing XOR checksum.
 */
package tacx.unified.communication.datamessages.fec;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FECUtil {

    @Nonnull
    public static byte[] wrapDataMessage(@Nullable byte[] data, int channelNumber, int messageId) {
        if (data == null)
            return new byte[0];

        // The four header bytes plus the checksum byte add 5, so an 8-byte payload gives a 13-byte
        // message with message[1] = 9.
        int len = data.length + 5;

        byte[] message = new byte[len];

        message[0] = (byte)0xA4;
        message[1] = (byte)(data.length+1);
        message[2] = (byte)channelNumber;
        message[3] = (byte)messageId;

        System.arraycopy(data, 0, message, 4, data.length);

        // The checksum XORs every byte except the last, so computing it while the last slot is
        // still 0 leaves the result unaffected.
        message[len-1] = (byte)checksum(message);

        return message;
    }

    public static int checksum(@Nonnull byte[] data) {
        int checksum = 0;
        for (int i = 0; i < data.length - 1; i++) {
            // The bytes are sign-extended before the XOR, so the result matches the sign-extended
            // byte that check compares against.
            checksum ^= data[i];
        }
        return checksum;
    }

    @Nonnull
    public static byte[] unwrapDataMessage(@Nonnull byte[] data) {
        // The length byte is taken as unsigned and reduced by one. A length byte of 9 therefore
        // copies 8 payload bytes starting at index 4.
        int length = data[1] & 0xFF;
        length--;

        byte[] dest = new byte[length];
        System.arraycopy(data, 4, dest, 0, length);

        return dest;
    }

    /**
     * Passes only if the stored checksum matches and the length byte minus one equals the array
     * length minus 5. For example, 13 bytes with a length byte of 9 passes.
     */
    public static boolean check(@Nonnull byte[] message) {
        int checksum = checksum(message);

        int l1 = message.length - 5;
        int l2 = message[1] & 0xFF;
        l2 = l2 - 1;

        return (checksum == message[message.length-1] && l1 == l2);

    }
}
