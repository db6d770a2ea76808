/*
 * Wraps one GL shader object: the constructor creates it and loads the source through the shared
 * BaseGL, and compile() must then be called before the handle is attached to a program.
 */
package dranoren.plotlib.android;

public class Shader implements BaseGL.Shader {

    public int handle;

    private final BaseGL gl;

    public Shader(int type, String source, BaseGL baseGL) {

        gl = baseGL;

        handle = gl.createShader(type);

        gl.shaderSource(handle, source);
    }

    @Override
    public void compile(){

        gl.compileShader(handle);

        final int[] compiled = new int[1];
        gl.getShaderiv(handle, BaseGL.GLConstant.DRANOREN_GL_COMPILE_STATUS, compiled);

        // If the compilation failed, report the info log.
        if (compiled[0] == BaseGL.GLConstant.DRANOREN_GL_FALSE.value) {

            String log = gl.getShaderInfoLog(handle);

            throw new RuntimeException("Unable to link compile shader " + log);

        }
    }

    @Override
    public int getHandle() {
        return handle;
    }
}
