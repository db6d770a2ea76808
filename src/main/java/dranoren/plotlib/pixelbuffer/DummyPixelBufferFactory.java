/*
 * Gives pixel buffers backed by a plain int array with two ints per group, so group g sits at
 * indices 2g and 2g+1. Sub-buffers are independent copies, and destroy drops the array, after
 * which any read or write throws a NullPointerException.
 */
package dranoren.plotlib.pixelbuffer;

import java.util.Arrays;

/**
 * {@link PixelBufferFactory} for plot data that is not drawn: the buffers keep their pixels in memory, with no texture behind them.
 */
public class DummyPixelBufferFactory implements PixelBufferFactory {

    @Override
    public PixelBuffer createPixelBuffer(final int size) {
        // A buffer of size groups needs size * 2 ints; for example, 10 groups give 20 ints, all
        // zero.
        return new MemoryPixelBuffer(new int[size * 2]);
    }

    private static class MemoryPixelBuffer implements PixelBuffer {

        private int[] mValues;

        MemoryPixelBuffer(final int[] values) {
            mValues = values;
        }

        @Override
        public int[] getPixelAsInt16(final int groupIndex) {
            return new int[] {mValues[groupIndex * 2], mValues[groupIndex * 2 + 1]};
        }

        @Override
        public void setPixelAsInt16(final int groupIndex, final int[] value) {
            mValues[groupIndex * 2] = value[0];
            mValues[groupIndex * 2 + 1] = value[1];
        }

        @Override
        public PixelBuffer getSubByteBuffer(final int firstGroup, final int length) {
            // Group 3 with length 2 copies ints 6 up to 10 (exclusive).
            return new MemoryPixelBuffer(Arrays.copyOfRange(mValues, firstGroup * 2, (firstGroup + length) * 2));
        }

        @Override
        public void destroy() {
            mValues = null;
        }

    }

}
