package houtbecke.rs.antbytes;

/**
 * Stand-in for the houtbecke.rs.antbytes library (not served by any registry): reads and writes
 * bit fields in a byte array. Bits are counted from the most significant bit of the first byte
 * onwards, and a value's most significant bit comes first.
 */
public final class BitBytes {

    private BitBytes() {
    }

    /**
     * Reads bitLength bits (at most 64) starting at the absolute bit startBit.
     */
    public static long input(byte[] data, int startBit, int bitLength) {
        long value = 0;
        for (int i = 0; i < bitLength; i++) {
            int bit = startBit + i;
            value = (value << 1) | ((data[bit >> 3] >> (7 - (bit & 7))) & 1);
        }
        return value;
    }

    /**
     * Reads bitLength bits starting at bit startBit of the byte byteIndex.
     */
    public static long input(byte[] data, int byteIndex, int startBit, int bitLength) {
        return input(data, byteIndex * 8 + startBit, bitLength);
    }

    /**
     * Writes the low bitLength bits of value starting at bit startBit of the byte byteIndex.
     */
    public static void output(byte[] data, int byteIndex, int startBit, long value, int bitLength) {
        int first = byteIndex * 8 + startBit;
        for (int i = 0; i < bitLength; i++) {
            int bit = first + i;
            int mask = 1 << (7 - (bit & 7));
            if (((value >> (bitLength - 1 - i)) & 1) != 0) {
                data[bit >> 3] |= mask;
            } else {
                data[bit >> 3] &= ~mask;
            }
        }
    }
}
