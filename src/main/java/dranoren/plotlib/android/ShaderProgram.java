/*
 * Wraps one GL program object through the shared BaseGL. Shaders are attached with attach(), then
 * link() fixes the vertex attribute slots and links, and use() makes the program current. The
 * setUniform overloads write values to locations obtained from uniformLocationFor(), so they act
 * on whichever program is in use, not on this handle.
 */
package dranoren.plotlib.android;

public class ShaderProgram implements BaseGL.ShaderProgram {

    int handle;
    final BaseGL gl;

    public ShaderProgram(BaseGL baseGL){
        handle = baseGL.createProgram();
        gl = baseGL;
    }

    @Override
    public void attach(BaseGL.Shader shader) {
        gl.attachShader(handle, shader.getHandle());
    }

    public void detach(BaseGL.Shader shader) {
        gl.detachShader(handle, shader.getHandle());
    }

    @Override
    public void link() {
        // Attribute locations only take effect at the next link, so they are bound here just
        // before linkProgram. Using the Vertex.VA ordinals (POSITION 0, NORMAL 1, VTEXCOORD 2)
        // keeps the shader inputs matched to the slots that Vertex.declare() feeds.
        bindAttribute("_inPosition", Vertex.VA.POSITION.ordinal());
        bindAttribute("_inNormal", Vertex.VA.NORMAL.ordinal());
        bindAttribute("_inTexCoord", Vertex.VA.VTEXCOORD.ordinal());

        gl.linkProgram(handle);

        final int[] linked = new int[1];
        gl.getProgramiv(handle, BaseGL.GLConstant.DRANOREN_GL_LINK_STATUS, linked);

        // On failure the program's info log goes into a RuntimeException rather than leaving an
        // unusable program in place.
        if (linked[0] == BaseGL.GLConstant.DRANOREN_GL_FALSE.value) {

            String log = gl.getProgramInfoLog(handle);

            throw new RuntimeException("Unable to link program " + log);

        }
    }

    @Override
    public void use(){
        gl.useProgram(handle);
    }

    @Override
    public int uniformLocationFor(String name) {
        return gl.getUniformLocation(handle, name);
    }

    public void bindAttribute(String attrName, int index) {
        gl.bindAttribLocation(handle, index, attrName);
    }

    @Override
    public void setUniform(int location, int value) {
        gl.uniform1i(location, value);
    }

    @Override
    public void setUniform(int location, int count, int[] values) {
        gl.uniform1iv(location, count, values);
    }

    @Override
    public void setUniform(int location, float value) {
        gl.uniform1f(location, value);
    }

    @Override
    public void setUniform(int location, int count, float[] values) {
        gl.uniform1fv(location, count, values);
    }

    @Override
    public void setUniform(int location, boolean value) {
        // GL has no boolean uniform setter, so the flag is sent as the integer 1 or 0.
        gl.uniform1i(location, value ? 1 : 0);
    }

    @Override
    public void setUniform(int location, BaseGL.Texture tex) {
        // A null texture leaves the uniform unchanged.
        if (tex == null) {
            return;
        }

        // The sampler uniform takes a unit index, not the unit constant kept as the slot. For
        // example, a slot of TEXTURE0 + 2 gives the value 2.
        gl.uniform1i(location, tex.getSlot() - BaseGL.GLConstant.DRANOREN_GL_TEXTURE0.value);
    }
    @Override
    public void setUniform4(int location, int count, float[] values) {
        gl.uniform4fv(location, count, values);
    }

    @Override
    public void setUniform4(int location, float[] values) {
        // Any array that is null or does not hold exactly four floats is silently ignored.
        if(values == null || values.length != 4) return;
        gl.uniform4f(location,values[0],values[1],values[2],values[3]);
    }


}
