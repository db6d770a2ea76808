package dranoren.plotlib.pixelbuffer;

/**
 * Pixel store of a plot texture. Each pixel (group) holds two unsigned 16-bit values.
 */
public interface PixelBuffer {

    int[] getPixelAsInt16(int groupIndex);

    void setPixelAsInt16(int groupIndex, int[] value);

    /**
     * @return A copy of the groups from firstGroup on, length of them.
     */
    PixelBuffer getSubByteBuffer(int firstGroup, int length);

    /**
     * Frees the pixels; the buffer can't be used afterwards.
     */
    void destroy();

}
