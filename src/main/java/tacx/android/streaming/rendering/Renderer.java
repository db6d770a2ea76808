package tacx.android.streaming.rendering;

import android.content.res.Resources;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the video: on every frame the delegate binds the current frame's planes (Y, U and V textures) to the
 * shader's uniforms, and, where it did, the frame is drawn over the whole surface, converted from YUV to RGB.
 */
public class Renderer implements GLSurfaceView.Renderer {

    /**
     * Binds the current frame to the shader uniforms given by their locations.
     */
    public interface Delegate {
        boolean bindFrame(int uPlaneY, int uPlaneU, int uPlaneV, int uTextureAspectRatio, int uContainsVPlane);
    }

    private static final String VERTEX_SHADER =
            "attribute vec4 a_Position;\n"
            + "attribute vec2 a_TexCoord;\n"
            + "varying vec2 v_TexCoord;\n"
            + "void main() {\n"
            + "  v_TexCoord = a_TexCoord;\n"
            + "  gl_Position = a_Position;\n"
            + "}\n";

    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "uniform sampler2D u_PlaneY;\n"
            + "uniform sampler2D u_PlaneU;\n"
            + "uniform sampler2D u_PlaneV;\n"
            + "uniform float u_TextureAspectRatio;\n"
            + "uniform int u_ContainsVPlane;\n"
            + "varying vec2 v_TexCoord;\n"
            + "void main() {\n"
            + "  float y = texture2D(u_PlaneY, v_TexCoord).r;\n"
            + "  float u = texture2D(u_PlaneU, v_TexCoord).r - 0.5;\n"
            + "  float v = u_ContainsVPlane == 1 ? texture2D(u_PlaneV, v_TexCoord).r - 0.5\n"
            + "      : texture2D(u_PlaneU, v_TexCoord).a - 0.5;\n"
            + "  gl_FragColor = vec4(y + 1.402 * v, y - 0.344 * u - 0.714 * v, y + 1.772 * u, 1.0);\n"
            + "}\n";

    private static final float[] QUAD = {
            // x, y, s, t
            -1f, -1f, 0f, 1f,
            1f, -1f, 1f, 1f,
            -1f, 1f, 0f, 0f,
            1f, 1f, 1f, 0f,
    };

    private final Delegate mDelegate;

    private final FloatBuffer mQuad;

    private int mProgram;

    /**
     * @param resources the resources of the surface (the shaders are the renderer's own).
     */
    public Renderer(Resources resources, Delegate delegate) {
        mDelegate = delegate;
        mQuad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        mQuad.put(QUAD).position(0);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        mProgram = ShaderHelper.createAndLinkProgram(compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER),
                compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER), new String[] {"a_Position", "a_TexCoord"});
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (mProgram == 0) {
            return;
        }
        GLES20.glUseProgram(mProgram);
        final boolean bound = mDelegate.bindFrame(
                GLES20.glGetUniformLocation(mProgram, "u_PlaneY"),
                GLES20.glGetUniformLocation(mProgram, "u_PlaneU"),
                GLES20.glGetUniformLocation(mProgram, "u_PlaneV"),
                GLES20.glGetUniformLocation(mProgram, "u_TextureAspectRatio"),
                GLES20.glGetUniformLocation(mProgram, "u_ContainsVPlane"));
        if (!bound) {
            return;
        }
        final int position = GLES20.glGetAttribLocation(mProgram, "a_Position");
        final int texCoord = GLES20.glGetAttribLocation(mProgram, "a_TexCoord");
        mQuad.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, mQuad);
        GLES20.glEnableVertexAttribArray(position);
        mQuad.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, mQuad);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private static int compile(int type, String source) {
        final int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
