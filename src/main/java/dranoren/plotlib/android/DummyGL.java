/*
 * Implements BaseGL with no GL calls at all, so code written against BaseGL can run where no GL
 * context exists. Most methods do nothing, and those with results return 0, null or an empty
 * string. The exceptions are getProgramiv, which reports 1, and createShader(GLConstant, String),
 * which builds real Shader objects. createShaderProgram and createShader hand out the same
 * ShaderProgram and Shader classes AndroidGL uses, passing this instance, so their GL calls come
 * back here and are ignored.
 */
package dranoren.plotlib.android;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import dranoren.plotlib.pixelbuffer.PixelBuffer;

public class DummyGL implements BaseGL {
    @Override
    public void enableVertexAttribArray(int position) {

    }

    @Override
    public void vertexAttribPointer(int indx, int size, GLConstant type, boolean normalized, int stride, int offset) {

    }

    @Override
    public void genBuffers(int n, int[] buffer) {

    }

    @Override
    public void bindBuffer(GLConstant target, int buffer) {

    }

    @Override
    public void bufferData(GLConstant target, int size, FloatBuffer data, GLConstant usage) {

    }

    @Override
    public void checkGlError(String glOperation) {

    }

    @Override
    public void clearColor(float red, float green, float blue, float alpha) {

    }

    @Override
    public void clear(GLConstant mask) {

    }

    @Override
    public void drawArrays(GLConstant mode, int first, int count) {

    }

    @Override
    public void finish() {

    }

    @Override
    public void finishIfNeeded() {

    }

    @Override
    public ShaderProgram createShaderProgram() {
        // The program object sends its calls back to this class, so using it never touches GL.
        return new dranoren.plotlib.android.ShaderProgram(this);
    }


    @Override
    public String loadShader(String s, String s1) {
        // Both arguments are ignored, and no source text is returned.
        return "";
    }

    @Override
    public Shader createShader(GLConstant type, String s) {
        // Only the vertex and fragment types produce a Shader. It gets 0 or 1 instead of the GL
        // type number, and empty code whatever s holds. Any other type falls through to null.
        switch (type) {
            case DRANOREN_GL_VERTEX_SHADER:
                return new dranoren.plotlib.android.Shader(0, "", this);
            case DRANOREN_GL_FRAGMENT_SHADER:
                return new dranoren.plotlib.android.Shader(1, "", this);
        }

        return null;
    }

    @Override
    public int createShader(int type) {
        // 0 is the handle GL gives when creation fails, and createProgram below returns the same.
        return 0;
    }

    @Override
    public void shaderSource(int shader, String source) {

    }

    @Override
    public void compileShader(int shader) {

    }

    /**
     * Leaves polledValuePointer untouched, so the caller sees whatever the array already held,
     * such as 0 in a new int array.
     */
    @Override
    public void getShaderiv(int shader, GLConstant polledValue, int[] polledValuePointer) {

    }

    @Override
    public String getShaderInfoLog(int shader) {
        // No log text is kept, so null comes back instead of a message, as in getProgramInfoLog.
        return null;
    }

    @Override
    public int createProgram() {
        return 0;
    }

    @Override
    public void attachShader(int program, int shader) {

    }

    @Override
    public void detachShader(int program, int shader) {

    }

    @Override
    public void bindAttribLocation(int program, int index, String name) {

    }

    @Override
    public void linkProgram(int program) {

    }

    @Override
    public String getProgramInfoLog(int program) {
        return null;
    }

    @Override
    public void getProgramiv(int program, GLConstant polledValue, int[] polledValuePointer) {
        // Writes 1, the value of DRANOREN_GL_TRUE, whatever polledValue asks for, so a link-status
        // check reads as success.
        polledValuePointer[0] = 1;
    }

    @Override
    public void useProgram(int program) {

    }

    @Override
    public int getUniformLocation(int program, String uniformName) {
        // Every uniform name maps to location 0, and the uniform setters below ignore it.
        return 0;
    }

    @Override
    public void uniform1f(int location, float v0) {

    }

    @Override
    public void uniform1fv(int location, int count, float[] value) {

    }

    @Override
    public void uniform1i(int location, int v0) {

    }

    @Override
    public void uniform1iv(int location, int count, int[] value) {

    }

    @Override
    public void uniform4f(int location, float v0, float v1, float v2, float v3) {

    }

    @Override
    public void uniform4fv(int location, int count, float[] value) {

    }

    @Override
    public void viewPort(int width, int height) {

    }

    @Override
    public void activeTexture(int texture) {

    }

    @Override
    public void bindTexture(GLConstant target, int texture) {

    }

    @Override
    public void genTextures(int n, int[] textures) {

    }

    @Override
    public void texImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, PixelBuffer pixelBuffer) {

    }

    @Override
    public void texSubImage2D(int target, int level, int xoffset, int yoffset, int width, int height, int format, int type, PixelBuffer pixelBuffer) {

    }

    @Override
    public void pixelStorei(int pname, int param) {

    }

    @Override
    public void texParameteri(int target, int pname, int param) {

    }

    @Override
    public void deleteTextures(int n, int[] textures) {

    }

    @Override
    public void deleteBuffers(int n, int[] buffers) {

    }

    @Override
    public void drawElements(GLConstant mode, int count, GLConstant type, Buffer indices) {

    }

    @Override
    public void flush() {

    }
}
