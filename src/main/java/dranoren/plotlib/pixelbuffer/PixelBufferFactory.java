package dranoren.plotlib.pixelbuffer;

/**
 * Creates the pixel buffers of plot data for the platform.
 */
public interface PixelBufferFactory {

    /**
     * @param size The number of pixels (groups).
     */
    PixelBuffer createPixelBuffer(int size);

}
