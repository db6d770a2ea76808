/*
 * Declares the OpenGL ES 2.0 operations the rest of the code is written against, so the same
 * drawing code can run on AndroidGL, which forwards to GLES20, or on DummyGL, which does nothing.
 * GLConstant names the GL enum values the code uses, and implementations pass each one's value to
 * GL. The nested ShaderProgram, Shader and Texture interfaces describe objects built on these
 * calls. createShaderProgram and createShader(GLConstant, String) create the first two.
 */
package dranoren.plotlib.android;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import dranoren.plotlib.pixelbuffer.PixelBuffer;

public interface BaseGL {

    @SuppressWarnings("WeakerAccess")
    public enum GLConstant {
        //General
        DRANOREN_GL_FALSE(0),
        DRANOREN_GL_TRUE(1),

        // Data Types
        DRANOREN_GL_FLOAT(5126),

        // Buffers
        DRANOREN_GL_ARRAY_BUFFER(34962),

        // Buffer Usages
        DRANOREN_GL_STATIC_DRAW(35044),

        // Clear
        DRANOREN_GL_COLOR_BUFFER_BIT_OR_GL_DEPTH_BUFFER_BIT(16640),

        // Primitives
        DRANOREN_GL_TRIANGLES(4),

        // Shaders
        DRANOREN_GL_VERTEX_SHADER(35633),
        DRANOREN_GL_FRAGMENT_SHADER(35632),

        // Texture Units
        DRANOREN_GL_TEXTURE0(33984),
        DRANOREN_GL_TEXTURE1(33985),

        // Shader and Program Objects
        DRANOREN_GL_COMPILE_STATUS(35713),
        DRANOREN_GL_LINK_STATUS(35714),

        // Textures
        DRANOREN_GL_TEXTURE_2D(3553),
        DRANOREN_GL_TEXTURE_MIN_FILTER(10241),
        DRANOREN_GL_TEXTURE_MAG_FILTER(10240),
        DRANOREN_GL_TEXTURE_WRAP_S(10242),
        DRANOREN_GL_TEXTURE_WRAP_T(10243),
        DRANOREN_GL_CLAMP_TO_EDGE(33071),
        DRANOREN_GL_NEAREST(9728),
        DRANOREN_GL_RGBA(6408),
        DRANOREN_GL_UNPACK_ALIGNMENT(3317),
        DRANOREN_GL_UNSIGNED_BYTE(5121),
        DRANOREN_GL_UNSIGNED_SHORT(5123);

        /**
         * Implementations forward this number unchanged, so it must match GL's own value for that
         * name.
         */
        public int value;

        GLConstant(int value) {
            this.value = value;
        }
    }

    void enableVertexAttribArray(int position);

    void vertexAttribPointer(int indx, int size, GLConstant type, boolean normalized, int stride, int offset);

    void genBuffers(int n, int[] buffer);

    void bindBuffer(GLConstant target, int buffer);

    void bufferData(GLConstant target, int size, FloatBuffer data, GLConstant usage);

    void checkGlError(String glOperation);

    void clearColor(float red, float green, float blue, float alpha);

    void clear(GLConstant mask);

    void drawArrays(GLConstant mode, int first, int count);

    void finish();

    void finishIfNeeded();

    ShaderProgram createShaderProgram();

    /**
     * Returns the shader source for key. AndroidGL ignores ext, and DummyGL returns no text.
     */
    String loadShader(String key, String ext);

    /**
     * This overload wraps source in a Shader object, while createShader(int) returns a bare GL
     * handle for the lower-level calls that follow.
     */
    Shader createShader(GLConstant type, String code);

    int createShader(int type);

    void shaderSource(int shader, String source);

    void compileShader(int shader);

    /**
     * The result is written to polledValuePointer[0], so the array needs at least one slot.
     * getProgramiv follows the same rule.
     */
    void getShaderiv(int shader, GLConstant polledValue, int[] polledValuePointer);

    String getShaderInfoLog(int shader);

    int createProgram();

    void attachShader(int program, int shader);

    void detachShader(int program, int shader);

    void bindAttribLocation(int program, int index, String name);

    void linkProgram(int program);

    String getProgramInfoLog(int program);

    void getProgramiv(int program, GLConstant polledValue, int[] polledValuePointer);

    void useProgram(int program);

    int getUniformLocation(int program, String uniformName);

    void uniform1f(int location, float v0);

    void uniform1fv(int location, int count, float[] value);

    void uniform1i(int location, int v0);


    void uniform1iv(int location, int count, int[] value);

    void uniform4f(int location, float v0, float v1, float v2, float v3);

    void uniform4fv(int location, int count, float[] value);
    /**
     * AndroidGL anchors the viewport at (0, 0), so only its size is given.
     */
    void viewPort(int width, int height);

    void activeTexture(int texture);

    void bindTexture(GLConstant target, int texture);

    void genTextures(int n, int[] textures);

    /**
     * pixelBuffer must be one the platform implementation can read. AndroidGL accepts only
     * AndroidPixelBuffer, in both texImage2D and texSubImage2D.
     */
    void texImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, PixelBuffer pixelBuffer);

    void texSubImage2D(int target, int level, int xoffset, int yoffset, int width, int height, int format, int type, PixelBuffer pixelBuffer);

    void pixelStorei(int pname, int param);

    void texParameteri(int target, int pname, int param);

    void deleteTextures(int n, int[] textures);

    void deleteBuffers(int n, int[] buffers);

    void drawElements(GLConstant mode, int count, GLConstant type, Buffer indices);

    void flush();

    interface ShaderProgram {
        void use();

        void link();

        void attach(Shader shader);

        int uniformLocationFor(String uniform);

        void setUniform4(int handle, float[] value);

        void setUniform4(int handle, int count, float[] value);

        void setUniform(int handle, float value);

        void setUniform(int handle, boolean value);

        void setUniform(int handle, int numberOfEntities, float[] value);

        void setUniform(int handle, int value);

        void setUniform(int handle, int numberOfEntities, int[] value);

        void setUniform(int handle, Texture texture);
    }

    interface Shader {
        void compile();

        int getHandle();
    }

    interface Texture {
        void bind();

        void generateTexture();

        void update();

        void updatePartial(int xOffset, int yOffset, int width, int height, int internalFormat, int type);

        void deleteTexture();

        int getSlot();

        boolean isDestroyed();
    }
}
