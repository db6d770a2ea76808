/*
 * Sets up the vertex layout for interleaved float vertices, 3 position floats followed by 2
 * texture-coordinate floats. The attribute indices come from VA ordinals, the same ones
 * ShaderProgram.link() binds.
 */
package dranoren.plotlib.android;

public class Vertex {

    public enum VA {
        POSITION,
        NORMAL,
        VTEXCOORD,
        MAX
    }

    final BaseGL gl;

    public Vertex(BaseGL gl){
        this.gl = gl;
    }

    public void declare() {
        gl.enableVertexAttribArray(VA.POSITION.ordinal());
        // The stride is 5 * 32 / 8 = 20 bytes per vertex, and the position starts at offset 0.
        gl.vertexAttribPointer(VA.POSITION.ordinal(), 3,
                BaseGL.GLConstant.DRANOREN_GL_FLOAT, false, 5 * Float.SIZE/8,
                0);

        gl.enableVertexAttribArray(VA.VTEXCOORD.ordinal());
        // Texture coordinates follow the three position floats, at offset 3 * 32 / 8 = 12 bytes.
        gl.vertexAttribPointer(VA.VTEXCOORD.ordinal(), 2,
                BaseGL.GLConstant.DRANOREN_GL_FLOAT, false, 5 * Float.SIZE/8,
                3 * 1 * Float.SIZE/8);
    }
}
