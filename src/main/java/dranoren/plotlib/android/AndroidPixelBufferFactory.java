/*
 * Creates AndroidPixelBuffer instances, where size counts four-byte pixel groups, so the byte
 * array is four times larger.
 */
package dranoren.plotlib.android;

import dranoren.plotlib.pixelbuffer.PixelBuffer;
import dranoren.plotlib.pixelbuffer.PixelBufferFactory;

public class AndroidPixelBufferFactory implements PixelBufferFactory {

    @Override
    public PixelBuffer createPixelBuffer(int size) {
        return new AndroidPixelBuffer(size);
    }
}
