/*
 * The constructor sets up EGL in a fixed order: the default display, its initialization, one
 * RGBA8888 config that can render ES 2.0, then a context for that config, and any failing step
 * throws RuntimeException. Window surfaces are made with the same display and config, so they fit
 * the context. makeCurrent binds a surface and the context to the calling thread, swapBuffers
 * shows the frame, and release ends it all, leaving the fields in their empty states.
 */
package dranoren.plotlib.android;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/**
 * The EGL display and OpenGL ES 2.0 context of one render thread, and the window surfaces made on it.
 */
public class EglCore {

    private EGLDisplay mEGLDisplay = EGL14.EGL_NO_DISPLAY;

    private EGLContext mEGLContext = EGL14.EGL_NO_CONTEXT;

    private EGLConfig mEGLConfig;

    public EglCore() {
        mEGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (mEGLDisplay == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        // eglInitialize writes the major version to index 0 and the minor version to index 1.
        final int[] version = new int[2];
        if (!EGL14.eglInitialize(mEGLDisplay, version, 0, version, 1)) {
            mEGLDisplay = EGL14.EGL_NO_DISPLAY;
            throw new RuntimeException("unable to initialize EGL14");
        }

        // RGBA 8888, so that what is behind the view shows through transparent pixels.
        final int[] attributes = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_NONE
        };
        final EGLConfig[] configs = new EGLConfig[1];
        final int[] numConfigs = new int[1];
        // At most one config is asked for and the first is taken; the call can succeed with zero
        // matches, hence the count check as well.
        if (!EGL14.eglChooseConfig(mEGLDisplay, attributes, 0, configs, 0, configs.length, numConfigs, 0) || numConfigs[0] == 0) {
            throw new RuntimeException("unable to find an RGBA8888 ES2 EGL config");
        }
        mEGLConfig = configs[0];

        // Client version 2 matches the ES2 bit of the config; EGL_NO_CONTEXT as share context
        // means nothing is shared with other contexts.
        final int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        mEGLContext = EGL14.eglCreateContext(mEGLDisplay, mEGLConfig, EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
        checkEglError("eglCreateContext");
    }

    /**
     * @param surface A Surface or SurfaceTexture.
     */
    public EGLSurface createWindowSurface(Object surface) {
        final int[] surfaceAttributes = {EGL14.EGL_NONE};
        final EGLSurface eglSurface = EGL14.eglCreateWindowSurface(mEGLDisplay, mEGLConfig, surface, surfaceAttributes, 0);
        checkEglError("eglCreateWindowSurface");
        if (eglSurface == null) {
            throw new RuntimeException("surface was null");
        }
        return eglSurface;
    }

    public void makeCurrent(EGLSurface eglSurface) {
        // The same surface is used both for drawing and for reading.
        if (!EGL14.eglMakeCurrent(mEGLDisplay, eglSurface, eglSurface, mEGLContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    /**
     * @return false when the surface could not be shown.
     */
    public boolean swapBuffers(EGLSurface eglSurface) {
        return EGL14.eglSwapBuffers(mEGLDisplay, eglSurface);
    }

    public void releaseSurface(EGLSurface eglSurface) {
        EGL14.eglDestroySurface(mEGLDisplay, eglSurface);
    }

    /**
     * Destroys the context and lets go of the display; the core can't be used afterwards.
     */
    public void release() {
        if (mEGLDisplay != EGL14.EGL_NO_DISPLAY) {
            // Unbinding first means the context is no longer current on this thread when it is
            // destroyed; eglReleaseThread then drops the thread's EGL state before the display is
            // terminated.
            EGL14.eglMakeCurrent(mEGLDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(mEGLDisplay, mEGLContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(mEGLDisplay);
        }
        // These are reset even when already released, so a second call skips every EGL call.
        mEGLDisplay = EGL14.EGL_NO_DISPLAY;
        mEGLContext = EGL14.EGL_NO_CONTEXT;
        mEGLConfig = null;
    }

    private static void checkEglError(String operation) {
        final int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            // For example, an error of 12291 shows as 0x3003.
            throw new RuntimeException(operation + ": EGL error 0x" + Integer.toHexString(error));
        }
    }

}
