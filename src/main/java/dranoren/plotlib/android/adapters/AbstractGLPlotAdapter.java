/*
 * Wraps a plot model with the GL objects needed to draw it: a shader program built from two
 * sources, one vertex buffer holding a screen-covering quad, and a lock that the subclasses shown
 * here hold while touching GL state. setup compiles and links the shaders, lets the subclass look
 * up its uniform locations on the linked program, then uploads the quad; setupIfNeeded runs it
 * only while the setup flag is unset. Each frame, update sets the viewport from the plot's size
 * and advances the plot, and the subclass's draw renders it. Pause and dimension calls go straight
 * to the plot.
 */
package dranoren.plotlib.android.adapters;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.locks.ReentrantLock;

import dranoren.plotlib.AbstractPlot;
import dranoren.plotlib.android.BaseGL;
import dranoren.plotlib.android.ShaderSources;
import dranoren.plotlib.android.Vertex;

public abstract class AbstractGLPlotAdapter<T extends AbstractPlot> {

	protected final T mPlot;
	protected final BaseGL mGL;
	protected final Vertex mVertex;
	protected final ShaderSources mVertexShaderSources;
	protected final ShaderSources mFragmentShaderSources;
	protected final ReentrantLock mLock;
	protected BaseGL.ShaderProgram mShaderProgram;
	protected BaseGL.Shader mVertexShader;
	protected BaseGL.Shader mFragmentShader;

	protected int[] mVertexBuffer = new int[1];
	/**
	 * Set at the very start of setup, before any GL call, so a setup that throws still counts as
	 * done and setupIfNeeded will not retry it.
	 */
	private boolean mIsSetup = false;

    /**
     * Two triangles spanning clip space from -1 to 1 at depth 0.5, five floats per vertex
     * (position, then texture coordinate); six vertices make 30 floats, matching the vertex count
     * of 6 that subclasses pass to drawArrays.
     */
    private final float[] gCubeVertexData =
		{
				// Format:            x     y     z      u    v

				 1,   1,  .5f,       1.f,  1.f,
				 1,  -1,  .5f,       1.f,  0.f,
				-1,   1,  .5f,       0.f,  1.f,
				 1,  -1,  .5f,       1.f,  0.f,
				-1,  -1,  .5f,       0.f,  0.f,
				-1,   1,  .5f,       0.f,  1.f
		};



	/**
	 * Package-private, so only subclasses in this package can be built.
	 */
	AbstractGLPlotAdapter(final T plot, final BaseGL gl, final ShaderSources vertexShaderSources, final ShaderSources fragmentShaderSources) {
		mLock = new ReentrantLock();
		mPlot = plot;
		mGL = gl;
		mVertex = new Vertex(gl);
		mVertexShaderSources = vertexShaderSources;
		mFragmentShaderSources = fragmentShaderSources;
	}

	public boolean isPaused() {
		return mPlot.isPaused();
	}

	public void setPaused(boolean paused) {
		mPlot.setPaused(paused);
	}

	public boolean isSetup() {
		return mIsSetup;
	}

	public void setDimensions(int width, int height) {
		mPlot.setDimensions(width, height);
	}

	public void setupIfNeeded() throws Exception {
        if (isSetup()) {
            return;
        }
		setup();
	}

	public void setup() throws Exception {
		mIsSetup = true;
		loadShaders();
		// Uniform lookup needs the linked program, so it must follow loadShaders.
		loadShadersUniforms();

		mGL.genBuffers(1, mVertexBuffer);

		mGL.bindBuffer(BaseGL.GLConstant.DRANOREN_GL_ARRAY_BUFFER, mVertexBuffer[0]);

		// Four bytes per float, so the 30 floats take 120 bytes; a direct buffer in native byte
		// order is what GL expects to read from.
		FloatBuffer vertices = ByteBuffer.allocateDirect(gCubeVertexData.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

		// Rewinding to 0 makes bufferData read from the first float instead of from the end left
		// by put.
		vertices.put(gCubeVertexData).position(0);

		mGL.bufferData(
				BaseGL.GLConstant.DRANOREN_GL_ARRAY_BUFFER,
				gCubeVertexData.length * 4,
				vertices,
				BaseGL.GLConstant.DRANOREN_GL_STATIC_DRAW
		);

		mVertex.declare();

		mGL.checkGlError("setupGL");
	}

	public void update() {
		// The viewport is set from the plot's size on every update, so a size passed through
		// setDimensions takes effect on the next frame.
		mGL.viewPort(mPlot.getWidth(), mPlot.getHeight());
		mPlot.update();
	}

	public abstract void draw();

	public void clear() {
		// Zero alpha leaves the area behind the plot transparent.
		mGL.clearColor(0f,0f,0f,0f); // transparent
		mGL.clear(BaseGL.GLConstant.DRANOREN_GL_COLOR_BUFFER_BIT_OR_GL_DEPTH_BUFFER_BIT);
	}

	/**
	 * Any compile or link failure surfaces as an exception from these calls; the method returns
	 * true whenever it completes.
	 */
	private boolean loadShaders() throws Exception {
		mGL.checkGlError("loadShaders start");

		mShaderProgram = mGL.createShaderProgram();

		final String vertexShader = mVertexShaderSources.getShaderCode();
		final String fragmentShader = mFragmentShaderSources.getShaderCode();

		mVertexShader = mGL.createShader(BaseGL.GLConstant.DRANOREN_GL_VERTEX_SHADER, vertexShader);
		mFragmentShader = mGL.createShader(BaseGL.GLConstant.DRANOREN_GL_FRAGMENT_SHADER, fragmentShader);

		mVertexShader.compile();
		mFragmentShader.compile();

		mShaderProgram.attach(mVertexShader);
		mShaderProgram.attach(mFragmentShader);

		mShaderProgram.link();

		mGL.checkGlError("loadShaders end");
		return true;
	}

	/**
	 * Called by setup right after the program is linked.
	 */
	protected abstract void loadShadersUniforms();

}
