/*
 * Implements BaseGL on Android by forwarding each call to the matching static GLES20 method,
 * turning every GLConstant argument into its int value. Calls that fill or read arrays pass offset
 * 0, so data starts at index 0 of the caller's array. Shader source comes from raw resources
 * through mContext, looked up by key first in the app's package and then in RESOURCE_PACKAGE.
 * createShaderProgram and createShader(GLConstant, String) build this package's ShaderProgram and
 * Shader classes with this instance, so those objects send their GL calls back through here. Every
 * GLES20 call acts on the GL context current on the calling thread.
 */
package dranoren.plotlib.android;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.FloatBuffer;

import dranoren.plotlib.pixelbuffer.PixelBuffer;

public class AndroidGL implements BaseGL {
    /**
     * Used only for the resource lookups in loadShader and rawResourceByKey; no GL call reads it.
     */
    private final Context mContext;
    /**
     * Second package searched for a raw shader resource when the app's own package has no entry
     * for the key.
     */
    private static final String RESOURCE_PACKAGE = "dranoren.plots.android";

    public AndroidGL(Context context) {
        this.mContext = context;
    }

    @Override
    public void enableVertexAttribArray(int position) {
        GLES20.glEnableVertexAttribArray(position);
    }

    @Override
    public void vertexAttribPointer(int indx, int size, GLConstant type, boolean normalized, int stride, int offset) {
        // This overload takes a byte offset into the buffer currently bound to the array-buffer
        // target, not client memory, so bindBuffer must run first.
        GLES20.glVertexAttribPointer(indx, size, type.value, normalized, stride, offset);
    }

    @Override
    public void genBuffers(int n, int[] buffer) {
        // GLES20 writes n names starting at index 0, so buffer must hold at least n entries; the
        // same holds for genTextures, deleteTextures and deleteBuffers.
        GLES20.glGenBuffers(n, buffer, 0);
    }

    @Override
    public void bindBuffer(GLConstant target, int buffer) {
        GLES20.glBindBuffer(target.value, buffer);
    }

    @Override
    public void bufferData(GLConstant target, int size, FloatBuffer data, GLConstant usage) {
        // size is in bytes, not floats: six floats need 24. The data goes to the buffer bound to
        // target.
        GLES20.glBufferData(target.value, size, data, usage.value);
    }

