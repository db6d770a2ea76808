/*
 * Holds an 8-byte message template and a mask, so incoming messages are compared only on the
 * masked bits.
 */
package tacx.unified.communication.firmware;

public class MessageMask {
    byte[] message;
    byte[] mask;

    public MessageMask(byte[] message, byte[] mask) {
        this.message = message;
        this.mask = mask;
    }

    /**
     * Fully masks the first i bytes and ignores the rest; i=3 compares bytes 0 to 2. An i above 8
     * throws.
     */
    public MessageMask(byte[] message, int i) {
        this.message = message;
        mask = new byte[8];
        for (int k = 0; k < i; k++) {
            mask[k] = (byte) 0xFF;
        }
    }

    public byte[] getMask() {
        return mask;
    }

    public byte[] getMessage() {
        return message;
    }

    /**
     * message, mask and bytes must each hold at least 8 bytes.
     */
    public boolean matchesMessage(byte[] bytes) {
        for (int i = 0; i < 8; i++) {
            if ((message[i] & mask[i]) != (bytes[i] & mask[i])) {
                return false;
            }
        }
        return true;
    }
}
