/*
 * Holds pixel data as four-byte groups in one array that is also wrapped as a ByteBuffer for GL
 * texture uploads, so values written through setPixelAsInt16 appear in the next upload. Each group
 * holds two unsigned 16-bit values stored low byte first.
 */
package dranoren.plotlib.android;

import java.nio.ByteBuffer;
import java.util.Arrays;

import dranoren.plotlib.pixelbuffer.PixelBuffer;

public class AndroidPixelBuffer implements PixelBuffer {

    private static final int BYTE_GROUP_SIZE = 4;
    private static final int U_INT16_MAX_VALUE = 65535;
    private static final int U_BYTE_MASK = 0xFF;

    private byte[] pixels;

    /**
     * Wraps the same pixels array and is read directly by AndroidGL when uploading textures.
     */
    ByteBuffer pixelBuffer;

    /**
     * size counts four-byte groups, so size 10 allocates 40 bytes.
     */
    AndroidPixelBuffer(int size) {
        pixels = new byte[size * BYTE_GROUP_SIZE];
        pixelBuffer = ByteBuffer.wrap(pixels);
    }

    private AndroidPixelBuffer(byte[] pixels) {
        this.pixels = pixels;
        pixelBuffer = ByteBuffer.wrap(pixels);
    }

    @Override
    public int[] getPixelAsInt16(int groupIndex) {
        if (groupIndex < 0) {
            throw new IllegalArgumentException("Illegal groupIndex!");
        }
        int[] result = new int[2];
        groupIndex *= BYTE_GROUP_SIZE;
        byte r = pixels[groupIndex + 0];
        byte g = pixels[groupIndex + 1];
        byte b = pixels[groupIndex + 2];
        byte a = pixels[groupIndex + 3];

        // Masking undoes sign extension so byte -1 reads as 255. Bytes 0x34 and 0x12 give 0x1234.
        result[0] = (r & U_BYTE_MASK) | ((g & U_BYTE_MASK) << 8);
        result[1] = (b & U_BYTE_MASK) | ((a & U_BYTE_MASK) << 8);

        return result;
    }

    @Override
    public void setPixelAsInt16(int groupIndex, int[] value) {
        if (value[0] < 0 || value[1] < 0 || value[0] > U_INT16_MAX_VALUE || value[1] > U_INT16_MAX_VALUE) {
            throw new IllegalArgumentException("Illegal unsigned int16 value!");
        }

        // The low byte goes first, and the byte cast keeps only the low 8 bits: 4660 is stored as
        // 0x34, then 0x12.
        groupIndex *= BYTE_GROUP_SIZE;
        pixels[groupIndex + 3] = (byte) (value[1] >> 8);
        pixels[groupIndex + 2] = (byte) value[1];

        pixels[groupIndex + 1] = (byte) (value[0] >> 8);
        pixels[groupIndex + 0] = (byte) value[0];
    }

    @Override
    public PixelBuffer getSubByteBuffer(int firstGroup, int length) {
        // Example: firstGroup 2 and length 3 give startIndex 8 and endIndex 20.
        final int startIndex = firstGroup * BYTE_GROUP_SIZE; // inclusive
        final int endIndex = startIndex + (length * BYTE_GROUP_SIZE); // exclusive

        // Copies the bytes, so the new buffer does not share storage with this one. A range past
        // the end is padded with zeros.
        final byte[] pixels = Arrays.copyOfRange(this.pixels, startIndex, endIndex);
        return new AndroidPixelBuffer(pixels);
    }

    @Override
    public void destroy() {
        // After destroy, the getters, setPixelAsInt16 and getSubByteBuffer throw
        // NullPointerException.
        pixels = null;
        pixelBuffer = null;
    }
}