    @Override
    public void checkGlError(String glOperation) {
        int error;
        // glGetError reports one flag per call and several can be pending, so the loop keeps
        // reading until GL_NO_ERROR and logs each one. Nothing is thrown, and the caller carries
        // on.
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e("BaseGL ", glOperation + ": glError " + error + " " + GLU.gluErrorString(error));
        }
    }

    @Override
    public void clearColor(float red, float green, float blue, float alpha) {
        GLES20.glClearColor(red, green, blue, alpha);
    }

    @Override
    public void clear(GLConstant mask) {
        GLES20.glClear(mask.value);
    }

    @Override
    public void drawArrays(GLConstant mode, int first, int count) {
        GLES20.glDrawArrays(mode.value, first, count);
    }

    @Override
    public void finish() {
        GLES20.glFinish();
    }

    @Override
    public void finishIfNeeded() {
        // Same as finish here: glFinish runs on every call and blocks until all issued GL commands
        // complete.
        GLES20.glFinish();
    }

    @Override
    public ShaderProgram createShaderProgram() {
        return new dranoren.plotlib.android.ShaderProgram(this);
    }

    @Override
    public String loadShader(String key, String ext) {
        // ext is not used. The resource id comes from rawResourceByKey, so only key selects the
        // file.
        InputStream inputStream = mContext.getResources().openRawResource(rawResourceByKey(key));
        InputStreamReader inputreader = new InputStreamReader(inputStream);
        BufferedReader buffreader = new BufferedReader(inputreader);
        String line;
        StringBuilder text = new StringBuilder();
        try {
            while ((line = buffreader.readLine()) != null) {
                // A newline follows every line, including the last, so GLSL line comments end
                // where they should and compiler messages give matching line numbers.
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            // keep whatever was read before the failure
        } finally {
            try {
                // Closing the BufferedReader also closes the InputStreamReader and the resource
                // stream beneath it.
                buffreader.close();
            } catch (IOException e) {
                // nothing more to do once reading has ended
            }
        }
        // If a read fails partway, the text read so far is returned, possibly empty, and no error
        // is reported.
        return text.toString();
    }

    @Override
    public Shader createShader(GLConstant type, String code) {
        // type.value is the GL shader type number handed to the Shader class. Compiling is left to
        // that object's compile method.
        return new dranoren.plotlib.android.Shader(type.value, code, this);
    }

    @Override
    public int createShader(int type) {
        // Returns the bare GL handle. GL gives 0 when it cannot create the shader.
        return GLES20.glCreateShader(type);
    }

    @Override
    public void shaderSource(int shader, String source) {
        GLES20.glShaderSource(shader, source);
    }

    @Override
    public void compileShader(int shader) {
        GLES20.glCompileShader(shader);
    }

    @Override
    public void getShaderiv(int shader, GLConstant polledValue, int[] polledValuePointer) {
        GLES20.glGetShaderiv(shader, polledValue.value, polledValuePointer, 0);
    }

    @Override
    public String getShaderInfoLog(int shader) {
        return GLES20.glGetShaderInfoLog(shader);
    }

    @Override
    public int createProgram() {
        return GLES20.glCreateProgram();
    }

    @Override
    public void attachShader(int program, int shader) {
        GLES20.glAttachShader(program, shader);
    }

    @Override
    public void detachShader(int program, int shader) {
        GLES20.glDetachShader(program, shader);
    }

    @Override
    public void bindAttribLocation(int program, int index, String name) {
        GLES20.glBindAttribLocation(program, index, name);
    }

    @Override
    public void linkProgram(int program) {
        GLES20.glLinkProgram(program);
    }

    @Override
    public String getProgramInfoLog(int program) {
        return GLES20.glGetProgramInfoLog(program);
    }

    @Override
    public void getProgramiv(int program, GLConstant polledValue, int[] polledValuePointer) {
        GLES20.glGetProgramiv(program, polledValue.value, polledValuePointer, 0);
    }

    @Override
    public void useProgram(int program) {
        GLES20.glUseProgram(program);
    }

    @Override
    public int getUniformLocation(int program, String uniformName) {
        return GLES20.glGetUniformLocation(program, uniformName);
    }

    @Override
    public void uniform1f(int location, float v0) {
        GLES20.glUniform1f(location, v0);
    }

    @Override
    public void uniform1fv(int location, int count, float[] value) {
        GLES20.glUniform1fv(location, count, value, 0);
    }

    @Override
    public void uniform1i(int location, int v0) {
        GLES20.glUniform1i(location, v0);
    }

    @Override
    public void uniform1iv(int location, int count, int[] value) {
        GLES20.glUniform1iv(location, count, value, 0);
    }

    @Override
    public void uniform4f(int location, float v0, float v1, float v2, float v3) {
        GLES20.glUniform4f(location, v0, v1, v2, v3);
    }

    @Override
    public void uniform4fv(int location, int count, float[] value) {
        GLES20.glUniform4fv(location, count, value, 0);
    }

    private int rawResourceByKey(String key) {
        // Returns 0 when there is no context, the same value getIdentifier gives for a name it
        // cannot find.
        if (mContext == null) {
            return 0;
        }
        int rawID = mContext.getResources().getIdentifier(key, "raw", mContext.getPackageName());
        // The app's own package wins. RESOURCE_PACKAGE is searched only when the first lookup
        // gives 0, and 0 is returned if both lookups miss.
        if (rawID == 0) {
            rawID = mContext.getResources().getIdentifier(key, "raw", RESOURCE_PACKAGE);
        }
        return rawID;
    }

    @Override
    public void viewPort(int width, int height) {
        // The viewport always starts at the origin (0, 0) and spans the full width and height
        // given.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void activeTexture(int texture) {
        GLES20.glActiveTexture(texture);
    }

    @Override
    public void bindTexture(GLConstant target, int texture) {
        GLES20.glBindTexture(target.value, texture);
    }

    @Override
    public void genTextures(int n, int[] textures) {
        GLES20.glGenTextures(n, textures, 0);
    }

    @Override
    public void texImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, PixelBuffer pixelBuffer) {
        // Only an AndroidPixelBuffer is accepted. The cast reads its wrapped ByteBuffer, and any
        // other PixelBuffer type throws ClassCastException.
        GLES20.glTexImage2D(target, level, internalformat, width, height, border, format, type, ((AndroidPixelBuffer)pixelBuffer).pixelBuffer);
    }

    @Override
    public void texSubImage2D(int target, int level, int xoffset, int yoffset, int width, int height, int format, int type, PixelBuffer pixelBuffer) {
        // Same cast as texImage2D. Only the region at xoffset, yoffset with the given width and
        // height is replaced in a texture that already has storage.
        GLES20.glTexSubImage2D(target, level, xoffset, yoffset, width, height, format, type, ((AndroidPixelBuffer)pixelBuffer).pixelBuffer);
    }

    @Override
    public void pixelStorei(int pname, int param) {
        GLES20.glPixelStorei(pname, param);
    }

    @Override
    public void texParameteri(int target, int pname, int param) {
        GLES20.glTexParameteri(target, pname, param);
    }

    @Override
    public void deleteTextures(int n, int[] textures) {
        GLES20.glDeleteTextures(n, textures, 0);
    }

    @Override
    public void deleteBuffers(int n, int[] buffers) {
        GLES20.glDeleteBuffers(n, buffers, 0);
    }

    @Override
    public void drawElements(GLConstant mode, int count, GLConstant type, Buffer indices) {
        // indices is read from client memory at draw time, and count is the number of indices, not
        // primitives.
        GLES20.glDrawElements(mode.value, count, type.value, indices);
    }

    @Override
    public void flush() {
        // Unlike finish, glFlush returns without waiting for the commands to complete.
        GLES20.glFlush();
    }
}
