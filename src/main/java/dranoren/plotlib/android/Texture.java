/*
 * Holds one 2D RGBA texture bound to a fixed texture unit, whose pixels come from a PixelBuffer.
 * generateTexture() must run first, with a GL context current. It creates the name and sets
 * nearest filtering and clamp-to-edge wrapping. update() uploads the whole buffer, and
 * updatePartial() replaces one sub-rectangle. Both use a lock shared by the instance and check for
 * GL errors after the upload.
 */
package dranoren.plotlib.android;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import dranoren.plotlib.pixelbuffer.PixelBuffer;

public class Texture implements BaseGL.Texture {

    public final int mWidth;
    public final int mHeight;
    /**
     * A one-element array because genTextures and deleteTextures write to and read from an array
     * of names.
     */
    public int[] mHandle = new int[1];
    private final PixelBuffer mPixelBuffer;
    private final BaseGL mGL;
    /**
     * A texture unit constant, such as TEXTURE0 plus an index, as ShaderProgram.setUniform expects
     * when it turns it back into a unit index.
     */
    private final int mSlot;
    private final boolean mDestroyed = false;
    private final Lock mDestroyedLock = new ReentrantLock();

    public Texture(int slot, int width, int height, BaseGL baseGL, PixelBuffer pixelBuffer) {
        mGL = baseGL;
        mSlot = slot;

        mWidth = width;
        mHeight = height;

        mPixelBuffer = pixelBuffer;
    }

    @Override
    public int getSlot() {
        return mSlot;
    }

    @Override
    public void generateTexture() {

        mGL.genTextures(1, mHandle);
        // The texture must be bound so that the parameter calls below apply to this texture.
        bind();

        // An unpack alignment of 1 stops GL from padding rows, so rows of any width are read
        // tightly packed from the buffer.
        mGL.pixelStorei(BaseGL.GLConstant.DRANOREN_GL_UNPACK_ALIGNMENT.value, 1);

        mGL.texParameteri(BaseGL.GLConstant.DRANOREN_GL_TEXTURE_2D.value,
                BaseGL.GLConstant.DRANOREN_GL_TEXTURE_MIN_FILTER.value,
                BaseGL.GLConstant.DRANOREN_GL_NEAREST.value);

        mGL.texParameteri(BaseGL.GLConstant.DRANOREN_GL_TEXTURE_2D.value,
                BaseGL.GLConstant.DRANOREN_GL_TEXTURE_MAG_FILTER.value,
                BaseGL.GLConstant.DRANOREN_GL_NEAREST.value);

        mGL.texParameteri(BaseGL.GLConstant.DRANOREN_GL_TEXTURE_2D.value,
                BaseGL.GLConstant.DRANOREN_GL_TEXTURE_WRAP_S.value, BaseGL.GLConstant.DRANOREN_GL_CLAMP_TO_EDGE.value);
        mGL.texParameteri(BaseGL.GLConstant.DRANOREN_GL_TEXTURE_2D.value,
                BaseGL.GLConstant.DRANOREN_GL_TEXTURE_WRAP_T.value, BaseGL.GLConstant.DRANOREN_GL_CLAMP_TO_EDGE.value);
    }

    @Override
    public void deleteTexture() {
        mGL.deleteTextures(1, mHandle);
    }

    @Override
    public void update() {
        mDestroyedLock.lock();
        try {
            bind();
            // Reallocates level 0 at mWidth by mHeight from the buffer each time, rather than
            // updating in place.
            mGL.texImage2D(BaseGL.GLConstant.DRANOREN_GL_TEXTURE_2D.value, 0,
                    BaseGL.GLConstant.DRANOREN_GL_RGBA.value,
                    mWidth, mHeight, 0,
                    BaseGL.GLConstant.DRANOREN_GL_RGBA.value,
                    BaseGL.GLConstant.DRANOREN_GL_UNSIGNED_BYTE.value, mPixelBuffer);
            mGL.checkGlError("texture update");
        } finally {
            mDestroyedLock.unlock();
        }
    }

    @Override
    public void updatePartial(final int x, final int y, final int w, final int h,
                              final int byteX, final int byteY) {
        mDestroyedLock.lock();
        try {
            // No bind happens here, so this writes into whichever texture is bound on the active
            // unit; bind() must be called first. The source bytes start at the buffer offset given
            // by byteX and byteY.
            mGL.texSubImage2D(BaseGL.GLConstant.DRANOREN_GL_TEXTURE_2D.value, 0, x, y, w,
                    h, BaseGL.GLConstant.DRANOREN_GL_RGBA.value,
                    BaseGL.GLConstant.DRANOREN_GL_UNSIGNED_BYTE.value,
                    mPixelBuffer.getSubByteBuffer(byteX, byteY)
            );
            mGL.checkGlError("texture update");
        } finally {
            mDestroyedLock.unlock();
        }
    }

    @Override
    public void bind() {
        // The unit is activated before binding, because the binding is recorded per active unit.
        mGL.activeTexture(mSlot);
        mGL.bindTexture(BaseGL.GLConstant.DRANOREN_GL_TEXTURE_2D, mHandle[0]);
    }

    @Override
    public boolean isDestroyed() {
        return mDestroyed;
    }
}
